/*
 * Shows the video download cache as two swipeable pages, finished and still downloading, with a
 * tab strip above them and an edit toggle in the title bar. Setup builds both CacheFragment pages
 * and binds the tab indicator to the pager. It then either binds the FileDownloader service and
 * waits for it to connect, or refreshes at once if the service is already up. Each refresh
 * re-reads the TasksManager list on the UI thread and splits it between the two fragments by
 * download status. Deletions reported through DelCacheListener trigger the same refresh. The many
 * HomeContract.View callbacks only pass their arguments on to HomeViewUpdater.
 */
package com.cymevio.comm.ui.act;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import app.dispatch.HomeViewUpdater;

import butterknife.BindView;

import com.liulishuo.filedownloader.FileDownloadConnectListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpActivity;
import com.cymevio.comm.contract.HomeContract;
import com.cymevio.comm.interfaces.DelCacheListener;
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
import com.cymevio.comm.model.entity.VideoCache;
import com.cymevio.comm.presenter.HomePresenter;
import com.cymevio.comm.ui.adapter.TextFragmentAdapter;
import com.cymevio.comm.ui.fragment.CacheFragment;
import com.cymevio.comm.util.TasksManager;

import java.lang.ref.WeakReference;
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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Typed on HomePresenter through BaseMvpActivity. The DelCacheListener side is registered with the
 * TasksManager singleton in initView, so TasksManager can call back into this activity.
 */
public class CacheActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View,DelCacheListener {
/**
 * Assigned by CacheActivity_ViewBinding from R.id.magic_indicator, which is why this field and
 * vp_cache are public and not final.
 */
@BindView(R.id.magic_indicator)
   public MagicIndicator magic_indicator;
    @BindView(R.id.vp_cache)
    public ViewPager vp_cache;

    /**
     * Titles and fragments are parallel by index: 0 is "已完成" with the finished-downloads fragment
     * and 1 is "缓存中" with the in-progress one. The tab adapter, the page adapter and
     * openEdit/closeEdit all rely on this order.
     */
    public List<String> titles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    public TextFragmentAdapter fragmentAdapter;

    /**
     * Kept as fields so the refresh and the edit toggle can reach each page directly. Both are
     * null until initViewPager has run.
     */
    private CacheFragment cache_fragment_complete;
    private CacheFragment cache_fragment_none;

    /**
     * The one service-connection listener currently registered with FileDownloader. It is replaced
     * on each registration and removed and cleared in onDestroy.
     */
    private FileDownloadConnectListener listener;
    /**
     * Snapshot of the TasksManager cache list, refilled on every refresh and read only inside that
     * refresh's partition loop.
     */
    private List<VideoCache> list_video_cache=new ArrayList<>();

    @Override
    public void initView() {
        // Order matters here. The pager and its adapter must exist before initTab binds the
        // indicator to it. Both fragments must exist before the first refresh calls update on
        // them.
        setTitle("缓存记录");
        hideOther(false);
        initViewPager();
        initTab();
        // Custom overload taking a WeakReference, not the lifecycle onCreate(Bundle). Depending on
        // the service state it refreshes now or after the service connects.
        onCreate(new WeakReference<CacheActivity>(this));
        // From here on, a deleted cache entry reaches onDelListener and rebuilds both lists.
        TasksManager.getImpl().setDelCacheListener(this);
        // Wires tv_other as the edit/cancel toggle; tv_other is inherited and not declared in this
        // class.
        setEdit();
    }


    /**
     * Left empty because all loading starts from initView through onCreate(WeakReference).
     */
    @Override
    public void initData() {

    }

    /**
     * 初始化切换页面
     */
    private void initViewPager() {
        cache_fragment_complete = new CacheFragment();
        cache_fragment_none = new CacheFragment();
        fragments.add(cache_fragment_complete);
        fragments.add(cache_fragment_none);
        // Both fragments are handed to the adapter in titles order, so page 0 is the finished list
        // and page 1 the in-progress list.
        fragmentAdapter = new TextFragmentAdapter(fragments,getSupportFragmentManager());
        vp_cache.setAdapter(fragmentAdapter);
        vp_cache.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                getCompleteFragment(CacheActivity.this).closeEdit();
                getNoneFragment(CacheActivity.this).closeEdit();
                tv_other.setText("编辑");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    /**
     * 初始化tab
     */
    private void initTab() {
        titles.add("已完成");
        titles.add("缓存中");

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Tab count follows titles, so adding a title without a matching fragment would
                // show a tab with no page.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 10dp width set below, whatever the
                // title width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 10));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // Same accent color as the selected title text below, so the underline matches the
                // active tab.
                linePagerIndicator.setColors(Color.parseColor("#AC74FF"));
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#000000"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#AC74FF"));
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a tab moves the pager, and that in turn fires onPageSelected,
                        // which closes edit mode.
                        vp_cache.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }
        });

        magic_indicator.setNavigator(commonNavigator);
        // Keeps the indicator's selection and underline position in sync with pager swipes.
        ViewPagerHelper.bind(magic_indicator, vp_cache);

        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // SHOW_DIVIDER_MIDDLE places dividers only between titles, so with two titles there is
        // exactly one.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A ColorDrawable with no color set is transparent. Overriding its intrinsic width turns
        // the divider into an invisible 60dp gap between the two titles.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(CacheActivity.this, 60);
            }
        });
    }



    /**
     * 获取已完成视频
     * @param cacheActivity
     * @return
     */
    public static CacheFragment getCompleteFragment(CacheActivity cacheActivity) {
        return cacheActivity.cache_fragment_complete;
    }

    /**
     * 获取缓存中视频
     * @param cacheActivity
     * @return
     */
    public static CacheFragment getNoneFragment(CacheActivity cacheActivity) {
        return cacheActivity.cache_fragment_none;
    }



    /**
     * Returns the raw List, so every caller casts elements to VideoCache.
     */
    public static List getVideoCacheList(CacheActivity cacheActivity){
        return cacheActivity.list_video_cache;
    }

    /**
     * Runs the whole rebuild through runOnUiThread because it can be called from FileDownloader
     * connection callbacks and TasksManager deletion callbacks. For example, entries with statuses
     * completed, progress and paused give one item to the finished page and two to the in-progress
     * page.
     */
    public void postNotifyDataChanged() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Clearing before addAll replaces the snapshot instead of appending to it, so
                // repeated refreshes do not duplicate entries.
                getVideoCacheList(CacheActivity.this).clear();
                getVideoCacheList(CacheActivity.this).addAll(TasksManager.getImpl().getList_video_cache());
                ArrayList<VideoCache> complete=new ArrayList<>();
                ArrayList<VideoCache> none=new ArrayList<>();
                for (int i = 0; i < getVideoCacheList(CacheActivity.this).size(); i++) {
                    // Status is looked up from TasksManager by each entry's id and path on every
                    // refresh, so the split reflects the current download state.
                    switch (TasksManager.getImpl().getStatus(((VideoCache) getVideoCacheList(CacheActivity.this).get(i)).getId(),
                            ((VideoCache) getVideoCacheList(CacheActivity.this).get(i)).getPath())) {
                        case FileDownloadStatus.completed: {
                            complete.add((VideoCache) getVideoCacheList(CacheActivity.this).get(i));

                            break;
                        }
                        // Every status other than completed, including pending, paused and error,
                        // lands on the in-progress page.
                        default: {


                            none.add((VideoCache) getVideoCacheList(CacheActivity.this).get(i));

                            break;
                        }
                    }
                }
                // Each fragment receives a freshly built list, so it does not share a list with
                // this activity's snapshot.
                CacheActivity.getCompleteFragment(CacheActivity.this).update(complete);
                CacheActivity.getNoneFragment(CacheActivity.this).update(none);
            }
        });
    }

    /**
     * 打开编辑
     */
    private void openEdit(){
        // Page 0 maps to the finished fragment and page 1 to the in-progress one. Any other index
        // does nothing, since only two pages exist.
        int cuunet_item=vp_cache.getCurrentItem();
        switch (cuunet_item){
            case 0:
                getCompleteFragment(CacheActivity.this).openEdit();
                break;
            case 1:
                getNoneFragment(CacheActivity.this).openEdit();
                break;
        }
    }

    /**
     * 关闭编辑
     */
    private void closeEdit(){
        int cuunet_item=vp_cache.getCurrentItem();
        switch (cuunet_item){
            case 0:
                getCompleteFragment(CacheActivity.this).closeEdit();
                break;
            case 1:
                getNoneFragment(CacheActivity.this).closeEdit();
                break;
        }
    }

    private void setEdit(){
        tv_other.setText("编辑");
        tv_other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no cache entries at all, the toggle ignores taps and the label stays "编辑".
                if (TasksManager.getImpl().getList_video_cache().size()==0){
                    return;
                }
                // The label text itself holds the edit state: "编辑" opens edit mode on the current
                // page and "取消" closes it. Changing either string here without changing setEdit,
                // onPageSelected and initView breaks the toggle.
                switch (tv_other.getText().toString()){
                    case "编辑":
                        // From inside the anonymous listener, this call resolves to the static
                        // overload, which delegates to the private instance method.
                        openEdit(CacheActivity.this);
                        tv_other.setText("取消");
                        break;
                    case "取消":
                        closeEdit(CacheActivity.this);
                        tv_other.setText("编辑");
                        break;
                }
            }
        });

    }

    /**
     * Static entry points that just call the private instance openEdit/closeEdit on the given
     * activity.
     */
    public static void openEdit(CacheActivity cacheActivity){
        cacheActivity.openEdit();
    }

    public static void closeEdit(CacheActivity cacheActivity){
        cacheActivity.closeEdit();
    }






    public void onCreate(WeakReference<CacheActivity> weakReference) {
        // When the service is not yet connected, the lists stay empty until the listener's
        // connected callback triggers the refresh.
        if (!FileDownloader.getImpl().isServiceConnected()) {
            FileDownloader.getImpl().bindService();
            registerServiceConnectionListener(weakReference);
        } else {
            postNotifyDataChanged();
        }
    }

    private void registerServiceConnectionListener(final WeakReference<CacheActivity> activityWeakReference) {

        // Removing any previous listener first means a second registration does not leave two
        // listeners that both refresh.
        if (listener != null) {
            FileDownloader.getImpl().removeServiceConnectListener(listener);
        }

        listener = new FileDownloadConnectListener() {

            @Override
            public void connected() {
                // Returns quietly if no activity is reachable through the reference anymore.
                if (activityWeakReference == null || activityWeakReference.get() == null) {
                    return;
                }

                activityWeakReference.get().postNotifyDataChanged();
            }

            @Override
            public void disconnected() {
                if (activityWeakReference == null || activityWeakReference.get() == null) {
                    return;
                }

                // A disconnect also triggers a refresh, so the lists are rebuilt with whatever
                // statuses TasksManager reports then.
                activityWeakReference.get().postNotifyDataChanged();
            }
        };
        FileDownloader.getImpl().addServiceConnectListener(listener);
    }


    @Override
    public void onDelListener() {
        postNotifyDataChanged();
    }

    @Override
    public void onDestroy() {
        // Removes the connection listener before the base teardown, so later service events no
        // longer reach this activity.
        unregisterServiceConnectionListener();
        super.onDestroy();
    }
    private void unregisterServiceConnectionListener() {
        FileDownloader.getImpl().removeServiceConnectListener(listener);
        listener = null;
    }
    @Override
    public int getLayoutId() {
        // Layout that must contain magic_indicator and vp_cache, because the view binding requires
        // both IDs.
        return R.layout.activity_cache;
    }

    /**
     * From here on, each HomeContract.View callback hands its argument, with this activity, to
     * HomeViewUpdater and does nothing else here.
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
        HomeViewUpdater.showMomentDeleted(this);
    }

    @Override
    public void deleteMyVideo() {
        HomeViewUpdater.showVideoDeleted(this);
    }

    @Override
    public void getAccount(AccountBean bean) {
        HomeViewUpdater.showAccountInfo(this, bean);
    }

    @Override
    public void getActivityList(ArrayList list) {
        HomeViewUpdater.showCoinList(this, list);
    }

    @Override
    public void getBankList(ArrayList list) {
        HomeViewUpdater.showLiveRoomList(this, list);
    }

    @Override
    public void getChannelAgentInfo(ChannelAgentInfo info) {
        HomeViewUpdater.showAgentInfo(this, info);
    }

    @Override
    public void getChannelInviteCount(String desc, ChannelInviteCount count) {
        HomeViewUpdater.showInviteCount(this, desc, count);
    }

    @Override
    public void getChannelInviteList(String desc, ArrayList list) {
        HomeViewUpdater.showSearchResults(this, desc, list);
    }

    @Override
    public void getCollection(ArrayList list) {
        HomeViewUpdater.showGiftList(this, list);
    }

    @Override
    public void getCollectionShort(ArrayList collectionResponses) {
        HomeViewUpdater.showTaskList(this, collectionResponses);
    }

    @Override
    public void getComments(BaseResponse baseResponse) {
        HomeViewUpdater.showSettingResult(this, baseResponse);
    }

    @Override
    public void getConfigActivityList(ArrayList list) {
        HomeViewUpdater.showFeedList(this, list);
    }
    @Override
    public void getDiamondList(String desc, ArrayList response) {
        HomeViewUpdater.showTagResults(this, desc, response);
    }

    @Override
    public void getDiamondTotal(String desc, DiamondTotal response) {
        HomeViewUpdater.showDiamondTotal(this, desc, response);
    }

    @Override
    public void getDriftButton(ArrayList list) {
        HomeViewUpdater.showFilterList(this, list);
    }

    @Override
    public void getGoldList(ArrayList list) {
        HomeViewUpdater.showCountryList(this, list);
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
    public void getHomeVideos(RecommentVideo response) {
        HomeViewUpdater.showRecommendVideo(this, response);
    }

    @Override
    public void getHotLives(BaseResponse baseResponse) {
        HomeViewUpdater.showCollectResult(this, baseResponse);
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
    public void getList(BaseResponse baseResponse) {
        HomeViewUpdater.showGiftResult(this, baseResponse);
    }

    @Override
    public void getListByTag(ArrayList list) {
        HomeViewUpdater.showRankList(this, list);
    }

    @Override
    public void getLivesByCategory(BaseResponse baseResponse) {
        HomeViewUpdater.showReportResult(this, baseResponse);
    }

    @Override
    public void getMomentListByTag(ArrayList list) {
        HomeViewUpdater.showCategoryList(this, list);
    }

    @Override
    public void getNewestNotice(NewestNoticeBean response) {
        HomeViewUpdater.showNewestNotice(this, response);
    }

    @Override
    public void getNotice(ArrayList list) {
        HomeViewUpdater.showMomentList(this, list);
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
    public void getRecData(HomeRecData response) {
        HomeViewUpdater.showHomeRecommend(this, response);
    }

    @Override
    public void getRechargeLog(ArrayList list) {
        HomeViewUpdater.showVideoList(this, list);
    }

    @Override
    public void getShortVideoDetail(ArrayList list) {
        HomeViewUpdater.showAnchorList(this, list);
    }

    @Override
    public void getShortVideoHotList(ArrayList list) {
        HomeViewUpdater.showShortVideoHotList(this, list);
    }

    @Override
    public void getTaglist(ArrayList list) {
        HomeViewUpdater.showFansList(this, list);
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
    public void getUserWatchShortVideoLog(ArrayList list) {
        HomeViewUpdater.showPopularList(this, list);
    }

    @Override
    public void getUserWatchTrendLog(ArrayList list) {
        HomeViewUpdater.showFollowingList(this, list);
    }

    @Override
    public void getUserWatchVideoLog(ArrayList list) {
        HomeViewUpdater.showRoomList(this, list);
    }

    @Override
    public void getVideoInfo(Video response) {
        HomeViewUpdater.showVideo(this, response);
    }

    @Override
    public void getVideoInfov2(Video2 response) {
        HomeViewUpdater.showVideoTwo(this, response);
    }

    @Override
    public void getVideoList(ArrayList list) {
        HomeViewUpdater.showSubscribeList(this, list);
    }

    @Override
    public void getVideoListByTag(ArrayList list) {
        HomeViewUpdater.showWatchList(this, list);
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

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void sendGiftSuccess() {
        HomeViewUpdater.showEmptyComment(this);
    }

    /**
     * The two sendSuccess overloads are told apart only by parameter list; the second also passes
     * the ChatGiftBean on.
     */
    @Override
    public void sendSuccess(String str) {
        HomeViewUpdater.showTopicName(this, str);
    }

    @Override
    public void sendSuccess(String s, ChatGiftBean bean) {
        HomeViewUpdater.showGiftMessage(this, s,bean);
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
    public void setGiftList(ArrayList list) {
        HomeViewUpdater.showOrderList(this, list);
    }

    @Override
    public void setGroupInfo(Circle response) {
        HomeViewUpdater.showCircleInfo(this, response);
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
    public void setInviteList(Invite response) {
        HomeViewUpdater.showInviteInfo(this, response);
    }

    @Override
    public void setListByUser(ArrayList list) {
        HomeViewUpdater.showRecordList(this, list);
    }

    @Override
    public void setLivelog(ArrayList response) {
        HomeViewUpdater.showRewardList(this, response);
    }

    @Override
    public void setManagedRooms(ArrayList list) {
        HomeViewUpdater.showBlackList(this, list);
    }

    @Override
    public void setMoment(ArrayList list) {
        HomeViewUpdater.showSquareList(this, list);
    }

    @Override
    public void setMomentCommentReplys(ArrayList list) {
        HomeViewUpdater.showMusicList(this, list);
    }

    @Override
    public void setMomentDetail(ArrayList list) {
        HomeViewUpdater.showStickerList(this, list);
    }

    @Override
    public void setMyshort(ArrayList list) {
        HomeViewUpdater.showCityList(this, list);
    }

    @Override
    public void setNotalk(ArrayList list) {
        HomeViewUpdater.showLanguageList(this, list);
    }

    @Override
    public void setPersonalAnchorInfo(PersonalAnchorInfo response) {
        HomeViewUpdater.showAnchorProfile(this, response);
    }

    @Override
    public void setProfitLog(ArrayList list) {
        HomeViewUpdater.showPhotoList(this, list);
    }

    @Override
    public void setRoomManager(ArrayList list) {
        HomeViewUpdater.showHistoryList(this, list);
    }

    @Override
    public void setShortUserInfo(UserInfo response) {
        HomeViewUpdater.showUserInfo(this, response);
    }

    @Override
    public void setTuiJianMoment(TuiJianTrend response) {
        HomeViewUpdater.showRecommendTrends(this, response);
    }

    @Override
    public void setUpdateLoginInfo() {
        HomeViewUpdater.showEmptyHome(this);
    }

    @Override
    public void setUserInfo(UserRegist response) {
        HomeViewUpdater.showRegistInfo(this, response);
    }

    @Override
    public void setUserLike(ArrayList list) {
        HomeViewUpdater.showFollowList(this, list);
    }

    @Override
    public void setWatchInfo(UserRegist response) {
        HomeViewUpdater.showRegistResult(this, response);
    }

    @Override
    public void setWithdrawlog(ArrayList list) {
        HomeViewUpdater.showHotAnchors(this, list);
    }

    @Override
    public void setWithdrawlog_agent(ArrayList list) {
        HomeViewUpdater.showNearbyList(this, list);
    }

    @Override
    public void showMgs(String str) {
        HomeViewUpdater.showSearchKeyword(this, str);
    }

    @Override
    public void turnL8(TurnL8 response) {
        HomeViewUpdater.showTurnInfo(this, response);
    }



    @Override
    public void unlikeMoment(UnlikeMomentBean response) {
        HomeViewUpdater.showUnlikeMoment(this, response);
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
     * Last of the forwarding callbacks. Like deleteMyMoment and the other no-argument ones, it
     * passes only the activity.
     */
    @Override
    public void unlockVideo() {
        HomeViewUpdater.finishLoading(this);
    }



}
