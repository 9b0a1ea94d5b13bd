/*
 * Browsing-history screen that pages among three history fragments (short video, video, trend)
 * under a tab strip. initView loads the tab titles from a string array, creates the fragments in
 * that same order and attaches them to the pager. It then builds a navigator whose titles and
 * indicator follow the pager. The class also serves as the HomeContract view for a HomePresenter.
 * Each presenter callback forwards its argument, together with this activity, to a static
 * HomeViewUpdater method, so the screen changes for those results are decided there.
 */
package com.cymevio.comm.ui.act;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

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
import com.cymevio.comm.ui.fragment.HistoryShortVideoFragment;
import com.cymevio.comm.ui.fragment.HistoryTrendFragment;
import com.cymevio.comm.ui.fragment.HistoryVideoFragment;
import com.cymevio.comm.widget.MyScaleTransitionPagerTitleView;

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
 * The OnClickListener contract is met by onClick below. The tab clicks use their own listeners in
 * initTab.
 */
public class HistoryRecodeActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View, View.OnClickListener {

    /**
     * Filled once in initView and read by the navigator adapter through getTitles. Its order must
     * match mFragments, since both are indexed by tab position.
     */
    private ArrayList<String> mTitles = new ArrayList<>();
    private PalyTabFragmentPagerAdapter adapter;


    /**
     * Assigned by HistoryRecodeActivity_ViewBinding, which writes these fields directly, so they
     * cannot be private.
     */
    @BindView(R.id.magic_indicator)
    public MagicIndicator magic_indicator;
    @BindView(R.id.vp)
    public ViewPager vp;

    /**
     * Built in initFragment and handed to the pager adapter. Index 0 is short video, 1 is video
     * and 2 is trend.
     */
    public List<Fragment> mFragments = new ArrayList<>();

    /**
     * Callbacks with no payload pass only the activity, so HomeViewUpdater can act solely on the
     * screen it receives.
     */
    @Override
    public void unlockFalseMoment() {
        HomeViewUpdater.showNoMoreData(this);
    }

    @Override
    public void turnL8(TurnL8 turnL8) {
        HomeViewUpdater.showTurnInfo(this, turnL8);
    }

    /**
     * Results that come as a BaseResponse are passed whole. Any status check on them happens in
     * HomeViewUpdater, not here.
     */
    @Override
    public void getLivesByCategory(BaseResponse baseResponse) {
        HomeViewUpdater.showReportResult(this, baseResponse);
    }

    @Override
    public void getRandomList(BaseResponse baseResponse) {
        HomeViewUpdater.showBlockResult(this, baseResponse);
    }

    /**
     * The raw ArrayList is passed on with no element type and no null or empty check, so
     * HomeViewUpdater must cope with both.
     */
    @Override
    public void getCollectionShort(ArrayList list) {
        HomeViewUpdater.showTaskList(this, list);
    }

    @Override
    public void deleteMyVideo() {
        HomeViewUpdater.hideProgress(this);
    }

    @Override
    public void getCollection(ArrayList list) {
        HomeViewUpdater.showGiftList(this, list);
    }

    /**
     * The two video results take different entity types (Video2 here, Video next) and go to
     * separate updater methods.
     */
    @Override
    public void getVideoInfov2(Video2 videoInv2) {
        HomeViewUpdater.showVideoTwo(this, videoInv2);
    }

    @Override
    public void getVideoInfo(Video video) {
        HomeViewUpdater.showVideo(this, video);
    }

    /**
     * The three watch-log results (video, trend, short video) are each routed to their own updater
     * method rather than into the history fragments held by this activity.
     */
    @Override
    public void getUserWatchVideoLog(ArrayList list) {
        HomeViewUpdater.showRoomList(this, list);
    }

    @Override
    public void getUserWatchTrendLog(ArrayList list) {
        HomeViewUpdater.showFollowingList(this, list);
    }

    @Override
    public void getUserWatchShortVideoLog(ArrayList list) {
        HomeViewUpdater.showPopularList(this, list);
    }

    @Override
    public void deleteMyMoment() {
        HomeViewUpdater.hideRefresh(this);
    }

    @Override
    public void setNotalk(ArrayList list) {
        HomeViewUpdater.showLanguageList(this, list);
    }

    @Override
    public void setLivelog(ArrayList list) {
        HomeViewUpdater.showRewardList(this, list);
    }

    @Override
    public void setTuiJianMoment(TuiJianTrend tuiJianTrend) {
        HomeViewUpdater.showRecommendTrends(this, tuiJianTrend);
    }

    @Override
    public void setProfitLog(ArrayList list) {
        HomeViewUpdater.showPhotoList(this, list);
    }

    @Override
    public void setWithdrawlog(ArrayList list) {
        HomeViewUpdater.showHotAnchors(this, list);
    }

    @Override
    public void getPlayPageAd(Banners banners) {
        HomeViewUpdater.showBanners(this, banners);
    }

    @Override
    public void getNewestNotice(NewestNoticeBean newestNoticeBean) {
        HomeViewUpdater.showNewestNotice(this, newestNoticeBean);
    }

    /**
     * No data comes with this call; which empty state is shown depends on HomeViewUpdater.
     */
    @Override
    public void getHideView() {
        HomeViewUpdater.showEmptyState(this);
    }

    @Override
    public void setGroupInfo(Circle circle) {
        HomeViewUpdater.showCircleInfo(this, circle);
    }

    @Override
    public void setGroupList(ArrayList list) {
        HomeViewUpdater.showAgentMembers(this, list);
    }

    @Override
    public void setGroupPageList(ArrayList list) {
        HomeViewUpdater.showInviteList(this, list);
    }

    @Override
    public void sendGiftSuccess() {
        HomeViewUpdater.showEmptyComment(this);
    }

    @Override
    public void collectMoment(BaseResponse baseResponse) {
        HomeViewUpdater.showCommentResult(this, baseResponse);
    }

    @Override
    public void getChannelAgentInfo(ChannelAgentInfo channelAgentInfo) {
        HomeViewUpdater.showAgentInfo(this, channelAgentInfo);
    }

    @Override
    public void setInviteList(Invite invite) {
        HomeViewUpdater.showInviteInfo(this, invite);
    }

    /**
     * The string comes before the entity in both this call and the updater call, and it is passed
     * through unchanged.
     */
    @Override
    public void getChannelInviteCount(String s, ChannelInviteCount channelInviteCount) {
        HomeViewUpdater.showInviteCount(this, s, channelInviteCount);
    }

    /**
     * Same shape as the invite count: a string key first, then an untyped list.
     */
    @Override
    public void getChannelInviteList(String s, ArrayList list) {
        HomeViewUpdater.showSearchResults(this, s, list);
    }

    @Override
    public void getRechargeLog(ArrayList list) {
        HomeViewUpdater.showVideoList(this, list);
    }

    @Override
    public void getMomentListByTag(ArrayList list) {
        HomeViewUpdater.showCategoryList(this, list);
    }

    @Override
    public void setMomentDetail(ArrayList list) {
        HomeViewUpdater.showStickerList(this, list);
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
    public void getVideoListByTag(ArrayList list) {
        HomeViewUpdater.showWatchList(this, list);
    }

    @Override
    public void getTaglist(ArrayList list) {
        HomeViewUpdater.showFansList(this, list);
    }

    @Override
    public void getVideoList(ArrayList list) {
        HomeViewUpdater.showSubscribeList(this, list);
    }

    @Override
    public void getTopicList(ArrayList list) {
        HomeViewUpdater.showGuestList(this, list);
    }

    @Override
    public void getTopicVideoList(ArrayList list) {
        HomeViewUpdater.showOnlineList(this, list);
    }

    @Override
    public void getHomeVideos(RecommentVideo videoBean) {
        HomeViewUpdater.showRecommendVideo(this, videoBean);
    }

    @Override
    public void getGuardInfo(BaseResponse baseResponse) {
        HomeViewUpdater.showProfileResult(this, baseResponse);
    }

    @Override
    public void getGuardianList(BaseResponse baseResponse) {
        HomeViewUpdater.showVerifyResult(this, baseResponse);
    }

    @Override
    public void checkAttent(BaseResponse baseResponse) {
        HomeViewUpdater.showLikeResult(this, baseResponse);
    }

    @Override
    public void getHomePopAd(BaseResponse baseResponse) {
        HomeViewUpdater.showFollowResult(this, baseResponse);
    }

    @Override
    public void getHomeScrollAd(BaseResponse baseResponse) {
        HomeViewUpdater.showAttentionResult(this, baseResponse);
    }

    @Override
    public void getHotTag(ArrayList list) {
        HomeViewUpdater.showLiveList(this, list);
    }

    @Override
    public void getHotVideos(ArrayList list) {
        HomeViewUpdater.showBannerList(this, list);
    }

    @Override
    public void getHotLives(BaseResponse baseResponse) {
        HomeViewUpdater.showCollectResult(this, baseResponse);
    }

    @Override
    public void setMoment(ArrayList list) {
        HomeViewUpdater.showSquareList(this, list);
    }

    @Override
    public void getConfigActivityList(ArrayList list) {
        HomeViewUpdater.showFeedList(this, list);
    }

    @Override
    public void getNotice(ArrayList list) {
        HomeViewUpdater.showMomentList(this, list);
    }

    @Override
    public void attentGroup(BaseResponse baseResponse) {
        HomeViewUpdater.showChargeResult(this, baseResponse);
    }

    @Override
    public void setMyshort(ArrayList list) {
        HomeViewUpdater.showCityList(this, list);
    }

    @Override
    public void setManagedRooms(ArrayList list) {
        HomeViewUpdater.showBlackList(this, list);
    }

    @Override
    public void getList(BaseResponse baseResponse) {
        HomeViewUpdater.showGiftResult(this, baseResponse);
    }

    @Override
    public void getListByTag(ArrayList list) {
        HomeViewUpdater.showTagList(this, list);
    }

    @Override
    public void setRoomManager(ArrayList list) {
        HomeViewUpdater.showHistoryList(this, list);
    }

    @Override
    public void setUserLike(ArrayList list) {
        HomeViewUpdater.showFollowList(this, list);
    }

    @Override
    public void setPersonalAnchorInfo(PersonalAnchorInfo personalAnchorInfo) {
        HomeViewUpdater.showAnchorProfile(this, personalAnchorInfo);
    }

    @Override
    public void getShortVideoDetail(ArrayList list) {
        HomeViewUpdater.showAnchorList(this, list);
    }

    @Override
    public void unlockFalseVideo() {
        HomeViewUpdater.hideBanners(this);
    }

    @Override
    public void getShortVideoHotList(ArrayList list) {
        HomeViewUpdater.showShortVideoHotList(this, list);
    }

    @Override
    public void getRecData(HomeRecData homeRecData) {
        HomeViewUpdater.showHomeRecommend(this, homeRecData);
    }

    /**
     * The diamond total and diamond list both carry a leading string, which is passed on in the
     * same position.
     */
    @Override
    public void getDiamondTotal(String s, DiamondTotal diamondTotal) {
        HomeViewUpdater.showDiamondTotal(this, s, diamondTotal);
    }

    @Override
    public void getActivityList(ArrayList list) {
        HomeViewUpdater.showCoinList(this, list);
    }

    @Override
    public void getDiamondList(String s, ArrayList list) {
        HomeViewUpdater.showTagResults(this, s, list);
    }

    @Override
    public void getBankList(ArrayList list) {
        HomeViewUpdater.showLiveRoomList(this, list);
    }

    @Override
    public void getGoldList(ArrayList list) {
        HomeViewUpdater.showCountryList(this, list);
    }

    @Override
    public void getAccount(AccountBean accountBean) {
        HomeViewUpdater.showAccountInfo(this, accountBean);
    }

    @Override
    public void setWithdrawlog_agent(ArrayList list) {
        HomeViewUpdater.showNearbyList(this, list);
    }

    @Override
    public void setMomentCommentReplys(ArrayList list) {
        HomeViewUpdater.showMusicList(this, list);
    }

    @Override
    public void unlockVideo() {
        HomeViewUpdater.finishLoading(this);
    }

    @Override
    public void setAttentUser(ArrayList list) {
        HomeViewUpdater.showNoticeList(this, list);
    }

    @Override
    public void getComments(BaseResponse baseResponse) {
        HomeViewUpdater.showSettingResult(this, baseResponse);
    }

    @Override
    public void getDriftButton(ArrayList list) {
        HomeViewUpdater.showFilterList(this, list);
    }

    @Override
    public void buyGuard(BaseResponse baseResponse) {
        HomeViewUpdater.showUploadResult(this, baseResponse);
    }

    @Override
    public void likeComment(BaseResponse baseResponse) {
        HomeViewUpdater.showDeleteResult(this, baseResponse);
    }

    /**
     * The two sendSuccess overloads differ only by the ChatGiftBean argument. Each goes to its own
     * updater method, with the string first.
     */
    @Override
    public void sendSuccess(String s) {
        HomeViewUpdater.showTopicName(this, s);
    }

    @Override
    public void sendSuccess(String s, ChatGiftBean chatGiftBean) {
        HomeViewUpdater.showGiftMessage(this, s, chatGiftBean);
    }

    @Override
    public void likeMoment(BaseResponse baseResponse) {
        HomeViewUpdater.showShareResult(this, baseResponse);
    }

    @Override
    public void setShortUserInfo(UserInfo userInfo) {
        HomeViewUpdater.showUserInfo(this, userInfo);
    }

    @Override
    public void addWatchLog(BaseResponse baseResponse) {
        HomeViewUpdater.showPayResult(this, baseResponse);
    }

    @Override
    public void setUpdateLoginInfo() {
        HomeViewUpdater.showEmptyHome(this);
    }

    @Override
    public void unlikeMoment(UnlikeMomentBean unlikeMomentBean) {
        HomeViewUpdater.showUnlikeMoment(this, unlikeMomentBean);
    }

    @Override
    public void unlockMoment() {
        HomeViewUpdater.showRefreshDone(this);
    }

    @Override
    public void setAnchorWorks(ArrayList list) {
        HomeViewUpdater.showMessageList(this, list);
    }

    @Override
    public void setListByUser(ArrayList list) {
        HomeViewUpdater.showRecordList(this, list);
    }

    @Override
    public void attentAnchor(BaseResponse baseResponse) {
        HomeViewUpdater.showCancelResult(this, baseResponse);
    }

    @Override
    public void setWatchInfo(UserRegist userRegist) {
        HomeViewUpdater.showRegistResult(this, userRegist);
    }

    @Override
    public void setUserInfo(UserRegist userRegist) {
        HomeViewUpdater.showRegistInfo(this, userRegist);
    }

    @Override
    public void setGiftList(ArrayList list) {
        HomeViewUpdater.showOrderList(this, list);
    }

    /**
     * The message string goes to HomeViewUpdater unchanged. Nothing is shown from this activity
     * directly.
     */
    @Override
    public void showMgs(String s) {
        HomeViewUpdater.showSearchKeyword(this, s);
    }

    /**
     * Presenter errors are dropped here: nothing is shown and the throwable is not passed on.
     */
    @Override
    public void onError(Throwable throwable) {

    }

    /**
     * All setup for this screen happens in initView. This hook leaves nothing to do.
     */
    @Override
    public void initData() {

    }

    // Gives the tab navigator adapter access to the tab titles
    public static ArrayList getTitles(HistoryRecodeActivity context) {
        return context.mTitles;
    }


    /**
     * The order of the adds sets each fragment's tab position, so it has to match the order of the
     * title array.
     */
    private void initFragment() {
        HistoryShortVideoFragment shortVideoFragment = new HistoryShortVideoFragment();
        mFragments.add(shortVideoFragment);
        HistoryVideoFragment videoFragment = new HistoryVideoFragment();
        mFragments.add(videoFragment);
        HistoryTrendFragment amuseLiveFragment = new HistoryTrendFragment();
        mFragments.add(amuseLiveFragment);
    }

    private void initTab() {
        // The navigator's adapter reads the titles on demand, so mTitles must already be filled
        // when the navigator is set on the indicator.
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // mTitles is created with the field and never reassigned, so the null branch does
                // not occur. The count is simply the title count, 3 if the array has three
                // entries.
                return getTitles(HistoryRecodeActivity.this) == null ? 0 : getTitles(HistoryRecodeActivity.this).size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY fixes the indicator line at the given width, here 7dp converted to
                // pixels, instead of sizing it to the tab.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 7));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setColors(Color.parseColor("#AC74FF"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                MyScaleTransitionPagerTitleView titleView = new MyScaleTransitionPagerTitleView(context);
                titleView.setNormalColor(Color.parseColor("#000000"));
                titleView.setSelectedColor(Color.parseColor("#AC74FF"));
                titleView.setTextSize(14);
                // The cast is needed because getTitles returns a raw ArrayList, whose elements are
                // Objects.
                titleView.setText((CharSequence) getTitles(HistoryRecodeActivity.this).get(position));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is final so the click listener switches to the page of the tab
                        // that was tapped.
                        vp.setCurrentItem(position);
                    }
                });
                return titleView;
            }
        });
        // The navigator is installed first, and then ViewPagerHelper.bind forwards the pager's
        // scroll and selection events to it, so the indicator tracks swipes as well as taps.
        magic_indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magic_indicator, vp);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_history_recode;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initView() {
        setTitle("浏览历史");
        hideOther(true);

        // Titles are copied one by one from the array resource into mTitles, whose order decides
        // the tab labels.
        String[] titles = getResources().getStringArray(R.array.history_recode_title);
        for (int i=0;i<titles.length;i++){
            mTitles.add(titles[i]);
        }

        // The fragments must exist before the adapter is built, because the adapter receives the
        // filled list.
        initFragment();
        adapter = new PalyTabFragmentPagerAdapter(getSupportFragmentManager(), mFragments);
        // The limit equals the fragment count (3), so every history page stays created while the
        // user switches tabs.
        vp.setOffscreenPageLimit(mFragments.size());
        vp.setAdapter(adapter);
        vp.setCurrentItem(0);

        // Runs last, when both the titles and the pager adapter are in place for the navigator and
        // the binding.
        initTab();
    }

}
