/*
 * Acts as the HomeContract.View for a HomePresenter. Apart from the lifecycle and status hooks,
 * every presenter callback passes this fragment and its own arguments straight to a static
 * HomeViewUpdater method. The fragment keeps no fields and sets no views itself. Data therefore
 * flows from the presenter, to the callback here, to HomeViewUpdater, and any screen work happens
 * there with this fragment as its target.
 */
package com.cymevio.comm.ui.fragment;

import android.view.View;

import app.dispatch.HomeViewUpdater;

import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpFragment;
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

import java.util.ArrayList;

/**
 * Each callback is paired with a fixed updater method whose name does not follow the callback's
 * name: getHotVideos goes to showBannerList, and getTaglist goes to showFansList. Check the
 * pairing in this class before changing either side.
 */
public class MyUnderlingListFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View{
    /**
     * Overrides BaseMvpFragment's layout hook; nothing in this class inflates or looks up views
     * itself.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_undering_list_my;
    }

    @Override
    public void initView(View v) {

    }

    /**
     * The message string goes on unchanged, with no empty or null check here.
     */
    @Override
    public void showMgs(String msg) {
        HomeViewUpdater.showSearchKeyword(this, msg);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * The list callbacks take a raw ArrayList, so element types are not checked at compile time.
     * Each list is handed on as received, with no copy, filter or null check.
     */
    @Override
    public void getHotVideos(ArrayList arraylist) {
        HomeViewUpdater.showBannerList(this, arraylist);
    }

    /**
     * Single model objects such as RecommentVideo pass through untouched in the same way as the
     * lists.
     */
    @Override
    public void getHomeVideos(RecommentVideo recommentVideo) {
        HomeViewUpdater.showRecommendVideo(this, recommentVideo);
    }

    @Override
    public void getVideoList(ArrayList arraylist) {
        HomeViewUpdater.showSubscribeList(this, arraylist);
    }

    /**
     * Callbacks without a payload forward only the fragment reference, so the updater learns only
     * which callback fired.
     */
    @Override
    public void getHideView() {
        HomeViewUpdater.showEmptyState(this);
    }

    /**
     * BaseResponse results are forwarded whole, and no field of the response is read here.
     */
    @Override
    public void getList(BaseResponse baseResponse) {
        HomeViewUpdater.showGiftResult(this, baseResponse);
    }

    @Override
    public void getVideoListByTag(ArrayList arraylist) {
        HomeViewUpdater.showWatchList(this, arraylist);
    }

    @Override
    public void getTopicList(ArrayList arraylist) {
        HomeViewUpdater.showGuestList(this, arraylist);
    }

    @Override
    public void getTaglist(ArrayList arraylist) {
        HomeViewUpdater.showFansList(this, arraylist);
    }

    @Override
    public void getTopicVideoList(ArrayList arraylist) {
        HomeViewUpdater.showOnlineList(this, arraylist);
    }

    /**
     * Video and Video2 results come through separate callbacks, and each goes to its own updater
     * method.
     */
    @Override
    public void getVideoInfo(Video video) {
        HomeViewUpdater.showVideo(this, video);
    }

    @Override
    public void getVideoInfov2(Video2 video) {
        HomeViewUpdater.showVideo2(this, video);
    }

    @Override
    public void getConfigActivityList(ArrayList list) {
        HomeViewUpdater.showFeedList(this, list);
    }

    @Override
    public void getActivityList(ArrayList list) {
        HomeViewUpdater.showCoinList(this, list);
    }

    @Override
    public void getNotice(ArrayList arraylist) {
        HomeViewUpdater.showMomentList(this, arraylist);
    }

    @Override
    public void setProfitLog(ArrayList list) {
        HomeViewUpdater.showPhotoList(this, list);
    }

    @Override
    public void setAnchorWorks(ArrayList list) {
        HomeViewUpdater.showMessageList(this, list);
    }

    @Override
    public void getGuardianList(BaseResponse baseResponse) {
        HomeViewUpdater.showVerifyResult(this, baseResponse);
    }

    @Override
    public void getGuardInfo(BaseResponse baseResponse) {
        HomeViewUpdater.showProfileResult(this, baseResponse);
    }

    @Override
    public void buyGuard(BaseResponse baseResponse) {
        HomeViewUpdater.showUploadResult(this, baseResponse);
    }

    @Override
    public void attentAnchor(BaseResponse baseResponse) {
        HomeViewUpdater.showCancelResult(this, baseResponse);
    }

    @Override
    public void checkAttent(BaseResponse baseResponse) {
        HomeViewUpdater.showLikeResult(this, baseResponse);
    }

    @Override
    public void getPlayPageAd(Banners banners) {
        HomeViewUpdater.showBanners(this, banners);
    }

    /**
     * The account bean is handed on as is; no balance or field of it is used in this class.
     */
    @Override
    public void getAccount(AccountBean accountBean) {
        HomeViewUpdater.showAccountInfo(this, accountBean);
    }

    @Override
    public void getGoldList(ArrayList diamondTotalBeans) {
        HomeViewUpdater.showCountryList(this, diamondTotalBeans);
    }

    /**
     * Argument order is preserved: the content string first, then the list.
     */
    @Override
    public void getDiamondList(String content, ArrayList diamondTotalBeans) {
        HomeViewUpdater.showTagResults(this, content, diamondTotalBeans);
    }

    @Override
    public void getBankList(ArrayList bankListBeans) {
        HomeViewUpdater.showLiveRoomList(this, bankListBeans);
    }

    @Override
    public void getChannelAgentInfo(ChannelAgentInfo agentInfo) {
        // ChannelAgentInfo passes through unchanged, like the other typed results.
        HomeViewUpdater.showAgentInfo(this, agentInfo);
    }

    @Override
    public void setGroupList(ArrayList group) {
        HomeViewUpdater.showAgentMembers(this, group);
    }

    /**
     * The Invite object is forwarded whole rather than split into a list.
     */
    @Override
    public void setInviteList(Invite invite) {
        HomeViewUpdater.showInviteInfo(this, invite);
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
    public void getNewestNotice(NewestNoticeBean newestNoticeBean) {
        HomeViewUpdater.showNewestNotice(this, newestNoticeBean);
    }

    @Override
    public void getDriftButton(ArrayList list) {
        HomeViewUpdater.showFilterList(this, list);
    }

    /**
     * The TurnL8 result goes straight to showTurnInfo without inspection.
     */
    @Override
    public void turnL8(TurnL8 turnL8) {
        HomeViewUpdater.showTurnInfo(this, turnL8);
    }

    /**
     * One of two sendSuccess overloads. Java picks this one when the presenter passes a gold
     * string plus a ChatGiftBean, and both values go on to showGiftMessage in that order.
     */
    @Override
    public void sendSuccess(String gold, ChatGiftBean profitBeans) {
        HomeViewUpdater.showGiftMessage(this, gold, profitBeans);
    }

    /**
     * The one-string overload is chosen by argument count and goes to a different target,
     * showTopicName.
     */
    @Override
    public void sendSuccess(String msg) {
        HomeViewUpdater.showTopicName(this, msg);
    }

    @Override
    public void sendGiftSuccess() {
        HomeViewUpdater.showEmptyComment(this);
    }

    /**
     * UserRegist arrives through both setWatchInfo and setUserInfo, and the two callbacks go to
     * different updater methods.
     */
    @Override
    public void setWatchInfo(UserRegist userRegist) {
        HomeViewUpdater.showRegistResult(this, userRegist);
    }

    @Override
    public void setUserLike(ArrayList users) {
        HomeViewUpdater.showFollowList(this, users);
    }

    @Override
    public void getShortVideoDetail(ArrayList arraylist) {
        HomeViewUpdater.showAnchorList(this, arraylist);
    }

    @Override
    public void getShortVideoHotList(ArrayList arraylist) {
        HomeViewUpdater.showShortVideoHotList(this, arraylist);
    }

    @Override
    public void setLivelog(ArrayList profileBeans) {
        HomeViewUpdater.showRewardList(this, profileBeans);
    }

    @Override
    public void setNotalk(ArrayList arraylist) {
        HomeViewUpdater.showLanguageList(this, arraylist);
    }

    @Override
    public void setWithdrawlog_agent(ArrayList list) {
        HomeViewUpdater.showNearbyList(this, list);
    }

    @Override
    public void setWithdrawlog(ArrayList list) {
        HomeViewUpdater.showHotAnchors(this, list);
    }

    @Override
    public void setGiftList(ArrayList giftListBeanArrayList) {
        HomeViewUpdater.showOrderList(this, giftListBeanArrayList);
    }

    @Override
    public void getHotTag(ArrayList arraylist) {
        HomeViewUpdater.showLiveList(this, arraylist);
    }

    @Override
    public void setGroupPageList(ArrayList u) {
        HomeViewUpdater.showInviteList(this, u);
    }

    @Override
    public void setGroupInfo(Circle userCircle) {
        HomeViewUpdater.showCircleInfo(this, userCircle);
    }

    @Override
    public void setPersonalAnchorInfo(PersonalAnchorInfo p) {
        HomeViewUpdater.showAnchorProfile(this, p);
    }

    @Override
    public void setRoomManager(ArrayList users) {
        HomeViewUpdater.showHistoryList(this, users);
    }

    @Override
    public void setManagedRooms(ArrayList users) {
        HomeViewUpdater.showBlackList(this, users);
    }

    /**
     * Another no-payload callback; it passes the fragment only.
     */
    @Override
    public void setUpdateLoginInfo() {
        HomeViewUpdater.showEmptyHome(this);
    }

    @Override
    public void setUserInfo(UserRegist u) {
        HomeViewUpdater.showRegistInfo(this, u);
    }

    /**
     * The UserInfo result, distinct from the UserRegist callbacks above, goes to its own updater
     * method.
     */
    @Override
    public void setShortUserInfo(UserInfo u) {
        HomeViewUpdater.showUserInfo(this, u);
    }

    @Override
    public void getRechargeLog(ArrayList recharges) {
        HomeViewUpdater.showVideoList(this, recharges);
    }

    @Override
    public void setListByUser(ArrayList list) {
        HomeViewUpdater.showRecordList(this, list);
    }

    @Override
    public void setMyshort(ArrayList arrayList) {
        HomeViewUpdater.showCityList(this, arrayList);
    }

    @Override
    public void getUserWatchShortVideoLog(ArrayList video) {
        HomeViewUpdater.showPopularList(this, video);
    }

    @Override
    public void getUserWatchVideoLog(ArrayList video) {
        HomeViewUpdater.showRoomList(this, video);
    }

    @Override
    public void getUserWatchTrendLog(ArrayList arraylist) {
        HomeViewUpdater.showFollowingList(this, arraylist);
    }

    @Override
    public void getMomentListByTag(ArrayList moments) {
        HomeViewUpdater.showCategoryList(this, moments);
    }

    @Override
    public void attentGroup(BaseResponse baseResponse) {
        HomeViewUpdater.showChargeResult(this, baseResponse);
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
    public void getListByTag(ArrayList videonews) {
        HomeViewUpdater.showRankList(this, videonews);
    }

    /**
     * TuiJianTrend arrives as one object, not as a list.
     */
    @Override
    public void setTuiJianMoment(TuiJianTrend tuiJianTrend) {
        HomeViewUpdater.showRecommendTrends(this, tuiJianTrend);
    }

    @Override
    public void setMoment(ArrayList arraylist) {
        HomeViewUpdater.showSquareList(this, arraylist);
    }

    @Override
    public void setMomentDetail(ArrayList arraylist) {
        HomeViewUpdater.showStickerList(this, arraylist);
    }

    @Override
    public void setMomentCommentReplys(ArrayList arraylist) {
        HomeViewUpdater.showMusicList(this, arraylist);
    }

    @Override
    public void likeMoment(BaseResponse baseResponse) {
        HomeViewUpdater.showShareResult(this, baseResponse);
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
    public void collectMoment(BaseResponse baseResponse) {
        HomeViewUpdater.showCommentResult(this, baseResponse);
    }

    @Override
    public void likeComment(BaseResponse baseResponse) {
        HomeViewUpdater.showDeleteResult(this, baseResponse);
    }

    /**
     * Comment data arrives as a BaseResponse rather than a typed list and is forwarded whole.
     */
    @Override
    public void getComments(BaseResponse baseResponse) {
        HomeViewUpdater.showCommentsResponse(this, baseResponse);
    }

    @Override
    public void getCollectionShort(ArrayList arraylist) {
        HomeViewUpdater.showTaskList(this, arraylist);
    }

    @Override
    public void getCollection(ArrayList moments) {
        HomeViewUpdater.showGiftList(this, moments);
    }

    /**
     * The user list is forwarded unchanged, like the other raw lists.
     */
    @Override
    public void setAttentUser(ArrayList users) {
        HomeViewUpdater.showNoticeList(this, users);
    }

    /**
     * This and the following no-argument callbacks report only that an operation ended; no result
     * object reaches the updater.
     */
    @Override
    public void deleteMyMoment() {
        HomeViewUpdater.hideRefresh(this);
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
    public void deleteMyVideo() {
        HomeViewUpdater.hideProgress(this);
    }

    /**
     * The role string travels alongside the list unchanged, as it does for getChannelInviteCount
     * and getDiamondTotal.
     */
    @Override
    public void getChannelInviteList(String role, ArrayList list) {
        HomeViewUpdater.showSearchResults(this, role, list);
    }

    @Override
    public void getChannelInviteCount(String role, ChannelInviteCount count) {
        HomeViewUpdater.showInviteCount(this, role, count);
    }

    /**
     * Success and failure of the moment unlock arrive as two separate no-argument callbacks, each
     * with its own updater target.
     */
    @Override
    public void unlockMoment() {
        HomeViewUpdater.showRefreshDone(this);
    }

    @Override
    public void unlockFalseMoment() {
        HomeViewUpdater.showNoMoreData(this);
    }

    /**
     * Role first, then the DiamondTotal object, both handed on untouched.
     */
    @Override
    public void getDiamondTotal(String role, DiamondTotal total) {
        HomeViewUpdater.showDiamondTotal(this, role, total);
    }

    /**
     * Recommendation data arrives as one HomeRecData object rather than a list.
     */
    @Override
    public void getRecData(HomeRecData recData) {
        HomeViewUpdater.showHomeRecommend(this, recData);
    }

    @Override
    public void getRandomList(BaseResponse baseResponse) {
        HomeViewUpdater.showBlockResult(this, baseResponse);
    }

    @Override
    public void addWatchLog(BaseResponse baseResponse) {
        HomeViewUpdater.showPayResult(this, baseResponse);
    }

    /**
     * Like the other typed callbacks, the UnlikeMomentBean goes through unchanged.
     */
    @Override
    public void unlikeMoment(UnlikeMomentBean unlikeMomentBean) {
        HomeViewUpdater.showUnlikeMoment(this, unlikeMomentBean);
    }
}
