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
}
