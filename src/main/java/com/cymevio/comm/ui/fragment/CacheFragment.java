/*
 * Shows a list of cached videos with an empty-state panel and a selection mode for deleting
 * entries in bulk. The list object is created once in the constructor and handed to CacheAdapter
 * in initData, so the fragment and the adapter share it: update, openEdit, closeEdit and choseAll
 * change items in place and then ask the adapter to redraw. A selection made through the adapter's
 * OnChoseListener opens the edit bar, which recounts the selected items and sets both button
 * labels. Deletion passes the selected items to TasksManager. Every presenter callback from
 * setPersonalAnchorInfo onward passes this fragment and its arguments to a static HomeViewUpdater
 * method.
 */
package com.cymevio.comm.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dispatch.HomeViewUpdater;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.cymevio.comm.model.entity.VideoCache;
import com.cymevio.comm.presenter.HomePresenter;
import com.cymevio.comm.ui.adapter.CacheAdapter;
import com.cymevio.comm.util.TasksManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Only update and the view callbacks are public entry points for other code. The selection and
 * edit methods are driven by clicks and by the adapter listener.
 */
public class CacheFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {


    /**
     * These five views are filled in by CacheFragment_ViewBinding and set back to null when it
     * unbinds. They are only usable between binding and unbinding.
     */
    @BindView(R.id.rv_cache)
    public RecyclerView rv_cache;
    @BindView(R.id.rl_nothing)
    public RelativeLayout rl_nothing;
    @BindView(R.id.rl_edit)
    public RelativeLayout rl_edit;
    @BindView(R.id.tv_chose_all)
    public TextView tv_chose_all;
    @BindView(R.id.tv_del)
    public TextView tv_del;

    /**
     * Stays null until initView runs. update checks for this so it can be called before the view
     * exists.
     */
    private CacheAdapter cacheAdapter;
    /**
     * This is the same list object the adapter displays. It must be changed in place and never
     * reassigned, or the adapter would keep showing the old list.
     */
    private List<VideoCache> list_video_cache;

    /**
     * Replaces the contents rather than the list reference, so the adapter's view of the data
     * stays current. The copy is made before the adapter null check, so data delivered before
     * initView is kept and shown when initData builds the adapter. Selection flags and button
     * labels are left as they are.
     */
    public void update(List<VideoCache> videoCaches) {
        list_video_cache.clear();
        list_video_cache.addAll(videoCaches);
        if (null == cacheAdapter) {
            return;
        }
        cacheAdapter.notifyDataSetChanged();
        // Shows the empty-state panel when the new data has no items, for example after the
        // selected entries have been deleted.
        if (list_video_cache.size() == 0) {
            rl_nothing.setVisibility(View.VISIBLE);
        } else {
            rl_nothing.setVisibility(View.GONE);
        }
    }

    /**
     * Both buttons are routed here by the listeners that CacheFragment_ViewBinding installs.
     */
    @OnClick({R.id.tv_chose_all, R.id.tv_del})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_chose_all:
                choseAll();
                break;
            case R.id.tv_del:
                delChose();
                break;
        }
    }

    /**
     * The list is created here, not in initView, so that update can fill it before the view is
     * built.
     */
    public CacheFragment() {
        list_video_cache = new ArrayList<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cache;
    }

    @Override
    public void initView(View view) {
        // Runs after the views are bound, so rv_cache, rl_nothing and the other bound views are
        // usable here.
        initData();
    }

    private void initData() {

        // The layout manager is set before the adapter so the RecyclerView can lay out rows as
        // soon as it has data.
        rv_cache.setLayoutManager(new LinearLayoutManager(getContext()));
        cacheAdapter = new CacheAdapter(list_video_cache);
        rv_cache.setAdapter(cacheAdapter);

        // The adapter calls onChose when an item is selected. Each call reruns openEdit, which
        // recounts the selection and refreshes the labels.
        cacheAdapter.setOnChoseListener(new CacheAdapter.OnChoseListener() {
            @Override
            public void onChose() {
                openEdit();
            }
        });

        // Covers data that update stored before the adapter existed, because update returns early
        // in that case without touching rl_nothing.
        if (list_video_cache.size() == 0) {
            rl_nothing.setVisibility(View.VISIBLE);
        } else {
            rl_nothing.setVisibility(View.GONE);
        }


    }


    /**
     * Counts selected items in one pass and derives both labels from the result. For example, with
     * 3 items of which 2 are selected, tv_del shows the count label "(2)" and tv_chose_all shows
     * the select-all label, because one item is unselected. With an empty list, is_chose_all stays
     * true, so tv_chose_all shows the cancel label even though there is nothing to select.
     */
    public void openEdit() {
        rl_edit.setVisibility(View.VISIBLE);
        boolean is_chose_all = true;
        int choseNum = 0;
        VideoCache video;
        for (int i = 0; i < list_video_cache.size(); i++) {
            video = list_video_cache.get(i);
            if (!video.isIs_chose()) {
                is_chose_all = false;
            } else {
                choseNum++;
            }
        }

        // With no selection, tv_del shows only the bare label, without a count in parentheses.
        if (choseNum > 0) {
            tv_del.setText("\u5220\u9664(" + choseNum + ")");
        } else {
            tv_del.setText("\u5220\u9664");
        }

        if (is_chose_all) {
            tv_chose_all.setText("\u53d6\u6d88\u5168\u9009");
        } else {
            tv_chose_all.setText("\u5168\u9009");
        }

        // Switches the adapter into edit mode and redraws so the rows reflect it.
        cacheAdapter.setIs_edit(true);
        cacheAdapter.notifyDataSetChanged();
    }

    /**
     * Clears every selection flag before leaving edit mode, so the next openEdit starts from zero
     * selected. The labels are not reset here; openEdit sets them again each time it runs.
     */
    public void closeEdit() {
        rl_edit.setVisibility(View.GONE);
        for (int i = 0; i < list_video_cache.size(); i++) {
            list_video_cache.get(i).setIs_chose(false);
        }
        cacheAdapter.setIs_edit(false);
        cacheAdapter.notifyDataSetChanged();
    }


    /**
     * Works as a toggle. If every item is already selected, it clears all of them; otherwise it
     * selects all of them. For example, with 3 items and one unselected, the loop stops at that
     * item, all 3 are selected, and tv_del shows the count label "(3)". An empty list counts as
     * all selected and goes to the clearing branch.
     */
    public void choseAll() {
        boolean is_chose_all = true;
        int i = 0;
        VideoCache video;
        for (i = 0; i < list_video_cache.size(); i++) {
            video = list_video_cache.get(i);
            if (!video.isIs_chose()) {
                is_chose_all = false;
                // One unselected item is enough to decide the toggle, so the scan stops early.
                break;
            }
        }

        if (is_chose_all) {
            for (int j = 0; j < list_video_cache.size(); j++) {
                list_video_cache.get(j).setIs_chose(false);
            }
            // The clearing branch only changes flags and labels. rl_edit stays visible and the
            // adapter stays in edit mode.
            cacheAdapter.notifyDataSetChanged();
            tv_chose_all.setText("\u5168\u9009");
            tv_del.setText("\u5220\u9664");
        } else {
            for (i = 0; i < list_video_cache.size(); i++) {
                list_video_cache.get(i).setIs_chose(true);
            }
            cacheAdapter.notifyDataSetChanged();
            tv_chose_all.setText("\u53d6\u6d88\u5168\u9009");
            // Every item is now selected, so the count shown equals the list size.
            tv_del.setText("\u5220\u9664(" + list_video_cache.size() + ")");
        }
    }

    /**
     * Collects the selected items into a new list and passes it to TasksManager. This method does
     * not remove anything from list_video_cache; the shown list changes only when update is called
     * with new data.
     */
    private void delChose() {
        ArrayList<VideoCache> list_del = new ArrayList<>();
        for (int i = 0; i < list_video_cache.size(); i++) {
            VideoCache videoCache = list_video_cache.get(i);
            if (videoCache.isIs_chose()) {
                list_del.add(videoCache);
            }
        }
        // Pressing delete with nothing selected does nothing, not even a label change.
        if (list_del.size() == 0) {
            return;
        }
        // Resets the label to its form without a count before the deletion is handed off.
        tv_del.setText("\u5220\u9664");
        TasksManager.getImpl().deleteCacheInfo(list_del);
    }


    /**
     * The loading and error callbacks have empty bodies, so this fragment shows no loading state
     * and no error.
     */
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
    public void setPersonalAnchorInfo(PersonalAnchorInfo data) {
        // This and every later callback forward to a static HomeViewUpdater method, passing this
        // fragment and the arguments unchanged. None of them touch the cache list or the edit
        // state.
        HomeViewUpdater.showAnchorProfile(this, data);
    }

    @Override
    public void getShortVideoHotList(ArrayList list) {
        HomeViewUpdater.showHotShortVideos(this, list);
    }

    @Override
    public void setAttentUser(ArrayList list) {
        HomeViewUpdater.showNoticeList(this, list);
    }

    @Override
    public void getShortVideoDetail(ArrayList list) {
        HomeViewUpdater.showAnchorList(this, list);
    }


    @Override
    public void setShortUserInfo(UserInfo data) {
        HomeViewUpdater.showUserInfo(this, data);
    }

    @Override
    public void getComments(BaseResponse data) {
        HomeViewUpdater.showSettingResult(this, data);
    }

    @Override
    public void getUserWatchShortVideoLog(ArrayList list) {
        HomeViewUpdater.showPopularList(this, list);
    }

    @Override
    public void getHotVideos(ArrayList list) {
        HomeViewUpdater.showBannerList(this, list);
    }

    @Override
    public void getVideoListByTag(ArrayList list) {
        HomeViewUpdater.showWatchList(this, list);
    }

    @Override
    public void getGoldList(ArrayList rewards) {
        HomeViewUpdater.showCountryList(this, rewards);
    }

    @Override
    public void getDiamondList(String diamonds, ArrayList data) {
        HomeViewUpdater.showTagResults(this, diamonds, data);
    }

    @Override
    public void getVideoInfov2(Video2 data) {
        HomeViewUpdater.showVideoTwo(this, data);
    }

    @Override
    public void getUserWatchVideoLog(ArrayList list) {
        HomeViewUpdater.showRoomList(this, list);
    }

    @Override
    public void getVideoList(ArrayList datas) {
        HomeViewUpdater.showSubscribeList(this, datas);
    }

    /**
     * Two overloads of sendSuccess exist. The one with a ChatGiftBean forwards to showGiftMessage,
     * and the one taking only the type string forwards to showTopicName.
     */
    @Override
    public void sendSuccess(String type, ChatGiftBean giftBean) {
        HomeViewUpdater.showGiftMessage(this, type, giftBean);
    }

    @Override
    public void sendSuccess(String type) {
        HomeViewUpdater.showTopicName(this, type);
    }

    @Override
    public void getVideoInfo(Video data) {
        HomeViewUpdater.showVideo(this, data);
    }

    @Override
    public void getGuardianList(BaseResponse data) {
        HomeViewUpdater.showVerifyResult(this, data);
    }

    @Override
    public void getGuardInfo(BaseResponse data) {
        HomeViewUpdater.showGuardInfo(this, data);
    }

    @Override
    public void getUserWatchTrendLog(ArrayList list) {
        HomeViewUpdater.showFollowingList(this, list);
    }

    @Override
    public void buyGuard(BaseResponse data) {
        HomeViewUpdater.showUploadResult(this, data);
    }

    @Override
    public void getTopicVideoList(ArrayList datas) {
        HomeViewUpdater.showOnlineList(this, datas);
    }

    @Override
    public void checkAttent(BaseResponse data) {
        HomeViewUpdater.showLikeResult(this, data);
    }

    @Override
    public void getHomeScrollAd(BaseResponse data) {
        HomeViewUpdater.showAttentionResult(this, data);
    }

    @Override
    public void setUserInfo(UserRegist data) {
        HomeViewUpdater.showRegistInfo(this, data);
    }

    @Override
    public void getHomePopAd(BaseResponse data) {
        HomeViewUpdater.showFollowResult(this, data);
    }

    @Override
    public void unlockVideo() {
        HomeViewUpdater.finishLoading(this);
    }

    @Override
    public void getChannelAgentInfo(ChannelAgentInfo data) {
        HomeViewUpdater.showAgentInfo(this, data);
    }

    @Override
    public void getNewestNotice(NewestNoticeBean data) {
        HomeViewUpdater.showNewestNotice(this, data);
    }

    @Override
    public void getRecData(HomeRecData data) {
        HomeViewUpdater.showHomeRecommend(this, data);
    }

    @Override
    public void getConfigActivityList(ArrayList list) {
        HomeViewUpdater.showFeedList(this, list);
    }

    @Override
    public void getTopicList(ArrayList list) {
        HomeViewUpdater.showGuestList(this, list);
    }

    @Override
    public void getNotice(ArrayList data) {
        HomeViewUpdater.showMomentList(this, data);
    }

    @Override
    public void likeVideoforVideo(BaseResponse data) {
        HomeViewUpdater.showUnlikeResult(this, data);
    }

    @Override
    public void getCollectionShort(ArrayList list) {
        HomeViewUpdater.showTaskList(this, list);
    }

    @Override
    public void collectVideoforVideo(BaseResponse data) {
        HomeViewUpdater.showReplyResult(this, data);
    }

    @Override
    public void setGroupInfo(Circle data) {
        HomeViewUpdater.showCircleInfo(this, data);
    }

    @Override
    public void getCollection(ArrayList list) {
        HomeViewUpdater.showGiftList(this, list);
    }

    @Override
    public void setMoment(ArrayList list) {
        HomeViewUpdater.showSquareList(this, list);
    }

    @Override
    public void getListByTag(ArrayList list) {
        HomeViewUpdater.showRankList(this, list);
    }

    @Override
    public void getLivesByCategory(BaseResponse data) {
        HomeViewUpdater.showReportResult(this, data);
    }

    @Override
    public void setUserLike(ArrayList list) {
        HomeViewUpdater.showFollowList(this, list);
    }

    @Override
    public void unlockMoment() {
        HomeViewUpdater.showRefreshDone(this);
    }

    @Override
    public void setGroupList(ArrayList list) {
        HomeViewUpdater.showAgentMembers(this, list);
    }

    @Override
    public void setLivelog(ArrayList list) {
        HomeViewUpdater.showRewardList(this, list);
    }

    @Override
    public void getChannelInviteCount(String status, ChannelInviteCount data) {
        HomeViewUpdater.showInviteCount(this, status, data);
    }

    @Override
    public void getChannelInviteList(String status, ArrayList list) {
        HomeViewUpdater.showChannelInviteList(this, status, list);
    }

    @Override
    public void setGiftList(ArrayList list) {
        HomeViewUpdater.showOrderList(this, list);
    }

    @Override
    public void setManagedRooms(ArrayList list) {
        HomeViewUpdater.showBlackList(this, list);
    }

    @Override
    public void deleteMyVideo() {
        HomeViewUpdater.hideProgress(this);
    }

    @Override
    public void unlikeMoment(UnlikeMomentBean data) {
        HomeViewUpdater.showUnlikeMoment(this, data);
    }

    @Override
    public void getBankList(ArrayList list) {
        HomeViewUpdater.showLiveRoomList(this, list);
    }

    @Override
    public void setMyshort(ArrayList list) {
        HomeViewUpdater.showCityList(this, list);
    }

    @Override
    public void setMomentCommentReplys(ArrayList list) {
        HomeViewUpdater.showMusicList(this, list);
    }

    @Override
    public void collectMoment(BaseResponse data) {
        HomeViewUpdater.showCommentResult(this, data);
    }

    @Override
    public void setProfitLog(ArrayList list) {
        HomeViewUpdater.showPhotoList(this, list);
    }

    @Override
    public void setWatchInfo(UserRegist data) {
        HomeViewUpdater.showRegistResult(this, data);
    }

    @Override
    public void setRoomManager(ArrayList list) {
        HomeViewUpdater.showHistoryList(this, list);
    }

    @Override
    public void getRechargeLog(ArrayList list) {
        HomeViewUpdater.showVideoList(this, list);
    }

    @Override
    public void unlockFalseMoment() {
        HomeViewUpdater.showNoMoreData(this);
    }

    @Override
    public void setWithdrawlog(ArrayList list) {
        HomeViewUpdater.showHotAnchors(this, list);
    }

    @Override
    public void setAnchorWorks(ArrayList list) {
        HomeViewUpdater.showMessageList(this, list);
    }

    @Override
    public void getList(BaseResponse data) {
        HomeViewUpdater.showGiftResult(this, data);
    }

    @Override
    public void getDiamondTotal(String status, DiamondTotal data) {
        HomeViewUpdater.showDiamondTotal(this, status, data);
    }

    @Override
    public void attentAnchor(BaseResponse data) {
        HomeViewUpdater.showCancelResult(this, data);
    }

    @Override
    public void attentGroup(BaseResponse data) {
        HomeViewUpdater.showGroupAttentResult(this, data);
    }

    @Override
    public void unlockFalseVideo() {
        HomeViewUpdater.hideBanners(this);
    }

    @Override
    public void getMomentListByTag(ArrayList list) {
        HomeViewUpdater.showCategoryList(this, list);
    }

    @Override
    public void getAccount(AccountBean data) {
        HomeViewUpdater.showAccountInfo(this, data);
    }

    @Override
    public void setNotalk(ArrayList list) {
        HomeViewUpdater.showLanguageList(this, list);
    }

    @Override
    public void getHomeVideos(RecommentVideo data) {
        HomeViewUpdater.showRecommendVideo(this, data);
    }

    @Override
    public void deleteMyMoment() {
        HomeViewUpdater.hideRefresh(this);
    }

    @Override
    public void getDriftButton(ArrayList list) {
        HomeViewUpdater.showFilterList(this, list);
    }

    @Override
    public void getRandomList(BaseResponse data) {
        HomeViewUpdater.showBlockResult(this, data);
    }

    @Override
    public void getActivityList(ArrayList list) {
        HomeViewUpdater.showCoinList(this, list);
    }

    @Override
    public void setTuiJianMoment(TuiJianTrend data) {
        HomeViewUpdater.showRecommendTrends(this, data);
    }

    @Override
    public void setGroupPageList(ArrayList list) {
        HomeViewUpdater.showInviteList(this, list);
    }

    @Override
    public void setInviteList(Invite data) {
        HomeViewUpdater.showInviteInfo(this, data);
    }

    @Override
    public void getHideView() {
        HomeViewUpdater.showEmptyState(this);
    }

    @Override
    public void addWatchLog(BaseResponse data) {
        HomeViewUpdater.showPayResult(this, data);
    }

    @Override
    public void setListByUser(ArrayList list) {
        HomeViewUpdater.showRecordList(this, list);
    }

    @Override
    public void sendGiftSuccess() {
        HomeViewUpdater.showEmptyComment(this);
    }

    @Override
    public void setUpdateLoginInfo() {
        HomeViewUpdater.showEmptyHome(this);
    }

    @Override
    public void getHotLives(BaseResponse data) {
        HomeViewUpdater.showCollectResult(this, data);
    }

    @Override
    public void getPlayPageAd(Banners data) {
        HomeViewUpdater.showBanners(this, data);
    }

    @Override
    public void setWithdrawlog_agent(ArrayList list) {
        HomeViewUpdater.showNearbyList(this, list);
    }

    @Override
    public void getHotTag(ArrayList list) {
        HomeViewUpdater.showLiveList(this, list);
    }

    @Override
    public void turnL8(TurnL8 data) {
        HomeViewUpdater.showTurnInfo(this, data);
    }

    @Override
    public void getTaglist(ArrayList list) {
        HomeViewUpdater.showFansList(this, list);
    }

    @Override
    public void setMomentDetail(ArrayList list) {
        HomeViewUpdater.showStickerList(this, list);
    }

    @Override
    public void showMgs(String status) {
        HomeViewUpdater.showSearchKeyword(this, status);
    }

    @Override
    public void likeComment(BaseResponse data) {
        HomeViewUpdater.showDeleteResult(this, data);
    }

    @Override
    public void likeMoment(BaseResponse data) {
        HomeViewUpdater.showShareResult(this, data);
    }

}
