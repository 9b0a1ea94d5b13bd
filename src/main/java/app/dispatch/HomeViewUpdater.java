package app.dispatch;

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

import java.util.ArrayList;

/**
 * Empty callbacks for a HomeContract.View; each one does nothing.
 */
public final class HomeViewUpdater {

    /**
     * Neither argument is read, so a null view or response is accepted here and in every other
     * method of this class.
     */
    public static void showProfileResult(HomeContract.View view, BaseResponse response) {}

    public static void showUserInfo(HomeContract.View view, UserInfo info) {}

    /**
     * Result responses are not checked for success or failure; both outcomes end the same way,
     * with the view untouched.
     */
    public static void showFollowResult(HomeContract.View view, BaseResponse response) {}

    public static void showRecommendTrend(HomeContract.View view, TuiJianTrend trend) {}

    public static void showRecommendVideo(HomeContract.View view, RecommentVideo video) {}

    /**
     * The view is never touched, so any banners it already shows remain in place.
     */
    public static void hideBanners(HomeContract.View view) {}

    public static void showCommentResult(HomeContract.View view, BaseResponse response) {}

    public static void showRegistInfo(HomeContract.View view, UserRegist regist) {}

    /**
     * The raw ArrayList accepts a list of any element type; its contents are never read, so an
     * empty or null list behaves the same.
     */
    public static void showAnchorList(HomeContract.View view, ArrayList list) {}

    public static void showCategoryList(HomeContract.View view, ArrayList list) {}

    public static void showRoomList(HomeContract.View view, ArrayList list) {}

    public static void showRegistResult(HomeContract.View view, UserRegist regist) {}

    public static void showDeleteResult(HomeContract.View view, BaseResponse response) {}

    public static void showNearbyList(HomeContract.View view, ArrayList list) {}

    public static void showFollowingList(HomeContract.View view, ArrayList list) {}

    public static void showPopularList(HomeContract.View view, ArrayList list) {}

    public static void showReportResult(HomeContract.View view, BaseResponse response) {}

    /**
     * The message is dropped, so nothing reaches the user from this call, whatever the text.
     */
    public static void showErrorMessage(HomeContract.View view, String msg) {}

    public static void showFollowList(HomeContract.View view, ArrayList list) {}

    public static void showTurnInfo(HomeContract.View view, TurnL8 turn) {}

    public static void showNewestNotice(HomeContract.View view, NewestNoticeBean bean) {}

    public static void showUnlikeMoment(HomeContract.View view, UnlikeMomentBean bean) {}

    public static void showFansList(HomeContract.View view, ArrayList list) {}

    /**
     * No empty state is drawn; the view keeps whatever it showed before.
     */
    public static void showEmpty(HomeContract.View view) {}

    /**
     * The Banners object is ignored, including a null one.
     */
    public static void showBanners(HomeContract.View view, Banners banners) {}

    public static void showNoMoreData(HomeContract.View view) {}

    public static void showSettingResult(HomeContract.View view, BaseResponse response) {}

    /**
     * No loading indicator is ended here, and showLoading starts none, so the pair cannot get out
     * of step.
     */
    public static void finishLoading(HomeContract.View view) {}

    public static void showHomeRecData(HomeContract.View view, HomeRecData data) {}

    public static void finishRefresh(HomeContract.View view) {}

    public static void showRecentList(HomeContract.View view, ArrayList list) {}

    public static void showVideoList(HomeContract.View view, ArrayList list) {}

    public static void showFeedList(HomeContract.View view, ArrayList list) {}

    public static void showSquareList(HomeContract.View view, ArrayList list) {}

    public static void showMusicList(HomeContract.View view, ArrayList list) {}

    public static void showMomentList(HomeContract.View view, ArrayList list) {}

    public static void showWatchList(HomeContract.View view, ArrayList list) {}

    public static void showSubscribeList(HomeContract.View view, ArrayList list) {}

    public static void showHistoryList(HomeContract.View view, ArrayList list) {}

    /**
     * Video and Video2 are different types, but both are ignored alike.
     */
    public static void showVideo(HomeContract.View view, Video video) {}

    public static void showVideoTwo(HomeContract.View view, Video2 video) {}

    public static void showCancelResult(HomeContract.View view, BaseResponse response) {}

    public static void showRecommendList(HomeContract.View view, ArrayList list) {}

    public static void showLikeResult(HomeContract.View view, BaseResponse response) {}

    public static void showLiveRoomList(HomeContract.View view, ArrayList list) {}

    public static void showUnfollowResult(HomeContract.View view, BaseResponse response) {}

    public static void showBlockResult(HomeContract.View view, BaseResponse response) {}

    public static void showPublishResult(HomeContract.View view, BaseResponse response) {}

    public static void showSignResult(HomeContract.View view, BaseResponse response) {}

    public static void showCollectResult(HomeContract.View view, BaseResponse response) {}

    public static void showShareResult(HomeContract.View view, BaseResponse response) {}

    public static void showGiftResult(HomeContract.View view, BaseResponse response) {}

    /**
     * Nothing is started, so no matching hideLoading call is required.
     */
    public static void showLoading(HomeContract.View view) {}

    public static void showBuyResult(HomeContract.View view, BaseResponse response) {}

    public static void showSearchKeyword(HomeContract.View view, String keyword) {}

    public static void hideLoading(HomeContract.View view) {}

    /**
     * Both the string and the gift bean are ignored; the string is not checked for null or empty.
     */
    public static void showChatGift(HomeContract.View view, String s, ChatGiftBean bean) {}

    public static void showLoadError(HomeContract.View view) {}

    public static void showNoticeList(HomeContract.View view, ArrayList list) {}

    public static void showAccount(HomeContract.View view, AccountBean bean) {}

    public static void showGiftList(HomeContract.View view, ArrayList list) {}

    public static void showStickerList(HomeContract.View view, ArrayList list) {}

    public static void showFilterList(HomeContract.View view, ArrayList list) {}

    public static void showPhotoList(HomeContract.View view, ArrayList list) {}

    public static void showCircle(HomeContract.View view, Circle circle) {}

    public static void showChannelAgentInfo(HomeContract.View view, ChannelAgentInfo info) {}

    public static void showGuestList(HomeContract.View view, ArrayList list) {}

    public static void showInviteCount(HomeContract.View view, String s, ChannelInviteCount count) {}

    public static void showRankList(HomeContract.View view, ArrayList list) {}

    /**
     * As with the other callbacks that take a leading string, the string and the list are both
     * ignored.
     */
    public static void showSearchResult(HomeContract.View view, String s, ArrayList list) {}

    public static void showInviteInfo(HomeContract.View view, Invite invite) {}

    public static void showCommentList(HomeContract.View view, ArrayList list) {}

    public static void showTopicList(HomeContract.View view, ArrayList list) {}

    public static void showChannelList(HomeContract.View view, ArrayList list) {}

    public static void showShopList(HomeContract.View view, ArrayList list) {}

    public static void showUnlockResult(HomeContract.View view, BaseResponse response) {}

    public static void showGoodsList(HomeContract.View view, ArrayList list) {}

    public static void showOrderList(HomeContract.View view, ArrayList list) {}

    public static void showTaskList(HomeContract.View view, ArrayList list) {}

    public static void showTagResults(HomeContract.View view, String s, ArrayList list) {}

    public static void showLevelList(HomeContract.View view, ArrayList list) {}

    public static void showDiamondTotal(HomeContract.View view, String s, DiamondTotal total) {}

    public static void showMessageList(HomeContract.View view, ArrayList list) {}

    public static void showContactList(HomeContract.View view, ArrayList list) {}

    public static void showBlackList(HomeContract.View view, ArrayList list) {}

    public static void showVisitorList(HomeContract.View view, ArrayList list) {}

    public static void showAlbumList(HomeContract.View view, ArrayList list) {}

    public static void showJoinResult(HomeContract.View view, BaseResponse response) {}

    public static void showAnchorProfile(HomeContract.View view, PersonalAnchorInfo info) {}

    public static void showExchangeResult(HomeContract.View view, BaseResponse response) {}

    public static void showBannerList(HomeContract.View view, ArrayList list) {}

    /**
     * The page is not closed by this call; the view stays open.
     */
    public static void closePage(HomeContract.View view) {}

    public static void showTrendList(HomeContract.View view, ArrayList list) {}

    public static void addWatchLog(HomeContract.View view, BaseResponse response) {}

    public static void attentAnchor(HomeContract.View view, BaseResponse response) {}

    public static void attentGroup(HomeContract.View view, BaseResponse response) {}

    public static void buyGuard(HomeContract.View view, BaseResponse response) {}

    public static void checkAttent(HomeContract.View view, BaseResponse response) {}

    public static void collectMoment(HomeContract.View view, BaseResponse response) {}

    public static void collectVideoforVideo(HomeContract.View view, BaseResponse response) {}

    public static void deleteMyMoment(HomeContract.View view) {}

    public static void deleteMyVideo(HomeContract.View view) {}

    public static void getAccount(HomeContract.View view, AccountBean bean) {}

    public static void getActivityList(HomeContract.View view, ArrayList list) {}

    public static void getBankList(HomeContract.View view, ArrayList list) {}

    public static void getChannelAgentInfo(HomeContract.View view, ChannelAgentInfo info) {}

    public static void getChannelInviteCount(HomeContract.View view, String s, ChannelInviteCount count) {}

    public static void getChannelInviteList(HomeContract.View view, String s, ArrayList list) {}

    public static void getCollection(HomeContract.View view, ArrayList list) {}

    public static void getCollectionShort(HomeContract.View view, ArrayList list) {}

    public static void getComments(HomeContract.View view, BaseResponse response) {}

    public static void getConfigActivityList(HomeContract.View view, ArrayList list) {}

    public static void getDiamondList(HomeContract.View view, String s, ArrayList list) {}

    public static void getDiamondTotal(HomeContract.View view, String s, DiamondTotal total) {}

    public static void getDriftButton(HomeContract.View view, ArrayList list) {}

    public static void getGoldList(HomeContract.View view, ArrayList list) {}

    public static void getGuardInfo(HomeContract.View view, BaseResponse response) {}

    public static void getGuardianList(HomeContract.View view, BaseResponse response) {}

    public static void getHideView(HomeContract.View view) {}

    public static void getHomePopAd(HomeContract.View view, BaseResponse response) {}

    public static void getHomeScrollAd(HomeContract.View view, BaseResponse response) {}

    public static void getHomeVideos(HomeContract.View view, RecommentVideo video) {}

    public static void getHotLives(HomeContract.View view, BaseResponse response) {}

    public static void getHotTag(HomeContract.View view, ArrayList list) {}

    public static void getHotVideos(HomeContract.View view, ArrayList list) {}

    public static void getList(HomeContract.View view, BaseResponse response) {}

    public static void getListByTag(HomeContract.View view, ArrayList list) {}

    public static void getLivesByCategory(HomeContract.View view, BaseResponse response) {}

    public static void getMomentListByTag(HomeContract.View view, ArrayList list) {}

    public static void getNewestNotice(HomeContract.View view, NewestNoticeBean bean) {}

    public static void getNotice(HomeContract.View view, ArrayList list) {}

    public static void getPlayPageAd(HomeContract.View view, Banners banners) {}

    public static void getRandomList(HomeContract.View view, BaseResponse response) {}

    public static void getRecData(HomeContract.View view, HomeRecData data) {}

    public static void getRechargeLog(HomeContract.View view, ArrayList list) {}

    public static void getShortVideoDetail(HomeContract.View view, ArrayList list) {}

    public static void getShortVideoHotList(HomeContract.View view, ArrayList list) {}

    public static void getTaglist(HomeContract.View view, ArrayList list) {}

    public static void getTopicList(HomeContract.View view, ArrayList list) {}

    public static void getTopicVideoList(HomeContract.View view, ArrayList list) {}

    public static void getUserWatchShortVideoLog(HomeContract.View view, ArrayList list) {}

    public static void getUserWatchTrendLog(HomeContract.View view, ArrayList list) {}

    public static void getUserWatchVideoLog(HomeContract.View view, ArrayList list) {}

    public static void getVideoInfo(HomeContract.View view, Video video) {}

    public static void getVideoInfov2(HomeContract.View view, Video2 video) {}

    public static void getVideoList(HomeContract.View view, ArrayList list) {}

    public static void getVideoListByTag(HomeContract.View view, ArrayList list) {}

    public static void hideProgress(HomeContract.View view) {}

    public static void hideRefresh(HomeContract.View view) {}

    public static void hideView(HomeContract.View view) {}

    public static void likeComment(HomeContract.View view, BaseResponse response) {}

    public static void likeMoment(HomeContract.View view, BaseResponse response) {}

    public static void likeVideoforVideo(HomeContract.View view, BaseResponse response) {}

    public static void onGetListByTag(HomeContract.View view, ArrayList list) {}

    public static void onGetMomentListByTag(HomeContract.View view, ArrayList list) {}

    public static void onGetNewestNotice(HomeContract.View view, NewestNoticeBean bean) {}

    public static void onGetPlayPageAd(HomeContract.View view, Banners banners) {}

    public static void onGetRecData(HomeContract.View view, HomeRecData data) {}

    public static void onGetShortVideoDetail(HomeContract.View view, ArrayList list) {}

    public static void onGetShortVideoHotList(HomeContract.View view, ArrayList list) {}

    public static void onGetTaglist(HomeContract.View view, ArrayList list) {}

    public static void onGetTopicList(HomeContract.View view, ArrayList list) {}

    public static void onGetTopicVideoList(HomeContract.View view, ArrayList list) {}

    public static void onGetUserWatchShortVideoLog(HomeContract.View view, ArrayList list) {}

    public static void onGetUserWatchTrendLog(HomeContract.View view, ArrayList list) {}

    public static void onGetUserWatchVideoLog(HomeContract.View view, ArrayList list) {}

    public static void onGetVideoList(HomeContract.View view, ArrayList list) {}

    public static void onGetVideoListByTag(HomeContract.View view, ArrayList list) {}

    public static void onSetMoment(HomeContract.View view, ArrayList list) {}

    public static void onSetMomentCommentReplys(HomeContract.View view, ArrayList list) {}

    public static void onSetMomentDetail(HomeContract.View view, ArrayList list) {}

    public static void onSetRoomManager(HomeContract.View view, ArrayList list) {}

    public static void onSetTuiJianMoment(HomeContract.View view, TuiJianTrend trend) {}

    public static void onTurnL8(HomeContract.View view, TurnL8 turn) {}

    public static void onUnlikeMoment(HomeContract.View view, UnlikeMomentBean bean) {}

    public static void onUnlockFalseMoment(HomeContract.View view) {}

    public static void onUnlockFalseVideo(HomeContract.View view) {}

    public static void onUnlockMoment(HomeContract.View view) {}

    public static void onUnlockVideo(HomeContract.View view) {}

    public static void sendGiftSuccess(HomeContract.View view) {}

    public static void sendSuccess(HomeContract.View view, String msg) {}

    public static void sendSuccess(HomeContract.View view, String s, ChatGiftBean bean) {}

    public static void sendSuccessWithGift(HomeContract.View view, String s, ChatGiftBean bean) {}

    public static void setAnchorWorks(HomeContract.View view, ArrayList list) {}

    public static void setAttentUser(HomeContract.View view, ArrayList list) {}

    public static void setGiftList(HomeContract.View view, ArrayList list) {}

    public static void setGroupInfo(HomeContract.View view, Circle circle) {}

    public static void setGroupList(HomeContract.View view, ArrayList list) {}

    public static void setGroupPageList(HomeContract.View view, ArrayList list) {}

    public static void setInviteList(HomeContract.View view, Invite invite) {}

    public static void setListByUser(HomeContract.View view, ArrayList list) {}

    public static void setLivelog(HomeContract.View view, ArrayList list) {}

    public static void setManagedRooms(HomeContract.View view, ArrayList list) {}

    public static void setMoment(HomeContract.View view, ArrayList list) {}

    public static void setMomentCommentReplys(HomeContract.View view, ArrayList list) {}

    public static void setMomentDetail(HomeContract.View view, ArrayList list) {}

    public static void setMyshort(HomeContract.View view, ArrayList list) {}

    public static void setNotalk(HomeContract.View view, ArrayList list) {}

    public static void setPersonalAnchorInfo(HomeContract.View view, PersonalAnchorInfo info) {}

    public static void setProfitLog(HomeContract.View view, ArrayList list) {}

    public static void setRoomManager(HomeContract.View view, ArrayList list) {}

    public static void setShortUserInfo(HomeContract.View view, UserInfo info) {}

    public static void setTuiJianMoment(HomeContract.View view, TuiJianTrend trend) {}

    public static void setUpdateLoginInfo(HomeContract.View view) {}

    public static void setUserInfo(HomeContract.View view, UserRegist regist) {}

    public static void setUserLike(HomeContract.View view, ArrayList list) {}

    public static void setWatchInfo(HomeContract.View view, UserRegist regist) {}

    public static void setWithdrawlog(HomeContract.View view, ArrayList list) {}

    public static void setWithdrawlogAgent(HomeContract.View view, ArrayList list) {}

    public static void setWithdrawlog_agent(HomeContract.View view, ArrayList list) {}

    public static void showAccountInfo(HomeContract.View view, AccountBean bean) {}

    public static void showAgentInfo(HomeContract.View view, ChannelAgentInfo info) {}

    public static void showAgentMembers(HomeContract.View view, ArrayList list) {}

    public static void showAgentWithdrawLog(HomeContract.View view, ArrayList list) {}

    public static void showAllVideos(HomeContract.View view, ArrayList list) {}

    public static void showAnchorInfo(HomeContract.View view, PersonalAnchorInfo info) {}

    public static void showAnchorWorks(HomeContract.View view, ArrayList list) {}

    public static void showAttentCheckResult(HomeContract.View view, BaseResponse response) {}

    public static void showAttentionResult(HomeContract.View view, BaseResponse response) {}

    public static void showChannelInviteList(HomeContract.View view, String s, ArrayList list) {}

    public static void showChargeResult(HomeContract.View view, BaseResponse response) {}

    public static void showCircleInfo(HomeContract.View view, Circle circle) {}

    public static void showCityList(HomeContract.View view, ArrayList list) {}

    public static void showCoinList(HomeContract.View view, ArrayList list) {}

    public static void showCollectMomentResult(HomeContract.View view, BaseResponse response) {}

    public static void showCollectionList(HomeContract.View view, ArrayList list) {}

    public static void showCommentReplies(HomeContract.View view, ArrayList list) {}

    public static void showComments(HomeContract.View view, BaseResponse response) {}

    public static void showCommentsResponse(HomeContract.View view, BaseResponse response) {}

    public static void showCountryList(HomeContract.View view, ArrayList list) {}

    public static void showDiamondList(HomeContract.View view, String s, ArrayList list) {}

    public static void showEmptyComment(HomeContract.View view) {}

    public static void showEmptyHome(HomeContract.View view) {}

    public static void showEmptyState(HomeContract.View view) {}

    public static void showFavoriteResult(HomeContract.View view, BaseResponse response) {}

    public static void showFriendResult(HomeContract.View view, BaseResponse response) {}

    public static void showGiftItems(HomeContract.View view, ArrayList list) {}

    public static void showGiftMessage(HomeContract.View view, String s, ChatGiftBean bean) {}

    public static void showGiftOptions(HomeContract.View view, ArrayList list) {}

    public static void showGiftSent(HomeContract.View view) {}

    public static void showGoldList(HomeContract.View view, ArrayList list) {}

    public static void showGroupAttentResult(HomeContract.View view, BaseResponse response) {}

    public static void showGroupInfo(HomeContract.View view, Circle circle) {}

    public static void showGuardInfo(HomeContract.View view, BaseResponse response) {}

    public static void showGuardianList(HomeContract.View view, BaseResponse response) {}

    public static void showGuardianListResult(HomeContract.View view, BaseResponse response) {}

    public static void showHomeRecommend(HomeContract.View view, HomeRecData data) {}

    public static void showHotAnchors(HomeContract.View view, ArrayList list) {}

    public static void showHotLives(HomeContract.View view, BaseResponse response) {}

    public static void showHotShortVideos(HomeContract.View view, ArrayList list) {}

    public static void showHotTagList(HomeContract.View view, ArrayList list) {}

    public static void showHotTags(HomeContract.View view, ArrayList list) {}

    public static void showHotVideoList(HomeContract.View view, ArrayList list) {}

    public static void showHotVideos(HomeContract.View view, ArrayList list) {}

    public static void showInviteList(HomeContract.View view, ArrayList list) {}

    public static void showLanguageList(HomeContract.View view, ArrayList list) {}

    public static void showList(HomeContract.View view, BaseResponse response) {}

    public static void showListByTag(HomeContract.View view, ArrayList list) {}

    public static void showListByUser(HomeContract.View view, ArrayList list) {}

    public static void showListResult(HomeContract.View view, BaseResponse response) {}

    public static void showLiveList(HomeContract.View view, ArrayList list) {}

    public static void showLiveLog(HomeContract.View view, ArrayList list) {}

    public static void showLivesByCategory(HomeContract.View view, BaseResponse response) {}

    public static void showLoginInfo(HomeContract.View view) {}

    public static void showLoginInfoUpdated(HomeContract.View view) {}

    public static void showManagedRooms(HomeContract.View view, ArrayList list) {}

    public static void showMessage(HomeContract.View view, String msg) {}

    public static void showMgs(HomeContract.View view, String msg) {}

    public static void showMomentCollectResult(HomeContract.View view, BaseResponse response) {}

    public static void showMomentDeleted(HomeContract.View view) {}

    public static void showMomentDetail(HomeContract.View view, ArrayList list) {}

    public static void showMoments(HomeContract.View view, ArrayList list) {}

    public static void showMomentsByTag(HomeContract.View view, ArrayList list) {}

    public static void showMutedUsers(HomeContract.View view, ArrayList list) {}

    public static void showMyShort(HomeContract.View view, ArrayList list) {}

    public static void showOnlineList(HomeContract.View view, ArrayList list) {}

    public static void showPayResult(HomeContract.View view, BaseResponse response) {}

    public static void showPersonalAnchorInfo(HomeContract.View view, PersonalAnchorInfo info) {}

    public static void showRecData(HomeContract.View view, HomeRecData data) {}

    public static void showRecommendMoment(HomeContract.View view, TuiJianTrend trend) {}

    public static void showRecommendTrends(HomeContract.View view, TuiJianTrend trend) {}

    public static void showRecordList(HomeContract.View view, ArrayList list) {}

    public static void showRefreshDone(HomeContract.View view) {}

    public static void showReplyResult(HomeContract.View view, BaseResponse response) {}

    public static void showResponseResult(HomeContract.View view, BaseResponse response) {}

    public static void showRewardList(HomeContract.View view, ArrayList list) {}

    public static void showRoomManagers(HomeContract.View view, ArrayList list) {}

    public static void showScrollAd(HomeContract.View view, BaseResponse response) {}

    public static void showSearchResults(HomeContract.View view, String s, ArrayList list) {}

    public static void showShortCollectionList(HomeContract.View view, ArrayList list) {}

    public static void showShortHotList(HomeContract.View view, ArrayList list) {}

    public static void showShortVideoHotList(HomeContract.View view, ArrayList list) {}

    public static void showShortVideoLog(HomeContract.View view, ArrayList list) {}

    public static void showTagList(HomeContract.View view, ArrayList list) {}

    public static void showTaggedList(HomeContract.View view, ArrayList list) {}

    public static void showTipMessage(HomeContract.View view, String msg) {}

    public static void showTopicName(HomeContract.View view, String msg) {}

    public static void showTrendLog(HomeContract.View view, ArrayList list) {}

    public static void showUnlikeMomentResult(HomeContract.View view, UnlikeMomentBean bean) {}

    public static void showUnlikeResult(HomeContract.View view, Object o) {}

    public static void showUnlikedMoment(HomeContract.View view, UnlikeMomentBean bean) {}

    public static void showUploadResult(HomeContract.View view, BaseResponse response) {}

    public static void showUserLikeList(HomeContract.View view, ArrayList list) {}

    public static void showUserList(HomeContract.View view, ArrayList list) {}

    public static void showUserRegist(HomeContract.View view, UserRegist regist) {}

    public static void showUserRegistInfo(HomeContract.View view, UserRegist regist) {}

    public static void showUserVideoList(HomeContract.View view, ArrayList list) {}

    public static void showVerifyResult(HomeContract.View view, BaseResponse response) {}

    public static void showVideo2(HomeContract.View view, Video2 video) {}

    public static void showVideoDeleted(HomeContract.View view) {}

    public static void showVideoInfo(HomeContract.View view, Video video) {}

    public static void showVideoInfoV2(HomeContract.View view, Video2 video) {}

    public static void showWatchInfo(HomeContract.View view, UserRegist regist) {}

    public static void showWatchShortVideoLog(HomeContract.View view, ArrayList list) {}

    public static void showWatchTrendLog(HomeContract.View view, ArrayList list) {}

    public static void showWithdrawLog(HomeContract.View view, ArrayList list) {}

    public static void showWithdrawLogAgent(HomeContract.View view, ArrayList list) {}

    public static void turnL8(HomeContract.View view, TurnL8 turn) {}

    public static void unlikeMoment(HomeContract.View view, UnlikeMomentBean bean) {}

    public static void unlockFalseMoment(HomeContract.View view) {}

    public static void unlockFalseVideo(HomeContract.View view) {}

    public static void unlockMoment(HomeContract.View view) {}

    public static void unlockVideo(HomeContract.View view) {}

    public static void updateLoginInfo(HomeContract.View view) {}
}
