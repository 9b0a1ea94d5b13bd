/*
 * Hosts a ViewPager holding one InComeFragment, which is built from the coin value in the
 * launching Intent, while acting as the view for HomePresenter. initView creates and attaches the
 * presenter, reads the coin extra and then builds the pager, so the fragment only sees coin after
 * it has been read. Every contract callback except onError hands its result, with this activity,
 * to a static method of HomeViewUpdater, and this class stores none of those results. vp_invite is
 * filled in by the binding class and must be set before initView builds the pager.
 */
package com.cymevio.comm.ui.act;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import app.dispatch.HomeViewUpdater;

import butterknife.BindView;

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
import com.cymevio.comm.model.entity.LiveCategory;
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
import com.cymevio.comm.ui.adapter.TextFragmentAdapter;
import com.cymevio.comm.ui.fragment.InComeFragment;

import java.util.ArrayList;
import java.util.List;

public class InviteHistoryAgentActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View{
    /**
     * InviteHistoryAgentActivity_ViewBinding assigns this from R.id.vp_invite. It stays null until
     * that binding runs, and initViewPage calls setAdapter on it.
     */
    @BindView(R.id.vp_invite)
    public ViewPager vp_invite;
    /**
     * Holds the pages behind the adapter. initViewPage appends one fragment per call and never
     * clears the list, so a second call would give the pager two pages.
     */
    public List<Fragment> mFragments = new ArrayList<>();
    private ArrayList<LiveCategory> mTitles = new ArrayList<>();
    public TextFragmentAdapter adapter;

    /**
     * Passed to InComeFragment.newInstance. It stays the empty string when the launching Intent
     * has no coin extra.
     */
    public String coin = "";
    @Override
    public int getLayoutId() {
        return R.layout.incom_agent_activity;
    }

    /**
     * Wraps mFragments in a TextFragmentAdapter on the support fragment manager. coin is read at
     * the moment the fragment is created, so this must run after initView copies the Intent extra,
     * and a later change to coin does not reach the fragment.
     */
    private void initViewPage() {
        mFragments.add(InComeFragment.newInstance(coin));
        adapter = new TextFragmentAdapter(mFragments, getSupportFragmentManager());
        vp_invite.setAdapter(adapter);
    }


    /**
     * Does nothing. The presenter, the coin value and the pager are all set up in initView
     * instead.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setTitle("我的邀请");
        // attachView registers this activity as the receiver of the contract callbacks below. This
        // class itself issues no request through the presenter.
        mPresenter  = new HomePresenter();
        mPresenter.attachView(this);
        // getStringExtra returns null when the extra is absent, and this check keeps the default
        // in that case. For example, an Intent without coin leaves coin as "" and the fragment is
        // built with "".
        if (getIntent().getStringExtra("coin") != null){
            coin = getIntent().getStringExtra("coin");
        }
        initViewPage();
    }

    /**
     * From here on, each callback passes its result, with this activity as context, to one
     * HomeViewUpdater method. The callback names and the updater names do not match, so the
     * pairing is fixed only by these bodies, not by the names.
     */
    @Override
    public void getHomeScrollAd(BaseResponse homeScrollAd) {
        HomeViewUpdater.showAttentionResult(this,homeScrollAd);
    }

    @Override
    public void getPlayPageAd(Banners banners) {
        HomeViewUpdater.showBanners(this,banners);
    }

    @Override
    public void getAccount(AccountBean accountBean) {
        HomeViewUpdater.showAccountInfo(this,accountBean);
    }

    @Override
    public void getHomePopAd(BaseResponse inviteAdsInfoBaseResponse) {
        HomeViewUpdater.showFollowResult(this,inviteAdsInfoBaseResponse);
    }

    /**
     * Raw ArrayList parameters such as this one carry no element type. The list is forwarded
     * without any check, so its element type is settled between the presenter and HomeViewUpdater.
     */
    @Override
    public void getDriftButton(ArrayList driftButtons) {
        HomeViewUpdater.showFilterList(this,driftButtons);
    }

    @Override
    public void getNewestNotice(NewestNoticeBean noticeBean) {
        HomeViewUpdater.showNewestNotice(this,noticeBean);
    }

    @Override
    public void getActivityList(ArrayList activityInfos) {
        HomeViewUpdater.showCoinList(this,activityInfos);
    }

    @Override
    public void getHomeVideos(RecommentVideo recommentVideo) {
        HomeViewUpdater.showRecommendVideo(this,recommentVideo);
    }

    @Override
    public void getRecData(HomeRecData homeRecData) {
        HomeViewUpdater.showRecData(this,homeRecData);
    }

    @Override
    public void turnL8(TurnL8 data) {
        HomeViewUpdater.showTurnInfo(this,data);
    }

    @Override
    public void getVideoList(ArrayList videoTags) {
        HomeViewUpdater.showSubscribeList(this,videoTags);
    }

    @Override
    public void getHotVideos(ArrayList hotVideos) {
        HomeViewUpdater.showBannerList(this,hotVideos);
    }

    @Override
    public void getTopicVideoList(ArrayList topicVideos) {
        HomeViewUpdater.showOnlineList(this,topicVideos);
    }

    @Override
    public void attentAnchor(BaseResponse anchor) {
        HomeViewUpdater.showCancelResult(this,anchor);
    }

    /**
     * The parameter is named Video, the same as its type, and inside this method that name refers
     * to the argument. It is only forwarded.
     */
    @Override
    public void getVideoInfo(Video Video) {
        HomeViewUpdater.showVideo(this,Video);
    }

    @Override
    public void getVideoInfov2(Video2 Video) {
        HomeViewUpdater.showVideoTwo(this,Video);
    }

    @Override
    public void getCollection(ArrayList collections) {
        HomeViewUpdater.showGiftList(this,collections);
    }

    @Override
    public void getComments(BaseResponse comments) {
        HomeViewUpdater.showSettingResult(this,comments);
    }

    /**
     * Errors reported by the presenter stop here with no UI change and no logging, so a failed
     * request leaves the screen as it was.
     */
    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void getRechargeLog(ArrayList logs) {
        HomeViewUpdater.showVideoList(this,logs);
    }
    @Override
    public void getLivesByCategory(BaseResponse livesByCategory) {
        HomeViewUpdater.showReportResult(this,livesByCategory);
    }

    @Override
    public void getHotTag(ArrayList caterList) {
        HomeViewUpdater.showLiveList(this,caterList);
    }

    @Override
    public void getHotLives(BaseResponse hotLives) {
        HomeViewUpdater.showCollectResult(this,hotLives);
    }

    /**
     * Callbacks without a payload, like this one and the other unlock and delete callbacks, pass
     * only the activity to the updater.
     */
    @Override
    public void unlockVideo() {
        HomeViewUpdater.finishLoading(this);
    }

    @Override
    public void unlockFalseVideo() {
        HomeViewUpdater.hideBanners(this);
    }

    @Override
    public void unlockFalseMoment() {
        HomeViewUpdater.showNoMoreData(this);
    }

    @Override
    public void unlockMoment() {
        HomeViewUpdater.showRefreshDone(this);
    }

    @Override
    public void setAnchorWorks(ArrayList anchorWorks) {
        HomeViewUpdater.showMessageList(this,anchorWorks);
    }

    @Override
    public void setPersonalAnchorInfo(PersonalAnchorInfo personalAnchorInfo) {
        HomeViewUpdater.showAnchorProfile(this,personalAnchorInfo);
    }

    /**
     * Overloaded by sendSuccess(String, ChatGiftBean) below. The overload the presenter calls
     * decides whether showTopicName or showGiftMessage runs.
     */
    @Override
    public void sendSuccess(String info) {
        HomeViewUpdater.showTopicName(this,info);
    }

    @Override
    public void checkAttent(BaseResponse isAttent) {
        HomeViewUpdater.showLikeResult(this,isAttent);
    }

    @Override
    public void getTopicList(ArrayList topics) {
        HomeViewUpdater.showGuestList(this,topics);
    }

    @Override
    public void getVideoListByTag(ArrayList videos) {
        HomeViewUpdater.showWatchList(this,videos);
    }

    @Override
    public void getShortVideoDetail(ArrayList videos) {
        HomeViewUpdater.showAnchorList(this,videos);
    }

    @Override
    public void getUserWatchVideoLog(ArrayList videos) {
        HomeViewUpdater.showRoomList(this,videos);
    }

    @Override
    public void addWatchLog(BaseResponse log) {
        HomeViewUpdater.showPayResult(this,log);
    }

    @Override
    public void getTaglist(ArrayList logs) {
        HomeViewUpdater.showFansList(this,logs);
    }

    @Override
    public void getListByTag(ArrayList logs) {
        HomeViewUpdater.showRankList(this,logs);
    }

    @Override
    public void getUserWatchShortVideoLog(ArrayList logs) {
        HomeViewUpdater.showPopularList(this,logs);
    }

    @Override
    public void getShortVideoHotList(ArrayList logs) {
        HomeViewUpdater.showShortVideoHotList(this,logs);
    }

    /**
     * The two-argument form keeps the info string and the gift bean together, and showGiftMessage
     * receives both in the same order.
     */
    @Override
    public void sendSuccess(String info, ChatGiftBean chatGiftBean) {
        HomeViewUpdater.showGiftMessage(this,info,chatGiftBean);
    }

    @Override
    public void sendGiftSuccess() {
        HomeViewUpdater.showEmptyComment(this);
    }

    @Override
    public void collectVideoforVideo(BaseResponse response) {
        HomeViewUpdater.showReplyResult(this,response);
    }

    @Override
    public void likeVideoforVideo(BaseResponse response) {
        HomeViewUpdater.showUnlikeResult(this,response);
    }

    @Override
    public void getList(BaseResponse response) {
        HomeViewUpdater.showGiftResult(this,response);
    }

    @Override
    public void getRandomList(BaseResponse response) {
        HomeViewUpdater.showBlockResult(this,response);
    }

    @Override
    public void getGuardInfo(BaseResponse response) {
        HomeViewUpdater.showProfileResult(this,response);
    }

    @Override
    public void getGuardianList(BaseResponse response) {
        HomeViewUpdater.showVerifyResult(this,response);
    }

    @Override
    public void buyGuard(BaseResponse response) {
        HomeViewUpdater.showUploadResult(this,response);
    }

    @Override
    public void collectMoment(BaseResponse response) {
        HomeViewUpdater.showCommentResult(this,response);
    }

    @Override
    public void attentGroup(BaseResponse response) {
        HomeViewUpdater.showChargeResult(this,response);
    }

    @Override
    public void setGroupList(ArrayList list) {
        HomeViewUpdater.showAgentMembers(this,list);
    }

    @Override
    public void getMomentListByTag(ArrayList momen) {
        HomeViewUpdater.showCategoryList(this,momen);
    }

    @Override
    public void likeMoment(BaseResponse momentLikeLog) {
        HomeViewUpdater.showShareResult(this,momentLikeLog);
    }

    @Override
    public void unlikeMoment(UnlikeMomentBean unlikeMomentBean) {
        HomeViewUpdater.showUnlikeMomentResult(this,unlikeMomentBean);
    }

    @Override
    public void setNotalk(ArrayList logs) {
        HomeViewUpdater.showLanguageList(this,logs);
    }

    @Override
    public void setRoomManager(ArrayList logs) {
        HomeViewUpdater.showHistoryList(this,logs);
    }

    /**
     * setWithdrawlog and setWithdrawlog_agent differ only in which updater method receives the
     * list.
     */
    @Override
    public void setWithdrawlog(ArrayList logs) {
        HomeViewUpdater.showHotAnchors(this,logs);
    }

    @Override
    public void setWithdrawlog_agent(ArrayList logs) {
        HomeViewUpdater.showNearbyList(this,logs);
    }

    @Override
    public void setMyshort(ArrayList logs) {
        HomeViewUpdater.showCityList(this,logs);
    }

    @Override
    public void showMgs(String msg) {
        HomeViewUpdater.showSearchKeyword(this,msg);
    }

    @Override
    public void setTuiJianMoment(TuiJianTrend tuiJianTrend) {
        HomeViewUpdater.showRecommendTrends(this,tuiJianTrend);
    }

    @Override
    public void setMoment(ArrayList logs) {
        HomeViewUpdater.showSquareList(this,logs);
    }

    @Override
    public void setListByUser(ArrayList logs) {
        HomeViewUpdater.showRecordList(this,logs);
    }

    @Override
    public void setMomentDetail(ArrayList logs) {
        HomeViewUpdater.showStickerList(this,logs);
    }

    @Override
    public void setMomentCommentReplys(ArrayList logs) {
        HomeViewUpdater.showMusicList(this,logs);
    }

    @Override
    public void likeComment(BaseResponse likeComment) {
        HomeViewUpdater.showDeleteResult(this,likeComment);
    }

    @Override
    public void getHideView() {
        HomeViewUpdater.showEmptyState(this);
    }

    /**
     * Typed results such as Invite and UserInfo are passed on as the same object reference. This
     * class neither checks nor keeps them.
     */
    @Override
    public void setInviteList(Invite msg) {
        HomeViewUpdater.showInviteInfo(this,msg);
    }

    @Override
    public void setShortUserInfo(UserInfo msg) {
        HomeViewUpdater.showUserInfo(this,msg);
    }

    @Override
    public void deleteMyVideo() {
        HomeViewUpdater.hideProgress(this);
    }

    @Override
    public void setLivelog(ArrayList live_results) {
        HomeViewUpdater.showRewardList(this,live_results);
    }

    @Override
    public void setProfitLog(ArrayList profit_results) {
        HomeViewUpdater.showPhotoList(this,profit_results);
    }

    @Override
    public void setGiftList(ArrayList gift) {
        HomeViewUpdater.showOrderList(this,gift);
    }

    @Override
    public void setUserLike(ArrayList logs) {
        HomeViewUpdater.showFollowList(this,logs);
    }
    @Override
    public void setAttentUser(ArrayList userRegists) {
        HomeViewUpdater.showNoticeList(this,userRegists);
    }

    @Override
    public void setWatchInfo(UserRegist userRegist) {
        // setWatchInfo and setUserInfo both receive a UserRegist but go to different updater
        // methods. Swapping one of them means changing the matching updater call as well.
        HomeViewUpdater.showRegistResult(this,userRegist);
    }

    @Override
    public void setUserInfo(UserRegist userRegist) {
        HomeViewUpdater.showUserRegistInfo(this,userRegist);
    }

    @Override
    public void setUpdateLoginInfo() {
        HomeViewUpdater.showLoginInfoUpdated(this);
    }

    @Override
    public void deleteMyMoment() {
        HomeViewUpdater.hideRefresh(this);
    }

    @Override
    public void getCollectionShort(ArrayList videos) {
        HomeViewUpdater.showTaskList(this,videos);
    }

    /**
     * The type string is forwarded unchanged alongside the data. getDiamondList,
     * getChannelInviteCount and getChannelInviteList follow the same pattern.
     */
    @Override
    public void getDiamondTotal(String type, DiamondTotal diamondTotal) {
        HomeViewUpdater.showDiamondTotal(this,type,diamondTotal);
    }

    @Override
    public void getDiamondList(String type, ArrayList converged) {
        HomeViewUpdater.showTagResults(this,type,converged);
    }

    @Override
    public void getUserWatchTrendLog(ArrayList topicVideos) {
        HomeViewUpdater.showFollowingList(this,topicVideos);
    }

    @Override
    public void getBankList(ArrayList bankData) {
        HomeViewUpdater.showLiveRoomList(this,bankData);
    }

    @Override
    public void getGoldList(ArrayList goldData) {
        HomeViewUpdater.showCountryList(this,goldData);
    }

    @Override
    public void getChannelAgentInfo(ChannelAgentInfo agentInfo) {
        HomeViewUpdater.showAgentInfo(this,agentInfo);
    }

    @Override
    public void setGroupInfo(Circle circle) {
        HomeViewUpdater.showCircleInfo(this,circle);
    }

    @Override
    public void setGroupPageList(ArrayList circleArrayList) {
        HomeViewUpdater.showInviteList(this,circleArrayList);
    }

    @Override
    public void getChannelInviteCount(String type, ChannelInviteCount channelInviteCount) {
        HomeViewUpdater.showInviteCount(this,type,channelInviteCount);
    }

    @Override
    public void getChannelInviteList(String type, ArrayList data) {
        HomeViewUpdater.showSearchResults(this,type,data);
    }

    @Override
    public void getNotice(ArrayList noti) {
        HomeViewUpdater.showMomentList(this,noti);
    }

    /**
     * The last contract callback. Like the others, it keeps no reference to the list after
     * forwarding it.
     */
    @Override
    public void getConfigActivityList(ArrayList activityInfos) {
        HomeViewUpdater.showFeedList(this,activityInfos);
    }
}
