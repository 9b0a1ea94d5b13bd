/*
 * Builds a search screen of five tabbed pages. initView registers the keyboard search action, then
 * initIndicator fills mTitles and draws the title strip, initFragments fills mFragments, and a
 * TabFragmentAdapter pairs the two lists by index inside the ViewPager. When the user submits
 * text, the same string goes to the search method of each of the five fragment fields, which are
 * set only once initFragments has run. The remaining methods implement HomeContract.View by
 * passing this activity and the received value straight to a static method on HomeViewUpdater, so
 * the presenter's results reach the UI through that class rather than through this one.
 */
package com.cymevio.comm.ui.act;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dispatch.HomeViewUpdater;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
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
import com.cymevio.comm.ui.adapter.TabFragmentAdapter;
import com.cymevio.comm.ui.fragment.AttentUserFragment;
import com.cymevio.comm.ui.fragment.HotFragment;
import com.cymevio.comm.ui.fragment.SearchStateFragment;
import com.cymevio.comm.ui.fragment.ShortVideoListFragment;
import com.cymevio.comm.ui.fragment.UserTrendsFragment;
import com.cymevio.comm.util.ToastUtils;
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
 * 搜索页面
 */
public class SearchActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {
    /**
     * Clear button. Its click listener in initView empties et_search without touching the results
     * the fragments already show.
     */
    @BindView(R.id.iv_2)
    public ImageView iv_2;
    /**
     * Search input. Its IME search action is the only place in this class that starts a search.
     */
    @BindView(R.id.et_search)
    public EditText et_search;
    @BindView(R.id.tv_cancel)
    public TextView tv_cancel;
    @BindView(R.id.rl_null)
    public RelativeLayout rl_null;
    /**
     * Tab strip above the pager. initIndicator gives it a CommonNavigator and binds it to
     * mViewPager.
     */
    @BindView(R.id.magic_indicator)
    public MagicIndicator magic_indicator;
    /**
     * Wraps the pager, but initView turns off both refresh and load-more on it, so it neither
     * pulls nor pages content itself.
     */
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Hosts mFragments. Its current item and the indicator's selected tab stay in step through
     * ViewPagerHelper.bind in initIndicator.
     */
    @BindView(R.id.viewPager)
    public ViewPager mViewPager;
    /**
     * Read once, in initFragments, as the "keyword" argument of userTrendsFragment. Later searches
     * reach that fragment through search(), not through this field.
     */
    public String keyword = "";
    /**
     * Tab titles. Position i here labels page i of mFragments, so both lists must be filled in the
     * same order and hold the same number of entries, five each.
     */
    private ArrayList<LiveCategory> mTitles = new ArrayList<>();
    public AttentUserFragment attentUserFragment;
    public UserTrendsFragment userTrendsFragment;
    public ShortVideoListFragment shortVideoListFragment;
    public HotFragment hotFragment;
    private TabFragmentAdapter mTabFragmentAdapter;
    /**
     * Pages of the ViewPager in tab order. Only initFragments fills it, and that must happen
     * before the adapter is built from it.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Kept, like the other fragment fields, so the search listener can call search() on the exact
     * instance placed in the pager.
     */
    public SearchStateFragment searchStateFragment;

    @Override
    public int getLayoutId() {
        return R.layout.search_activity;
    }

    @Override
    public void initData() {

    }

    /**
     * Creates the five pages in the same order as the titles added in initIndicator.
     * UserTrendsFragment gets type 13 plus the current keyword, ShortVideoListFragment gets type
     * 3, and 2 and "3" go to the HotFragment and AttentUserFragment constructors as given. Each
     * instance is stored in a field as well as in mFragments, so the search listener can reach it.
     */
    private void initFragments() {
        searchStateFragment = new SearchStateFragment();
        mFragments.add(searchStateFragment);
        userTrendsFragment = new UserTrendsFragment();
        Bundle args = new Bundle();
        args.putInt("type", 13);
        args.putString("keyword", keyword);
        userTrendsFragment.setArguments(args);
        mFragments.add(userTrendsFragment);
        shortVideoListFragment = new ShortVideoListFragment();
        Bundle args1 = new Bundle();
        args1.putInt("type", 3);
        shortVideoListFragment.setArguments(args1);
        mFragments.add(shortVideoListFragment);
        hotFragment = new HotFragment(2);
        mFragments.add(hotFragment);
        attentUserFragment = new AttentUserFragment("3");
        mFragments.add(attentUserFragment);
    }

    private void initIndicator() {
        //添加数据源
        mTitles.add(new LiveCategory("视频"));
        mTitles.add(new LiveCategory("动态"));
        mTitles.add(new LiveCategory("短视频"));
        mTitles.add(new LiveCategory("直播"));
        mTitles.add(new LiveCategory("用户"));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows mTitles, which holds five entries after the adds above.
                // The null check yields 0 tabs instead of throwing.
                return mTitles == null ? 0 : mTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 13dp width set next rather than at
                // the title's text width. The 3dp radius rounds its ends.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 13));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setColors(Color.parseColor("#AC74FF"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // One title view is built per index, read from mTitles, so index stays below
                // getCount().
                ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                // The normal and selected colours are both black, so text colour does not mark the
                // selected tab.
                titleView.setNormalColor(Color.parseColor("#000000"));
                titleView.setSelectedColor(Color.parseColor("#000000"));
                titleView.setTextSize(20);
                titleView.setText(mTitles.get(index).getTitle());
                // index is final, so each title's listener jumps to its own page. The page change
                // then flows back to the strip through the ViewPagerHelper binding below.
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

        });
        magic_indicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator, so both swiping and
        // tapping a title (which sets the page) move the underline.
        ViewPagerHelper.bind(magic_indicator, mViewPager);

        // The title container is read only after setNavigator, which attaches the navigator to the
        // indicator and lays out its titles.
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A ColorDrawable with no colour set is transparent. This one overrides only its intrinsic
        // width, to 20dp, and shows only between titles (SHOW_DIVIDER_MIDDLE). The result is 20dp
        // of empty space between adjacent tabs, with none before the first tab or after the last.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(SearchActivity.this, 20);
            }
        });
    }

    /**
     * Returns the activity's own mTitles list as a raw ArrayList, not a copy. Changes made through
     * it alter the list that the tab strip and the adapter count from.
     */
    public static ArrayList getTitles(SearchActivity searchActivity) {
        return searchActivity.mTitles;
    }

    @Override
    public void initView() {
        hideTitle(true);
        // The listener is registered before initFragments sets the fragment fields. That order
        // works because the listener can only fire on a user action after initView has finished.
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 判断是否是搜索键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Only exact emptiness is rejected. Text made only of spaces, e.g. "  ",
                    // passes and is sent to every fragment as typed.
                    if (et_search.getText().toString().equals("")){
                        ToastUtils.showT("请输入搜索内容");
                    }else{
                        // The text is read from the field for each call and sent to all five
                        // fragments in this order. Every tab then holds results for the same
                        // query, not only the visible one.
                        userTrendsFragment.search(et_search.getText().toString());
                        shortVideoListFragment.search(et_search.getText().toString());
                        hotFragment.search(et_search.getText().toString());
                        attentUserFragment.search(et_search.getText().toString());
                        searchStateFragment.search(et_search.getText().toString());
                        // After a search, if an input method is active, toggleSoftInput flips the
                        // keyboard's visibility. With the keyboard open after typing, this hides
                        // it.
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        if(imm.isActive()){
                            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                    }
                }
                // Returning false tells the editor the action was not consumed, so its default
                // handling still runs afterwards.
                return false;
            }
        });
        // initIndicator and initFragments must both run before the adapter below is created, so
        // that mTitles and mFragments already hold all five entries.
        initIndicator();
        initFragments();
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        //初始化ViewPager
        mTabFragmentAdapter = new TabFragmentAdapter(mFragments, mTitles, getSupportFragmentManager(), this);
        // A limit equal to the page count, 5, keeps every other page alive while the user switches
        // tabs. The fragments that received a search therefore keep their results.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mViewPager.setAdapter(mTabFragmentAdapter);
        // Opens on page 0, the SearchStateFragment, labelled with the first title.
        mViewPager.setCurrentItem(0);
        iv_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                et_search.setText("");
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void showMgs(String msg) {
        // From here on each HomeContract.View callback only forwards. It passes this activity and
        // its argument unchanged to one static HomeViewUpdater method. The pairing is set by the
        // code below, not by matching names, so to change what a callback shows, change the
        // updater method it calls.
        HomeViewUpdater.showSearchKeyword(SearchActivity.this, msg);
    }

    @Override
    public void unlockVideo() {
        // Callbacks that take no argument pass only the activity.
        HomeViewUpdater.finishLoading(SearchActivity.this);
    }

    @Override
    public void unlockFalseVideo() {
        HomeViewUpdater.hideBanners(SearchActivity.this);
    }

    /**
     * List callbacks take a raw ArrayList and pass it on without checking its element type.
     */
    @Override
    public void getVideoList(ArrayList arrayList) {
        HomeViewUpdater.showSubscribeList(SearchActivity.this, arrayList);
    }

    @Override
    public void getVideoListByTag(ArrayList arrayList) {
        HomeViewUpdater.showWatchList(SearchActivity.this, arrayList);
    }

    @Override
    public void getHotVideos(ArrayList arrayList) {
        HomeViewUpdater.showBannerList(SearchActivity.this, arrayList);
    }

    @Override
    public void getHotTag(ArrayList arrayList) {
        HomeViewUpdater.showLiveList(SearchActivity.this, arrayList);
    }

    @Override
    public void sendSuccess(String s) {
        // This is the one-argument sendSuccess. The two-argument overload further down goes to a
        // different updater method, and Java picks between them by parameter count.
        HomeViewUpdater.showTopicName(SearchActivity.this, s);
    }

    @Override
    public void getUserWatchVideoLog(ArrayList arrayList) {
        HomeViewUpdater.showRoomList(SearchActivity.this, arrayList);
    }

    @Override
    public void getRecData(HomeRecData homeRecData) {
        HomeViewUpdater.showHomeRecommend(SearchActivity.this, homeRecData);
    }

    @Override
    public void getDriftButton(ArrayList shortUserBeans) {
        HomeViewUpdater.showFilterList(SearchActivity.this, shortUserBeans);
    }

    @Override
    public void checkAttent(BaseResponse baseResponse) {
        HomeViewUpdater.showLikeResult(SearchActivity.this, baseResponse);
    }

    @Override
    public void setShortUserInfo(UserInfo userInfo) {
        HomeViewUpdater.showUserInfo(SearchActivity.this, userInfo);
    }

    @Override
    public void setPersonalAnchorInfo(PersonalAnchorInfo shortUserBean) {
        HomeViewUpdater.showAnchorProfile(SearchActivity.this, shortUserBean);
    }

    @Override
    public void getAccount(AccountBean accountBean) {
        HomeViewUpdater.showAccountInfo(SearchActivity.this, accountBean);
    }

    @Override
    public void getPlayPageAd(Banners result) {
        HomeViewUpdater.showBanners(SearchActivity.this, result);
    }

    @Override
    public void setAttentUser(ArrayList arrayList) {
        HomeViewUpdater.showNoticeList(SearchActivity.this, arrayList);
    }

    @Override
    public void setAnchorWorks(ArrayList arrayList) {
        HomeViewUpdater.showMessageList(SearchActivity.this, arrayList);
    }

    @Override
    public void getTopicList(ArrayList circles) {
        HomeViewUpdater.showGuestList(SearchActivity.this, circles);
    }

    @Override
    public void setTuiJianMoment(TuiJianTrend result) {
        HomeViewUpdater.showRecommendTrends(SearchActivity.this, result);
    }

    @Override
    public void getHomePopAd(BaseResponse baseResponse) {
        HomeViewUpdater.showFollowResult(SearchActivity.this, baseResponse);
    }

    @Override
    public void getNotice(ArrayList arrayList) {
        HomeViewUpdater.showMomentList(SearchActivity.this, arrayList);
    }

    /**
     * Takes a Video2 and goes to showVideoTwo, while getVideoInfo further down takes a Video and
     * goes to showVideo, so the two are separate paths.
     */
    @Override
    public void getVideoInfov2(Video2 video) {
        HomeViewUpdater.showVideoTwo(SearchActivity.this, video);
    }

    @Override
    public void getHomeVideos(RecommentVideo video) {
        HomeViewUpdater.showRecommendVideo(SearchActivity.this, video);
    }

    @Override
    public void getListByTag(ArrayList arrayList) {
        HomeViewUpdater.showRankList(SearchActivity.this, arrayList);
    }

    @Override
    public void getUserWatchTrendLog(ArrayList arrayList) {
        HomeViewUpdater.showFollowingList(SearchActivity.this, arrayList);
    }

    @Override
    public void setMoment(ArrayList arrayList) {
        HomeViewUpdater.showSquareList(SearchActivity.this, arrayList);
    }

    @Override
    public void getMomentListByTag(ArrayList arrayList) {
        HomeViewUpdater.showCategoryList(SearchActivity.this, arrayList);
    }

    @Override
    public void unlockMoment() {
        HomeViewUpdater.showRefreshDone(SearchActivity.this);
    }

    @Override
    public void unlockFalseMoment() {
        HomeViewUpdater.showNoMoreData(SearchActivity.this);
    }

    @Override
    public void setMomentCommentReplys(ArrayList arrayList) {
        HomeViewUpdater.showMusicList(SearchActivity.this, arrayList);
    }

    @Override
    public void setMomentDetail(ArrayList arrayList) {
        HomeViewUpdater.showStickerList(SearchActivity.this, arrayList);
    }

    /**
     * Callbacks that receive a BaseResponse hand over the whole response object; this class checks
     * no status before forwarding it.
     */
    @Override
    public void getLivesByCategory(BaseResponse baseResponse) {
        HomeViewUpdater.showReportResult(SearchActivity.this, baseResponse);
    }

    @Override
    public void getHotLives(BaseResponse baseResponse) {
        HomeViewUpdater.showCollectResult(SearchActivity.this, baseResponse);
    }

    @Override
    public void getTaglist(ArrayList arrayList) {
        HomeViewUpdater.showFansList(SearchActivity.this, arrayList);
    }

    @Override
    public void getUserWatchShortVideoLog(ArrayList arrayList) {
        HomeViewUpdater.showPopularList(SearchActivity.this, arrayList);
    }

    @Override
    public void getVideoInfo(Video video) {
        HomeViewUpdater.showVideo(SearchActivity.this, video);
    }

    @Override
    public void getShortVideoDetail(ArrayList shortVideoBeans) {
        HomeViewUpdater.showAnchorList(SearchActivity.this, shortVideoBeans);
    }

    @Override
    public void sendGiftSuccess() {
        HomeViewUpdater.showEmptyComment(SearchActivity.this);
    }

    @Override
    public void deleteMyVideo() {
        HomeViewUpdater.hideProgress(SearchActivity.this);
    }

    @Override
    public void getGuardInfo(BaseResponse baseResponse) {
        HomeViewUpdater.showProfileResult(SearchActivity.this, baseResponse);
    }

    @Override
    public void buyGuard(BaseResponse baseResponse) {
        HomeViewUpdater.showUploadResult(SearchActivity.this, baseResponse);
    }

    @Override
    public void attentGroup(BaseResponse baseResponse) {
        HomeViewUpdater.showChargeResult(SearchActivity.this, baseResponse);
    }

    @Override
    public void getGuardianList(BaseResponse baseResponse) {
        HomeViewUpdater.showVerifyResult(SearchActivity.this, baseResponse);
    }

    @Override
    public void getShortVideoHotList(ArrayList shortVideoBeans) {
        HomeViewUpdater.showHotShortVideos(SearchActivity.this, shortVideoBeans);
    }

    @Override
    public void addWatchLog(BaseResponse baseResponse) {
        HomeViewUpdater.showPayResult(SearchActivity.this, baseResponse);
    }

    @Override
    public void attentAnchor(BaseResponse baseResponse) {
        HomeViewUpdater.showCancelResult(SearchActivity.this, baseResponse);
    }

    @Override
    public void getList(BaseResponse baseResponse) {
        HomeViewUpdater.showGiftResult(SearchActivity.this, baseResponse);
    }

    @Override
    public void setGiftList(ArrayList arrayList) {
        HomeViewUpdater.showOrderList(SearchActivity.this, arrayList);
    }

    @Override
    public void getRandomList(BaseResponse baseResponse) {
        HomeViewUpdater.showBlockResult(SearchActivity.this, baseResponse);
    }

    @Override
    public void getTopicVideoList(ArrayList arrayList) {
        HomeViewUpdater.showOnlineList(SearchActivity.this, arrayList);
    }

    @Override
    public void getActivityList(ArrayList homeActivityBeans) {
        HomeViewUpdater.showCoinList(SearchActivity.this, homeActivityBeans);
    }

    @Override
    public void getBankList(ArrayList arrayList) {
        HomeViewUpdater.showLiveRoomList(SearchActivity.this, arrayList);
    }

    @Override
    public void getNewestNotice(NewestNoticeBean noticeBean) {
        HomeViewUpdater.showNewestNotice(SearchActivity.this, noticeBean);
    }

    @Override
    public void setMyshort(ArrayList arrayList) {
        HomeViewUpdater.showCityList(SearchActivity.this, arrayList);
    }

    @Override
    public void setListByUser(ArrayList arrayList) {
        HomeViewUpdater.showRecordList(SearchActivity.this, arrayList);
    }

    @Override
    public void setUserLike(ArrayList arrayList) {
        HomeViewUpdater.showFollowList(SearchActivity.this, arrayList);
    }

    @Override
    public void getRechargeLog(ArrayList arrayList) {
        HomeViewUpdater.showVideoList(SearchActivity.this, arrayList);
    }

    @Override
    public void setUpdateLoginInfo() {
        HomeViewUpdater.updateLoginInfo(SearchActivity.this);
    }

    @Override
    public void setUserInfo(UserRegist userInfo) {
        HomeViewUpdater.showRegistInfo(SearchActivity.this, userInfo);
    }

    @Override
    public void setWatchInfo(UserRegist userRegist) {
        HomeViewUpdater.showRegistResult(SearchActivity.this, userRegist);
    }

    @Override
    public void setManagedRooms(ArrayList arrayList) {
        HomeViewUpdater.showBlackList(SearchActivity.this, arrayList);
    }

    @Override
    public void getCollection(ArrayList arrayList) {
        HomeViewUpdater.showGiftList(SearchActivity.this, arrayList);
    }

    @Override
    public void turnL8(TurnL8 turnL8) {
        HomeViewUpdater.showTurnInfo(SearchActivity.this, turnL8);
    }

    @Override
    public void getCollectionShort(ArrayList arrayList) {
        HomeViewUpdater.showTaskList(SearchActivity.this, arrayList);
    }

    @Override
    public void deleteMyMoment() {
        HomeViewUpdater.hideRefresh(SearchActivity.this);
    }

    @Override
    public void getComments(BaseResponse baseResponse) {
        HomeViewUpdater.showSettingResult(SearchActivity.this, baseResponse);
    }

    /**
     * Both diamond callbacks pass the type string through unchanged alongside the data, so the
     * updater receives the presenter's value as is.
     */
    @Override
    public void getDiamondTotal(String type, DiamondTotal diamondTotal) {
        HomeViewUpdater.showDiamondTotal(SearchActivity.this, type, diamondTotal);
    }

    @Override
    public void getDiamondList(String type, ArrayList arrayList) {
        HomeViewUpdater.showTagResults(SearchActivity.this, type, arrayList);
    }

    @Override
    public void setWithdrawlog_agent(ArrayList arrayList) {
        HomeViewUpdater.showNearbyList(SearchActivity.this, arrayList);
    }

    /**
     * Same pattern as the diamond callbacks: type is forwarded untouched together with the invite
     * count or the invite list.
     */
    @Override
    public void getChannelInviteCount(String type, ChannelInviteCount count) {
        HomeViewUpdater.showInviteCount(SearchActivity.this, type, count);
    }

    @Override
    public void getChannelInviteList(String type, ArrayList arrayList) {
        HomeViewUpdater.showSearchResults(SearchActivity.this, type, arrayList);
    }

    @Override
    public void getChannelAgentInfo(ChannelAgentInfo shortUserBean) {
        HomeViewUpdater.showAgentInfo(SearchActivity.this, shortUserBean);
    }

    @Override
    public void getConfigActivityList(ArrayList homeActivityBeans) {
        HomeViewUpdater.showFeedList(SearchActivity.this, homeActivityBeans);
    }

    @Override
    public void getHomeScrollAd(BaseResponse baseResponse) {
        HomeViewUpdater.showAttentionResult(SearchActivity.this, baseResponse);
    }

    @Override
    public void collectVideoforVideo(BaseResponse baseResponse) {
        HomeViewUpdater.showReplyResult(SearchActivity.this, baseResponse);
    }

    @Override
    public void likeVideoforVideo(BaseResponse baseResponse) {
        HomeViewUpdater.showUnlikeResult(SearchActivity.this, baseResponse);
    }

    /**
     * This two-argument overload of sendSuccess forwards both the text and the ChatGiftBean in one
     * call to showGiftMessage.
     */
    @Override
    public void sendSuccess(String s, ChatGiftBean chatGiftBean) {
        HomeViewUpdater.showGiftMessage(SearchActivity.this, s, chatGiftBean);
    }

    @Override
    public void setNotalk(ArrayList arrayList) {
        HomeViewUpdater.showLanguageList(SearchActivity.this, arrayList);
    }

    @Override
    public void setRoomManager(ArrayList arrayList) {
        HomeViewUpdater.showHistoryList(SearchActivity.this, arrayList);
    }

    @Override
    public void setInviteList(Invite invite) {
        HomeViewUpdater.showInviteInfo(SearchActivity.this, invite);
    }

    @Override
    public void getGoldList(ArrayList arrayList) {
        HomeViewUpdater.showCountryList(SearchActivity.this, arrayList);
    }

    @Override
    public void setLivelog(ArrayList arrayList) {
        HomeViewUpdater.showRewardList(SearchActivity.this, arrayList);
    }

    /**
     * Forwards with no data, like the other callbacks that take no argument.
     */
    @Override
    public void getHideView() {
        HomeViewUpdater.showEmptyState(SearchActivity.this);
    }

    @Override
    public void setGroupPageList(ArrayList arrayList) {
        HomeViewUpdater.showInviteList(SearchActivity.this, arrayList);
    }

    @Override
    public void setGroupInfo(Circle circle) {
        HomeViewUpdater.showCircleInfo(SearchActivity.this, circle);
    }

    @Override
    public void setGroupList(ArrayList arrayList) {
        HomeViewUpdater.showAgentMembers(SearchActivity.this, arrayList);
    }

    @Override
    public void setWithdrawlog(ArrayList arrayList) {
        HomeViewUpdater.showHotAnchors(SearchActivity.this, arrayList);
    }

    @Override
    public void setProfitLog(ArrayList arrayList) {
        HomeViewUpdater.showPhotoList(SearchActivity.this, arrayList);
    }

    /**
     * Takes an UnlikeMomentBean rather than the BaseResponse used by most result callbacks, and
     * forwards it as is.
     */
    @Override
    public void unlikeMoment(UnlikeMomentBean baseResponse) {
        HomeViewUpdater.showUnlikeMoment(SearchActivity.this, baseResponse);
    }

    @Override
    public void onError(Throwable error) {
    }

    /**
     * The last three callbacks follow the same BaseResponse forwarding pattern, each to its own
     * updater method.
     */
    @Override
    public void likeComment(BaseResponse baseResponse) {
        HomeViewUpdater.showDeleteResult(SearchActivity.this, baseResponse);
    }

    @Override
    public void likeMoment(BaseResponse baseResponse) {
        HomeViewUpdater.showShareResult(SearchActivity.this, baseResponse);
    }

    @Override
    public void collectMoment(BaseResponse baseResponse) {
        HomeViewUpdater.showCommentResult(SearchActivity.this, baseResponse);
    }
}
