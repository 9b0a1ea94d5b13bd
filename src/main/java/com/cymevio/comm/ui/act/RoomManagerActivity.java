/*
 * Shows a paged, pull-to-refresh list of managed rooms held as UserRegist items. initView creates
 * and attaches the presenter, installs refresh and load-more listeners and issues the first
 * request; results come back through setManagedRooms and failures through onError. pageNumber and
 * registList are the shared paging state: refresh resets both, load-more advances the page, and
 * the callbacks append rows, stop at an empty page or roll the page back after a failure. Every
 * other view callback of the contract hands its arguments unchanged, together with this activity,
 * to the same-named static method of HomeViewUpdater.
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
import com.cymevio.comm.ui.adapter.ManageRoomsAdapter;

import java.util.ArrayList;

public class RoomManagerActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {
    /**
     * Filled by the generated RoomManagerActivity_ViewBinding, as are rl_nothing and
     * refreshLayout.
     */
    @BindView(R.id.rv_anchor_history)
    public RecyclerView rv_anchor_history;
    /**
     * Empty-state view; it is shown when the first page fails or comes back empty and hidden once
     * rows arrive.
     */
    @BindView(R.id.rl_nothing)
    public RelativeLayout rl_nothing;
    /**
     * Created on the first non-empty result in setManagedRooms and null before that, so every
     * notify call is guarded.
     */
    public ManageRoomsAdapter adapter;
    /**
     * Rows handed to the adapter. They are cleared on refresh and on each first-page result, and
     * later pages are appended.
     */
    public ArrayList<UserRegist> registList = new ArrayList<>();
    /**
     * One-based page counter. The value 1 makes the callbacks replace the rows, while larger
     * values make them append or roll back.
     */
    public int pageNumber = 1;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @Override
    public void initView() {
        setTitle("房间管理");
        // The presenter is attached before the first loadData, because its results are delivered
        // back through this view's callbacks.
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 and re-enables load-more, which an earlier empty
                // page may have switched off.
                pageNumber = 1;
                RoomManagerActivity.this.refreshLayout.setEnableLoadMore(true);
                // Old rows are cleared before the request so that they disappear at once; the
                // notify is guarded because the adapter may not exist yet.
                registList.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                reloadRooms(RoomManagerActivity.this);

            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before the request, and onError or an empty result undoes it.
                // For example, a failure while loading page 3 returns the counter to 2, so the
                // next load-more asks for page 3 again.
                pageNumber += 1;
                reloadRooms(RoomManagerActivity.this);
            }
        });
        loadData();
    }
    /**
     * Static entry point that lets the anonymous listeners reach the private loadData.
     */
    public static void reloadRooms(RoomManagerActivity roomManagerActivity) {
        roomManagerActivity.loadData();
    }

    private void loadData() {
        // Only issues the request; setManagedRooms and onError handle what comes back.
        mPresenter.getManagedRooms();
    }

    @Override
    public void initData() {
        loadData();
    }



    @Override
    public void onError(Throwable errorMessage) {
        // A first-page failure empties the list, shows the empty view and ends the refresh
        // spinner. A failure on a later page keeps the rows already shown, steps pageNumber back
        // by one and ends the load-more spinner.
        if (pageNumber == 1) {
            registList.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            rl_nothing.setVisibility(View.VISIBLE);
            // true ends the spinner in its success state even though the request failed.
            refreshLayout.finishRefresh(true);
        } else {
            pageNumber -= 1;
            refreshLayout.finishLoadMore(true);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.anchor_history_activity;
    }

    @Override
    public void setManagedRooms(ArrayList<UserRegist> list) {
        // Both spinners are finished because the same callback answers both refresh and load-more
        // requests.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // A first-page result replaces the rows. If it is empty, the empty view is shown and the
        // method returns before the adapter is created or notified.
        if (pageNumber == 1) {
            registList.clear();
            if (list.size() == 0) {
                rl_nothing.setVisibility(View.VISIBLE);
                return;
            }
        } else {
            // An empty later page is taken as the end of the data. The increment is undone and
            // load-more is switched off, so no further page is requested until the next refresh.
            if (pageNumber > 1) {
                if (list.size() == 0) {
                    pageNumber -= 1;
                    refreshLayout.setEnableLoadMore(false);
                    return;
                }
            }
        }
        // A non-empty page hides the empty view and appends its rows; for example, a first page of
        // 10 rows followed by a second page of 10 rows leaves 20 in registList.
        rl_nothing.setVisibility(View.GONE);
        registList.addAll(list);
        // The layout manager and adapter are set up only once, on the first non-empty result;
        // after that, appending to registList is followed by a notify.
        if (adapter == null) {
            LinearLayoutManager layout_anchor_partner = new LinearLayoutManager(this);
            rv_anchor_history.setLayoutManager(layout_anchor_partner);
            adapter = new ManageRoomsAdapter(registList, context);
            rv_anchor_history.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * This and every callback below only forward: each passes this activity and the received
     * payload to the matching static method of HomeViewUpdater. The room list itself is fed only
     * by setManagedRooms and onError.
     */
    @Override
    public void getHomeVideos(RecommentVideo bean) {
        HomeViewUpdater.getHomeVideos(this, bean);
    }

    @Override
    public void getHotVideos(ArrayList list) {
        HomeViewUpdater.getHotVideos(this, list);
    }

    @Override
    public void getMomentListByTag(ArrayList list) {
        HomeViewUpdater.getMomentListByTag(this, list);
    }

    @Override
    public void getListByTag(ArrayList list) {
        HomeViewUpdater.getListByTag(this, list);
    }

    @Override
    public void getTaglist(ArrayList list) {
        HomeViewUpdater.getTaglist(this, list);
    }

    @Override
    public void getVideoListByTag(ArrayList list) {
        HomeViewUpdater.getVideoListByTag(this, list);
    }

    @Override
    public void getUserWatchTrendLog(ArrayList list) {
        HomeViewUpdater.getUserWatchTrendLog(this, list);
    }

    @Override
    public void getUserWatchVideoLog(ArrayList list) {
        HomeViewUpdater.getUserWatchVideoLog(this, list);
    }

    @Override
    public void getVideoInfo(Video video) {
        HomeViewUpdater.getVideoInfo(this, video);
    }

    @Override
    public void sendSuccess(String msg) {
        HomeViewUpdater.sendSuccess(this, msg);
    }

    @Override
    public void getTopicVideoList(ArrayList list) {
        HomeViewUpdater.getTopicVideoList(this, list);
    }

    @Override
    public void getConfigActivityList(ArrayList list) {
        HomeViewUpdater.getConfigActivityList(this, list);
    }

    /**
     * Callbacks that carry a BaseResponse pass the whole response object through without reading
     * it here.
     */
    @Override
    public void getHotLives(BaseResponse res) {
        HomeViewUpdater.getHotLives(this, res);
    }

    @Override
    public void getShortVideoDetail(ArrayList list) {
        HomeViewUpdater.getShortVideoDetail(this, list);
    }

    @Override
    public void getCollection(ArrayList list) {
        HomeViewUpdater.getCollection(this, list);
    }

    @Override
    public void getCollectionShort(ArrayList list) {
        HomeViewUpdater.getCollectionShort(this, list);
    }

    @Override
    public void setShortUserInfo(UserInfo info) {
        HomeViewUpdater.setShortUserInfo(this, info);
    }

    @Override
    public void setMyshort(ArrayList list) {
        HomeViewUpdater.setMyshort(this, list);
    }

    @Override
    public void getAccount(AccountBean bean) {
        HomeViewUpdater.getAccount(this, bean);
    }

    /**
     * When a callback carries a code string, it is passed through in front of the payload, in the
     * same order it arrived.
     */
    @Override
    public void getChannelInviteCount(String code, ChannelInviteCount count) {
        HomeViewUpdater.getChannelInviteCount(this, code, count);
    }

    @Override
    public void getNotice(ArrayList list) {
        HomeViewUpdater.getNotice(this, list);
    }

    @Override
    public void getTopicList(ArrayList list) {
        HomeViewUpdater.getTopicList(this, list);
    }

    @Override
    public void getHotTag(ArrayList list) {
        HomeViewUpdater.getHotTag(this, list);
    }

    @Override
    public void getChannelInviteList(String code, ArrayList list) {
        HomeViewUpdater.getChannelInviteList(this, code, list);
    }

    @Override
    public void getChannelAgentInfo(ChannelAgentInfo info) {
        HomeViewUpdater.getChannelAgentInfo(this, info);
    }

    @Override
    public void getGoldList(ArrayList list) {
        HomeViewUpdater.getGoldList(this, list);
    }

    @Override
    public void getLivesByCategory(BaseResponse res) {
        HomeViewUpdater.getLivesByCategory(this, res);
    }

    @Override
    public void setNotalk(ArrayList list) {
        HomeViewUpdater.setNotalk(this, list);
    }

    @Override
    public void setMoment(ArrayList list) {
        HomeViewUpdater.setMoment(this, list);
    }

    @Override
    public void getRandomList(BaseResponse res) {
        HomeViewUpdater.getRandomList(this, res);
    }

    @Override
    public void addWatchLog(BaseResponse res) {
        HomeViewUpdater.addWatchLog(this, res);
    }

    /**
     * Typed payloads such as Banners, TurnL8 or UserRegist are forwarded as received, with no null
     * check in this class.
     */
    @Override
    public void getPlayPageAd(Banners bean) {
        HomeViewUpdater.getPlayPageAd(this, bean);
    }

    @Override
    public void turnL8(TurnL8 turnL8) {
        HomeViewUpdater.turnL8(this, turnL8);
    }

    @Override
    public void getVideoList(ArrayList list) {
        HomeViewUpdater.getVideoList(this, list);
    }

    @Override
    public void setLivelog(ArrayList list) {
        HomeViewUpdater.setLivelog(this, list);
    }

    @Override
    public void setProfitLog(ArrayList list) {
        HomeViewUpdater.setProfitLog(this, list);
    }

    @Override
    public void setUserLike(ArrayList list) {
        HomeViewUpdater.setUserLike(this, list);
    }

    @Override
    public void setAttentUser(ArrayList list) {
        HomeViewUpdater.setAttentUser(this, list);
    }

    @Override
    public void setUserInfo(UserRegist user) {
        HomeViewUpdater.setUserInfo(this, user);
    }

    @Override
    public void attentAnchor(BaseResponse res) {
        HomeViewUpdater.attentAnchor(this, res);
    }

    @Override
    public void checkAttent(BaseResponse res) {
        HomeViewUpdater.checkAttent(this, res);
    }

    @Override
    public void setGiftList(ArrayList list) {
        HomeViewUpdater.setGiftList(this, list);
    }

    /**
     * Callbacks without arguments pass only this activity.
     */
    @Override
    public void sendGiftSuccess() {
        HomeViewUpdater.sendGiftSuccess(this);
    }

    /**
     * This overload of sendSuccess also carries a gift bean; each sendSuccess overload forwards to
     * the HomeViewUpdater method with the same parameters.
     */
    @Override
    public void sendSuccess(String msg, ChatGiftBean bean) {
        HomeViewUpdater.sendSuccess(this, msg, bean);
    }

    @Override
    public void getRecData(HomeRecData bean) {
        HomeViewUpdater.getRecData(this, bean);
    }

    @Override
    public void setAnchorWorks(ArrayList list) {
        HomeViewUpdater.setAnchorWorks(this, list);
    }

    @Override
    public void setListByUser(ArrayList list) {
        HomeViewUpdater.setListByUser(this, list);
    }

    @Override
    public void setPersonalAnchorInfo(PersonalAnchorInfo info) {
        HomeViewUpdater.setPersonalAnchorInfo(this, info);
    }

    @Override
    public void getDriftButton(ArrayList list) {
        HomeViewUpdater.getDriftButton(this, list);
    }

    @Override
    public void setWatchInfo(UserRegist user) {
        HomeViewUpdater.setWatchInfo(this, user);
    }

    /**
     * The code string again precedes the payload, in the same order as the contract method.
     */
    @Override
    public void getDiamondTotal(String code, DiamondTotal diamond) {
        HomeViewUpdater.getDiamondTotal(this, code, diamond);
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
    public void getHomePopAd(BaseResponse res) {
        HomeViewUpdater.getHomePopAd(this, res);
    }

    @Override
    public void setWithdrawlog(ArrayList list) {
        HomeViewUpdater.setWithdrawlog(this, list);
    }

    @Override
    public void unlockVideo() {
        HomeViewUpdater.unlockVideo(this);
    }

    @Override
    public void unlockFalseVideo() {
        HomeViewUpdater.unlockFalseVideo(this);
    }

    /**
     * The delete and unlock results pass through here without refreshing registList or the
     * adapter.
     */
    @Override
    public void deleteMyVideo() {
        HomeViewUpdater.deleteMyVideo(this);
    }

    @Override
    public void deleteMyMoment() {
        HomeViewUpdater.deleteMyMoment(this);
    }

    @Override
    public void collectVideoforVideo(BaseResponse res) {
        HomeViewUpdater.collectVideoforVideo(this, res);
    }

    @Override
    public void likeVideoforVideo(BaseResponse res) {
        HomeViewUpdater.likeVideoforVideo(this, res);
    }

    @Override
    public void collectMoment(BaseResponse res) {
        HomeViewUpdater.collectMoment(this, res);
    }

    @Override
    public void likeComment(BaseResponse res) {
        HomeViewUpdater.likeComment(this, res);
    }

    @Override
    public void likeMoment(BaseResponse res) {
        HomeViewUpdater.likeMoment(this, res);
    }

    @Override
    public void getComments(BaseResponse res) {
        HomeViewUpdater.getComments(this, res);
    }

    @Override
    public void attentGroup(BaseResponse res) {
        HomeViewUpdater.attentGroup(this, res);
    }

    /**
     * The underscore name matches the contract method and the HomeViewUpdater method it forwards
     * to.
     */
    @Override
    public void setWithdrawlog_agent(ArrayList list) {
        HomeViewUpdater.setWithdrawlog_agent(this, list);
    }

    @Override
    public void getRechargeLog(ArrayList list) {
        HomeViewUpdater.getRechargeLog(this, list);
    }

    @Override
    public void getGuardInfo(BaseResponse response) {
        HomeViewUpdater.getGuardInfo(this, response);
    }

    @Override
    public void getBankList(ArrayList list) {
        HomeViewUpdater.getBankList(this, list);
    }

    @Override
    public void getDiamondList(String code, ArrayList list) {
        HomeViewUpdater.getDiamondList(this, code, list);
    }

    @Override
    public void setTuiJianMoment(TuiJianTrend trend) {
        HomeViewUpdater.setTuiJianMoment(this, trend);
    }

    @Override
    public void setMomentDetail(ArrayList list) {
        HomeViewUpdater.setMomentDetail(this, list);
    }

    @Override
    public void buyGuard(BaseResponse response) {
        HomeViewUpdater.buyGuard(this, response);
    }

    @Override
    public void setGroupList(ArrayList list) {
        HomeViewUpdater.setGroupList(this, list);
    }

    @Override
    public void setInviteList(Invite invite) {
        HomeViewUpdater.setInviteList(this, invite);
    }

    @Override
    public void getVideoInfov2(Video2 video) {
        HomeViewUpdater.getVideoInfov2(this, video);
    }

    @Override
    public void unlikeMoment(UnlikeMomentBean bean) {
        HomeViewUpdater.unlikeMoment(this, bean);
    }

    @Override
    public void setMomentCommentReplys(ArrayList list) {
        HomeViewUpdater.setMomentCommentReplys(this, list);
    }

    @Override
    public void getActivityList(ArrayList list) {
        HomeViewUpdater.getActivityList(this, list);
    }

    @Override
    public void getHomeScrollAd(BaseResponse res) {
        HomeViewUpdater.getHomeScrollAd(this, res);
    }

    /**
     * Messages from the presenter are forwarded; this class displays none of them itself.
     */
    @Override
    public void showMgs(String msg) {
        HomeViewUpdater.showMgs(this, msg);
    }

    @Override
    public void setGroupPageList(ArrayList list) {
        HomeViewUpdater.setGroupPageList(this, list);
    }

    @Override
    public void setGroupInfo(Circle circle) {
        HomeViewUpdater.setGroupInfo(this, circle);
    }

    @Override
    public void setUpdateLoginInfo() {
        HomeViewUpdater.setUpdateLoginInfo(this);
    }

    /**
     * setRoomManager is a separate callback from setManagedRooms; it forwards its list and does
     * not touch registList, pageNumber or the adapter.
     */
    @Override
    public void setRoomManager(ArrayList list) {
        HomeViewUpdater.setRoomManager(this, list);
    }

    @Override
    public void getList(BaseResponse res) {
        HomeViewUpdater.getList(this, res);
    }

    @Override
    public void getGuardianList(BaseResponse res) {
        HomeViewUpdater.getGuardianList(this, res);
    }

    @Override
    public void getUserWatchShortVideoLog(ArrayList list) {
        HomeViewUpdater.getUserWatchShortVideoLog(this, list);
    }

    @Override
    public void getShortVideoHotList(ArrayList list) {
        HomeViewUpdater.getShortVideoHotList(this, list);
    }

    /**
     * The no-argument callbacks near the end forward only this activity, like the others without a
     * payload.
     */
    @Override
    public void getHideView() {
        HomeViewUpdater.getHideView(this);
    }

    @Override
    public void getNewestNotice(NewestNoticeBean bean) {
        // The last contract callback, forwarded like the rest.
        HomeViewUpdater.getNewestNotice(this, bean);
    }
}
