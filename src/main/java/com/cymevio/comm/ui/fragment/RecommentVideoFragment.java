/*
 * Builds a recommendation screen out of an image banner carousel, a horizontally scrolling two-row
 * game grid and a tabbed ViewPager that holds a video fragment and a user-trends fragment.
 * initView attaches a HomePresenter, asks it for recommendation data and then builds the pager,
 * the tab strip and the pull-to-refresh handler. A HomeRecData passed to getRecData fills the
 * banner and the game grid. A TurnL8 passed to turnL8 either opens the returned link or shows a
 * support dialog. Pull-to-refresh reloads only the two child fragments, and most other
 * HomeContract.View callbacks hand their argument, together with this fragment, to
 * HomeViewUpdater.
 */
package com.cymevio.comm.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import app.dispatch.HomeViewUpdater;

import butterknife.BindView;
import butterknife.OnClick;

import com.dueeeke.videoplayer.player.VideoViewManager;
import com.facebook.drawee.view.SimpleDraweeView;
import com.belrotix.belrotix.utils.DipPxUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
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
import com.cymevio.comm.model.entity.Game;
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
import com.cymevio.comm.ui.act.InviteFriendNewActivity;
import com.cymevio.comm.ui.act.WebChatActivity;
import com.cymevio.comm.ui.act.WebViewActivity;
import com.cymevio.comm.ui.adapter.RecommentGameAdapter;
import com.cymevio.comm.ui.adapter.TextFragmentAdapter;
import com.cymevio.comm.util.GridSpacingItemDecoration;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.PageTitleUtls;
import com.cymevio.comm.util.UrlUtils;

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
 * Implements every HomeContract.View callback, but only turnL8 and getRecData change this screen
 * directly. presenter2 is not declared in this class; initView assigns it and every presenter call
 * here goes through it.
 */
public class RecommentVideoFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {
    @BindView(R.id.root_layout)
    public CoordinatorLayout root_layout;
    @BindView(R.id.appbar_recomment)
    public AppBarLayout appbar_recomment;
    /**
     * Game grid; initGame gives it a new layout manager and adapter each time it runs.
     */
    @BindView(R.id.rv_comment_game)
    public RecyclerView rv_comment_game;
    /**
     * Tapping this image runs onClick, which asks the presenter for turnL8 data.
     */
    @BindView(R.id.rv_comment_game_banner)
    public ImageView rv_comment_game_banner;
    @BindView(R.id.magic_indicator)
    public MagicIndicator magic_indicator;
    /**
     * Pages are the two fragments in list_fragment, in list order; tab clicks and the refresh
     * listener reach them by index.
     */
    @BindView(R.id.vp_home_video)
    public ViewPager vp_home_video;
    /**
     * Carousel filled by initBanner; page n shows the image of element n of the ads list.
     */
    @BindView(R.id.xb_banner)
    public XBanner xb_banner;
    /**
     * Pull-down refresh only, because initView turns load-more off.
     */
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    private TextFragmentAdapter text_fragment_adapter;
    private RecommentGameAdapter game_adapter;
    /**
     * Parallel to list_titles: index 0 is the VideoFragment and index 1 the UserTrendsFragment.
     * The refresh listener casts by these indices, so reordering or inserting entries would break
     * it with a ClassCastException.
     */
    private List<Fragment> list_fragment = new ArrayList<>();
    /**
     * Tab labels, added in the same order as list_fragment so that tab n names page n.
     */
    private List<String> list_titles = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recomment_video_moment_3;
    }

    @Override
    public void initView(View view) {
        presenter2 = new HomePresenter();
        presenter2.attachView(this);
        initData();
        initViews();
        initEvent();

        refreshLayout.setEnableLoadMore(false);
        // Asks both child fragments to reload through reDate; the banner and game data are not
        // requested again. finishRefresh(1000) ends the refresh indicator after 1000 ms, whether
        // or not the children have finished loading.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            ((VideoFragment) list_fragment.get(0)).reDate();
            ((UserTrendsFragment) list_fragment.get(1)).reDate();
            refreshlayout.finishRefresh(1000);
        });
    }

    //初始化轮播图
    private void initBanner(ArrayList<Banners> list) {
        // Builds a URL list in the same order as the ads list, so a carousel position indexes both
        // imageUrls and list. The click handler below depends on that shared index.
        ArrayList<String> imageUrls = new ArrayList<>();
        for (Banners adInfo : list) {
            imageUrls.add(UrlUtils.changeUrl(adInfo.getImage_url()));
        }
        // Each carousel page inflates R.layout.image_fresco; the loadImage callback then points
        // that page's Fresco view at the URL for its position.
        xb_banner.setData(R.layout.image_fresco, imageUrls, null);
        xb_banner.loadImage((banner, model, view, position) -> {
            SimpleDraweeView my_image_view = view.findViewById(R.id.my_image_view);
            my_image_view.setImageURI(imageUrls.get(position));
        });
        xb_banner.setOnItemClickListener((banner, model, view, position) -> {
            // Taps are ignored when the list is empty or the entry's jump_url is null or empty.
            if (list.size() == 0) {
                return;
            }

            if (list.get(position).getJump_url() == null) return;
            if (list.get(position).getJump_url().equals("")) return;
            // An entry with this exact title opens InviteFriendNewActivity, but only when
            // visitorIsLogin returns true; otherwise the tap does nothing. Its jump_type is never
            // consulted.
            if (list.get(position).getTitle().equals("好友推荐")) {
                if (MyUserInstance.getInstance().visitorIsLogin()) {
                    Intent intent = new Intent(getContext(), InviteFriendNewActivity.class);
                    startActivity(intent);
                }
            } else {
                // jump_type "1" opens the URL inside WebViewActivity with the entry title. "2"
                // hands the URL to the system through ACTION_VIEW. Any other value leaves the tap
                // without effect.
                switch (list.get(position).getJump_type()) {
                    case "1":
                        Intent intent = new Intent(getContext(), WebViewActivity.class);
                        intent.putExtra("jump_url", list.get(position).getJump_url());
                        intent.putExtra("title", list.get(position).getTitle());
                        getContext().startActivity(intent);
                        break;
                    case "2":
                        Intent intent1 = new Intent();
                        intent1.setAction(Intent.ACTION_VIEW);
                        Uri content_url = Uri.parse(list.get(position).getJump_url());
                        intent1.setData(content_url);
                        getContext().startActivity(intent1);
                        break;
                }
            }
        });
    }

    private void initData() {
        // Requests recommendation data; getRecData is the callback on this view that consumes a
        // HomeRecData.
        presenter2.getRecData();
    }

    private void initGame(ArrayList<Game> list) {
        game_adapter = new RecommentGameAdapter(list);
        // A horizontal grid with 2 spans stacks items in 2 rows and scrolls sideways.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.HORIZONTAL, false);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Item 0 takes both rows and so fills its whole column. With 5 items: column 1
                // holds item 0, column 2 holds items 1 and 2, and column 3 holds items 3 and 4.
                if (position == 0) return 2;
                else return 1;
            }
        });
        // Adds the spacing only when the view has no decoration yet, so repeated initGame calls do
        // not stack 8 dp gaps. DipPxUtils converts the 8 dp to pixels.
        if (rv_comment_game.getItemDecorationCount() == 0) {
            rv_comment_game.addItemDecoration(new GridSpacingItemDecoration(DipPxUtils.dip2px(getContext(), 8)));
        }
        rv_comment_game.setLayoutManager(gridLayoutManager);
        rv_comment_game.setAdapter(game_adapter);
    }

    private void initViews() {
        Fragment videoFragment = new VideoFragment();
        Bundle videoBundle = new Bundle();
        // Both children get the same arguments, type 1 and sp 1, which they read for themselves.
        videoBundle.putInt("type", 1);
        videoBundle.putInt("sp", 1);
        videoFragment.setArguments(videoBundle);
        list_fragment.add(videoFragment);
        // Each title is added right after its fragment so the two lists stay index-aligned.
        list_titles.add("精选大片");
        Fragment userTrendsFragment = new UserTrendsFragment();
        Bundle userTrendBundle = new Bundle();
        userTrendBundle.putInt("type", 1);
        userTrendBundle.putInt("sp", 1);
        userTrendsFragment.setArguments(userTrendBundle);
        list_fragment.add(userTrendsFragment);
        list_titles.add("动态");

        // The adapter receives only the fragments; the titles reach the screen through the
        // navigator adapter below.
        text_fragment_adapter = new TextFragmentAdapter(list_fragment, getChildFragmentManager());
        // The limit equals the page count (2), so neither child is torn down while the other tab
        // is shown. Both children therefore stay available to the refresh listener.
        vp_home_video.setOffscreenPageLimit(list_fragment.size());
        vp_home_video.setAdapter(text_fragment_adapter);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Takes the tab count from list_titles, which yields 2 after initViews; a null
                // list would give 0 tabs.
                return list_titles == null ? 0 : list_titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a fixed 13 dp line with 3 dp rounded ends under the selected
                // tab, rather than a line sized to the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 13));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setColors(Color.parseColor("#AC74FF"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                // Title text is drawn in black and turns to the accent colour #AC74FF when
                // selected, at size 15.
                SimplePagerTitleView titleView = PageTitleUtls.ScaleTitleView(list_titles,
                        position, Color.parseColor("#000000"),
                        Color.parseColor("#AC74FF"), 15, context);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        /**这行代码是重点,通过调用这行代码，可以切换一个页面,并重置播放器状态，如果不调用这行代码，则不会重置播放器状态**/
                        vp_home_video.setCurrentItem(position);
                        // Releases the players that VideoViewManager holds under the "VIDEO" tag.
                        // Only tab clicks reach this line; swiping the pager is synced by
                        // ViewPagerHelper and does not call it.
                        VideoViewManager.instance().releaseByTag("VIDEO");
                    }
                });
                return titleView;
            }
        });
        magic_indicator.setNavigator(commonNavigator);
        // Keeps the indicator's selection and scroll position in step with the ViewPager in both
        // directions.
        ViewPagerHelper.bind(magic_indicator, vp_home_video);
    }

    private void initEvent() {

    }


    @OnClick({R.id.rv_comment_game_banner})
    public void onClick(View view) {
        // Handles only the game banner image. The presenter's answer arrives in turnL8.
        switch (view.getId()) {
            case R.id.rv_comment_game_banner:
                presenter2.turnL8();
                break;
        }
    }

    public static List getListFragment(RecommentVideoFragment recommentVideoFragment) {
        // Returns the fragment's own list object rather than a copy, so a caller that edits it
        // changes the pager's contents and the indices the refresh listener relies on. The list
        // uses the raw List type.
        return recommentVideoFragment.list_fragment;
    }
    public static List getListTitles(RecommentVideoFragment recommentVideoFragment){
        // Also returns the live title list, which the tab navigator reads its count and labels
        // from.
        return recommentVideoFragment.list_titles;
    }

    /**
     * 温馨提示
     */
    private void l8Dialog() {
        // Shows a notice that the game page cannot be opened; its single button leads to the
        // online customer service chat. The builder's public livePriceDialog field is used both to
        // show the dialog and to dismiss it.
        TitleDialog.Builder livePriceDialog = new TitleDialog.Builder(getContext());
        livePriceDialog.create();
        livePriceDialog.setTitle("温馨提示");
        livePriceDialog.setContent("无法跳转游戏页面，请联系客服!");
        livePriceDialog.setSubmitText("确定");
        livePriceDialog.setOnSubmit(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent serviceIntent = new Intent(getContext(), WebChatActivity.class);
                // The chat URL is read from the current user's config through MyUserInstance at
                // click time, not when the dialog is built.
                serviceIntent.putExtra("jump_url", MyUserInstance.getInstance().getUserConfig().getConfig().getService_url());
                serviceIntent.putExtra("title", "在线客服");
                startActivity(serviceIntent);
                // The dialog is dismissed after the chat activity has been started.
                livePriceDialog.livePriceDialog.dismiss();
            }
        });
        // Passing false to setCanCancel leaves the submit handler as the place where this code
        // dismisses the dialog.
        livePriceDialog.setCanCancel(false);
        livePriceDialog.livePriceDialog.show();
    }

    @Override
    public void attentAnchor(BaseResponse o) {
        // Each callback from here on, apart from turnL8, getRecData and the loading and error
        // hooks, passes its argument unchanged to a fixed HomeViewUpdater method along with this
        // fragment. To change what a callback does, edit its mapping here.
        HomeViewUpdater.showAttentionResult(this, o);
    }

    @Override
    public void attentGroup(BaseResponse o) {
        HomeViewUpdater.showFollowResult(this, o);
    }

    @Override
    public void buyGuard(BaseResponse o) {
        HomeViewUpdater.showReportResult(this, o);
    }

    @Override
    public void collectVideoforVideo(BaseResponse o) {
        HomeViewUpdater.showCollectResult(this, o);
    }

    @Override
    public void getGuardInfo(BaseResponse info) {
        HomeViewUpdater.showLikeResult(this, info);
    }

    @Override
    public void getHomePopAd(BaseResponse o) {
        HomeViewUpdater.showProfileResult(this, o);
    }

    @Override
    public void getHomeScrollAd(BaseResponse o) {
        HomeViewUpdater.showVerifyResult(this, o);
    }

    @Override
    public void getHotLives(BaseResponse list) {
        HomeViewUpdater.showUploadResult(this, list);
    }

    @Override
    public void getList(BaseResponse list) {
        HomeViewUpdater.showShareResult(this, list);
    }

    @Override
    public void getPlayPageAd(Banners list) {
        HomeViewUpdater.showUnlikeResult(this, list);
    }

    @Override
    public void getRandomList(BaseResponse o) {
        HomeViewUpdater.showDeleteResult(this, o);
    }

    @Override
    public void likeMoment(BaseResponse o) {
        HomeViewUpdater.showCommentResult(this, o);
    }

    @Override
    public void likeVideoforVideo(BaseResponse o) {
        HomeViewUpdater.showResponseResult(this, o);
    }

    @Override
    public void addWatchLog(BaseResponse o) {
        HomeViewUpdater.showPayResult(this, o);
    }

    @Override
    public void setWatchInfo(UserRegist info) {
        // setWatchInfo and setUserInfo both receive a UserRegist but forward it to different
        // HomeViewUpdater methods.
        HomeViewUpdater.showRegistResult(this, info);
    }

    @Override
    public void checkAttent(BaseResponse o) {
        HomeViewUpdater.showFavoriteResult(this, o);
    }

    @Override
    public void getComments(BaseResponse o) {
        HomeViewUpdater.showSettingResult(this, o);
    }

    @Override
    public void getGuardianList(BaseResponse o) {
        HomeViewUpdater.showGuardianListResult(this, o);
    }

    @Override
    public void collectMoment(BaseResponse o) {
        HomeViewUpdater.showCollectMomentResult(this, o);
    }

    @Override
    public void likeComment(BaseResponse o) {
        HomeViewUpdater.showFriendResult(this, o);
    }

    @Override
    public void turnL8(TurnL8 info) {
        // A null result is ignored. When login_result is true the jump URL is opened by the system
        // through ACTION_VIEW; when it is false, l8Dialog offers customer service instead.
        if (info != null) {
            if (info.isLogin_result()) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse(info.getJump_url());
                intent.setData(content_url);
                getContext().startActivity(intent);
            } else {
                l8Dialog();
            }
        }
    }

    @Override
    public void getRecData(HomeRecData data) {
        // A null result changes nothing. A null ads list skips the banner but still reaches the
        // games. An empty ads list returns at once, so with ads=[] and games=[g1, g2] neither the
        // banner nor the grid is built. An empty games list likewise leaves the grid unbuilt.
        if (data == null) return;
        if (data.getAds() != null) {
            if (data.getAds().size() == 0) return;
            initBanner(data.getAds());
        }
        if (data.getGames() != null) {
            if(data.getGames().size()==0)return;
            initGame(data.getGames());
        }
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

    @Override
    public void showMgs(String msg) {
        // A message is forwarded to HomeViewUpdater rather than shown by this fragment.
        HomeViewUpdater.showSearchKeyword(this, msg);
    }

    @Override
    public void deleteMyVideo() {
        // Callbacks that take no argument, such as this one, pass only the fragment to
        // HomeViewUpdater.
        HomeViewUpdater.hideProgress(this);
    }

    @Override
    public void getHotVideos(ArrayList list) {
        HomeViewUpdater.showBannerList(this, list);
    }

    @Override
    public void getHomeVideos(RecommentVideo info) {
        HomeViewUpdater.showRecommendVideo(this, info);
    }

    @Override
    public void getCollection(ArrayList list) {
        HomeViewUpdater.showGiftList(this, list);
    }

    @Override
    public void getMomentListByTag(ArrayList list) {
        HomeViewUpdater.showMomentsByTag(this, list);
    }

    @Override
    public void setMoment(ArrayList list) {
        HomeViewUpdater.showMoments(this, list);
    }

    @Override
    public void getVideoInfo(Video info) {
        HomeViewUpdater.showVideo(this, info);
    }

    @Override
    public void setAttentUser(ArrayList list) {
        HomeViewUpdater.showNoticeList(this, list);
    }

    @Override
    public void setMomentDetail(ArrayList list) {
        HomeViewUpdater.showMomentDetail(this, list);
    }

    @Override
    public void setMomentCommentReplys(ArrayList list) {
        HomeViewUpdater.showCommentReplies(this, list);
    }

    @Override
    public void setNotalk(ArrayList list) {
        HomeViewUpdater.showMutedUsers(this, list);
    }

    @Override
    public void setManagedRooms(ArrayList list) {
        HomeViewUpdater.showManagedRooms(this, list);
    }

    @Override
    public void setGiftList(ArrayList list) {
        HomeViewUpdater.showGiftOptions(this, list);
    }

    @Override
    public void sendGiftSuccess() {
        HomeViewUpdater.showGiftSent(this);
    }

    @Override
    public void sendSuccess(String url) {
        // The one-argument sendSuccess forwards the string alone, while the two-argument overload
        // below also forwards the ChatGiftBean to a different updater method.
        HomeViewUpdater.showTopicName(this, url);
    }

    @Override
    public void sendSuccess(String giftName, ChatGiftBean giftBean) {
        HomeViewUpdater.showGiftMessage(this,giftName,giftBean);
    }

    @Override
    public void setRoomManager(ArrayList list) {
        HomeViewUpdater.showRoomManagers(this, list);
    }

    @Override
    public void setAnchorWorks(ArrayList list) {
        HomeViewUpdater.showAnchorWorks(this, list);
    }

    @Override
    public void setLivelog(ArrayList list) {
        HomeViewUpdater.showLiveLog(this, list);
    }

    @Override
    public void setPersonalAnchorInfo(PersonalAnchorInfo info) {
        HomeViewUpdater.showAnchorInfo(this, info);
    }

    @Override
    public void setUserLike(ArrayList list) {
        HomeViewUpdater.showFollowList(this, list);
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
    public void setTuiJianMoment(TuiJianTrend info) {
        HomeViewUpdater.showRecommendTrends(this, info);
    }

    @Override
    public void getLivesByCategory(BaseResponse list) {
        HomeViewUpdater.showLivesByCategory(this, list);
    }

    @Override
    public void getDriftButton(ArrayList list) {
        HomeViewUpdater.showFilterList(this, list);
    }

    @Override
    public void getBankList(ArrayList list) {
        HomeViewUpdater.showLiveRoomList(this, list);
    }

    @Override
    public void getHotTag(ArrayList list) {
        HomeViewUpdater.showLiveList(this, list);
    }

    @Override
    public void setGroupInfo(Circle info) {
        HomeViewUpdater.showCircleInfo(this, info);
    }

    @Override
    public void getGoldList(ArrayList list) {
        HomeViewUpdater.showCountryList(this, list);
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
    public void getTaglist(ArrayList list) {
        HomeViewUpdater.showFansList(this, list);
    }

    @Override
    public void getActivityList(ArrayList list) {
        HomeViewUpdater.showCoinList(this, list);
    }

    @Override
    public void getListByTag(ArrayList list) {
        HomeViewUpdater.showRankList(this, list);
    }

    @Override
    public void getConfigActivityList(ArrayList list) {
        HomeViewUpdater.showFeedList(this, list);
    }

    @Override
    public void setProfitLog(ArrayList list) {
        HomeViewUpdater.showPhotoList(this, list);
    }

    @Override
    public void getChannelInviteList(String url, ArrayList list) {
        // Callbacks that take a url forward it together with the payload, in the same order they
        // receive them.
        HomeViewUpdater.showSearchResults(this, url, list);
    }

    @Override
    public void getChannelInviteCount(String url, ChannelInviteCount info) {
        HomeViewUpdater.showInviteCount(this, url, info);
    }

    @Override
    public void getChannelAgentInfo(ChannelAgentInfo info) {
        HomeViewUpdater.showAgentInfo(this, info);
    }

    @Override
    public void setInviteList(Invite info) {
        HomeViewUpdater.showInviteInfo(this, info);
    }

    @Override
    public void setUserInfo(UserRegist info) {
        HomeViewUpdater.showRegistInfo(this, info);
    }

    @Override
    public void getVideoList(ArrayList list) {
        HomeViewUpdater.showSubscribeList(this, list);
    }

    @Override
    public void getShortVideoDetail(ArrayList list) {
        HomeViewUpdater.showAnchorList(this, list);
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
    public void getUserWatchVideoLog(ArrayList list) {
        HomeViewUpdater.showRoomList(this, list);
    }

    @Override
    public void setShortUserInfo(UserInfo info) {
        HomeViewUpdater.showUserInfo(this, info);
    }

    @Override
    public void setMyshort(ArrayList list) {
        HomeViewUpdater.showCityList(this, list);
    }

    @Override
    public void getCollectionShort(ArrayList list) {
        HomeViewUpdater.showTaskList(this, list);
    }

    @Override
    public void getShortVideoHotList(ArrayList list) {
        HomeViewUpdater.showShortHotList(this, list);
    }

    @Override
    public void getTopicList(ArrayList list) {
        HomeViewUpdater.showGuestList(this, list);
    }

    @Override
    public void getVideoInfov2(Video2 info) {
        HomeViewUpdater.showVideoTwo(this, info);
    }

    @Override
    public void getTopicVideoList(ArrayList list) {
        HomeViewUpdater.showOnlineList(this, list);
    }

    @Override
    public void getRechargeLog(ArrayList list) {
        HomeViewUpdater.showVideoList(this, list);
    }

    @Override
    public void setListByUser(ArrayList list) {
        HomeViewUpdater.showRecordList(this, list);
    }

    @Override
    public void deleteMyMoment() {
        // The no-argument unlock and delete callbacks in this block each map to their own
        // HomeViewUpdater method with only the fragment passed.
        HomeViewUpdater.hideRefresh(this);
    }

    @Override
    public void unlockVideo() {
        HomeViewUpdater.finishLoading(this);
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
    public void unlockFalseMoment() {
        HomeViewUpdater.showNoMoreData(this);
    }

    @Override
    public void setUpdateLoginInfo() {
        HomeViewUpdater.showEmptyHome(this);
    }

    @Override
    public void getDiamondTotal(String url, DiamondTotal info) {
        // Forwards the url and the DiamondTotal together to HomeViewUpdater.
        HomeViewUpdater.showDiamondTotal(this, url, info);
    }

    @Override
    public void getAccount(AccountBean info) {
        HomeViewUpdater.showAccountInfo(this, info);
    }

    @Override
    public void getDiamondList(String url, ArrayList list) {
        HomeViewUpdater.showTagResults(this, url, list);
    }

    @Override
    public void getVideoListByTag(ArrayList list) {
        HomeViewUpdater.showWatchList(this, list);
    }

    @Override
    public void getHideView() {
        // getHideView is another no-argument callback that passes only the fragment.
        HomeViewUpdater.showEmptyState(this);
    }

    @Override
    public void getNotice(ArrayList list) {
        HomeViewUpdater.showMomentList(this, list);
    }

    @Override
    public void getNewestNotice(NewestNoticeBean info) {
        HomeViewUpdater.showNewestNotice(this, info);
    }

    @Override
    public void unlikeMoment(UnlikeMomentBean bean) {
        // The last callback forwards the UnlikeMomentBean unchanged, like the other
        // single-argument ones.
        HomeViewUpdater.showUnlikeMoment(this, bean);
    }
}
