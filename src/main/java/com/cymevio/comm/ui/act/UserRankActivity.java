/*
 * Shows a two-page ranking screen: a ViewPager holding two HomeRankChildFragment pages, tied to a
 * sliding tab layout, with four period buttons above it for day, week, month and all. The state
 * shared between the listeners is currentPage, which is 1-based, and one remembered period code
 * per page. When a page is selected, the highlight is redrawn from that page's stored period. A
 * period click stores the code for the current page only, highlights it, and asks that page's
 * fragment to load data for the page number and period. initView creates and attaches the
 * HomePresenter, and every HomeContract.View callback is handed unchanged to HomeViewUpdater
 * together with this activity.
 */
package com.cymevio.comm.ui.act;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dispatch.HomeViewUpdater;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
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
import com.cymevio.comm.ui.adapter.ItemMemberPagerAdapter;
import com.cymevio.comm.ui.fragment.HomeRankChildFragment;

import java.util.ArrayList;
import java.util.List;

public class UserRankActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View, OnRefreshListener, View.OnClickListener{
    /**
     * Holds the two page fragments in pager order, so index 0 is page one. The same list is passed
     * to the pager adapter and to the tab layout.
     */
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Handed to the pager adapter. The visible tab labels come from the string array given to the
     * tab layout in initView.
     */
    public List<String> titles = new ArrayList<>();

    @BindView(R.id.tl_my_income)
    public SlidingTabLayout tl_my_income;

    /**
     * A 1-based copy of the pager index: index 0 becomes 1 and index 1 becomes 2. It starts at 1
     * to match the first page. upDate reads it to decide which page's period and fragment to
     * change.
     */
    public int currentPage = 1;
    @BindView(R.id.vp_my_income)
    public ViewPager vp_my_income;
    /**
     * Both page fragments are created in initView with the page ids "1" and "2". upDate calls
     * initData on whichever one matches currentPage.
     */
    public HomeRankChildFragment pageOneFragment;
    public HomeRankChildFragment pageTwoFragment;
    @BindView(R.id.tv_rank_day)
    public TextView tv_rank_day;
    @BindView(R.id.tv_rank_week)
    public TextView tv_rank_week;
    @BindView(R.id.tv_rank_month)
    public TextView tv_rank_month;
    @BindView(R.id.tv_rank_all)
    public TextView tv_rank_all;
    @BindView(R.id.rl_back2)
    public RelativeLayout rl_back2;

    /**
     * Period codes run 1 to 4 (day, week, month, all), matching the switch in changeTitle. Each
     * page keeps its own code, so switching pages restores that page's highlight instead of
     * carrying the other page's choice over.
     */
    public int pageOnePeriod = 1;  //默认都是天
    public int pageTwoPeriod = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_rank;
    }

    /**
     * Gives the button for the chosen period the rounded background and clears the other three, so
     * exactly one button is highlighted. For example, period 3 highlights the month button. A code
     * outside 1 to 4 matches no case and leaves every background unchanged.
     */
    private void changeTitle(int period) {
        switch (period){
            case 1: //日
                tv_rank_day.setBackgroundResource(R.drawable.shape_corner_white3);
                tv_rank_week.setBackground(null);
                tv_rank_month.setBackground(null);
                tv_rank_all.setBackground(null);
                break;
            case 2: //周
                tv_rank_week.setBackgroundResource(R.drawable.shape_corner_white3);
                tv_rank_day.setBackground(null);
                tv_rank_month.setBackground(null);
                tv_rank_all.setBackground(null);
                break;
            case 3: //月
                tv_rank_month.setBackgroundResource(R.drawable.shape_corner_white3);
                tv_rank_week.setBackground(null);
                tv_rank_day.setBackground(null);
                tv_rank_all.setBackground(null);
                break;
            case 4: //总
                tv_rank_all.setBackgroundResource(R.drawable.shape_corner_white3);
                tv_rank_week.setBackground(null);
                tv_rank_month.setBackground(null);
                tv_rank_day.setBackground(null);
                break;
        }
    }

    @Override
    public void showLoading() {}

    @Override
    public void hideLoading() {}

    /**
     * The message is passed on to HomeViewUpdater together with this activity, and nothing is
     * shown here directly.
     */
    @Override
    public void showMgs(String msg) {
        HomeViewUpdater.showSearchKeyword(this, msg);
    }

    /**
     * Errors reported by the presenter end here and cause no visible change on this screen.
     */
    @Override
    public void onError(Throwable ex) {

    }

    /**
     * Runs the setup in this order: hide the base title, attach the presenter, build the two pages
     * and wire the pager and tabs, then show the back area.
     */
    @Override
    public void initView() {
        hideTitle(true);

        // The presenter is attached to this activity as its view, so its results come back through
        // the HomeContract.View callbacks further down.
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);

        //初始化fragment和tab
        pageOneFragment = new HomeRankChildFragment("1");
        // The ids "1" and "2" are the same 1-based page numbers that upDate later sends as
        // currentPage.
        pageTwoFragment = new HomeRankChildFragment("2");
        fragments.add(pageOneFragment);
        fragments.add(pageTwoFragment);
        // The adapter and the tab layout share the same fragment list and pager, so tapping a tab
        // and swiping a page select the same fragment. The tab labels come from the two-element
        // array, one label per fragment.
        vp_my_income.setAdapter(new ItemMemberPagerAdapter(getSupportFragmentManager(), fragments, titles));
        tl_my_income.setViewPager(vp_my_income, new String[]{"富豪榜", "明星榜"}, UserRankActivity.this, (ArrayList) fragments);
        vp_my_income.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            // This is the only pager callback that does work; the scroll callbacks are left empty.
            @Override
            public void onPageSelected(int i) {
                // restore the period highlight of the selected tab
                currentPage = i + 1;
                // Example: swiping to index 1 sets currentPage to 2 and redraws from
                // pageTwoPeriod. If page two was last set to week (2), the week button lights up
                // even while page one is still on month.
                switch (currentPage) {
                    case 1:
                        changeTitle(pageOnePeriod);
                        break;
                    case 2:
                        changeTitle(pageTwoPeriod);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // The back area is made visible and closes the activity when tapped.
        rl_back2.setVisibility(View.VISIBLE);
        rl_back2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * No data is fetched here. In the code shown, the only load call is upDate's initData on a
     * page fragment.
     */
    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    @OnClick({R.id.tv_rank_day, R.id.tv_rank_week, R.id.tv_rank_month, R.id.tv_rank_all})
    public void onClick(View v) {
        // When isFastClick reports true, the click is dropped before any period or page state
        // changes.
        if (isFastClick()){
            return;
        }

        // Maps each of the four button ids to period codes 1 to 4, in the same order as the cases
        // in changeTitle.
        switch (v.getId()){
            case R.id.tv_rank_day: //日
                upDate(1);
                break;
            case R.id.tv_rank_week: //周
                upDate(2);
                break;
            case R.id.tv_rank_month: //月
                upDate(3);
                break;
            case R.id.tv_rank_all: //总
                upDate(4);
                break;
        }
    }

    /**
     * Required by OnRefreshListener; a refresh gesture causes no action on this screen.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {

    }


    /**
     * Only the page that is currently showing is changed; the other page keeps its period.
     * Example: on page 2, tapping month sets pageTwoPeriod to 3, highlights month, and calls
     * pageTwoFragment.initData("2", "3"). If currentPage is neither 1 nor 2, nothing happens.
     */
    private void upDate(int period) {
        switch (currentPage) {
            case 1:
                pageOnePeriod = period;
                changeTitle(pageOnePeriod);
                // The page number and period are sent as strings built by concatenation, so period
                // 1 on page one becomes ("1", "1").
                pageOneFragment.initData(currentPage + "", pageOnePeriod + "");
                break;
            case 2:
                pageTwoPeriod = period;
                changeTitle(pageTwoPeriod);
                pageTwoFragment.initData(currentPage + "", pageTwoPeriod + "");
                break;
        }
    }

    /**
     * From here to the end of the class, each HomeContract.View callback passes its argument to
     * one HomeViewUpdater method together with this activity. None of them read or change the page
     * or period state above.
     */
    @Override
    public void getBankList(ArrayList bankList) {
        HomeViewUpdater.showLiveRoomList(this, bankList);
    }

    @Override
    public void getVideoList(ArrayList videoList) {
        HomeViewUpdater.showSubscribeList(this, videoList);
    }

    @Override
    public void getGoldList(ArrayList goldList) {
        HomeViewUpdater.showCountryList(this, goldList);
    }

    @Override
    public void getDriftButton(ArrayList driftButton) {
        HomeViewUpdater.showFilterList(this, driftButton);
    }

    @Override
    public void getActivityList(ArrayList activityList) {
        HomeViewUpdater.showCoinList(this, activityList);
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

    @Override
    public void getShortVideoHotList(ArrayList shortvideohot) {
        HomeViewUpdater.showShortVideoHotList(this, shortvideohot);
    }

    @Override
    public void getHotVideos(ArrayList hotvideo) {
        HomeViewUpdater.showBannerList(this, hotvideo);
    }

    @Override
    public void getConfigActivityList(ArrayList configActivityList) {
        HomeViewUpdater.showFeedList(this, configActivityList);
    }

    @Override
    public void setGroupInfo(Circle groupInfo) {
        HomeViewUpdater.showCircleInfo(this, groupInfo);
    }

    /**
     * The username and the total are forwarded together and unchanged.
     */
    @Override
    public void getDiamondTotal(String username, DiamondTotal diamondTotal) {
        HomeViewUpdater.showDiamondTotal(this, username, diamondTotal);
    }

    /**
     * The period string from the presenter is forwarded as-is, and this activity's pageOnePeriod
     * and pageTwoPeriod are not consulted.
     */
    @Override
    public void getDiamondList(String period, ArrayList diamondList) {
        HomeViewUpdater.showTagResults(this, period, diamondList);
    }

    @Override
    public void getListByTag(ArrayList listByTag) {
        HomeViewUpdater.showRankList(this, listByTag);
    }

    @Override
    public void getAccount(AccountBean account) {
        HomeViewUpdater.showAccountInfo(this, account);
    }

    @Override
    public void setPersonalAnchorInfo(PersonalAnchorInfo anchorInfo) {
        HomeViewUpdater.showAnchorProfile(this, anchorInfo);
    }

    @Override
    public void setInviteList(Invite inviteList) {
        HomeViewUpdater.showInviteInfo(this, inviteList);
    }

    @Override
    public void setGiftList(ArrayList list) {
        HomeViewUpdater.showOrderList(this, list);
    }

    @Override
    public void sendGiftSuccess() {
        HomeViewUpdater.showEmptyComment(this);
    }

    @Override
    public void getPlayPageAd(Banners banners) {
        HomeViewUpdater.showBanners(this, banners);
    }

    @Override
    public void setUserInfo(UserRegist result) {
        HomeViewUpdater.showRegistInfo(this, result);
    }

    @Override
    public void setManagedRooms(ArrayList list) {
        HomeViewUpdater.showBlackList(this, list);
    }

    @Override
    public void setAttentUser(ArrayList list) {
        HomeViewUpdater.showNoticeList(this, list);
    }

    @Override
    public void setListByUser(ArrayList list) {
        HomeViewUpdater.showRecordList(this, list);
    }

    @Override
    public void getNotice(ArrayList list) {
        HomeViewUpdater.showMomentList(this, list);
    }

    @Override
    public void getMomentListByTag(ArrayList list) {
        HomeViewUpdater.showCategoryList(this, list);
    }

    @Override
    public void checkAttent(BaseResponse result) {
        HomeViewUpdater.showLikeResult(this, result);
    }

    @Override
    public void attentAnchor(BaseResponse result) {
        HomeViewUpdater.showCancelResult(this, result);
    }

    @Override
    public void setMoment(ArrayList list) {
        HomeViewUpdater.showSquareList(this, list);
    }

    @Override
    public void deleteMyMoment() {
        HomeViewUpdater.hideRefresh(this);
    }

    @Override
    public void likeMoment(BaseResponse result) {
        HomeViewUpdater.showShareResult(this, result);
    }

    @Override
    public void unlockFalseMoment() {
        HomeViewUpdater.showNoMoreData(this);
    }

    @Override
    public void setMyshort(ArrayList list) {
        HomeViewUpdater.showCityList(this, list);
    }

    @Override
    public void setMomentDetail(ArrayList moment) {
        HomeViewUpdater.showStickerList(this, moment);
    }

    @Override
    public void setMomentCommentReplys(ArrayList list) {
        HomeViewUpdater.showMusicList(this, list);
    }

    @Override
    public void getComments(BaseResponse result) {
        HomeViewUpdater.showSettingResult(this, result);
    }

    @Override
    public void collectMoment(BaseResponse result) {
        HomeViewUpdater.showCommentResult(this, result);
    }

    @Override
    public void likeComment(BaseResponse result) {
        HomeViewUpdater.showDeleteResult(this, result);
    }

    @Override
    public void unlockMoment() {
        HomeViewUpdater.showRefreshDone(this);
    }


    @Override
    public void getLivesByCategory(BaseResponse result) {
        HomeViewUpdater.showReportResult(this, result);
    }

    @Override
    public void setProfitLog(ArrayList list) {
        HomeViewUpdater.showPhotoList(this, list);
    }

    @Override
    public void getRandomList(BaseResponse result) {
        HomeViewUpdater.showBlockResult(this, result);
    }

    @Override
    public void setLivelog(ArrayList list) {
        HomeViewUpdater.showRewardList(this, list);
    }

    @Override
    public void getRecData(HomeRecData data) {
        HomeViewUpdater.showHomeRecommend(this, data);
    }

    @Override
    public void getHotTag(ArrayList list) {
        HomeViewUpdater.showLiveList(this, list);
    }

    @Override
    public void getRechargeLog(ArrayList list) {
        HomeViewUpdater.showVideoList(this, list);
    }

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
    public void setUserLike(ArrayList list) {
        HomeViewUpdater.showFollowList(this, list);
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
    public void getTaglist(ArrayList list) {
        HomeViewUpdater.showFansList(this, list);
    }

    @Override
    public void sendSuccess(String str) {
        HomeViewUpdater.showTopicName(this, str);
    }

    @Override
    public void getShortVideoDetail(ArrayList shortvideodetail) {
        HomeViewUpdater.showAnchorList(this, shortvideodetail);
    }

    @Override
    public void getVideoListByTag(ArrayList list) {
        HomeViewUpdater.showWatchList(this, list);
    }

    @Override
    public void getVideoInfo(Video videoInfo) {
        HomeViewUpdater.showVideo(this, videoInfo);
    }

    @Override
    public void getVideoInfov2(Video2 videoInfo) {
        HomeViewUpdater.showVideoInfoV2(this, videoInfo);
    }

    @Override
    public void getHomeVideos(RecommentVideo recommentVideo) {
        HomeViewUpdater.showRecommendVideo(this, recommentVideo);
    }

    @Override
    public void getNewestNotice(NewestNoticeBean bean) {
        HomeViewUpdater.showNewestNotice(this, bean);
    }

    /**
     * This overload of sendSuccess also carries a gift object, and both values are forwarded
     * together.
     */
    @Override
    public void sendSuccess(String s, ChatGiftBean gift) {
        HomeViewUpdater.showGiftMessage(this, s, gift);
    }

    @Override
    public void setWithdrawlog(ArrayList list) {
        HomeViewUpdater.showWithdrawLog(this, list);
    }

    @Override
    public void setWithdrawlog_agent(ArrayList list) {
        HomeViewUpdater.showWithdrawLogAgent(this, list);
    }

    @Override
    public void getChannelAgentInfo(ChannelAgentInfo info) {
        HomeViewUpdater.showAgentInfo(this, info);
    }

    @Override
    public void getGuardInfo(BaseResponse result) {
        HomeViewUpdater.showProfileResult(this, result);
    }

    @Override
    public void getGuardianList(BaseResponse result) {
        HomeViewUpdater.showVerifyResult(this, result);
    }

    /**
     * The username is forwarded alongside the count object, with no check on either one.
     */
    @Override
    public void getChannelInviteCount(String username, ChannelInviteCount users) {
        HomeViewUpdater.showInviteCount(this, username, users);
    }

    /**
     * The username and the list are passed on as one call.
     */
    @Override
    public void getChannelInviteList(String username, ArrayList userList) {
        HomeViewUpdater.showSearchResults(this, username, userList);
    }

    @Override
    public void buyGuard(BaseResponse result) {
        HomeViewUpdater.showUploadResult(this, result);
    }

    @Override
    public void getHotLives(BaseResponse result) {
        HomeViewUpdater.showCollectResult(this, result);
    }

    @Override
    public void setUpdateLoginInfo() {
        HomeViewUpdater.showEmptyHome(this);
    }

    @Override
    public void addWatchLog(BaseResponse baseResponse) {
        HomeViewUpdater.showPayResult(this, baseResponse);
    }

    @Override
    public void setGroupList(ArrayList userList) {
        HomeViewUpdater.showAgentMembers(this, userList);
    }

    @Override
    public void likeVideoforVideo(BaseResponse result) {
        HomeViewUpdater.showUnlikeResult(this, result);
    }

    @Override
    public void collectVideoforVideo(BaseResponse result) {
        HomeViewUpdater.showReplyResult(this, result);
    }

    @Override
    public void setGroupPageList(ArrayList userList) {
        HomeViewUpdater.showInviteList(this, userList);
    }

    @Override
    public void turnL8(TurnL8 result) {
        HomeViewUpdater.showTurnInfo(this, result);
    }

    @Override
    public void setShortUserInfo(UserInfo result) {
        HomeViewUpdater.showUserInfo(this, result);
    }

    @Override
    public void setNotalk(ArrayList list) {
        HomeViewUpdater.showLanguageList(this, list);
    }

    @Override
    public void setRoomManager(ArrayList list) {
        HomeViewUpdater.showHistoryList(this, list);
    }

    @Override
    public void setWatchInfo(UserRegist result) {
        HomeViewUpdater.showRegistResult(this, result);
    }

    @Override
    public void unlikeMoment(UnlikeMomentBean result) {
        HomeViewUpdater.showUnlikeMoment(this, result);
    }

    @Override
    public void setTuiJianMoment(TuiJianTrend tuiJianTrend) {
        HomeViewUpdater.showRecommendTrends(this, tuiJianTrend);
    }

    @Override
    public void getHomeScrollAd(BaseResponse result) {
        HomeViewUpdater.showAttentionResult(this, result);
    }

    @Override
    public void getHomePopAd(BaseResponse result) {
        HomeViewUpdater.showFollowResult(this, result);
    }

    @Override
    public void attentGroup(BaseResponse result) {
        HomeViewUpdater.showChargeResult(this, result);
    }

    @Override
    public void getHideView() {
        HomeViewUpdater.showEmptyState(this);
    }

    @Override
    public void getCollection(ArrayList list) {
        HomeViewUpdater.showCollectionList(this, list);
    }

    @Override
    public void getCollectionShort(ArrayList list) {
        HomeViewUpdater.showShortCollectionList(this, list);
    }

    @Override
    public void getList(BaseResponse result) {
        HomeViewUpdater.showListResult(this, result);
    }

    @Override
    public void setAnchorWorks(ArrayList list) {
        // As with the callbacks above, the list is forwarded without being filtered or copied.
        HomeViewUpdater.showAnchorWorks(this, list);
    }
}
