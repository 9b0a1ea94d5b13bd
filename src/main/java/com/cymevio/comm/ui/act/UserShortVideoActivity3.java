/*
 * Plays short videos one per page in a vertical pager. `ViewPagerLayoutManager` reports page
 * events: the page that is settled on plays, and the page leaving is released. Content comes from
 * the launching intent, either as a list with a start position and page or as one id fetched
 * through the presenter. When an author id is present, load-more requests that author's next page,
 * and `setAnchorWorks` appends the result. The `position` field records the page playing and is
 * read by the page callbacks, `onPause` and `onDestroy`.
 */
package com.cymevio.comm.ui.act;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpActivity;
import com.cymevio.comm.contract.HomeContract;
import com.cymevio.comm.model.entity.Author;
import com.cymevio.comm.model.entity.BaseResponse;
import com.cymevio.comm.model.entity.Comment;
import com.cymevio.comm.model.entity.ShortVideo;
import com.cymevio.comm.presenter.HomePresenter;
import com.cymevio.comm.ui.adapter.ShortVideoAdapter3;
import com.cymevio.comm.util.UrlUtils;
import com.cymevio.comm.widget.CommentPopup;
import com.cymevio.comm.widget.pagerlayoutmanager.OnViewPagerListener;
import com.cymevio.comm.widget.pagerlayoutmanager.ViewPagerLayoutManager;

import java.util.ArrayList;

/**
 * Plays short videos one per page. Either the caller's list ("data", starting at "position", with
 * more of "authorid"'s works loaded page by page from "page"), or the single video "id". On the
 * way back the list goes out under "data".
 */
public class UserShortVideoActivity3 extends BaseMvpActivity<HomePresenter> implements HomeContract.View,
        OnViewPagerListener, ShortVideoAdapter3.CommentListener {

    public RefreshLayout refreshLayout;
    public RecyclerView rv_short;
    public TextView tv_comment;
    public ImageView iv_emoji;
    public View back_video;
    public RelativeLayout rl_back2;

    public ShortVideoAdapter3 videoAdapter;
    public ViewPagerLayoutManager layoutManager;
    /**
     * -1 until `onInitComplete`. `onPageSelected` compares against it so a repeated callback for
     * the same page does not restart playback.
     */
    private int position = -1;
    private int page = 1;
    private String authorId;
    /**
     * Set in `onClick` and read in `getComments`, so the popup gets the count and id of the video
     * whose comments were requested.
     */
    private String commentCount = "0";
    private String videoId = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_short_video;
    }

    @Override
    public void initView() {
        // The presenter is attached here, before `initData` or any load-more can issue a request.
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        hideTitle(true);
        layoutManager = new ViewPagerLayoutManager(this, OrientationHelper.VERTICAL);
        layoutManager.setOnViewPagerListener(this);
        videoAdapter = new ShortVideoAdapter3(this, rv_short);
        videoAdapter.setCommentListener(this);
        rv_short.setLayoutManager(layoutManager);
        rv_short.setAdapter(videoAdapter);
        View.OnClickListener back = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        };
        rl_back2.setOnClickListener(back);
        back_video.setOnClickListener(back);
        View.OnClickListener comment = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page settled on now decides whose comments open. Out-of-range positions,
                // such as with an empty list, do nothing.
                int pos = layoutManager.findSnapPosition();
                if (pos >= 0 && pos < videoAdapter.getVideoSize()) {
                    UserShortVideoActivity3.this.onClick(videoAdapter.getDataByPosition(pos));
                }
            }
        };
        tv_comment.setOnClickListener(comment);
        iv_emoji.setOnClickListener(comment);
        refreshLayout.setEnableRefresh(false);
        authorId = getIntent().getStringExtra("authorid");
        // Without an author id there is nothing to page through, so load-more stays off.
        refreshLayout.setEnableLoadMore(authorId != null);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request. Launched with page 2, the first load-more asks
                // for page 3.
                page++;
                mPresenter.getAnchorWorks(authorId, page);
            }
        });
    }

    @Override
    public void initData() {
        ArrayList<ShortVideo> data = (ArrayList<ShortVideo>) getIntent().getSerializableExtra("data");
        // Runs after `initView` and sets the page load-more continues from, defaulting to 1 when
        // the caller passed none.
        page = getIntent().getIntExtra("page", 1);
        if (data != null) {
            videoAdapter.addData(data);
            videoAdapter.notifyDataSetChanged();
            // Jumps to the caller's start index, or to 0 when none was passed.
            rv_short.scrollToPosition(getIntent().getIntExtra("position", 0));
        } else if (getIntent().getStringExtra("id") != null) {
            mPresenter.getShortVideoDetail(getIntent().getStringExtra("id"));
        }
    }

    @Override
    public void getShortVideoDetail(ArrayList<ShortVideo> shortVideos) {
        if (shortVideos == null) return;
        videoAdapter.addData(shortVideos);
        videoAdapter.notifyDataSetChanged();
    }

    @Override
    public void setAnchorWorks(ArrayList<ShortVideo> shortVideos) {
        // The indicator is finished first so it stops even when nothing is appended.
        refreshLayout.finishLoadMore();
        if (shortVideos == null || shortVideos.isEmpty()) {
            // An empty or null page turns load-more off for the rest of this screen; `page` keeps
            // its incremented value.
            refreshLayout.setEnableLoadMore(false);
            return;
        }
        videoAdapter.addData(shortVideos);
        videoAdapter.notifyDataSetChanged();
    }

    /**
     * Free or already unlocked videos play; others keep their cover.
     */
    private void playVideo(int position) {
        if (position < 0 || position >= videoAdapter.getVideoSize()) return;
        // The holder is null while the page is not laid out, and then nothing is played.
        ShortVideoAdapter3.VideoViewHolder holder = (ShortVideoAdapter3.VideoViewHolder) rv_short.findViewHolderForLayoutPosition(position);
        if (holder == null) return;
        ShortVideo data = videoAdapter.getDataByPosition(position);
        holder.iv_pause.setVisibility(View.GONE);
        // `&&` binds before `||`. A video plays when unlocked is non-empty and not "0", or when
        // the unlock price is "0". Unlocked "" with price "0" plays; unlocked "0" with price "5"
        // keeps its cover.
        if (!TextUtils.isEmpty(data.getUnlocked()) && !data.getUnlocked().equals("0")
                || "0".equals(data.getUnlock_price())) {
            holder.sdvCover.setVisibility(View.GONE);
            holder.videoView.play(UrlUtils.changeUrl(data.getPlay_url()));
        } else {
            // For a locked video only the spinner is hidden, and the cover stays in place.
            holder.progressBar.setVisibility(View.GONE);
        }
    }

    private void releaseVideo(int position) {
        ShortVideoAdapter3.VideoViewHolder holder = (ShortVideoAdapter3.VideoViewHolder) rv_short.findViewHolderForLayoutPosition(position);
        if (holder != null) {
            // The player is paused and then released, and the cover is shown again, so returning
            // to this page starts from the cover.
            holder.videoView.onPause();
            holder.videoView.release();
            holder.sdvCover.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onInitComplete() {
        position = layoutManager.findSnapPosition();
        playVideo(position);
    }

    @Override
    public void onPageRelease(boolean isNext, int position) {
        releaseVideo(position);
    }

    @Override
    public void onPageSelected(int position, boolean isBottom) {
        if (this.position == position) return;
        this.position = position;
        playVideo(position);
    }

    @Override
    public void onPageSelect(boolean isNext, int position) {
    }

    @Override
    public void onClick(ShortVideo video) {
        commentCount = video.getComment_count();
        videoId = video.getId();
        // The answer arrives in `getComments`, which reads the two fields set just above.
        mPresenter.getComments("", video.getId());
    }

    @Override
    public void getComments(BaseResponse<ArrayList<Comment>> response) {
        // A null or unsuccessful response opens no popup.
        if (response == null || !response.isSuccess()) return;
        CommentPopup commentPopup = new CommentPopup(this, response.getData(), commentCount, videoId);
        // `moveUpToKeyboard(false)` keeps the popup from shifting when the soft keyboard opens.
        new XPopup.Builder(this).moveUpToKeyboard(false).asCustom(commentPopup).show();
    }

    @Override
    public void onZanClick(String like) {
    }

    @Override
    public void onAvatarClick(Author author) {
    }

    @Override
    public void onAttend(String attendID, String is_follow) {
    }

    @Override
    public void onVideoClick() {
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // Copied into a new `ArrayList` so it can go out as a Serializable extra. It holds
        // everything the adapter has, including pages added by load-more.
        intent.putExtra("data", new ArrayList<>(videoAdapter.getDataList()));
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only pauses here; the player is freed when its page is released or in `onDestroy`.
        ShortVideoAdapter3.VideoViewHolder holder = (ShortVideoAdapter3.VideoViewHolder) rv_short.findViewHolderForLayoutPosition(position);
        if (holder != null) {
            holder.videoView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        // Frees the player of the page last recorded in `position`.
        releaseVideo(position);
        super.onDestroy();
    }

    @Override
    public void onError(Throwable throwable) {
        // Any presenter error only stops the load-more indicator; no data is rolled back.
        refreshLayout.finishLoadMore();
    }
}
