/*
 * Shows a paged list of recharge records in a RecyclerView that supports pull-to-refresh and
 * load-more. initData creates and attaches a HomePresenter, requests page 1, and sets up the
 * adapter and both refresh listeners. The presenter replies through getRechargeLog or onError.
 * currentPage and chargeHistoryList are the shared state: page 1 replaces the list, later pages
 * are appended, and an empty later page rolls the page back and turns load-more off. Every other
 * HomeContract.View callback passes its argument and this activity to HomeViewUpdater.
 */
package com.cymevio.comm.ui.act;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import app.dispatch.HomeViewUpdater;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpActivity;
import com.cymevio.comm.contract.HomeContract;
import com.cymevio.comm.model.entity.AccountBean;
import com.cymevio.comm.model.entity.Banners;
import com.cymevio.comm.model.entity.BaseResponse;
import com.cymevio.comm.model.entity.ChannelAgentInfo;
import com.cymevio.comm.model.entity.ChannelInviteCount;
import com.cymevio.comm.model.entity.ChargeHistory;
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
import com.cymevio.comm.ui.adapter.ChargeHistoryAdapter;

import java.util.ArrayList;

public class ChargeHistoryActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {
    @BindView(R.id.rv_charge_history)
    public  RecyclerView rv_charge_history;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout; //刷新控件

    /**
     * Shown when page 1 comes back empty, and hidden again as soon as any page with rows arrives.
     */
    @BindView(R.id.rl_null)
    public RelativeLayout rl_null;

    /**
     * One-based page number, sent to the presenter as text, so page 1 goes out as "1".
     */
    public int currentPage = 1; //分页

    /**
     * Rows are cleared and appended only in getRechargeLog, and the adapter built with this list
     * is notified after each change.
     */
    public ArrayList<ChargeHistory> chargeHistoryList = new ArrayList<>();

    public ChargeHistoryAdapter chargeHistoryAdapter;

    /**
     * The presenter is set up in initData rather than here.
     */
    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        setTitle("充值记录");
        // The first page is requested with currentPage still at its initial value of 1.
        mPresenter.getRechargeLog(String.valueOf(currentPage));

        chargeHistoryAdapter = new ChargeHistoryAdapter(chargeHistoryList);
        // A vertical LinearLayoutManager lists the records one below another.
        rv_charge_history.setLayoutManager(new LinearLayoutManager(this));
        rv_charge_history.setAdapter(chargeHistoryAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the callback clear the list before adding rows. Load-more
                // is enabled again in case an earlier empty page turned it off.
                ChargeHistoryActivity.this.currentPage = 1;
                ChargeHistoryActivity.this.refreshLayout.setEnableLoadMore(true);
                // The request goes out as page "1", whichever page had been reached before.
                mPresenter.getRechargeLog(String.valueOf(currentPage));
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request. An empty result rolls it back in
                // getRechargeLog. A failed request rolls it back in onError.
                ChargeHistoryActivity.this.currentPage++;
                // The request uses the page number that was just advanced, for example "3" after
                // pages 1 and 2 were loaded.
                mPresenter.getRechargeLog(String.valueOf(currentPage));
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.charge_history_activity;
    }

    @Override
    public void getRechargeLog(ArrayList<ChargeHistory> list) {
        // Both spinners are finished, because the same callback answers the initial load, a
        // refresh and a load-more.
        refreshLayout.finishLoadMore(true);
        refreshLayout.finishRefresh(true);
        // Page 1 replaces the list, so the rows from an earlier refresh are removed before new
        // ones are added.
        if (currentPage == 1) {
            chargeHistoryList.clear();
        }
        // If a refresh returns no rows, the list is already cleared, so the adapter is told to
        // drop the old rows and the empty view is shown.
        if (list.size() == 0 & currentPage == 1) {
            chargeHistoryAdapter.notifyDataSetChanged();
            rl_null.setVisibility(View.VISIBLE);
            return;
        }
        // If page 3 comes back empty, currentPage returns to 2 and load-more stays off until the
        // next refresh turns it back on; the rows already shown are kept.
        if (list.size() == 0 & currentPage > 1) {
            currentPage--;
            refreshLayout.setEnableLoadMore(false);
            return;
        }
        rl_null.setVisibility(View.GONE);

        // Rows are appended after the existing ones, so loading pages 1 and 2 with 10 rows each
        // shows 20 rows.
        chargeHistoryList.addAll(list);
        chargeHistoryAdapter.notifyDataSetChanged();
    }

    /**
     * Like every callback below, this passes its argument and this activity to HomeViewUpdater.
     * This activity's own code calls only getRechargeLog on the presenter.
     */
    @Override
    public void addWatchLog(BaseResponse baseResponse) {
        HomeViewUpdater.showPayResult(this, baseResponse);
    }

    /**
     * The no-argument callbacks pass only the activity, so no result from the presenter reaches
     * HomeViewUpdater through them.
     */
    @Override
    public void unlockVideo() {
        HomeViewUpdater.finishLoading(this);
    }

    @Override
    public void unlockFalseVideo() {
        HomeViewUpdater.hideBanners(this);
    }

    @Override
    public void unlockMoment() {
        HomeViewUpdater.showRefreshDone(this);
    }

    @Override
    public void unlockFalseMoment() {
        HomeViewUpdater.showNoMoreData(this);
    }

    @Override
    public void showMgs(String msg) {
        HomeViewUpdater.showSearchKeyword(this, msg);
    }

    /**
     * The type string is passed through unchanged ahead of the result, as it also is in
     * getDiamondList, getChannelInviteCount and getChannelInviteList.
     */
    @Override
    public void getDiamondTotal(String type,DiamondTotal diamondTotal) {
        HomeViewUpdater.showDiamondTotal(this, type, diamondTotal);
    }

    /**
     * A raw ArrayList is passed along without any check on its element type.
     */
    @Override
    public void setGroupList(ArrayList list) {
        HomeViewUpdater.showAgentMembers(this, list);
    }

    @Override
    public void setGroupPageList(ArrayList list) {
        HomeViewUpdater.showInviteList(this, list);
    }

    @Override
    public void getVideoList(ArrayList list) {
        HomeViewUpdater.showSubscribeList(this, list);
    }

    @Override
    public void getVideoListByTag(ArrayList list) {
        HomeViewUpdater.showWatchList(this, list);
    }

    /**
     * This overload is selected when the presenter passes only a path; the two-argument form below
     * also carries a ChatGiftBean and goes to a different HomeViewUpdater method.
     */
    @Override
    public void sendSuccess(String filePath) {
        HomeViewUpdater.showTopicName(this, filePath);
    }

    @Override
    public void sendSuccess(String filePath, ChatGiftBean giftbean) {
        HomeViewUpdater.showGiftMessage(this, filePath, giftbean);
    }

    @Override
    public void getGoldList(ArrayList list) {
        HomeViewUpdater.showCountryList(this, list);
    }

    @Override
    public void getDiamondList(String type, ArrayList list) {
        HomeViewUpdater.showTagResults(this, type, list);
    }

    @Override
    public void turnL8(TurnL8 object) {
        HomeViewUpdater.showTurnInfo(this, object);
    }

    @Override
    public void getCollectionShort(ArrayList list) {
        HomeViewUpdater.showTaskList(this, list);
    }

    @Override
    public void getHotTag(ArrayList list) {
        HomeViewUpdater.showLiveList(this, list);
    }

    @Override
    public void getTopicList(ArrayList list) {
        HomeViewUpdater.showGuestList(this, list);
    }

    @Override
    public void getChannelInviteCount(String type,ChannelInviteCount channelInviteCount) {
        HomeViewUpdater.showInviteCount(this, type, channelInviteCount);
    }

    @Override
    public void getChannelInviteList(String type, ArrayList list) {
        HomeViewUpdater.showChannelInviteList(this, type, list);
    }

    @Override
    public void getTopicVideoList(ArrayList list) {
        HomeViewUpdater.showOnlineList(this, list);
    }

    /**
     * Video and Video2 results come in through separate callbacks and go to separate
     * HomeViewUpdater methods.
     */
    @Override
    public void getVideoInfo(Video object) {
        HomeViewUpdater.showVideo(this, object);
    }

    @Override
    public void getVideoInfov2(Video2 object) {
        HomeViewUpdater.showVideoTwo(this, object);
    }

    @Override
    public void attentAnchor(BaseResponse object) {
        HomeViewUpdater.showCancelResult(this, object);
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
    public void getChannelAgentInfo(ChannelAgentInfo object) {
        HomeViewUpdater.showAgentInfo(this, object);
    }

    /**
     * The whole BaseResponse is passed on unchecked; isSuccess is not tested here, unlike the
     * result handling in the change-password screen.
     */
    @Override
    public void getList(BaseResponse object) {
        HomeViewUpdater.showGiftResult(this, object);
    }

    @Override
    public void getLivesByCategory(BaseResponse object) {
        HomeViewUpdater.showReportResult(this, object);
    }

    @Override
    public void getHotLives(BaseResponse object) {
        HomeViewUpdater.showCollectResult(this, object);
    }

    @Override
    public void getGuardianList(BaseResponse object) {
        HomeViewUpdater.showVerifyResult(this, object);
    }

    @Override
    public void buyGuard(BaseResponse object) {
        HomeViewUpdater.showUploadResult(this, object);
    }

    @Override
    public void attentGroup(BaseResponse object) {
        HomeViewUpdater.showChargeResult(this, object);
    }

    @Override
    public void getComments(BaseResponse object) {
        HomeViewUpdater.showSettingResult(this, object);
    }

    @Override
    public void collectMoment(BaseResponse object) {
        HomeViewUpdater.showCommentResult(this, object);
    }

    @Override
    public void checkAttent(BaseResponse object) {
        HomeViewUpdater.showLikeResult(this, object);
    }

    @Override
    public void likeMoment(BaseResponse object) {
        HomeViewUpdater.showShareResult(this, object);
    }

    @Override
    public void likeComment(BaseResponse object) {
        HomeViewUpdater.showDeleteResult(this, object);
    }

    @Override
    public void setMoment(ArrayList list) {
        HomeViewUpdater.showSquareList(this, list);
    }

    @Override
    public void setTuiJianMoment(TuiJianTrend object) {
        HomeViewUpdater.showRecommendTrends(this, object);
    }

    @Override
    public void unlikeMoment(UnlikeMomentBean object) {
        HomeViewUpdater.showUnlikeMoment(this, object);
    }

    /**
     * Another callback with no payload, so only the activity is handed on.
     */
    @Override
    public void setUpdateLoginInfo() {
        HomeViewUpdater.showEmptyHome(this);
    }

    @Override
    public void getRandomList(BaseResponse object) {
        HomeViewUpdater.showBlockResult(this, object);
    }

    @Override
    public void setShortUserInfo(UserInfo object) {
        HomeViewUpdater.showUserInfo(this, object);
    }

    @Override
    public void getMomentListByTag(ArrayList list) {
        HomeViewUpdater.showCategoryList(this, list);
    }

    @Override
    public void setMomentCommentReplys(ArrayList list) {
        HomeViewUpdater.showMusicList(this, list);
    }

    @Override
    public void getNotice(ArrayList list) {
        HomeViewUpdater.showMomentList(this, list);
    }

    @Override
    public void setAttentUser(ArrayList list) {
        HomeViewUpdater.showNoticeList(this, list);
    }

    @Override
    public void setMomentDetail(ArrayList list) {
        HomeViewUpdater.showStickerList(this, list);
    }

    @Override
    public void setManagedRooms(ArrayList list) {
        HomeViewUpdater.showBlackList(this, list);
    }

    @Override
    public void setRoomManager(ArrayList list) {
        HomeViewUpdater.showHistoryList(this, list);
    }

    @Override
    public void setNotalk(ArrayList list) {
        HomeViewUpdater.showLanguageList(this, list);
    }

    @Override
    public void setUserLike(ArrayList list) {
        HomeViewUpdater.showFollowList(this, list);
    }

    @Override
    public void setLivelog(ArrayList list) {
        HomeViewUpdater.showRewardList(this, list);
    }

    @Override
    public void setWithdrawlog(ArrayList list) {
        HomeViewUpdater.showHotAnchors(this, list);
    }

    /**
     * This callback is kept separate from setWithdrawlog and goes to a different HomeViewUpdater
     * method.
     */
    @Override
    public void setWithdrawlog_agent(ArrayList list) {
        HomeViewUpdater.showNearbyList(this, list);
    }

    @Override
    public void setListByUser(ArrayList list) {
        HomeViewUpdater.showRecordList(this, list);
    }

    @Override
    public void setAnchorWorks(ArrayList list) {
        HomeViewUpdater.showMessageList(this, list);
    }

    @Override
    public void setProfitLog(ArrayList list) {
        HomeViewUpdater.showPhotoList(this, list);
    }

    @Override
    public void getPlayPageAd(Banners object) {
        HomeViewUpdater.showBanners(this, object);
    }

    @Override
    public void getHomePopAd(BaseResponse object) {
        HomeViewUpdater.showFollowResult(this, object);
    }

    @Override
    public void getListByTag(ArrayList list) {
        HomeViewUpdater.showRankList(this, list);
    }

    @Override
    public void sendGiftSuccess() {
        HomeViewUpdater.showEmptyComment(this);
    }

    @Override
    public void getDriftButton(ArrayList list) {
        HomeViewUpdater.showFilterList(this, list);
    }

    @Override
    public void getHotVideos(ArrayList list) {
        HomeViewUpdater.showBannerList(this, list);
    }

    @Override
    public void getShortVideoDetail(ArrayList list) {
        HomeViewUpdater.showAnchorList(this, list);
    }

    @Override
    public void getCollection(ArrayList list) {
        HomeViewUpdater.showGiftList(this, list);
    }

    @Override
    public void getTaglist(ArrayList list) {
        HomeViewUpdater.showFansList(this, list);
    }

    @Override
    public void getGuardInfo(BaseResponse object) {
        HomeViewUpdater.showProfileResult(this, object);
    }

    /**
     * setWatchInfo and setUserInfo both receive a UserRegist but are sent to different
     * HomeViewUpdater methods.
     */
    @Override
    public void setWatchInfo(UserRegist object) {
        HomeViewUpdater.showRegistResult(this, object);
    }

    @Override
    public void setPersonalAnchorInfo(PersonalAnchorInfo object) {
        HomeViewUpdater.showAnchorProfile(this, object);
    }

    @Override
    public void collectVideoforVideo(BaseResponse object) {
        HomeViewUpdater.showReplyResult(this, object);
    }

    @Override
    public void likeVideoforVideo(BaseResponse object) {
        HomeViewUpdater.showUnlikeResult(this, object);
    }

    @Override
    public void setUserInfo(UserRegist object) {
        HomeViewUpdater.showRegistInfo(this, object);
    }

    @Override
    public void setInviteList(Invite object) {
        HomeViewUpdater.showInviteInfo(this, object);
    }

    @Override
    public void getAccount(AccountBean object) {
        HomeViewUpdater.showAccountInfo(this, object);
    }

    @Override
    public void setGroupInfo(Circle object) {
        HomeViewUpdater.showCircleInfo(this, object);
    }

    @Override
    public void getConfigActivityList(ArrayList list) {
        HomeViewUpdater.showFeedList(this, list);
    }

    @Override
    public void setMyshort(ArrayList list) {
        HomeViewUpdater.showCityList(this, list);
    }

    @Override
    public void getBankList(ArrayList list) {
        HomeViewUpdater.showLiveRoomList(this, list);
    }

    @Override
    public void getActivityList(ArrayList list) {
        HomeViewUpdater.showCoinList(this, list);
    }

    @Override
    public void setGiftList(ArrayList list) {
        HomeViewUpdater.showOrderList(this, list);
    }

    @Override
    public void getShortVideoHotList(ArrayList list) {
        HomeViewUpdater.showShortVideoHotList(this, list);
    }

    @Override
    public void deleteMyMoment() {
        HomeViewUpdater.hideRefresh(this);
    }

    @Override
    public void deleteMyVideo() {
        HomeViewUpdater.hideProgress(this);
    }

    /**
     * This callback is typed to RecommentVideo rather than a list and is passed on as it is.
     */
    @Override
    public void getHomeVideos(RecommentVideo object) {
        HomeViewUpdater.showRecommendVideo(this, object);
    }

    @Override
    public void getHomeScrollAd(BaseResponse object) {
        HomeViewUpdater.showAttentionResult(this, object);
    }

    @Override
    public void getRecData(HomeRecData object) {
        HomeViewUpdater.showHomeRecommend(this, object);
    }

    /**
     * This last no-argument callback also hands over only the activity.
     */
    @Override
    public void getHideView() {
        HomeViewUpdater.showEmptyState(this);
    }

    @Override
    public void getNewestNotice(NewestNoticeBean object) {
        HomeViewUpdater.showNewestNotice(this, object);
    }

    /**
     * Spinners started by refresh or load-more are finished here, and a page advanced by
     * load-more is rolled back.
     */
    @Override
    public void onError(Throwable e) {
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
        // Page 1 is never rolled back, so a failed first load or refresh leaves currentPage at 1,
        // while a failed request for page 4 sets it back to 3.
        if (currentPage > 1) {
            currentPage--;
        }
    }
}
