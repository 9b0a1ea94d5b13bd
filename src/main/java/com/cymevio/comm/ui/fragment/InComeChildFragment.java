/*
 * Shows one paged list in a pull-to-refresh RecyclerView, picked by the integer "type" argument: 0
 * loads invite records into MyIncomeWatchAdapter through presenter.getInviteList, and 1 loads
 * profit log entries into MyIncomeAgentAdapter through presenter.getProfitLog. initView attaches a
 * HomePresenter, reads the type, builds the matching adapter and requests page 1; pull-to-refresh
 * resets pageNum to 1 and load-more advances it. setInviteList and setProfitLog treat the incoming
 * rows as the page pageNum names, replacing the list on page 1 and appending otherwise, while
 * onError rolls back a load-more step. Apart from the empty loading hooks, the remaining
 * HomeContract.View callbacks are passed straight on to HomeViewUpdater together with this
 * fragment.
 */
package com.cymevio.comm.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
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
import com.cymevio.comm.model.entity.InviteAgent;
import com.cymevio.comm.model.entity.NewestNoticeBean;
import com.cymevio.comm.model.entity.PersonalAnchorInfo;
import com.cymevio.comm.model.entity.ProfitLog;
import com.cymevio.comm.model.entity.RecommentVideo;
import com.cymevio.comm.model.entity.TuiJianTrend;
import com.cymevio.comm.model.entity.TurnL8;
import com.cymevio.comm.model.entity.UnlikeMomentBean;
import com.cymevio.comm.model.entity.UserInfo;
import com.cymevio.comm.model.entity.UserRegist;
import com.cymevio.comm.model.entity.Video;
import com.cymevio.comm.model.entity.Video2;
import com.cymevio.comm.presenter.HomePresenter;
import com.cymevio.comm.ui.adapter.MyIncomeAgentAdapter;
import com.cymevio.comm.ui.adapter.MyIncomeWatchAdapter;

import java.util.ArrayList;

/**
 * Only setInviteList, setProfitLog and onError change what this screen shows; the many other
 * HomeContract.View methods exist because implementing the interface requires all of them, and
 * each is forwarded.
 */
@SuppressLint("ValidFragment")
public class InComeChildFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View{

    /**
     * The three view fields are assigned by InComeChildFragment_ViewBinding from the inflated
     * layout and set back to null by its unbind, so they can only be used between those two
     * points.
     */
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_nothing)
    public RelativeLayout rl_nothing;
    /**
     * initList creates only the adapter that matches listType; the other one stays null for the
     * whole life of the fragment.
     */
    public MyIncomeWatchAdapter watchAdapter;
    public MyIncomeAgentAdapter agentAdapter;
    /**
     * One-based page number sent with each request; for example, at page 3 a load-more sends 4,
     * and if that request fails or returns no rows, pageNum goes back to 3.
     */
    public int pageNum = 1;
    /**
     * Backing list for watchAdapter, which was constructed with this same object; setInviteList
     * clears and extends it in place before notifying, so the field is not reassigned.
     */
    public ArrayList<InviteAgent> inviteList = new ArrayList<>();
    /**
     * Backing list for agentAdapter, handled in place by setProfitLog in the same way as
     * inviteList.
     */
    public ArrayList<ProfitLog> profitLogList = new ArrayList<>();
    public InComeChildFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_income_child;
    }

    @Override
    public void initView(View view) {
        // The presenter has to exist and be attached before initDate below, which calls it.
        presenter = new HomePresenter();
        presenter.attachView(this);
        // Without arguments, listType keeps its default of 0, the invite list; it is read before
        // initList because that switch picks the adapter from it.
        if(getArguments()!=null){
            listType = getArguments().getInt("type");
        }
        initList();
        initDate();
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before requesting so initDate asks for the next page;
                // onError or an empty later page undoes this step.
                pageNum++;
                initDate();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes setInviteList or setProfitLog replace the list
                // instead of appending; load-more is turned on again because reaching the end of
                // the data turns it off.
                pageNum = 1;
                refreshLayout.setEnableLoadMore(true);
                initDate();
            }
        });
    }

    // Only load the list whose adapter exists for this type
    private void initDate() {
        // Types other than 0 and 1 request nothing, which matches initList, since it builds no
        // adapter for them.
        if (listType == 1) {
            presenter.getProfitLog(pageNum);
        } else if (listType == 0) {
            presenter.getInviteList(pageNum);
        }
    }

    /**
     * Selects the list: 0 for invites, 1 for the profit log. initView sets it from the "type"
     * argument before initList and initDate read it.
     */
    public int listType = 0;

    /**
     * Each branch attaches a vertical LinearLayoutManager and the adapter for listType; any other
     * value leaves the RecyclerView without an adapter.
     */
    private void initList() {
        switch (listType){
            case 0 :
                watchAdapter = new MyIncomeWatchAdapter(inviteList,getContext());
                rv_list.setLayoutManager(new LinearLayoutManager(getContext()));
                rv_list.setAdapter(watchAdapter);
                break;
            case 1 :
                agentAdapter = new MyIncomeAgentAdapter(profitLogList,getContext());
                rv_list.setLayoutManager(new LinearLayoutManager(getContext()));
                rv_list.setAdapter(agentAdapter);
                break;
        }
    }


    /**
     * Loading is shown by refreshLayout, whose refresh and load-more states are ended in onError,
     * setInviteList and setProfitLog, so these hooks do nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable t) {
        // Both states are ended because this handler cannot tell whether a refresh or a load-more
        // was pending.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // This undoes the increment from onLoadMore so the next load-more asks for the same page
        // again; a failure at page 4 leaves pageNum at 3, and a failure on page 1 keeps it at 1.
        if (pageNum > 1) {
            pageNum--;
        }
    }

    /**
     * The type is stored under "type", the key initView reads; it goes in the arguments Bundle
     * rather than a constructor parameter because the framework uses the no-argument constructor
     * when it recreates a fragment and restores the arguments.
     */
    public static InComeChildFragment newInstance(int type) {
        InComeChildFragment fragment = new InComeChildFragment();
        Bundle b = new Bundle();
        b.putInt("type", type);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * This method and the callbacks below it, except setProfitLog and setInviteList, do no work
     * here and only hand their data to HomeViewUpdater along with this fragment.
     */
    @Override
    public void setListByUser(ArrayList result) {
        HomeViewUpdater.setListByUser(this, result);
    }

    @Override
    public void getRecData(HomeRecData result) {
        HomeViewUpdater.getRecData(this, result);
    }

    @Override
    public void setMomentDetail(ArrayList data) {
        HomeViewUpdater.setMomentDetail(this, data);
    }

    @Override
    public void getVideoInfov2(Video2 video) {
        HomeViewUpdater.getVideoInfov2(this, video);
    }

    @Override
    public void setTuiJianMoment(TuiJianTrend result) {
        HomeViewUpdater.setTuiJianMoment(this, result);
    }

    @Override
    public void turnL8(TurnL8 turnL8) {
        HomeViewUpdater.turnL8(this, turnL8);
    }

    @Override
    public void setGiftList(ArrayList giftList) {
        HomeViewUpdater.setGiftList(this, giftList);
    }

    @Override
    public void setUserLike(ArrayList result) {
        HomeViewUpdater.setUserLike(this, result);
    }

    @Override
    public void deleteMyMoment() {
        HomeViewUpdater.deleteMyMoment(this);
    }

    @Override
    public void unlockMoment() {
        HomeViewUpdater.unlockMoment(this);
    }

    @Override
    public void setAttentUser(ArrayList result) {
        HomeViewUpdater.setAttentUser(this, result);
    }

    @Override
    public void setManagedRooms(ArrayList result) {
        HomeViewUpdater.setManagedRooms(this, result);
    }

    @Override
    public void getAccount(AccountBean accountBean) {
        HomeViewUpdater.getAccount(this, accountBean);
    }

    @Override
    public void setGroupList(ArrayList result) {
        HomeViewUpdater.setGroupList(this, result);
    }

    @Override
    public void setRoomManager(ArrayList result) {
        HomeViewUpdater.setRoomManager(this, result);
    }

    @Override
    public void getList(BaseResponse data) {
        HomeViewUpdater.getList(this, data);
    }

    @Override
    public void getLivesByCategory(BaseResponse data) {
        HomeViewUpdater.getLivesByCategory(this, data);
    }

    @Override
    public void getNotice(ArrayList hotVideos) {
        HomeViewUpdater.getNotice(this, hotVideos);
    }

    @Override
    public void getNewestNotice(NewestNoticeBean data) {
        HomeViewUpdater.getNewestNotice(this, data);
    }

    @Override
    public void getHotVideos(ArrayList hotVideos) {
        HomeViewUpdater.getHotVideos(this, hotVideos);
    }

    @Override
    public void getVideoList(ArrayList hotVideos) {
        HomeViewUpdater.getVideoList(this, hotVideos);
    }

    @Override
    public void getVideoListByTag(ArrayList hotVideos) {
        HomeViewUpdater.getVideoListByTag(this, hotVideos);
    }

    @Override
    public void getVideoInfo(Video video) {
        HomeViewUpdater.getVideoInfo(this, video);
    }

    @Override
    public void getMomentListByTag(ArrayList hotVideos) {
        HomeViewUpdater.getMomentListByTag(this, hotVideos);
    }

    @Override
    public void getTaglist(ArrayList result) {
        HomeViewUpdater.getTaglist(this, result);
    }

    @Override
    public void getCollection(ArrayList result) {
        HomeViewUpdater.getCollection(this, result);
    }

    @Override
    public void getTopicList(ArrayList result) {
        HomeViewUpdater.getTopicList(this, result);
    }

    @Override
    public void getActivityList(ArrayList result) {
        HomeViewUpdater.getActivityList(this, result);
    }

    @Override
    public void getHotTag(ArrayList result) {
        HomeViewUpdater.getHotTag(this, result);
    }

    @Override
    public void getTopicVideoList(ArrayList result) {
        HomeViewUpdater.getTopicVideoList(this, result);
    }

    /**
     * The leading string is passed on unchanged next to the result, as it is in getDiamondList,
     * getChannelInviteCount and getChannelInviteList.
     */
    @Override
    public void getDiamondTotal(String stra, DiamondTotal result) {
        HomeViewUpdater.getDiamondTotal(this, stra, result);
    }

    @Override
    public void sendSuccess(String type) {
        HomeViewUpdater.sendSuccess(this, type);
    }

    @Override
    public void sendSuccess(String type,ChatGiftBean gift) {
        HomeViewUpdater.sendSuccess(this, type, gift);
    }

    @Override
    public void likeMoment(BaseResponse str) {
        HomeViewUpdater.likeMoment(this, str);
    }

    @Override
    public void getRechargeLog(ArrayList result) {
        HomeViewUpdater.getRechargeLog(this, result);
    }

    @Override
    public void addWatchLog(BaseResponse baseResponse) {
        HomeViewUpdater.addWatchLog(this, baseResponse);
    }

    @Override
    public void getCollectionShort(ArrayList hotVideos) {
        HomeViewUpdater.getCollectionShort(this, hotVideos);
    }

    @Override
    public void getUserWatchVideoLog(ArrayList hotVideos) {
        HomeViewUpdater.getUserWatchVideoLog(this, hotVideos);
    }

    @Override
    public void getShortVideoDetail(ArrayList topicVideoListShort) {
        HomeViewUpdater.getShortVideoDetail(this, topicVideoListShort);
    }

    @Override
    public void getShortVideoHotList(ArrayList topicVideoListShort) {
        HomeViewUpdater.getShortVideoHotList(this, topicVideoListShort);
    }

    @Override
    public void likeVideoforVideo(BaseResponse baseResponse) {
        HomeViewUpdater.likeVideoforVideo(this, baseResponse);
    }

    @Override
    public void collectVideoforVideo(BaseResponse baseResponse) {
        HomeViewUpdater.collectVideoforVideo(this, baseResponse);
    }

    @Override
    public void getUserWatchShortVideoLog(ArrayList topicVideoListShort) {
        HomeViewUpdater.getUserWatchShortVideoLog(this, topicVideoListShort);
    }

    @Override
    public void getUserWatchTrendLog(ArrayList topicVideoListShort) {
        HomeViewUpdater.getUserWatchTrendLog(this, topicVideoListShort);
    }

    @Override
    public void unlikeMoment(UnlikeMomentBean momentCommentList) {
        HomeViewUpdater.unlikeMoment(this, momentCommentList);
    }

    @Override
    public void likeComment(BaseResponse momentCommentList) {
        HomeViewUpdater.likeComment(this, momentCommentList);
    }

    @Override
    public void setMomentCommentReplys(ArrayList momentCommentList) {
        HomeViewUpdater.setMomentCommentReplys(this, momentCommentList);
    }

    @Override
    public void getDiamondList(String flag, ArrayList cashList) {
        HomeViewUpdater.getDiamondList(this, flag, cashList);
    }

    @Override
    public void getChannelAgentInfo(ChannelAgentInfo result) {
        HomeViewUpdater.getChannelAgentInfo(this, result);
    }

    @Override
    public void unlockFalseMoment() {
        HomeViewUpdater.unlockFalseMoment(this);
    }

    @Override
    public void unlockFalseVideo() {
        HomeViewUpdater.unlockFalseVideo(this);
    }

    @Override
    public void sendGiftSuccess() {
        HomeViewUpdater.sendGiftSuccess(this);
    }
    @Override
    public void unlockVideo() {
        HomeViewUpdater.unlockVideo(this);
    }

    @Override
    public void getRandomList(BaseResponse data) {
        HomeViewUpdater.getRandomList(this, data);
    }
    @Override
    public void getHomeScrollAd(BaseResponse data) {
        HomeViewUpdater.getHomeScrollAd(this, data);
    }

    @Override
    public void getHomePopAd(BaseResponse data) {
        HomeViewUpdater.getHomePopAd(this, data);
    }

    @Override
    public void getPlayPageAd(Banners data) {
        HomeViewUpdater.getPlayPageAd(this, data);
    }

    @Override
    public void getComments(BaseResponse t) {
        HomeViewUpdater.getComments(this, t);
    }
    @Override
    public void attentAnchor(BaseResponse t) {
        HomeViewUpdater.attentAnchor(this, t);
    }

    @Override
    public void setWatchInfo(UserRegist t) {
        HomeViewUpdater.setWatchInfo(this, t);
    }
    @Override
    public void getGoldList(ArrayList t) {
        HomeViewUpdater.getGoldList(this, t);
    }

    @Override
    public void setUserInfo(UserRegist t) {
        HomeViewUpdater.setUserInfo(this, t);
    }

    @Override
    public void showMgs(String mgs) {
        HomeViewUpdater.showMgs(this, mgs);
    }

    @Override
    public void setUpdateLoginInfo() {
        HomeViewUpdater.setUpdateLoginInfo(this);
    }

    @Override
    public void getBankList(ArrayList bankList) {
        HomeViewUpdater.getBankList(this, bankList);
    }

    /**
     * agentAdapter is created only in initList's type-1 branch, so this path belongs to the
     * profit-log list.
     */
    @Override
    public void setProfitLog(ArrayList<ProfitLog> str) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // Page 1 comes from the first load or a refresh, so the old rows are cleared first; if the
        // page is empty, the adapter is told about the cleared list and the rl_nothing placeholder
        // is shown.
        if (pageNum == 1) {
            profitLogList.clear();
            if (str.size() == 0) {
                agentAdapter.notifyDataSetChanged();
                rl_nothing.setVisibility(View.VISIBLE);
                return;
            }
        } else if (pageNum > 1 && str.size() == 0) {
            // An empty page after the first means the end of the data: pageNum goes back to the
            // last page that had rows (for example 5 to 4), load-more stays off until the next
            // refresh, and the rows already shown are kept.
            pageNum--;
            refreshLayout.setEnableLoadMore(false);
            return;
        }
        // A non-empty page hides the placeholder and is appended, so page 1 shows only its own
        // rows and later pages extend them.
        rl_nothing.setVisibility(View.GONE);
        profitLogList.addAll(str);
        agentAdapter.notifyDataSetChanged();

    }
    /**
     * Follows the same paging rules as setProfitLog, applied to the rows from str.getList() and
     * shown through watchAdapter, which exists only when listType is 0.
     */
    @Override
    public void setInviteList(Invite str) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (pageNum == 1) {
            inviteList.clear();
            if (str.getList().size() == 0) {
                watchAdapter.notifyDataSetChanged();
                rl_nothing.setVisibility(View.VISIBLE);
                return;
            }
        } else if (pageNum > 1 && str.getList().size() == 0) {
            pageNum--;
            refreshLayout.setEnableLoadMore(false);
            return;
        }
        rl_nothing.setVisibility(View.GONE);
        inviteList.addAll(str.getList());
        watchAdapter.notifyDataSetChanged();
    }
    /**
     * As with getDiamondTotal, the string argument is forwarded unchanged ahead of the result.
     */
    @Override
    public void getChannelInviteCount(String stra,ChannelInviteCount result) {
        HomeViewUpdater.getChannelInviteCount(this, stra, result);
    }


    @Override
    public void getHotLives(BaseResponse baseResponse) {
        HomeViewUpdater.getHotLives(this, baseResponse);
    }

    @Override
    public void checkAttent(BaseResponse baseResponse) {
        HomeViewUpdater.checkAttent(this, baseResponse);
    }

    @Override
    public void attentGroup(BaseResponse baseResponse) {
        HomeViewUpdater.attentGroup(this, baseResponse);
    }
    @Override
    public void getGuardInfo(BaseResponse baseResponse) {
        HomeViewUpdater.getGuardInfo(this, baseResponse);
    }

    @Override
    public void buyGuard(BaseResponse baseResponse) {
        HomeViewUpdater.buyGuard(this, baseResponse);
    }
    @Override
    public void setGroupInfo(Circle baseResponse) {
        HomeViewUpdater.setGroupInfo(this, baseResponse);
    }

    @Override
    public void setGroupPageList(ArrayList baseResponse) {
        HomeViewUpdater.setGroupPageList(this, baseResponse);
    }

    @Override
    public void getGuardianList(BaseResponse baseResponse) {
        HomeViewUpdater.getGuardianList(this, baseResponse);
    }

    @Override
    public void setMyshort(ArrayList str) {
        HomeViewUpdater.setMyshort(this, str);
    }

    @Override
    public void getDriftButton(ArrayList topicVideoListShort) {
        HomeViewUpdater.getDriftButton(this, topicVideoListShort);
    }

    @Override
    public void getConfigActivityList(ArrayList act) {
        HomeViewUpdater.getConfigActivityList(this, act);
    }

    @Override
    public void getHideView() {
        HomeViewUpdater.getHideView(this);
    }

    @Override
    public void setLivelog(ArrayList arrayList) {
        HomeViewUpdater.setLivelog(this, arrayList);
    }

    @Override
    public void deleteMyVideo() {
        HomeViewUpdater.deleteMyVideo(this);
    }

    @Override
    public void setWithdrawlog(ArrayList arrayList) {
        HomeViewUpdater.setWithdrawlog(this, arrayList);
    }

    @Override
    public void setWithdrawlog_agent(ArrayList arrayList) {
        HomeViewUpdater.setWithdrawlog_agent(this, arrayList);
    }

    @Override
    public void collectMoment(BaseResponse baseResponse) {
        HomeViewUpdater.collectMoment(this, baseResponse);
    }

    @Override
    public void getChannelInviteList(String stra, ArrayList result) {
        HomeViewUpdater.getChannelInviteList(this, stra, result);
    }

    @Override
    public void getHomeVideos(RecommentVideo video) {
        HomeViewUpdater.getHomeVideos(this, video);
    }

    @Override
    public void getListByTag(ArrayList result) {
        HomeViewUpdater.getListByTag(this, result);
    }

    @Override
    public void setAnchorWorks(ArrayList result) {
        HomeViewUpdater.setAnchorWorks(this, result);
    }

    @Override
    public void setMoment(ArrayList result) {
        HomeViewUpdater.setMoment(this, result);
    }

    @Override
    public void setNotalk(ArrayList result) {
        HomeViewUpdater.setNotalk(this, result);
    }

    @Override
    public void setPersonalAnchorInfo(PersonalAnchorInfo info) {
        HomeViewUpdater.setPersonalAnchorInfo(this, info);
    }

    @Override
    public void setShortUserInfo(UserInfo userInfo) {
        HomeViewUpdater.setShortUserInfo(this, userInfo);
    }

}
