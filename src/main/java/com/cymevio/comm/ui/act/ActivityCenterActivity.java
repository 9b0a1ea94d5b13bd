/*
 * Shows a paged list of activity entries in a RecyclerView, with pull-to-refresh and pull-up
 * load-more. initView creates and attaches a HomePresenter, wires both gestures to move the shared
 * page counter and call loadData, and requests the first page. The presenter replies through
 * getActivityList, which appends to the shared moments list and creates or updates the adapter, or
 * through onError, which undoes a load-more step. Every other HomeContract.View callback only
 * passes its arguments, together with this activity, to HomeViewUpdater. initView must run before
 * any request, because that is where mPresenter is set.
 */
package com.cymevio.comm.ui.act;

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
import com.cymevio.comm.base.BaseMvpActivity;
import com.cymevio.comm.contract.HomeContract;
import com.cymevio.comm.model.entity.AccountBean;
import com.cymevio.comm.model.entity.ActivityMoment;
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
import com.cymevio.comm.ui.adapter.ActivityCenterAdapter;

import java.util.ArrayList;

//活动中心Activity
public class ActivityCenterActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {

    /**
     * Filled in by ActivityCenterActivity_ViewBinding; handles both gestures, and its finish and
     * no-more-data states are reset in the reply handlers.
     */
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.rv)
    public RecyclerView rv;

    /**
     * Empty-state view: shown when the first page comes back empty or the result is null, and
     * hidden again as soon as any entries are appended.
     */
    @BindView(R.id.rl_nothing)
    public RelativeLayout rl_nothing;

    /**
     * Stays null until the first non-empty page arrives, which is why the refresh listener checks
     * it before notifying.
     */
    public ActivityCenterAdapter adapter;

    /**
     * Holds every entry loaded since the last refresh, across all pages; the adapter is built over
     * this same list object.
     */
    public ArrayList<ActivityMoment> moments = new ArrayList<>();

    /**
     * 1-based page number sent to the presenter. A refresh resets it to 1, load-more adds 1, and
     * an error or an empty later page steps it back.
     */
    public int page = 1;
    /**
     * Also sets the end of the list: a page with fewer entries than this marks that no more data
     * exists.
     */
    public int pageSize = 10;


    @Override
    public int getLayoutId() {
        return R.layout.activity_center;
    }

    @Override
    public void initView() {
        // The presenter must be created and attached before loadData at the end of this method,
        // since loadData dereferences mPresenter.
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        setTitle("活动中心");

        // Default LinearLayoutManager, so the entries are laid out as a single vertical list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(layoutManager);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A refresh restarts from page 1 and clears the loaded entries first, so that page
                // 1 is not appended after the old pages.
                page = 1;
                moments.clear();
                refreshlayout.setNoMoreData(false);//恢复上拉状态
                // The adapter does not exist until a first non-empty page has arrived, so there
                // may be nothing to notify yet.
                if (adapter!=null){
                    adapter.notifyDataSetChanged();
                }
                reloadData(ActivityCenterActivity.this);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is advanced before the request is sent. If it fails, onError steps it
                // back, so a failed page 3 leaves page at 2 and the next load-more asks for 3
                // again.
                page++;
                reloadData(ActivityCenterActivity.this);
            }
        });

        // First request at view setup, with page 1; initData stays empty because loading starts
        // here.
        loadData();
    }

    /**
     * The only place a list request is sent. The answer arrives later through getActivityList or
     * onError, not as a return value.
     */
    private void loadData() {
        mPresenter.getActivityList(page,pageSize);
    }

    /**
     * Static entry point that the anonymous listeners use with the outer activity passed in
     * explicitly.
     */
    public static void reloadData(ActivityCenterActivity activity){
        activity.loadData();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onError(Throwable e) {
        // Both indicators are stopped, because the failed request may have come from either
        // gesture.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // Undoes the step made by load-more. On page 1 there is nothing to undo, so page never
        // drops below 1.
        if (page > 1) {
            page--;
        }
    }

    /**
     * Like every callback in this class except getActivityList and onError, this only hands its
     * argument and this activity to HomeViewUpdater; the screen adds no handling of its own.
     */
    @Override
    public void setMoment(ArrayList moments) {
        HomeViewUpdater.onSetMoment(this, moments);
    }

    @Override
    public void setRoomManager(ArrayList users) {
        HomeViewUpdater.onSetRoomManager(this, users);
    }

    @Override
    public void getRecData(HomeRecData homeRecData) {
        HomeViewUpdater.onGetRecData(this, homeRecData);
    }

    @Override
    public void turnL8(TurnL8 turnL8) {
        HomeViewUpdater.onTurnL8(this, turnL8);
    }

    @Override
    public void getNewestNotice(NewestNoticeBean data) {
        HomeViewUpdater.onGetNewestNotice(this, data);
    }

    @Override
    public void getPlayPageAd(Banners data) {
        HomeViewUpdater.onGetPlayPageAd(this, data);
    }

    @Override
    public void getActivityList(ArrayList<ActivityMoment> data) {
        // Both indicators are stopped first, so they also end on the early returns below.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // A null result leaves page and the loaded entries untouched and only shows the
        // empty-state view.
        if (data != null) {
            // Page 1 clears the list here as well, which covers the first load from initView and a
            // page-1 answer that arrives twice.
            if (page == 1) {
                moments.clear();
                if (data.size()==0){
                    // An empty first page shows the empty-state view and returns before the
                    // adapter is created or updated.
                    rl_nothing.setVisibility(View.VISIBLE);
                    return;
                }
            } else if (page > 1) {
                //已经到底
                if (data.size() == 0) {
                    // An empty later page means the end was reached. The step forward is rolled
                    // back and the no-more-data state is set, which a refresh clears again.
                    page--;
                    refreshLayout.setNoMoreData(true);
                    return;
                }
            }

            // A short page ends the list. For example, 7 entries with pageSize 10 set no-more-data
            // at once. Exactly 10 leaves load-more open, and the next empty page is caught by the
            // branch above.
            if (data.size()<pageSize){
                refreshLayout.setNoMoreData(true);
            }

            // Hidden here so that a later non-empty refresh clears an empty state shown earlier.
            rl_nothing.setVisibility(View.GONE);
            // New entries are appended after the ones already loaded, so page order on screen
            // follows request order.
            moments.addAll(data);

            if (adapter==null){
                // Built over the shared moments list itself, not a copy of this page.
                adapter=new ActivityCenterAdapter(moments);
                // Attached once, the first time the adapter exists.
                rv.setAdapter(adapter);
            }else {
                // Later pages hand the whole accumulated list to the existing adapter, not just
                // the new entries.
                adapter.replaceData(moments);
            }
        }else {
            // Null data on any page shows the empty-state view, even when earlier pages are still
            // in the list.
            rl_nothing.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void unlikeMoment(UnlikeMomentBean unlikeMomentBean) {
        HomeViewUpdater.onUnlikeMoment(this, unlikeMomentBean);
    }

    @Override
    public void likeMoment(BaseResponse baseResponse) {
        HomeViewUpdater.showShareResult(this, baseResponse);
    }

    @Override
    public void setMomentDetail(ArrayList comments) {
        HomeViewUpdater.onSetMomentDetail(this, comments);
    }

    @Override
    public void unlockFalseMoment() {
        HomeViewUpdater.onUnlockFalseMoment(this);
    }

    @Override
    public void unlockMoment() {
        HomeViewUpdater.onUnlockMoment(this);
    }

    @Override
    public void getComments(BaseResponse baseResponse) {
        HomeViewUpdater.showSettingResult(this, baseResponse);
    }

    @Override
    public void likeComment(BaseResponse baseResponse) {
        HomeViewUpdater.showDeleteResult(this, baseResponse);
    }

    @Override
    public void setTuiJianMoment(TuiJianTrend tuiJianTrend) {
        HomeViewUpdater.onSetTuiJianMoment(this, tuiJianTrend);
    }

    @Override
    public void getUserWatchVideoLog(ArrayList rowsBeans) {
        HomeViewUpdater.onGetUserWatchVideoLog(this, rowsBeans);
    }

    @Override
    public void getUserWatchTrendLog(ArrayList rowsBeans) {
        HomeViewUpdater.onGetUserWatchTrendLog(this, rowsBeans);
    }

    @Override
    public void getUserWatchShortVideoLog(ArrayList rowsBeans) {
        HomeViewUpdater.onGetUserWatchShortVideoLog(this, rowsBeans);
    }

    @Override
    public void setMomentCommentReplys(ArrayList comments) {
        HomeViewUpdater.onSetMomentCommentReplys(this, comments);
    }

    @Override
    public void unlockVideo() {
        HomeViewUpdater.onUnlockVideo(this);
    }

    @Override
    public void likeVideoforVideo(BaseResponse baseResponse) {
        HomeViewUpdater.showUnlikeResult(this, baseResponse);
    }

    @Override
    public void collectVideoforVideo(BaseResponse baseResponse) {
        HomeViewUpdater.showReplyResult(this, baseResponse);
    }

    @Override
    public void unlockFalseVideo() {
        HomeViewUpdater.onUnlockFalseVideo(this);
    }

    @Override
    public void deleteMyMoment() {
        HomeViewUpdater.hideRefresh(this);
    }

    @Override
    public void deleteMyVideo() {
        HomeViewUpdater.hideProgress(this);
    }

    @Override
    public void getTaglist(ArrayList tags) {
        HomeViewUpdater.onGetTaglist(this, tags);
    }

    @Override
    public void getTopicList(ArrayList topics) {
        HomeViewUpdater.onGetTopicList(this, topics);
    }

    @Override
    public void getListByTag(ArrayList moments) {
        HomeViewUpdater.onGetListByTag(this, moments);
    }

    @Override
    public void getMomentListByTag(ArrayList moments) {
        HomeViewUpdater.onGetMomentListByTag(this, moments);
    }

    @Override
    public void getVideoList(ArrayList videos) {
        HomeViewUpdater.onGetVideoList(this, videos);
    }


    /**
     * The video-list callbacks here and below follow the same pattern: the list is passed on
     * unchanged, untyped as a raw ArrayList.
     */
    @Override
    public void getTopicVideoList(ArrayList videos) {
        HomeViewUpdater.onGetTopicVideoList(this, videos);
    }

    @Override
    public void getVideoListByTag(ArrayList videos) {
        HomeViewUpdater.onGetVideoListByTag(this, videos);
    }

    @Override
    public void getShortVideoHotList(ArrayList videos) {
        HomeViewUpdater.onGetShortVideoHotList(this, videos);
    }

    @Override
    public void getShortVideoDetail(ArrayList videos) {
        HomeViewUpdater.onGetShortVideoDetail(this, videos);
    }

    @Override
    public void addWatchLog(BaseResponse baseResponse) {
        HomeViewUpdater.showPayResult(this, baseResponse);
    }

    @Override
    public void checkAttent(BaseResponse baseResponse) {
        HomeViewUpdater.showLikeResult(this, baseResponse);
    }

    @Override
    public void getLivesByCategory(BaseResponse baseResponse) {
        HomeViewUpdater.showReportResult(this, baseResponse);
    }

    @Override
    public void getHotLives(BaseResponse baseResponse) {
        HomeViewUpdater.showCollectResult(this, baseResponse);
    }

    @Override
    public void getList(BaseResponse baseResponse) {
        HomeViewUpdater.showGiftResult(this, baseResponse);
    }

    @Override
    public void getHotVideos(ArrayList videos) {
        HomeViewUpdater.showBannerList(this, videos);
    }

    @Override
    public void setWatchInfo(UserRegist userRegist) {
        HomeViewUpdater.showRegistResult(this, userRegist);
    }

    @Override
    public void setPersonalAnchorInfo(PersonalAnchorInfo personalAnchorInfo) {
        HomeViewUpdater.showAnchorProfile(this, personalAnchorInfo);
    }

    @Override
    public void setManagedRooms(ArrayList rooms) {
        HomeViewUpdater.showBlackList(this, rooms);
    }


    @Override
    public void setUserInfo(UserRegist userRegist) {
        HomeViewUpdater.showRegistInfo(this, userRegist);
    }

    @Override
    public void getDriftButton(ArrayList videos) {
        HomeViewUpdater.showFilterList(this, videos);
    }

    @Override
    public void setAttentUser(ArrayList users) {
        HomeViewUpdater.showNoticeList(this, users);
    }

    @Override
    public void setUserLike(ArrayList videos) {
        HomeViewUpdater.showFollowList(this, videos);
    }

    @Override
    public void setListByUser(ArrayList rooms) {
        HomeViewUpdater.showRecordList(this, rooms);
    }

    @Override
    public void setLivelog(ArrayList videos) {
        HomeViewUpdater.showRewardList(this, videos);
    }

    @Override
    public void setInviteList(Invite invitesHistroyList) {
        HomeViewUpdater.showInviteInfo(this, invitesHistroyList);
    }

    @Override
    public void setWithdrawlog(ArrayList accounts) {
        HomeViewUpdater.showHotAnchors(this, accounts);
    }

    @Override
    public void setWithdrawlog_agent(ArrayList accounts) {
        HomeViewUpdater.showNearbyList(this, accounts);
    }

    /**
     * The from string is passed through unchanged together with the list; this screen does not
     * look at it.
     */
    @Override
    public void getDiamondList(String from, ArrayList orders) {
        HomeViewUpdater.showTagResults(this, from, orders);
    }

    /**
     * Same as above: from and the total go to HomeViewUpdater untouched.
     */
    @Override
    public void getDiamondTotal(String from, DiamondTotal diamondTotal) {
        HomeViewUpdater.showDiamondTotal(this, from, diamondTotal);
    }

    @Override
    public void showMgs(String mgs) {
        HomeViewUpdater.showSearchKeyword(this, mgs);
    }

    @Override
    public void getVideoInfo(Video video) {
        HomeViewUpdater.showVideo(this, video);
    }

    @Override
    public void getVideoInfov2(Video2 video2) {
        HomeViewUpdater.showVideoTwo(this, video2);
    }

    @Override
    public void setUpdateLoginInfo() {
        HomeViewUpdater.showEmptyHome(this);
    }

    @Override
    public void getHomeVideos(RecommentVideo recommentVideo) {
        HomeViewUpdater.showRecommendVideo(this, recommentVideo);
    }

    @Override
    public void getHomeScrollAd(BaseResponse baseResponse) {
        HomeViewUpdater.showAttentionResult(this, baseResponse);
    }

    @Override
    public void getHomePopAd(BaseResponse baseResponse) {
        HomeViewUpdater.showFollowResult(this, baseResponse);
    }

    @Override
    public void setGiftList(ArrayList users) {
        HomeViewUpdater.showOrderList(this, users);
    }

    @Override
    public void setAnchorWorks(ArrayList videos) {
        HomeViewUpdater.showMessageList(this, videos);
    }

    @Override
    public void getCollection(ArrayList videos) {
        HomeViewUpdater.showGiftList(this, videos);
    }

    @Override
    public void getCollectionShort(ArrayList videos) {
        HomeViewUpdater.showTaskList(this, videos);
    }

    @Override
    public void setMyshort(ArrayList videos) {
        HomeViewUpdater.showCityList(this, videos);
    }

    @Override
    public void setNotalk(ArrayList rooms) {
        HomeViewUpdater.showLanguageList(this, rooms);
    }

    @Override
    public void getHideView() {
        HomeViewUpdater.showEmptyState(this);
    }

    @Override
    public void getConfigActivityList(ArrayList data) {
        HomeViewUpdater.showFeedList(this, data);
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
    public void setGroupInfo(Circle data) {
        HomeViewUpdater.showCircleInfo(this, data);
    }

    @Override
    public void setShortUserInfo(UserInfo user) {
        HomeViewUpdater.showUserInfo(this, user);
    }

    @Override
    public void getBankList(ArrayList cardList) {
        HomeViewUpdater.showLiveRoomList(this, cardList);
    }

    /**
     * sendSuccess is overloaded. This form, with a ChatGiftBean, goes to a different
     * HomeViewUpdater method than the channel-only form below.
     */
    @Override
    public void sendSuccess(String channel, ChatGiftBean chatGiftBean) {
        HomeViewUpdater.showGiftMessage(this, channel, chatGiftBean);
    }

    /**
     * Channel-only form of the overload above.
     */
    @Override
    public void sendSuccess(String channel) {
        HomeViewUpdater.showTopicName(this, channel);
    }

    @Override
    public void getAccount(AccountBean account) {
        HomeViewUpdater.showAccountInfo(this, account);
    }

    @Override
    public void sendGiftSuccess() {
        HomeViewUpdater.showEmptyComment(this);
    }

    @Override
    public void getChannelAgentInfo(ChannelAgentInfo agentInfo) {
        HomeViewUpdater.showAgentInfo(this, agentInfo);
    }

    /**
     * The date string is passed on as given, both here and in getChannelInviteList below.
     */
    @Override
    public void getChannelInviteCount(String date, ChannelInviteCount channelInviteCount) {
        HomeViewUpdater.showInviteCount(this, date, channelInviteCount);
    }

    @Override
    public void getChannelInviteList(String date, ArrayList fansList) {
        HomeViewUpdater.showSearchResults(this, date, fansList);
    }

    @Override
    public void getGuardianList(BaseResponse resp) {
        HomeViewUpdater.showVerifyResult(this, resp);
    }

    @Override
    public void getGoldList(ArrayList mGoldList) {
        HomeViewUpdater.showCountryList(this, mGoldList);
    }

    @Override
    public void getGuardInfo(BaseResponse resp) {
        HomeViewUpdater.showProfileResult(this, resp);
    }

    @Override
    public void buyGuard(BaseResponse resp) {
        HomeViewUpdater.showUploadResult(this, resp);
    }

    @Override
    public void getHotTag(ArrayList tags) {
        HomeViewUpdater.showLiveList(this, tags);
    }


    @Override
    public void attentAnchor(BaseResponse resp) {
        HomeViewUpdater.showCancelResult(this, resp);
    }

    @Override
    public void collectMoment(BaseResponse resp) {
        HomeViewUpdater.showCommentResult(this, resp);
    }

    @Override
    public void attentGroup(BaseResponse resp) {
        HomeViewUpdater.showChargeResult(this, resp);
    }

    @Override
    public void getRandomList(BaseResponse resp) {
        HomeViewUpdater.showBlockResult(this, resp);
    }

    @Override
    public void getRechargeLog(ArrayList videos) {
        HomeViewUpdater.showVideoList(this, videos);
    }

    @Override
    public void getNotice(ArrayList rooms) {
        HomeViewUpdater.showMomentList(this, rooms);
    }

    /**
     * Last callback; like the others it returns without touching the page counter or the list
     * state.
     */
    @Override
    public void setProfitLog(ArrayList incomes) {
        HomeViewUpdater.showPhotoList(this, incomes);
    }
}
