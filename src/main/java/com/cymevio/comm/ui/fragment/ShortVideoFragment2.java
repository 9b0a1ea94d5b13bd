/*
 * Shows a vertically paged feed of short videos: a ViewPagerLayoutManager snaps a RecyclerView
 * inside a pull-to-refresh layout to one video per page. initData asks the presenter for one page
 * of the list chosen by videoType. The list callback builds the adapter on first data and appends
 * each page. Selecting a page asks the server through checkCanPlay whether that video may play,
 * then either playVideo starts it or a purchase dialog opens. The flags page, refreshed,
 * firstPlay, canLoadMore and action are shared by the loaders, lifecycle hooks and player
 * listeners, and hs_attend lets one follow change update every video by the same author.
 */
package com.cymevio.comm.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.dueeeke.videoplayer.player.VideoView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.belrotix.belrotix.utils.Dialogs;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpFragment;
import com.cymevio.comm.contract.HomeContract;
import com.cymevio.comm.dialog.LivePriceDialog;
import com.cymevio.comm.dialog.TitleActivityDialog;
import com.cymevio.comm.dialog.UnlockShortVideoActivityDialog;
import com.cymevio.comm.model.entity.Author;
import com.cymevio.comm.model.entity.BaseResponse;
import com.cymevio.comm.model.entity.Comment;
import com.cymevio.comm.model.entity.ShortVideo;
import com.cymevio.comm.presenter.HomePresenter;
import com.cymevio.comm.ui.act.BuyMemberActivity;
import com.cymevio.comm.ui.act.ShortVideoCenterActivity;
import com.cymevio.comm.ui.adapter.ShortVideoAdapter2;
import com.cymevio.comm.util.HttpUtils;
import com.cymevio.comm.util.ToastUtils;
import com.cymevio.comm.util.UrlUtils;
import com.cymevio.comm.util.cache.PreloadManager;
import com.cymevio.comm.widget.CommentPopup;
import com.cymevio.comm.widget.pagerlayoutmanager.OnViewPagerListener;
import com.cymevio.comm.widget.pagerlayoutmanager.ViewPagerLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Acts as the presenter's view (list, comment, loading and error callbacks), as the adapter's
 * listener for comment, follow, avatar and video taps, and as the pager's listener for page
 * selection, release and initial layout.
 */
@SuppressLint("ValidFragment")
public class ShortVideoFragment2 extends BaseMvpFragment<HomePresenter> implements HomeContract.View, ShortVideoAdapter2.CommentListener, OnViewPagerListener {
    @BindView(R.id.rv_short)
    public RecyclerView rv_short;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Stays null until the first list response builds it; pauseVideo, relaseVideo and restartVideo
     * check for null so they do nothing before then.
     */
    public ViewPagerLayoutManager pagerLayoutManager;
    public ShortVideoAdapter2 videoAdapter;
    private Dialog dialog;
    /**
     * Picks the request in initData: 0 calls getRandomList, 1 getHotList, 2 getAttentList, and any
     * other value sends nothing.
     */
    public int videoType = 0;
    /**
     * One-based page number; refreshData resets it to 1 and load-more increments it before each
     * request.
     */
    public int page = 1;
    /**
     * Stays true until checkPlay (types other than 0) or onInitComplete (type 0) first starts
     * video 0; until then onResume does not restart playback.
     */
    public boolean firstPlay = true;
    public boolean canLoadMore = true;
    /**
     * Set by refreshData, after which getRandomList takes its second branch and starts video 0
     * itself.
     */
    public boolean refreshed = false;
    private HomeShortVideoFragment homeShortVideoFragment;
    /**
     * Last page handled by onPageSelected, also read by updateCommentNum and onDestroy; it starts
     * at 0, so a first selection of page 0 returns early and video 0 is started through
     * checkCanPlay(0) from checkPlay, onInitComplete or the refresh branch.
     */
    private int position;
    /**
     * Cleared by onPause; while it is false, playVideo's state listener pauses the next PLAYING
     * state and then sets it to true, and onResume and onInitComplete act only when it is true.
     */
    public boolean action = false;
    /**
     * Adapter index whose price dialog was opened last; a successful unlock marks the item at this
     * index.
     */
    private int videoShortPosition;
    public boolean isVisible;
    /**
     * Built once by initCanWatch and reused for every later refusal.
     */
    public LivePriceDialog.Builder canWatchDialog;

    /**
     * Passes the list type through the fragment arguments under the key "type".
     */
    public static ShortVideoFragment2 newInstance(int videoType) {
        ShortVideoFragment2 videoFragment = new ShortVideoFragment2();
        Bundle bundle = new Bundle();
        bundle.putInt("type", videoType);
        videoFragment.setArguments(bundle);
        return videoFragment;
    }

    /**
     * Calls get(position) on the adapter list, so position must be a valid index. Only a success
     * response is handled: a "status" of "0" plays the video, and any other status opens the
     * purchase dialog.
     */
    private void checkCanPlay(int position) {
        HttpUtils.getInstance().checkShortVideoCanPlay(videoAdapter.getDataList().get(position).getId(), new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                JSONObject jsonObject = JSON.parseObject(response.body());
                if (jsonObject.getString("status").equals("0")) {
                    playVideo(position);
                } else
                    initCanWatch();

            }
        });
    }

    /**
     * The builder's create() runs before the text and button are set, and the submit button closes
     * the dialog before it opens BuyMemberActivity.
     */
    private void initCanWatch() {
        if (canWatchDialog == null) {
            canWatchDialog = new LivePriceDialog.Builder(getContext());
            canWatchDialog.create();
            canWatchDialog.setContent("您今天的免费观影次数已经用完,请购买VIP无限观影所有视频");
            canWatchDialog.setTitle("无法观看");
            canWatchDialog.setSubmitText("购买VIP");
            canWatchDialog.setOnSubmit(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    canWatchDialog.livePriceDialog.dismiss();
                    startActivity(new Intent(getContext(), BuyMemberActivity.class));
                }
            });
        }
        // Refusals for several pages can arrive in a row; returning here stops a dialog that is
        // already open from being shown again.
        if (canWatchDialog.livePriceDialog.isShowing())
            return;
        canWatchDialog.livePriceDialog.show();
    }

    private void initData() {
        Log.e(tag, "initData type:" + videoType);
        Log.e(tag, "initData page:" + page);

        switch (videoType) {
            case 0:
                // The page number goes to the presenter as a string, e.g. "3" for the third page.
                presenter2.getRandomList(page + "");
                break;
            case 1:
                presenter2.getHotList(page + "");
                break;
            case 2:
                presenter2.getAttentList(page + "");
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_short_video;
    }

    @Override
    public void initView(View view) {
        // The presenter must be attached before initData at the end of this method sends the first
        // request.
        presenter2 = new HomePresenter();
        presenter2.attachView(this);
        // Keeps the screen on while videos play; onDestroy clears the same flag.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Fresco and the ijk native libraries are set up here, before the first list response
        // creates the adapter and its players.
        Fresco.initialize(getContext());
        IjkMediaPlayer.loadLibrariesOnce(null);
        IjkMediaPlayer.native_profileBegin("libijkplayer.so");
        rv_short.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_UP && rv_short.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING) {
                    //判断是否是第一个视频并且是否滑动到顶部
                    if (pagerLayoutManager.findSnapPosition() == 0 && rv_short.getChildAt(0).getY() == 0) {
                        // On the first page at its top edge, a drag that ends while the list can
                        // still scroll down is stopped, so no leftover scroll moves past video 0.
                        if (rv_short.canScrollVertically(1))
                            rv_short.stopScroll();
                    }
                }
                // Returning false leaves the event unconsumed, so the RecyclerView and the pager
                // snapping still handle it.
                return false;
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // The page is raised before the request, so the response is read as the next page
                // and appended to the list.
                page++;
                Log.e(tag,"page:"+page);
                initData();
            }
        });
        initData();
    }


    /**
     * Toggles the snapped page between playing and paused. The pause icon is shown only if the
     * player really reached STATE_PAUSED, and hidden only if it left that state.
     */
    private void clickVideo() {
        //取出当前播放视频的视频，并且开始播放或暂停
        int position = pagerLayoutManager.findSnapPosition();
        if (position >= 0) {
            ShortVideoAdapter2.VideoViewHolder viewHolder = (ShortVideoAdapter2.VideoViewHolder) rv_short.findViewHolderForLayoutPosition(position);
            if (viewHolder != null) {

                if (viewHolder.videoView.isPlaying()) {
                    viewHolder.videoView.pause();
                    Log.e(tag, "pause viewHolder.videoView.getCurrentPlayState():" + viewHolder.videoView.getCurrentPlayState());

                    //只有处于暂停状态时才显示播放按钮
                    if (viewHolder.videoView.getCurrentPlayState() == VideoView.STATE_PAUSED) {
                        viewHolder.iv_pause.setVisibility(View.VISIBLE);
                    }
                } else {
                    viewHolder.videoView.start();
                    Log.e(tag, "start viewHolder.videoView.getCurrentPlayState():" + viewHolder.videoView.getCurrentPlayState());

                    //重开时隐藏播放按钮
                    if (viewHolder.videoView.getCurrentPlayState() != VideoView.STATE_PAUSED) {
                        viewHolder.iv_pause.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Maps an author id, as a string, to the adapter indices of that author's videos; setAttend
     * rebuilds it in full after each append.
     */
    private HashMap<String, ArrayList> hs_attend = new HashMap<>();

    @Override
    public void getRandomList(BaseResponse<ArrayList<ShortVideo>> response) {
        Log.e("getRandomList", "" + videoType);
        // Until the first pull-to-refresh, the initial response skips the load-more handling
        // because firstPlay is still true; firstPlay is cleared only by checkPlay or
        // onInitComplete. Later pages end the load-more animation, and an empty page turns
        // load-more off. A response without data is dropped either way.
        if (!refreshed) {
            Log.e(tag, "first_play:" + firstPlay);
            if (!firstPlay) {
                Log.e(tag, "first_play");
                canLoadMore = true;
                //结束上拉
                refreshLayout.finishLoadMore();
                if (response.getData() == null) {
                    return;
                } else if (response.getData().size() == 0) {
                    refreshLayout.setEnableLoadMore(false);
                    return;
                }
            }
            if (response.getData() == null) {
                return;
            }

            // The layout manager, adapter and listeners are created only once, on the first
            // non-null response, and later pages reuse them.
            if (videoAdapter == null) {
                pagerLayoutManager = new ViewPagerLayoutManager(getContext(), LinearLayoutManager.VERTICAL);
                pagerLayoutManager.setOnViewPagerListener(this);

                videoAdapter = new ShortVideoAdapter2(getActivity(), rv_short);
                rv_short.setLayoutManager(pagerLayoutManager);
                rv_short.setAdapter(videoAdapter);
                videoAdapter.setCommentListener(this);
                videoAdapter.showPriceDialogClick(new ShortVideoAdapter2.ShowPriceDialogClick() {
                    @Override
                    public void showPriceDialog(int position) {
                        videoShortPosition = position;
                        showUnlockDialog(videoAdapter.getDataByPosition(position));
                    }
                });
            }
            // Data is appended and then the index map is rebuilt over the whole list, so the
            // indices in hs_attend stay aligned with dataList.
            videoAdapter.addData(response.getData());
            videoAdapter.notifyDataSetChanged();
            Log.e(tag, "getRandomList videoAdapter.dataList1:" + videoAdapter.dataList.size());
            setAttend(videoAdapter.dataList);
        } else {
            // In this branch an empty page returns without turning load-more off, unlike the first
            // branch.
            canLoadMore = true;
            if (response.getData() == null) {
                return;
            } else if (response.getData().size() == 0) {
                return;
            }
            // Same one-time setup as the first branch, for the case where the first data arrives
            // after a refresh.
            if (videoAdapter == null) {
                pagerLayoutManager = new ViewPagerLayoutManager(getContext(), LinearLayoutManager.VERTICAL);
                pagerLayoutManager.setOnViewPagerListener(this);

                videoAdapter = new ShortVideoAdapter2(getActivity(), rv_short);
                rv_short.setLayoutManager(pagerLayoutManager);
                rv_short.setAdapter(videoAdapter);
                videoAdapter.setCommentListener(this);
                videoAdapter.showPriceDialogClick(new ShortVideoAdapter2.ShowPriceDialogClick() {
                    @Override
                    public void showPriceDialog(int position) {
                        videoShortPosition = position;
                        showUnlockDialog(videoAdapter.getDataByPosition(position));
                    }
                });
            }

            videoAdapter.addData(response.getData());
            videoAdapter.notifyDataSetChanged();
            setAttend(videoAdapter.dataList);
            Log.e(tag, "getRandomList videoAdapter.dataList2:" + videoAdapter.dataList.size());
            // Started after 500 ms so that the layout pass for the new data can run first; without
            // a laid-out holder for page 0, playVideo would find no view holder and do nothing.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkCanPlay(0);
                }
            }, 500);
        }
        // Reached only with data in hand (and non-empty after a refresh), so both gestures turn
        // back on even if an earlier empty page had turned load-more off.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);

    }

    /**
     * Groups list indices by author id. For example, videos by authors A, B, A at indices 0, 1, 2
     * give {"A":[0,2], "B":[1]}. Every video must have a non-null author, and the HashSet only
     * removes duplicate ids, so its order does not matter.
     */
    private void setAttend(List<ShortVideo> videos) {
        Log.e(tag, "setAttend videoAdapter.dataList1:" + videoAdapter.dataList.size());

        hs_attend.clear();
        ArrayList authorlist = new ArrayList();
        for (int i = 0; i < videos.size(); i++) {
            authorlist.add(videos.get(i).getAuthor().getId());
        }
        HashSet h = new HashSet(authorlist);
        authorlist.clear();
        authorlist.addAll(h);
        for (int i = 0; i < authorlist.size(); i++) {
            ArrayList sub_list = new ArrayList();
            for (int j = 0; j < videos.size(); j++) {
                if (authorlist.get(i).equals(videos.get(j).getAuthor().getId())) {
                    sub_list.add(j);
                }
            }
            hs_attend.put(authorlist.get(i).toString(), sub_list);
        }

    }

    /**
     * Opens the comment popup with the count and video id that onClick stored. The popup's count
     * callback writes the new total into the current page, and commentPopup is cleared when the
     * popup is dismissed. A failed response shows nothing.
     */
    @Override
    public void getComments(BaseResponse<ArrayList<Comment>> response) {
        if (response == null) {
            return;
        }
        if (response.isSuccess()) {
            ArrayList<Comment> comments = response.getData();
            commentPopup = new CommentPopup(getContext(), comments, comment_count, video_id);
            commentPopup.setUpDateNum(new CommentPopup.UpDateNum() {
                @Override
                public void onUpDateNum(String size) {
                    updateCommentNum(size);
                }
            });
            new XPopup.Builder(getContext()).setPopupCallback(new XPopupCallback() {
                @Override
                public void onCreated() {

                }

                @Override
                public void beforeShow() {

                }

                @Override
                public void onShow() {

                }

                @Override
                public void onDismiss() {
                    commentPopup = null;
                }

                @Override
                public boolean onBackPressed() {
                    return false;
                }
            }).moveUpToKeyboard(false)   //如果不加这个，评论弹窗会移动到软键盘上面
                    .asCustom(commentPopup)
                    .show();

            // Reset once the popup has taken the count, so an old value is not handed to the next
            // popup.
            comment_count = "0";
        }
    }

    /**
     * Also ends the refresh and load-more animations, since the same callback closes both kinds of
     * request.
     */
    @Override
    public void hideLoading() {
        if (dialog != null) {
            dialog.dismiss();
        }
        finishRefresh();
    }

    /**
     * Ends only the load-more animation and re-allows loading. The null check matters because
     * refreshLayout can be null when the error arrives.
     */
    @Override
    public void onError(Throwable t) {
        canLoadMore = true;
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Pauses only the snapped page's player, and only if its holder is laid out.
     */
    private void pauseVideo() {
        //暂停当前视频
        if (pagerLayoutManager == null) return;
        int position = pagerLayoutManager.findSnapPosition();
        if (position >= 0) {
            ShortVideoAdapter2.VideoViewHolder viewHolder = (ShortVideoAdapter2.VideoViewHolder) rv_short.findViewHolderForLayoutPosition(position);
            if (viewHolder != null) {
                viewHolder.videoView.pause();
            }
        }
    }

    /**
     * Resumes the snapped page and hides its pause icon; it does nothing before the first data or
     * while no page is laid out.
     */
    private void restartVideo() {
        Log.e(tag, "onPlayerStateChanged2 restartVideo");
        if (pagerLayoutManager != null) {
            //重新开始播放当前视频
            int position = pagerLayoutManager.findSnapPosition();
            if (position >= 0) {
                ShortVideoAdapter2.VideoViewHolder viewHolder = (ShortVideoAdapter2.VideoViewHolder) rv_short.findViewHolderForLayoutPosition(position);
                if (viewHolder != null) {
                    viewHolder.videoView.start();
                    viewHolder.iv_pause.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * Does nothing if the holder for this position is not laid out or the player is already
     * playing. The URL is passed through UrlUtils.changeUrl, then PreloadManager.getPlayUrl, then
     * changeUrl again before it goes to the player.
     */
    private void playVideo(int position) {
        if (position == 0)
            refreshLayout.setEnableRefresh(true);
        if (videoAdapter == null) return;
        if (videoAdapter.getVideoSize() == 0) return;
        ShortVideoAdapter2.VideoViewHolder viewHolder = (ShortVideoAdapter2.VideoViewHolder) rv_short.findViewHolderForLayoutPosition(position);
        ShortVideo videoBean = videoAdapter.getDataByPosition(position);
        if (viewHolder != null) {
            if (!viewHolder.videoView.isPlaying()) {

                String url = PreloadManager.getInstance(getContext()).getPlayUrl(UrlUtils.changeUrl(videoBean.getOrg_video_url()));
                Log.e(tag, "url:" + url);
                viewHolder.videoView.setUrl(UrlUtils.changeUrl(url));
                viewHolder.videoView.addOnStateChangeListener(new VideoView.OnStateChangeListener() {

                    @Override
                    public void onPlayerStateChanged(int playerState) {

                    }

                    @Override
                    public void onPlayStateChanged(int playState) {

                        Log.e("onPlayerStateChanged2", "" + playState);
                        Log.e("onPlayerStateChanged2", action + "action");
                        // For example, after onPause clears action, the next video to reach
                        // PLAYING is paused once and action becomes true; later PLAYING states
                        // hide the cover and the pause icon.
                        if (playState == VideoView.STATE_PAUSED) {
                            viewHolder.iv_pause.setVisibility(View.VISIBLE);
                        } else if (playState == VideoView.STATE_PLAYING) {
                            if (action == false) {
                                Log.e("onPlayerStateChanged2", "我暂停了2");
                                viewHolder.videoView.pause();
                                action = true;
                            } else {
                                viewHolder.sdvCover.setVisibility(View.GONE);
                                viewHolder.iv_pause.setVisibility(View.GONE); // 播放时等 ijkPlayer加载完毕时隐藏封面, 去除黑屏
                            }
                        }


                    }

                });
                // Looping is set before start, so each video repeats until it is released.
                viewHolder.videoView.setLooping(true);
                viewHolder.videoView.start();
                viewHolder.videoView.onPrepared();
                Log.e("getRotation", "" + viewHolder.videoView.getRotation());
            }
        }


    }

    /**
     * Releases the snapped page's player and shows its cover again; refreshData calls it before
     * the data is cleared, while the holder can still be found.
     */
    private void relaseVideo() {
        if (pagerLayoutManager == null) return;
        int position = pagerLayoutManager.findSnapPosition();
        if (position >= 0) {
            ShortVideoAdapter2.VideoViewHolder viewHolder = (ShortVideoAdapter2.VideoViewHolder) rv_short.findViewHolderForLayoutPosition(position);
            if (viewHolder != null) {
                viewHolder.videoView.release();
                viewHolder.sdvCover.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Skipped while the activity is finishing; otherwise it frees the player at this index and
     * shows the cover so the page does not keep its last frame.
     */
    private void releaseVideo(int index) {
        if (!getActivity().isFinishing()) {
            ShortVideoAdapter2.VideoViewHolder viewHolder = (ShortVideoAdapter2.VideoViewHolder) rv_short.findViewHolderForLayoutPosition(index);
            if (viewHolder != null) {

                viewHolder.videoView.release();
                viewHolder.sdvCover.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showLoading() {
        // Calling hideLoading first closes any earlier loading dialog before the field is
        // replaced.
        hideLoading();
        dialog = Dialogs.createLoadingDialog(getContext());
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(tag, "onDestroy");
        // Undoes the keep-screen-on flag set in initView, then frees the player of the last
        // selected page.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        releaseVideo(position);
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e(tag, "onPause");
        pauseVideo();
        Log.e("pause", "pause");
        // Clearing action means the next onResume does not restart playback, and the next PLAYING
        // state is paused by playVideo's listener.
        action = false;
    }

    /**
     * Runs the same pause steps as onPause, for callers outside the normal lifecycle.
     */
    public void onPause2() {
        super.onPause();
        Log.e(tag, "onPause");
        pauseVideo();
        action = false;
    }


    @Override
    public void onResume() {
        super.onResume();
        Log.e(tag, "onResume");
        // Because onPause clears action, a resume straight after a pause skips the restart;
        // playback restarts only if action was set true in between and the first video has already
        // been started.
        if (action && !firstPlay)
            restartVideo();


    }

    public void onResume2() {
        Log.e(tag, "onResume2");

    }

    /**
     * Sends the comment request and stores the item's count and id, which getComments reads when
     * it builds the popup.
     */
    @Override
    public void onClick(ShortVideo item) {
        presenter2.getComments(lastid, item.getId());
        comment_count = item.getComment_count();
        video_id = item.getId();
    }

    @Override
    public void onZanClick(String shortVideoId) {

    }

    @Override
    public void onAvatarClick(Author authorInfo) {
        // Request code 2 is matched in onActivityResult to carry a follow change back from the
        // author page.
        startActivityForResult(new Intent(getContext(), ShortVideoCenterActivity.class)
                .putExtra("authorInfo", authorInfo), 2);
    }

    private String lastid = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 1 counts, and both "author_id" and "type" must be present before the
        // change is applied.
        if (requestCode == 2 && resultCode == 1) {
            String author_id = data.getStringExtra("author_id");
            String type = data.getStringExtra("type");
            if (author_id == null) {
                return;
            }
            if (type == null) {
                return;
            }
            onAttend(author_id, type);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Writes the new status to every video indexed under the author in hs_attend, e.g. {"A":[0,2]}
     * with ("A","1") updates items 0 and 2. It then redraws the follow icon of the snapped page:
     * "0" shows guanzhu_2 and any other value shows yiguanzhu_2.
     */
    @Override
    public void onAttend(String authorId, String status) {
        Log.e(tag, "onAttend videoAdapter.dataList1:" + videoAdapter.dataList.size());

        for (String key : this.hs_attend.keySet()) {
            if (key.equals(authorId)) {
                for (int j = 0; j < this.hs_attend.get(key).size(); j++) {
                    videoAdapter.dataList.get(Integer.parseInt(hs_attend.get(key).get(j).toString())).getAuthor().setIsattent(status);
                }

                // At most one key can match, so the loop stops there; if no key matches, the data
                // stays the same but the icon is still redrawn.
                break;
            }
        }

        Log.e(tag, "onAttend videoAdapter.dataList2:" + videoAdapter.dataList.size());

        if (pagerLayoutManager != null) {
            //更新当前视频的关注图标
            int position = pagerLayoutManager.findSnapPosition();
            if (position >= 0) {
                ShortVideoAdapter2.VideoViewHolder viewHolder = (ShortVideoAdapter2.VideoViewHolder) rv_short.findViewHolderForLayoutPosition(position);
                if (status.equals("0"))
                    Glide.with(this).load(R.mipmap.guanzhu_2).into(viewHolder.im_guanzhu);
                else
                    Glide.with(this).load(R.mipmap.yiguanzhu_2).into(viewHolder.im_guanzhu);

            }
        }

    }

    @Override
    public void onVideoClick() {
        clickVideo();
    }

    /**
     * Ends both animations, since the same loading callbacks serve refresh and load-more.
     */
    private void finishRefresh() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * The order matters: the current player is released while its holder still exists, then the
     * list is emptied and page 1 is requested, and refreshed sends the response to getRandomList's
     * refresh branch.
     */
    public void refreshData() {
        refreshLayout.setNoMoreData(false);
        page = 1;
        canLoadMore = true;
        relaseVideo();
        if (videoAdapter != null)
            videoAdapter.cleanData();
        initData();
        refreshed = true;
    }

    @Override
    public void onPageRelease(boolean isNext, int position) {
        // Frees the player of the page that left the view.
        releaseVideo(position);
    }

    @Override
    public void onPageSelect(boolean isNext, int position) {

    }

    @Override
    public void onPageSelected(int position, boolean isBottom) {
        // Repeated selections of the same page are ignored, so the server check runs once per page
        // change.
        if (this.position == position) return;

        if (position > 0) {
            refreshLayout.setEnableRefresh(true);
        }
        this.position = position;

        ShortVideoAdapter2.VideoViewHolder viewHolder = (ShortVideoAdapter2.VideoViewHolder) rv_short.findViewHolderForLayoutPosition(position);

        Log.e(tag, "onPageSelected videoAdapter.dataList1:" + videoAdapter.dataList.size());

        // A null or "0" status both show the not-followed icon; any other value shows the followed
        // one.
        if (videoAdapter.dataList.get(position).getAuthor().getIsattent() == null) {
            Glide.with(getContext()).load(R.mipmap.guanzhu_2).into(viewHolder.im_guanzhu);
        } else {
            if (videoAdapter.dataList.get(position).getAuthor().getIsattent().equals("0")) {
                Glide.with(getContext()).load(R.mipmap.guanzhu_2).into(viewHolder.im_guanzhu);
            } else {
                Glide.with(getContext()).load(R.mipmap.yiguanzhu_2).into(viewHolder.im_guanzhu);
            }
        }

        // The cover is shown again until playVideo's listener hides it once the new video is
        // playing.
        viewHolder.sdvCover.setVisibility(View.VISIBLE);
        checkCanPlay(position);

        viewHolder.iv_pause.setVisibility(View.GONE);
        if (videoAdapter != null) {
            //剩余不足6个视频时清除可加载标记
            if (videoAdapter.getVideoSize() - (position + 1) < 6 && canLoadMore) {
                canLoadMore = false;
            }
        }
    }

    /**
     * Starts the feed from outside the fragment. On the first call, types other than 0 play video
     * 0 and clear firstPlay, while type 0 waits for onInitComplete. Later calls restart the
     * current page.
     */
    public void checkPlay() {
        if (videoAdapter == null) return;
        if (videoAdapter.getVideoSize() == 0) return;

        if (firstPlay) {
            if (videoType != 0) {
                checkCanPlay(0);
                firstPlay = false;
            }
        } else {
            restartVideo();
        }
    }

    @Override
    public void onInitComplete() {
        // Only type 0 starts here, and only once action is true, which playVideo's listener sets
        // after its first PLAYING state.
        if (videoType == 0) {
            if (action) {
                checkCanPlay(0);
                firstPlay = false;
            }

        }
    }

    /**
     * The comment popup now on screen, or null once it is dismissed.
     */
    private CommentPopup commentPopup;
    private String comment_count = "0";
    private String video_id = "";

    /**
     * Writes the count into the row at the selected position; the row must still be laid out, or
     * findViewByPosition returns null.
     */
    public void updateCommentNum(String size) {
        TextView textView = (TextView) rv_short.getLayoutManager().findViewByPosition(position).findViewById(R.id.tv_pinglun_num);
        textView.setText(size);


    }

    public List<ShortVideo> videoList = new ArrayList<>();

    /**
     * Opens the unlock dialog for one video. When unlocking succeeds, as judged by
     * swtichStatusForUnLockShortVideo, the item is marked "1" and redrawn, and status "1001" opens
     * TitleActivityDialog instead.
     */
    private void showUnlockDialog(ShortVideo videoBean) {
        UnlockShortVideoActivityDialog dialog = new UnlockShortVideoActivityDialog(getActivity(), videoBean);
        dialog.show();
        dialog.setUnLockListener(new UnlockShortVideoActivityDialog.UnLockListener() {
            @Override
            public void unLockShortVideo(String videoId) {
                HttpUtils.getInstance().unlockVideo(videoId, new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject object = HttpUtils.getInstance().check(response);
                        if (HttpUtils.getInstance().swtichStatusForUnLockShortVideo(object)) {
                            Log.e(tag, "unlockVideo");
                            // The index is read from videoShortPosition when the response arrives,
                            // not when the dialog opened, so it is whichever price dialog was
                            // opened last.
                            videoAdapter.getDataByPosition(videoShortPosition).setUnlocked("1");
                            videoAdapter.notifyItemChanged(videoShortPosition);
                            ToastUtils.showT("解锁成功，可进行观看");
                        }
                        if (object.getString("status").equals("1001")){
                            new TitleActivityDialog.Builder(getContext()).create().show();
                        }
                    }
                });
            }
        });

    }

}
