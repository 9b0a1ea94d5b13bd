/*
 * Shows a user's cash-out records as a paged list with pull-to-refresh and load-more, on top of
 * the shared home presenter and its large view contract. initView attaches the presenter, reads
 * the required "Type" extra and wires the refresh and load-more listeners, which adjust the page
 * counter before calling initData. Page results arrive in setWithdrawlog_agent, which appends them
 * to the records list behind a lazily created adapter, while onError undoes the page step or shows
 * the empty view. The fields page, records and adapter are shared state between these callbacks,
 * and the page counter must be moved before a request and moved back when that page turns out
 * empty or fails. Nearly every other contract callback is passed straight to the interface's
 * default implementation.
 */
package com.cymevio.comm.ui.act;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpActivity;
import com.cymevio.comm.contract.HomeContract;
import com.cymevio.comm.model.entity.AccountBean;
import com.cymevio.comm.model.entity.Banners;
import com.cymevio.comm.model.entity.BaseResponse;
import com.cymevio.comm.model.entity.CashOutHistory;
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
import com.cymevio.comm.ui.adapter.CashOutHistorydapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现记录
 */

public class CashOutHistoryActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {
    /**
     * Pull-to-refresh container; its refresh and load-more indicators are closed again from
     * setWithdrawlog_agent and onError.
     */
    @BindView(R.id.refreshLayout)
    public RefreshLayout refreshLayout;
    /**
     * List that shows the records, given a layout manager and adapter only when the first
     * non-empty page arrives.
     */
    @BindView(R.id.rv_cash_out_history)
    public RecyclerView rv_cash_out_history;
    /**
     * Empty-state view, made visible when the first page is empty or fails and hidden again once
     * any rows are shown.
     */
    @BindView(R.id.rl_nothing)
    public RelativeLayout rl_nothing;
    /**
     * Stays null until a page with at least one row arrives, which is why the refresh and error
     * paths check it before notifying.
     */
    public CashOutHistorydapter adapter;
    /**
     * One-based page number of the last requested page, raised by load-more and lowered again when
     * that page fails or comes back empty.
     */
    public int page = 1;
    /**
     * Accumulated rows of every loaded page; it is the list handed to the adapter, so clearing or
     * appending here and then notifying the adapter updates the screen.
     */
    public List<CashOutHistory> records = new ArrayList<>();
    /**
     * Starts at "1" but is replaced by the intent extra in initView, so it can become null there.
     */
    public String type = "1";

    @Override
    public void initView() {
        // The presenter is created and attached before initData runs, so that its results can be
        // delivered back to this view.
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        setTitle("提现记录");
        // getStringExtra returns null when the starter did not supply "Type"; finish() then only
        // schedules closing, and the rest of initView still runs.
        type = getIntent().getStringExtra("Type");
        if (type == null)
            finish();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A refresh starts over from page 1 and empties the shared list, notifying the
                // adapter at once so it never shows rows that were removed.
                page = 1;
                records.clear();
                if (adapter != null)
                    adapter.notifyDataSetChanged();
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is raised before the request so that initData asks for the next page;
                // for example, from page 2 a load-more asks for page 3, and a failure or empty
                // result moves it back to 2.
                page++;
                initData();
            }
        });
        initData();
    }

    @Override
    public void onError(Throwable throwable) {
        // A failure on the first page leaves nothing to show, so the list is emptied and the
        // empty-state view appears; on later pages the rows already loaded stay.
        if (page == 1) {
            records.clear();
            if (adapter != null)
                adapter.notifyDataSetChanged();
            rl_nothing.setVisibility(View.VISIBLE);
            refreshLayout.finishRefresh(true);
        } else {
            // Undoing the increment from onLoadMore means the next load-more asks for the same
            // page again instead of skipping it.
            page--;
            refreshLayout.finishLoadMore(true);
        }
    }

    @Override
    public int getLayoutId() {
        // Layout that holds the refresh container, the list and the empty-state view bound above.
        return R.layout.cash_out_history_activity;
    }

    /**
     * This and the other callbacks of the contract that this screen does not use only forward to
     * the interface's default body, so results meant for other screens change nothing here.
     */
    @Override
    public void getTaglist(ArrayList data) {
        HomeContract.View.super.getTaglist(data);
    }

    @Override
    public void getTopicList(ArrayList data) {
        HomeContract.View.super.getTopicList(data);
    }

    @Override
    public void getVideoList(ArrayList moments) {
        HomeContract.View.super.getVideoList(moments);
    }

    @Override
    public void getHotLives(BaseResponse baseResponse) {
        HomeContract.View.super.getHotLives(baseResponse);
    }

    @Override
    public void getHotVideos(ArrayList moments) {
        HomeContract.View.super.getHotVideos(moments);
    }

    @Override
    public void getHomeVideos(RecommentVideo recommentVideo) {
        HomeContract.View.super.getHomeVideos(recommentVideo);
    }

    @Override
    public void getHotTag(ArrayList tags) {
        HomeContract.View.super.getHotTag(tags);
    }

    @Override
    public void getShortVideoHotList(ArrayList shortVideos) {
        HomeContract.View.super.getShortVideoHotList(shortVideos);
    }

    @Override
    public void setMoment(ArrayList moments) {
        HomeContract.View.super.setMoment(moments);
    }

    @Override
    public void getRecData(HomeRecData homeRecData) {
        HomeContract.View.super.getRecData(homeRecData);
    }

    @Override
    public void setTuiJianMoment(TuiJianTrend tuiJianTrend) {
        HomeContract.View.super.setTuiJianMoment(tuiJianTrend);
    }

    @Override
    public void showMgs(String mgs) {
        HomeContract.View.super.showMgs(mgs);
    }

    @Override
    public void getHomeScrollAd(BaseResponse baseResponse) {
        HomeContract.View.super.getHomeScrollAd(baseResponse);
    }

    @Override
    public void getConfigActivityList(ArrayList data) {
        HomeContract.View.super.getConfigActivityList(data);
    }

    @Override
    public void getHideView() {
        HomeContract.View.super.getHideView();
    }

    @Override
    public void turnL8(TurnL8 turnL8) {
        HomeContract.View.super.turnL8(turnL8);
    }

    @Override
    public void setMomentDetail(ArrayList moments) {
        HomeContract.View.super.setMomentDetail(moments);
    }

    @Override
    public void setMomentCommentReplys(ArrayList replies) {
        HomeContract.View.super.setMomentCommentReplys(replies);
    }

    @Override
    public void likeMoment(BaseResponse baseResponse) {
        HomeContract.View.super.likeMoment(baseResponse);
    }

    @Override
    public void collectMoment(BaseResponse baseResponse) {
        HomeContract.View.super.collectMoment(baseResponse);
    }

    @Override
    public void setShortUserInfo(UserInfo userInfo) {
        HomeContract.View.super.setShortUserInfo(userInfo);
    }

    @Override
    public void setAttentUser(ArrayList userInfos) {
        HomeContract.View.super.setAttentUser(userInfos);
    }

    @Override
    public void getComments(BaseResponse baseResponse) {
        HomeContract.View.super.getComments(baseResponse);
    }

    @Override
    public void getList(BaseResponse baseResponse) {
        HomeContract.View.super.getList(baseResponse);
    }

    @Override
    public void getMomentListByTag(ArrayList data) {
        HomeContract.View.super.getMomentListByTag(data);
    }

    @Override
    public void getListByTag(ArrayList data) {
        HomeContract.View.super.getListByTag(data);
    }

    @Override
    public void sendGiftSuccess() {
        HomeContract.View.super.sendGiftSuccess();
    }

    @Override
    public void setListByUser(ArrayList data) {
        HomeContract.View.super.setListByUser(data);
    }

    @Override
    public void getCollection(ArrayList data) {
        HomeContract.View.super.getCollection(data);
    }

    @Override
    public void getVideoListByTag(ArrayList data) {
        HomeContract.View.super.getVideoListByTag(data);
    }

    @Override
    public void getAccount(AccountBean accountBean) {
        HomeContract.View.super.getAccount(accountBean);
    }

    @Override
    public void getBankList(ArrayList banks) {
        HomeContract.View.super.getBankList(banks);
    }

    /**
     * Passed to the default like the unused callbacks; the records shown here come through
     * setWithdrawlog_agent instead.
     */
    @Override
    public void setWithdrawlog(ArrayList records) {
        HomeContract.View.super.setWithdrawlog(records);
    }

    @Override
    public void getRechargeLog(ArrayList list) {
        HomeContract.View.super.getRechargeLog(list);
    }

    @Override
    public void setWatchInfo(UserRegist userRegist) {
        HomeContract.View.super.setWatchInfo(userRegist);
    }

    @Override
    public void setUserInfo(UserRegist userRegist) {
        HomeContract.View.super.setUserInfo(userRegist);
    }

    @Override
    public void setUpdateLoginInfo() {
        HomeContract.View.super.setUpdateLoginInfo();
    }

    @Override
    public void checkAttent(BaseResponse baseResponse) {
        HomeContract.View.super.checkAttent(baseResponse);
    }

    @Override
    public void getTopicVideoList(ArrayList video2s) {
        HomeContract.View.super.getTopicVideoList(video2s);
    }

    @Override
    public void getActivityList(ArrayList huoDongs) {
        HomeContract.View.super.getActivityList(huoDongs);
    }

    @Override
    public void getLivesByCategory(BaseResponse baseResponse) {
        HomeContract.View.super.getLivesByCategory(baseResponse);
    }

    @Override
    public void setGiftList(ArrayList giftGroups) {
        HomeContract.View.super.setGiftList(giftGroups);
    }

    @Override
    public void initData() {
    }

    /**
     * Both indicators are finished here because this one callback answers both a pull-to-refresh
     * and a load-more request.
     */
    @Override
    public void setWithdrawlog_agent(ArrayList<CashOutHistory> cashOutHistories) {
        refreshLayout.finishLoadMore(true);
        refreshLayout.finishRefresh(true);
        // The first page replaces everything loaded before, so the list is cleared before its rows
        // are added.
        if (page == 1) {
            records.clear();
            // An empty first page shows the empty-state view and returns before any adapter is
            // created or updated.
            if (cashOutHistories.size() == 0) {
                rl_nothing.setVisibility(View.VISIBLE);
                return;
            }
        } else if (page > 1 && cashOutHistories.size() == 0) {
            page--;
            refreshLayout.setEnableLoadMore(false);
            return;
        }
        // Reached only when the page has at least one row, so any earlier empty-state view is
        // hidden.
        rl_nothing.setVisibility(View.GONE);
        // New rows are appended after earlier pages, so page 1 followed by page 2 shows both in
        // request order.
        records.addAll(cashOutHistories);
        // The adapter is built once, on the first non-empty page, over the shared records list;
        // later pages only notify it.
        if (adapter == null) {
            LinearLayoutManager manager = new LinearLayoutManager(this);
            rv_cash_out_history.setLayoutManager(manager);
            adapter = new CashOutHistorydapter(records, this);
            rv_cash_out_history.setAdapter(adapter);
            // Scrolls to the first row when the list is first filled.
            rv_cash_out_history.smoothScrollToPosition(0);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Like the other unused callbacks, this forwards to the contract's default.
     */
    @Override
    public void setInviteList(Invite invite) {
        HomeContract.View.super.setInviteList(invite);
    }

    @Override
    public void deleteMyMoment() {
        HomeContract.View.super.deleteMyMoment();
    }

    @Override
    public void deleteMyVideo() {
        HomeContract.View.super.deleteMyVideo();
    }

    @Override
    public void sendSuccess(String dongtaiInfo, ChatGiftBean chatGiftBean) {
        HomeContract.View.super.sendSuccess(dongtaiInfo, chatGiftBean);
    }

    @Override
    public void sendSuccess(String content) {
        HomeContract.View.super.sendSuccess(content);
    }

    @Override
    public void getGuardInfo(BaseResponse baseResponse) {
        HomeContract.View.super.getGuardInfo(baseResponse);
    }

    @Override
    public void buyGuard(BaseResponse baseResponse) {
        HomeContract.View.super.buyGuard(baseResponse);
    }

    @Override
    public void likeComment(BaseResponse baseResponse) {
        HomeContract.View.super.likeComment(baseResponse);
    }

    @Override
    public void getNotice(ArrayList tongZhis) {
        HomeContract.View.super.getNotice(tongZhis);
    }

    /**
     * The task label and totals object are passed on unchanged to the default body.
     */
    @Override
    public void getDiamondTotal(String task, DiamondTotal diamondTotal) {
        HomeContract.View.super.getDiamondTotal(task, diamondTotal);
    }

    @Override
    public void getGuardianList(BaseResponse baseResponse) {
        HomeContract.View.super.getGuardianList(baseResponse);
    }

    @Override
    public void getHomePopAd(BaseResponse baseResponse) {
        HomeContract.View.super.getHomePopAd(baseResponse);
    }

    @Override
    public void getDiamondList(String action, ArrayList diamonds) {
        HomeContract.View.super.getDiamondList(action, diamonds);
    }

    @Override
    public void setManagedRooms(ArrayList userInfos) {
        HomeContract.View.super.setManagedRooms(userInfos);
    }

    @Override
    public void setAnchorWorks(ArrayList works) {
        HomeContract.View.super.setAnchorWorks(works);
    }

    @Override
    public void addWatchLog(BaseResponse baseResponse) {
        HomeContract.View.super.addWatchLog(baseResponse);
    }

    @Override
    public void getVideoInfov2(Video2 video2) {
        HomeContract.View.super.getVideoInfov2(video2);
    }

    @Override
    public void unlockFalseMoment() {
        HomeContract.View.super.unlockFalseMoment();
    }

    @Override
    public void unlockFalseVideo() {
        HomeContract.View.super.unlockFalseVideo();
    }

    @Override
    public void setLivelog(ArrayList liveLogs) {
        HomeContract.View.super.setLivelog(liveLogs);
    }

    @Override
    public void setProfitLog(ArrayList profitLogs) {
        HomeContract.View.super.setProfitLog(profitLogs);
    }

    @Override
    public void setPersonalAnchorInfo(PersonalAnchorInfo personalAnchorInfo) {
        HomeContract.View.super.setPersonalAnchorInfo(personalAnchorInfo);
    }

    @Override
    public void getPlayPageAd(Banners banners) {
        HomeContract.View.super.getPlayPageAd(banners);
    }

    /**
     * Single-video results have no view on this screen, so the default body handles them.
     */
    @Override
    public void getVideoInfo(Video video) {
        HomeContract.View.super.getVideoInfo(video);
    }

    @Override
    public void getCollectionShort(ArrayList data) {
        HomeContract.View.super.getCollectionShort(data);
    }

    @Override
    public void unlockVideo() {
        HomeContract.View.super.unlockVideo();
    }

    @Override
    public void unlockMoment() {
        HomeContract.View.super.unlockMoment();
    }

    @Override
    public void likeVideoforVideo(BaseResponse baseResponse) {
        HomeContract.View.super.likeVideoforVideo(baseResponse);
    }

    @Override
    public void collectVideoforVideo(BaseResponse baseResponse) {
        HomeContract.View.super.collectVideoforVideo(baseResponse);
    }

    @Override
    public void setUserLike(ArrayList data) {
        HomeContract.View.super.setUserLike(data);
    }

    @Override
    public void getRandomList(BaseResponse baseResponse) {
        HomeContract.View.super.getRandomList(baseResponse);
    }

    @Override
    public void unlikeMoment(UnlikeMomentBean unlikeMomentBean) {
        HomeContract.View.super.unlikeMoment(unlikeMomentBean);
    }

    @Override
    public void getShortVideoDetail(ArrayList data) {
        HomeContract.View.super.getShortVideoDetail(data);
    }

    @Override
    public void getUserWatchVideoLog(ArrayList videos) {
        HomeContract.View.super.getUserWatchVideoLog(videos);
    }

    @Override
    public void getUserWatchShortVideoLog(ArrayList shortVideos) {
        HomeContract.View.super.getUserWatchShortVideoLog(shortVideos);
    }

    @Override
    public void getUserWatchTrendLog(ArrayList tuiJianTrends) {
        HomeContract.View.super.getUserWatchTrendLog(tuiJianTrends);
    }

    /**
     * The channel name and invite list are passed to the default unchanged.
     */
    @Override
    public void getChannelInviteList(String cName, ArrayList channelInvites) {
        HomeContract.View.super.getChannelInviteList(cName, channelInvites);
    }

    @Override
    public void getChannelInviteCount(String title, ChannelInviteCount channelInviteCount) {
        HomeContract.View.super.getChannelInviteCount(title, channelInviteCount);
    }

    @Override
    public void setRoomManager(ArrayList data) {
        HomeContract.View.super.setRoomManager(data);
    }

    @Override
    public void getChannelAgentInfo(ChannelAgentInfo channelAgentInfo) {
        HomeContract.View.super.getChannelAgentInfo(channelAgentInfo);
    }

    @Override
    public void getNewestNotice(NewestNoticeBean newestNoticeBean) {
        HomeContract.View.super.getNewestNotice(newestNoticeBean);
    }

    @Override
    public void getGoldList(ArrayList golds) {
        HomeContract.View.super.getGoldList(golds);
    }

    @Override
    public void getDriftButton(ArrayList driftBeans) {
        HomeContract.View.super.getDriftButton(driftBeans);
    }

    @Override
    public void setGroupList(ArrayList agentMemberBeans) {
        HomeContract.View.super.setGroupList(agentMemberBeans);
    }

    @Override
    public void setGroupInfo(Circle circle) {
        HomeContract.View.super.setGroupInfo(circle);
    }

    @Override
    public void setGroupPageList(ArrayList works) {
        HomeContract.View.super.setGroupPageList(works);
    }

    @Override
    public void attentAnchor(BaseResponse baseResponse) {
        HomeContract.View.super.attentAnchor(baseResponse);
    }

    @Override
    public void setNotalk(ArrayList data) {
        HomeContract.View.super.setNotalk(data);
    }

    @Override
    public void setMyshort(ArrayList data) {
        HomeContract.View.super.setMyshort(data);
    }

    /**
     * Last of the forwarded callbacks; group follow results do not touch this screen's list or
     * page state.
     */
    @Override
    public void attentGroup(BaseResponse baseResponse) {
        HomeContract.View.super.attentGroup(baseResponse);
    }
}
