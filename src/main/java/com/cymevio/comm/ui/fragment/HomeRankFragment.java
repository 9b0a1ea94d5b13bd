/*
 * Shows two ranking pages, wealth and star, in a swipeable pager under a sliding tab strip, with
 * four period buttons that choose which period a page lists. The page in view is tracked in
 * currentTab, and the period chosen for each page is kept in wealthPeriod and starPeriod. Swiping
 * to a page only restyles the period buttons from that page's stored period. Clicking a period
 * button stores the new period for the current page, restyles the buttons and asks that page's
 * HomeRankChildFragment to load it through initData. The fragment is also the HomeContract.View
 * for a HomePresenter it creates in initView, and most of those view callbacks go straight to
 * HomeViewUpdater along with this fragment.
 */
package com.cymevio.comm.ui.fragment;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import app.dispatch.HomeViewUpdater;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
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
import com.cymevio.comm.ui.adapter.ItemMemberPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The OnRefreshListener callback has an empty body here. Clicks reach onClick from the four period
 * views that HomeRankFragment_ViewBinding wires up.
 */
public class HomeRankFragment extends BaseMvpFragment<HomePresenter>
        implements HomeContract.View, OnRefreshListener,
        View.OnClickListener {
    /**
     * The view fields are public because HomeRankFragment_ViewBinding assigns them directly. They
     * hold views only between that binding's constructor and its unbind, which sets each of them
     * back to null.
     */
    @BindView(R.id.tl_my_income)
    public SlidingTabLayout tl_my_income;
    @BindView(R.id.vp_my_income)
    public ViewPager vp_my_income;
    @BindView(R.id.tv_rank_day)
    public TextView tv_rank_day;
    @BindView(R.id.tv_rank_week)
    public TextView tv_rank_week;
    @BindView(R.id.tv_rank_month)
    public TextView tv_rank_month;
    @BindView(R.id.tv_rank_all)
    public TextView tv_rank_all;
    /**
     * List order sets page positions: index 0 is the wealth page and index 1 the star page, which
     * is what currentTab = position + 1 in onPageSelected relies on. It is created as an
     * ArrayList, and the cast in initView depends on that.
     */
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Nothing in this class adds to titles; the tab strip takes its labels from the literal
     * two-element array in initView instead.
     */
    public List<String> titles = new ArrayList<>();
    public HomeRankChildFragment wealthRankFragment;
    public HomeRankChildFragment starRankFragment;
    /**
     * 1-based page number: 1 is the wealth page and 2 the star page, i.e. pager position + 1. It
     * starts at 1 to match the pager's first position, 0.
     */
    public int currentTab = 1;
    /**
     * wealthPeriod and starPeriod each hold the last period (1 to 4) chosen on their page, so
     * switching back to a page restores its highlighted button. Both start at 1.
     */
    public int wealthPeriod = 1;
    public int starPeriod = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_rank;
    }


    /**
     * Builds the presenter and both child pages before the pager gets its adapter, so the adapter
     * is given both fragments. The child constructors receive "1" and "2", the same strings upDate
     * later sends as the first initData argument for each page.
     */
    @Override
    public void initView(View view) {
        presenter = new HomePresenter();
        // Registers this fragment as the HomeContract.View the presenter reports to; every
        // callback method below depends on this step.
        presenter.attachView(this);
        wealthRankFragment = new HomeRankChildFragment("1");
        starRankFragment = new HomeRankChildFragment("2");
        fragments.add(wealthRankFragment);
        fragments.add(starRankFragment);
        // The adapter is built on the activity's support fragment manager, not this fragment's
        // child manager.
        vp_my_income.setAdapter(new ItemMemberPagerAdapter(getActivity().getSupportFragmentManager(), fragments, titles));
        // The cast works only while fragments is the ArrayList created at its declaration. The two
        // literal labels pair with the two fragments in list order.
        tl_my_income.setViewPager(vp_my_income, new String[]{"富豪榜", "明星榜"}, getActivity(), (ArrayList<Fragment>) fragments);
        // Only onPageSelected does any work; the scroll and scroll-state callbacks are empty.
        vp_my_income.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Example: swiping to position 1 sets currentTab to 2, and changeTitle(starPeriod)
                // then highlights the star page's stored period. No data is reloaded here, so the
                // page keeps whatever it last loaded.
                currentTab = position + 1;
                // A currentTab other than 1 or 2 matches no case and leaves the buttons as they
                // were.
                switch (currentTab) {
                    case 1:
                        changeTitle(wealthPeriod);
                        break;
                    case 2:
                        changeTitle(starPeriod);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }



    @Override
    @OnClick({R.id.tv_rank_day, R.id.tv_rank_week, R.id.tv_rank_month, R.id.tv_rank_all})
    public void onClick(View view) {
        // Returns early whenever isFastClick() reports true, so such a click neither restyles the
        // buttons nor reloads a page.
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_rank_day:
                upDate(1);
                break;
            case R.id.tv_rank_week:

                upDate(2);
                break;
            case R.id.tv_rank_month:
                upDate(3);
                break;
            case R.id.tv_rank_all:
                upDate(4);
                break;

                // Any other view id reaches the empty default and is ignored.
                default:
        }
    }

    /**
     * Only calls super; nothing is reloaded when the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Stores period i for the current page, restyles the buttons, then reloads only that page. The
     * period is stored before initData so the call sends the new value. Example: on the star page
     * (currentTab 2), tapping the month view calls upDate(3), which sets starPeriod to 3 and calls
     * starRankFragment.initData("2", "3") while leaving wealthPeriod as it was. Any other
     * currentTab value does nothing.
     */
    private void upDate(int i) {
        switch (currentTab) {
            case 1:
                wealthPeriod = i;
                changeTitle(i);
                // Both arguments are turned into strings by concatenating them with "", so a page
                // and period arrive as text such as "1" and "4".
                wealthRankFragment.initData("" + currentTab, "" + wealthPeriod);
                break;
            case 2:
                starPeriod = i;
                changeTitle(i);
                starRankFragment.initData("" + currentTab, "" + starPeriod);
                break;
        }
    }

    // period: 1 day, 2 week, 3 month, 4 all
    private void changeTitle(int position) {
        // Exactly one of the four views gets the shape_corner_white3 background and the other
        // three are cleared. A position outside 1 to 4 matches no case and changes nothing.
        switch (position) {
            case 1:
                tv_rank_day.setBackgroundResource(R.drawable.shape_corner_white3);
                tv_rank_week.setBackground(null);
                tv_rank_month.setBackground(null);
                tv_rank_all.setBackground(null);
                break;
            case 2:
                tv_rank_week.setBackgroundResource(R.drawable.shape_corner_white3);
                tv_rank_day.setBackground(null);
                tv_rank_month.setBackground(null);
                tv_rank_all.setBackground(null);
                break;
            case 3:
                tv_rank_month.setBackgroundResource(R.drawable.shape_corner_white3);
                tv_rank_week.setBackground(null);
                tv_rank_day.setBackground(null);
                tv_rank_all.setBackground(null);
                break;
            case 4:
                tv_rank_all.setBackgroundResource(R.drawable.shape_corner_white3);
                tv_rank_week.setBackground(null);
                tv_rank_month.setBackground(null);
                tv_rank_day.setBackground(null);
                break;

        }
    }

    /**
     * Most HomeContract.View callbacks from here to the end hand this fragment and their arguments
     * unchanged to the static HomeViewUpdater method of the same name; this class does no work of
     * its own in them.
     */
    @Override
    public void setNotalk(ArrayList list) {
        HomeViewUpdater.setNotalk(this, list);
    }

    @Override
    public void setListByUser(ArrayList list) {
        HomeViewUpdater.setListByUser(this, list);
    }

    @Override
    public void addWatchLog(BaseResponse baseResponse) {
        HomeViewUpdater.addWatchLog(this, baseResponse);
    }

    /**
     * Empty body: a refresh callback reaching this listener changes nothing on this screen.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
    }




    @Override
    public void showMgs(String msg) {
        HomeViewUpdater.showMgs(this, msg);
    }

    /**
     * showLoading and hideLoading are both empty, so loading signals from the presenter show no
     * indicator here.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Empty body: a Throwable reported through this callback changes nothing on this screen.
     */
    @Override
    public void onError(Throwable t) {

    }

    @Override
    public void setUpdateLoginInfo() {
        HomeViewUpdater.setUpdateLoginInfo(this);
    }

    @Override
    public void getNotice(ArrayList list) {
        HomeViewUpdater.getNotice(this, list);
    }

    @Override
    public void setUserInfo(UserRegist user) {
        HomeViewUpdater.setUserInfo(this, user);
    }

    @Override
    public void unlockFalseVideo() {
        HomeViewUpdater.unlockFalseVideo(this);
    }

    @Override
    public void unlockVideo() {
        HomeViewUpdater.unlockVideo(this);
    }

    @Override
    public void getHomePopAd(BaseResponse baseResponse) {
        HomeViewUpdater.getHomePopAd(this, baseResponse);
    }

    @Override
    public void getHomeVideos(RecommentVideo homeRecommendVideo) {
        HomeViewUpdater.getHomeVideos(this, homeRecommendVideo);
    }

    @Override
    public void setGroupList(ArrayList list) {
        HomeViewUpdater.setGroupList(this, list);
    }

    @Override
    public void getRechargeLog(ArrayList list) {
        HomeViewUpdater.getRechargeLog(this, list);
    }

    @Override
    public void setWithdrawlog(ArrayList list) {
        HomeViewUpdater.setWithdrawlog(this, list);
    }

    @Override
    public void setWithdrawlog_agent(ArrayList list) {
        HomeViewUpdater.setWithdrawlog_agent(this, list);
    }

    @Override
    public void setInviteList(Invite invite) {
        HomeViewUpdater.setInviteList(this, invite);
    }

    @Override
    public void attentAnchor(BaseResponse baseResponse) {
        HomeViewUpdater.attentAnchor(this, baseResponse);
    }

    @Override
    public void attentGroup(BaseResponse baseResponse) {
        HomeViewUpdater.attentGroup(this, baseResponse);
    }

    @Override
    public void getHomeScrollAd(BaseResponse baseResponse) {
        HomeViewUpdater.getHomeScrollAd(this, baseResponse);
    }

    @Override
    public void getVideoListByTag(ArrayList list) {
        HomeViewUpdater.getVideoListByTag(this, list);
    }

    @Override
    public void getHotLives(BaseResponse response) {
        HomeViewUpdater.getHotLives(this, response);
    }

    @Override
    public void getLivesByCategory(BaseResponse response) {
        HomeViewUpdater.getLivesByCategory(this, response);
    }

    @Override
    public void getListByTag(ArrayList list) {
        HomeViewUpdater.getListByTag(this, list);
    }

    @Override
    public void getList(BaseResponse response) {
        HomeViewUpdater.getList(this, response);
    }

    @Override
    public void setProfitLog(ArrayList list) {
        HomeViewUpdater.setProfitLog(this, list);
    }

    @Override
    public void setGroupInfo(Circle circle) {
        HomeViewUpdater.setGroupInfo(this, circle);
    }

    @Override
    public void turnL8(TurnL8 l8) {
        HomeViewUpdater.turnL8(this, l8);
    }

    @Override
    public void setMyshort(ArrayList list) {
        HomeViewUpdater.setMyshort(this, list);
    }

    @Override
    public void setShortUserInfo(UserInfo userInfo) {
        HomeViewUpdater.setShortUserInfo(this, userInfo);
    }

    @Override
    public void getVideoInfo(Video video) {

        HomeViewUpdater.getVideoInfo(this, video);
    }

    @Override
    public void getVideoInfov2(Video2 video2) {

        HomeViewUpdater.getVideoInfov2(this, video2);
    }

    @Override
    public void setManagedRooms(ArrayList list) {
        HomeViewUpdater.setManagedRooms(this, list);
    }

    @Override
    public void setUserLike(ArrayList list) {

        HomeViewUpdater.setUserLike(this, list);
    }

    @Override
    public void setLivelog(ArrayList list) {

        HomeViewUpdater.setLivelog(this, list);
    }

    @Override
    public void getActivityList(ArrayList list) {

        HomeViewUpdater.getActivityList(this, list);
    }

    @Override
    public void getVideoList(ArrayList list) {

        HomeViewUpdater.getVideoList(this, list);
    }

    @Override
    public void sendGiftSuccess() {

        HomeViewUpdater.sendGiftSuccess(this);
    }

    @Override
    public void getCollection(ArrayList list) {

        HomeViewUpdater.getCollection(this, list);
    }

    @Override
    public void getTaglist(ArrayList list) {

        HomeViewUpdater.getTaglist(this, list);
    }

    @Override
    public void getShortVideoDetail(ArrayList list) {

        HomeViewUpdater.getShortVideoDetail(this, list);
    }
    @Override
    public void getComments(BaseResponse baseResponse) {

        HomeViewUpdater.getComments(this, baseResponse);
    }

    @Override
    public void getBankList(ArrayList list) {

        HomeViewUpdater.getBankList(this, list);
    }

    /**
     * Two sendSuccess overloads: this one passes the ChatGiftBean on with the message, while the
     * next passes the message alone.
     */
    @Override
    public void sendSuccess(String msg, ChatGiftBean imBalancegift) {

        HomeViewUpdater.sendSuccess(this, msg, imBalancegift);
    }

    @Override
    public void sendSuccess(String msg) {

        HomeViewUpdater.sendSuccess(this, msg);
    }

    @Override
    public void unlockMoment() {
        HomeViewUpdater.unlockMoment(this);
    }

    @Override
    public void unlockFalseMoment() {
        HomeViewUpdater.unlockFalseMoment(this);
    }

    @Override
    public void deleteMyVideo() {
        HomeViewUpdater.deleteMyVideo(this);
    }

    @Override
    public void deleteMyMoment() {
        HomeViewUpdater.deleteMyMoment(this);
    }

    @Override
    public void setAnchorWorks(ArrayList list) {
        HomeViewUpdater.setAnchorWorks(this, list);
    }

    @Override
    public void setRoomManager(ArrayList list) {

        HomeViewUpdater.setRoomManager(this, list);
    }

    @Override
    public void getRandomList(BaseResponse baseResponse) {
        HomeViewUpdater.getRandomList(this, baseResponse);
    }

    @Override
    public void setGiftList(ArrayList list) {
        HomeViewUpdater.setGiftList(this, list);
    }

    @Override
    public void getHotTag(ArrayList list) {
        HomeViewUpdater.getHotTag(this, list);
    }

    @Override
    public void setWatchInfo(UserRegist user) {

        HomeViewUpdater.setWatchInfo(this, user);
    }

    @Override
    public void setAttentUser(ArrayList list) {
        HomeViewUpdater.setAttentUser(this, list);
    }

    @Override
    public void setGroupPageList(ArrayList list) {
        HomeViewUpdater.setGroupPageList(this, list);
    }

    @Override
    public void setTuiJianMoment(TuiJianTrend tuiJianTrend) {
        HomeViewUpdater.setTuiJianMoment(this, tuiJianTrend);
    }

    @Override
    public void getCollectionShort(ArrayList list) {
        HomeViewUpdater.getCollectionShort(this, list);
    }

    @Override
    public void getTopicVideoList(ArrayList list) {
        HomeViewUpdater.getTopicVideoList(this, list);
    }

    @Override
    public void getTopicList(ArrayList list) {
        HomeViewUpdater.getTopicList(this, list);
    }

    @Override
    public void getMomentListByTag(ArrayList list) {
        HomeViewUpdater.getMomentListByTag(this, list);
    }

    @Override
    public void setMoment(ArrayList list) {
        HomeViewUpdater.setMoment(this, list);
    }

    @Override
    public void collectMoment(BaseResponse baseResponse) {
        HomeViewUpdater.collectMoment(this, baseResponse);
    }

    @Override
    public void likeMoment(BaseResponse baseResponse) {
        HomeViewUpdater.likeMoment(this, baseResponse);
    }

    @Override
    public void getUserWatchVideoLog(ArrayList list) {
        HomeViewUpdater.getUserWatchVideoLog(this, list);
    }

    @Override
    public void getUserWatchShortVideoLog(ArrayList list) {
        HomeViewUpdater.getUserWatchShortVideoLog(this, list);
    }

    @Override
    public void getUserWatchTrendLog(ArrayList list) {
        HomeViewUpdater.getUserWatchTrendLog(this, list);
    }

    @Override
    public void getDriftButton(ArrayList list) {
        HomeViewUpdater.getDriftButton(this, list);
    }

    @Override
    public void unlikeMoment(UnlikeMomentBean unlikeMomentBean) {
        HomeViewUpdater.unlikeMoment(this, unlikeMomentBean);
    }

    @Override
    public void getHotVideos(ArrayList response) {
        HomeViewUpdater.getHotVideos(this, response);
    }

    @Override
    public void setMomentCommentReplys(ArrayList list) {
        HomeViewUpdater.setMomentCommentReplys(this, list);
    }

    @Override
    public void setMomentDetail(ArrayList list) {
        HomeViewUpdater.setMomentDetail(this, list);
    }

    @Override
    public void buyGuard(BaseResponse baseResponse) {
        HomeViewUpdater.buyGuard(this, baseResponse);
    }

    @Override
    public void getGuardianList(BaseResponse baseResponse) {
        HomeViewUpdater.getGuardianList(this, baseResponse);

    }

    /**
     * getDiamondTotal, getChannelInviteList, getChannelInviteCount and getDiamondList each pass
     * their type string through unchanged, ahead of the data.
     */
    @Override
    public void getDiamondTotal(String type, DiamondTotal diamondTotal) {
        HomeViewUpdater.getDiamondTotal(this, type, diamondTotal);
    }

    @Override
    public void setPersonalAnchorInfo(PersonalAnchorInfo response) {
        HomeViewUpdater.setPersonalAnchorInfo(this, response);
    }

    @Override
    public void getChannelAgentInfo(ChannelAgentInfo response) {
        HomeViewUpdater.getChannelAgentInfo(this, response);
    }

    @Override
    public void getChannelInviteList(String type, ArrayList list) {
        HomeViewUpdater.getChannelInviteList(this, type, list);
    }

    @Override
    public void getChannelInviteCount(String type, ChannelInviteCount count) {
        HomeViewUpdater.getChannelInviteCount(this, type, count);
    }

    @Override
    public void getNewestNotice(NewestNoticeBean newestNotice) {
        HomeViewUpdater.getNewestNotice(this, newestNotice);
    }

    @Override
    public void likeComment(BaseResponse baseResponse) {
        HomeViewUpdater.likeComment(this, baseResponse);
    }

    @Override
    public void checkAttent(BaseResponse baseResponse) {
        HomeViewUpdater.checkAttent(this, baseResponse);
    }

    @Override
    public void getAccount(AccountBean accountBean) {
        HomeViewUpdater.getAccount(this, accountBean);
    }

    @Override
    public void collectVideoforVideo(BaseResponse baseResponse) {
        HomeViewUpdater.collectVideoforVideo(this, baseResponse);
    }

    @Override
    public void likeVideoforVideo(BaseResponse baseResponse) {
        HomeViewUpdater.likeVideoforVideo(this, baseResponse);
    }

    @Override
    public void getDiamondList(String type, ArrayList list) {
        HomeViewUpdater.getDiamondList(this, type, list);
    }

    /**
     * Takes no data, so only this fragment is passed on.
     */
    @Override
    public void getHideView() {
        HomeViewUpdater.getHideView(this);
    }



    @Override
    public void getGoldList(ArrayList response) {
        HomeViewUpdater.getGoldList(this, response);
    }

    @Override
    public void getGuardInfo(BaseResponse response) {
        HomeViewUpdater.getGuardInfo(this, response);
    }

    /**
     * Passes on a single Banners object, while getHomePopAd and getHomeScrollAd pass a
     * BaseResponse.
     */
    @Override
    public void getPlayPageAd(Banners ad) {
        HomeViewUpdater.getPlayPageAd(this, ad);
    }

    @Override
    public void getShortVideoHotList(ArrayList response) {
        HomeViewUpdater.getShortVideoHotList(this, response);
    }

    @Override
    public void getConfigActivityList(ArrayList response) {
        HomeViewUpdater.getConfigActivityList(this, response);
    }

    /**
     * Last callback: the HomeRecData object is passed on exactly as received.
     */
    @Override
    public void getRecData(HomeRecData recData) {
        HomeViewUpdater.getRecData(this, recData);
    }
}
