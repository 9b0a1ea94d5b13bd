/*
 * Builds a tabbed video library screen: a scrollable title bar over a pager whose page 0 lists
 * favourites, page 1 recommended videos, and each later page one video category taken from the
 * user config. initView attaches a HomePresenter, then either builds the pager and the tab bar at
 * once or, if the config's category list is still missing, schedules a single attempt ten seconds
 * later that onDestroyView cancels. initViewPager must run before initTab, because the tab count
 * and titles come from list_titles and the opening selection of page 1 needs the adapter in place.
 * Changing page releases the shared player tagged VIDEO. Each HomeContract.View callback hands its
 * payload, with this fragment, to HomeViewUpdater.
 */
package com.cymevio.comm.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import app.dispatch.HomeViewUpdater;

import butterknife.BindView;
import butterknife.OnClick;

import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.belrotix.belrotix.utils.AppManager;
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
import com.cymevio.comm.model.entity.Videocategory;
import com.cymevio.comm.presenter.HomePresenter;
import com.cymevio.comm.ui.act.VideoCategoryActivity;
import com.cymevio.comm.ui.adapter.TextFragmentAdapter;
import com.cymevio.comm.util.MyUserInstance;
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

public class FilmLibraryFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {
    @BindView(R.id.magic_indicator)
    public MagicIndicator magic_indicator;
    @BindView(R.id.vp_film_library)
    public ConsecutiveViewPager vp_film_library;
    @BindView(R.id.RelativeLayout)
    public RelativeLayout relativeLayout;
    @BindView(R.id.rl_chose)
    public RelativeLayout rl_chose;

    /**
     * Pager pages, index-aligned with list_titles: entry i here is the page shown under title i,
     * so both lists must grow together and in the same order.
     */
    private List<Fragment> list_fragment = new ArrayList<>();
    private TextFragmentAdapter text_fragment_adapter;
    /**
     * Created only when initView finds the config missing; otherwise it stays null, which
     * onDestroyView checks before cancelling anything.
     */
    private Handler retry_handler;
    /**
     * Title strings copied from list_titles in the same order at the end of initViewPager.
     */
    private String[] titles;
    /**
     * Tab entries: the two local entries (favourites, recommended) first, then the config's
     * categories in config order.
     */
    private ArrayList<Videocategory> list_titles = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_file_librarys;
    }

    /**
     * Builds the title bar and links it to the pager. The navigator adapter reads list_titles each
     * time it asks for a count or title, so list_titles must already be filled by initViewPager.
     */
    private void initTab() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // With adjust mode off, each title keeps its own width and the bar scrolls sideways
        // instead of splitting the screen width evenly, which suits a variable number of
        // categories.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Tab count equals the number of entries in list_titles, which matches the pager's
                // page count because both lists are filled in step.
                return list_titles == null ? 0 : list_titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 7 dp width set below, whatever the
                // title's text width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 7));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setColors(Color.parseColor("#ffffff"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Titles are drawn black when idle and switch to the selected colour when their
                // page is current.
                MyScaleTransitionPagerTitleView title_view = new MyScaleTransitionPagerTitleView(context);
                title_view.setNormalColor(0xFF000000);
                title_view.setTextSize(15);
                title_view.setSelectedColor(Color.parseColor("#AC74FF"));
                // index stays within 0 to getCount() - 1 because the navigator asks only for that
                // many titles.
                title_view.setText(list_titles.get(index).getTitle());
                // index is final so the lambda can capture it; tapping title i moves the pager to
                // page i, which works only because titles and pages share indices.
                title_view.setOnClickListener((View v) -> vp_film_library.setCurrentItem(index));
                return title_view;
            }
        });
        magic_indicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator so the underline and
        // title highlight follow swipes.
        ViewPagerHelper.bind(magic_indicator, vp_film_library);
        // Opens on page 1, the recommended tab, not favourites at page 0; this needs the adapter
        // to hold at least two pages, which initViewPager guarantees by adding the two local pages
        // before any config category.
        vp_film_library.setCurrentItem(1);
    }

    /**
     * Fills list_fragment and list_titles in matching order. Example: with a config listing three
     * categories, both lists end with five entries (0 favourites, 1 recommended, 2 to 4 one
     * VideoFragment per category carrying that category's id), and the offscreen page limit
     * becomes 5.
     */
    private void initViewPager() {
        Fragment fragment = new VideoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 3);// type 3: favourites page, type 2: category page
        fragment.setArguments(bundle);
        list_fragment.add(fragment);
        // Favourites title for page 0; it is not part of the config, so it is given fixed id
        // values.
        Videocategory videocategory0 = new Videocategory();
        videocategory0.setTitle("收藏");
        videocategory0.setId("99");
        videocategory0.setIs_homenav("99");
        list_titles.add(videocategory0);

        // Recommended title for page 1, paired with the RecommentVideo1Fragment added right after
        // it.
        Videocategory videocategory = new Videocategory();
        videocategory.setTitle("推荐");
        videocategory.setId("98");
        videocategory.setIs_homenav("98");
        list_titles.add(videocategory);
        list_fragment.add(new RecommentVideo1Fragment());

        // Reached only after getUserConfig() and getVideo_category() were both checked non-null.
        // An empty category list still leaves the two local pages, so page 1 exists.
        ArrayList<Videocategory> video_category = MyUserInstance.getInstance().getUserConfig().getVideo_category();
        list_titles.addAll(video_category);
        // Each category page is a VideoFragment of type 2 whose categoryid argument is that
        // category's id, added in the same order as the titles just appended.
        for (int i = 0; i < video_category.size(); i++) {
            Fragment fragment1 = new VideoFragment();
            Bundle bundle1 = new Bundle();
            bundle1.putInt("type", 2);
            bundle1.putString("categoryid", video_category.get(i).getId());
            fragment1.setArguments(bundle1);
            list_fragment.add(fragment1);
        }
        titles = new String[list_titles.size()];
        for (int i = 0; i < list_titles.size(); i++) {
            titles[i] = list_titles.get(i).getTitle();
        }
        text_fragment_adapter = new TextFragmentAdapter(list_fragment, getChildFragmentManager());
        // Keeps every page alive off screen so swiping back never rebuilds a page; with N config
        // categories the limit is N + 2.
        vp_film_library.setOffscreenPageLimit(list_fragment.size());
        vp_film_library.setAdapter(text_fragment_adapter);//+2 是收藏fragment||推荐fragment

        vp_film_library.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int arg0) {
                // Selecting any page releases the player registered under the tag VIDEO, so
                // playback started on the previous page does not go on behind the new one.
                VideoViewManager.instance().releaseByTag("VIDEO");
            }
        });
    }

    /**
     * Attaches the presenter, then builds the pager and tab bar now or, if the category config is
     * absent, after one delayed check.
     */
    @Override
    public void initView(View view) {
        // presenter2 is created and attached on every initView, before any page exists, so
        // presenter results can reach the callbacks below.
        presenter2 = new HomePresenter();
        presenter2.attachView(this);
        // Both the config and its category list must be non-null, since initViewPager reads the
        // list without a null check.
        if (MyUserInstance.getInstance().getUserConfig() != null && MyUserInstance.getInstance().getUserConfig().getVideo_category() != null) {
            initViewPager();
            initTab();
        } else {
            // config not loaded yet: retry later
            retry_handler = new Handler();
            // Runs once after 10000 ms. If the config or its categories are still null then, it
            // returns and nothing schedules it again, so the pager and tab bar stay unbuilt for
            // this view.
            retry_handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Same two-level check as in initView, repeated because the config may still
                    // be missing when the delay ends.
                    if (MyUserInstance.getInstance().getUserConfig() == null || MyUserInstance.getInstance().getUserConfig().getVideo_category() == null) {
                        return;
                    }
                    initViewPager();
                    initTab();
                }
            }, 10000);
        }

    }

    /**
     * Clears any pending retry before the view goes away; the runnable would otherwise call
     * initViewPager and initTab on a destroyed view whose bound fields may already be null.
     */
    @Override
    public void onDestroyView() {
        if (retry_handler != null) {
            // A null token removes every callback and message posted to this handler, which here
            // is only the retry runnable.
            retry_handler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
    }

    /**
     * Only rl_chose is wired to this handler. A true isFastClick result returns early, and
     * VideoCategoryActivity opens through AppManager only when visitorIsLogin returns true.
     */
    @OnClick({R.id.rl_chose})
    public void onClick(View view) {
        if (isFastClick()) return;
        switch (view.getId()) {
            case R.id.rl_chose:
                if (MyUserInstance.getInstance().visitorIsLogin())
                    AppManager.getAppManager().startActivity(VideoCategoryActivity.class);
                break;
        }
    }

    /**
     * From here on, each HomeContract.View callback passes its payload and this fragment to
     * HomeViewUpdater; none of them reads or changes this fragment's fields directly.
     */
    @Override
    public void addWatchLog(BaseResponse baseResponse) {
        HomeViewUpdater.showPayResult(this, baseResponse);
    }

    @Override
    public void attentAnchor(BaseResponse baseResponse) {
        HomeViewUpdater.showCancelResult(this, baseResponse);
    }

    @Override
    public void attentGroup(BaseResponse baseResponse) {
        HomeViewUpdater.showChargeResult(this, baseResponse);
    }

    @Override
    public void buyGuard(BaseResponse baseResponse) {
        HomeViewUpdater.showUploadResult(this, baseResponse);
    }

    @Override
    public void checkAttent(BaseResponse baseResponse) {
        HomeViewUpdater.showLikeResult(this, baseResponse);
    }

    @Override
    public void collectMoment(BaseResponse baseResponse) {
        HomeViewUpdater.showCommentResult(this, baseResponse);
    }

    @Override
    public void collectVideoforVideo(BaseResponse baseResponse) {
        HomeViewUpdater.showReplyResult(this, baseResponse);
    }

    @Override
    public void deleteMyMoment() {
        // Callbacks without a payload pass only the fragment, so anything HomeViewUpdater does for
        // them depends on this fragment alone.
        HomeViewUpdater.hideRefresh(this);
    }

    @Override
    public void deleteMyVideo() {
        HomeViewUpdater.hideProgress(this);
    }

    @Override
    public void getAccount(AccountBean accountBean) {
        HomeViewUpdater.showAccountInfo(this, accountBean);
    }

    @Override
    public void getActivityList(ArrayList arrayList) {
        HomeViewUpdater.showCoinList(this, arrayList);
    }

    @Override
    public void getBankList(ArrayList arrayList) {
        HomeViewUpdater.showLiveRoomList(this, arrayList);
    }

    @Override
    public void getChannelAgentInfo(ChannelAgentInfo channelAgentInfo) {
        HomeViewUpdater.showAgentInfo(this, channelAgentInfo);
    }

    @Override
    public void getChannelInviteCount(String tag, ChannelInviteCount channelInviteCount) {
        // The presenter's tag string is passed through unchanged with the result, letting
        // HomeViewUpdater tell apart calls made for different tags.
        HomeViewUpdater.showInviteCount(this, tag, channelInviteCount);
    }

    @Override
    public void getChannelInviteList(String tag, ArrayList arrayList) {
        HomeViewUpdater.showSearchResults(this, tag, arrayList);
    }

    @Override
    public void getCollection(ArrayList arrayList) {
        HomeViewUpdater.showGiftList(this, arrayList);
    }

    @Override
    public void getCollectionShort(ArrayList arrayList) {
        HomeViewUpdater.showTaskList(this, arrayList);
    }

    @Override
    public void getComments(BaseResponse baseResponse) {
        HomeViewUpdater.showSettingResult(this, baseResponse);
    }

    @Override
    public void getConfigActivityList(ArrayList arrayList) {
        HomeViewUpdater.showFeedList(this, arrayList);
    }

    @Override
    public void getDiamondList(String tag, ArrayList arrayList) {
        HomeViewUpdater.showTagResults(this, tag, arrayList);
    }

    @Override
    public void getDiamondTotal(String tag, DiamondTotal diamondTotal) {
        HomeViewUpdater.showDiamondTotal(this, tag, diamondTotal);
    }

    @Override
    public void getDriftButton(ArrayList arrayList) {
        HomeViewUpdater.showFilterList(this, arrayList);
    }

    @Override
    public void getGoldList(ArrayList arrayList) {
        HomeViewUpdater.showCountryList(this, arrayList);
    }

    @Override
    public void getGuardInfo(BaseResponse baseResponse) {
        HomeViewUpdater.showProfileResult(this, baseResponse);
    }

    @Override
    public void getGuardianList(BaseResponse baseResponse) {
        HomeViewUpdater.showVerifyResult(this, baseResponse);
    }

    /**
     * No payload here either; the fragment alone is handed over.
     */
    @Override
    public void getHideView() {
        HomeViewUpdater.showEmptyState(this);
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
    public void getHomeVideos(RecommentVideo recommentVideo) {
        HomeViewUpdater.showRecommendVideo(this, recommentVideo);
    }

    @Override
    public void getHotLives(BaseResponse baseResponse) {
        HomeViewUpdater.showCollectResult(this, baseResponse);
    }

    @Override
    public void getHotTag(ArrayList arrayList) {
        HomeViewUpdater.showLiveList(this, arrayList);
    }

    @Override
    public void getHotVideos(ArrayList arrayList) {
        HomeViewUpdater.showBannerList(this, arrayList);
    }

    @Override
    public void getList(BaseResponse baseResponse) {
        HomeViewUpdater.showGiftResult(this, baseResponse);
    }

    @Override
    public void getListByTag(ArrayList arrayList) {
        HomeViewUpdater.showRankList(this, arrayList);
    }

    @Override
    public void getLivesByCategory(BaseResponse baseResponse) {
        HomeViewUpdater.showReportResult(this, baseResponse);
    }

    @Override
    public void getMomentListByTag(ArrayList arrayList) {
        HomeViewUpdater.showCategoryList(this, arrayList);
    }

    @Override
    public void getNewestNotice(NewestNoticeBean newestNoticeBean) {
        HomeViewUpdater.showNewestNotice(this, newestNoticeBean);
    }

    @Override
    public void getNotice(ArrayList arrayList) {
        HomeViewUpdater.showMomentList(this, arrayList);
    }

    @Override
    public void getPlayPageAd(Banners banners) {
        HomeViewUpdater.showBanners(this, banners);
    }

    @Override
    public void getRandomList(BaseResponse baseResponse) {
        HomeViewUpdater.showBlockResult(this, baseResponse);
    }

    @Override
    public void getRecData(HomeRecData homeRecData) {
        HomeViewUpdater.showHomeRecommend(this, homeRecData);
    }

    @Override
    public void getRechargeLog(ArrayList arrayList) {
        HomeViewUpdater.showVideoList(this, arrayList);
    }

    @Override
    public void getShortVideoDetail(ArrayList arrayList) {
        HomeViewUpdater.showAnchorList(this, arrayList);
    }

    @Override
    public void getShortVideoHotList(ArrayList arrayList) {
        HomeViewUpdater.showShortVideoHotList(this, arrayList);
    }

    @Override
    public void getTaglist(ArrayList arrayList) {
        HomeViewUpdater.showFansList(this, arrayList);
    }

    @Override
    public void getTopicList(ArrayList arrayList) {
        HomeViewUpdater.showGuestList(this, arrayList);
    }

    @Override
    public void getTopicVideoList(ArrayList arrayList) {
        HomeViewUpdater.showOnlineList(this, arrayList);
    }

    @Override
    public void getUserWatchShortVideoLog(ArrayList arrayList) {
        HomeViewUpdater.showPopularList(this, arrayList);
    }

    @Override
    public void getUserWatchTrendLog(ArrayList arrayList) {
        HomeViewUpdater.showFollowingList(this, arrayList);
    }

    @Override
    public void getUserWatchVideoLog(ArrayList arrayList) {
        HomeViewUpdater.showRoomList(this, arrayList);
    }

    /**
     * The two video-info callbacks take different types, Video and Video2, and go to separate
     * HomeViewUpdater methods.
     */
    @Override
    public void getVideoInfo(Video video) {
        HomeViewUpdater.showVideo(this, video);
    }

    @Override
    public void getVideoInfov2(Video2 videov2) {
        HomeViewUpdater.showVideoTwo(this, videov2);
    }

    @Override
    public void getVideoList(ArrayList arrayList) {
        HomeViewUpdater.showSubscribeList(this, arrayList);
    }

    @Override
    public void getVideoListByTag(ArrayList arrayList) {
        HomeViewUpdater.showWatchList(this, arrayList);
    }

    /**
     * Loading state is not shown on this screen; the presenter's hide request does nothing.
     */
    @Override
    public void hideLoading() {
    }

    @Override
    public void likeComment(BaseResponse baseResponse) {
        HomeViewUpdater.showDeleteResult(this, baseResponse);
    }

    @Override
    public void likeMoment(BaseResponse baseResponse) {
        HomeViewUpdater.showShareResult(this, baseResponse);
    }

    @Override
    public void likeVideoforVideo(BaseResponse baseResponse) {
        HomeViewUpdater.showUnlikeResult(this, baseResponse);
    }

    /**
     * Errors reported by the presenter cause no change on this screen.
     */
    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void sendGiftSuccess() {
        HomeViewUpdater.showEmptyComment(this);
    }

    /**
     * Overload taking only a string; the two-argument form below also carries a ChatGiftBean and
     * goes to a different updater method.
     */
    @Override
    public void sendSuccess(String str) {
        HomeViewUpdater.showTopicName(this, str);
    }

    /**
     * Both values are passed on together, in the order received.
     */
    @Override
    public void sendSuccess(String str, ChatGiftBean chatGiftBean) {
        HomeViewUpdater.showGiftMessage(this, str, chatGiftBean);
    }

    @Override
    public void setAnchorWorks(ArrayList arrayList) {
        HomeViewUpdater.showMessageList(this, arrayList);
    }

    @Override
    public void setAttentUser(ArrayList arrayList) {
        HomeViewUpdater.showNoticeList(this, arrayList);
    }

    @Override
    public void setGiftList(ArrayList arrayList) {
        HomeViewUpdater.showOrderList(this, arrayList);
    }

    @Override
    public void setGroupInfo(Circle circle) {
        HomeViewUpdater.showCircleInfo(this, circle);
    }

    @Override
    public void setGroupList(ArrayList arrayList) {
        HomeViewUpdater.showAgentMembers(this, arrayList);
    }

    @Override
    public void setGroupPageList(ArrayList arrayList) {
        HomeViewUpdater.showInviteList(this, arrayList);
    }

    @Override
    public void setInviteList(Invite invite) {
        HomeViewUpdater.showInviteInfo(this, invite);
    }

    @Override
    public void setListByUser(ArrayList arrayList) {
        HomeViewUpdater.showRecordList(this, arrayList);
    }

    @Override
    public void setLivelog(ArrayList arrayList) {
        HomeViewUpdater.showRewardList(this, arrayList);
    }

    @Override
    public void setManagedRooms(ArrayList arrayList) {
        HomeViewUpdater.showBlackList(this, arrayList);
    }

    @Override
    public void setMoment(ArrayList arrayList) {
        HomeViewUpdater.showSquareList(this, arrayList);
    }

    @Override
    public void setMomentCommentReplys(ArrayList arrayList) {
        HomeViewUpdater.showMusicList(this, arrayList);
    }

    @Override
    public void setMomentDetail(ArrayList arrayList) {
        HomeViewUpdater.showStickerList(this, arrayList);
    }

    @Override
    public void setMyshort(ArrayList arrayList) {
        HomeViewUpdater.showCityList(this, arrayList);
    }

    @Override
    public void setNotalk(ArrayList arrayList) {
        HomeViewUpdater.showLanguageList(this, arrayList);
    }

    @Override
    public void setPersonalAnchorInfo(PersonalAnchorInfo personalAnchorInfo) {
        HomeViewUpdater.showAnchorProfile(this, personalAnchorInfo);
    }

    @Override
    public void setProfitLog(ArrayList arrayList) {
        HomeViewUpdater.showPhotoList(this, arrayList);
    }

    @Override
    public void setRoomManager(ArrayList arrayList) {
        HomeViewUpdater.showHistoryList(this, arrayList);
    }

    @Override
    public void setShortUserInfo(UserInfo userInfo) {
        HomeViewUpdater.showUserInfo(this, userInfo);
    }

    @Override
    public void setTuiJianMoment(TuiJianTrend tuiJianTrend) {
        HomeViewUpdater.showRecommendTrends(this, tuiJianTrend);
    }

    @Override
    public void setUpdateLoginInfo() {
        HomeViewUpdater.showEmptyHome(this);
    }

    @Override
    public void setUserInfo(UserRegist userRegist) {
        HomeViewUpdater.showRegistInfo(this, userRegist);
    }

    @Override
    public void setUserLike(ArrayList arrayList) {
        HomeViewUpdater.showFollowList(this, arrayList);
    }

    @Override
    public void setWatchInfo(UserRegist userRegist) {
        HomeViewUpdater.showRegistResult(this, userRegist);
    }

    @Override
    public void setWithdrawlog(ArrayList arrayList) {
        HomeViewUpdater.showHotAnchors(this, arrayList);
    }

    @Override
    public void setWithdrawlog_agent(ArrayList arrayList) {
        HomeViewUpdater.showNearbyList(this, arrayList);
    }

    /**
     * Counterpart of hideLoading: the presenter's show request also does nothing here.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void showMgs(String str) {
        HomeViewUpdater.showSearchKeyword(this, str);
    }

    /**
     * The TurnL8 payload is passed on as received.
     */
    @Override
    public void turnL8(TurnL8 turnL8) {
        HomeViewUpdater.showTurnInfo(this, turnL8);
    }

    @Override
    public void unlikeMoment(UnlikeMomentBean unlikeMomentBean) {
        HomeViewUpdater.showUnlikeMoment(this, unlikeMomentBean);
    }

    @Override
    public void unlockFalseMoment() {
        HomeViewUpdater.showNoMoreData(this);
    }

    @Override
    public void unlockFalseVideo() {
        HomeViewUpdater.hideBanners(this);
    }

    @Override
    public void unlockMoment() {
        HomeViewUpdater.showRefreshDone(this);
    }

    /**
     * Last of the no-payload callbacks; like the others it passes only the fragment.
     */
    @Override
    public void unlockVideo() {
        HomeViewUpdater.finishLoading(this);
    }
}
