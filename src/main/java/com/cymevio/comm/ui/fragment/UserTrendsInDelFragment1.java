/*
 * Shows a pageable feed of posts ("trends") in a RecyclerView, where the integer type argument
 * picks both the adapter and the HomePresenter request used to fill it. initView reads the
 * arguments, attaches the presenter and calls initlist, which builds the adapter and may start the
 * first load; pull-to-refresh, load-more and setUserVisibleHint start later loads through getData.
 * The presenter answers through setMoment or setTuiJianMoment, which turn image URL strings into
 * photo lists and append them to the shared trendList that every adapter renders. For the plain
 * adapter, an edit mode lets the user select posts and delete them, then reloads page one.
 * Scrolling releases video players in rows leaving the screen, and a paid-unlock dialog marks a
 * post unlocked in place.
 */
package com.cymevio.comm.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.dispatch.HomeViewUpdater;

import butterknife.BindView;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.alibaba.fastjson.JSONObject;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hwangjr.rxbus.RxBus;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.belrotix.belrotix.utils.Dialogs;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.xbanner.XBanner;
import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpFragment;
import com.cymevio.comm.contract.HomeContract;
import com.cymevio.comm.dialog.TitleActivityDialog;
import com.cymevio.comm.dialog.UnlockActivityDialog;
import com.cymevio.comm.event.home.UserTrendsCloseEvent;
import com.cymevio.comm.event.home.UserTrendsOpenEvent;
import com.cymevio.comm.model.entity.AccountBean;
import com.cymevio.comm.model.entity.AnchorInfo;
import com.cymevio.comm.model.entity.Banners;
import com.cymevio.comm.model.entity.BaseResponse;
import com.cymevio.comm.model.entity.ChannelAgentInfo;
import com.cymevio.comm.model.entity.ChannelInviteCount;
import com.cymevio.comm.model.entity.ChatGiftBean;
import com.cymevio.comm.model.entity.Circle;
import com.cymevio.comm.model.entity.DiamondTotal;
import com.cymevio.comm.model.entity.HomeRecData;
import com.cymevio.comm.model.entity.Invite;
import com.cymevio.comm.model.entity.NewestNoticeBean;
import com.cymevio.comm.model.entity.PersonalAnchorInfo;
import com.cymevio.comm.model.entity.RecommentVideo;
import com.cymevio.comm.model.entity.Trend;
import com.cymevio.comm.model.entity.TuiJianTrend;
import com.cymevio.comm.model.entity.TurnL8;
import com.cymevio.comm.model.entity.UnlikeMomentBean;
import com.cymevio.comm.model.entity.UserInfo;
import com.cymevio.comm.model.entity.UserRegist;
import com.cymevio.comm.model.entity.Video;
import com.cymevio.comm.model.entity.Video2;
import com.cymevio.comm.presenter.HomePresenter;
import com.cymevio.comm.ui.act.ActivityActivity;
import com.cymevio.comm.ui.act.SpecialTrendActivity;
import com.cymevio.comm.ui.act.UserRankActivity;
import com.cymevio.comm.ui.act.UserTrendsActivity1;
import com.cymevio.comm.ui.act.WebViewActivity;
import com.cymevio.comm.ui.adapter.LiveTrendsAdapter2;
import com.cymevio.comm.ui.adapter.TrendsAdapter2;
import com.cymevio.comm.ui.adapter.TuijianTrendsAdapter2;
import com.cymevio.comm.util.HttpUtils;
import com.cymevio.comm.util.ToastUtils;
import com.cymevio.comm.util.UrlUtils;
import com.cymevio.comm.widget.MyRecyclerView;
import com.cymevio.comm.widget.ViewPagerForScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Besides the feed, the class is the presenter's view, the click listener for the edit bar, and
 * the photo-grid delegate passed to the adapters. Only one of the three adapter fields is ever
 * built, so code that touches an adapter has to branch on type the same way initlist does.
 */
public class UserTrendsInDelFragment1 extends BaseMvpFragment<HomePresenter> implements HomeContract.View, View.OnClickListener, BGANinePhotoLayout.Delegate {
    /**
     * Scroll-ad banners for the recommended feed; getData only asks for them while this list is
     * empty, so they are fetched once per fragment.
     */
    private List<Banners> banners = new ArrayList<>();
    /**
     * True while the delete/select bar is shown; set by openEdit and cleared by closeEdit.
     */
    public boolean is_status = false;
    /**
     * One-based page index shared by every request; refresh resets it to 1, load-more raises it,
     * and failed or empty later pages lower it again.
     */
    private int page = 1;
    /**
     * Feed code from the arguments: 1 uses the recommended adapter, 15 the per-author adapter,
     * every other value the plain TrendsAdapter2, and getData maps each code to one presenter
     * call.
     */
    private int type;
    /**
     * Backing list handed by reference to whichever adapter is built, so clearing or appending
     * here is what the adapter shows after a notify call.
     */
    public List<Trend> trendList = new ArrayList<>();
    private TuijianTrendsAdapter2 tuijianTrendsAdapter;
    private TrendsAdapter2 mMomentAdapter;
    private LiveTrendsAdapter2 liveTrendsAdapter;
    /**
     * groupid feeds type 12, keyword type 13 and status type 14; keyword and status start as empty
     * strings so those requests never get null when the argument is absent.
     */
    private String groupid,keyword = "",status = "";
    /**
     * Author for type 15; getData sends no request while it is null.
     */
    private AnchorInfo authorInfo;
    /**
     * Author id for type 16; getData sends no request while it is null.
     */
    private String authorId;
    @BindView(R.id.rv_trends)
    public MyRecyclerView rv_trends;
    @BindView(R.id.rl_edit)
    public RelativeLayout rl_edit;
    @BindView(R.id.rl_nothing)
    public RelativeLayout rl_nothing;
    @BindView(R.id.tv_chose_all)
    public TextView tv_chose_all;
    @BindView(R.id.tv_del)
    public TextView tv_del;
    /**
     * A non-zero value disables pull-to-refresh and keeps the top-button and banner headers off
     * the recommended feed.
     */
    private int sp;
    private boolean have_banner = false;
    private Dialog dialog;

    @BindView(R.id.refreshLayout)
    public RefreshLayout refreshLayout;
    private VideoView videoView;
    /**
     * Index into trendList of the post whose unlock dialog was opened last; the unlock callback
     * uses it when the request returns.
     */
    private int mPosition;
    /**
     * Starts at -1 so the first onScrolled call always takes the downward branch; the stored row
     * view is still null then, so nothing is released.
     */
    private int _firstItemPosition = -1;
    private int _lastItemPosition;
    /**
     * Row views that were first and last on screen at the last recorded scroll step; GCView
     * releases the player of one of them when it scrolls away.
     */
    private View fistView, lastView;
    /**
     * Makes the visibility-triggered first load happen only once for the types that initlist does
     * not load itself.
     */
    private boolean is_first = true;
    /**
     * Passed through to the group feed request for type 12.
     */
    private  int momentType = 0;

    public ViewPagerForScrollView viewPager;

    /**
     * Keeps the pager so initView can register this fragment's root view at index 1 with it.
     */
    @SuppressLint("ValidFragment")
    public UserTrendsInDelFragment1(ViewPagerForScrollView vp) {
        this.viewPager = vp;
    }

    public UserTrendsInDelFragment1() {
    }

    public RefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_trends;
    }


    /**
     * Collects the ids of every selected post and sends one delete request; nothing happens when
     * none are selected. On success, deleteMyMoment shows a toast and reloads page 1. Uses
     * mMomentAdapter, which only exists for types other than 1 and 15.
     */
    private void delChose(){
        ArrayList<String> ids = new ArrayList<>();
        for(int i = 0; i < mMomentAdapter.getItemCount(); i++){
            if(mMomentAdapter.getData().get(i).getIs_chose()){
                ids.add(mMomentAdapter.getData().get(i).getId());
            }
        }
        if(ids.isEmpty()){
            return;
        }
        // Resets the delete label to its plain form, dropping the count shown while posts were
        // selected.
        tv_del.setText("删除");
        presenter2.deleteMyMoment(ids);
    }

    @Override
    public void initView(View view) {
        // The presenter has to be attached before initlist, because initlist may call getData at
        // once.
        presenter2 = new HomePresenter();
        presenter2.attachView(this);
        RxBus.get().register(this);
        // Arguments are read before initlist because type picks the adapter there.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            momentType = getArguments().getInt("momentType");
            Log.e(tag, "type:" + type);
            if (getArguments().getString("groupid") != null) {
                groupid = getArguments().getString("groupid");
            }
            if (getArguments().getString("keyword") != null) {
                keyword = getArguments().getString("keyword");
            }
            if (getArguments().getString("status") != null) {
                status = getArguments().getString("status");
            }
            if (getArguments().getSerializable("authorInfo") != null) {
                authorInfo = (AnchorInfo) getArguments().getSerializable("authorInfo");
            }
            if (getArguments().getString("authorId") != null) {
                authorId = getArguments().getString("authorId");
            }
            // getInt returns 0 for a missing key, so sp keeps its default 0 unless a non-zero
            // value was passed.
            if (getArguments().getInt("sp") != 0) {
                sp = getArguments().getInt("sp");
            }

        }

        // Registers the root view with the pager at slot 1.
        if (viewPager != null) {
            viewPager.setObjectForPosition(view, 1);
        }


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Both branches do the same reset: back to page 1, empty list and load-more on
                // again, in case an empty page had switched it off.
                if (type == 1) {
                    page = 1;
                    trendList.clear();
                    refreshLayout.setEnableLoadMore(true);
                }else{
                    page = 1;
                    trendList.clear();
                    refreshLayout.setEnableLoadMore(true);
                }
                // Notifies the adapter that exists for this type so the cleared list shows before
                // the reload. The null checks guard types 1 and 15, whose adapters are only built
                // for those types.
                if (type == 1) {
                    if (tuijianTrendsAdapter != null)
                        tuijianTrendsAdapter.notifyDataSetChanged();
                } else if (type == 15) {
                    if (liveTrendsAdapter != null)
                        liveTrendsAdapter.notifyDataSetChanged();
                }else{
                    mMomentAdapter.notifyDataSetChanged();
                }
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request; onError or an empty result lowers it
                // again, so a failed page is asked for again on the next load-more.
                page++;
                getData();
            }
        });

        initlist();
        // Runs after initlist so the sp check applies once the list is set up.
        if (sp != 0) {
            refreshLayout.setEnableRefresh(false);
        }
        // The selection listener exists only on the plain adapter; choosing a post opens edit
        // mode.
        if (mMomentAdapter != null) {
            mMomentAdapter.setOnChoseListener(new TrendsAdapter2.OnChoseListener() {
                @Override
                public void onChose() {
                    openEdit();
                }
            });
        }
        tv_chose_all.setOnClickListener(this);
        tv_del.setOnClickListener(this);
    }

    /**
     * Releases the video player with id player inside the given row, if the row has one; null rows
     * and rows without a player are skipped.
     */
    public void GCView(View lastView) {
        if (lastView != null) {
            if (lastView.findViewById(R.id.player) != null) {
                videoView = lastView.findViewById(R.id.player);
                if (videoView != null) {
                    videoView.release();
                }
            }
        }

    }



    /**
     * Builds the adapter for the current type, binds it to trendList, wires item clicks to the
     * detail screen and unlock clicks to showUnlockDialog, adds the scroll listener that frees
     * video players, and for some types starts the first load.
     */
    private void initlist() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rv_trends.setLayoutManager(layoutManager);

        rv_trends.setHasFixedSize(true);
        rv_trends.setFocusable(false);
        if (type == 1) {
            tuijianTrendsAdapter = new TuijianTrendsAdapter2(trendList, getContext(), this);
            tuijianTrendsAdapter.setHasStableIds(true);
            // The top-button header is only added when sp is 0; the banner header is added later
            // by getHomeScrollAd.
            if(sp==0)
                tuijianTrendsAdapter.addHeaderView(initTopButton());

            tuijianTrendsAdapter.setOnItemClick(new TuijianTrendsAdapter2.OnItemClick() {
                @Override
                public void onItemclickListener(int pos, Trend trend) {
                    // Opens the detail screen with the post; onActivityResult reads back the
                    // changed post under the extra "data" when the result code is 1004.
                    startActivityForResult(new Intent(getContext(), UserTrendsActivity1.class).putExtra("momentData", trend), 1004);                }
            });
            tuijianTrendsAdapter.showPriceDialogClick(new TuijianTrendsAdapter2.ShowPriceDialogClick() {
                @Override
                public void showPriceDialog(int pos) {
                    // The position is stored before the dialog opens because the unlock response
                    // arrives later and needs it.
                    mPosition = pos;
                    showUnlockDialog(trendList.get(pos));
                }
            });
            rv_trends.setAdapter(tuijianTrendsAdapter);
        } else if (type == 15) {
            liveTrendsAdapter = new LiveTrendsAdapter2(trendList, getContext(), this);
            liveTrendsAdapter.setHasStableIds(true);
            // The per-author adapter gets the author object passed in the arguments.
            liveTrendsAdapter.setAnchorInfo(authorInfo);
            liveTrendsAdapter.setOnItemClick(new LiveTrendsAdapter2.OnItemClick() {
                @Override
                public void onItemclickListener(int pos, Trend trend) {
                    startActivityForResult(new Intent(getContext(), UserTrendsActivity1.class).putExtra("momentData", trend), 1004);                }
            });
            liveTrendsAdapter.showPriceDialogClick(new LiveTrendsAdapter2.ShowPriceDialogClick() {
                @Override
                public void showPriceDialog(int pos) {
                    mPosition = pos;
                    showUnlockDialog(trendList.get(pos));
                }
            });
            rv_trends.setAdapter(liveTrendsAdapter);
            liveTrendsAdapter.notifyDataSetChanged();
        } else {
            mMomentAdapter = new TrendsAdapter2(trendList, type, getContext(), this);
            mMomentAdapter.setHasStableIds(true);
            mMomentAdapter.setOnItemClick(new TrendsAdapter2.OnItemClick() {
                @Override
                public void onItemclickListener(int pos, Trend trend) {
                    startActivityForResult(new Intent(getContext(), UserTrendsActivity1.class).putExtra("momentData", trend), 1004);                }
            });
            mMomentAdapter.showPriceDialogClick(new TrendsAdapter2.ShowPriceDialogClick() {
                @Override
                public void showPriceDialog(int pos) {
                    mPosition = pos;
                    showUnlockDialog(trendList.get(pos));
                }
            });
            rv_trends.setAdapter(mMomentAdapter);
        }
        // No item animator, so notifyItemChanged after an unlock redraws the row without a change
        // animation.
        rv_trends.setItemAnimator(null);

        rv_trends.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
                    int lastVisibleItem = manager.findLastVisibleItemPosition();
                    int _firstItem = manager.findFirstVisibleItemPosition();
                    int visibleItemCount = manager.getChildCount();

                    if (_firstItemPosition < _firstItem) { // 向下
                        _firstItemPosition = _firstItem;
                        _lastItemPosition = lastVisibleItem;
                        GCView(fistView);
                        fistView = recyclerView.getChildAt(0);
                        lastView  = recyclerView.getChildAt(visibleItemCount - 1);
                        Log.e("TAGG11",visibleItemCount+"");
                    } else if (_lastItemPosition > lastVisibleItem) { // 向上
                        _firstItemPosition = _firstItem;
                        _lastItemPosition = lastVisibleItem;
                        GCView(lastView);
                        fistView = recyclerView.getChildAt(0);
                        lastView  = recyclerView.getChildAt(visibleItemCount - 1);
                        Log.e("TAGG22",visibleItemCount+"");
                    }

                }
            }
        });

        // These types start loading while the view is built; the rest wait for setUserVisibleHint.
        // Types 3 and 14 are also outside that method's exclusion list, so they can be requested
        // both here and on first visibility.
        if (type == 14||type==18||type==17|type==6|type==9||type==3||type==1||type==0||type==12) {
            getData();
        }

    }


    /**
     * Sends one request for the current page, chosen by type: 0 followed posts, 1 recommended
     * posts plus banners, 2–5 latest posts by category, 6–8 hot ranking, 9–11 paid ranking, 12 a
     * group, 13 search, 14 the user's own posts, 15 and 16 one author, 17 collection, 18 watch
     * history. Codes without a case send nothing.
     */
    private void getData() {
        switch (type) {
            case 0:
                presenter2.getMomentAttent(page);
                break;
            case 1:
                // The banner request is repeated only while no banners have come back, so
                // refreshes do not add a second banner header.
                if(banners.size()==0)
                    presenter2.getHomeScrollAd();
                presenter2.getTuiJianMoment(page);
                break;
            case 2:
                presenter2.getMoment(page, "0");
                break;
            case 3:
                presenter2.getMoment(page, "2");
                break;
            case 4:
                presenter2.getMoment(page, "1");
                break;
            case 5:
                presenter2.getMoment(page, "3");
                break;
            case 6:
                presenter2.getHotRankList(page, "0");
                break;
            case 7:
                presenter2.getHotRankList(page, "1");
                break;
            case 8:
                presenter2.getHotRankList(page, "2");
                break;
            case 9:
                presenter2.getPaidRankList(page, "0");
                break;
            case 10:
                presenter2.getPaidRankList(page, "1");
                break;
            case 11:
                presenter2.getPaidRankList(page, "2");
                break;
            case 12:
                presenter2.getGroupMoment(groupid, page, momentType);
                break;
            case 13:
                presenter2.searchMoment(page,keyword);
                break;
            case 14:
                presenter2.getMyTrendList(status, page);
                break;
            case 15:
                // Returns without a request, so no refresh or load-more spinner is finished for
                // this call.
                if (authorInfo == null) {
                    return;
                }
                presenter2.getListByUser(authorInfo.getId(), page);
                break;
            case 16:
                if (authorId == null) {
                    return;
                }
//                刷新及加载更多设置
                refreshLayout.setEnableRefresh(false);
                refreshLayout.setEnableLoadMore(false);
                presenter2.getListByUser(authorId, page);
                break;
            case 17:
                // This request takes the page as a string.
                presenter2.getCollection(page+"");
                break;
            case 18:
                presenter2.getUserWatchLog(page);
                break;

        }
    }

    /**
     * Asks for page 1 again without clearing trendList; setMoment or setTuiJianMoment clears the
     * list when page 1 arrives.
     */
    public void reDate(){
        page = 1;
        getData();
    }

    public void onRefash(SmartRefreshLayout refreshLayout) {
        Log.e(tag, "onRefash");
        reDate();
    }


    @Override
    public void onResume() {
        Log.e(tag, "onResume");
        super.onResume();
    }

    @Override
    public void onPause() {
        Log.e(tag, "onPause");
        super.onPause();
        // Leaving the screen releases the players registered under the tag "VIDEO", so video does
        // not keep playing in the background.
        VideoViewManager.instance().releaseByTag("VIDEO");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        Log.e(tag, "onHiddenChanged");
        super.onHiddenChanged(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Log.e(tag, "setUserVisibleHint");
        super.setUserVisibleHint(isVisibleToUser);
        // Types in this exclusion list were already loaded by initlist; every other type loads
        // once, the first time the page becomes visible.
        if (getUserVisibleHint()) {
            Log.e(tag, "setUserVisibleHint,getUserVisibleHint");
            if (type != 1 &
                    type != 0 &
                    type != 12 &
                    type != 18 &
                    type != 17 &
                    type != 6 &
                    type != 9) {
                if (is_first) {
                    Log.e(tag, "setUserVisibleHint,is_first");
                    getData();
                    is_first = false;
                }
            }
            //刷新数据使未解锁的状态变更
            if (isVisibleToUser && type == 15) {
                Log.e(tag, "setUserVisibleHint,isVisibleToUser");
                reDate();
                is_first = false;
            }

        }
    }

    /**
     * Most HomeContract.View callbacks below only pass the result to HomeViewUpdater together with
     * this fragment; the ones that change this fragment's own list are getHomeScrollAd,
     * deleteMyMoment, setMoment and setTuiJianMoment.
     */
    @Override
    public void getHomePopAd(BaseResponse data) {
        HomeViewUpdater.showFollowResult(this, data);
    }

    @Override
    public void getHomeScrollAd(BaseResponse<ArrayList<Banners>> data) {
        if(data.getData()==null){
            have_banner=false;
            return;
        }
        if(data.getData().size()==0){
            have_banner=false;
            return;
        }
        have_banner=true;
        banners.addAll(data.getData());
        if(banners.size()!=0){
            if(sp==0)
                tuijianTrendsAdapter.addHeaderView(initBanner(banners));
        }
    }

    @Override
    public void getVideoList(ArrayList video) {
        HomeViewUpdater.showSubscribeList(this, video);
    }
    @Override
    public void unlockVideo() {
        HomeViewUpdater.finishLoading(this);
    }
    @Override
    public void unlockFalseVideo() {
        HomeViewUpdater.hideBanners(this);
    }

    @Override
    public void getShortVideoDetail(ArrayList videos) {
        HomeViewUpdater.showAnchorList(this, videos);
    }

    @Override
    public void getShortVideoHotList(ArrayList videos) {
        HomeViewUpdater.showHotShortVideos(this, videos);
    }

    @Override
    public void getLivesByCategory(BaseResponse data) {
        HomeViewUpdater.showReportResult(this, data);
    }

    @Override
    public void getPlayPageAd(Banners data) {
        HomeViewUpdater.showBanners(this, data);
    }

    @Override
    public void getHotLives(BaseResponse data) {
        HomeViewUpdater.showCollectResult(this, data);
    }

    /**
     * The body is empty and super is not called, so this method writes nothing into outState.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
    }

    @Override
    public void getVideoInfo(Video videos) {
        HomeViewUpdater.showVideo(this, videos);
    }

    @Override
    public void getVideoInfov2(Video2 videos) {
        HomeViewUpdater.showVideoTwo(this, videos);
    }

    @Override
    public void getNewestNotice(NewestNoticeBean data) {
        HomeViewUpdater.showNewestNotice(this, data);
    }

    @Override
    public void getHideView() {
        HomeViewUpdater.showEmptyState(this);
    }

    @Override
    public void getHomeVideos(RecommentVideo data) {
        HomeViewUpdater.showRecommendVideo(this, data);
    }

    @Override
    public void getAccount(AccountBean data) {
        HomeViewUpdater.showAccountInfo(this, data);
    }

    @Override
    public void setUpdateLoginInfo() {
        HomeViewUpdater.showEmptyHome(this);
    }

    @Override
    public void getVideoListByTag(ArrayList videos) {
        HomeViewUpdater.showWatchList(this, videos);
    }

    @Override
    public void getRecData(HomeRecData videos) {
        HomeViewUpdater.showHomeRecommend(this, videos);
    }

    @Override
    public void getTaglist(ArrayList data) {
        HomeViewUpdater.showFansList(this, data);
    }

    @Override
    public void getDriftButton(ArrayList data) {
        HomeViewUpdater.showFilterList(this, data);
    }


    @Override
    public void setUserInfo(UserRegist data) {
        HomeViewUpdater.showRegistInfo(this, data);
    }

    @Override
    public void setShortUserInfo(UserInfo data) {
        HomeViewUpdater.showUserInfo(this, data);
    }

    @Override
    public void getHotTag(ArrayList data) {
        HomeViewUpdater.showLiveList(this, data);
    }

    @Override
    public void getListByTag(ArrayList videos) {
        HomeViewUpdater.showRankList(this, videos);
    }

    @Override
    public void getHotVideos(ArrayList videos) {
        HomeViewUpdater.showBannerList(this, videos);
    }

    @Override
    public void getList(BaseResponse data) {
        HomeViewUpdater.showGiftResult(this, data);
    }

    @Override
    public void getGoldList(ArrayList videos) {
        HomeViewUpdater.showCountryList(this, videos);
    }

    @Override
    public void getMomentListByTag(ArrayList moments) {
        HomeViewUpdater.showCategoryList(this, moments);
    }

    @Override
    public void getComments(BaseResponse data) {
        HomeViewUpdater.showSettingResult(this, data);
    }

    @Override
    public void likeComment(BaseResponse data) {
        HomeViewUpdater.showDeleteResult(this, data);
    }



    @Override
    public void getRechargeLog(ArrayList videos) {
        HomeViewUpdater.showVideoList(this, videos);
    }

    @Override
    public void getUserWatchVideoLog(ArrayList videos) {
        HomeViewUpdater.showRoomList(this, videos);
    }

    @Override
    public void getUserWatchShortVideoLog(ArrayList videos) {
        HomeViewUpdater.showPopularList(this, videos);
    }

    @Override
    public void setListByUser(ArrayList data) {
        HomeViewUpdater.showRecordList(this, data);
    }

    @Override
    public void addWatchLog(BaseResponse data) {
        HomeViewUpdater.showPayResult(this, data);
    }

    @Override
    public void getUserWatchTrendLog(ArrayList data) {
        HomeViewUpdater.showFollowingList(this, data);
    }

    @Override
    public void getGuardianList(BaseResponse data) {
        HomeViewUpdater.showVerifyResult(this, data);
    }

    @Override
    public void getGuardInfo(BaseResponse data) {
        HomeViewUpdater.showProfileResult(this, data);
    }

    @Override
    public void buyGuard(BaseResponse data) {
        HomeViewUpdater.showUploadResult(this, data);
    }

    @Override
    public void getNotice(ArrayList data) {
        HomeViewUpdater.showMomentList(this, data);
    }

    @Override
    public void collectVideoforVideo(BaseResponse data) {
        HomeViewUpdater.showReplyResult(this, data);
    }

    @Override
    public void collectMoment(BaseResponse data) {
        HomeViewUpdater.showMomentCollectResult(this, data);
    }

    @Override
    public void likeVideoforVideo(BaseResponse data) {
        HomeViewUpdater.showUnlikeResult(this, data);
    }

    @Override
    public void getActivityList(ArrayList data) { HomeViewUpdater.showCoinList(this, data);
    }

    @Override
    public void getConfigActivityList(ArrayList data) {
        HomeViewUpdater.showFeedList(this, data);
    }

    @Override
    public void getDiamondTotal(String from,DiamondTotal data) {
        HomeViewUpdater.showDiamondTotal(this,from, data);
    }

    @Override
    public void getDiamondList(String sort,ArrayList data) {
        HomeViewUpdater.showTagResults(this,sort, data);
    }

    @Override
    public void turnL8(TurnL8 data) {
        HomeViewUpdater.showTurnInfo(this, data);
    }

    @Override
    public void getChannelAgentInfo(ChannelAgentInfo data) {
        HomeViewUpdater.showAgentInfo(this, data);
    }

    @Override
    public void getChannelInviteCount(String from,ChannelInviteCount data) {
        HomeViewUpdater.showInviteCount(this, from,data);
    }

    @Override
    public void getChannelInviteList(String from,ArrayList data) {
        HomeViewUpdater.showSearchResults(this, from,data);
    }

    @Override
    public void getBankList(ArrayList data) {
        HomeViewUpdater.showLiveRoomList(this, data);
    }

    @Override
    public void setAttentUser(ArrayList data) {
        HomeViewUpdater.showNoticeList(this, data);

    }

    @Override
    public void setManagedRooms(ArrayList data) {
        HomeViewUpdater.showBlackList(this, data);

    }

    @Override
    public void attentAnchor(BaseResponse data) {
        HomeViewUpdater.showCancelResult(this, data);

    }

    @Override
    public void setLivelog(ArrayList data) {
        HomeViewUpdater.showRewardList(this, data);
    }

    @Override
    public void getCollectionShort(ArrayList data) {
        HomeViewUpdater.showTaskList(this, data);
    }

    @Override
    public void sendGiftSuccess() {
        HomeViewUpdater.showEmptyComment(this);

    }

    @Override
    public void sendSuccess(String uid, ChatGiftBean ChatGiftBean) {
        HomeViewUpdater.showGiftMessage(this, uid, ChatGiftBean);
    }

    @Override
    public void getTopicList(ArrayList data) {
        HomeViewUpdater.showGuestList(this, data);
    }

    @Override
    public void getTopicVideoList(ArrayList data) {
        HomeViewUpdater.showOnlineList(this, data);
    }

    @Override
    public void setPersonalAnchorInfo(PersonalAnchorInfo data) {
        HomeViewUpdater.showAnchorProfile(this, data);
    }

    @Override
    public void sendSuccess(String uid) {
        HomeViewUpdater.showTopicName(this, uid);
    }

    @Override
    public void setAnchorWorks(ArrayList data) {
        HomeViewUpdater.showMessageList(this, data);

    }

    @Override
    public void setProfitLog(ArrayList data) {
        HomeViewUpdater.showPhotoList(this, data);

    }

    @Override
    public void setWithdrawlog(ArrayList data) {
        HomeViewUpdater.showHotAnchors(this, data);

    }

    @Override
    public void setWithdrawlog_agent(ArrayList data) {
        HomeViewUpdater.showNearbyList(this, data);

    }

    @Override
    public void setGiftList(ArrayList data) {
        HomeViewUpdater.showGiftItems(this, data);

    }


    @Override
    public void checkAttent(BaseResponse data) {
        HomeViewUpdater.showLikeResult(this, data);
    }

    @Override
    public void attentGroup(BaseResponse data) {
        HomeViewUpdater.showChargeResult(this, data);
    }

    @Override
    public void setMomentCommentReplys(ArrayList data) {
        HomeViewUpdater.showMusicList(this, data);

    }

    @Override
    public void setMomentDetail(ArrayList data) {
        HomeViewUpdater.showStickerList(this, data);

    }

    @Override
    public void getRandomList(BaseResponse data) {
        HomeViewUpdater.showBlockResult(this, data);

    }

    @Override
    public void deleteMyVideo() {
        HomeViewUpdater.hideProgress(this);
    }

    /**
     * Reached after delChose succeeds: shows a success toast and reloads page 1, and setMoment
     * then closes edit mode.
     */
    @Override
    public void deleteMyMoment() {
        ToastUtils.showT("删除成功");
        reDate();
    }

    @Override
    public void unlockMoment() {
        HomeViewUpdater.showRefreshDone(this);
    }

    @Override
    public void unlockFalseMoment() {
                HomeViewUpdater.showNoMoreData(this);
    }
    
    
    @Override
    public void likeMoment(BaseResponse data) {
        HomeViewUpdater.showShareResult(this, data);

    }

    @Override
    public void setMyshort(ArrayList data) {
        HomeViewUpdater.showCityList(this, data);
    }
    
    @Override
    public void setRoomManager(ArrayList data) {
        HomeViewUpdater.showHistoryList(this, data);

    }

    @Override
    public void setWatchInfo(UserRegist data) {
        HomeViewUpdater.showRegistResult(this, data);
    }


    @Override
    public void setNotalk(ArrayList data) {
        HomeViewUpdater.showLanguageList(this, data);
    }

    @Override
    public void setUserLike(ArrayList data) {
        HomeViewUpdater.showUserLikeList(this, data);
    }

    @Override
    public void unlikeMoment(UnlikeMomentBean data) {
        HomeViewUpdater.showUnlikeMoment(this, data);
    }

    @Override
    public void getCollection(ArrayList data) {
        HomeViewUpdater.showGiftList(this, data);
    }

    @Override
    public void setGroupList(ArrayList data) {
        HomeViewUpdater.showAgentMembers(this, data);
    }

    @Override
    public void setGroupPageList(ArrayList data) {
        HomeViewUpdater.showInviteList(this, data);

    }

    @Override
    public void setInviteList(Invite data) {
        HomeViewUpdater.showInviteInfo(this, data);

    }

    @Override
    public void setGroupInfo(Circle data) {
        HomeViewUpdater.showCircleInfo(this, data);

    }

    /**
     * 轮播图布局初始化
     */
    private View initBanner(List<Banners> data) {
        Log.e(tag, "initBanner");
        View view = getLayoutInflater().inflate(R.layout.home_banner_layout_2, rv_trends,false);
        List<String> imageUrls = new ArrayList<>();
        for (Banners i : data) {
            imageUrls.add(UrlUtils.changeUrl(i.getImage_url()));

        }
        XBanner xBanner = (XBanner) view.findViewById(R.id.xb_ad);

        xBanner.setData(R.layout.image_fresco, imageUrls, null);
        xBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {

                SimpleDraweeView draweeView = (SimpleDraweeView) view.findViewById(R.id.my_image_view);
                // The position indexes imageUrls, which was built in the same order as data, so
                // the click handler below can use the same position on data.
                draweeView.setImageURI(imageUrls.get(position));
            }


        });
        xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // Clicks do nothing when the list is empty or the banner has a null or empty jump
                // URL.
                if (data.size() == 0)
                    return;
                if (data.get(position).getJump_url() == null)
                    return;
                if (data.get(position).getJump_url().equals(""))
                    return;
                // Jump type "1" opens the URL in WebViewActivity with the banner title; "2" hands
                // the URI to the system VIEW action; any other value does nothing.
                switch (data.get(position).getJump_type()) {
                    case "1":
                        Intent intent = new Intent(getContext(), WebViewActivity.class);
                        intent.putExtra("jump_url", data.get(position).getJump_url());
                        intent.putExtra("title", data.get(position).getTitle());
                        getContext().startActivity(intent);
                        break;
                    case "2":
                        Intent i = new Intent();
                        i.setAction("android.intent.action.VIEW");
                        i.setData(Uri.parse(data.get(position).getJump_url()));
                        getContext().startActivity(i);
                        break;
                }


            }
        });

        return view;
    }



    /**
     * Builds the header row of shortcut images for the recommended feed: hot ranking, paid
     * ranking, user ranking and activities.
     */
    private View initTopButton(){
        View view = getLayoutInflater().inflate(R.layout.top_button,rv_trends,false);
        ImageView iv_rank = (ImageView)view.findViewById(R.id.iv_hot_rank);
        ImageView iv_price = (ImageView)view.findViewById(R.id.iv_price_rank);
        ImageView iv_user = (ImageView)view.findViewById(R.id.iv_user_rank);
        ImageView iv_activity= (ImageView)view.findViewById(R.id.iv_mission);
        iv_rank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), SpecialTrendActivity.class);
                // Codes 6, 7 and 8 are the same type values getData maps to hot-ranking categories
                // "0", "1" and "2".
                ArrayList type = new ArrayList<String>();
                type.add("6");
                type.add("7");
                type.add("8");
                intent.putExtra("TYPE",type);
                intent.putExtra("TITLE","热门榜单");
                getActivity().startActivity(intent);
            }
        });

        iv_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), SpecialTrendActivity.class);
                // Codes 9, 10 and 11 are the same type values getData maps to paid-ranking
                // categories "0", "1" and "2".
                ArrayList type = new ArrayList<String>();
                type.add("9");
                type.add("10");
                type.add("11");
                intent.putExtra("TYPE",type);
                intent.putExtra("TITLE","付费精选");
                getActivity().startActivity(intent);
            }
        });

        iv_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), UserRankActivity.class);
                getActivity().startActivity(intent);
            }
        });

        iv_activity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ActivityActivity.class);
                getActivity().startActivity(intent);
            }
        });
        return view;
    }


    /**
     * Handles the two edit-bar buttons, select-all and delete, registered in initView.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_chose_all:
                choseAll();
                break;
            case R.id.tv_del:
                delChose();
                break;
        }
    }

    /**
     * Toggles the whole selection: if every post is selected, all are cleared and both labels
     * reset; otherwise all are selected and the delete label shows the count. For example, with 5
     * posts and 3 selected, all 5 become selected and the label reads "删除(5)". An empty list
     * counts as fully selected, so it takes the clearing branch.
     */
    public void choseAll(){
        boolean isAllChose = true;
        for(int i = 0; i < mMomentAdapter.getItemCount(); i++){
            if(!mMomentAdapter.getData().get(i).getIs_chose()){
                isAllChose = false;
                break;
            }
        }
        if(isAllChose){
            for(int i = 0; i < mMomentAdapter.getItemCount(); i++){
                mMomentAdapter.getData().get(i).setIs_chose(false);
            }
            mMomentAdapter.notifyDataSetChanged();
            tv_chose_all.setText("全选");
            tv_del.setText("删除");
        }else{
            for(int i = 0; i < mMomentAdapter.getItemCount(); i++){
                mMomentAdapter.getData().get(i).setIs_chose(true);
            }
            mMomentAdapter.notifyDataSetChanged();
            tv_chose_all.setText("取消全选");
            tv_del.setText("删除("+mMomentAdapter.getItemCount()+")");
        }

    }

    /**
     * Shows the edit bar and sets its labels from the current selection: with 4 posts and 2
     * selected, the delete label shows (2) and select-all stays unchecked. An empty list counts as
     * not fully selected. It then switches the adapter to edit mode and posts the open event on
     * RxBus.
     */
    public void openEdit(){
        is_status = true;
        rl_edit.setVisibility(View.VISIBLE);
        int  chose_num= 0;
        boolean is_all_chose = true;
        if(mMomentAdapter.getItemCount() != 0){
            for(int i = 0; i < mMomentAdapter.getItemCount(); i++){
                if(!mMomentAdapter.getData().get(i).getIs_chose()){
                    is_all_chose = false;
                }else{
                    chose_num++;
                }
            }
        }else{
            is_all_chose = false;
        }
        if(chose_num > 0){
            tv_del.setText("删除("+chose_num+")");
        }else{
            tv_del.setText("删除");
        }

        if(is_all_chose){
            tv_chose_all.setText("取消全选");
        }else{
            tv_chose_all.setText("全选");
        }
        mMomentAdapter.setIs_edit(true);
        mMomentAdapter.notifyDataSetChanged();
        RxBus.get().post("User_Trends_Open_Event", new UserTrendsOpenEvent());
    }

    /**
     * Hides the edit bar, clears every selection flag, leaves adapter edit mode and posts the
     * close event. setMoment calls this on every result, so any load ends edit mode.
     */
    public void closeEdit(){
        rl_edit.setVisibility(View.GONE);
        is_status = false;
        for(int i = 0; i < mMomentAdapter.getItemCount(); i++){
            mMomentAdapter.getData().get(i).setIs_chose(false);
        }
        mMomentAdapter.setIs_edit(false);
        mMomentAdapter.notifyDataSetChanged();
        RxBus.get().post("User_Trends_Close_Event", new UserTrendsCloseEvent());

    }

    /**
     * 显示等待框
     */
    @Override
    public void showLoading() {
        // Any earlier dialog is dismissed first, because only the newest one is kept in the field.
        hideLoading();
        dialog = Dialogs.createLoadingDialog(getContext());
        dialog.show();
    }

    /**
     * 隐藏等待框
     */
    @Override
    public void hideLoading() {
        if (dialog != null) {
            dialog.dismiss();
        }

    }

    @Override
    public void showMgs(String msg) {
        // Messages that contain 参数 are not shown; every other message appears as a long toast.
        if(msg.contains("参数")){
            return;
        }
        Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {

    }

    @Override
    public void onError(Throwable e) {
        hideLoading();

        if(page==1){
            trendList.clear();
            if(type==1){
                tuijianTrendsAdapter.notifyDataSetChanged();
            }else if(type==15){
                liveTrendsAdapter.notifyDataSetChanged();
            }else{
                mMomentAdapter.notifyDataSetChanged();
            }
            refreshLayout.finishRefresh(true);
        }else{
            page--;
            refreshLayout.finishLoadMore(true);
        }


    }

    @Override
    public void setMoment(ArrayList<Trend> data) {
        closeEdit();
        hideLoading();
        refreshLayout.finishLoadMore(true);
        refreshLayout.finishRefresh(true);
        if (page == 1) {
            trendList.clear();
            if (data.size() == 0) {
                rl_nothing.setVisibility(View.VISIBLE);
                if(type==15){
                    if(liveTrendsAdapter!=null)
                        liveTrendsAdapter.notifyDataSetChanged();
                }else{
                    mMomentAdapter.notifyDataSetChanged();
                }
                return;
            }

        } else if (page > 1) {
            if (data.size() == 0) {
                page--;
                refreshLayout.setEnableLoadMore(false);
                if(type==15){
                    if(liveTrendsAdapter!=null)
                        liveTrendsAdapter.notifyDataSetChanged();
                }else{
                    mMomentAdapter.notifyDataSetChanged();
                }
                return;
            }
        }
        rl_nothing.setVisibility(View.GONE);
        for (Trend t : data) {
            //已解锁或者无需解锁
            if ((!TextUtils.isEmpty(t.getUnlocked()) && !t.getUnlocked().equals("0")) || (!TextUtils.isEmpty(t.getUnlock_price()) && t.getUnlock_price().equals("0"))) {
                if (!TextUtils.isEmpty(t.getImage_url())) {
                    t.setPhotos(new ArrayList<>());
                    String[] list = t.getImage_url().split(",");
                    for (String u : list) {
                        t.getPhotos().add(u);
                    }
                }
            } else {
                // Locked posts of any type other than "3" show the blurred image list; type "3"
                // keeps its normal image list even while locked.
                if (!t.getType().equals("3")) {
                    if (!TextUtils.isEmpty(t.getBlur_image_url())) {
                        t.setPhotos(new ArrayList<>());
                        String[] list = t.getBlur_image_url().split(",");
                        for (String u : list) {
                            t.getPhotos().add(u);
                        }
                    }
                } else if (t.getType().equals("3")) {
                    if (!TextUtils.isEmpty(t.getImage_url())) {
                        t.setPhotos(new ArrayList<>());
                        String[] list = t.getImage_url().split(",");
                        for (String u : list) {
                            t.getPhotos().add(u);
                        }
                    }
                }
            }
        }

        trendList.addAll(data);

        if(type==15){
            if(liveTrendsAdapter!=null)
                liveTrendsAdapter.notifyDataSetChanged();
        }else{
            mMomentAdapter.notifyDataSetChanged();
        }
        // Type 16 skips this second finish call; both spinners were already finished at the top of
        // the method.
        if(type!=16){
            if (page == 1) {
                refreshLayout.finishRefresh(true);
            } else {
                refreshLayout.finishLoadMore(true);
            }
        }

    }

    /**
     * Starts a new keyword search from page 1 with an empty list; type 13 passes keyword to the
     * search request. Uses the plain adapter.
     */
    public void search(String key){
        keyword = key;
        trendList.clear();
        mMomentAdapter.notifyDataSetChanged();
        refreshLayout.setEnableLoadMore(true);
        page = 1;
        getData();
    }


    @Override
    public void setTuiJianMoment(TuiJianTrend data) {
        ArrayList<Trend> momentlist = data.getList();
        hideLoading();
        refreshLayout.finishLoadMore(true);
        refreshLayout.finishRefresh(true);
        if (page == 1) {
            trendList.clear();
            if (data.getRecommend() == null) {
                tuijianTrendsAdapter.setHas_recommend(false);
            } else {
                tuijianTrendsAdapter.setHas_recommend(true);
                trendList.add(data.getRecommend());
            }

            // Returns before notifyDataSetChanged, so the empty view is shown while the adapter
            // has not yet been told about the cleared list.
            if (momentlist.size() == 0) {
                rl_nothing.setVisibility(View.VISIBLE);
                return;
            }

        } else if (page > 1) {
            if (momentlist.size() == 0) {
                page--;
                refreshLayout.setEnableLoadMore(false);
                return;
            }
        }
        rl_nothing.setVisibility(View.GONE);
        for (Trend t : momentlist) {
            // A null price is replaced with "0" before the check below, so posts without a price
            // count as free and show full images.
            if (t.getUnlock_price() == null) {
                t.setUnlock_price("0");
            }
            //已解锁或者无需解锁
            if ((!TextUtils.isEmpty(t.getUnlocked()) && !t.getUnlocked().equals("0")) || (t.getUnlock_price().equals("0"))) {
                if (!TextUtils.isEmpty(t.getImage_url())) {
                    t.setPhotos(new ArrayList<>());
                    String[] list = t.getImage_url().split(",");
                    for (String u : list) {
                        t.getPhotos().add(u);
                    }
                }
            } else {
                // Locked posts use the same rule as in setMoment: blurred images unless the post
                // type is "3".
                if (!t.getType().equals("3")) {
                    if (!TextUtils.isEmpty(t.getBlur_image_url())) {
                        t.setPhotos(new ArrayList<>());
                        String[] list = t.getBlur_image_url().split(",");
                        for (String u : list) {
                            t.getPhotos().add(u);
                        }
                    }
                } else if (t.getType().equals("3")) {
                    if (!TextUtils.isEmpty(t.getImage_url())) {
                        t.setPhotos(new ArrayList<>());
                        String[] list = t.getImage_url().split(",");
                        for (String u : list) {
                            t.getPhotos().add(u);
                        }
                    }
                }
            }
        }

        trendList.addAll(momentlist);


        tuijianTrendsAdapter.notifyDataSetChanged();

        if (page == 1) {
            refreshLayout.finishRefresh(true);
        } else {
            refreshLayout.finishLoadMore(true);
        }
    }

    /**
     * Opens the unlock dialog for one post and sends the unlock request when it is confirmed. On
     * success the post at mPosition is marked unlocked "1" and only that row is redrawn in the
     * adapter for this type. Status "1001" in the response opens TitleActivityDialog, whether or
     * not the unlock succeeded.
     */
    private void showUnlockDialog(Trend trend) {
        UnlockActivityDialog dialog = new UnlockActivityDialog(getActivity(), trend);
        dialog.show();
        dialog.setUnLockListener(new UnlockActivityDialog.UnLockListener() {
            @Override
            public void unLockTrend(String momentId) {
                HttpUtils.getInstance().unlockMoment(momentId, new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject result = HttpUtils.getInstance().check(response);
                        if (HttpUtils.getInstance().swtichStatusForUnLockMoment(result)) {
                            Log.e(tag, "unlockMoment");
                            trendList.get(mPosition).setUnlocked("1");
                            if (type == 1) {
                                tuijianTrendsAdapter.notifyItemChanged(mPosition);
                            } else if (type == 15) {
                                liveTrendsAdapter.notifyItemChanged(mPosition);
                            } else {
                                mMomentAdapter.notifyItemChanged(mPosition);
                            }
                            ToastUtils.showT("解锁成功，可进行观看");
                        }
                        if(result.getString("status").equals("1001")){
                            new TitleActivityDialog.Builder(getContext())
                                    .create()
                                    .show();
                        }
                    }
                });


            }

        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the bus stops delivering events to this
        // fragment once it is destroyed.
        RxBus.get().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (resultCode) {
            case 1004:
                Trend trend = (Trend)data.getSerializableExtra("data");
                if(trend==null)
                    return;
                for(int i=0;i<trendList.size();i++){
                    if (trendList.get(i).getId().equals(trend.getId())) {
                        trendList.set(i,trend);
                        break;
                    }
                }
                if (type == 1) {
                    tuijianTrendsAdapter.notifyDataSetChanged();
                } else if (type == 15) {
                    liveTrendsAdapter.notifyDataSetChanged();
                }else{
                    mMomentAdapter.notifyDataSetChanged();
                }
                break;
        }
    }
}
