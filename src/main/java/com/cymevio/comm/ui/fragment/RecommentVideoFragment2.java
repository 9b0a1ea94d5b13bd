/*
 * Builds a home tab with two pages in a ViewPager: a VideoFragment and a UserTrendsFragment,
 * topped by a MagicIndicator tab strip and wrapped in pull-to-refresh, which tells both pages to
 * reload. initView must run first. It creates and attaches the HomePresenter, then builds the
 * pages and titles that the indicator adapter and the refresh listener read by index. Tapping the
 * game banner asks the presenter for a jump target, and the turnL8 callback either opens that URL
 * or shows a dialog that leads to the customer-service chat. Every other HomeContract.View
 * callback is passed unchanged to a static HomeViewUpdater method, with this fragment as the first
 * argument.
 */
package com.cymevio.comm.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.dispatch.HomeViewUpdater;

import butterknife.BindView;
import butterknife.OnClick;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpFragment;
import com.cymevio.comm.contract.HomeContract;
import com.cymevio.comm.dialog.TitleDialog;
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
import com.cymevio.comm.ui.act.WebChatActivity;
import com.cymevio.comm.ui.adapter.TextFragmentAdapter;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.PageTitleUtls;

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

public class RecommentVideoFragment2 extends BaseMvpFragment<HomePresenter> implements HomeContract.View {

    /**
     * Tab strip above the pager; it is bound to vp_home_video at the end of initViews so tab
     * selection and page scrolling stay in step.
     */
    @BindView(R.id.magic_indicator)
    public MagicIndicator magic_indicator;
    /**
     * Pager holding the two child fragments, in the same order as list_fragment.
     */
    @BindView(R.id.vp_home_video)
    public ConsecutiveViewPager vp_home_video;
    /**
     * Pull-to-refresh container; load-more is switched off in initView, so only a pull-down
     * refresh does anything.
     */
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Game banner image; its clicks reach onClick through the binding class.
     */
    @BindView(R.id.rv_comment_game_banner)
    public ImageView rv_comment_game_banner;
    @BindView(R.id.cs_ll)
    public ConsecutiveScrollerLayout cs_ll;
    @BindView(R.id.ll_view)
    public LinearLayout ll_view;

    /**
     * Adapter over list_fragment, created only after both pages are added so it sees the full
     * list.
     */
    private TextFragmentAdapter text_fragment_adapter;
    /**
     * Child pages by position: index 0 is the VideoFragment and index 1 the UserTrendsFragment.
     * The refresh listener casts by these indexes, so reordering the adds in initViews would make
     * those casts throw ClassCastException.
     */
    private List<Fragment> list_fragment = new ArrayList<>();
    /**
     * Tab titles, kept parallel to list_fragment so that title i labels page i.
     */
    private List<String> list_titles = new ArrayList<>();

    /**
     * The inflated layout must contain every id the binding class looks up, or binding throws
     * before initView runs.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_recomment_video_moment_5;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * Builds both pages, attaches them to the pager and sets up the tab strip. It runs once from
     * initView after the presenter exists; calling it again would append duplicate pages and
     * titles to the lists.
     */
    private void initViews() {
        VideoFragment videoFragment = new VideoFragment();
        Bundle bundle = new Bundle();
        // Both child pages receive identical arguments, with type and sp both set to 1.
        bundle.putInt("type", 1);
        bundle.putInt("sp", 1);
        videoFragment.setArguments(bundle);
        list_fragment.add(videoFragment);
        list_titles.add("精选大片");
        UserTrendsFragment fragment = new UserTrendsFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("type", 1);
        bundle2.putInt("sp", 1);
        fragment.setArguments(bundle2);
        list_fragment.add(fragment);
        list_titles.add("动态");
        text_fragment_adapter = new TextFragmentAdapter(list_fragment, getChildFragmentManager());
        // With two pages the limit evaluates to 2, more than the single neighbour that must be
        // kept, so neither page is torn down while the other is shown.
        vp_home_video.setOffscreenPageLimit(list_fragment.size());
        vp_home_video.setAdapter(text_fragment_adapter);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // The navigator adapter reads list_titles each time, so its count and titles follow
        // whatever the list holds when the strip is laid out.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list would give an empty strip, but the field is initialised at
                // declaration and never reassigned, so here this returns 2.
                return list_titles == null ? 0 : list_titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY); //设置指示器的宽度为确定值，只需降此属性设置为 MODE_EXACTLY 即可。
                // Fixed-width underline of 13dp with a 3dp corner radius, converted to pixels for
                // the screen density; at density 3.0 that is 39px wide and 9px radius.
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 13));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // Same purple as the selected title colour below, so the underline and the active
                // tab match.
                linePagerIndicator.setColors(Color.parseColor("#AC74FF"));
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                // Title built by the shared helper from list_titles at this position: black when
                // unselected, purple when selected, with 15 as the size argument.
                SimplePagerTitleView simplePagerTitleView = PageTitleUtls.ScaleTitleView(
                        list_titles, position, Color.parseColor("#000000"),
                        Color.parseColor("#AC74FF"), 15, context);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only tab taps go through this release call; a page change made by
                        // swiping runs no release code in this class.
                        vp_home_video.setCurrentItem(position);
                        /**页面切换的时候释放之前的视频*/
                        VideoViewManager.instance().releaseByTag("VIDEO");
                    }
                });
                return simplePagerTitleView;
            }
        });
        magic_indicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator so the underline
        // follows swipes as well as taps.
        ViewPagerHelper.bind(magic_indicator, vp_home_video);
    }

    /**
     * Dispatches by view id, though only the banner is wired to this method. A tap asks the
     * presenter for the game jump, and turnL8(TurnL8) below is the view callback that receives
     * that kind of result.
     */
    @OnClick(R.id.rv_comment_game_banner)
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.rv_comment_game_banner) {
            presenter.turnL8();

        }
    }

    /**
     * Handles the jump lookup. A null bean is ignored. A bean whose login_result is true opens
     * jump_url. A false result shows the notice dialog instead.
     */
    @Override
    public void turnL8(TurnL8 bean) {
        if (bean != null) {
            if (bean.isLogin_result()) {
                // An implicit VIEW intent with the URL as its data lets the system choose a
                // handler, such as a browser for an http link; startActivity throws
                // ActivityNotFoundException if nothing can handle it.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(bean.getJump_url());
                intent.setData(content_url);
                getContext().startActivity(intent);

            } else {
                //l8弹窗
                l8Dialog();
            }
        }
    }

    /**
     * Shows a notice with cancelling disabled and a single submit button that opens the
     * customer-service chat. The builder's livePriceDialog field is the dialog shown at the end
     * and dismissed from the button.
     */
    private void l8Dialog() {

        TitleDialog.Builder dialog = new TitleDialog.Builder(getContext());
        dialog.create();
        dialog.setTitle("温馨提示");
        dialog.setContent("无法跳转游戏页面，请联系客服!");
        dialog.setSubmitText("确定");
        dialog.setOnSubmit(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到客服聊天
                Intent intent = new Intent(getContext(), WebChatActivity.class);
                // The chat URL comes from the cached user config, reached through getUserConfig()
                // and getConfig() with no checks, so that config must already be loaded when the
                // button is tapped.
                intent.putExtra("jump_url", MyUserInstance.getInstance().getUserConfig().getConfig().getService_url());
                intent.putExtra("title", "在线客服");
                startActivity(intent);
                // Dismissed after the chat activity is started, so the notice is gone when the
                // user comes back.
                dialog.livePriceDialog.dismiss();
            }
        });
        dialog.setCanCancel(false);
        dialog.livePriceDialog.show();
    }

    /**
     * Order matters here. The presenter is created and attached before initViews so the banner
     * click always has a presenter to call, and initViews fills list_fragment before the refresh
     * listener that indexes into it is installed.
     */
    @Override
    public void initView(View root) {

        presenter = new HomePresenter();
        presenter.attachView(this);
        initViews();
        initEvent();
        refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能

        // Pull-down refresh calls reDate on both pages, using the index order set in initViews. It
        // then ends the spinner after a fixed 1000 ms delay rather than waiting for either page to
        // finish loading.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
               ((VideoFragment) list_fragment.get(0)).reDate();
               ((UserTrendsFragment) list_fragment.get(1)).reDate();
                refreshlayout.finishRefresh(1000);
            }
        });

    }

    private void initEvent() {
    }

    /**
     * From here to the end, each HomeContract.View callback only passes this fragment and its own
     * arguments to one HomeViewUpdater static method. The fragment adds no handling of its own, so
     * any change to what a result does belongs in HomeViewUpdater.
     */
    @Override
    public void checkAttent(@NonNull BaseResponse bean) {
        HomeViewUpdater.showLikeResult(this, bean);
    }

    @Override
    public void getRecData(HomeRecData bean) {
        HomeViewUpdater.showHomeRecommend(this, bean);
    }

    /**
     * List callbacks take a raw ArrayList, so element types are not checked at compile time and
     * the list reaches the updater as it is.
     */
    @Override
    public void getHotVideos(ArrayList bean) {
        HomeViewUpdater.showBannerList(this, bean);
    }

    @Override
    public void getVideoInfo(Video bean) {
        HomeViewUpdater.showVideo(this, bean);
    }

    @Override
    public void getVideoInfov2(Video2 bean) {
        HomeViewUpdater.showVideoTwo(this, bean);
    }

    @Override
    public void getVideoList(ArrayList bean) {
        HomeViewUpdater.showSubscribeList(this, bean);
    }

    @Override
    public void getVideoListByTag(ArrayList bean) {
        HomeViewUpdater.showWatchList(this, bean);
    }

    @Override
    public void getLivesByCategory(@NonNull BaseResponse bean) {
        HomeViewUpdater.showReportResult(this, bean);
    }

    @Override
    public void getNotice(ArrayList bean) {
        HomeViewUpdater.showMomentList(this, bean);
    }

    @Override
    public void attentAnchor(@NonNull BaseResponse bean) {
        HomeViewUpdater.showCancelResult(this, bean);
    }

    @Override
    public void setGiftList(ArrayList bean) {
        HomeViewUpdater.showOrderList(this, bean);
    }

    @Override
    public void getListByTag(ArrayList bean) {
        HomeViewUpdater.showRankList(this, bean);
    }

    @Override
    public void getMomentListByTag(ArrayList bean) {
        HomeViewUpdater.showCategoryList(this, bean);
    }

    @Override
    public void getHotTag(ArrayList bean) {
        HomeViewUpdater.showLiveList(this, bean);
    }

    @Override
    public void getGoldList(ArrayList bean) {
        HomeViewUpdater.showCountryList(this, bean);
    }

    /**
     * The pay_method string is forwarded unchanged alongside the list, in the same argument order.
     */
    @Override
    public void getDiamondList(String pay_method, ArrayList bean) {
        HomeViewUpdater.showTagResults(this, pay_method, bean);
    }

    @Override
    public void getActivityList(ArrayList bean) {
        HomeViewUpdater.showCoinList(this, bean);
    }

    @Override
    public void setWithdrawlog_agent(ArrayList bean) {
        HomeViewUpdater.showNearbyList(this, bean);
    }

    @Override
    public void getUserWatchVideoLog(ArrayList bean) {
        HomeViewUpdater.showRoomList(this, bean);
    }

    @Override
    public void getUserWatchTrendLog(ArrayList bean) {
        HomeViewUpdater.showFollowingList(this, bean);
    }

    @Override
    public void getShortVideoDetail(ArrayList bean) {
        HomeViewUpdater.showAnchorList(this, bean);
    }

    @Override
    public void getConfigActivityList(ArrayList bean) {
        HomeViewUpdater.showFeedList(this, bean);
    }

    @Override
    public void getDriftButton(ArrayList bean) {
        HomeViewUpdater.showFilterList(this, bean);
    }

    @Override
    public void getRechargeLog(ArrayList bean) {
        HomeViewUpdater.showVideoList(this, bean);
    }

    @Override
    public void getTopicList(ArrayList bean) {
        HomeViewUpdater.showGuestList(this, bean);
    }

    @Override
    public void getTaglist(ArrayList bean) {
        HomeViewUpdater.showFansList(this, bean);
    }

    @Override
    public void setShortUserInfo(@NonNull UserInfo bean) {
        HomeViewUpdater.showUserInfo(this, bean);
    }

    @Override
    public void getNewestNotice(@NonNull NewestNoticeBean bean) {
        HomeViewUpdater.showNewestNotice(this, bean);
    }

    @Override
    public void collectMoment(@NonNull BaseResponse bean) {
        HomeViewUpdater.showCommentResult(this, bean);
    }

    @Override
    public void collectVideoforVideo(@NonNull BaseResponse bean) {
        HomeViewUpdater.showReplyResult(this, bean);
    }

    @Override
    public void likeComment(@NonNull BaseResponse bean) {
        HomeViewUpdater.showDeleteResult(this, bean);
    }

    @Override
    public void setAnchorWorks(ArrayList bean) {
        HomeViewUpdater.showMessageList(this, bean);
    }

    @Override
    public void setAttentUser(ArrayList bean) {
        HomeViewUpdater.showNoticeList(this, bean);
    }

    @Override
    public void setListByUser(ArrayList bean) {
        HomeViewUpdater.showRecordList(this, bean);
    }

    @Override
    public void setMoment(ArrayList bean) {
        HomeViewUpdater.showSquareList(this, bean);
    }

    @Override
    public void setNotalk(ArrayList bean) {
        HomeViewUpdater.showLanguageList(this, bean);
    }

    @Override
    public void setInviteList(@NonNull Invite bean) {
        HomeViewUpdater.showInviteInfo(this, bean);
    }

    /**
     * Callbacks with no payload pass only the fragment to the updater.
     */
    @Override
    public void sendGiftSuccess() {
        HomeViewUpdater.showEmptyComment(this);
    }

    /**
     * There are two sendSuccess overloads: this one takes only a message, and the next adds a tag
     * and a ChatGiftBean. Java picks between them by argument count and types.
     */
    @Override
    public void sendSuccess(String msg) {
        HomeViewUpdater.showTopicName(this, msg);
    }

    @Override
    public void sendSuccess(String tag, @NonNull ChatGiftBean bean) {
        HomeViewUpdater.showGiftMessage(this, tag, bean);
    }

    @Override
    public void setManagedRooms(ArrayList bean) {
        HomeViewUpdater.showBlackList(this, bean);
    }

    @Override
    public void setProfitLog(ArrayList bean) {
        HomeViewUpdater.showPhotoList(this, bean);
    }

    @Override
    public void setRoomManager(ArrayList bean) {
        HomeViewUpdater.showHistoryList(this, bean);
    }

    @Override
    public void setUserInfo(@NonNull UserRegist bean) {
        HomeViewUpdater.showRegistInfo(this, bean);
    }

    @Override
    public void setUserLike(ArrayList bean) {
        HomeViewUpdater.showFollowList(this, bean);
    }

    @Override
    public void setWatchInfo(@NonNull UserRegist bean) {
        HomeViewUpdater.showRegistResult(this, bean);
    }

    @Override
    public void setWithdrawlog(ArrayList bean) {
        HomeViewUpdater.showHotAnchors(this, bean);
    }

    @Override
    public void getAccount(@NonNull AccountBean bean) {
        HomeViewUpdater.showAccountInfo(this, bean);
    }

    @Override
    public void getChannelAgentInfo(@NonNull ChannelAgentInfo bean) {
        HomeViewUpdater.showAgentInfo(this, bean);
    }

    /**
     * The dates string is passed through untouched, ahead of the count bean.
     */
    @Override
    public void getChannelInviteCount(String dates, @NonNull ChannelInviteCount bean) {
        HomeViewUpdater.showInviteCount(this, dates, bean);
    }

    @Override
    public void getChannelInviteList(String flag, ArrayList bean) {
        HomeViewUpdater.showSearchResults(this, flag, bean);
    }

    @Override
    public void getDiamondTotal(String pay_method, @NonNull DiamondTotal bean) {
        HomeViewUpdater.showDiamondTotal(this, pay_method, bean);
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
    public void unlockVideo() {
        HomeViewUpdater.finishLoading(this);
    }

    @Override
    public void likeVideoforVideo(@NonNull BaseResponse bean) {
        HomeViewUpdater.showUnlikeResult(this, bean);
    }

    @Override
    public void getCollection(ArrayList bean) {
        HomeViewUpdater.showGiftList(this, bean);
    }

    @Override
    public void getCollectionShort(ArrayList bean) {
        HomeViewUpdater.showTaskList(this, bean);
    }

    @Override
    public void setMyshort(ArrayList bean) {
        HomeViewUpdater.showCityList(this, bean);
    }

    @Override
    public void setPersonalAnchorInfo(@NonNull PersonalAnchorInfo bean) {
        HomeViewUpdater.showAnchorProfile(this, bean);
    }

    @Override
    public void getHideView() {
        HomeViewUpdater.showEmptyState(this);
    }

    @Override
    public void getHotLives(@NonNull BaseResponse bean) {
        HomeViewUpdater.showCollectResult(this, bean);
    }

    @Override
    public void getTopicVideoList(ArrayList bean) {
        HomeViewUpdater.showOnlineList(this, bean);
    }

    @Override
    public void setLivelog(ArrayList bean) {
        HomeViewUpdater.showRewardList(this, bean);
    }

    @Override
    public void addWatchLog(@NonNull BaseResponse bean) {
        HomeViewUpdater.showPayResult(this, bean);
    }

    @Override
    public void attentGroup(@NonNull BaseResponse bean) {
        HomeViewUpdater.showChargeResult(this, bean);
    }

    @Override
    public void buyGuard(@NonNull BaseResponse bean) {
        HomeViewUpdater.showUploadResult(this, bean);
    }

    @Override
    public void deleteMyMoment() {
        HomeViewUpdater.hideRefresh(this);
    }

    @Override
    public void getBankList(ArrayList bean) {
        HomeViewUpdater.showLiveRoomList(this, bean);
    }

    @Override
    public void getComments(@NonNull BaseResponse bean) {
        HomeViewUpdater.showSettingResult(this, bean);
    }

    @Override
    public void getGuardInfo(@NonNull BaseResponse bean) {
        HomeViewUpdater.showProfileResult(this, bean);
    }

    @Override
    public void getGuardianList(@NonNull BaseResponse bean) {
        HomeViewUpdater.showVerifyResult(this, bean);
    }

    @Override
    public void getHomePopAd(@NonNull BaseResponse bean) {
        HomeViewUpdater.showFollowResult(this, bean);
    }

    @Override
    public void getHomeScrollAd(@NonNull BaseResponse bean) {
        HomeViewUpdater.showAttentionResult(this, bean);
    }
    @Override
    public void getRandomList(@NonNull BaseResponse bean) {
        HomeViewUpdater.showBlockResult(this, bean);
    }

    @Override
    public void setGroupInfo(@NonNull Circle bean) {
        HomeViewUpdater.showCircleInfo(this, bean);
    }


    @Override
    public void setGroupList(ArrayList bean) {
        HomeViewUpdater.showAgentMembers(this, bean);
    }

    @Override
    public void setGroupPageList(ArrayList bean) {
        HomeViewUpdater.showInviteList(this, bean);
    }

    @Override
    public void getPlayPageAd(@NonNull Banners bean) {
        HomeViewUpdater.showBanners(this, bean);
    }

    @Override
    public void setTuiJianMoment(TuiJianTrend bean) {
        HomeViewUpdater.showRecommendMoment(this, bean);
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
    public void setMomentCommentReplys(ArrayList bean) {
        HomeViewUpdater.showMusicList(this, bean);
    }

    @Override
    public void setMomentDetail(ArrayList bean) {
        HomeViewUpdater.showStickerList(this, bean);
    }

    @Override
    public void likeMoment(@NonNull BaseResponse bean) {
        HomeViewUpdater.showShareResult(this, bean);
    }

    @Override
    public void getShortVideoHotList(ArrayList bean) {
        HomeViewUpdater.showShortVideoHotList(this, bean);
    }

    @Override
    public void getHomeVideos(@NonNull RecommentVideo bean) {
        HomeViewUpdater.showRecommendVideo(this, bean);
    }

    @Override
    public void unlikeMoment(UnlikeMomentBean bean) {
        HomeViewUpdater.showUnlikeMoment(this, bean);
    }

    @Override
    public void showMgs(String msg) {
        HomeViewUpdater.showSearchKeyword(this, msg);
    }

    @Override
    public void getList(BaseResponse bean) {
        HomeViewUpdater.showList(this, bean);
    }

    @Override
    public void getUserWatchShortVideoLog(ArrayList bean) {
        HomeViewUpdater.showShortVideoLog(this, bean);
    }

    @Override
    public void setUpdateLoginInfo() {
        HomeViewUpdater.updateLoginInfo(this);
    }
}
