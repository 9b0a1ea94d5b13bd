/*
 * Shows a full-screen, vertically paged feed of short videos and plays only the page snapped into
 * view. Feed pages come back through getRandomList, which builds the RecyclerView,
 * ViewPagerLayoutManager and ShortVideoAdapter3 on first use and appends each later page;
 * pull-to-refresh resets the page number and clears the adapter. When the pager selects a page,
 * checkCanPlay either shows a paid-unlock panel through initCanWatch or starts playback through
 * playVideo, while the pause and release helpers stop the snapped player on page release, pause
 * and destroy. The public action flag is read by the play-state listeners that playVideo attaches,
 * is cleared in onPause, and decides whether the next state change pauses the player or reveals
 * the video. Unlock, purchase, share and comment flows run through dialogs and HttpUtils callbacks
 * that write back into the adapter's data, and the remaining HomeContract.View callbacks are
 * handed to HomeViewUpdater.
 */
package com.cymevio.comm.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import app.dispatch.HomeViewUpdater;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.donkingliang.labels.LabelsView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.belrotix.belrotix.utils.Dialogs;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.liteav.demo.superplayer.ShortSuperPlayerView;
import com.tencent.liteav.demo.superplayer.SuperPlayerDef;
import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpFragment;
import com.cymevio.comm.contract.HomeContract;
import com.cymevio.comm.dialog.ShortVideo2BuyVideoDialog;
import com.cymevio.comm.dialog.ShortVideo2Dialog;
import com.cymevio.comm.dialog.TitleActivityDialog;
import com.cymevio.comm.dialog.UnlockShortVideoActivityDialog;
import com.cymevio.comm.model.entity.AccountBean;
import com.cymevio.comm.model.entity.Author;
import com.cymevio.comm.model.entity.Banners;
import com.cymevio.comm.model.entity.BaseResponse;
import com.cymevio.comm.model.entity.ChannelAgentInfo;
import com.cymevio.comm.model.entity.ChannelInviteCount;
import com.cymevio.comm.model.entity.ChatGiftBean;
import com.cymevio.comm.model.entity.Circle;
import com.cymevio.comm.model.entity.Comment;
import com.cymevio.comm.model.entity.DiamondTotal;
import com.cymevio.comm.model.entity.HomeRecData;
import com.cymevio.comm.model.entity.Invite;
import com.cymevio.comm.model.entity.NewestNoticeBean;
import com.cymevio.comm.model.entity.PersonalAnchorInfo;
import com.cymevio.comm.model.entity.RecommentVideo;
import com.cymevio.comm.model.entity.ShortVideo;
import com.cymevio.comm.model.entity.TagDTO;
import com.cymevio.comm.model.entity.TuiJianTrend;
import com.cymevio.comm.model.entity.TurnL8;
import com.cymevio.comm.model.entity.UnlikeMomentBean;
import com.cymevio.comm.model.entity.UserInfo;
import com.cymevio.comm.model.entity.UserRegist;
import com.cymevio.comm.model.entity.Video;
import com.cymevio.comm.model.entity.Video2;
import com.cymevio.comm.presenter.HomePresenter;
import com.cymevio.comm.ui.act.LabelsViewActivity;
import com.cymevio.comm.ui.act.ShortVideoCenterActivity;
import com.cymevio.comm.ui.act.ToPayActivity;
import com.cymevio.comm.ui.adapter.ShortVideoAdapter3;
import com.cymevio.comm.ui.adapter.ShortVideoAdapter3.VideoViewHolder;
import com.cymevio.comm.util.CustomToast;
import com.cymevio.comm.util.HttpUtils;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.ToastUtils;
import com.cymevio.comm.util.UrlUtils;
import com.cymevio.comm.widget.CommentPopup;
import com.cymevio.comm.widget.pagerlayoutmanager.OnViewPagerListener;
import com.cymevio.comm.widget.pagerlayoutmanager.ViewPagerLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Acts as the HomeContract view for its own presenter2, as the pager listener for layoutManager
 * and as the adapter's comment listener, so presenter results, page changes and item taps all
 * arrive in this one object and share its fields.
 */
@SuppressLint("ValidFragment")
public class ShortVideoFragment3 extends BaseMvpFragment<HomePresenter> implements
        HomeContract.View,
        OnViewPagerListener, ShortVideoAdapter3.CommentListener {

    /**
     * Bound by ButterKnife; its layout manager and adapter are attached in getRandomList, not in
     * initView, so it has neither until the first feed response arrives.
     */
    @BindView(R.id.rv_short)
    public RecyclerView rv_short;

    /**
     * Null until getRandomList creates it; pauseVideo, relaseVideo and restartVideo return early
     * while it is null, and findSnapPosition on it gives the index of the page currently snapped
     * into view.
     */
    public ViewPagerLayoutManager layoutManager;
    /**
     * Null until the first feed response; checkPlay, playVideo and checkCanPlay test it and its
     * getVideoSize() before touching any item.
     */
    public ShortVideoAdapter3 videoAdapter;
    private CommentPopup commentPopup;
    /**
     * Feed selector read from the arguments: in initData, 0 calls getRandomList, 1 getHotList and
     * 2 getAttentList, and any other value sends no request. Type 0 also defers its first playback
     * to onInitComplete instead of checkPlay.
     */
    public int type = 0;
    /**
     * One-based page sent to the presenter as a string; load-more increments it before fetching
     * and refreshData puts it back to 1.
     */
    public int page = 1;

    public List<ShortVideo> videoList = new ArrayList<>();
    /**
     * True until a first video has been started; checkPlay, onInitComplete and onResume use it to
     * choose between starting item 0 and restarting the snapped video, and getRandomList uses it
     * to tell a load-more response from the first one.
     */
    public boolean firstPlay = true;
    public boolean canLoadMore = true;
    public boolean isVisible;
    /**
     * Index last handled by onPageSelected, which ignores a repeat of the same index. Because the
     * field starts at 0, a first selection of page 0 is ignored too, so item 0 is started by
     * checkPlay, onInitComplete, onResume or the delayed call after a refresh. updateCommentNum
     * and onDestroy also read it.
     */
    private int position;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Set by refreshData after the request goes out so that the response takes the refresh branch
     * of getRandomList, which clears it again.
     */
    public boolean refreshing = false;
    /**
     * Shared with the play-state listeners attached in playVideo: while false, the next state
     * change pauses the player, shows the cover and sets it to true; while true, state changes
     * hide the cover, pause icon and progress bar once frames play. onPause, onPause2 and
     * onInitComplete clear it.
     */
    public boolean action = false;

    private String lastid = "";
    /**
     * Maps each author id to the adapter indexes of that author's videos, rebuilt by setAttend
     * after every append, so onAttend can update the follow state of all videos by one author at
     * once.
     */
    private HashMap<String, ArrayList> hs_attend = new HashMap<>();

    /**
     * Captured in onClick for the CommentPopup that getComments builds; getComments puts the count
     * back to "0" after showing the popup.
     */
    private String comment_count = "0";
    private String video_id = "";
    private CustomToast customToast;
    /**
     * Index of the item whose unlock dialog was opened; the unlock callback uses it to mark that
     * item unlocked, refresh its row and rerun checkCanPlay on it.
     */
    private int videoShortPosition;

    /**
     * Created on first use and then reused; its helper shows it only when it is not already
     * showing.
     */
    private ShortVideo2Dialog shortVideo2Dialog;
    private ShortVideo2BuyVideoDialog shortVideo2BuyVideoDialog;
    /**
     * Set to true each time playVideo reaches a laid-out holder; the resume-path listener clears
     * it after replaying the URL, so that listener restarts a stalled load at most once per
     * playVideo call.
     */
    private boolean isReload;
    /**
     * Loading dialog from showLoading; hideLoading dismisses it before creating another.
     */
    private Dialog dialog;
    private HomeShortVideoFragment homeShortVideoFragment;

    /**
     * Stores the feed type in the arguments bundle, which initView reads back into the type field.
     */
    public static ShortVideoFragment3 newInstance(int type) {
        ShortVideoFragment3 fragment = new ShortVideoFragment3();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_short_video;
    }

    /**
     * Creates and attaches its own HomePresenter as presenter2, reads the feed type, keeps the
     * screen on until onDestroy clears the flag, wires refresh and load-more, and sends the first
     * feed request.
     */
    @Override
    public void initView(View view) {
        presenter2 = new HomePresenter();
        presenter2.attachView(this);
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // On finger lift, if the list is still being dragged while page 0 is snapped with its
        // first child at y 0 and the list can still scroll down, the scroll is halted. Returning
        // false leaves the event to the RecyclerView's own handling.
        rv_short.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (rv_short.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING
                            && layoutManager.findSnapPosition() == 0
                            && rv_short.getChildAt(0).getY() == 0
                            && rv_short.canScrollVertically(1)) {
                        rv_short.stopScroll();

                    }
                }
                return false;
            }
        });

        refreshLayout.setEnableScrollContentWhenLoaded(false);
        // Refresh and load-more both go back through initData, one with page reset to 1 by
        // refreshData and one with page advanced.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // Incremented before initData so the request carries the next page; after the
                // first load page is 1, so the first load-more asks for page 2.
                page++;
                Log.e(tag, "page:" + page);
                initData();
            }
        });

        initData();
    }

    /**
     * Sends the request for the current page of the feed chosen by type; the answer arrives later
     * through the presenter.
     */
    public void initData() {
        Log.e(tag, "initData type:" + type);
        Log.e(tag, "initData page:" + page);
        switch (type) {
            case 0:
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

    /**
     * 刷新
     */
    public void refreshData() {
        refreshLayout.setNoMoreData(false);//恢复没有更多数据的原始状态
        this.page = 1;
        canLoadMore = true;
        // Releases the snapped player before the adapter is emptied so the video on screen stops
        // and rewinds before its item disappears.
        relaseVideo();
        if (videoAdapter != null) {
            videoAdapter.cleanData();
        }
        initData();
        // Set after initData so it is in place when the response arrives; getRandomList then ends
        // the refresh and starts item 0.
        this.refreshing = true;
    }

    /**
     * Nothing happens until the adapter holds at least one video. On the first call, only feeds
     * other than type 0 start item 0 and clear firstPlay; type 0 leaves firstPlay set and waits
     * for onInitComplete or onResume. Later calls restart the snapped video from the beginning.
     */
    public void checkPlay() {
        Log.e(tag, "checkPlay");
        if (videoAdapter == null) return;

        if (videoAdapter.getVideoSize() == 0) return;

        if (firstPlay) {
            if (type != 0) {
                checkCanPlay(0);
                firstPlay = false;
            }
        } else {
            restartVideo();
        }
    }

    @Override
    public void getRandomList(BaseResponse<ArrayList<ShortVideo>> data) {
        Log.e("getRandomList", type + "");
        if (!refreshing) {
            Log.e(tag, "first_play:" + firstPlay);
            //不是第一次，就判断刷新和加载
            if (!firstPlay) {
                Log.e(tag, "first_play");
                canLoadMore = true;
                refreshLayout.finishLoadMore();
                if (data.getData() == null) return;
                if (data.getData().size() == 0) {
                    refreshLayout.setEnableLoadMore(false);
                    return;
                }
            }
            // A null page returns here too, before the adapter is built, so the list stays without
            // an adapter.
            if (data.getData() == null) return;

            // Built once on the first usable response; later pages only append to the same
            // adapter.
            if (videoAdapter == null) {
                layoutManager = new ViewPagerLayoutManager(getContext(), OrientationHelper.VERTICAL);
                layoutManager.setOnViewPagerListener(this);
                videoAdapter = new ShortVideoAdapter3(getActivity(), rv_short);
                rv_short.setLayoutManager(layoutManager);
                rv_short.setHasFixedSize(true);
                RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
                rv_short.setRecycledViewPool(viewPool);//离屏preload加载多个时复用view池
                rv_short.setItemViewCacheSize(1);//预加载数量设置
                rv_short.setAdapter(videoAdapter);
                videoAdapter.setCommentListener(this);
                // The price callback records the position before opening the unlock dialog,
                // because the unlock result later reads videoShortPosition to find the item to
                // mark.
                videoAdapter.showPriceDialogClick(new ShortVideoAdapter3.ShowPriceDialogClick() {
                    @Override
                    public void showPriceDialog(int position) {
                        videoShortPosition = position;
                        showUnlockDialog(videoAdapter.getDataByPosition(position));
                    }
                });

                // The buy-video callback passes the item and its position, so a successful
                // purchase can rerun checkCanPlay on that position.
                videoAdapter.setShowShortVideo2BuyVideoDialogClick(new ShortVideoAdapter3.ShowShortVideo2BuyVideoDialogClick() {
                    @Override
                    public void showShortVideo2BuyVideoDialog(int position) {
                        ShortVideo2BuyVideoDialog(getContext(), videoAdapter.getDataByPosition(position), position);
                    }
                });
            }

            // Indexes in hs_attend stay aligned with adapter positions because setAttend is always
            // given the full dataList after the append, not just the new page.
            videoAdapter.addData(data.getData());
            videoAdapter.notifyDataSetChanged();

            Log.e(tag, "getRandomList videoAdapter.dataList1:" + videoAdapter.dataList.size());
            setAttend(videoAdapter.dataList);
        } else {
            refreshing = false;
            canLoadMore = true;
            if (data.getData() == null) return;
            if (data.getData().size() == 0) return;


            // Same setup as the other branch, so the first refresh response can also create the
            // list if it was never built.
            if (videoAdapter == null) {
                layoutManager = new ViewPagerLayoutManager(getContext(), OrientationHelper.VERTICAL);
                layoutManager.setOnViewPagerListener(this);
                videoAdapter = new ShortVideoAdapter3(getActivity(), rv_short);
                rv_short.setLayoutManager(layoutManager);
                rv_short.setHasFixedSize(true);
                RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
                rv_short.setRecycledViewPool(viewPool);//离屏preload加载多个时复用view池
                rv_short.setItemViewCacheSize(1);//预加载数量设置
                rv_short.setAdapter(videoAdapter);
                videoAdapter.setCommentListener(this);
                videoAdapter.showPriceDialogClick(new ShortVideoAdapter3.ShowPriceDialogClick() {
                    @Override
                    public void showPriceDialog(int position) {
                        videoShortPosition = position;
                        showUnlockDialog(videoAdapter.getDataByPosition(position));
                    }
                });

                videoAdapter.setShowShortVideo2BuyVideoDialogClick(new ShortVideoAdapter3.ShowShortVideo2BuyVideoDialogClick() {
                    @Override
                    public void showShortVideo2BuyVideoDialog(int position) {
                        ShortVideo2BuyVideoDialog(getContext(), videoAdapter.getDataByPosition(position), position);
                    }
                });

            }

            videoAdapter.addData(data.getData());
            videoAdapter.notifyDataSetChanged();
            setAttend(videoAdapter.dataList);

            Log.e(tag, "getRandomList videoAdapter.dataList2:" + videoAdapter.dataList.size());

            // checkCanPlay does nothing unless a view holder exists at position 0, so the call
            // waits 500 ms after notifyDataSetChanged for the list to lay one out.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    //execute the task
                    checkCanPlay(0);
                }
            }, 500);
        }
        //在finish后再设置
        refreshLayout.setEnableRefresh(true);
        // Reached only when the page was not null and, in both branches, not empty; an empty page
        // returns before this and leaves load-more disabled.
        refreshLayout.setEnableLoadMore(true);
    }

    /**
     * 随机视频加购方法弹窗
     *
     * @param position
     */
    private void ShortVideo2BuyVideoDialog(Context context, ShortVideo data, int position) {
        if (shortVideo2BuyVideoDialog == null) {
            shortVideo2BuyVideoDialog = new ShortVideo2BuyVideoDialog(context, data);
        }
        if (!shortVideo2BuyVideoDialog.isShowing()) {
            //设置监听
            shortVideo2BuyVideoDialog.setShortVideo(data);

            shortVideo2BuyVideoDialog.setOnRlInviteListener(new ShortVideo2BuyVideoDialog.OnRlInviteListener() {
                @Override
                public void rlInvite() {
                    ShareUrl();
                    shortVideo2BuyVideoDialog.dismiss();
                }
            });


            shortVideo2BuyVideoDialog.setOnRlConfirmListener(new ShortVideo2BuyVideoDialog.OnRlConfirmListener() {
                @Override
                public void rlConfirm() {
                    HttpUtils.getInstance().buyShortMedia(data.getId(), new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            JSONObject data = HttpUtils.getInstance().check(response);
                            if (HttpUtils.getInstance().swtichStatus(data)) {
                                checkCanPlay(position);
                            }

                            Log.e(tag, "data.getString(data.getString(\"status\")):" + data.getString("status"));
                            if (TextUtils.equals("1001", data.getString("status"))) {

                                BuyDialog(context);
                            }

                            shortVideo2BuyVideoDialog.dismiss();
                        }
                    });
                }
            });

            shortVideo2BuyVideoDialog.show();
        }
    }


    /**
     * Fetches the agent info and, only on a success status, builds plain-text share content that
     * puts the invite_url from the data object between two fixed promotional lines. The chooser is
     * started by the activity with request code 8899, so its result goes to the activity's
     * onActivityResult rather than to this fragment's.
     */
    private void ShareUrl() {
        HttpUtils.getInstance().getAgentInfo(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                JSONObject data = HttpUtils.getInstance().check(response);
                if (!HttpUtils.getInstance().swtichStatus(data)) {
                    return;
                } else {
                    String message = "示例秀-颜值主播等你来撩\n\n" + data.getJSONObject("data").getString("invite_url") + "\n\n邀您下载超好看的直播APP,颜值主播等你来撩\n";
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");// 或者 image/*
                    intent.putExtra(Intent.EXTRA_TEXT, message);
                    getActivity().startActivityForResult(Intent.createChooser(intent, message), 8899);
                }
            }
        });
    }

    /**
     * 去购买弹窗
     *
     * @param context
     */
    private void BuyDialog(Context context) {
        if (shortVideo2Dialog == null) {
            shortVideo2Dialog = new ShortVideo2Dialog(context);
        }
        if (!shortVideo2Dialog.isShowing()) {
            //设置监听
            shortVideo2Dialog.setOnRlInviteListener(new ShortVideo2Dialog.OnRlInviteListener() {
                @Override
                public void rlInvite() {

                    ShareUrl();
                    shortVideo2Dialog.dismiss();
                }
            });

            shortVideo2Dialog.setOnRlConfirmListener(new ShortVideo2Dialog.OnRlConfirmListener() {
                @Override
                public void rlConfirm() {
                    if (MyUserInstance.getInstance().visitorIsLogin(true))
                        startActivity(new Intent(context, ToPayActivity.class));

                    shortVideo2Dialog.dismiss();
                }
            });

            shortVideo2Dialog.show();
        }
    }


    /**
     * 解锁当前视频的dialog
     */
    private void showUnlockDialog(final ShortVideo video) {
        UnlockShortVideoActivityDialog dialog = new UnlockShortVideoActivityDialog(getActivity(), video);
        dialog.show();
        dialog.setUnLockListener(new UnlockShortVideoActivityDialog.UnLockListener() {
            @Override
            public void unLockShortVideo(String videoId) {
                HttpUtils.getInstance().unlockVideo(videoId, new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject data = HttpUtils.getInstance().check(response);
                        if (HttpUtils.getInstance().swtichStatusForUnLockShortVideo(data)) {
                            Log.e(tag, "unlockVideo");
                            videoAdapter.getDataByPosition(videoShortPosition).setUnlocked("1");
                            videoAdapter.notifyItemChanged(videoShortPosition);
                            ToastUtils.showT("解锁成功，可进行观看");
                            //解锁成功，再次调用查看当前视频影片是否可以播放
                            checkCanPlay(videoShortPosition);
                        }

                        if (data.getString("status").equals("1001")) {
                            new TitleActivityDialog.Builder(getContext()).create().show();
                        }
                    }
                });
            }
        });
    }


    @Override
    public void onAvatarClick(Author author) {
        startActivityForResult(new Intent(getContext(), ShortVideoCenterActivity.class).putExtra("authorInfo", author), 2);
    }

    @Override
    public void onVideoClick() {
        clickVideo();
    }

    /**
     * Toggles the snapped video: a PLAYING player is paused, and any other state is resumed.
     * Nothing happens when no page is snapped or its holder is not laid out.
     */
    private void clickVideo() {
        Log.e(tag, "clickVideo");
        int position = layoutManager.findSnapPosition();
        if (position >= 0) {
            VideoViewHolder holder = (VideoViewHolder) rv_short.findViewHolderForLayoutPosition(position);
            if (holder != null) {
                if (holder.videoView.mSuperPlayer.getPlayerState() == SuperPlayerDef.PlayerState.PLAYING) {
                    holder.videoView.onPause();
                } else {
                    holder.videoView.onResume();
                }
            }
        }
    }


    @Override
    public void onClick(ShortVideo shortVideo) {
        presenter2.getComments(lastid, shortVideo.getId());
        comment_count = shortVideo.getComment_count();
        video_id = shortVideo.getId();
    }

    @Override
    public void getComments(BaseResponse<ArrayList<Comment>> response) {
        if (response == null) return;

        if (response.isSuccess()) {
            ArrayList<Comment> comments = response.getData();
            commentPopup = new CommentPopup(getContext(), comments, comment_count, video_id);
            commentPopup.setUpDateNum(new CommentPopup.UpDateNum() {
                @Override
                public void onUpDateNum(String num) {
                    updateCommentNum(num);
                }
            });
            new XPopup.Builder(getContext()).setPopupCallback(new XPopupCallback() {
                @Override
                public void onDismiss() {
                    commentPopup = null;
                }

                @Override
                public void beforeShow() {
                }

                @Override
                public boolean onBackPressed() {
                    return false;
                }

                @Override
                public void onCreated() {
                }

                @Override
                public void onShow() {
                }
            }).moveUpToKeyboard(false).asCustom(commentPopup).show();
            comment_count = "0";
        }
    }

    /**
     * Writes into the comment counter of the view at the position field, that is, the page last
     * recorded by onPageSelected, so the count lands on the page the user was on when the popup
     * opened.
     */
    public void updateCommentNum(String num) {
        ((TextView) rv_short.getLayoutManager().findViewByPosition(position).findViewById(R.id.tv_pinglun_num)).setText(num);
    }


    /**
     * Pauses and rewinds to 0 the player at the given index unless it is already in PAUSE; does
     * nothing before layoutManager exists or for a negative index.
     */
    private void pauseVideo(int position) {
        Log.e(tag, "pauseVideo");
        if (layoutManager == null) return;

        if (position >= 0) {
            VideoViewHolder holder = (VideoViewHolder) rv_short.findViewHolderForLayoutPosition(position);
            if (holder != null && holder.videoView.mSuperPlayer.getPlayerState() != SuperPlayerDef.PlayerState.PAUSE) {
                holder.videoView.onPause();
                holder.videoView.mSuperPlayer.seek(0);
            }
        }
    }

    /**
     * Used by refreshData: pauses, rewinds and releases the snapped player but, unlike
     * releaseVideo, neither hides the window controls nor shows the cover again, since the list is
     * about to be cleared.
     */
    private void relaseVideo() {
        if (layoutManager == null) return;

        int position = layoutManager.findSnapPosition();
        if (position >= 0) {
            VideoViewHolder holder = (VideoViewHolder) rv_short.findViewHolderForLayoutPosition(position);
            if (holder != null && holder.videoView != null) {
                holder.videoView.onPause();
                holder.videoView.mSuperPlayer.seek(0);
                holder.videoView.release();
            }
        }
    }

    /**
     * Called for a page leaving the screen and from onDestroy; skipped once the activity is
     * finishing. Besides stopping and releasing the player it hides the window controls and shows
     * the cover image, so the page shows a still picture if it is scrolled back into view before
     * playVideo runs again.
     */
    private void releaseVideo(int position) {
        Log.e(tag, "releaseVideo position:" + position);
        if (!getActivity().isFinishing()) {
            if (rv_short != null) {
                VideoViewHolder holder = (VideoViewHolder) rv_short.findViewHolderForLayoutPosition(position);
                if (holder != null) {
                    holder.videoView.onPause();
                    holder.videoView.mSuperPlayer.seek(0);
                    holder.videoView.mWindowPlayer.hide();
                    holder.videoView.release();
                    holder.sdvCover.setVisibility(View.VISIBLE);
                    Log.e(tag, "6 sdvCover" + holder.sdvCover.getTag(R.id.sdv_cover_url) + ",postion:" + holder.getLayoutPosition());
                }
            }
        }
    }

    /**
     * Rewinds to 0 before onResume, so a restart always plays the snapped video from its beginning
     * rather than from where it was paused.
     */
    private void restartVideo() {
        Log.e(tag, "restartVideo");
        if (layoutManager != null) {
            int position = layoutManager.findSnapPosition();
            if (position >= 0) {
                VideoViewHolder holder;
                holder = (VideoViewHolder) rv_short.findViewHolderForLayoutPosition(position);

                if (holder != null) {
                    Log.e(tag, "restartVideo:" + holder.videoView.mSuperPlayer.getPlayURL());
                    holder.videoView.mSuperPlayer.seek(0);
                    holder.videoView.onResume();
                }
            }
        }
    }

    /**
     * Lifecycle counterpart of the index version: acts on the snapped page, pausing and rewinding
     * it unless it is already paused.
     */
    private void pauseVideo() {
        Log.e(tag, "pauseVideo");
        if (layoutManager == null) return;

        int position = layoutManager.findSnapPosition();
        if (position >= 0) {
            VideoViewHolder holder = (VideoViewHolder) rv_short.findViewHolderForLayoutPosition(position);
            if (holder != null && holder.videoView.mSuperPlayer.getPlayerState() != SuperPlayerDef.PlayerState.PAUSE) {
                holder.videoView.onPause();
                holder.videoView.mSuperPlayer.seek(0);
            }
        }
    }

    /**
     * Starts or resumes the video at position, only when the adapter is not empty and a holder is
     * laid out there; at position 0 it also re-enables pull-to-refresh.
     */
    private void playVideo(int position) {
        Log.e(tag, "playVideo position:" + position);
        if (position == 0) {
            refreshLayout.setEnableRefresh(true);
        }

        if (videoAdapter == null) return;

        Log.e(tag, "videoAdapter.getVideoSize():" + videoAdapter.getVideoSize());

        if (videoAdapter.getVideoSize() == 0) return;


        if (rv_short == null) return;
        else {
            if (rv_short.findViewHolderForLayoutPosition(position) == null) return;
        }

        VideoViewHolder holder = (VideoViewHolder) rv_short.findViewHolderForLayoutPosition(position);

        ShortVideo data = videoAdapter.getDataByPosition(position);

        if (holder != null) {
            // Guards against a holder that has since been bound to another index; the same check
            // is repeated inside the listeners for the same reason.
            if (holder.getLayoutPosition() == position) {
                Log.e(tag, "getPlayerState1:" + holder.videoView.mSuperPlayer.getPlayerState());
                Log.e(tag, "2 sdvCover" + holder.sdvCover.getTag(R.id.sdv_cover_url) + ",postion:" + holder.getLayoutPosition());
                Log.e(tag, "2 sdvCover sdvCover.setVisibility" + holder.sdvCover.getVisibility());
                holder.ll_is_buy.setVisibility(View.GONE);

                // Arms the one-time replay in the resume-path listener for this call.
                isReload = true;

                //如果已购买或者不需要付费，就正常播放，否则暂停播放
                if (!TextUtils.isEmpty(data.getUnlocked()) && !data.getUnlocked().equals("0")
                        || data.getUnlock_price().equals("0")) {
                    // With && binding tighter than ||, an item plays when unlocked is non-empty
                    // and not "0", or when unlock_price is "0". For example unlocked null with
                    // price "0" plays, while unlocked "0" with price "5" falls to the else branch
                    // and is only paused. Here a player already PLAYING, at FIRST_I_FRAME or PAUSE
                    // is resumed in place rather than restarted.
                    switch (holder.videoView.mSuperPlayer.getPlayerState()) {
                        case PLAYING:
                        case FIRST_I_FRAME:
                        case PAUSE:
                            Log.e(tag, "getPlayerState2:" + holder.videoView.mSuperPlayer.getPlayerState());
                            //暂停时，尝试去打开
                            holder.videoView.mSuperPlayer.getTXVodPlayer().resume();
                            holder.videoView.addOnStateChangeListener(new ShortSuperPlayerView.OnStateChangeListener() {
                                @Override
                                public void onPlayStateChanged(SuperPlayerDef.PlayerState playState) {
                                    Log.e(tag, "getPlayerState2 onPlayEvent playState:" + playState);
                                    Log.e(tag, "getPlayerState2 onPlayEvent action:" + action);
                                    // After onPause has cleared action, the first state change
                                    // keeps the video stopped: it pauses, shows the cover and, if
                                    // the window player's own pause layout is INVISIBLE, the
                                    // page's pause icon, then sets action so later changes are
                                    // treated as normal playback.
                                    if (!action) {
                                        Log.e(tag, "onPlayerStateChanged 我暂停了2");
                                        if (holder.videoView != null) {
                                            holder.videoView.mSuperPlayer.getTXVodPlayer().pause();
                                            Log.e(tag, "getPlayerState2 LayoutIvPause():" + holder.videoView.mWindowPlayer.getmLayoutIvPause().getVisibility());
                                            Log.e(tag, "getPlayerState2 4 sdvCover" + holder.sdvCover.getTag(R.id.sdv_cover_url) + ",postion:" + holder.getLayoutPosition());
                                            holder.sdvCover.setVisibility(View.VISIBLE);
                                            holder.progressBar.setVisibility(View.GONE);

                                            if (holder.videoView.mWindowPlayer.getmLayoutIvPause().getVisibility() == View.INVISIBLE) {
                                                holder.iv_pause.setVisibility(View.VISIBLE);
                                            }
                                            action = true;
                                        }
                                    } else {
                                        // The replay below stops the player and plays the
                                        // converted URL again only once per playVideo call,
                                        // because isReload is cleared first, and only while the
                                        // holder still belongs to this position and is not
                                        // playing.
                                        if (playState != SuperPlayerDef.PlayerState.FIRST_I_FRAME) {
                                            //在加载中，如果退到后台再回来，继续播放
                                            if (holder.videoView != null && holder.videoView.mSuperPlayer != null
                                                    && isReload == true && holder.getLayoutPosition() == position) {
                                                if (!holder.videoView.mSuperPlayer.getTXVodPlayer().isPlaying()) {
                                                    Log.e(tag, "getPlayerState2 isPlaying:" + holder.videoView.mSuperPlayer.getTXVodPlayer().isPlaying()
                                                            + ",isReload: " + isReload + ",position: " + holder.getLayoutPosition());
                                                    isReload = false;
                                                    holder.videoView.mSuperPlayer.getTXVodPlayer().stopPlay(true);
                                                    holder.videoView.mSuperPlayer.AutoPlay(true);
                                                    holder.videoView.play(UrlUtils.changeUrl(data.getPlay_url()));
                                                }
                                            }
                                        }

                                        // A first rendered frame or a playing player means video
                                        // is on screen, so the cover, pause icon and progress bar
                                        // are hidden.
                                        if (playState == SuperPlayerDef.PlayerState.FIRST_I_FRAME || holder.videoView.mSuperPlayer.getTXVodPlayer().isPlaying()) {
                                            if (holder.videoView != null && holder.videoView.mSuperPlayer != null && holder.getLayoutPosition() == position) {
                                                Log.e(tag, "getPlayerState2 isPlaying:" + holder.videoView.mSuperPlayer.getTXVodPlayer().isPlaying()
                                                        + ",position: " + holder.getLayoutPosition());
                                                holder.sdvCover.setVisibility(View.GONE);
                                                holder.iv_pause.setVisibility(View.GONE);
                                                holder.progressBar.setVisibility(View.GONE);
                                            }
                                        }

                                        // Three seconds after each state change, the window
                                        // player's controls are hidden if its bottom bar is still
                                        // visible.
                                        holder.videoView.mWindowPlayer.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (holder.videoView.mWindowPlayer.getmLayoutBottom().getVisibility() == View.VISIBLE) {
                                                    holder.videoView.mWindowPlayer.hide();
                                                }
                                            }
                                        }, 3000);
                                    }
                                }
                            });
                            break;
                        // Any other state is treated as not started: the player is stopped, set to
                        // auto play and given the item's converted play URL.
                        default:
                            Log.e(tag, "getPlayerState3:" + holder.videoView.mSuperPlayer.getPlayerState());
                            holder.videoView.mSuperPlayer.getTXVodPlayer().stopPlay(true);
                            holder.videoView.mSuperPlayer.AutoPlay(true);
                            holder.videoView.play(UrlUtils.changeUrl(data.getPlay_url()));


                            holder.videoView.addOnStateChangeListener(new ShortSuperPlayerView.OnStateChangeListener() {
                                @Override
                                public void onPlayStateChanged(SuperPlayerDef.PlayerState playState) {
                                    Log.e(tag, "getPlayerState3 onPlayEvent playState:" + playState);
                                    Log.e(tag, "getPlayerState3 onPlayEvent action:" + action);

                                    // Same pause-once rule as the resume path, using the shared
                                    // action flag.
                                    if (!action) {
                                        Log.e(tag, "onPlayerStateChanged 我暂停了2");
                                        if (holder.videoView != null) {
                                            holder.videoView.mSuperPlayer.getTXVodPlayer().pause();
                                            Log.e(tag, "getPlayerState3 LayoutIvPause():" + holder.videoView.mWindowPlayer.getmLayoutIvPause().getVisibility());
                                            Log.e(tag, "getPlayerState3 4 sdvCover" + holder.sdvCover.getTag(R.id.sdv_cover_url) + ",postion:" + holder.getLayoutPosition());
                                            holder.sdvCover.setVisibility(View.VISIBLE);
                                            holder.progressBar.setVisibility(View.GONE);

                                            if (holder.videoView.mWindowPlayer.getmLayoutIvPause().getVisibility() == View.INVISIBLE) {
                                                holder.iv_pause.setVisibility(View.VISIBLE);
                                            }
                                            action = true;
                                        }
                                    } else {
                                        // This listener has no replay step and no delayed control
                                        // hiding; it only reveals the video once frames play on
                                        // the same position.
                                        if (playState == SuperPlayerDef.PlayerState.FIRST_I_FRAME || holder.videoView.mSuperPlayer.getTXVodPlayer().isPlaying()) {
                                            if (holder.videoView != null && holder.videoView.mSuperPlayer != null && holder.getLayoutPosition() == position) {
                                                Log.e(tag, "getPlayerState3 isPlaying:" + holder.videoView.mSuperPlayer.getTXVodPlayer().isPlaying()
                                                        + ",position: " + holder.getLayoutPosition());
                                                holder.sdvCover.setVisibility(View.GONE);
                                                holder.iv_pause.setVisibility(View.GONE);
                                                holder.progressBar.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                }
                            });

                            break;
                    }
                } else {
                    // Locked items never reach the player start; the view is paused instead.
                    holder.videoView.onPause();
                }
            }
        }
    }


    /**
     * 检查当前视频是否需要付费，
     *
     * @param position
     */
    private void checkCanPlay(int position) {
        Log.e(tag, "checkCanPlay position:" + position);
        if (videoAdapter == null) return;

        Log.e(tag, "checkCanPlay videoAdapter.getVideoSize():" + videoAdapter.getVideoSize());

        if (videoAdapter.getVideoSize() == 0) return;

        ShortVideo data = videoAdapter.getDataByPosition(position);

        // Without a laid-out holder nothing happens, not even the server request, so callers that
        // may run before layout use a delay.
        VideoViewHolder holder = (VideoViewHolder) rv_short.findViewHolderForLayoutPosition(position);
        if (holder != null) {
            holder.ll_is_buy.setVisibility(View.GONE);
            //判断视频是否需要解锁
            if (TextUtils.isEmpty(data.getUnlocked()) && data.getUnlocked().equals("0")
                    || !data.getUnlock_price().equals("0")) {
                holder.progressBar.setVisibility(View.GONE);
            } else {

                HttpUtils.getInstance().checkShortVideoCanPlay(((ShortVideo) videoAdapter.getDataList().get(position)).getId(),
                        new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                JSONObject data1 = JSON.parseObject(response.body());
                                if (!data1.getString("status").equals("0")) {
                                    initCanWatch(position);
                                } else {
                                    playVideo(position);
                                }

                                if (TextUtils.equals("1003", data1.getString("status"))) {
                                    DisplayMetrics dm = new DisplayMetrics();
                                    getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
                                    int screenHeight = dm.heightPixels; //屏幕高度

                                    if (customToast == null) {
                                        customToast = new CustomToast(getContext());
                                    }
                                    customToast.makeText(customToast, data1.getString("msg"),
                                            0, Gravity.TOP, 0, screenHeight / 4);
                                    customToast.show();

                                    playVideo(position);
                                }
                            }
                        });
                //有标签
                if (!(videoAdapter.dataList.get(position).getTag_list() == null || videoAdapter.dataList.get(position).getTag_list().size() == 0)) {

                    holder.labels.setVisibility(View.VISIBLE);

                    holder.labels.setLabels(videoAdapter.dataList.get(position).getTag_list(), new LabelsView.LabelTextProvider<TagDTO>() {
                        @Override
                        public CharSequence getLabelText(TextView label, int position, TagDTO data) {
                            return "#" + data.getTag_name();
                        }
                    });
                    holder.labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                        @Override
                        public void onLabelClick(TextView label, Object data, int position) {
                            // Label taps are ignored while the unlock panel is visible, so a
                            // locked item cannot be left through its tags.
                            if (holder.ll_is_buy.getVisibility() == View.VISIBLE) {
                                return;
                            }
                            Intent intent = new Intent(getContext(), LabelsViewActivity.class);
                            intent.putExtra("title", getResources().getStringArray(R.array.labels_main_title)[0]);
                            intent.putExtra("data", (TagDTO) data);
                            startActivity(intent);
                        }
                    });
                } else holder.labels.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the unlock panel for a laid-out holder: the item's buyed_price is formatted into an
     * HTML string resource and rendered with Html.fromHtml, and the progress bar is hidden because
     * nothing will load.
     */
    private void initCanWatch(int position) {
        if (rv_short == null) return;
        else {
            if (rv_short.findViewHolderForLayoutPosition(position) == null) return;
        }

        VideoViewHolder holder = (VideoViewHolder) rv_short.findViewHolderForLayoutPosition(position);
        if (holder != null) {
            holder.progressBar.setVisibility(View.GONE);
            holder.ll_is_buy.setVisibility(View.VISIBLE);
            String format = String.format(getResources().getString(R.string.activity_video_play2_ll_is_buy), ((ShortVideo) videoAdapter.getDataList().get(position)).getBuyed_price());
            holder.tv_info.setText(Html.fromHtml(format));
        }
    }

    public void onResume2() {
        Log.e(tag, "onResume2");
    }

    /**
     * The boolean only reaches the log; the page leaving the screen is always fully released.
     */
    @Override
    public void onPageRelease(boolean b, int position) {
        Log.e(tag, "position isNext：" + b);
        releaseVideo(position);
    }

    /**
     * Ignores a repeat of the current index; otherwise records it, re-enables refresh for any page
     * after the first, sets the follow icon (a null or "0" isattent shows the not-followed image)
     * and shows the cover and progress bar before checkCanPlay, so the still image stays until the
     * play-state listener hides it once frames render.
     */
    @Override
    public void onPageSelected(int position, boolean b) {
        Log.e(tag, "this.position:" + this.position + ",position:" + position);
        //如果相等不做任何处理
        if (this.position == position) {
            return;
        }

        if (position > 0) {
            refreshLayout.setEnableRefresh(true);
        }

        this.position = position;

        VideoViewHolder holder = (VideoViewHolder) rv_short.findViewHolderForLayoutPosition(position);

        Log.e(tag, "onPageSelected videoAdapter.dataList1:" + videoAdapter.dataList.size());


        if (videoAdapter.dataList.get(position).getAuthor().getIsattent() == null) {
            Glide.with(getContext()).load(R.mipmap.guanzhu_2).into(holder.im_guanzhu);
        } else if (videoAdapter.dataList.get(position).getAuthor().getIsattent().equals("0")) {
            Glide.with(getContext()).load(R.mipmap.guanzhu_2).into(holder.im_guanzhu);
        } else {
            Glide.with(getContext()).load(R.mipmap.yiguanzhu_2).into(holder.im_guanzhu);
        }

        holder.sdvCover.setVisibility(View.VISIBLE);
        holder.progressBar.setVisibility(View.VISIBLE);
        Log.e(tag, "onPageSelected position:" + position);
        checkCanPlay(position);
        holder.iv_pause.setVisibility(View.GONE);
    }

    @Override
    public void onPageSelect(boolean b, final int position) {
        Log.e(tag, "l:" + b + ",position:" + position);
    }

    /**
     * Only for type 0 and only while action is true: starts item 0 through checkCanPlay and clears
     * both firstPlay and action, which makes the next play-state change pause the player as
     * described in playVideo.
     */
    @Override
    public void onInitComplete() {
        Log.e(tag, "onInitComplete");

        Log.e(tag, "action:" + action);
        Log.e(tag, "type:" + type);
        if (type == 0 && action) {
            checkCanPlay(0);

            firstPlay = false;
            action = false;
        }
    }

    /**
     * Hides any earlier loading dialog first, so only one is ever referenced by dialog.
     */
    @Override
    public void showLoading() {
        hideLoading();
        dialog = Dialogs.createLoadingDialog(getContext());
        dialog.show();
    }

    /**
     * Besides the dialog, ends both the refresh and load-more animations, since either may have
     * started the request.
     */
    @Override
    public void hideLoading() {
        if (dialog != null) {
            dialog.dismiss();
        }
        finishRefresh();
    }

    private void finishRefresh() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Ends the load-more animation; page keeps the value it was advanced to.
     */
    @Override
    public void onError(Throwable throwable) {
        canLoadMore = true;
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showMgs(String msg) {
        HomeViewUpdater.showMessage(this, msg);
    }

    /**
     * Maps each author id to all indexes of that author's videos in the list. For authors [a, b,
     * a] the map becomes a to [0, 2] and b to [1]. Ids are deduplicated through a HashSet before
     * the position scan, so each author gets one entry, and every author id read must be non-null
     * to be compared.
     */
    private void setAttend(List<ShortVideo> videos) {
        Log.e(tag, "setAttend videoAdapter.dataList1:" + videoAdapter.dataList.size());
        hs_attend.clear();
        ArrayList authorIds = new ArrayList<String>();
        for (int i = 0; i < videos.size(); i++) {
            authorIds.add(videos.get(i).getAuthor().getId());
        }
        HashSet uniqueIds = new HashSet(authorIds);
        authorIds.clear();
        authorIds.addAll(uniqueIds);
        for (int i = 0; i < authorIds.size(); i++) {
            ArrayList positions = new ArrayList<Integer>();
            for (int i2 = 0; i2 < videos.size(); i2++) {
                if (authorIds.get(i).equals(videos.get(i2).getAuthor().getId())) {
                    positions.add(i2);
                }
            }
            hs_attend.put(authorIds.get(i).toString(), positions);
        }
    }


    /**
     * 关注 成功
     *
     * @param id
     */
    @Override
    public void onAttend(String id, String href) {
        Log.e(tag, "onAttend videoAdapter.dataList1:" + videoAdapter.dataList.size());
        for (String key : hs_attend.keySet()) {
            if (key.equals(id)) {
                for (int pos = 0; pos < hs_attend.get(key).size(); pos++) {
                    videoAdapter.dataList.get(Integer.parseInt(hs_attend.get(key).get(pos).toString())).getAuthor().setIsattent(href);
                }
                break;
            }
        }


        Log.e(tag, "onAttend videoAdapter.dataList2:" + videoAdapter.dataList.size());

        if (layoutManager == null) return;
        int position = layoutManager.findSnapPosition();
        if (position >= 0) {
            VideoViewHolder holder;
            holder = (VideoViewHolder) rv_short.findViewHolderForLayoutPosition(position);

            if (href.equals("0")) {
                Glide.with(this).load(R.mipmap.guanzhu_2).into(holder.im_guanzhu);
            } else {
                Glide.with(this).load(R.mipmap.yiguanzhu_2).into(holder.im_guanzhu);
            }
        }
    }


    /**
     * These HomeContract.View callbacks pass their arguments, together with this fragment,
     * straight to the HomeViewUpdater method named in each body; the feed's own state is left
     * untouched.
     */
    @Override
    public void addWatchLog(BaseResponse baseResponse) {
        HomeViewUpdater.showPayResult(this, baseResponse);
    }

    @Override
    public void attentAnchor(BaseResponse baseResponse) {
        HomeViewUpdater.showCancelResult(this, baseResponse);
    }

    @Override
    public void attentGroup(BaseResponse baseResponse) {
        HomeViewUpdater.showChargeResult(this, baseResponse);
    }

    @Override
    public void buyGuard(BaseResponse baseResponse) {
        HomeViewUpdater.showUploadResult(this, baseResponse);
    }

    @Override
    public void checkAttent(BaseResponse checkAttentResponseBaseResponse) {
        HomeViewUpdater.showLikeResult(this, checkAttentResponseBaseResponse);
    }

    @Override
    public void collectMoment(BaseResponse baseResponse) {
        HomeViewUpdater.showCommentResult(this, baseResponse);
    }

    @Override
    public void collectVideoforVideo(BaseResponse baseResponse) {
        HomeViewUpdater.showReplyResult(this, baseResponse);
    }

    /**
     * The argument-less callbacks likewise hand only this fragment to HomeViewUpdater.
     */
    @Override
    public void deleteMyMoment() {
        HomeViewUpdater.hideRefresh(this);
    }

    @Override
    public void deleteMyVideo() {
        HomeViewUpdater.hideProgress(this);
    }

    @Override
    public void getAccount(AccountBean accountBean) {
        HomeViewUpdater.showAccountInfo(this, accountBean);
    }

    @Override
    public void getActivityList(ArrayList activityList) {
        HomeViewUpdater.showCoinList(this, activityList);
    }

    @Override
    public void getBankList(ArrayList bankList) {
        HomeViewUpdater.showLiveRoomList(this, bankList);
    }

    @Override
    public void getChannelAgentInfo(ChannelAgentInfo agentInfo) {
        HomeViewUpdater.showAgentInfo(this, agentInfo);
    }

    @Override
    public void getChannelInviteCount(String m, ChannelInviteCount count) {
        HomeViewUpdater.showInviteCount(this, m, count);
    }

    @Override
    public void getChannelInviteList(String m, ArrayList list) {
        HomeViewUpdater.showSearchResults(this, m, list);
    }

    @Override
    public void getCollection(ArrayList list) {
        HomeViewUpdater.showGiftList(this, list);
    }

    @Override
    public void getCollectionShort(ArrayList list) {
        HomeViewUpdater.showTaskList(this, list);
    }

    @Override
    public void getConfigActivityList(ArrayList list) {
        HomeViewUpdater.showFeedList(this, list);
    }

    @Override
    public void getDiamondList(String message, ArrayList list) {
        HomeViewUpdater.showTagResults(this, message, list);
    }

    @Override
    public void getDiamondTotal(String message, DiamondTotal total) {
        HomeViewUpdater.showDiamondTotal(this, message, total);
    }

    @Override
    public void getDriftButton(ArrayList list) {
        HomeViewUpdater.showFilterList(this, list);
    }

    @Override
    public void getGoldList(ArrayList list) {
        HomeViewUpdater.showCountryList(this, list);
    }


    @Override
    public void getGuardInfo(BaseResponse response) {
        HomeViewUpdater.showProfileResult(this, response);
    }

    @Override
    public void getGuardianList(BaseResponse response) {
        HomeViewUpdater.showVerifyResult(this, response);
    }

    @Override
    public void getHideView() {
        HomeViewUpdater.showEmptyState(this);
    }

    @Override
    public void getHomePopAd(BaseResponse response) {
        HomeViewUpdater.showFollowResult(this, response);
    }

    @Override
    public void getHomeScrollAd(BaseResponse baseResponse) {
        HomeViewUpdater.showAttentionResult(this, baseResponse);
    }

    @Override
    public void getHomeVideos(RecommentVideo video) {
        HomeViewUpdater.showRecommendVideo(this, video);
    }

    @Override
    public void getHotLives(BaseResponse baseResponse) {
        HomeViewUpdater.showCollectResult(this, baseResponse);
    }

    @Override
    public void getHotTag(ArrayList tagList) {
        HomeViewUpdater.showLiveList(this, tagList);
    }

    @Override
    public void getHotVideos(ArrayList list) {
        HomeViewUpdater.showBannerList(this, list);
    }

    @Override
    public void getList(BaseResponse baseResponse) {
        HomeViewUpdater.showGiftResult(this, baseResponse);
    }

    @Override
    public void getListByTag(ArrayList driftBeanList) {
        HomeViewUpdater.showRankList(this, driftBeanList);
    }

    @Override
    public void getLivesByCategory(BaseResponse baseResponse) {
        HomeViewUpdater.showReportResult(this, baseResponse);
    }

    @Override
    public void getMomentListByTag(ArrayList momentList) {
        HomeViewUpdater.showCategoryList(this, momentList);
    }

    @Override
    public void getNewestNotice(NewestNoticeBean newestNoticeBean) {
        HomeViewUpdater.showNewestNotice(this, newestNoticeBean);
    }

    @Override
    public void getNotice(ArrayList homeNotices) {
        HomeViewUpdater.showMomentList(this, homeNotices);
    }

    @Override
    public void getPlayPageAd(Banners banners) {
        HomeViewUpdater.showBanners(this, banners);
    }

    @Override
    public void getRecData(HomeRecData recData) {
        HomeViewUpdater.showHomeRecommend(this, recData);
    }

    @Override
    public void getRechargeLog(ArrayList list) {
        HomeViewUpdater.showVideoList(this, list);
    }

    @Override
    public void getShortVideoDetail(ArrayList list) {
        HomeViewUpdater.showAnchorList(this, list);
    }

    @Override
    public void getShortVideoHotList(ArrayList list) {
        HomeViewUpdater.showShortVideoHotList(this, list);
    }

    @Override
    public void getTaglist(ArrayList chargeLists) {
        HomeViewUpdater.showFansList(this, chargeLists);
    }

    @Override
    public void getTopicList(ArrayList topicList) {
        HomeViewUpdater.showGuestList(this, topicList);
    }

    @Override
    public void getTopicVideoList(ArrayList list) {
        HomeViewUpdater.showOnlineList(this, list);
    }

    @Override
    public void getUserWatchShortVideoLog(ArrayList list) {
        HomeViewUpdater.showPopularList(this, list);
    }


    @Override
    public void getUserWatchTrendLog(ArrayList list) {
        HomeViewUpdater.showFollowingList(this, list);
    }

    @Override
    public void getUserWatchVideoLog(ArrayList list) {
        HomeViewUpdater.showRoomList(this, list);
    }

    @Override
    public void getVideoInfo(Video video) {
        HomeViewUpdater.showVideo(this, video);
    }

    @Override
    public void getVideoInfov2(Video2 video) {
        HomeViewUpdater.showVideoTwo(this, video);
    }

    @Override
    public void getVideoList(ArrayList list) {
        HomeViewUpdater.showSubscribeList(this, list);
    }

    @Override
    public void getVideoListByTag(ArrayList list) {
        HomeViewUpdater.showWatchList(this, list);
    }

    @Override
    public void likeComment(BaseResponse response) {
        HomeViewUpdater.showDeleteResult(this, response);
    }

    @Override
    public void likeMoment(BaseResponse response) {
        HomeViewUpdater.showShareResult(this, response);
    }

    @Override
    public void likeVideoforVideo(BaseResponse response) {
        HomeViewUpdater.showUnlikeResult(this, response);
    }

    /**
     * Like taps from the adapter are not handled here; the body is empty.
     */
    @Override
    public void onZanClick(String string) {

    }

    @Override
    public void sendGiftSuccess() {
        HomeViewUpdater.showEmptyComment(this);
    }

    /**
     * The two sendSuccess overloads differ by arity and go to different HomeViewUpdater methods.
     */
    @Override
    public void sendSuccess(String id) {
        HomeViewUpdater.showTopicName(this, id);
    }

    @Override
    public void sendSuccess(String id, ChatGiftBean chatGiftBean) {
        HomeViewUpdater.showGiftMessage(this, id, chatGiftBean);
    }

    @Override
    public void setAnchorWorks(ArrayList list) {
        HomeViewUpdater.showMessageList(this, list);
    }

    @Override
    public void setAttentUser(ArrayList list) {
        HomeViewUpdater.showNoticeList(this, list);
    }

    @Override
    public void setGiftList(ArrayList list) {
        HomeViewUpdater.showOrderList(this, list);
    }

    @Override
    public void setGroupInfo(Circle circle) {
        HomeViewUpdater.showCircleInfo(this, circle);
    }

    @Override
    public void setGroupList(ArrayList list) {
        HomeViewUpdater.showAgentMembers(this, list);
    }

    @Override
    public void setGroupPageList(ArrayList list) {
        HomeViewUpdater.showInviteList(this, list);
    }

    @Override
    public void setInviteList(Invite invite) {
        HomeViewUpdater.showInviteInfo(this, invite);
    }

    @Override
    public void setListByUser(ArrayList list) {
        HomeViewUpdater.showRecordList(this, list);
    }

    @Override
    public void setLivelog(ArrayList list) {
        HomeViewUpdater.showRewardList(this, list);
    }


    @Override
    public void setManagedRooms(ArrayList liveRooms) {
        HomeViewUpdater.showBlackList(this, liveRooms);
    }

    @Override
    public void setMoment(ArrayList momentsArrayList) {
        HomeViewUpdater.showSquareList(this, momentsArrayList);
    }

    @Override
    public void setMomentCommentReplys(ArrayList momentComments) {
        HomeViewUpdater.showMusicList(this, momentComments);
    }


    @Override
    public void setMomentDetail(ArrayList momentsArrayList) {
        HomeViewUpdater.showStickerList(this, momentsArrayList);
    }

    @Override
    public void setMyshort(ArrayList list) {
        HomeViewUpdater.showCityList(this, list);
    }

    @Override
    public void setNotalk(ArrayList list) {
        HomeViewUpdater.showLanguageList(this, list);
    }

    @Override
    public void setPersonalAnchorInfo(PersonalAnchorInfo anchorInfo) {
        HomeViewUpdater.showAnchorProfile(this, anchorInfo);
    }

    @Override
    public void setProfitLog(ArrayList list) {
        HomeViewUpdater.showPhotoList(this, list);
    }

    @Override
    public void setRoomManager(ArrayList list) {
        HomeViewUpdater.showHistoryList(this, list);
    }


    @Override
    public void setShortUserInfo(UserInfo short_user_info) {
        HomeViewUpdater.showUserInfo(this, short_user_info);
    }

    @Override
    public void setTuiJianMoment(TuiJianTrend tuiJianTrend) {
        HomeViewUpdater.showRecommendTrends(this, tuiJianTrend);
    }

    @Override
    public void setUpdateLoginInfo() {
        HomeViewUpdater.showEmptyHome(this);
    }

    @Override
    public void setUserInfo(UserRegist user_info) {
        HomeViewUpdater.showRegistInfo(this, user_info);
    }

    @Override
    public void setUserLike(ArrayList list) {
        HomeViewUpdater.showFollowList(this, list);
    }

    @Override
    public void setWatchInfo(UserRegist user_info_watch) {
        HomeViewUpdater.showRegistResult(this, user_info_watch);
    }

    @Override
    public void setWithdrawlog(ArrayList list) {
        HomeViewUpdater.showHotAnchors(this, list);
    }


    @Override
    public void setWithdrawlog_agent(ArrayList list) {
        HomeViewUpdater.showNearbyList(this, list);
    }

    @Override
    public void turnL8(TurnL8 turnL8) {
        HomeViewUpdater.showTurnInfo(this, turnL8);
    }

    @Override
    public void unlikeMoment(UnlikeMomentBean unlikeMomentBean) {
        HomeViewUpdater.showUnlikeMoment(this, unlikeMomentBean);
    }

    @Override
    public void unlockFalseMoment() {
        HomeViewUpdater.showNoMoreData(this);
    }

    @Override
    public void unlockFalseVideo() {
        HomeViewUpdater.hideBanners(this);
    }


    @Override
    public void unlockMoment() {
        HomeViewUpdater.showRefreshDone(this);
    }

    @Override
    public void unlockVideo() {
        HomeViewUpdater.finishLoading(this);
    }


    /**
     * Handles the author page opened from onAvatarClick: result code 1 with both author_id and
     * type extras applies the follow change through onAttend. If either extra is missing, the
     * method returns before super.onActivityResult.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 2) {
            if (resultCode == 1) {
                String authorId = data.getStringExtra("author_id");
                String attentType = data.getStringExtra("type");
                if (authorId == null || attentType == null) return;
                onAttend(authorId, attentType);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Clears the keep-screen-on flag set in initView, releases the player at the last selected
     * page and hides and drops the toast.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(tag, "onDestroy position" + position);
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        releaseVideo(position);
        if (customToast != null){
            customToast.hide();
            customToast = null;
        }

    }

    /**
     * Pauses and rewinds the snapped video and clears action, so a play-state event arriving while
     * the fragment is in the background pauses the player instead of revealing it.
     */
    @Override
    public void onPause() {
        super.onPause();
        Log.e(tag, "onPause");
        pauseVideo();
        Log.e("pause", "pause");
        action = false;
        if (customToast != null) customToast.hide();
    }

    /**
     * Repeats onPause's steps, including super.onPause(), when called directly.
     */
    public void onPause2() {
        super.onPause();
        Log.e(tag, "onPause2");
        pauseVideo();
        action = false;
        if (customToast != null) customToast.hide();
    }

    /**
     * Acts only while action is true, which onPause cleared, so it runs only after a play-state
     * listener or other code has set it again. A first play starts item 0 through playVideo
     * directly, skipping checkCanPlay's server check; later resumes restart the snapped video from
     * the beginning.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.e(tag, "onResume");
        Log.e(tag, "action:" + action);
        Log.e(tag, "onResume first_play:" + firstPlay);
        if (action) {
            if (firstPlay) {
                playVideo(0);
                firstPlay = false;
            } else {
                restartVideo();
            }
        }
    }

}
