/*
 * RecyclerView adapter for a vertical feed of short videos, where each row holds a player, a cover
 * image, a paid-unlock overlay, a rolling list of top comments and buttons for liking, following,
 * sharing and commenting. onBindViewHolder fills a row from the ShortVideo at that position and
 * wires every click, while network replies arrive later through HttpUtils callbacks. Those
 * callbacks check isBoundTo before touching views, because the holder may have been rebound to
 * another video by then. The attach, detach and recycle hooks start and stop the comment roll and
 * release the player. Hosts get events through CommentListener and the two dialog interfaces.
 */
package com.cymevio.comm.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.donkingliang.labels.LabelsView;
import com.giftedcat.autopollrecyclerview.AutoPollRecyclerView;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.liteav.demo.superplayer.ShortSuperPlayerView;
import com.cymevio.comm.R;
import com.cymevio.comm.dialog.ShareDialog;
import com.cymevio.comm.model.entity.Author;
import com.cymevio.comm.model.entity.Comment;
import com.cymevio.comm.model.entity.ShortVideo;
import com.cymevio.comm.ui.act.BuyMemberActivity;
import com.cymevio.comm.util.HttpUtils;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.ToastUtils;
import com.cymevio.comm.util.UrlUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ShortVideoAdapter3 extends RecyclerView.Adapter<ShortVideoAdapter3.VideoViewHolder> {

    /**
     * Log tag taken from the runtime class name, used for the comment dump and the holder-creation
     * log.
     */
    private String TAG = getClass().getSimpleName();
    /**
     * Activity used for inflating rows, for Glide requests tied to the activity and for building
     * the share dialog.
     */
    private Activity mContext;
    /**
     * Backing list for every row; binding, getItemCount and isBoundTo all read it, and it is
     * public, so anything that changes it directly must also notify the adapter.
     */
    public List<ShortVideo> dataList = new ArrayList<>();
    private RecyclerView recyclerView;

    /**
     * Receiver for comment, like, avatar, follow and player clicks. While it is null, like and
     * follow replies leave both the icons and the model unchanged.
     */
    private CommentListener commentListener;

    public ShortVideoAdapter3(Activity context, RecyclerView recyclerView) {
        this.mContext = context;
        this.recyclerView = recyclerView;
    }

    private ShowPriceDialogClick showPriceDialogClick;//显示价格的弹窗

    private ShowShortVideo2BuyVideoDialogClick showShortVideo2BuyVideoDialogClick;//显示视频购买的框的接口

    /**
     * Sets the callback that the forever-buy button calls with the row's layout position.
     */
    public void setShowShortVideo2BuyVideoDialogClick(ShowShortVideo2BuyVideoDialogClick showShortVideo2BuyVideoDialogClick) {
        this.showShortVideo2BuyVideoDialogClick = showShortVideo2BuyVideoDialogClick;
    }

    /**
     * Appends the videos after the existing rows. Nothing is notified here, so the RecyclerView
     * only shows the new rows after the caller notifies the adapter.
     */
    public void addData(List<ShortVideo> shortVideos) {
        dataList.addAll(shortVideos);
    }

    /**
     * Empties the list without notifying, so the caller has to refresh the adapter before the next
     * layout pass reads a stale size.
     */
    public void cleanData() {
        dataList.clear();
    }

    /**
     * Draws the drawable into a new bitmap the size of its intrinsic bounds. The share flow uses
     * it to turn the loaded thumbnail into the dialog's image.
     */
    public Bitmap drawableToBitmap(Drawable drawable) {
        // Opaque drawables get RGB_565 at 2 bytes per pixel. Anything with transparency gets
        // ARGB_8888 at 4 bytes, so the alpha is kept.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Direct list lookup; a position outside 0..size-1 throws IndexOutOfBoundsException.
     */
    public ShortVideo getDataByPosition(int position) {
        return dataList.get(position);
    }

    public List<ShortVideo> getDataList() {
        return dataList;
    }

    /**
     * Same count as getItemCount, exposed for callers that are not working with the adapter API.
     */
    public int getVideoSize() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final VideoViewHolder holder, @SuppressLint("RecyclerView") final int mPosition) {

        // A null entry ends binding early, so the holder keeps the views and listeners left by its
        // previous binding.
        ShortVideo shortVideo = dataList.get(mPosition);

        if (shortVideo == null) {
            return;
        }
        // Records which position this holder now shows. isBoundTo compares against it when async
        // replies return.
        holder.mPosition = mPosition;

        // If the layout has no view with id videoView, a detached player is created so the later
        // calls on holder.videoView still have an object to work on.
        if (holder.videoView == null) {
            holder.videoView = new ShortSuperPlayerView(holder.itemView.getContext());
        }

        //播放封面
        if (shortVideo.getThumb_url() != null) {
            // Cover image is center-cropped with a black placeholder, and only requested when a
            // thumbnail URL exists.
            Glide.with(holder.itemView.getContext())
                    .applyDefaultRequestOptions(new RequestOptions().centerCrop().placeholder(R.color.black))
                    .load(UrlUtils.changeUrl(shortVideo.getThumb_url()))
                    .into(holder.sdvCover);
        }

        // Autoplay is turned off on the player before play is given the converted URL.
        holder.videoView.mSuperPlayer.AutoPlay(false);
        if (shortVideo.getPlay_url() != null) {
            holder.videoView.play(UrlUtils.changeUrl(shortVideo.getPlay_url()));
        }

        // When unlocked is null, none of the visibility changes below run, and the row keeps the
        // player/overlay state from its previous binding.
        if (shortVideo.getUnlocked() != null) {
            // 已解锁或免费：显示播放器；否则显示付费解锁提示
            if (!TextUtils.isEmpty(shortVideo.getUnlocked()) && !shortVideo.getUnlocked().equals("0") || shortVideo.getUnlock_price().equals("0")) {
                holder.rl_single_pic.setVisibility(View.GONE);
                holder.iv_single_pic_fufei.setVisibility(View.GONE);
                holder.iv_single_pic_z_tv.setVisibility(View.GONE);
                holder.videoView.setVisibility(View.VISIBLE);
                // Once the thumbnail loads, the same unlocked layout is applied again, provided
                // the holder still shows this video.
                Glide
                        .with(mContext)
                        .applyDefaultRequestOptions(new RequestOptions()
                                .dontAnimate())
                        .load(UrlUtils.changeUrl(shortVideo.getThumb_url()))
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                // Stops a late image reply from changing a holder that has since
                                // been bound to another position or another object.
                                if (!isBoundTo(holder, mPosition, shortVideo)) {
                                    return;
                                }

                                holder.rl_single_pic.setVisibility(View.GONE);

                                holder.iv_single_pic_fufei.setVisibility(View.GONE);
                                holder.iv_single_pic_z_tv.setVisibility(View.GONE);

                                if (holder.videoView == null) {
                                    return;
                                }
                                holder.videoView.setVisibility(View.VISIBLE);

                            }
                        });
            } else {
                // Locked state: the player is hidden and the overlay text is built from the price,
                // so a price of 30 reads "支付30金币可解锁观看".
                holder.videoView.setVisibility(View.GONE);
                holder.rl_single_pic.setVisibility(View.VISIBLE);
                holder.iv_single_pic_fufei.setVisibility(View.VISIBLE);
                holder.iv_single_pic_z_tv.setVisibility(View.VISIBLE);
                holder.iv_single_pic_fufei.setText("支付" + shortVideo.getUnlock_price() + "金币可解锁观看");

                // Re-applies the locked overlay and price text after the thumbnail finishes
                // loading, guarded the same way as the unlocked branch.
                Glide
                        .with(mContext)
                        .applyDefaultRequestOptions(new RequestOptions()
                                .dontAnimate())
                        .load(UrlUtils.changeUrl(shortVideo.getThumb_url()))
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                if (!isBoundTo(holder, mPosition, shortVideo)) {
                                    return;
                                }

                                holder.rl_single_pic.setVisibility(View.VISIBLE);
                                holder.iv_single_pic_fufei.setVisibility(View.VISIBLE);
                                holder.iv_single_pic_z_tv.setVisibility(View.VISIBLE);

                                holder.iv_single_pic_fufei.setText("支付" + shortVideo.getUnlock_price() + "金币可解锁观看");
                            }
                        });
            }
        }

        // Tapping the overlay asks the host for the price dialog only when the visitor is logged
        // in, the video is still locked (unlocked empty or "0") and the price is not "0".
        holder.rl_single_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(MyUserInstance.getInstance().visitorIsLogin()){
                    if(TextUtils.isEmpty(shortVideo.getUnlocked())||shortVideo.getUnlocked().equals("0")) {
                        if(!shortVideo.getUnlock_price().equals("0")){
                            if (showPriceDialogClick != null) {
                                // Passes the layout position at click time, not the bind-time
                                // position, so the host gets where the row is now.
                                showPriceDialogClick.showPriceDialog(holder.getLayoutPosition());
                            }
                        }
                    }
                }


            }
        });
        // The VIP button opens the membership purchase screen with no extra data.
        holder.rl_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.itemView.getContext().startActivity(new Intent(holder.itemView.getContext(), BuyMemberActivity.class));
            }
        });
        holder.rl_forever_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (showShortVideo2BuyVideoDialogClick != null) {
                    showShortVideo2BuyVideoDialogClick.showShortVideo2BuyVideoDialog(holder.getLayoutPosition());
                }
            }
        });


        /*评论*/
        holder.rv.setVisibility(View.GONE);
        // The comment list stays hidden until the request returns with a usable response and at
        // least one comment. The list is parsed from the "data" array of the checked reply.
        HttpUtils.getInstance().getCommentShortMax(shortVideo.getId(), new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                JSONObject jsonObject = HttpUtils.getInstance().check(response);
                // check returns null for a failed response. The isBoundTo test drops comments that
                // arrive after the holder has moved to another video.
                if (jsonObject != null && isBoundTo(holder, mPosition, shortVideo)) {
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    ArrayList<Comment> comments = (ArrayList<Comment>) JSON.parseArray(jsonArray.toJSONString(), Comment.class);

                    if (comments.size() > 0) {
                        Log.e(TAG, "comment:" + JSON.parseArray(jsonArray.toJSONString()));

                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(holder.itemView.getContext());
                        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

                        holder.rv.setLayoutManager(linearLayoutManager);

                        // The holder keeps one comment adapter across rebinds: it is created on
                        // first use, and on later binds it has its data replaced.
                        if (holder.adapter == null) {
                            holder.adapter = new AdapterShortVideoComment(comments);
                        } else {
                            holder.adapter.getmData().clear();
                            holder.adapter.setmData(comments);
                        }
                        holder.rv.setAdapter(holder.adapter);
                        // Rolling only starts with more than three comments; for example 5
                        // comments scroll and 2 stay still. onViewAttachedToWindow applies the
                        // same threshold.
                        if (comments.size() > 3) {
                            holder.rv.startRoll();
                        } else {
                            holder.rv.stopRoll();
                        }
                        holder.rv.setVisibility(View.VISIBLE);
                    } else {
                        holder.rv.setVisibility(View.GONE);
                    }

                }

            }
        });
        //头像
        if (shortVideo.getAuthor().getAvatar() != null) {
            Glide.with(mContext)
                    .applyDefaultRequestOptions(new RequestOptions().placeholder(R.mipmap.moren))
                    .load(UrlUtils.changeUrl(shortVideo.getAuthor().getAvatar()))
                    .into(holder.civ_avatar);
        }
        holder.civ_avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commentListener != null) {
                    commentListener.onAvatarClick(shortVideo.getAuthor());
                }
            }
        });
        //赞，评论，转发数量
        holder.tv_zan_num.setText(shortVideo.getLike_count());
        // Counts are set from the model's strings as they are. A successful like reply later
        // replaces the like count with the server's value.
        holder.tv_pinglun_num.setText(shortVideo.getComment_count());
        holder.tv_zhuan_num.setText(shortVideo.getShare_count());

        //标题文本
        holder.tv_name.setText("@" + shortVideo.getAuthor().getNick_name());
        holder.tv_title.setText(shortVideo.getTitle());
        //评论跳转
        holder.ll_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The comment button only forwards the video when the visitor is logged in and a
                // listener is set.
                if (MyUserInstance.getInstance().visitorIsLogin()) {
                    if (commentListener != null) {
                        commentListener.onClick(shortVideo);
                    }
                }
            }
        });
        //点赞状态
        if (shortVideo.getIs_like() == null) {
            Glide.with(mContext).load(R.mipmap.zan).into(holder.iv_zan);
        } else {
            if (shortVideo.getIs_like().equals("0")) {
                Glide.with(mContext).load(R.mipmap.zan).into(holder.iv_zan);
            } else {
                Glide.with(mContext).load(R.mipmap.zan_pre).into(holder.iv_zan);
                holder.tv_zan_num.setText(shortVideo.getLike_count());
            }
        }


        //关注，是否是我关注的人
        if (shortVideo.getAuthor().getIsattent() == null) {
            Glide.with(mContext).load(R.mipmap.guanzhu_2).into(holder.im_guanzhu);
        } else {
            if (shortVideo.getAuthor().getIsattent().equals("0")) {
                Glide.with(mContext).load(R.mipmap.guanzhu_2).into(holder.im_guanzhu);
            } else {
                Glide.with(mContext).load(R.mipmap.yiguanzhu_2).into(holder.im_guanzhu);
            }
        }


        //关注，点击
        holder.im_guanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyUserInstance.getInstance().visitorIsLogin()) {
                    // Sends "1" to follow when isattent is null or "0", otherwise "0" to unfollow.
                    // attendAnchor updates the icon only after the server confirms.
                    if (shortVideo.getAuthor().getIsattent() == null) {//没有关注
                        attendAnchor(shortVideo.getAuthor().getId(), "1", holder);//传1关注0取消关注
                    } else {
                        if (shortVideo.getAuthor().getIsattent().equals("0")) {
                            attendAnchor(shortVideo.getAuthor().getId(), "1", holder);//传1关注0取消关注
                        } else {
                            attendAnchor(shortVideo.getAuthor().getId(), "0", holder);//传1关注0取消关注
                        }
                    }
                }
            }
        });


        //转发，点击
        holder.ll_zhuanfa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sharing needs a logged-in visitor. The dialog is only built once the thumbnail
                // has loaded, because its drawable becomes the share bitmap.
                if (MyUserInstance.getInstance().visitorIsLogin()) {

                    Glide
                            .with(mContext)
                            .load(UrlUtils.changeUrl(shortVideo.getThumb_url()))
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {

                                    ShareDialog.Builder builder = new ShareDialog.Builder(mContext);
                                    // Share link is the configured short-video share base with the
                                    // video id appended.
                                    builder.setShare_url(MyUserInstance.getInstance().getUserConfig().getConfig().getShare_shortvideo_url() + shortVideo.getId());
                                    builder.create().show();
                                    builder.showBottom2();
                                    builder.hideDown(false);
                                    builder.setImage_url(UrlUtils.changeUrl(shortVideo.getThumb_url()));
                                    builder.setContent(shortVideo.getTitle());
                                    builder.setTitle("推荐您你这个视频");
                                    builder.setVideo_id(shortVideo.getId());
                                    Bitmap bitmap = drawableToBitmap(resource);
                                    builder.setTumb(bitmap);
                                    builder.setVideo_url(UrlUtils.changeUrl(shortVideo.getPlay_url()));
                                    builder.setId(shortVideo.getId());
                                    // The dialog's collect flag is "1" only when collected is
                                    // non-null and not "0"; null and "0" both give "0".
                                    if (shortVideo.getCollected() != null) {
                                        if (!shortVideo.getCollected().equals("0")) {
                                            builder.setIs_collect("1");
                                        } else {
                                            builder.setIs_collect("0");
                                        }
                                    } else {
                                        builder.setIs_collect("0");
                                    }
                                    builder.setOnCollectListener(new ShareDialog.OnCollectListener() {
                                        @Override
                                        public void collect(String text) {
                                            // Stores the dialog's collect result on the model, so
                                            // the next share dialog for this video starts from the
                                            // new state.
                                            shortVideo.setCollected(text);
                                            ToastUtils.showT("操作成功");
                                        }
                                    });
                                    builder.setType("3");
                                }
                            });
                }
            }
        });
        //点赞，点击
        holder.ll_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (MyUserInstance.getInstance().visitorIsLogin()) {
                    String str;
                    // The requested like state is the opposite of the current one: null or "0"
                    // becomes "1", anything else becomes "0".
                    if (shortVideo.getIs_like() == null) {
                        str = "1";
                    } else {
                        if (shortVideo.getIs_like().equals("0")) {
                            str = "1";

                        } else {
                            str = "0";
                        }
                    }
                    // nextLike carries the requested state into the reply callback to choose
                    // between the liked and unliked updates.
                    String nextLike = str;

                    HttpUtils.getInstance().likeVideo(shortVideo.getId(), str, new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            JSONObject jsonObject = HttpUtils.getInstance().check(response);
                            // A reply counts as successful only when check returns an object whose
                            // status is "0". Anything else leaves the icon, count and model as
                            // they were.
                            if (jsonObject != null && jsonObject.get("status").toString().equals("0")) {
                                if (commentListener != null) {
                                    if (nextLike.equals("0")) {
                                        // The icon and count views are touched only if the holder
                                        // still shows this video, but the model is updated either
                                        // way, so a later bind shows the server's count.
                                        if (isBoundTo(holder, mPosition, shortVideo)) {
                                            Glide.with(mContext).load(R.mipmap.zan).into(holder.iv_zan);
                                            holder.tv_zan_num.setText(jsonObject.getJSONObject("data").getString("like_count"));
                                        }

                                        // The server's like_count replaces the local count, and
                                        // the same value goes to onZanClick.
                                        shortVideo.setLike_count(jsonObject.getJSONObject("data").getString("like_count"));
                                        shortVideo.setIs_like("0");
                                        if (commentListener != null) {
                                            commentListener.onZanClick(jsonObject.getJSONObject("data").getString("like_count"));
                                        }
                                    } else {
                                        // Liked path: pressed icon, server count, and is_like set
                                        // to "1" so the next tap sends "0".
                                        if (isBoundTo(holder, mPosition, shortVideo)) {
                                            Glide.with(mContext).load(R.mipmap.zan_pre).into(holder.iv_zan);
                                            holder.tv_zan_num.setText(jsonObject.getJSONObject("data").getString("like_count"));
                                        }
                                        shortVideo.setLike_count(jsonObject.getJSONObject("data").getString("like_count"));
                                        shortVideo.setIs_like("1");
                                        if (commentListener != null) {
                                            commentListener.onZanClick(jsonObject.getJSONObject("data").getString("like_count"));
                                        }
                                    }

                                }

                            }
                        }
                    });



                }

            }
        });

        //点击播放器
        holder.videoView.setOnClickListener(new View.OnClickListener() {
            // Player taps are forwarded to the host with no data.
            @Override
            public void onClick(View v) {
                if (commentListener != null) {
                    commentListener.onVideoClick();
                }
            }
        });


        // The pause button resumes the player, hides itself and shows the cover view.
        holder.iv_pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.videoView.onResume();
                holder.iv_pause.setVisibility(View.GONE);
                holder.sdvCover.setVisibility(View.VISIBLE);
            }
        });


    }


    /**
     * True only when the holder's recorded position matches, the position is still inside the
     * list, and the list holds the same object there. For example, a holder rebound from position
     * 4 to 9 fails the check for callbacks started at 4, and so does a row whose list was cleared
     * and refilled.
     */
    private boolean isBoundTo(VideoViewHolder holder, int position, ShortVideo video) {
        return holder.mPosition == position && position < dataList.size() && dataList.get(position) == video;
    }

    //关注
    private void attendAnchor(final String anchor_id, String is_follow, final VideoViewHolder holder) {
        HttpUtils.getInstance().attentAnchor(anchor_id, is_follow, new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<String> response) {
                JSONObject jsonObject = HttpUtils.getInstance().check(response);
                if (jsonObject != null && jsonObject.get("status").toString().equals("0")) {
                    if (commentListener != null) {
                        commentListener.onAttend(anchor_id, is_follow);
                        // "0" means the author was unfollowed, so the plain follow icon returns;
                        // any other value shows the followed icon.
                        if (is_follow.equals("0")) {
                            Glide.with(mContext).load(R.mipmap.guanzhu_2).into(holder.im_guanzhu);
                        } else {
                            Glide.with(mContext).load(R.mipmap.yiguanzhu_2).into(holder.im_guanzhu);
                        }
                    }
                }
            }
        });
    }

    /**
     * Every row inflates the same layout; the view type argument is not consulted.
     */
    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View videoView = LayoutInflater.from(mContext).inflate(R.layout.layout_item_video_3, viewGroup, false);

        return new VideoViewHolder(videoView);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    /**
     * When a row comes back on screen, rolling resumes only if its comment adapter holds more than
     * three items. Rows that never received comments have no adapter and are left alone.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull @NotNull VideoViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder.rv != null) {
            if (holder.adapter != null) {
                if (holder.adapter.getmData().size() > 3) {
                    holder.rv.startRoll();
                } else {
                    holder.rv.stopRoll();
                }
            }
        }
    }

    /**
     * Rolling is stopped before the row leaves the window, so an off-screen list does not keep
     * scrolling.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull @NotNull VideoViewHolder holder) {
        if (holder.rv != null) {
            holder.rv.stopRoll();
        }
        super.onViewDetachedFromWindow(holder);
    }

    /**
     * A recycled holder stops its roll and releases the player. Its next bind calls play again
     * with the new video's URL.
     */
    @Override
    public void onViewRecycled(@NonNull @NotNull VideoViewHolder holder) {
        if (holder.rv != null) {
            holder.rv.stopRoll();
        }
        if (holder.videoView != null) {
            holder.videoView.release();
        }
        super.onViewRecycled(holder);
    }

    /**
     * Caches the row's views by id once per inflated view. Views missing from the layout stay
     * null, and several fields are looked up here without any use in this adapter.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {
        /**
         * Position of the last bind, compared by isBoundTo. It is set in onBindViewHolder, not
         * here.
         */
        public int mPosition;
        public ShortSuperPlayerView videoView;//播放器
        public ImageView sdvCover;//预览图
        public CircleImageView civ_avatar;//头像
        public ImageView im_guanzhu;//关注
        public TextView tv_zan_num, tv_pinglun_num, tv_zhuan_num, tv_name, tv_title;
        public LinearLayout ll_comment, ll_zan, ll_zhuanfa, ll_view;
        public ImageView iv_zan, iv_pause;
        public RelativeLayout rl_right;
        public LabelsView labels;

        public ImageView iv_single_pic;
        public TextView iv_single_pic_fufei, iv_single_pic_z_tv;
        public RelativeLayout rl_single_pic;
        public AutoPollRecyclerView rv;
        /**
         * Comment adapter reused across rebinds of this holder. It stays null until a bind first
         * receives comments.
         */
        public AdapterShortVideoComment adapter;

        public ProgressBar progressBar;

        public LinearLayout ll_is_buy;
        public TextView tv_info;
        public RelativeLayout rl_vip;
        public RelativeLayout rl_forever_buy;


        public VideoViewHolder(View itemView) {
            super(itemView);

            Log.e(TAG, "seeker VideoViewHolder");
            videoView = itemView.findViewById(R.id.videoView);
            sdvCover = itemView.findViewById(R.id.sdv_cover);
            civ_avatar = itemView.findViewById(R.id.civ_avatar);
            im_guanzhu = itemView.findViewById(R.id.im_guanzhu);
            tv_zan_num = itemView.findViewById(R.id.tv_zan_num);
            tv_pinglun_num = itemView.findViewById(R.id.tv_pinglun_num);
            tv_zhuan_num = itemView.findViewById(R.id.tv_zhuan_num);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_title = itemView.findViewById(R.id.tv_title);
            ll_comment = itemView.findViewById(R.id.ll_comment);
            ll_zan = itemView.findViewById(R.id.ll_zan);
            ll_zhuanfa = itemView.findViewById(R.id.ll_zhuanfa);
            iv_zan = itemView.findViewById(R.id.iv_zan);
            iv_pause = itemView.findViewById(R.id.iv_pause);
            ll_view = itemView.findViewById(R.id.ll_view);
            rl_right = itemView.findViewById(R.id.rl_right);
            labels = itemView.findViewById(R.id.labels);


            iv_single_pic = itemView.findViewById(R.id.iv_single_pic);
            iv_single_pic_fufei = itemView.findViewById(R.id.iv_single_pic_fufei);
            iv_single_pic_z_tv = itemView.findViewById(R.id.iv_single_pic_z_tv);
            rl_single_pic = itemView.findViewById(R.id.rl_single_pic);
            rv = itemView.findViewById(R.id.rv);

            progressBar = itemView.findViewById(R.id.pb_live);
            ll_is_buy = itemView.findViewById(R.id.ll_is_buy);
            tv_info = itemView.findViewById(R.id.tv_info);
            rl_vip = itemView.findViewById(R.id.rl_vip);
            rl_forever_buy = itemView.findViewById(R.id.rl_forever_buy);


        }
    }

    /**
     * Host callbacks. onClick receives the video for commenting, onZanClick the server's new like
     * count, onAvatarClick the author, and onAttend the author id with the "1" or "0" that was
     * sent.
     */
    public interface CommentListener {
        void onClick(ShortVideo video);

        void onZanClick(String like);

        void onAvatarClick(Author author);

        void onAttend(String attendID, String is_follow);

        void onVideoClick();
    }

    /**
     * Replacing the listener changes which receiver every existing click handler calls, because
     * the handlers read the field at click time.
     */
    public void setCommentListener(CommentListener listener) {

        commentListener = listener;
    }

    /**
     * Called with the row's layout position when a logged-in visitor taps a paid, locked overlay.
     */
    public interface ShowPriceDialogClick {
        void showPriceDialog(int Position);
    }

    public interface ShowShortVideo2BuyVideoDialogClick {
        void showShortVideo2BuyVideoDialog(int Position);
    }

    /**
     * Sets the price-dialog callback; while it is null, overlay taps do nothing.
     */
    public void showPriceDialogClick(ShowPriceDialogClick showPriceDialogClick) {
        this.showPriceDialogClick = showPriceDialogClick;
    }
}
