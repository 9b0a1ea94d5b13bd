/*
 * Shows a scrolling list of videos whose data source and layout are chosen by the integer type
 * argument, with pull-to-refresh and load-more paging. initView reads the arguments, builds either
 * a vertical list of grouped entries (type 1) or a two-column grid, then asks the HomePresenter
 * for data. The presenter answers through HomeContract.View callbacks. getHomeVideos rebuilds the
 * grouped list, and getVideoList fills the grid. Both work from the shared page counter, which
 * refresh, load-more, reDate and search set before each request and which empty or failed replies
 * roll back. Most remaining callbacks only forward their results to HomeViewUpdater.
 */
package com.cymevio.comm.ui.fragment;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import app.dispatch.HomeViewUpdater;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpLazyFragment;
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
import com.cymevio.comm.model.entity.VideoList;
import com.cymevio.comm.presenter.HomePresenter;
import com.cymevio.comm.ui.adapter.VideoAdapter2;
import com.cymevio.comm.ui.adapter.VideoListAdapter2;
import com.cymevio.comm.util.GridSpacingItemDecoration;

import java.util.ArrayList;

public class VideoFragment extends BaseMvpLazyFragment<HomePresenter> implements HomeContract.View {
    /**
     * The BindView fields are assigned by VideoFragment_ViewBinding, so they are null before
     * binding and again after unbind.
     */
    @BindView(R.id.rv_video)
    public RecyclerView rv_video;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout srf_layout;

    @BindView(R.id.rl_nothing)
    public RelativeLayout rl_nothing;

    /**
     * Used only when type is 1; initList leaves it null for every other type.
     */
    private VideoListAdapter2 comment_list_dapter;
    /**
     * Backing list for comment_list_dapter; getHomeVideos clears and rebuilds it on each non-null
     * reply.
     */
    private ArrayList<VideoList> list_recomment_videos = new ArrayList<>();
    /**
     * Backing list for the grid; cleared on page-1 replies and appended to on later pages.
     */
    private ArrayList<Video> list_videos = new ArrayList<>();
    /**
     * Grid adapter for every type except 1; stays null when type is 1.
     */
    private VideoAdapter2 video_list_dapter;

    /**
     * Chooses both the layout in initList and the request in initDate; 0 falls to the default
     * getVideoList request.
     */
    private int type = 0;
    /**
     * One-based. Load-more raises it before the request, and getVideoList or onError lowers it
     * again when that page comes back empty or fails.
     */
    private int page = 1;
    /**
     * Sent only by the default request; stays empty unless a non-empty argument is supplied.
     */
    private String categoryid = "";
    /**
     * Besides the switches in initView, a non-zero value also stops a page-1 reply in getVideoList
     * from turning load-more back on.
     */
    private int sp = 0;
    /**
     * Set only by search and read only by the type 4 request, so it stays empty until search is
     * called.
     */
    private String keyword = "";
    /**
     * Sent by the type 19 and 20 requests, which differ only in their last argument.
     */
    private String tag_id = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_child_video;
    }

    @Override
    public void initView(View view) {
        // The presenter must be created and attached before initDate runs below, because initDate
        // calls it directly.
        presenter = new HomePresenter();
        presenter.attachView(this);
        // Bundle.getInt returns 0 for a missing key, so these zero and empty checks keep each
        // default when an argument is absent, zero or empty.
        if (getArguments() != null) {
            if (getArguments().getInt("type") != 0) {
                type = getArguments().getInt("type");
            }
            if (!TextUtils.isEmpty(getArguments().getString("categoryid"))) {
                categoryid = getArguments().getString("categoryid");
            }
            if (getArguments().getInt("sp") != 0) {
                sp = getArguments().getInt("sp");
            }
            if (!TextUtils.isEmpty(getArguments().getString("tag_id"))) {
                Log.e(tag,"tag_id:"+ getArguments().getString("tag_id"));
                tag_id = getArguments().getString("tag_id");
            }
        }

        // Type 1 is requested with no page number, so load-more is switched off for it.
        if (type==1) {
            srf_layout.setEnableLoadMore(false);
        }

        srf_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, which makes getVideoList clear the grid before
                // adding the new rows.
                page = 1;
                initDate();
            }
        });
        srf_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Raised before the request so initDate sends the next number. For example, page 2
                // becomes 3; an empty or failed reply then sets it back to 2.
                page++;
                initDate();
            }
        });

        // initList must run after type is read and before any request, because the response
        // callbacks write into the adapters it creates.
        initList();

        if (type != 4) {//4是搜索，等待搜索框传递keyword
            initDate();
        }

        // a non-zero sp disables both pull-to-refresh and load-more
        if (sp != 0) {
            srf_layout.setEnableRefresh(false);
            srf_layout.setEnableLoadMore(false);
        }
    }

    /**
     * Picks one presenter request from type. Each paged request sends page, as a string except in
     * the default case. Type 1 sends no page at all, and 19 and 20 send the same tag and page with
     * a different final argument.
     */
    private void initDate() {
        switch (type) {
            case 1:
                presenter.getHomeVideos();
                break;
            case 3:
                presenter.getUserCollect(String.valueOf(page));
                break;
            case 4:
                presenter.searchVideo(String.valueOf(page), keyword);
                break;
            case 6:
                presenter.getUserBuyVideoList(String.valueOf(page));
                break;
            case 19:
                presenter.getVideoListByTag(tag_id, page + "", "1");
                break;
            case 20:
                presenter.getVideoListByTag(tag_id, page + "", "2");
                break;
            default:
                presenter.getVideoList(page, categoryid);
                break;
        }
    }

    private void initList() {
        // Type 1 gets a vertical list over list_recomment_videos; every other type gets a
        // two-column grid over list_videos.
        if (type == 1) {
            comment_list_dapter = new VideoListAdapter2(list_recomment_videos);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            rv_video.setLayoutManager(linearLayoutManager);
            rv_video.setHasFixedSize(true);
            rv_video.setFocusable(false);
            // With no item animator, notifyDataSetChanged redraws rows without change animations.
            rv_video.setItemAnimator(null);
            rv_video.setAdapter(comment_list_dapter);
        } else {
            video_list_dapter = new VideoAdapter2(list_videos);
            GridLayoutManager linearLayoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
            int spacing = 1;
            int includeEdge = 0;
            // The spacing decoration is added only when the view has none, so a repeated call does
            // not stack a second one.
            if (rv_video.getItemDecorationCount() == 0) {
                rv_video.addItemDecoration(new GridSpacingItemDecoration(includeEdge, spacing));
            }
            rv_video.setLayoutManager(linearLayoutManager);
            rv_video.setHasFixedSize(true);
            rv_video.setFocusable(false);
            rv_video.setItemAnimator(null);
            rv_video.setAdapter(video_list_dapter);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e(tag, "onPause");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(tag, "onDestroy");
    }

    /**
     * Applies one page of grid results. Both indicators are finished first, so the spinner stops
     * whatever branch follows.
     */
    @Override
    public void getVideoList(ArrayList<Video> data) {
        srf_layout.finishLoadMore(true);
        srf_layout.finishRefresh(true);
        // On page 1 the old rows are cleared even when the reply is empty, so the empty-state view
        // never sits beside stale rows.
        if (page == 1) {
            list_videos.clear();
            // Turns load-more back on after an earlier empty page switched it off.
            if (sp == 0) {
                srf_layout.setEnableLoadMore(true);
            }
            if (data == null || data.size() == 0) {
                video_list_dapter.notifyDataSetChanged();
                rl_nothing.setVisibility(View.VISIBLE);
                // While the empty-state view shows, the refresh layout's background is made
                // transparent.
                srf_layout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
                return;
            }
        } else if (page > 1) {
            // An empty later page means there is no more data; rolling page back means a later
            // load-more asks for that same number again.
            if (data == null || data.size() == 0) {
                page--;
                // An empty later page turns load-more off until the next page-1 response turns
                // it on.
                srf_layout.setEnableLoadMore(false);
                return;
            }
        }

        // Reached only with non-empty data; the empty-state view is hidden and the rows are
        // appended after any kept from earlier pages.
        rl_nothing.setVisibility(View.GONE);
        list_videos.addAll(data);
        video_list_dapter.notifyDataSetChanged();
    }

    @Override
    public void getHomeVideos(RecommentVideo data) {
        // Only the refresh indicator is finished here; a null reply leaves the current list as it
        // was.
        srf_layout.finishRefresh(true);
        if (data == null) {
            return;
        }
        // The list is rebuilt whole: a group holding the recent videos comes first, then each
        // category entry in order. For example, 5 recent videos and 3 categories give 4 rows.
        list_recomment_videos.clear();
        if (data.getRecent() != null && data.getRecent().size() != 0) {//最近
            ArrayList<Video> videos = new ArrayList<>();
            // This group is built locally with id 0, the home-nav flag set to 1 and a fixed title.
            // It holds a new list copied from the reply's recent videos.
            VideoList recommentVideo = new VideoList();
            recommentVideo.setTitle("最近更新");
            recommentVideo.setId(0);
            recommentVideo.setIsHomenav(1);
            for (int i = 0; i < data.getRecent().size(); i++) {
                videos.add(data.getRecent().get(i));
            }
            recommentVideo.setRecVideos(videos);
            list_recomment_videos.add(recommentVideo);
        }

        if (data.getCates() != null && data.getCates().size() != 0) {
            for (int i = 0; i < data.getCates().size(); i++) {
                list_recomment_videos.add(data.getCates().get(i));
            }
        }
        comment_list_dapter.notifyDataSetChanged();
    }

    /**
     * Reloads from page 1 with the current type and arguments, for callers outside this fragment.
     */
    public void reDate() {
        page = 1;
        initDate();
    }

    /**
     * Stores the keyword and restarts at page 1, so later load-more requests reuse it. For a type
     * other than 4, initDate still sends that type's usual request.
     */
    public void search(String keyword) {
        this.keyword = keyword;
        page = 1;
        initDate();
    }

    /**
     * Left empty; progress shows only through the refresh layout's indicators, which the callbacks
     * finish.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Finishes both indicators as failed and undoes a load-more increase. A failed page-1 request
     * keeps page at 1 and leaves the list unchanged.
     */
    @Override
    public void onError(Throwable e) {
        srf_layout.finishRefresh(false);
        srf_layout.finishLoadMore(false);
        if (page > 1) {
            page--;
        }
    }

    /**
     * From here on, each callback passes its result, together with this fragment, to a static
     * HomeViewUpdater method. None of them changes this fragment's lists, page counter or
     * adapters.
     */
    @Override
    public void getGoldList(ArrayList shop) {
        HomeViewUpdater.showGoldList(this, shop);
    }

    @Override
    public void getDiamondList(String tag, ArrayList gold) {
        HomeViewUpdater.showDiamondList(this, tag, gold);
    }

    @Override
    public void getDiamondTotal(String service, DiamondTotal data) {
        HomeViewUpdater.showDiamondTotal(this, service, data);
    }

    @Override
    public void getRecData(HomeRecData data) {
        HomeViewUpdater.showHomeRecommend(this, data);
    }

    @Override
    public void setWithdrawlog(ArrayList list) {
        HomeViewUpdater.showWithdrawLog(this, list);
    }

    @Override
    public void setWithdrawlog_agent(ArrayList list) {
        HomeViewUpdater.showAgentWithdrawLog(this, list);
    }

    @Override
    public void setUserInfo(UserRegist regist) {
        HomeViewUpdater.showUserRegist(this, regist);
    }

    @Override
    public void setListByUser(ArrayList list) {
        HomeViewUpdater.showUserVideoList(this, list);
    }

    @Override
    public void turnL8(TurnL8 userRegist) {
        HomeViewUpdater.showTurnInfo(this, userRegist);
    }

    @Override
    public void attentAnchor(BaseResponse baseReponse) {
        HomeViewUpdater.showCancelResult(this, baseReponse);
    }

    @Override
    public void attentGroup(BaseResponse baseReponse) {
        HomeViewUpdater.showGroupAttentResult(this, baseReponse);
    }

    @Override
    public void checkAttent(BaseResponse baseReponse) {
        HomeViewUpdater.showLikeResult(this, baseReponse);
    }

    @Override
    public void getGuardianList(BaseResponse baseReponse) {
        HomeViewUpdater.showVerifyResult(this, baseReponse);
    }

    @Override
    public void getList(BaseResponse baseReponse) {
        HomeViewUpdater.showGiftResult(this, baseReponse);
    }

    @Override
    public void getTaglist(ArrayList data) {
        HomeViewUpdater.showFansList(this, data);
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
    public void getDriftButton(ArrayList data) {
        HomeViewUpdater.showFilterList(this, data);
    }

    @Override
    public void getCollection(ArrayList data) {
        HomeViewUpdater.showGiftList(this, data);
    }

    @Override
    public void getCollectionShort(ArrayList data) {
        HomeViewUpdater.showTaskList(this, data);
    }

    @Override
    public void getConfigActivityList(ArrayList taskList) {
        HomeViewUpdater.showFeedList(this, taskList);
    }

    @Override
    public void getActivityList(ArrayList taskList) {
        HomeViewUpdater.showCoinList(this, taskList);
    }

    @Override
    public void unlockMoment() {
        HomeViewUpdater.showRefreshDone(this);
    }

    @Override
    public void unlockVideo() {
        HomeViewUpdater.finishLoading(this);
    }

    @Override
    public void getHotTag(ArrayList taskList) {
        HomeViewUpdater.showLiveList(this, taskList);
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
    public void getAccount(AccountBean taskList) {
        HomeViewUpdater.showAccountInfo(this, taskList);
    }

    @Override
    public void getHomePopAd(BaseResponse taskList) {
        HomeViewUpdater.showFollowResult(this, taskList);
    }

    @Override
    public void getHomeScrollAd(BaseResponse taskList) {
        HomeViewUpdater.showAttentionResult(this, taskList);
    }

    @Override
    public void getHotLives(BaseResponse taskList) {
        HomeViewUpdater.showCollectResult(this, taskList);
    }

    @Override
    public void getBankList(ArrayList shop) {
        HomeViewUpdater.showLiveRoomList(this, shop);
    }

    @Override
    public void getChannelInviteList(String tag, ArrayList result) {
        HomeViewUpdater.showSearchResults(this, tag, result);
    }

    @Override
    public void getChannelAgentInfo(ChannelAgentInfo taskList) {
        HomeViewUpdater.showAgentInfo(this, taskList);
    }

    @Override
    public void getChannelInviteCount(String tag, ChannelInviteCount taskList) {
        HomeViewUpdater.showInviteCount(this, tag, taskList);
    }

    @Override
    public void buyGuard(BaseResponse taskList) {
        HomeViewUpdater.showUploadResult(this, taskList);
    }

    @Override
    public void getComments(BaseResponse taskList) {
        HomeViewUpdater.showSettingResult(this, taskList);
    }

    @Override
    public void getGuardInfo(BaseResponse taskList) {
        HomeViewUpdater.showProfileResult(this, taskList);
    }

    @Override
    public void getHotVideos(ArrayList videos) {
        HomeViewUpdater.showBannerList(this, videos);
    }

    @Override
    public void addWatchLog(BaseResponse baseReponse) {
        HomeViewUpdater.showPayResult(this, baseReponse);
    }

    @Override
    public void collectVideoforVideo(BaseResponse baseReponse) {
        HomeViewUpdater.showReplyResult(this, baseReponse);
    }

    @Override
    public void likeVideoforVideo(BaseResponse baseReponse) {
        HomeViewUpdater.showUnlikeResult(this, baseReponse);
    }

    /**
     * The single video received here goes only to HomeViewUpdater and is not added to the grid.
     */
    @Override
    public void getVideoInfo(Video baseReponse) {
        HomeViewUpdater.showVideo(this, baseReponse);
    }

    @Override
    public void getVideoInfov2(Video2 video) {
        HomeViewUpdater.showVideoTwo(this, video);
    }

    @Override
    public void setGroupPageList(ArrayList list) {
        HomeViewUpdater.showInviteList(this, list);
    }

    @Override
    public void setInviteList(Invite invite) {
        HomeViewUpdater.showInviteInfo(this, invite);
    }

    @Override
    public void setGroupList(ArrayList list_room) {
        HomeViewUpdater.showAgentMembers(this, list_room);
    }

    @Override
    public void showMgs(String baseReponse) {
        HomeViewUpdater.showSearchKeyword(this, baseReponse);
    }

    @Override
    public void setUserLike(ArrayList list_follow) {
        HomeViewUpdater.showFollowList(this, list_follow);
    }

    @Override
    public void setMoment(ArrayList list_moment) {
        HomeViewUpdater.showSquareList(this, list_moment);
    }

    @Override
    public void setGroupInfo(Circle circle) {
        HomeViewUpdater.showCircleInfo(this, circle);
    }

    @Override
    public void setMomentDetail(ArrayList list_moment) {
        HomeViewUpdater.showStickerList(this, list_moment);
    }

    @Override
    public void setMomentCommentReplys(ArrayList list_comments) {
        HomeViewUpdater.showMusicList(this, list_comments);
    }

    @Override
    public void sendSuccess(String toast) {
        HomeViewUpdater.showTopicName(this, toast);
    }

    @Override
    public void sendGiftSuccess() {
        HomeViewUpdater.showEmptyComment(this);
    }

    @Override
    public void likeMoment(BaseResponse baseResponse) {
        HomeViewUpdater.showShareResult(this, baseResponse);
    }

    @Override
    public void collectMoment(BaseResponse baseResponse) {
        HomeViewUpdater.showCommentResult(this, baseResponse);
    }

    @Override
    public void likeComment(BaseResponse baseResponse) {
        HomeViewUpdater.showDeleteResult(this, baseResponse);
    }

    @Override
    public void unlikeMoment(UnlikeMomentBean unlikeMomentBean) {
        HomeViewUpdater.showUnlikeMoment(this, unlikeMomentBean);
    }

    @Override
    public void sendSuccess(String key, ChatGiftBean giftResult) {
        HomeViewUpdater.showGiftMessage(this, key, giftResult);
    }

    @Override
    public void getRandomList(BaseResponse baseReponse) {
        HomeViewUpdater.showBlockResult(this, baseReponse);
    }

    @Override
    public void setUpdateLoginInfo() {
        HomeViewUpdater.showEmptyHome(this);
    }

    @Override
    public void setMyshort(ArrayList data) {
        HomeViewUpdater.showCityList(this, data);
    }

    @Override
    public void setProfitLog(ArrayList data) {
        HomeViewUpdater.showPhotoList(this, data);
    }

    @Override
    public void setLivelog(ArrayList data) {
        HomeViewUpdater.showRewardList(this, data);
    }

    @Override
    public void setAnchorWorks(ArrayList data) {
        HomeViewUpdater.showMessageList(this, data);
    }

    @Override
    public void setWatchInfo(UserRegist data) {
        HomeViewUpdater.showRegistInfo(this, data);
    }

    @Override
    public void getLivesByCategory(BaseResponse baseReponse) {
        HomeViewUpdater.showReportResult(this, baseReponse);
    }

    @Override
    public void getListByTag(ArrayList data) {
        HomeViewUpdater.showRankList(this, data);
    }

    /**
     * This list goes only to HomeViewUpdater; list_videos and page stay as they are.
     */
    @Override
    public void getVideoListByTag(ArrayList data) {
        HomeViewUpdater.showWatchList(this, data);
    }

    @Override
    public void setAttentUser(ArrayList data) {
        HomeViewUpdater.showNoticeList(this, data);
    }

    @Override
    public void getMomentListByTag(ArrayList data) {
        HomeViewUpdater.showCategoryList(this, data);
    }

    @Override
    public void setRoomManager(ArrayList data) {
        HomeViewUpdater.showHistoryList(this, data);
    }

    @Override
    public void setManagedRooms(ArrayList data) {
        HomeViewUpdater.showBlackList(this, data);
    }

    @Override
    public void getShortVideoHotList(ArrayList data) {
        HomeViewUpdater.showShortVideoHotList(this, data);
    }

    @Override
    public void setNotalk(ArrayList data) {
        HomeViewUpdater.showLanguageList(this, data);
    }

    @Override
    public void getTopicVideoList(ArrayList data) {
        HomeViewUpdater.showOnlineList(this, data);
    }

    @Override
    public void setTuiJianMoment(TuiJianTrend data) {
        HomeViewUpdater.showRecommendTrends(this, data);
    }

    @Override
    public void getTopicList(ArrayList data) {
        HomeViewUpdater.showGuestList(this, data);
    }

    @Override
    public void getShortVideoDetail(ArrayList data) {
        HomeViewUpdater.showAnchorList(this, data);
    }

    @Override
    public void setPersonalAnchorInfo(PersonalAnchorInfo data) {
        HomeViewUpdater.showAnchorProfile(this, data);
    }

    @Override
    public void getPlayPageAd(Banners data) {
        HomeViewUpdater.showBanners(this, data);
    }

    @Override
    public void getRechargeLog(ArrayList data) {
        HomeViewUpdater.showVideoList(this, data);
    }

    @Override
    public void getUserWatchShortVideoLog(ArrayList data) {
        HomeViewUpdater.showPopularList(this, data);
    }

    @Override
    public void getUserWatchVideoLog(ArrayList data) {
        HomeViewUpdater.showRoomList(this, data);
    }

    @Override
    public void getUserWatchTrendLog(ArrayList data) {
        HomeViewUpdater.showFollowingList(this, data);
    }

    @Override
    public void setGiftList(ArrayList data) {
        HomeViewUpdater.showOrderList(this, data);
    }

    @Override
    public void getNotice(ArrayList data) {
        HomeViewUpdater.showMomentList(this, data);
    }

    @Override
    public void getNewestNotice(NewestNoticeBean data) {
        HomeViewUpdater.showNewestNotice(this, data);
    }

    @Override
    public void setShortUserInfo(UserInfo data) {
        HomeViewUpdater.showUserInfo(this, data);
    }

    @Override
    public void getHideView() {
        HomeViewUpdater.showEmptyState(this);
    }

}
