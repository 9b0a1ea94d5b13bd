/*
 * Hosts a six-tab feed screen. initView builds six titles and six UserTrendsFragment pages, each
 * page's "type" argument being its index 0 to 5, and hands both lists to a TabFragmentAdapter on
 * the ViewPager. initTab then builds a MagicIndicator title strip from the same title list and
 * binds it to the pager. Changing page releases whatever player VideoViewManager holds under the
 * "VIDEO" tag. The publish button opens a popup whose three entries start FabuTrendActivity with
 * FLAG "1", "2" or "3". Except for the empty error and loading hooks, the HomeContract.View
 * callbacks pass their payload and this fragment to a static HomeViewUpdater method.
 */
package com.cymevio.comm.ui.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.dispatch.HomeViewUpdater;

import butterknife.BindView;
import butterknife.OnClick;

import com.dueeeke.videoplayer.player.VideoViewManager;
import com.example.zhouwei.library.CustomPopWindow;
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
import com.cymevio.comm.ui.act.FabuTrendActivity;
import com.cymevio.comm.ui.act.SearchActivity;
import com.cymevio.comm.ui.adapter.TabFragmentAdapter;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.widget.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class HomeTrendsFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View, View.OnClickListener {
    /**
     * Pager for the six pages, filled in by HomeTrendsFragment_ViewBinding before initView uses
     * it.
     */
    @BindView(R.id.viewPager)
    public ViewPager mViewPager;
    @BindView(R.id.rl_search)
    public RelativeLayout rl_search;
    @BindView(R.id.iv_fabu)
    public ImageView iv_fabu;
    @BindView(R.id.magic_indicator)
    public MagicIndicator magic_indicator;
    /**
     * Public flag read only by paseVideo: while it is true, which is its starting value, paseVideo
     * leaves the player alone.
     */
    public boolean action = true;
    /**
     * Spinner dialog that initView sets up as non-cancelable, both by back press and by touching
     * outside.
     */
    private ProgressDialog mDownloadProgressDialog;
    /**
     * Tab titles. Entry i labels the page at entry i of mFragments, and the navigator reads this
     * list through getTitles.
     */
    private ArrayList<LiveCategory> mTitles = new ArrayList<>();
    /**
     * Pages in tab order. The adapter gets this list together with mTitles, so the two must stay
     * the same length and order.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private TabFragmentAdapter mTabFragmentAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_trends;
    }


    @Override
    public void initView(View view) {
        // The titles are added in the same order as the fragments below, because the strip labels
        // tab i with mTitles.get(i) while the adapter shows mFragments.get(i) at that position.
        LiveCategory liveCategory = new LiveCategory();
        liveCategory.setTitle("关注");
        mTitles.add(liveCategory);
        LiveCategory liveCategory2 = new LiveCategory();
        liveCategory2.setTitle("推荐");
        mTitles.add(liveCategory2);
        LiveCategory liveCategory3 = new LiveCategory();
        liveCategory3.setTitle("最新");
        mTitles.add(liveCategory3);
        LiveCategory liveCategory4 = new LiveCategory();
        liveCategory4.setTitle("图文");
        mTitles.add(liveCategory4);
        LiveCategory liveCategory5 = new LiveCategory();
        liveCategory5.setTitle("短文");
        mTitles.add(liveCategory5);
        LiveCategory liveCategory6 = new LiveCategory();
        liveCategory6.setTitle("视频");
        mTitles.add(liveCategory6);


        // Every page is the same fragment class, told apart only by the "type" int in its
        // arguments: 0 for the first tab through 5 for the sixth.
        UserTrendsFragment homeTrendsFragment1 = new UserTrendsFragment();

        Bundle b1 = new Bundle();
        b1.putInt("type", 0);
        homeTrendsFragment1.setArguments(b1);
        mFragments.add(homeTrendsFragment1);

        UserTrendsFragment homeTrendsFragment2 = new UserTrendsFragment();

        Bundle b2 = new Bundle();
        b2.putInt("type", 1);
        homeTrendsFragment2.setArguments(b2);
        mFragments.add(homeTrendsFragment2);
        UserTrendsFragment homeTrendsFragment3 = new UserTrendsFragment();

        Bundle b3 = new Bundle();
        b3.putInt("type", 2);
        homeTrendsFragment3.setArguments(b3);
        mFragments.add(homeTrendsFragment3);
        UserTrendsFragment homeTrendsFragment4 = new UserTrendsFragment();

        Bundle b4 = new Bundle();
        b4.putInt("type", 3);
        homeTrendsFragment4.setArguments(b4);
        mFragments.add(homeTrendsFragment4);
        UserTrendsFragment homeTrendsFragment5 = new UserTrendsFragment();

        Bundle b5 = new Bundle();
        b5.putInt("type", 4);
        homeTrendsFragment5.setArguments(b5);
        mFragments.add(homeTrendsFragment5);

        UserTrendsFragment homeTrendsFragment6 = new UserTrendsFragment();

        Bundle b6 = new Bundle();
        b6.putInt("type", 5);
        homeTrendsFragment6.setArguments(b6);
        mFragments.add(homeTrendsFragment6);


        // The child fragment manager is used because these pages live inside this fragment rather
        // than directly in the activity.
        mTabFragmentAdapter = new TabFragmentAdapter(mFragments, mTitles, getChildFragmentManager(), getActivity());

        // The limit equals the page count (6). From any current page every other page is within
        // the limit, so none is destroyed and rebuilt when swiped away.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mViewPager.setAdapter(mTabFragmentAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {

                // Releasing on each selection stops the player registered under "VIDEO" whenever
                // the user lands on another tab. Players under other tags are not touched.
                VideoViewManager.instance().releaseByTag("VIDEO");


            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Only configured here: no method in this class calls show on the dialog.
        mDownloadProgressDialog = new ProgressDialog(getActivity());
        mDownloadProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDownloadProgressDialog.setCancelable(false);
        mDownloadProgressDialog.setCanceledOnTouchOutside(false);

        // initTab must run after setAdapter, since it binds the strip to mViewPager and then
        // selects page 1.
        initTab(view);

        // Search is bound here directly rather than through onClick, so it skips the isFastClick
        // and login checks used for the publish button.
        rl_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(),SearchActivity.class));
            }
        });

    }


    private void initTab(View view) {


        // Looks the indicator up again by the same id, replacing the reference the binding class
        // already stored in this field.
        magic_indicator = (MagicIndicator) view.findViewById(R.id.magic_indicator);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows mTitles, which holds 6 entries after initView. The null
                // branch would only matter if the list field were null, and the field initializer
                // prevents that.
                return getTitles(HomeTrendsFragment.this) == null ? 0 : getTitles(HomeTrendsFragment.this).size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView colorTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#000000"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#AC74FF"));
                colorTransitionPagerTitleView.setTextSize(22);
                // getTitles returns a raw list, so each element is cast back to LiveCategory to
                // read its title.
                colorTransitionPagerTitleView.setText(((LiveCategory) getTitles(HomeTrendsFragment.this).get(index)).getTitle());

                // The tap handler captures the final index, so tapping title i moves the pager to
                // page i, and the ViewPagerHelper binding then moves the highlight.
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no indicator view is drawn under the titles; only the title
                // colours and scale mark the selection.
                return null;
            }
        });
        magic_indicator.setNavigator(commonNavigator);

        // Links the strip to the pager so that swipes move the title highlight along with them.
        ViewPagerHelper.bind(magic_indicator, mViewPager);

        // Opens on the second tab, the first "type" 1 page, rather than the first. This is done
        // after binding so the strip starts with that title selected.
        mViewPager.setCurrentItem(1);
    }

    /**
     * Static accessor returning the raw, untyped title list. The navigator adapter above is its
     * only caller shown here.
     */
    public static ArrayList getTitles(HomeTrendsFragment homeTrendsFragment) {
        return homeTrendsFragment.mTitles;
    }


    @Override
    @OnClick({R.id.iv_fabu})
    public void onClick(View view) {


        // Drops taps that isFastClick flags as too quick a repeat, before any popup is inflated.
        if (isFastClick())
            return;
        switch (view.getId()) {


            // iv_fabu is the only id listed in @OnClick, and the binding class routes its clicks
            // here.
            case R.id.iv_fabu: {
                // The popup opens only when visitorIsLogin returns true. Otherwise the tap is
                // silently ignored here.
                if (!MyUserInstance.getInstance().visitorIsLogin())
                    return;
                CustomPopWindow popupWindow = null;
                // Inflated with a null parent because the popup window, not a view in this layout,
                // hosts the content.
                View contentView = LayoutInflater.from(getContext()).inflate(R.layout.custom_trends_popup, null);
                //处理popWindow 显示内容
                popupWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                        .setView(contentView)
                        .create()
                        .showAsDropDown(iv_fabu, 0, 0, Gravity.LEFT);

                InitPopWindow(contentView, popupWindow);
            }
            break;


        }
    }

    /**
     * Releases the "VIDEO" player only when action is false. With action left at true the call
     * does nothing, so callers must set the flag first.
     */
    public void paseVideo(){


        if(!action)
         VideoViewManager.instance().releaseByTag("VIDEO");

    }



    /**
     * Wires one shared listener to the three entries of the popup layout. The popup is dismissed
     * before the chosen activity starts, and the FLAG extra is the string "1", "2" or "3"
     * depending on the entry.
     */
    private void InitPopWindow(View contentView, CustomPopWindow popupWindow) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null)
                    popupWindow.dissmiss();
                switch (v.getId()) {


                    case R.id.ll_1:
                        startActivity(new Intent(getContext(), FabuTrendActivity.class).putExtra("FLAG","1"));
                        break;

                    case R.id.ll_2:

                        startActivity(new Intent(getContext(), FabuTrendActivity.class).putExtra("FLAG","2"));
                        break;
                    case R.id.ll_3:

                        startActivity(new Intent(getContext(), FabuTrendActivity.class).putExtra("FLAG","3"));

                        break;


                    // The listener is attached only to ll_1, ll_2 and ll_3, each with its own
                    // case, so this branch does nothing.
                    default:

                        break;
                }
            }
        };
        contentView.findViewById(R.id.ll_1).setOnClickListener(listener);
        contentView.findViewById(R.id.ll_2).setOnClickListener(listener);
        contentView.findViewById(R.id.ll_3).setOnClickListener(listener);
    }


    /**
     * Presenter errors are ignored on this screen: nothing is shown or logged.
     */
    @Override
    public void onError(Throwable e) {

    }

    /**
     * The loading hooks are empty, so presenter requests give no visible progress here.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * From here on, each view callback passes this fragment as the first argument, then its
     * payload if it has one, to one static HomeViewUpdater method and does nothing else itself.
     */
    @Override
    public void showMgs(String msg) {
        HomeViewUpdater.showSearchKeyword(this, msg);
    }

    @Override
    public void setAttentUser(ArrayList tList) {
        HomeViewUpdater.showNoticeList(this, tList);
    }

    @Override
    public void getDiamondList(String str, ArrayList tList) {
        HomeViewUpdater.showTagResults(this, str, tList);
    }

    @Override
    public void getNewestNotice(NewestNoticeBean newestNoticeBean) {
        HomeViewUpdater.showNewestNotice(this, newestNoticeBean);
    }

    @Override
    public void getChannelAgentInfo(ChannelAgentInfo channelAgentInfo) {
        HomeViewUpdater.showAgentInfo(this, channelAgentInfo);
    }

    @Override
    public void setInviteList(Invite list) {
        HomeViewUpdater.showInviteInfo(this, list);
    }

    @Override
    public void getCollection(ArrayList t) {
        HomeViewUpdater.showGiftList(this, t);
    }

    @Override
    public void getBankList(ArrayList tList) {
        HomeViewUpdater.showLiveRoomList(this, tList);
    }

    @Override
    public void getActivityList(ArrayList tList) {
        HomeViewUpdater.showCoinList(this, tList);
    }

    @Override
    public void getGoldList(ArrayList tList) {
        HomeViewUpdater.showCountryList(this, tList);
    }

    @Override
    public void getConfigActivityList(ArrayList tList) {
        HomeViewUpdater.showFeedList(this, tList);
    }

    @Override
    public void getDiamondTotal(String str, DiamondTotal diamondTotal) {
        HomeViewUpdater.showDiamondTotal(this, str, diamondTotal);
    }

    @Override
    public void getChannelInviteCount(String str, ChannelInviteCount channelInviteCount) {
        HomeViewUpdater.showInviteCount(this, str, channelInviteCount);
    }

    @Override
    public void getChannelInviteList(String str, ArrayList tList) {
        HomeViewUpdater.showSearchResults(this, str, tList);
    }

    @Override
    public void getTaglist(ArrayList tList) {
        HomeViewUpdater.showFansList(this, tList);
    }

    /**
     * One-argument overload of sendSuccess. The two-argument form further down, which also carries
     * a ChatGiftBean, goes to showGiftMessage instead.
     */
    @Override
    public void sendSuccess(String str) {
        HomeViewUpdater.showTopicName(this, str);
    }

    @Override
    public void getPlayPageAd(Banners banners) {
        HomeViewUpdater.showBanners(this, banners);
    }

    @Override
    public void getShortVideoDetail(ArrayList tList) {
        HomeViewUpdater.showAnchorList(this, tList);
    }

    @Override
    public void setUserInfo(UserRegist userRegist) {
        HomeViewUpdater.showRegistInfo(this, userRegist);
    }

    /**
     * A callback with no payload, so hideProgress receives only the fragment.
     */
    @Override
    public void deleteMyVideo() {
        HomeViewUpdater.hideProgress(this);
    }

    @Override
    public void setShortUserInfo(UserInfo userInfo) {
        HomeViewUpdater.showUserInfo(this, userInfo);
    }

    @Override
    public void getGuardianList(BaseResponse baseResponse) {
        HomeViewUpdater.showVerifyResult(this, baseResponse);
    }

    @Override
    public void setWatchInfo(UserRegist userRegist) {
        HomeViewUpdater.showRegistResult(this, userRegist);
    }

    @Override
    public void getCollectionShort(ArrayList t) {
        HomeViewUpdater.showTaskList(this, t);
    }

    @Override
    public void getUserWatchVideoLog(ArrayList tList) {
        HomeViewUpdater.showRoomList(this, tList);
    }

    @Override
    public void getHomePopAd(BaseResponse baseResponse) {
        HomeViewUpdater.showFollowResult(this, baseResponse);
    }

    @Override
    public void getTopicVideoList(ArrayList tList) {
        HomeViewUpdater.showOnlineList(this, tList);
    }

    @Override
    public void sendGiftSuccess() {
        HomeViewUpdater.showEmptyComment(this);
    }

    @Override
    public void getLivesByCategory(BaseResponse baseResponse) {
        HomeViewUpdater.showReportResult(this, baseResponse);
    }

    @Override
    public void addWatchLog(BaseResponse baseResponse) {
        HomeViewUpdater.showPayResult(this, baseResponse);
    }

    @Override
    public void buyGuard(BaseResponse baseResponse) {
        HomeViewUpdater.showUploadResult(this, baseResponse);
    }

    @Override
    public void getGuardInfo(BaseResponse baseResponse) {
        HomeViewUpdater.showProfileResult(this, baseResponse);
    }

    @Override
    public void deleteMyMoment() {
        HomeViewUpdater.hideRefresh(this);
    }

    @Override
    public void attentGroup(BaseResponse baseResponse) {
        HomeViewUpdater.showChargeResult(this, baseResponse);
    }

    @Override
    public void setManagedRooms(ArrayList tList) {
        HomeViewUpdater.showBlackList(this, tList);
    }

    /**
     * The RecommentVideo payload is passed on whole; any unpacking happens in showRecommendVideo.
     */
    @Override
    public void getHomeVideos(RecommentVideo recommentVideo) {
        HomeViewUpdater.showRecommendVideo(this, recommentVideo);
    }

    @Override
    public void getVideoListByTag(ArrayList tList) {
        HomeViewUpdater.showWatchList(this, tList);
    }

    @Override
    public void attentAnchor(BaseResponse baseResponse) {
        HomeViewUpdater.showCancelResult(this, baseResponse);
    }

    @Override
    public void getUserWatchShortVideoLog(ArrayList tList) {
        HomeViewUpdater.showPopularList(this, tList);
    }

    @Override
    public void getRechargeLog(ArrayList tList) {
        HomeViewUpdater.showVideoList(this, tList);
    }

    /**
     * Overload that also carries a ChatGiftBean; both values go on to showGiftMessage in the order
     * received.
     */
    @Override
    public void sendSuccess(String str, ChatGiftBean chatGiftBean) {
        HomeViewUpdater.showGiftMessage(this, str, chatGiftBean);
    }

    @Override
    public void getHomeScrollAd(BaseResponse baseResponse) {
        HomeViewUpdater.showAttentionResult(this, baseResponse);
    }

    /**
     * getVideoInfo and getVideoInfov2 further down take different payload types, Video and Video2,
     * and go to different updater methods, showVideo and showVideoTwo.
     */
    @Override
    public void getVideoInfo(Video video) {
        HomeViewUpdater.showVideo(this, video);
    }

    @Override
    public void checkAttent(BaseResponse baseResponse) {
        HomeViewUpdater.showLikeResult(this, baseResponse);
    }

    @Override
    public void getHotLives(BaseResponse baseResponse) {
        HomeViewUpdater.showCollectResult(this, baseResponse);
    }

    /**
     * Empty override: nothing is written into outState here, and the superclass's own state saving
     * is not called.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
    }

    @Override
    public void getNotice(ArrayList tList) {
        HomeViewUpdater.showMomentList(this, tList);
    }

    @Override
    public void getVideoList(ArrayList tList) {
        HomeViewUpdater.showSubscribeList(this, tList);
    }

    @Override
    public void setRoomManager(ArrayList tList) {
        HomeViewUpdater.showHistoryList(this, tList);
    }

    @Override
    public void getShortVideoHotList(ArrayList arrayList) {
        HomeViewUpdater.showShortVideoHotList(this, arrayList);
    }

    @Override
    public void collectMoment(BaseResponse baseResponse) {
        HomeViewUpdater.showCommentResult(this, baseResponse);
    }

    /**
     * No payload; only the fragment goes to showEmptyState.
     */
    @Override
    public void getHideView() {
        HomeViewUpdater.showEmptyState(this);
    }

    @Override
    public void getDriftButton(ArrayList tList) {
        HomeViewUpdater.showFilterList(this, tList);
    }

    @Override
    public void getList(BaseResponse baseResponse) {
        HomeViewUpdater.showGiftResult(this, baseResponse);
    }

    @Override
    public void collectVideoforVideo(BaseResponse baseResponse) {
        HomeViewUpdater.showReplyResult(this, baseResponse);
    }

    @Override
    public void likeVideoforVideo(BaseResponse baseResponse) {
        HomeViewUpdater.showUnlikeResult(this, baseResponse);
    }

    @Override
    public void getMomentListByTag(ArrayList tList) {
        HomeViewUpdater.showCategoryList(this, tList);
    }

    /**
     * The HomeRecData object is forwarded as received; this class reads none of its fields.
     */
    @Override
    public void getRecData(HomeRecData homeRecData) {
        HomeViewUpdater.showHomeRecommend(this, homeRecData);
    }

    @Override
    public void setAnchorWorks(ArrayList tList) {
        HomeViewUpdater.showMessageList(this, tList);
    }

    /**
     * The TuiJianTrend payload is passed on whole to showRecommendTrends.
     */
    @Override
    public void setTuiJianMoment(TuiJianTrend tuiJianTrend) {
        HomeViewUpdater.showRecommendTrends(this, tuiJianTrend);
    }

    @Override
    public void likeMoment(BaseResponse baseResponse) {
        HomeViewUpdater.showShareResult(this, baseResponse);
    }

    @Override
    public void getRandomList(BaseResponse baseResponse) {
        HomeViewUpdater.showBlockResult(this, baseResponse);
    }

    @Override
    public void getTopicList(ArrayList tList) {
        HomeViewUpdater.showGuestList(this, tList);
    }

    @Override
    public void setWithdrawlog_agent(ArrayList tList) {
        HomeViewUpdater.showNearbyList(this, tList);
    }

    @Override
    public void getHotTag(ArrayList tList) {
        HomeViewUpdater.showLiveList(this, tList);
    }

    @Override
    public void setWithdrawlog(ArrayList tList) {
        HomeViewUpdater.showHotAnchors(this, tList);
    }

    @Override
    public void setUserLike(ArrayList tList) {
        HomeViewUpdater.showFollowList(this, tList);
    }

    @Override
    public void setGroupInfo(Circle circle) {
        HomeViewUpdater.showCircleInfo(this, circle);
    }

    @Override
    public void setNotalk(ArrayList tList) {
        HomeViewUpdater.showLanguageList(this, tList);
    }

    @Override
    public void setGiftList(ArrayList tList) {
        HomeViewUpdater.showOrderList(this, tList);
    }

    /**
     * Video2 goes to showVideoTwo, which is kept apart from the Video path that getVideoInfo uses.
     */
    @Override
    public void getVideoInfov2(Video2 video) {
        HomeViewUpdater.showVideoTwo(this, video);
    }

    @Override
    public void setPersonalAnchorInfo(PersonalAnchorInfo anchorInfo) {
        HomeViewUpdater.showAnchorProfile(this, anchorInfo);
    }

    @Override
    public void setMoment(ArrayList tList) {
        HomeViewUpdater.showSquareList(this, tList);
    }

    /**
     * The unlock callbacks carry no payload. unlockFalseMoment, unlockMoment, unlockFalseVideo and
     * unlockVideo each pass only the fragment, to four different updater methods.
     */
    @Override
    public void unlockFalseMoment() {
        HomeViewUpdater.showNoMoreData(this);
    }

    @Override
    public void setProfitLog(ArrayList tList) {
        HomeViewUpdater.showPhotoList(this, tList);
    }

    @Override
    public void unlockMoment() {
        HomeViewUpdater.showRefreshDone(this);
    }

    @Override
    public void unlockFalseVideo() {
        HomeViewUpdater.hideBanners(this);
    }

    @Override
    public void setLivelog(ArrayList tList) {
        HomeViewUpdater.showRewardList(this, tList);
    }

    @Override
    public void unlockVideo() {
        HomeViewUpdater.finishLoading(this);
    }

    @Override
    public void setMomentDetail(ArrayList mrList) {
        HomeViewUpdater.showStickerList(this, mrList);
    }

    @Override
    public void likeComment(BaseResponse baseResponse) {
        HomeViewUpdater.showDeleteResult(this, baseResponse);
    }

    @Override
    public void setUpdateLoginInfo() {
        HomeViewUpdater.showEmptyHome(this);
    }

    @Override
    public void setMomentCommentReplys(ArrayList mrList) {
        HomeViewUpdater.showMusicList(this, mrList);
    }

    @Override
    public void setGroupPageList(ArrayList tList) {
        HomeViewUpdater.showInviteList(this, tList);
    }

    @Override
    public void getHotVideos(ArrayList tList) {
        HomeViewUpdater.showBannerList(this, tList);
    }

    /**
     * The TurnL8 payload is forwarded unchanged to showTurnInfo.
     */
    @Override
    public void turnL8(TurnL8 turnL8) {
        HomeViewUpdater.showTurnInfo(this, turnL8);
    }

    @Override
    public void setGroupList(ArrayList tList) {
        HomeViewUpdater.showAgentMembers(this, tList);
    }

    @Override
    public void unlikeMoment(UnlikeMomentBean unlikeMomentBean) {
        HomeViewUpdater.showUnlikeMoment(this, unlikeMomentBean);
    }

    /**
     * The AccountBean is forwarded unchanged to showAccount.
     */
    @Override
    public void getAccount(AccountBean accountBean) {
        HomeViewUpdater.showAccount(this, accountBean);
    }

    @Override
    public void getComments(BaseResponse baseResponse) {
        HomeViewUpdater.showComments(this, baseResponse);
    }

    @Override
    public void getListByTag(ArrayList tList) {
        HomeViewUpdater.showTagList(this, tList);
    }

    @Override
    public void getUserWatchTrendLog(ArrayList tList) {
        HomeViewUpdater.showTrendLog(this, tList);
    }

    @Override
    public void setListByUser(ArrayList tList) {
        HomeViewUpdater.showListByUser(this, tList);
    }

    /**
     * Last view callback. Like the rest, it passes the raw list straight to HomeViewUpdater.
     */
    @Override
    public void setMyshort(ArrayList tList) {
        HomeViewUpdater.showMyShort(this, tList);
    }
}
