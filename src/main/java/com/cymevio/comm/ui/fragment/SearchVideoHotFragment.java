/*
 * Shows the hot-video search results as a vertical list, or an empty-state layout when no videos
 * come back. initView creates a HomePresenter, attaches this fragment as its view and requests hot
 * videos, and the answer arrives in getHotVideos, which fills rv or reveals rl_nothing. Those two
 * views are assigned by SearchVideoHotFragment_ViewBinding. Each other HomeContract.View callback
 * that has a body hands this fragment and its arguments, unchanged, to a static HomeViewUpdater
 * method. The loading and error callbacks do nothing.
 */
package com.cymevio.comm.ui.fragment;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import app.dispatch.HomeViewUpdater;

import butterknife.BindView;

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
import com.cymevio.comm.ui.adapter.SearchVideoAdapter;

import java.util.ArrayList;

/**
 * Suppresses lint's ValidFragment check, which flags fragment classes the system may be unable to
 * re-create by itself; this class declares no constructor, so it keeps the implicit public
 * no-argument one.
 */
@SuppressLint("ValidFragment")
public class SearchVideoHotFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {

    /**
     * Replaced by a new SearchVideoAdapter on each non-empty getHotVideos result; stays null if no
     * non-empty list has arrived.
     */
    private SearchVideoAdapter adapter;

    /**
     * Must not be private, because the generated binding class writes this field directly.
     */
    @BindView(R.id.rv)
    public RecyclerView rv;

    /**
     * Empty-state container: made visible when getHotVideos receives null or an empty list, and
     * hidden when videos arrive.
     */
    @BindView(R.id.rl_nothing)
    public RelativeLayout rl_nothing;

    /**
     * The layout returned here must contain views with ids rv and rl_nothing, since the binding
     * class requires both and throws if either is missing.
     */
    @Override
    public int getLayoutId() {
        return R.layout.search_list_fragment;
    }

    @Override
    public void initView(View view) {
        // The view is attached before getHotVideos is requested, so the presenter already has this
        // fragment to deliver the result to.
        mPresenter = new HomePresenter();
        ((HomePresenter) mPresenter).attachView(this);
        ((HomePresenter) mPresenter).getHotVideos();
    }

    /**
     * No loading indicator is shown or hidden by this screen.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    /**
     * The message text is handed on as is, with this fragment as the first argument, like every
     * forwarding callback below.
     */
    @Override
    public void showMgs(String msg) {
        HomeViewUpdater.showSearchKeyword(this, msg);
    }

    /**
     * A failed request updates neither rv nor rl_nothing, so both keep whatever state they already
     * had.
     */
    @Override
    public void onError(Throwable e) {


    }

    @Override
    public void getGuardianList(BaseResponse baseResponse) {
        HomeViewUpdater.showVerifyResult(this, baseResponse);
    }

    @Override
    public void getGuardInfo(BaseResponse baseResponse) {
        HomeViewUpdater.showProfileResult(this, baseResponse);
    }

    /**
     * The list is a raw ArrayList, so its element type is not checked here; the updater receives
     * the same instance.
     */
    @Override
    public void setLivelog(ArrayList userInfoArrayList) {
        HomeViewUpdater.showRewardList(this, userInfoArrayList);
    }

    @Override
    public void getBankList(ArrayList getBankData) {
        HomeViewUpdater.showLiveRoomList(this, getBankData);
    }

    @Override
    public void getList(BaseResponse baseResponse) {
        HomeViewUpdater.showGiftResult(this, baseResponse);
    }

    @Override
    public void addWatchLog(BaseResponse baseResponse) {
        HomeViewUpdater.showPayResult(this, baseResponse);
    }

    @Override
    public void getNotice(ArrayList noticeData) {
        HomeViewUpdater.showMomentList(this, noticeData);
    }

    @Override
    public void getRechargeLog(ArrayList recharge_logbean) {
        HomeViewUpdater.showVideoList(this, recharge_logbean);
    }

    @Override
    public void getPlayPageAd(Banners banner) {
        HomeViewUpdater.showBanners(this, banner);
    }

    @Override
    public void getVideoList(ArrayList community) {
        HomeViewUpdater.showSubscribeList(this, community);
    }

    @Override
    public void getTopicList(ArrayList community) {
        HomeViewUpdater.showGuestList(this, community);
    }

    @Override
    public void setMoment(ArrayList community) {
        HomeViewUpdater.showSquareList(this, community);
    }

    @Override
    public void likeMoment(BaseResponse baseResponse) {
        HomeViewUpdater.showShareResult(this, baseResponse);
    }

    @Override
    public void setMomentDetail(ArrayList community) {
        HomeViewUpdater.showStickerList(this, community);
    }

    @Override
    public void getComments(BaseResponse baseResponse) {
        HomeViewUpdater.showSettingResult(this, baseResponse);
    }

    /**
     * Single-object callbacks such as this one pass the typed entity straight through without
     * inspecting it.
     */
    @Override
    public void turnL8(TurnL8 data) {
        HomeViewUpdater.showTurnInfo(this, data);
    }

    /**
     * Callbacks with no payload pass only the fragment.
     */
    @Override
    public void deleteMyMoment() {
        HomeViewUpdater.hideRefresh(this);
    }

    @Override
    public void setAnchorWorks(ArrayList community) {
        HomeViewUpdater.showMessageList(this, community);
    }

    @Override
    public void getRandomList(BaseResponse baseResponse) {
        HomeViewUpdater.showBlockResult(this, baseResponse);
    }

    @Override
    public void deleteMyVideo() {
        HomeViewUpdater.hideProgress(this);
    }

    @Override
    public void getVideoListByTag(ArrayList community) {
        HomeViewUpdater.showWatchList(this, community);
    }

    @Override
    public void setListByUser(ArrayList community) {
        HomeViewUpdater.showRecordList(this, community);
    }

    @Override
    public void likeComment(BaseResponse baseResponse) {
        HomeViewUpdater.showDeleteResult(this, baseResponse);
    }

    /**
     * One-argument overload of sendSuccess; the two-argument form further down carries a
     * ChatGiftBean and goes to a different updater method.
     */
    @Override
    public void sendSuccess(String content) {
        HomeViewUpdater.showTopicName(this, content);
    }

    @Override
    public void getHotTag(ArrayList topiclist) {
        HomeViewUpdater.showLiveList(this, topiclist);
    }

    @Override
    public void getTaglist(ArrayList topiclist) {
        HomeViewUpdater.showFansList(this, topiclist);
    }

    @Override
    public void setProfitLog(ArrayList profit_logbean) {
        HomeViewUpdater.showPhotoList(this, profit_logbean);
    }

    @Override
    public void setWithdrawlog(ArrayList withdrawlogBean) {
        HomeViewUpdater.showHotAnchors(this, withdrawlogBean);
    }

    @Override
    public void setWithdrawlog_agent(ArrayList withdrawlogAgentBean) {
        HomeViewUpdater.showNearbyList(this, withdrawlogAgentBean);
    }

    @Override
    public void getGoldList(ArrayList gold) {
        HomeViewUpdater.showCountryList(this, gold);
    }

    @Override
    public void getListByTag(ArrayList tagList) {
        HomeViewUpdater.showTaggedList(this, tagList);
    }

    /**
     * Both the url string and the DiamondTotal are forwarded, in the same order they were
     * received.
     */
    @Override
    public void getDiamondTotal(String url, DiamondTotal diamondTotal) {
        HomeViewUpdater.showDiamondTotal(this, url, diamondTotal);
    }

    @Override
    public void getCollection(ArrayList community) {
        HomeViewUpdater.showGiftList(this, community);
    }

    @Override
    public void setUpdateLoginInfo() {
        HomeViewUpdater.showEmptyHome(this);
    }

    @Override
    public void setUserInfo(UserRegist userInfo) {
        HomeViewUpdater.showRegistInfo(this, userInfo);
    }

    @Override
    public void setWatchInfo(UserRegist user) {
        HomeViewUpdater.showRegistResult(this, user);
    }

    @Override
    public void setUserLike(ArrayList tab_name) {
        HomeViewUpdater.showFollowList(this, tab_name);
    }

    @Override
    public void setManagedRooms(ArrayList managedRooms) {
        HomeViewUpdater.showBlackList(this, managedRooms);
    }

    @Override
    public void setGiftList(ArrayList dataBeans) {
        HomeViewUpdater.showOrderList(this, dataBeans);
    }

    @Override
    public void getHomePopAd(BaseResponse base_response) {
        HomeViewUpdater.showFollowResult(this, base_response);
    }

    @Override
    public void unlockFalseVideo() {
        HomeViewUpdater.hideBanners(this);
    }

    @Override
    public void getDriftButton(ArrayList named_buttons) {
        HomeViewUpdater.showFilterList(this, named_buttons);
    }

    @Override
    public void unlockVideo() {
        HomeViewUpdater.finishLoading(this);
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
    public void unlockFalseMoment() {
        HomeViewUpdater.showNoMoreData(this);
    }

    @Override
    public void unlockMoment() {
        HomeViewUpdater.showRefreshDone(this);
    }

    @Override
    public void setGroupList(ArrayList community) {
        HomeViewUpdater.showAgentMembers(this, community);
    }

    @Override
    public void setTuiJianMoment(TuiJianTrend tuiJianTrend) {
        HomeViewUpdater.showRecommendTrends(this, tuiJianTrend);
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
    public void attentGroup(BaseResponse baseResponse) {
        HomeViewUpdater.showChargeResult(this, baseResponse);
    }

    @Override
    public void getHideView() {
        HomeViewUpdater.showEmptyState(this);
    }

    @Override
    public void setRoomManager(ArrayList managedRooms) {
        HomeViewUpdater.showHistoryList(this, managedRooms);
    }

    @Override
    public void getChannelAgentInfo(ChannelAgentInfo channelAgentInfo) {
        HomeViewUpdater.showAgentInfo(this, channelAgentInfo);
    }

    @Override
    public void unlikeMoment(UnlikeMomentBean unlikeMomentBean) {
        HomeViewUpdater.showUnlikedMoment(this, unlikeMomentBean);
    }

    @Override
    public void setNotalk(ArrayList managedRooms) {
        HomeViewUpdater.showLanguageList(this, managedRooms);
    }

    @Override
    public void getNewestNotice(NewestNoticeBean newestNoticeBean) {
        HomeViewUpdater.showNewestNotice(this, newestNoticeBean);
    }

    @Override
    public void collectMoment(BaseResponse baseResponse) {
        HomeViewUpdater.showCommentResult(this, baseResponse);
    }

    @Override
    public void buyGuard(BaseResponse baseResponse) {
        HomeViewUpdater.showUploadResult(this, baseResponse);
    }

    /**
     * The content string travels alongside the list so the updater gets both in one call.
     */
    @Override
    public void getDiamondList(String content, ArrayList managedRooms) {
        HomeViewUpdater.showTagResults(this, content, managedRooms);
    }

    @Override
    public void sendGiftSuccess() {
        HomeViewUpdater.showEmptyComment(this);
    }

    /**
     * Takes a Video, while getVideoInfov2 further down takes a Video2 and uses its own updater
     * method.
     */
    @Override
    public void getVideoInfo(Video video) {
        HomeViewUpdater.showVideo(this, video);
    }

    /**
     * Two-argument overload of sendSuccess, chosen by the compiler whenever a ChatGiftBean is
     * supplied with the text.
     */
    @Override
    public void sendSuccess(String content, ChatGiftBean chatGiftBean) {
        HomeViewUpdater.showGiftMessage(this, content, chatGiftBean);
    }

    @Override
    public void getUserWatchTrendLog(ArrayList r) {
        HomeViewUpdater.showFollowingList(this, r);
    }

    @Override
    public void getUserWatchVideoLog(ArrayList r) {
        HomeViewUpdater.showRoomList(this, r);
    }

    @Override
    public void getVideoInfov2(Video2 video2) {
        HomeViewUpdater.showVideoTwo(this, video2);
    }

    @Override
    public void setGroupPageList(ArrayList chatGroupArrayList) {
        HomeViewUpdater.showInviteList(this, chatGroupArrayList);
    }

    @Override
    public void getActivityList(ArrayList tab_name) {
        HomeViewUpdater.showCoinList(this, tab_name);
    }

    @Override
    public void setGroupInfo(Circle circle) {
        HomeViewUpdater.showCircleInfo(this, circle);
    }

    @Override
    public void getMomentListByTag(ArrayList moment_list) {
        HomeViewUpdater.showCategoryList(this, moment_list);
    }

    @Override
    public void getConfigActivityList(ArrayList tab_name) {
        HomeViewUpdater.showFeedList(this, tab_name);
    }

    @Override
    public void getHomeVideos(RecommentVideo recommentVideo) {
        HomeViewUpdater.showRecommendVideo(this, recommentVideo);
    }

    @Override
    public void getLivesByCategory(BaseResponse baseResponse) {
        HomeViewUpdater.showReportResult(this, baseResponse);
    }

    @Override
    public void getHomeScrollAd(BaseResponse baseResponse) {
        HomeViewUpdater.showAttentionResult(this, baseResponse);
    }

    @Override
    public void getHotLives(BaseResponse baseResponse) {
        HomeViewUpdater.showCollectResult(this, baseResponse);
    }

    /**
     * The only callback that updates this fragment's own views. For example, a list of three
     * videos hides rl_nothing and shows three rows through a fresh adapter, while null or an empty
     * list shows rl_nothing instead.
     */
    @Override
    public void getHotVideos(ArrayList<Video> videos) {
        // The null test runs first, so size() is never called on null.
        if (videos != null && videos.size() > 0) {
            rl_nothing.setVisibility(View.GONE);
            // A new LayoutManager is built on every call because a layout manager cannot be shared
            // between RecyclerViews, and a fresh one avoids carrying over earlier scroll state.
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            manager.setOrientation(LinearLayoutManager.VERTICAL);

            // Tells RecyclerView that changes to the adapter's contents do not change its own
            // size, so it can skip re-measuring itself when items change.
            rv.setHasFixedSize(true);
            rv.setLayoutManager(manager);

            // The adapter is built over the very list that was received, not a copy made here.
            adapter = new SearchVideoAdapter(videos);
            rv.setAdapter(adapter);
        } else {
            // rv is left untouched on this path, so an adapter set by an earlier non-empty result
            // stays attached behind the empty-state view.
            rl_nothing.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The invite code is passed along with the list, in the order received.
     */
    @Override
    public void getChannelInviteList(String invite_code, ArrayList invitelist) {
        HomeViewUpdater.showSearchResults(this, invite_code, invitelist);
    }

    /**
     * Same pairing of invite code and payload as getChannelInviteList, but with a
     * ChannelInviteCount.
     */
    @Override
    public void getChannelInviteCount(String invite_code, ChannelInviteCount channelInviteCount) {
        HomeViewUpdater.showInviteCount(this, invite_code, channelInviteCount);
    }

    @Override
    public void getTopicVideoList(ArrayList topic_videos) {
        HomeViewUpdater.showOnlineList(this, topic_videos);
    }

    @Override
    public void getUserWatchShortVideoLog(ArrayList topic_videos) {
        HomeViewUpdater.showPopularList(this, topic_videos);
    }

    @Override
    public void getAccount(AccountBean data) {
        HomeViewUpdater.showAccountInfo(this, data);
    }

    @Override
    public void getShortVideoDetail(ArrayList topic_videos) {
        HomeViewUpdater.showAnchorList(this, topic_videos);
    }

    /**
     * Forwarded to showShortVideoHotList; this short-video list does not go through getHotVideos'
     * own rv handling.
     */
    @Override
    public void getShortVideoHotList(ArrayList topic_videos) {
        HomeViewUpdater.showShortVideoHotList(this, topic_videos);
    }

    @Override
    public void setInviteList(Invite invite) {
        HomeViewUpdater.showInviteInfo(this, invite);
    }

    @Override
    public void getCollectionShort(ArrayList community) {
        HomeViewUpdater.showTaskList(this, community);
    }

    @Override
    public void setMyshort(ArrayList community) {
        HomeViewUpdater.showCityList(this, community);
    }

    @Override
    public void setAttentUser(ArrayList userInfoArrayList) {
        HomeViewUpdater.showNoticeList(this, userInfoArrayList);
    }

    @Override
    public void setPersonalAnchorInfo(PersonalAnchorInfo personalAnchorInfo) {
        HomeViewUpdater.showAnchorProfile(this, personalAnchorInfo);
    }

    @Override
    public void getRecData(HomeRecData homeRecData) {
        HomeViewUpdater.showHomeRecommend(this, homeRecData);
    }

    @Override
    public void setMomentCommentReplys(ArrayList community) {
        HomeViewUpdater.showMusicList(this, community);
    }

    @Override
    public void setShortUserInfo(UserInfo user) {
        // The UserInfo object is forwarded as received; this fragment keeps no reference to it.
        HomeViewUpdater.showUserInfo(this, user);
    }


}
