/*
 * Shows a two-column grid of videos for the category named in the launching intent, loaded one
 * page at a time through HomePresenter. initView attaches the presenter, reads the category id and
 * title, builds the grid and wires pull-to-refresh and load-more. Each of these paths, like
 * initData with the starting value 1, sets the shared page counter and calls initDate, which
 * requests that page for the category. Replies land in getVideoList, which replaces the list for
 * page 1 or appends later pages and toggles an empty-state view, while onError steps the page
 * back. The remaining view callbacks only forward their results to HomeViewUpdater.
 */
package com.cymevio.comm.ui.act;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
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
import com.cymevio.comm.ui.adapter.VideoAdapter2;
import com.cymevio.comm.util.GridSpacingItemDecoration;

import java.util.ArrayList;

/**
 * Only getVideoList and onError act on this screen's own views and state; every other
 * HomeContract.View callback is implemented by handing its argument to HomeViewUpdater.
 */
public class VideoListActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View{

    @BindView(R.id.rv_video) public RecyclerView rv_video;
    @BindView(R.id.refreshLayout) public SmartRefreshLayout srf_layout;
    @BindView(R.id.rl_nothing) public RelativeLayout rl_nothing;
    private VideoAdapter2 video_list_dapter;
    /**
     * Category id and title come from the intent extras in initView; the id is sent with every
     * page request.
     */
    private String video_category_id = "";
    private String video_category_title = "";
    /**
     * Backing list for the grid: it is passed to the adapter in initList, and getVideoList clears
     * or extends it before each notifyDataSetChanged.
     */
    private ArrayList<Video> list_videos = new ArrayList<>();
    /**
     * One-based number of the page last requested; it is moved forward before a load-more request
     * and moved back when that page comes back empty or fails.
     */
    private int page=1;

    @Override
    public void initData() {
        // Issues the first page request; within this class mPresenter is only created in initView,
        // so this relies on initView having run first.
        initDate();
    }

    /**
     * Single entry point for loading: the first load, pull-to-refresh and load-more all set page
     * before calling this, and the reply arrives in getVideoList or onError.
     */
    private void initDate(){
        mPresenter.getVideoList(page,video_category_id);
    }
    private void initList(){
        video_list_dapter = new VideoAdapter2(list_videos);
        // Two columns, scrolling vertically.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false);
        // Adds the spacing decoration only once, so calling initList again does not stack extra
        // spacing between items.
        if (rv_video.getItemDecorationCount() == 0) {
            rv_video.addItemDecoration(new GridSpacingItemDecoration(0, 1));
        }
        rv_video.setLayoutManager(layoutManager);
        // Tells the RecyclerView that adapter changes never alter its own size, so it can skip
        // relayout of itself on each notifyDataSetChanged.
        rv_video.setHasFixedSize(true);
        rv_video.setFocusable(false);
        // With no item animator, the full notifyDataSetChanged redraws in getVideoList happen
        // without change animations.
        rv_video.setItemAnimator(null);
        rv_video.setAdapter(video_list_dapter);
    }

    @Override
    public void initView() {
        // The presenter is built and attached before any request, so its results come back through
        // this activity's HomeContract.View methods.
        mPresenter=new HomePresenter();
        mPresenter.attachView(this);
        showLoading();
        // Without the category extra the method stops here, so the title is not set and neither
        // the grid adapter nor the two refresh listeners are installed.
        if(getIntent().getSerializableExtra("Videocategoryid")==null){
            return;
        }
        // Presence is tested with getSerializableExtra, but the values are read as strings.
        video_category_id=getIntent().getStringExtra("Videocategoryid");
        video_category_title=getIntent().getStringExtra("Videocategorytitle");
        setTitle(video_category_title);
        initList();
        srf_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh starts again from the first page and turns load-more back on, since
                // getVideoList switches it off once an empty later page arrives.
                page=1;
                srf_layout.setEnableLoadMore(true);
                initDate();
            }
        });
        srf_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances before the request; getVideoList or onError steps it back if that page
                // yields nothing.
                page++;
                initDate();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_list;
    }

    @Override
    public void getVideoList(ArrayList<Video> video_list) {
        // Both indicators are closed because this one callback answers the first load, refreshes
        // and load-more requests alike.
        srf_layout.finishLoadMore(true);
        srf_layout.finishRefresh(true);
        // Page 1 replaces the list: it is cleared first, and if the reply is empty the cleared
        // grid is redrawn and the empty placeholder is shown instead.
        if(page==1){
            list_videos.clear();
            if(video_list.size()==0){
                video_list_dapter.notifyDataSetChanged();
                rl_nothing.setVisibility(View.VISIBLE);
                return;
            }
        }
        else if(page>1){
            // an empty further page means the end of the list was reached
            if(video_list.size()==0){
                // Example: on page 2 a load-more sets page to 3; an empty reply moves it back to 2
                // and disables load-more until the next refresh enables it again, leaving the
                // items already shown untouched.
                page--;
                srf_layout.setEnableLoadMore(false);
                return;
            }
        }
        // Any non-empty reply hides the placeholder and is appended; on page 1 this follows the
        // clear above, on later pages it extends what is already shown.
        rl_nothing.setVisibility(View.GONE);
        list_videos.addAll(video_list);
        video_list_dapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable e) {
        // A failure closes both indicators as unsuccessful.
        srf_layout.finishLoadMore(false);
        srf_layout.finishRefresh(false);
        // Rolling back a later page makes the next load-more ask for the same page again: a failed
        // request for page 3 leaves page at 2, and the next pull requests 3 once more. Page 1 is
        // never lowered.
        if(page>1){
            page--;
        }
    }

    /**
     * This and each callback after it pass their argument unchanged, together with this activity,
     * to a static HomeViewUpdater method; none of them touch the video list, the page counter or
     * the refresh layout.
     */
    @Override
    public void addWatchLog(BaseResponse bean) {
        HomeViewUpdater.showPayResult(this, bean);
    }

    @Override
    public void getUserWatchVideoLog(ArrayList beans) {
        HomeViewUpdater.showRoomList(this, beans);
    }

    @Override
    public void setManagedRooms(ArrayList beans) {
        HomeViewUpdater.showBlackList(this, beans);
    }

    @Override
    public void getGoldList(ArrayList beans) {
        HomeViewUpdater.showCountryList(this, beans);
    }

    @Override
    public void getList(BaseResponse bean) {
        HomeViewUpdater.showGiftResult(this, bean);
    }

    /**
     * Callbacks that carry no result, such as this one, still forward to HomeViewUpdater with only
     * the activity.
     */
    @Override
    public void deleteMyVideo() {
        HomeViewUpdater.hideProgress(this);
    }

    @Override
    public void collectVideoforVideo(BaseResponse bean) {
        HomeViewUpdater.showReplyResult(this, bean);
    }

    @Override
    public void likeVideoforVideo(BaseResponse bean) {
        HomeViewUpdater.showUnlikeResult(this, bean);
    }

    @Override
    public void getVideoListByTag(ArrayList beans) {
        HomeViewUpdater.showWatchList(this, beans);
    }

    @Override
    public void getRandomList(BaseResponse bean) {
        HomeViewUpdater.showBlockResult(this, bean);
    }

    @Override
    public void getVideoInfo(Video bean) {
        HomeViewUpdater.showVideo(this, bean);
    }

    @Override
    public void getVideoInfov2(Video2 bean) {
        HomeViewUpdater.showVideoTwo(this, bean);
    }

    @Override
    public void getHotLives(BaseResponse bean) {
        HomeViewUpdater.showCollectResult(this, bean);
    }

    @Override
    public void getHotTag(ArrayList beans) {
        HomeViewUpdater.showHotTags(this, beans);
    }

    @Override
    public void getHotVideos(ArrayList beans) {
        HomeViewUpdater.showHotVideos(this, beans);
    }

    @Override
    public void getListByTag(ArrayList beans) {
        HomeViewUpdater.showListByTag(this, beans);
    }

    @Override
    public void getMomentListByTag(ArrayList beans) {
        HomeViewUpdater.showMomentsByTag(this, beans);
    }

    @Override
    public void getDriftButton(ArrayList beans) {
        HomeViewUpdater.showFilterList(this, beans);
    }

    @Override
    public void getPlayPageAd(Banners bean) {
        HomeViewUpdater.showBanners(this, bean);
    }

    @Override
    public void getHomePopAd(BaseResponse bean) {
        HomeViewUpdater.showFollowResult(this, bean);
    }

    @Override
    public void getHomeScrollAd(BaseResponse bean) {
        HomeViewUpdater.showAttentionResult(this, bean);
    }

    @Override
    public void getTaglist(ArrayList beans) {
        HomeViewUpdater.showFansList(this, beans);
    }

    @Override
    public void getLivesByCategory(BaseResponse bean) {
        HomeViewUpdater.showReportResult(this, bean);
    }

    /**
     * The channel string is forwarded alongside the result, as in getDiamondList and the two
     * channel invite callbacks further down.
     */
    @Override
    public void getDiamondTotal(String channel, DiamondTotal bean) {
        HomeViewUpdater.showDiamondTotal(this, channel, bean);
    }

    @Override
    public void getShortVideoDetail(ArrayList beans) {
        HomeViewUpdater.showAnchorList(this, beans);
    }

    @Override
    public void getActivityList(ArrayList beans) {
        HomeViewUpdater.showCoinList(this, beans);
    }

    @Override
    public void getConfigActivityList(ArrayList beans) {
        HomeViewUpdater.showFeedList(this, beans);
    }

    @Override
    public void getAccount(AccountBean bean) {
        HomeViewUpdater.showAccountInfo(this, bean);
    }

    @Override
    public void getBankList(ArrayList beans) {
        HomeViewUpdater.showLiveRoomList(this, beans);
    }

    @Override
    public void getRechargeLog(ArrayList beans) {
        HomeViewUpdater.showVideoList(this, beans);
    }

    @Override
    public void getTopicList(ArrayList beans) {
        HomeViewUpdater.showGuestList(this, beans);
    }

    @Override
    public void getTopicVideoList(ArrayList beans) {
        HomeViewUpdater.showOnlineList(this, beans);
    }

    @Override
    public void getNewestNotice(NewestNoticeBean newestNoticeBean) {
        HomeViewUpdater.showNewestNotice(this, newestNoticeBean);
    }

    @Override
    public void getDiamondList(String channel, ArrayList beans) {
        HomeViewUpdater.showTagResults(this, channel, beans);
    }

    @Override
    public void attentAnchor(BaseResponse bean) {
        HomeViewUpdater.showCancelResult(this, bean);
    }

    @Override
    public void setPersonalAnchorInfo(PersonalAnchorInfo info) {
        HomeViewUpdater.showAnchorProfile(this, info);
    }

    @Override
    public void setShortUserInfo(UserInfo bean) {
        HomeViewUpdater.showUserInfo(this, bean);
    }

    @Override
    public void getChannelAgentInfo(ChannelAgentInfo bean) {
        HomeViewUpdater.showAgentInfo(this, bean);
    }

    @Override
    public void showMgs(String msg) {
        HomeViewUpdater.showSearchKeyword(this, msg);
    }

    @Override
    public void getShortVideoHotList(ArrayList beans) {
        HomeViewUpdater.showShortVideoHotList(this, beans);
    }

    @Override
    public void getHomeVideos(RecommentVideo recommentVideo) {
        HomeViewUpdater.showRecommendVideo(this, recommentVideo);
    }

    @Override
    public void getRecData(HomeRecData newdata) {
        HomeViewUpdater.showHomeRecommend(this, newdata);
    }

    @Override
    public void getChannelInviteCount(String channel, ChannelInviteCount bean) {
        HomeViewUpdater.showInviteCount(this, channel, bean);
    }

    @Override
    public void getChannelInviteList(String channel, ArrayList beans) {
        HomeViewUpdater.showChannelInviteList(this, channel, beans);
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
    public void getComments(BaseResponse bean) {
        HomeViewUpdater.showSettingResult(this, bean);
    }

    @Override
    public void likeComment(BaseResponse bean) {
        HomeViewUpdater.showDeleteResult(this, bean);
    }

    @Override
    public void setUpdateLoginInfo() {
        HomeViewUpdater.showEmptyHome(this);
    }

    @Override
    public void getHideView() {
        HomeViewUpdater.showEmptyState(this);
    }

    @Override
    public void deleteMyMoment() {
        HomeViewUpdater.hideRefresh(this);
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
    public void setMyshort(ArrayList beans) {
        HomeViewUpdater.showCityList(this, beans);
    }

    @Override
    public void setUserLike(ArrayList beans) {
        HomeViewUpdater.showFollowList(this, beans);
    }

    @Override
    public void setAttentUser(ArrayList beans) {
        HomeViewUpdater.showNoticeList(this, beans);
    }

    @Override
    public void setListByUser(ArrayList beans) {
        HomeViewUpdater.showRecordList(this, beans);
    }

    @Override
    public void buyGuard(BaseResponse bean) {
        HomeViewUpdater.showUploadResult(this, bean);
    }

    @Override
    public void checkAttent(BaseResponse bean) {
        HomeViewUpdater.showLikeResult(this, bean);
    }

    @Override
    public void getGuardInfo(BaseResponse bean) {
        HomeViewUpdater.showProfileResult(this, bean);
    }

    @Override
    public void getGuardianList(BaseResponse bean) {
        HomeViewUpdater.showVerifyResult(this, bean);
    }

    @Override
    public void attentGroup(BaseResponse bean) {
        HomeViewUpdater.showChargeResult(this, bean);
    }

    @Override
    public void setGroupInfo(Circle bean) {
        HomeViewUpdater.showCircleInfo(this, bean);
    }

    @Override
    public void setGroupList(ArrayList beans) {
        HomeViewUpdater.showAgentMembers(this, beans);
    }

    @Override
    public void setGroupPageList(ArrayList beans) {
        HomeViewUpdater.showInviteList(this, beans);
    }

    @Override
    public void collectMoment(BaseResponse bean) {
        HomeViewUpdater.showCommentResult(this, bean);
    }

    @Override
    public void getUserWatchTrendLog(ArrayList beans) {
        HomeViewUpdater.showFollowingList(this, beans);
    }

    @Override
    public void getUserWatchShortVideoLog(ArrayList beans) {
        HomeViewUpdater.showPopularList(this, beans);
    }

    @Override
    public void getCollection(ArrayList beans) {
        HomeViewUpdater.showGiftList(this, beans);
    }

    @Override
    public void getCollectionShort(ArrayList beans) {
        HomeViewUpdater.showTaskList(this, beans);
    }

    @Override
    public void setMoment(ArrayList beans) {
        HomeViewUpdater.showSquareList(this, beans);
    }

    @Override
    public void setTuiJianMoment(TuiJianTrend bean) {
        HomeViewUpdater.showRecommendTrends(this, bean);
    }

    @Override
    public void setMomentDetail(ArrayList beans) {
        HomeViewUpdater.showStickerList(this, beans);
    }

    @Override
    public void setMomentCommentReplys(ArrayList beans) {
        HomeViewUpdater.showMusicList(this, beans);
    }

    @Override
    public void setProfitLog(ArrayList beans) {
        HomeViewUpdater.showPhotoList(this, beans);
    }

    @Override
    public void setLivelog(ArrayList beans) {
        HomeViewUpdater.showRewardList(this, beans);
    }

    @Override
    public void setRoomManager(ArrayList beans) {
        HomeViewUpdater.showHistoryList(this, beans);
    }

    @Override
    public void getNotice(ArrayList beans) {
        HomeViewUpdater.showMomentList(this, beans);
    }

    @Override
    public void unlikeMoment(UnlikeMomentBean unlikeMomentBean) {
        HomeViewUpdater.showUnlikeMoment(this, unlikeMomentBean);
    }

    @Override
    public void likeMoment(BaseResponse bean) {
        HomeViewUpdater.showShareResult(this, bean);
    }

    @Override
    public void setWithdrawlog(ArrayList beans) {
        HomeViewUpdater.showHotAnchors(this, beans);
    }

    @Override
    public void setWithdrawlog_agent(ArrayList beans) {
        HomeViewUpdater.showNearbyList(this, beans);
    }

    @Override
    public void turnL8(TurnL8 bean) {
        HomeViewUpdater.showTurnInfo(this, bean);
    }

    @Override
    public void setGiftList(ArrayList beans) {
        HomeViewUpdater.showOrderList(this, beans);
    }

    @Override
    public void sendGiftSuccess() {
        HomeViewUpdater.showEmptyComment(this);
    }

    @Override
    public void setAnchorWorks(ArrayList beans) {
        HomeViewUpdater.showMessageList(this, beans);
    }

    @Override
    public void setInviteList(Invite bean) {
        HomeViewUpdater.showInviteInfo(this, bean);
    }

    @Override
    public void setNotalk(ArrayList beans) {
        HomeViewUpdater.showLanguageList(this, beans);
    }

    @Override
    public void setUserInfo(UserRegist bean) {
        HomeViewUpdater.showRegistInfo(this, bean);
    }

    @Override
    public void setWatchInfo(UserRegist bean) {
        HomeViewUpdater.showRegistResult(this, bean);
    }

    /**
     * The two sendSuccess overloads differ only in arity: the id-only form and the form that also
     * carries a ChatGiftBean go to different HomeViewUpdater methods.
     */
    @Override
    public void sendSuccess(String id) {
        HomeViewUpdater.showTopicName(this, id);
    }

    @Override
    public void sendSuccess(String id, ChatGiftBean bean) {
        HomeViewUpdater.showGiftMessage(this, id, bean);
    }
}
