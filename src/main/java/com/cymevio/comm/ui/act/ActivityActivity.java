/*
 * Shows a paged, pull-to-refresh list of ActivityBean rows, fetched through a HomePresenter that
 * initView creates and attaches. initView wires the refresh layout so that pull-to-refresh resets
 * pageIndex to 1 and re-enables load-more, while load-more increments pageIndex; both then call
 * loadData, which requests that page. getList merges the reply into activityList, where page 1
 * replaces the rows and later pages append. An empty later page rolls pageIndex back and turns
 * load-more off. onError stops both indicators and undoes a load-more step, and every other
 * HomeContract.View callback forwards to the interface's default method.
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
import com.cymevio.comm.model.entity.ActivityBean;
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
import com.cymevio.comm.ui.adapter.ActivityAdapter;

import java.util.ArrayList;

public class ActivityActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {

    /**
     * 1-based page number shared by the listeners, loadData, getList and onError. Load-more raises
     * it before requesting, refresh resets it to 1, and an empty or failed later page lowers it
     * again, so between requests it names the last page actually shown. Example: at 2, load-more
     * asks for 3, and an empty reply puts it back at 2.
     */
    public int pageIndex = 1;

    /**
     * RecyclerView that renders activityList, filled in by ActivityActivity_ViewBinding from the
     * layout and first used in initView.
     */
    @BindView(R.id.cv_avtivity_message)
    public RecyclerView cv_avtivity_message;

    /**
     * Backing rows for the adapter. This list is only cleared or appended to, never reassigned, so
     * the adapter built on it in initView stays tied to it and notifyDataSetChanged after each
     * change refreshes what is shown.
     */
    public ArrayList<ActivityBean> activityList = new ArrayList<>();
    /**
     * Created in initView before the first request, so getList can call notifyDataSetChanged on it
     * when a reply arrives.
     */
    public ActivityAdapter adapter;

    /**
     * This layout must contain the three ids bound here (cv_avtivity_message, refreshLayout and
     * rl_nothing), otherwise binding them fails.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_activity;
    }

    /**
     * Receives both gestures. Its listeners change pageIndex, and getList and onError call its
     * finish methods to stop the spinners.
     */
    @BindView(R.id.refreshLayout)
    public RefreshLayout refreshLayout;
    /**
     * Empty-state view. It is shown only when page 1 comes back empty and is hidden again whenever
     * rows are added.
     */
    @BindView(R.id.rl_nothing)
    public RelativeLayout rl_nothing;

    /**
     * Left empty because the first request is issued at the end of initView instead.
     */
    @Override
    public void initData() {
    }

    /**
     * Requests whatever page pageIndex names at call time. Callers adjust pageIndex first, and
     * this method never changes it.
     */
    private void loadData() {
        mPresenter.getList(pageIndex);
    }

    @Override
    public void initView() {
        // The presenter must be created and attached before loadData runs at the end of this
        // method, because loadData calls mPresenter directly.
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        setTitle("活动中心");
        // Load-more increments before requesting, so the reply for page n is handled with
        // pageIndex already at n. getList or onError undo the step when that page is empty or
        // fails.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex++;
                loadData();
            }
        });
        // Refresh restarts at page 1 and re-enables load-more, which an earlier empty page may
        // have switched off.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                refreshLayout.setEnableLoadMore(true);
                loadData();
            }
        });
        // Vertical, non-reversed layout.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(ActivityActivity.this, LinearLayoutManager.VERTICAL, false);
        cv_avtivity_message.setLayoutManager(mLayoutManager);
        // The adapter is attached before the first loadData below, so a reply can never find the
        // list without an adapter.
        adapter = new ActivityAdapter(activityList);
        cv_avtivity_message.setAdapter(adapter);
        // Initial request for page 1, issued with no refresh gesture in progress.
        loadData();
    }

    /**
     * Merges one page into activityList and uses pageIndex to decide whether it is the first page
     * or a later one. msg.getData() must not be null, because size() is called on it without a
     * check.
     */
    @Override
    public void getList(BaseResponse<ArrayList<ActivityBean>> msg) {
        // Both finish calls run whichever gesture started the load, so neither indicator is left
        // spinning.
        refreshLayout.finishLoadMore(true);
        refreshLayout.finishRefresh(true);
        ArrayList<ActivityBean> activityBeans = msg.getData();
        // Page 1 replaces the old rows, which are cleared first. If the page is empty, the
        // placeholder is shown and the method returns with an empty list; otherwise it falls
        // through to the append below.
        if (pageIndex == 1) {
            activityList.clear();
            if (activityBeans.size() == 0) {
                rl_nothing.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();
                return;
            }
        } else if (pageIndex > 1) {
            if (activityBeans.size() == 0) {
                pageIndex--;
                refreshLayout.setEnableLoadMore(false);
                return;
            }
        }
        // Reached for a non-empty first page or a non-empty later page. Rows now exist, so the
        // placeholder is hidden.
        activityList.addAll(activityBeans);
        rl_nothing.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
    }

    // The remaining view callbacks fall back to the contract's default handling.

    @Override
    public void turnL8(TurnL8 msg) {
        HomeContract.View.super.turnL8(msg);
    }

    @Override
    public void setUserInfo(UserRegist msg) {
        HomeContract.View.super.setUserInfo(msg);
    }

    @Override
    public void setWatchInfo(UserRegist msg) {
        HomeContract.View.super.setWatchInfo(msg);
    }

    @Override
    public void getVideoList(ArrayList msg) {
        HomeContract.View.super.getVideoList(msg);
    }

    @Override
    public void setLivelog(ArrayList msg) {
        HomeContract.View.super.setLivelog(msg);
    }

    @Override
    public void setWithdrawlog(ArrayList msg) {
        HomeContract.View.super.setWithdrawlog(msg);
    }

    @Override
    public void setWithdrawlog_agent(ArrayList msg) {
        HomeContract.View.super.setWithdrawlog_agent(msg);
    }

    @Override
    public void setUpdateLoginInfo() {
        HomeContract.View.super.setUpdateLoginInfo();
    }

    @Override
    public void setProfitLog(ArrayList msg) {
        HomeContract.View.super.setProfitLog(msg);
    }

    @Override
    public void setGiftList(ArrayList msg) {
        HomeContract.View.super.setGiftList(msg);
    }

    @Override
    public void sendSuccess(String channel) {
        HomeContract.View.super.sendSuccess(channel);
    }

    @Override
    public void sendSuccess(String customerServiceTemp, ChatGiftBean chatGiftBean) {
        HomeContract.View.super.sendSuccess(customerServiceTemp, chatGiftBean);
    }

    @Override
    public void setInviteList(Invite msg) {
        HomeContract.View.super.setInviteList(msg);
    }

    @Override
    public void setListByUser(ArrayList list) {
        HomeContract.View.super.setListByUser(list);
    }

    @Override
    public void sendGiftSuccess() {
        HomeContract.View.super.sendGiftSuccess();
    }

    @Override
    public void getTopicList(ArrayList list) {
        HomeContract.View.super.getTopicList(list);
    }

    @Override
    public void getTopicVideoList(ArrayList list) {
        HomeContract.View.super.getTopicVideoList(list);
    }

    @Override
    public void setAnchorWorks(ArrayList list) {
        HomeContract.View.super.setAnchorWorks(list);
    }

    @Override
    public void setAttentUser(ArrayList list) {
        HomeContract.View.super.setAttentUser(list);
    }

    @Override
    public void getShortVideoHotList(ArrayList list) {
        HomeContract.View.super.getShortVideoHotList(list);
    }

    @Override
    public void unlockVideo() {
        HomeContract.View.super.unlockVideo();
    }

    @Override
    public void unlockFalseVideo() {
        HomeContract.View.super.unlockFalseVideo();
    }

    @Override
    public void unlockFalseMoment() {
        HomeContract.View.super.unlockFalseMoment();
    }

    @Override
    public void unlockMoment() {
        HomeContract.View.super.unlockMoment();
    }

    @Override
    public void unlikeMoment(UnlikeMomentBean bean) {
        HomeContract.View.super.unlikeMoment(bean);
    }

    @Override
    public void getHotLives(BaseResponse msg) {
        HomeContract.View.super.getHotLives(msg);
    }

    @Override
    public void getRecData(HomeRecData msg) {
        HomeContract.View.super.getRecData(msg);
    }

    @Override
    public void getMomentListByTag(ArrayList attentionMoments) {
        HomeContract.View.super.getMomentListByTag(attentionMoments);
    }

    @Override
    public void setManagedRooms(ArrayList msg) {
        HomeContract.View.super.setManagedRooms(msg);
    }

    @Override
    public void getCollection(ArrayList list) {
        HomeContract.View.super.getCollection(list);
    }

    @Override
    public void getCollectionShort(ArrayList videoList) {
        HomeContract.View.super.getCollectionShort(videoList);
    }

    @Override
    public void getRechargeLog(ArrayList msg) {
        HomeContract.View.super.getRechargeLog(msg);
    }

    @Override
    public void getListByTag(ArrayList msg) {
        HomeContract.View.super.getListByTag(msg);
    }

    @Override
    public void getHotTag(ArrayList msg) {
        HomeContract.View.super.getHotTag(msg);
    }

    @Override
    public void setMoment(ArrayList msg) {
        HomeContract.View.super.setMoment(msg);
    }

    @Override
    public void setNotalk(ArrayList list) {
        HomeContract.View.super.setNotalk(list);
    }

    @Override
    public void setPersonalAnchorInfo(PersonalAnchorInfo msg) {
        HomeContract.View.super.setPersonalAnchorInfo(msg);
    }

    @Override
    public void getHotVideos(ArrayList list) {
        HomeContract.View.super.getHotVideos(list);
    }

    @Override
    public void setMomentDetail(ArrayList list) {
        HomeContract.View.super.setMomentDetail(list);
    }

    @Override
    public void setRoomManager(ArrayList list) {
        HomeContract.View.super.setRoomManager(list);
    }

    @Override
    public void getVideoListByTag(ArrayList msg) {
        HomeContract.View.super.getVideoListByTag(msg);
    }

    @Override
    public void setShortUserInfo(UserInfo msg) {
        HomeContract.View.super.setShortUserInfo(msg);
    }

    @Override
    public void getShortVideoDetail(ArrayList list) {
        HomeContract.View.super.getShortVideoDetail(list);
    }

    @Override
    public void getVideoInfo(Video msg) {
        HomeContract.View.super.getVideoInfo(msg);
    }

    @Override
    public void showMgs(String msg) {
        HomeContract.View.super.showMgs(msg);
    }

    @Override
    public void getUserWatchTrendLog(ArrayList list) {
        HomeContract.View.super.getUserWatchTrendLog(list);
    }

    @Override
    public void getUserWatchVideoLog(ArrayList list) {
        HomeContract.View.super.getUserWatchVideoLog(list);
    }

    @Override
    public void getUserWatchShortVideoLog(ArrayList list) {
        HomeContract.View.super.getUserWatchShortVideoLog(list);
    }

    @Override
    public void getHideView() {
        HomeContract.View.super.getHideView();
    }

    @Override
    public void setMyshort(ArrayList msg) {
        HomeContract.View.super.setMyshort(msg);
    }

    @Override
    public void getBankList(ArrayList list) {
        HomeContract.View.super.getBankList(list);
    }

    @Override
    public void getGoldList(ArrayList list) {
        HomeContract.View.super.getGoldList(list);
    }

    @Override
    public void getVideoInfov2(Video2 msg) {
        HomeContract.View.super.getVideoInfov2(msg);
    }

    @Override
    public void likeVideoforVideo(BaseResponse msg) {
        HomeContract.View.super.likeVideoforVideo(msg);
    }

    @Override
    public void getRandomList(BaseResponse response) {
        HomeContract.View.super.getRandomList(response);
    }

    @Override
    public void collectVideoforVideo(BaseResponse msg) {
        HomeContract.View.super.collectVideoforVideo(msg);
    }

    @Override
    public void getLivesByCategory(BaseResponse msg) {
        HomeContract.View.super.getLivesByCategory(msg);
    }

    @Override
    public void getGuardInfo(BaseResponse response) {
        HomeContract.View.super.getGuardInfo(response);
    }

    @Override
    public void buyGuard(BaseResponse response) {
        HomeContract.View.super.buyGuard(response);
    }

    @Override
    public void getGuardianList(BaseResponse response) {
        HomeContract.View.super.getGuardianList(response);
    }

    @Override
    public void setMomentCommentReplys(ArrayList list) {
        HomeContract.View.super.setMomentCommentReplys(list);
    }

    @Override
    public void attentAnchor(BaseResponse msg) {
        HomeContract.View.super.attentAnchor(msg);
    }

    @Override
    public void setUserLike(ArrayList msg) {
        HomeContract.View.super.setUserLike(msg);
    }

    @Override
    public void addWatchLog(BaseResponse msg) {
        HomeContract.View.super.addWatchLog(msg);
    }

    @Override
    public void deleteMyVideo() {
        HomeContract.View.super.deleteMyVideo();
    }

    @Override
    public void getNotice(ArrayList msg) {
        HomeContract.View.super.getNotice(msg);
    }

    @Override
    public void getDriftButton(ArrayList msg) {
        HomeContract.View.super.getDriftButton(msg);
    }

    @Override
    public void likeComment(BaseResponse msg) {
        HomeContract.View.super.likeComment(msg);
    }

    @Override
    public void setGroupInfo(Circle circle) {
        HomeContract.View.super.setGroupInfo(circle);
    }

    @Override
    public void setGroupList(ArrayList list) {
        HomeContract.View.super.setGroupList(list);
    }

    @Override
    public void likeMoment(BaseResponse likeMomentBean) {
        HomeContract.View.super.likeMoment(likeMomentBean);
    }

    @Override
    public void getComments(BaseResponse momentComment) {
        HomeContract.View.super.getComments(momentComment);
    }

    @Override
    public void collectMoment(BaseResponse collectMomentBean) {
        HomeContract.View.super.collectMoment(collectMomentBean);
    }

    @Override
    public void deleteMyMoment() {
        HomeContract.View.super.deleteMyMoment();
    }

    @Override
    public void setTuiJianMoment(TuiJianTrend trend) {
        HomeContract.View.super.setTuiJianMoment(trend);
    }

    @Override
    public void getTaglist(ArrayList list) {
        HomeContract.View.super.getTaglist(list);
    }

    @Override
    public void getNewestNotice(NewestNoticeBean msg) {
        HomeContract.View.super.getNewestNotice(msg);
    }

    @Override
    public void setGroupPageList(ArrayList list) {
        HomeContract.View.super.setGroupPageList(list);
    }

    @Override
    public void attentGroup(BaseResponse response) {
        HomeContract.View.super.attentGroup(response);
    }

    @Override
    public void checkAttent(BaseResponse response) {
        HomeContract.View.super.checkAttent(response);
    }

    @Override
    public void getAccount(AccountBean msg) {
        HomeContract.View.super.getAccount(msg);
    }

    @Override
    public void getDiamondTotal(String type, DiamondTotal msg) {
        HomeContract.View.super.getDiamondTotal(type, msg);
    }

    @Override
    public void getChannelInviteList(String taskinviteList, ArrayList taskinviteList2) {
        HomeContract.View.super.getChannelInviteList(taskinviteList, taskinviteList2);
    }

    /**
     * This screen's rows arrive only through getList, so this callback is passed on like the
     * others and does not touch activityList.
     */
    @Override
    public void getActivityList(ArrayList activityBeans) {
        HomeContract.View.super.getActivityList(activityBeans);
    }

    @Override
    public void getChannelAgentInfo(ChannelAgentInfo msg) {
        HomeContract.View.super.getChannelAgentInfo(msg);
    }

    @Override
    public void getChannelInviteCount(String researchSenceId, ChannelInviteCount msg) {
        HomeContract.View.super.getChannelInviteCount(researchSenceId, msg);
    }

    @Override
    public void getDiamondList(String shoppingList, ArrayList shoppingList2) {
        HomeContract.View.super.getDiamondList(shoppingList, shoppingList2);
    }

    @Override
    public void onError(Throwable e) {
        // Ends both indicators so the list is not left spinning. A failed load-more steps pageIndex
        // back; the list stays as it was.
        refreshLayout.finishLoadMore(true);
        refreshLayout.finishRefresh(true);
        // The guard keeps pageIndex at 1 or more. A failed first load or refresh leaves it at 1,
        // while a failed load-more of page 3 returns it to 2, so the next load-more asks for page
        // 3 again.
        if (pageIndex > 1) {
            pageIndex--;
        }
    }

    @Override
    public void getConfigActivityList(ArrayList activityBeans) {
        HomeContract.View.super.getConfigActivityList(activityBeans);
    }

    @Override
    public void getHomePopAd(BaseResponse homePopAd) {
        HomeContract.View.super.getHomePopAd(homePopAd);
    }

    @Override
    public void getHomeScrollAd(BaseResponse response) {
        HomeContract.View.super.getHomeScrollAd(response);
    }

    @Override
    public void getHomeVideos(RecommentVideo videos) {
        HomeContract.View.super.getHomeVideos(videos);
    }

    @Override
    public void getPlayPageAd(Banners banners) {
        HomeContract.View.super.getPlayPageAd(banners);
    }
}
