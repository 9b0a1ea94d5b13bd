/*
 * Hosts a three-page search results screen: a ViewPager of video, short-video and trend result
 * fragments under a MagicIndicator tab strip whose titles come from a string array resource.
 * newInstance chooses the starting page, initView builds the child fragments, adapter and tabs and
 * then jumps to that page, and search sends one keyword to all three children. The class also
 * implements the HomeContract.View callbacks, each of which hands its payload, together with this
 * fragment, to a static HomeViewUpdater method; the loading and error callbacks are empty.
 */
package com.cymevio.comm.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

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
import com.cymevio.comm.ui.adapter.PalyTabFragmentPagerAdapter;
import com.cymevio.comm.util.StringUtil;
import com.cymevio.comm.widget.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * Lint's ValidFragment check is suppressed for this class. The starting tab travels in the public
 * tabIndex field set by newInstance rather than in an arguments Bundle, so if the framework
 * recreates the fragment through the no-argument constructor the field holds its default "0"
 * again.
 */
@SuppressLint("ValidFragment")
public class SearchResultFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {
    /**
     * Decimal page index used by initView for the first selected page; it must parse with
     * Integer.valueOf, so "2" selects the third page and a non-numeric string throws
     * NumberFormatException there.
     */
    public String tabIndex = "0";
    /**
     * Kept as fields, besides their place in mFragments, so search can call each child's search
     * method directly; they stay null until initView runs initFragment.
     */
    public SearchResultVideoFragment searchVideoFragment;
    public SearchResultShortVideoFragment searchShortVideoFragment;
    public SearchResultTrendFragment searchTrendFragment;
    @BindView(R.id.magic_indicator)
    public MagicIndicator magic_indicator;
    @BindView(R.id.vp)
    public ViewPager vp;
    /**
     * Built in initView over mFragments with the child fragment manager, so the pages live inside
     * this fragment's lifecycle.
     */
    private PalyTabFragmentPagerAdapter adapter;

    /**
     * Tab titles read from R.array.search_result_title; the navigator creates one tab per entry
     * while the pager's page count comes from mFragments, so the array order has to match the
     * fragment order.
     */
    private ArrayList<String> mTitles = new ArrayList<>();
    /**
     * Page list in display order: index 0 video results, 1 short-video results, 2 trend results.
     */
    public List<Fragment> mFragments = new ArrayList<>();

    /**
     * Appends rather than replaces, so each call adds three more pages; initView calls it once per
     * view creation.
     */
    private void initFragment() {
        searchVideoFragment = new SearchResultVideoFragment();
        mFragments.add(searchVideoFragment);
        searchShortVideoFragment = new SearchResultShortVideoFragment();
        mFragments.add(searchShortVideoFragment);
        searchTrendFragment = new SearchResultTrendFragment();
        mFragments.add(searchTrendFragment);
    }

    /**
     * Builds the tab strip. It must run after mTitles is filled, because getCount reads that list,
     * and after vp has its adapter, because ViewPagerHelper.bind forwards the pager's scroll and
     * selection events to the indicator.
     */
    private void initTab() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // One title view and one indicator position per title; zero when the list is null.
                return mTitles == null ? 0 : mTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // MODE_EXACTLY draws the underline at the fixed 13 dp width instead of the title's
                // width. dip2px scales by screen density, so at a density of 3 the line is about
                // 39 px wide with a 9 px corner radius and sits 15 px above the bottom.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 13));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setYOffset(UIUtil.dip2px(context, 5));
                // Same purple as the selected title colour set in getTitleView, so the underline
                // and the active label match.
                indicator.setColors(Color.parseColor("#AC74FF"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                titleView.setNormalColor(Color.parseColor("#000000"));
                titleView.setSelectedColor(Color.parseColor("#AC74FF"));
                titleView.setTextSize(14);
                // The title is looked up by position, so the positions from getCount must stay
                // within mTitles.
                titleView.setText(mTitles.get(position));
                // position is captured as final so the click listener can switch the pager to this
                // tab; the bound indicator then follows the pager's new selection.
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vp.setCurrentItem(position);
                    }
                });
                return titleView;
            }
        });

        magic_indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magic_indicator, vp);
    }

    /**
     * Factory for the fragment: newInstance("1") opens on the short-video page, while a value
     * StringUtil.isEmpty treats as empty falls back to "0", the video page. No numeric check
     * happens here; the string is parsed later in initView.
     */
    public static SearchResultFragment newInstance(String tabIndex) {
        SearchResultFragment fragment = new SearchResultFragment();
        if (StringUtil.isEmpty(tabIndex)) {
            fragment.tabIndex = "0";
        } else {
            fragment.tabIndex = tabIndex;
        }
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_result;
    }

    /**
     * Builds the whole screen once the layout is bound. The steps run in dependency order: child
     * fragments first so the adapter has pages, titles and adapter before initTab so the navigator
     * has a count and a pager to bind to, and setCurrentItem last so the indicator sees the
     * initial selection.
     */
    @Override
    public void initView(View view) {
        Log.e(tag, "initView");
        initFragment();
        String[] mStrings = getResources().getStringArray(R.array.search_result_title);
        for (int i = 0; i < mStrings.length; i++)
            mTitles.add(mStrings[i]);
        // The child fragment manager nests the result fragments in this fragment, so they are
        // removed along with it.
        adapter = new PalyTabFragmentPagerAdapter(getChildFragmentManager(), mFragments);
        // With the limit equal to the page count, 3, the pager keeps every page alive instead of
        // destroying pages more than one step away from the current one.
        vp.setOffscreenPageLimit(mFragments.size());
        vp.setAdapter(adapter);
        initTab();
        // Integer.valueOf parses tabIndex here; "2" selects the trend page.
        vp.setCurrentItem(Integer.valueOf(tabIndex));
        Log.e(tag, " vp.setCurrentItem:" + tabIndex);

    }

    /**
     * Passes the same keyword to the trend, video and short-video children in that order. The
     * fields are assigned only in initFragment, so this must be called after initView; before that
     * the first call throws NullPointerException.
     */
    public void search(String key) {
        searchTrendFragment.search(key);
        searchVideoFragment.search(key);
        searchShortVideoFragment.search(key);

    }

    /**
     * The loading callbacks of the view contract are left empty, so this screen shows no loading
     * state of its own.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Messages arriving through showMgs are routed to HomeViewUpdater.showSearchKeyword rather
     * than shown here.
     */
    @Override
    public void showMgs(String msg) {
        HomeViewUpdater.showSearchKeyword(this, msg);
    }

    /**
     * Errors reported through the contract are dropped; nothing is logged or shown.
     */
    @Override
    public void onError(Throwable e) {

    }

    /**
     * From here to the end every contract callback is a one-line pass-through: it calls a static
     * HomeViewUpdater method with this fragment as the first argument, followed by the callback's
     * payload unchanged. The helper names differ from the callback names, so trace each pair
     * separately when changing behaviour.
     */
    @Override
    public void getHomeVideos(RecommentVideo recommentVideo) {
        HomeViewUpdater.showRecommendVideo(this, recommentVideo);
    }

    /**
     * Raw ArrayList payloads are forwarded without element-type checks, so the element type is
     * whatever the caller and HomeViewUpdater agree on.
     */
    @Override
    public void getTopicVideoList(ArrayList data) {
        HomeViewUpdater.showOnlineList(this, data);
    }

    /**
     * Payload-free callbacks like this one forward only the fragment.
     */
    @Override
    public void unlockVideo() {
        HomeViewUpdater.finishLoading(this);
    }

    @Override
    public void getUserWatchVideoLog(ArrayList shortVideo) {
        HomeViewUpdater.showRoomList(this, shortVideo);
    }

    @Override
    public void getTopicList(ArrayList data) {
        HomeViewUpdater.showGuestList(this, data);
    }

    @Override
    public void getUserWatchShortVideoLog(ArrayList shortVideo) {
        HomeViewUpdater.showPopularList(this, shortVideo);
    }

    @Override
    public void getCollectionShort(ArrayList shortVideo) {
        HomeViewUpdater.showTaskList(this, shortVideo);
    }

    @Override
    public void getUserWatchTrendLog(ArrayList tuiJianTrend) {
        HomeViewUpdater.showFollowingList(this, tuiJianTrend);
    }

    @Override
    public void getShortVideoHotList(ArrayList hotAnchors) {
        HomeViewUpdater.showShortVideoHotList(this, hotAnchors);
    }

    @Override
    public void getShortVideoDetail(ArrayList shortVideo) {
        HomeViewUpdater.showAnchorList(this, shortVideo);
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
    public void unlockFalseMoment() {
        HomeViewUpdater.showNoMoreData(this);
    }

    @Override
    public void getListByTag(ArrayList shortVideoList) {
        HomeViewUpdater.showRankList(this, shortVideoList);
    }

    /**
     * BaseResponse payloads are forwarded whole; their status and data are not inspected in this
     * class.
     */
    @Override
    public void getLivesByCategory(BaseResponse tuiJianListResult) {
        HomeViewUpdater.showReportResult(this, tuiJianListResult);
    }

    @Override
    public void getMomentListByTag(ArrayList shortVideoList) {
        HomeViewUpdater.showCategoryList(this, shortVideoList);
    }

    @Override
    public void getVideoList(ArrayList shortVideoList) {
        HomeViewUpdater.showSubscribeList(this, shortVideoList);
    }

    @Override
    public void getVideoListByTag(ArrayList shortVideoList) {
        HomeViewUpdater.showWatchList(this, shortVideoList);
    }

    @Override
    public void getNotice(ArrayList bannerList) {
        HomeViewUpdater.showMomentList(this, bannerList);
    }

    @Override
    public void getHomePopAd(BaseResponse banners) {
        HomeViewUpdater.showFollowResult(this, banners);
    }

    @Override
    public void getHomeScrollAd(BaseResponse banners) {
        HomeViewUpdater.showAttentionResult(this, banners);
    }

    /**
     * Unlike the BaseResponse callbacks around it, this one receives a typed Banners object and
     * hands it on as received.
     */
    @Override
    public void getPlayPageAd(Banners banners) {
        HomeViewUpdater.showBanners(this, banners);
    }

    @Override
    public void sendGiftSuccess() {
        HomeViewUpdater.showEmptyComment(this);
    }

    @Override
    public void getComments(BaseResponse response) {
        HomeViewUpdater.showComments(this, response);
    }

    @Override
    public void likeComment(BaseResponse commentResult) {
        HomeViewUpdater.showDeleteResult(this, commentResult);
    }

    @Override
    public void likeMoment(BaseResponse shortVideoUnlikeResult) {
        HomeViewUpdater.showShareResult(this, shortVideoUnlikeResult);
    }

    @Override
    public void likeVideoforVideo(BaseResponse status) {
        HomeViewUpdater.showUnlikeResult(this, status);
    }

    @Override
    public void buyGuard(BaseResponse status) {
        HomeViewUpdater.showUploadResult(this, status);
    }

    @Override
    public void getGuardInfo(BaseResponse response) {
        HomeViewUpdater.showGuardInfo(this, response);
    }

    @Override
    public void getGuardianList(BaseResponse response) {
        HomeViewUpdater.showGuardianList(this, response);
    }

    @Override
    public void attentAnchor(BaseResponse status) {
        HomeViewUpdater.showCancelResult(this, status);
    }

    @Override
    public void attentGroup(BaseResponse status) {
        HomeViewUpdater.showChargeResult(this, status);
    }

    @Override
    public void collectMoment(BaseResponse status) {
        HomeViewUpdater.showCommentResult(this, status);
    }

    @Override
    public void collectVideoforVideo(BaseResponse status) {
        HomeViewUpdater.showLikeResult(this, status);
    }

    @Override
    public void checkAttent(BaseResponse status) {
        HomeViewUpdater.showAttentCheckResult(this, status);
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
    public void getHideView() {
        HomeViewUpdater.hideView(this);
    }

    @Override
    public void addWatchLog(BaseResponse empty) {
        HomeViewUpdater.showPayResult(this, empty);
    }

    @Override
    public void setUpdateLoginInfo() {
        HomeViewUpdater.showEmptyHome(this);
    }

    /**
     * Video and Video2 payloads go to two separate helper methods, so the two info formats never
     * share a handler here.
     */
    @Override
    public void getVideoInfo(Video info) {
        HomeViewUpdater.showVideo(this, info);
    }

    @Override
    public void getVideoInfov2(Video2 info) {
        HomeViewUpdater.showVideoTwo(this, info);
    }

    @Override
    public void getTaglist(ArrayList tags) {
        HomeViewUpdater.showFansList(this, tags);
    }

    @Override
    public void getHotVideos(ArrayList shortVideos) {
        HomeViewUpdater.showBannerList(this, shortVideos);
    }

    @Override
    public void getList(BaseResponse response) {
        HomeViewUpdater.showList(this, response);
    }

    @Override
    public void setRoomManager(ArrayList contributors) {
        HomeViewUpdater.showHistoryList(this, contributors);
    }

    @Override
    public void setShortUserInfo(UserInfo userInfo) {
        HomeViewUpdater.showUserInfo(this, userInfo);
    }

    @Override
    public void setGiftList(ArrayList wScrollBean) {
        HomeViewUpdater.showOrderList(this, wScrollBean);
    }

    @Override
    public void setMoment(ArrayList contributors) {
        HomeViewUpdater.showSquareList(this, contributors);
    }

    @Override
    public void setTuiJianMoment(TuiJianTrend recommendTrend) {
        HomeViewUpdater.showRecommendTrends(this, recommendTrend);
    }

    @Override
    public void setWithdrawlog(ArrayList recordList) {
        HomeViewUpdater.showHotAnchors(this, recordList);
    }

    @Override
    public void setWithdrawlog_agent(ArrayList recordList) {
        HomeViewUpdater.showNearbyList(this, recordList);
    }

    @Override
    public void setInviteList(Invite invite) {
        HomeViewUpdater.showInviteInfo(this, invite);
    }

    @Override
    public void setListByUser(ArrayList list) {
        HomeViewUpdater.showListByUser(this, list);
    }

    @Override
    public void setProfitLog(ArrayList profitList) {
        HomeViewUpdater.showPhotoList(this, profitList);
    }

    @Override
    public void setLivelog(ArrayList livelog) {
        HomeViewUpdater.showRewardList(this, livelog);
    }

    @Override
    public void setUserLike(ArrayList hotAnchors) {
        HomeViewUpdater.showFollowList(this, hotAnchors);
    }

    @Override
    public void setGroupInfo(Circle circle) {
        HomeViewUpdater.showCircleInfo(this, circle);
    }

    @Override
    public void setMomentCommentReplys(ArrayList comments) {
        HomeViewUpdater.showMusicList(this, comments);
    }

    @Override
    public void setManagedRooms(ArrayList list) {
        HomeViewUpdater.showBlackList(this, list);
    }

    @Override
    public void setGroupList(ArrayList hotAnchors) {
        HomeViewUpdater.showAgentMembers(this, hotAnchors);
    }

    @Override
    public void setGroupPageList(ArrayList list) {
        HomeViewUpdater.showInviteList(this, list);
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
    public void setPersonalAnchorInfo(PersonalAnchorInfo info) {
        HomeViewUpdater.showAnchorProfile(this, info);
    }

    @Override
    public void setMomentDetail(ArrayList detail) {
        HomeViewUpdater.showStickerList(this, detail);
    }

    @Override
    public void setUserInfo(UserRegist userInfo) {
        HomeViewUpdater.showRegistInfo(this, userInfo);
    }

    @Override
    public void setWatchInfo(UserRegist userInfo) {
        HomeViewUpdater.showRegistResult(this, userInfo);
    }

    @Override
    public void setNotalk(ArrayList shortVideos) {
        HomeViewUpdater.showLanguageList(this, shortVideos);
    }

    @Override
    public void setMyshort(ArrayList shortVideos) {
        HomeViewUpdater.showCityList(this, shortVideos);
    }

    @Override
    public void getBankList(ArrayList shortVideos) {
        HomeViewUpdater.showLiveRoomList(this, shortVideos);
    }

    @Override
    public void getAccount(AccountBean userInfo) {
        HomeViewUpdater.showAccountInfo(this, userInfo);
    }

    @Override
    public void getCollection(ArrayList gitfs) {
        HomeViewUpdater.showGiftList(this, gitfs);
    }

    @Override
    public void getRechargeLog(ArrayList shortVideo) {
        HomeViewUpdater.showVideoList(this, shortVideo);
    }

    @Override
    public void getActivityList(ArrayList shortVideos) {
        HomeViewUpdater.showCoinList(this, shortVideos);
    }

    /**
     * Multi-argument callbacks keep their argument order: the String comes before the list in the
     * forwarded call.
     */
    @Override
    public void getDiamondList(String data, ArrayList gitfs) {
        HomeViewUpdater.showTagResults(this, data, gitfs);
    }

    @Override
    public void getGoldList(ArrayList gitfs) {
        HomeViewUpdater.showCountryList(this, gitfs);
    }

    /**
     * promotion_code is passed through unchanged together with the list; neither is checked for
     * null or emptiness.
     */
    @Override
    public void getChannelInviteList(String promotion_code, ArrayList list) {
        HomeViewUpdater.showSearchResults(this, promotion_code, list);
    }

    @Override
    public void getChannelAgentInfo(ChannelAgentInfo info) {
        HomeViewUpdater.showAgentInfo(this, info);
    }

    @Override
    public void getChannelInviteCount(String promotion_code, ChannelInviteCount info) {
        HomeViewUpdater.showInviteCount(this, promotion_code, info);
    }

    @Override
    public void turnL8(TurnL8 turnL8) {
        HomeViewUpdater.showTurnInfo(this, turnL8);
    }

    @Override
    public void getConfigActivityList(ArrayList shortVideos) {
        HomeViewUpdater.showFeedList(this, shortVideos);
    }

    /**
     * Same argument order as getDiamondList: the string first, then the DiamondTotal.
     */
    @Override
    public void getDiamondTotal(String data, DiamondTotal diamondTotal) {
        HomeViewUpdater.showDiamondTotal(this, data, diamondTotal);
    }

    @Override
    public void getHotTag(ArrayList tags) {
        HomeViewUpdater.showLiveList(this, tags);
    }

    @Override
    public void getNewestNotice(NewestNoticeBean newestNoticeBean) {
        HomeViewUpdater.showNewestNotice(this, newestNoticeBean);
    }

    @Override
    public void getRecData(HomeRecData homeRecData) {
        HomeViewUpdater.showHomeRecommend(this, homeRecData);
    }

    @Override
    public void getRandomList(BaseResponse status) {
        HomeViewUpdater.showBlockResult(this, status);
    }

    @Override
    public void getHotLives(BaseResponse status) {
        HomeViewUpdater.showCollectResult(this, status);
    }

    @Override
    public void getDriftButton(ArrayList shortVideos) {
        HomeViewUpdater.showFilterList(this, shortVideos);
    }

    /**
     * Two sendSuccess overloads exist; Java picks this one for an item id plus a ChatGiftBean and
     * the single-String one below for a plain message, and the two go to different helpers.
     */
    @Override
    public void sendSuccess(String item_id, ChatGiftBean gift) {
        HomeViewUpdater.showGiftMessage(this, item_id, gift);
    }

    @Override
    public void sendSuccess(String message) {
        HomeViewUpdater.showTopicName(this, message);
    }

    /**
     * The UnlikeMomentBean is forwarded exactly as received, like every payload above.
     */
    @Override
    public void unlikeMoment(UnlikeMomentBean unlikeMomentBean) {
        HomeViewUpdater.showUnlikeMoment(this, unlikeMomentBean);
    }
}
