/*
 * Shows one trend passed in the intent: header, photo grid, optional video, and counters for
 * views, likes and comments, with a paged comment list below. `HomePresenter` handles comment
 * paging (20 per page) and like or collect requests. Its callbacks change the shared `trend` and
 * call `showCounts`, the one method that redraws every counter and toggle. The share sheet can
 * also change collection, and it writes its result into the same trend. `CommentAdapter`, defined
 * here and also used by `UserTrendsActivity`, shows comments and opens a reply screen for each.
 */
package com.cymevio.comm.ui.act;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.donkingliang.labels.LabelsView;
import com.dueeeke.videoplayer.player.VideoView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpActivity;
import com.cymevio.comm.contract.HomeContract;
import com.cymevio.comm.dialog.ShareDialog;
import com.cymevio.comm.dialog.UserTrendCommentDialog1;
import com.cymevio.comm.interfaces.OnFaceClickListener;
import com.cymevio.comm.model.entity.BaseResponse;
import com.cymevio.comm.model.entity.MomentDetail;
import com.cymevio.comm.model.entity.Trend;
import com.cymevio.comm.model.entity.UnlikeMomentBean;
import com.cymevio.comm.model.entity.UserRegist;
import com.cymevio.comm.presenter.HomePresenter;
import com.cymevio.comm.ui.adapter.ImChatFacePagerAdapter;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.ToastUtils;
import com.cymevio.comm.util.UrlUtils;
import com.cymevio.comm.widget.MyBGANinePhotoLayout;

import java.util.ArrayList;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 动态详情: the trend passed as "momentData" with its comments below. Like, collect and new
 * comments change the trend, which goes back under "data" with result code 1004.
 */
public class UserTrendsActivity1 extends BaseMvpActivity<HomePresenter> implements HomeContract.View, View.OnClickListener {

    public RecyclerView cv_trends;
    public RelativeLayout rl_back2;
    public CircleImageView civ_avatar;
    public TextView tv_name;
    public ImageView iv_user_level;
    public TextView age_tv;
    public TextView tv_collect;
    public SmartRefreshLayout refreshLayout;
    public TextView tv_comment;
    public ImageView iv_emoji;
    public LinearLayout ll_zan;
    public ImageView iv_zan;
    public ImageView iv_collect;
    public LinearLayout rl_share;
    public LinearLayout rl_collect;
    public TextView tv_quanzi;
    public TextView tv_number;
    public TextView tv_zan;
    public TextView tv_liuyan;
    public TextView tv_trend_title;
    public ImageView iv_single_pic;
    public TextView iv_single_pic_fufei;
    public MyBGANinePhotoLayout npl_item_moment_photos;
    public RelativeLayout ll_others;
    public VideoView player;
    public RelativeLayout rl_single_pic;
    public TextView tv_content;
    public TextView tv_time;
    public RelativeLayout iv_single_pic_z_tv;
    public TextView tv_comment_count;
    public LabelsView labels;
    public LinearLayout mLLVideo;
    public LinearLayout mLLShortVideo;

    /**
     * Natural height of the emoji panel, set when `initFaceView` measures it.
     */
    public int mFaceViewHeight;
    public Trend trend;
    /**
     * Holds the last dialog opened by `showInput`; the emoji panel sends its input to it.
     */
    public UserTrendCommentDialog1 commentDialog;
    /**
     * Shared with `CommentAdapter` by reference. Sent comments are inserted at 0, and loaded pages
     * are appended.
     */
    private ArrayList<MomentDetail> comments = new ArrayList<>();
    private CommentAdapter adapter;
    /**
     * Comment page number, starting at 1 and raised before each load-more request.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_trend1;
    }

    @Override
    public void initView() {
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        trend = (Trend) getIntent().getSerializableExtra("momentData");
        // With no trend the screen closes. `initData` checks the same field, so no request is sent
        // either.
        if (trend == null) {
            finish();
            return;
        }
        hideTitle(true);
        rl_back2.setOnClickListener(this);
        tv_comment.setOnClickListener(this);
        iv_emoji.setOnClickListener(this);
        ll_zan.setOnClickListener(this);
        rl_collect.setOnClickListener(this);
        rl_share.setOnClickListener(this);

        UserRegist user = trend.getUser();
        if (user != null) {
            Glide.with(this).load(UrlUtils.changeUrl(user.getAvatar())).into(civ_avatar);
            tv_name.setText(user.getNick_name());
            if (user.getProfile() != null) {
                age_tv.setText(user.getProfile().getAge());
            }
        }
        // A trend with no group hides the group label.
        if (trend.getGroup() == null) {
            tv_quanzi.setVisibility(View.GONE);
        }
        tv_trend_title.setText(trend.getTitle());
        tv_content.setText(trend.getContent());
        tv_time.setText(trend.getCreate_time());
        ArrayList<String> photos = trend.getPhotos();
        if (photos != null && !photos.isEmpty()) {
            npl_item_moment_photos.setData(photos, false, trend.getUnlock_price());
        } else {
            npl_item_moment_photos.setVisibility(View.GONE);
        }
        // The single-picture block is always hidden; photos appear only in the nine-photo grid.
        rl_single_pic.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(trend.getVideo_url())) {
            // The player only gets its URL here; nothing in this class starts playback.
            player.setUrl(UrlUtils.changeUrl(trend.getVideo_url()));
        } else {
            ll_others.setVisibility(View.GONE);
        }
        // Labels and both video sections are always hidden on this screen.
        labels.setVisibility(View.GONE);
        mLLVideo.setVisibility(View.GONE);
        mLLShortVideo.setVisibility(View.GONE);
        // Draws every counter from the trend as received.
        showCounts();

        // The adapter keeps the same list, so later inserts only need a notify call.
        adapter = new CommentAdapter(comments);
        cv_trends.setLayoutManager(new LinearLayoutManager(this));
        cv_trends.setAdapter(adapter);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before `initData`, so the first load-more asks for page 2.
                page++;
                initData();
            }
        });
    }

    @Override
    public void initData() {
        if (trend == null) return;
        // Page number and page size are sent as strings, with the logged-in user's token.
        mPresenter.getMomentDetail(trend.getId(), MyUserInstance.getInstance().getUserinfo().getToken(), page + "", "20");
    }

    private void showCounts() {
        // Count strings are shown as received; only the comment count in the list header gets a
        // prefix.
        tv_zan.setText(trend.getLike_count());
        tv_liuyan.setText(trend.getComment_count());
        tv_comment_count.setText("评论 " + trend.getComment_count());
        tv_number.setText(trend.getWatch_count());
        // Only the string "1" means liked or collected. The icons and the collect label follow the
        // current trend after every change.
        iv_zan.setImageResource("1".equals(trend.getLiked()) ? R.mipmap.zan_pre : R.mipmap.zan);
        iv_collect.setImageResource("1".equals(trend.getCollected()) ? R.mipmap.ic_collect_okay : R.mipmap.ic_collect);
        tv_collect.setText("1".equals(trend.getCollected()) ? "已收藏" : "收藏");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back2:
                onBackPressed();
                break;
            case R.id.tv_comment:
                showInput(false);
                break;
            case R.id.iv_emoji:
                showInput(true);
                break;
            case R.id.ll_zan:
                // Fast repeat taps and users who are not logged in send nothing. The state changes
                // only in the presenter callback.
                if (isFastClick() || !MyUserInstance.getInstance().visitorIsLogin()) return;
                if ("1".equals(trend.getLiked())) {
                    mPresenter.unlikeMoment(trend.getId());
                } else {
                    mPresenter.likeMoment(trend.getId());
                }
                break;
            case R.id.rl_collect:
                if (isFastClick() || !MyUserInstance.getInstance().visitorIsLogin()) return;
                // Sends the opposite of the current collect state: "0" when collected, otherwise
                // "1".
                mPresenter.collectMoment(trend.getId(), "1".equals(trend.getCollected()) ? "0" : "1");
                break;
            case R.id.rl_share:
                // Checked on every tap; users who are not logged in get no share sheet.
                if (MyUserInstance.getInstance().visitorIsLogin()) {
                    showShareDialog();
                }
                break;
        }
    }

    /**
     * The share sheet for this trend, as its card in the feed opens it: the configured moment
     * link with the trend's id, and collect going through the sheet.
     */
    private void showShareDialog() {
        ShareDialog.Builder builder = new ShareDialog.Builder(this);
        // The link is the configured moment-share URL with the trend id appended as text.
        builder.setShare_url(MyUserInstance.getInstance().getUserConfig().getConfig().getShare_moment_url() + trend.getId());
        ShareDialog dialog = builder.create();
        dialog.show();
        builder.showBottom2();
        builder.setContent(trend.getTitle());
        builder.setTitle("推荐你这个动态");
        // Passes the current collect state as "1" or "0", so the sheet's toggle starts where the
        // screen is.
        builder.setIs_collect("1".equals(trend.getCollected()) ? "1" : "0");
        // The thumbnail is a bundled default image decoded from resources, not one of the trend's
        // photos.
        builder.setTumb(BitmapFactory.decodeResource(getResources(), R.mipmap.moren));
        builder.setType("2");
        builder.setId(trend.getId());
        builder.setOnCollectListener(new ShareDialog.OnCollectListener() {
            // The sheet reports the new state in s. It is stored as is instead of flipped, so the
            // counters match what the sheet set, and the sheet closes after the redraw.
            @Override
            public void collect(String s) {
                ToastUtils.showT("1".equals(s) ? "收藏成功" : "取消收藏");
                trend.setCollected(s);
                showCounts();
                dialog.dismiss();
            }
        });
    }

    private void showInput(boolean openFace) {
        // The previous dialog closes before the field is replaced, so emoji input never reaches a
        // dialog that is off screen.
        if (commentDialog != null) {
            commentDialog.dismiss();
        }
        commentDialog = new UserTrendCommentDialog1(trend.getId());
        Bundle bundle = new Bundle();
        // True when opened from the emoji button, false from the comment text.
        bundle.putBoolean("videoOpenFace", openFace);
        commentDialog.setArguments(bundle);
        commentDialog.setOnComentSendListener(new UserTrendCommentDialog1.OnComentSendListener() {
            @Override
            public void onSendSucess(MomentDetail momentComment) {
                // The new comment goes first, and the count rises by one locally without a reload.
                comments.add(0, momentComment);
                adapter.notifyDataSetChanged();
                trend.setComment_count(addOne(trend.getComment_count(), 1));
                showCounts();
                commentDialog.dismiss();
            }
        });
        commentDialog.show(getSupportFragmentManager(), "comment");
    }

    /**
     * Builds the emoji panel for the comment dialog; picks and deletes go to the open dialog.
     */
    public View initFaceView() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View faceView = inflater.inflate(R.layout.view_chat_face, null);
        // `measure(0, 0)` gives the panel's natural height before it has a parent.
        faceView.measure(0, 0);
        mFaceViewHeight = faceView.getMeasuredHeight();
        faceView.findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (commentDialog != null) {
                    commentDialog.sendMessage();
                }
            }
        });
        final RadioGroup radioGroup = (RadioGroup) faceView.findViewById(R.id.radio_group);
        ViewPager viewPager = (ViewPager) faceView.findViewById(R.id.viewPager);
        // Keeps up to 10 neighbouring emoji pages alive, so swiping does not rebuild them.
        viewPager.setOffscreenPageLimit(10);
        ImChatFacePagerAdapter facePagerAdapter = new ImChatFacePagerAdapter(this, new OnFaceClickListener() {
            @Override
            public void onFaceClick(String emojiStr, int imgRes) {
                if (commentDialog != null) {
                    commentDialog.onFaceClick(emojiStr, imgRes);
                }
            }

            @Override
            public void onFaceDeleteClick() {
                if (commentDialog != null) {
                    commentDialog.onFaceDeleteClick();
                }
            }
        });
        viewPager.setAdapter(facePagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // Checks the i-th dot when page i is shown; the dots are added by the loop below in
            // page order.
            @Override
            public void onPageSelected(int i) {
                ((RadioButton) radioGroup.getChildAt(i)).setChecked(true);
            }
        });
        // One dot per emoji page, with ids 10000 + i, so the third page gets 10002. The first
        // starts checked.
        for (int i = 0; i < facePagerAdapter.getCount(); i++) {
            RadioButton radioButton = (RadioButton) inflater.inflate(R.layout.view_chat_indicator, radioGroup, false);
            radioButton.setId(10000 + i);
            if (i == 0) {
                radioButton.setChecked(true);
            }
            radioGroup.addView(radioButton);
        }
        return faceView;
    }

    /**
     * Reads count as plain digits, counting null, empty, signed or non-numeric text as 0. It adds
     * `add` and floors the sum at 0. ("7", 1) gives "8", ("0", -1) gives "0", and (null, 1) gives
     * "1". Digit strings beyond int range make `parseInt` throw.
     */
    static String addOne(String count, int add) {
        int n = 0;
        if (!TextUtils.isEmpty(count) && TextUtils.isDigitsOnly(count)) {
            n = Integer.parseInt(count);
        }
        return String.valueOf(Math.max(0, n + add));
    }

    @Override
    public void setMomentDetail(ArrayList<MomentDetail> moments) {
        // Finished before the checks, so the indicator stops even when the page is empty.
        refreshLayout.finishLoadMore();
        if (moments == null || moments.isEmpty()) {
            // A null or empty page turns load-more off for good; `page` keeps its last value.
            refreshLayout.setEnableLoadMore(false);
            return;
        }
        comments.addAll(moments);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void likeMoment(BaseResponse baseResponse) {
        // The response is not inspected. Reaching this callback marks the trend liked and raises
        // the like count by one.
        trend.setLiked("1");
        trend.setLike_count(addOne(trend.getLike_count(), 1));
        showCounts();
    }

    @Override
    public void unlikeMoment(UnlikeMomentBean unlikeMomentBean) {
        trend.setLiked("0");
        // Lowers the like count by one, and `addOne` keeps it from going below 0.
        trend.setLike_count(addOne(trend.getLike_count(), -1));
        showCounts();
    }

    @Override
    public void collectMoment(BaseResponse baseResponse) {
        // Flips the local state, matching the opposite value `onClick` sent.
        trend.setCollected("1".equals(trend.getCollected()) ? "0" : "1");
        showCounts();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // The changed trend goes back with result code 1004 rather than `RESULT_OK`.
        intent.putExtra("data", trend);
        setResult(1004, intent);
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // The player is released only on destroy.
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }

    @Override
    public void onError(Throwable throwable) {
        // Any presenter error only stops the load-more indicator.
        refreshLayout.finishLoadMore();
    }

    /**
     * Comment rows of a trend (comment_item): avatar, name, text, time and like count.
     */
    static class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.Holder> {
        /**
         * The caller's list, held by reference, so inserts made by the activity appear after it
         * notifies.
         */
        private final ArrayList<MomentDetail> items;

        CommentAdapter(ArrayList<MomentDetail> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.comment_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            MomentDetail item = items.get(position);
            // Name and avatar are set only when the comment carries a user; text, time and like
            // count are set for every row.
            if (item.getUser() != null) {
                holder.tv_name.setText(item.getUser().getNick_name());
                Glide.with(holder.itemView.getContext()).load(UrlUtils.changeUrl(item.getUser().getAvatar())).into(holder.civ_avatar);
            }
            holder.tv_content.setText(item.getContent());
            holder.tv_time.setText(item.getCreate_time());
            holder.tv_zan_num.setText(item.getLike_count());
            // A new listener is attached on each bind so it opens the comment now at this
            // position, passed as "MomentDetail" to `ReplayTrendActivity`.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.getContext().startActivity(new Intent(v.getContext(), ReplayTrendActivity.class).putExtra("MomentDetail", item));
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Looks up the five row views once per inflated row, so binding does no further lookups.
         */
        static class Holder extends RecyclerView.ViewHolder {
            CircleImageView civ_avatar;
            TextView tv_name, tv_content, tv_time, tv_zan_num;

            Holder(View itemView) {
                super(itemView);
                civ_avatar = itemView.findViewById(R.id.civ_avatar);
                tv_name = itemView.findViewById(R.id.tv_name);
                tv_content = itemView.findViewById(R.id.tv_content);
                tv_time = itemView.findViewById(R.id.tv_time);
                tv_zan_num = itemView.findViewById(R.id.tv_zan_num);
            }
        }
    }
}
