/*
 * Shows a paged list of AnchorHistory entries in a pull-to-refresh RecyclerView and implements the
 * whole HomeContract.View interface for a HomePresenter. initView attaches the presenter,
 * registers refresh and load-more handlers and requests page 1. Each request goes through loadData
 * to presenter.livelog with the current pageIndex. Page results arrive at setLivelog, which
 * appends them to anchorHistoryList, creates the adapter on the first non-empty page and toggles
 * the empty-state view, while onError rolls paging state back. Every other callback only forwards
 * its arguments, together with this fragment, to HomeViewUpdater.
 */
package com.cymevio.comm.ui.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import app.dispatch.HomeViewUpdater;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpFragment;
import com.cymevio.comm.contract.HomeContract;
import com.cymevio.comm.model.entity.AccountBean;
import com.cymevio.comm.model.entity.AnchorHistory;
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
import com.cymevio.comm.model.entity.TuiJianTrend;
import com.cymevio.comm.model.entity.TurnL8;
import com.cymevio.comm.model.entity.UnlikeMomentBean;
import com.cymevio.comm.model.entity.UserInfo;
import com.cymevio.comm.model.entity.UserRegist;
import com.cymevio.comm.model.entity.Video;
import com.cymevio.comm.model.entity.Video2;
import com.cymevio.comm.presenter.HomePresenter;
import com.cymevio.comm.ui.adapter.AnchorHistoryAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * As the presenter's view, this fragment must accept every HomeContract.View callback, but only
 * setLivelog and onError touch its own list and paging state; the rest are handed to
 * HomeViewUpdater.
 */
public class LiveLogFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View{

    /**
     * ButterKnife-bound list that shows anchorHistoryList; its layout manager and adapter are set
     * only once, when the first non-empty page arrives in setLivelog.
     */
    @BindView(R.id.rv_anchor_history)
    public RecyclerView rv_anchor_history;
    /**
     * Pull-to-refresh container whose refresh and load-more listeners drive pageIndex; setLivelog
     * and onError stop its animations when a result or error comes back.
     */
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Empty-state view, made visible when page 1 comes back empty or fails, and hidden again
     * whenever a non-empty page is added.
     */
    @BindView(R.id.rl_nothing)
    public RelativeLayout rl_nothing;
    //数据集
    public List<AnchorHistory> anchorHistoryList = new ArrayList<>();


    /**
     * Stays null until setLivelog gets its first non-empty page, so the refresh handler and
     * onError check for null before notifying it.
     */
    public AnchorHistoryAdapter anchorHistoryAdapter;
    /**
     * Incremented before each load-more request and decremented again when that page is empty or
     * fails, so after each result it names the last page that loaded, or 1.
     */
    public int pageIndex = 1;//页码默认为1

    @Override
    public int getLayoutId() {
        return R.layout.anchor_history_activity;
    }

    @Override
    public void initView(View view) {
        // The presenter is created and attached before the listeners are registered and before the
        // first loadData, because loadData calls presenter.livelog directly.
        presenter = new HomePresenter();
        presenter.attachView(this);
        // A refresh restarts paging: pageIndex goes back to 1, load-more is re-enabled because
        // setLivelog switches it off after an empty page, and the old rows are cleared and the
        // adapter notified before page 1 is requested.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                // This refreshLayout is the listener's parameter, which shadows the field of the
                // same name.
                refreshLayout.setEnableLoadMore(true);
                anchorHistoryList.clear();
                if (anchorHistoryAdapter != null) {
                    anchorHistoryAdapter.notifyDataSetChanged();
                }
                loadData();
            }
        });
        // Load-more asks for the next page; setLivelog or onError undo the increment if that page
        // comes back empty or fails.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex++;
                loadData();
            }
        });

        // Initial request with pageIndex still 1, so setLivelog treats its result as the first
        // page.
        loadData();
    }
    /**
     * 加载数据
     */
    private void loadData(){
        // The only request this fragment sends; pageIndex is read when loadData runs, so both
        // listeners update it before calling here.
        presenter.livelog(pageIndex);
    }

    /**
     * Left empty, so loading calls from the presenter have no visible effect on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Like every callback below except setLivelog and onError, this passes its arguments and this
     * fragment to HomeViewUpdater; the pairing is fixed here and the method names need not match.
     */
    @Override
    public void getVideoList(ArrayList data) {
        HomeViewUpdater.getVideoList(this, data);
    }

    @Override
    public void getVideoListByTag(ArrayList data) {
        HomeViewUpdater.getVideoListByTag(this, data);
    }

    @Override
    public void getCollection(ArrayList data) {
        HomeViewUpdater.getCollection(this, data);
    }

    @Override
    public void getCollectionShort(ArrayList data) {
        HomeViewUpdater.getCollectionShort(this, data);
    }

    @Override
    public void getRandomList(BaseResponse data) {
        HomeViewUpdater.getRandomList(this, data);
    }

    @Override
    public void getNotice(ArrayList data) {
        HomeViewUpdater.getNotice(this, data);
    }

    @Override
    public void getList(BaseResponse data) {
        HomeViewUpdater.getList(this, data);
    }

    @Override
    public void getListByTag(ArrayList data) {
        HomeViewUpdater.getListByTag(this, data);
    }

    @Override
    public void getComments(BaseResponse data) {
        HomeViewUpdater.getComments(this, data);
    }

    @Override
    public void getRecData(HomeRecData data) {
        HomeViewUpdater.getRecData(this, data);
    }

    @Override
    public void setNotalk(ArrayList userBeans) {
        HomeViewUpdater.setNotalk(this, userBeans);
    }

    @Override
    public void getHotTag(ArrayList data) {
        HomeViewUpdater.getHotTag(this, data);
    }

    @Override
    public void getHomeScrollAd(BaseResponse data) {
        HomeViewUpdater.getHomeScrollAd(this, data);
    }

    @Override
    public void getHomePopAd(BaseResponse data) {
        HomeViewUpdater.getHomePopAd(this, data);
    }

    /**
     * Routed to an updater method with a different name, showCancelResult; changing the pairing
     * here changes what this screen does with the result.
     */
    @Override
    public void attentAnchor(BaseResponse data) {
        HomeViewUpdater.showCancelResult(this, data);
    }

    @Override
    public void attentGroup(BaseResponse data) {
        HomeViewUpdater.showChargeResult(this, data);
    }

    @Override
    public void getLivesByCategory(BaseResponse data) {
        HomeViewUpdater.showReportResult(this, data);
    }

    @Override
    public void getHotLives(BaseResponse data) {
        HomeViewUpdater.showCollectResult(this, data);
    }

    @Override
    public void getGuardianList(BaseResponse datalist) {
        HomeViewUpdater.showVerifyResult(this, datalist);
    }

    @Override
    public void buyGuard(BaseResponse data) {
        HomeViewUpdater.showUploadResult(this, data);
    }

    @Override
    public void checkAttent(BaseResponse data) {
        HomeViewUpdater.showLikeResult(this, data);
    }

    @Override
    public void setGiftList(ArrayList data) {
        HomeViewUpdater.setGiftList(this, data);
    }

    @Override
    public void sendGiftSuccess() {
        HomeViewUpdater.sendGiftSuccess(this);
    }

    @Override
    public void setMoment(ArrayList data) {
        HomeViewUpdater.setMoment(this, data);
    }

    @Override
    public void setAnchorWorks(ArrayList data) {
        HomeViewUpdater.setAnchorWorks(this, data);
    }

    @Override
    public void likeMoment(BaseResponse data) {
        HomeViewUpdater.likeMoment(this, data);
    }

    @Override
    public void getMomentListByTag(ArrayList data) {
        HomeViewUpdater.getMomentListByTag(this, data);
    }

    @Override
    public void setMomentDetail(ArrayList data) {
        HomeViewUpdater.setMomentDetail(this, data);
    }

    @Override
    public void setMomentCommentReplys(ArrayList data) {
        HomeViewUpdater.setMomentCommentReplys(this, data);
    }

    /**
     * Callbacks with no payload still forward this fragment to the updater.
     */
    @Override
    public void deleteMyMoment() {
        HomeViewUpdater.hideRefresh(this);
    }

    @Override
    public void likeComment(BaseResponse data) {
        HomeViewUpdater.showDeleteResult(this, data);
    }

    /**
     * One-argument overload of sendSuccess; the two-argument one below also carries a ChatGiftBean
     * and goes to a different updater method.
     */
    @Override
    public void sendSuccess(String key) {
        HomeViewUpdater.showTopicName(this, key);
    }

    @Override
    public void deleteMyVideo() {
        HomeViewUpdater.hideProgress(this);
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
    public void unlockMoment() {
        HomeViewUpdater.showRefreshDone(this);
    }

    @Override
    public void unlockVideo() {
        HomeViewUpdater.finishLoading(this);
    }

    @Override
    public void sendSuccess(String key, ChatGiftBean data) {
        HomeViewUpdater.sendSuccess(this, key, data);
    }

    @Override
    public void getGuardInfo(BaseResponse data) {
        HomeViewUpdater.showProfileResult(this, data);
    }

    @Override
    public void setManagedRooms(ArrayList data) {
        HomeViewUpdater.setManagedRooms(this, data);
    }

    @Override
    public void getRechargeLog(ArrayList data) {
        HomeViewUpdater.getRechargeLog(this, data);
    }

    @Override
    public void getHomeVideos(RecommentVideo data) {
        HomeViewUpdater.getHomeVideos(this, data);
    }

    @Override
    public void getGoldList(ArrayList data) {
        HomeViewUpdater.getGoldList(this, data);
    }

    @Override
    public void getHotVideos(ArrayList data) {
        HomeViewUpdater.getHotVideos(this, data);
    }

    @Override
    public void getTopicList(ArrayList data) {
        HomeViewUpdater.getTopicList(this, data);
    }

    @Override
    public void getTopicVideoList(ArrayList data) {
        HomeViewUpdater.getTopicVideoList(this, data);
    }

    @Override
    public void getDriftButton(ArrayList data) {
        HomeViewUpdater.getDriftButton(this, data);
    }

    @Override
    public void getNewestNotice(NewestNoticeBean data) {
        HomeViewUpdater.getNewestNotice(this, data);
    }

    @Override
    public void setGroupInfo(Circle data) {
        HomeViewUpdater.setGroupInfo(this, data);
    }

    @Override
    public void setGroupList(ArrayList data) {
        HomeViewUpdater.setGroupList(this, data);
    }

    @Override
    public void setGroupPageList(ArrayList data) {
        HomeViewUpdater.setGroupPageList(this, data);
    }

    @Override
    public void setInviteList(Invite data) {
        HomeViewUpdater.setInviteList(this, data);
    }

    @Override
    public void setRoomManager(ArrayList data) {
        HomeViewUpdater.setRoomManager(this, data);
    }

    @Override
    public void getActivityList(ArrayList data) {
        HomeViewUpdater.getActivityList(this, data);
    }

    @Override
    public void getConfigActivityList(ArrayList data) {
        HomeViewUpdater.getConfigActivityList(this, data);
    }

    /**
     * The key string is passed through unchanged along with the data.
     */
    @Override
    public void getDiamondTotal(String key, DiamondTotal data) {
        HomeViewUpdater.getDiamondTotal(this, key, data);
    }

    @Override
    public void getDiamondList(String key, ArrayList data) {
        HomeViewUpdater.getDiamondList(this, key, data);
    }

    @Override
    public void getBankList(ArrayList data) {
        HomeViewUpdater.getBankList(this, data);
    }

    @Override
    public void getAccount(AccountBean data) {
        HomeViewUpdater.getAccount(this, data);
    }

    @Override
    public void getChannelInviteList(String key, ArrayList data) {
        HomeViewUpdater.getChannelInviteList(this, key, data);
    }

    @Override
    public void getChannelInviteCount(String key, ChannelInviteCount count) {
        HomeViewUpdater.getChannelInviteCount(this, key, count);
    }

    @Override
    public void setListByUser(ArrayList data) {
        HomeViewUpdater.setListByUser(this, data);
    }

    @Override
    public void setProfitLog(ArrayList data) {
        HomeViewUpdater.setProfitLog(this, data);
    }

    @Override
    public void setWithdrawlog(ArrayList data) {
        HomeViewUpdater.setWithdrawlog(this, data);
    }

    @Override
    public void turnL8(TurnL8 data) {
        HomeViewUpdater.turnL8(this, data);
    }

    @Override
    public void setUserInfo(UserRegist data) {
        HomeViewUpdater.showRegistInfo(this, data);
    }

    @Override
    public void setWatchInfo(UserRegist data) {
        HomeViewUpdater.setWatchInfo(this, data);
    }

    @Override
    public void getChannelAgentInfo(ChannelAgentInfo info) {
        HomeViewUpdater.getChannelAgentInfo(this, info);
    }

    @Override
    public void getTaglist(ArrayList data) {
        HomeViewUpdater.getTaglist(this, data);
    }

    @Override
    public void setPersonalAnchorInfo(PersonalAnchorInfo data) {
        HomeViewUpdater.setPersonalAnchorInfo(this, data);
    }

    @Override
    public void setUserLike(ArrayList data) {
        HomeViewUpdater.setUserLike(this, data);
    }

    @Override
    public void setTuiJianMoment(TuiJianTrend data) {
        HomeViewUpdater.setTuiJianMoment(this, data);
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
    public void addWatchLog(BaseResponse data) {
        HomeViewUpdater.showPayResult(this, data);
    }

    /**
     * No data arrives here; the call is forwarded with only this fragment.
     */
    @Override
    public void getHideView() {
        HomeViewUpdater.showEmptyState(this);
    }

    @Override
    public void getPlayPageAd(Banners data) {
        HomeViewUpdater.getPlayPageAd(this, data);
    }

    @Override
    public void getUserWatchVideoLog(ArrayList data) {
        HomeViewUpdater.getUserWatchVideoLog(this, data);
    }

    @Override
    public void getUserWatchTrendLog(ArrayList data) {
        HomeViewUpdater.getUserWatchTrendLog(this, data);
    }

    @Override
    public void getUserWatchShortVideoLog(ArrayList data) {
        HomeViewUpdater.getUserWatchShortVideoLog(this, data);
    }

    @Override
    public void unlikeMoment(UnlikeMomentBean data) {
        HomeViewUpdater.unlikeMoment(this, data);
    }

    @Override
    public void setWithdrawlog_agent(ArrayList data) {
        HomeViewUpdater.setWithdrawlog_agent(this, data);
    }

    @Override
    public void setShortUserInfo(UserInfo data) {
        HomeViewUpdater.setShortUserInfo(this, data);
    }

    @Override
    public void setMyshort(ArrayList data) {
        HomeViewUpdater.setMyshort(this, data);
    }

    @Override
    public void collectVideoforVideo(BaseResponse data) {
        HomeViewUpdater.showReplyResult(this, data);
    }

    @Override
    public void collectMoment(BaseResponse data) {
        HomeViewUpdater.showCommentResult(this, data);
    }

    @Override
    public void likeVideoforVideo(BaseResponse data) {
        HomeViewUpdater.showUnlikeResult(this, data);
    }

    @Override
    public void setUpdateLoginInfo() {
        HomeViewUpdater.showEmptyHome(this);
    }

    @Override
    public void showMgs(String content) {
        HomeViewUpdater.showSearchKeyword(this, content);
    }

    @Override
    public void getShortVideoDetail(ArrayList data) {
        HomeViewUpdater.showAnchorList(this, data);
    }

    @Override
    public void setAttentUser(ArrayList data) {
        HomeViewUpdater.setAttentUser(this, data);
    }

    @Override
    public void getShortVideoHotList(ArrayList data) {
        HomeViewUpdater.getShortVideoHotList(this, data);
    }

    /**
     * Handles one page of results for the current pageIndex. Both finish calls run first and
     * unconditionally because the same handler serves refresh and load-more, so whichever gesture
     * started the request has its animation stopped.
     */
    @Override
    public void setLivelog(ArrayList<AnchorHistory> data) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // Page 1 replaces the list: it is cleared first, so a repeated first load never duplicates
        // rows. If page 1 is empty the empty view is shown and the method returns before any
        // adapter is created.
        if(pageIndex == 1){
            anchorHistoryList.clear();
            if (data.size() == 0) {
                rl_nothing.setVisibility(View.VISIBLE);
                return;
            }
        }else if(pageIndex>1){
            // An empty later page means the end was reached: pageIndex is rolled back, e.g. 3 to
            // 2, and load-more stays off until the next pull-to-refresh turns it on again.
            if (data.size() == 0) {
                pageIndex--;
                refreshLayout.setEnableLoadMore(false);
                return;
            }
        }
        // Reached only with a non-empty page, so the empty view is hidden and the new rows are
        // appended after those from earlier pages.
        rl_nothing.setVisibility(View.GONE);
        anchorHistoryList.addAll(data);
        // First non-empty page: the layout manager and the adapter, built from anchorHistoryList,
        // are installed here.
        if (anchorHistoryAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            rv_anchor_history.setLayoutManager(layoutManager);
            anchorHistoryAdapter = new AnchorHistoryAdapter(anchorHistoryList);
            rv_anchor_history.setAdapter(anchorHistoryAdapter);

        } else {
            // Later pages only notify the adapter after their rows have been appended to
            // anchorHistoryList.
            anchorHistoryAdapter.notifyDataSetChanged();
        }

    }
    /**
     * Error callback; it acts on the paging state according to pageIndex, whichever request
     * failed.
     */
    @Override
    public void onError(Throwable throwable) {
        // A failed first page leaves an empty screen: the rows are cleared, the adapter is redrawn
        // if it exists, the empty view is shown and the refresh animation is stopped.
        if (pageIndex == 1) {
            anchorHistoryList.clear();
            if (anchorHistoryAdapter != null) {
                anchorHistoryAdapter.notifyDataSetChanged();
            }
            rl_nothing.setVisibility(View.VISIBLE);
            refreshLayout.finishRefresh(true);
        } else {
            // A failed later page is rolled back, e.g. pageIndex 3 to 2, so the next load-more
            // asks for page 3 again while the rows already loaded stay on screen.
            pageIndex--;
            refreshLayout.finishLoadMore(true);
        }
    }
}
