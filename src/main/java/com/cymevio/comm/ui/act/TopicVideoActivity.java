/*
 * Shows a paged, pull-to-refresh list of videos for one topic, whose id arrives as the intent
 * extra "topic_id". initView sets up the list, adapter and refresh callbacks, then sends the first
 * request through the presenter. Results come back through getTopicVideoList or onError, which
 * append rows, show the empty state or roll back the shared page counter. The list given to the
 * adapter is changed in place and the adapter notified, so the field and the adapter always share
 * one instance. Every other callback of the home view contract is passed unchanged to
 * HomeViewUpdater along with this activity.
 */
package com.cymevio.comm.ui.act;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.cymevio.comm.ui.adapter.TopicVideoAdapter;

import java.util.ArrayList;

/**
 * Implements the whole home view contract so it can reuse HomePresenter. Of the contract
 * callbacks, only getTopicVideoList and onError hold logic for this screen.
 */
public class TopicVideoActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {
    /**
     * These three views are assigned by the generated TopicVideoActivity_ViewBinding class and are
     * cleared again when it unbinds.
     */
    @BindView(R.id.rv_view)
    public RecyclerView rv_view;
    @BindView(R.id.rl_nothing)
    public RelativeLayout rl_nothing;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * One-based number of the page requested last. Load-more raises it before the request, and it
     * is lowered again when that page fails or comes back empty, so the next load-more asks for
     * the right page.
     */
    private int page = 1;
    /**
     * Replaced in initView by the intent extra, which is null when the extra is absent. initData
     * checks it with TextUtils.isEmpty, so null and "" both suppress requests.
     */
    private String topic_id = "";
    /**
     * Backing list given to the adapter by reference. Updates use clear/addAll on this same
     * instance followed by notifyDataSetChanged; assigning a new list here would leave the adapter
     * showing the old one.
     */
    private ArrayList<Video> list_topic = new ArrayList<>();
    private TopicVideoAdapter topicVideoAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_video;
    }

    @Override
    public void initView() {
        // The presenter is created and attached before initData runs at the end of this method,
        // which needs it to send the first request.
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        setTitle("专题视频");
        //话题ID
        topic_id = getIntent().getStringExtra("topic_id");
        //初始化列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // The adapter is created here with the still-empty shared list, so getTopicVideoList
        // normally only has to notify it.
        rv_view.setLayoutManager(linearLayoutManager);
        topicVideoAdapter = new TopicVideoAdapter(list_topic);
        rv_view.setAdapter(topicVideoAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Old rows are cleared and the adapter notified before the reload, so the screen
                // is empty while the first page is loading.
                list_topic.clear();
                if (topicVideoAdapter != null) {
                    topicVideoAdapter.notifyDataSetChanged();
                }
                // reDate resets the page to 1 before requesting, so the response is handled by the
                // first-page branch of getTopicVideoList.
                reDate();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request. For example, if page 3 is requested and
                // comes back empty, getTopicVideoList sets it back to 2; if it fails, onError does
                // the same.
                page++;
                initData();
            }
        });
        // First request, made with page still at its initial value of 1.
        initData();
    }

    @Override
    public void initData() {
        // With no topic id, no request is sent, so neither getTopicVideoList nor onError is called
        // for this attempt.
        if (!TextUtils.isEmpty(topic_id)) {
            // The presenter takes the page number as a string, e.g. "1" for the first page.
            mPresenter.getTopicVideoList(topic_id, String.valueOf(page));
        }
    }

    /**
     * Restarts paging from the first page and turns load-more back on, since getTopicVideoList
     * turns it off after an empty later page.
     */
    private void reDate() {
        page = 1;
        // Without this, a list that had reached its end once could never page further after a
        // refresh.
        refreshLayout.setEnableLoadMore(true);
        initData();
    }

    /**
     * From here down to getHomeScrollAd, each contract callback passes its arguments to
     * HomeViewUpdater with this activity as the first argument. None of them read or change page,
     * list_topic or the refresh layout.
     */
    @Override
    public void addWatchLog(BaseResponse bean) {
        HomeViewUpdater.addWatchLog(this, bean);
    }

    @Override
    public void attentAnchor(BaseResponse bean) {
        HomeViewUpdater.attentAnchor(this, bean);
    }

    @Override
    public void attentGroup(BaseResponse bean) {
        HomeViewUpdater.attentGroup(this, bean);
    }

    @Override
    public void buyGuard(BaseResponse bean) {
        HomeViewUpdater.buyGuard(this, bean);
    }

    @Override
    public void checkAttent(BaseResponse bean) {
        HomeViewUpdater.checkAttent(this, bean);
    }

    @Override
    public void collectMoment(BaseResponse bean) {
        HomeViewUpdater.collectMoment(this, bean);
    }

    @Override
    public void collectVideoforVideo(BaseResponse bean) {
        HomeViewUpdater.collectVideoforVideo(this, bean);
    }

    @Override
    public void deleteMyMoment() {
        HomeViewUpdater.deleteMyMoment(this);
    }

    @Override
    public void deleteMyVideo() {
        HomeViewUpdater.deleteMyVideo(this);
    }

    @Override
    public void getAccount(AccountBean bean) {
        HomeViewUpdater.getAccount(this, bean);
    }

    @Override
    public void getActivityList(ArrayList list) {
        HomeViewUpdater.getActivityList(this, list);
    }

    @Override
    public void getBankList(ArrayList list) {
        HomeViewUpdater.getBankList(this, list);
    }

    @Override
    public void getComments(BaseResponse bean) {
        HomeViewUpdater.getComments(this, bean);
    }

    @Override
    public void getCollectionShort(ArrayList list) {
        HomeViewUpdater.getCollectionShort(this, list);
    }

    @Override
    public void getHideView() {
        HomeViewUpdater.getHideView(this);
    }

    @Override
    public void getHotTag(ArrayList list) {
        HomeViewUpdater.getHotTag(this, list);
    }

    @Override
    public void getHotVideos(ArrayList list) {
        HomeViewUpdater.getHotVideos(this, list);
    }

    @Override
    public void getGoldList(ArrayList list) {
        HomeViewUpdater.getGoldList(this, list);
    }

    @Override
    public void getGuardInfo(BaseResponse bean) {
        HomeViewUpdater.getGuardInfo(this, bean);
    }

    @Override
    public void getGuardianList(BaseResponse bean) {
        HomeViewUpdater.getGuardianList(this, bean);
    }

    @Override
    public void getListByTag(ArrayList list) {
        HomeViewUpdater.getListByTag(this, list);
    }

    @Override
    public void getMomentListByTag(ArrayList list) {
        HomeViewUpdater.getMomentListByTag(this, list);
    }

    @Override
    public void getNewestNotice(NewestNoticeBean bean) {
        HomeViewUpdater.getNewestNotice(this, bean);
    }

    @Override
    public void getNotice(ArrayList list) {
        HomeViewUpdater.getNotice(this, list);
    }

    @Override
    public void getShortVideoHotList(ArrayList list) {
        HomeViewUpdater.getShortVideoHotList(this, list);
    }

    @Override
    public void getTaglist(ArrayList list) {
        HomeViewUpdater.getTaglist(this, list);
    }

    @Override
    public void getUserWatchShortVideoLog(ArrayList list) {
        HomeViewUpdater.getUserWatchShortVideoLog(this, list);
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
    public void getTopicList(ArrayList list) {
        HomeViewUpdater.getTopicList(this, list);
    }

    @Override
    public void getVideoInfo(Video info) {
        HomeViewUpdater.getVideoInfo(this, info);
    }

    @Override
    public void getVideoInfov2(Video2 info) {
        HomeViewUpdater.getVideoInfov2(this, info);
    }

    @Override
    public void getVideoList(ArrayList list) {
        HomeViewUpdater.getVideoList(this, list);
    }

    @Override
    public void getVideoListByTag(ArrayList list) {
        HomeViewUpdater.getVideoListByTag(this, list);
    }

    @Override
    public void getRandomList(BaseResponse bean) {
        HomeViewUpdater.getRandomList(this, bean);
    }

    @Override
    public void getRechargeLog(ArrayList list) {
        HomeViewUpdater.getRechargeLog(this, list);
    }

    @Override
    public void getShortVideoDetail(ArrayList list) {
        HomeViewUpdater.getShortVideoDetail(this, list);
    }

    @Override
    public void likeComment(BaseResponse bean) {
        HomeViewUpdater.likeComment(this, bean);
    }

    @Override
    public void getLivesByCategory(BaseResponse bean) {
        HomeViewUpdater.getLivesByCategory(this, bean);
    }

    @Override
    public void getHotLives(BaseResponse bean) {
        HomeViewUpdater.getHotLives(this, bean);
    }

    @Override
    public void likeMoment(BaseResponse bean) {
        HomeViewUpdater.likeMoment(this, bean);
    }

    @Override
    public void likeVideoforVideo(BaseResponse bean) {
        HomeViewUpdater.likeVideoforVideo(this, bean);
    }

    @Override
    public void sendGiftSuccess() {
        HomeViewUpdater.sendGiftSuccess(this);
    }

    @Override
    public void sendSuccess(String str) {
        HomeViewUpdater.sendSuccess(this, str);
    }

    @Override
    public void sendSuccess(String id, ChatGiftBean item) {
        HomeViewUpdater.sendSuccess(this, id, item);
    }

    @Override
    public void setAnchorWorks(ArrayList list) {
        HomeViewUpdater.setAnchorWorks(this, list);
    }

    @Override
    public void setAttentUser(ArrayList list) {
        HomeViewUpdater.setAttentUser(this, list);
    }

    @Override
    public void setGiftList(ArrayList list) {
        HomeViewUpdater.setGiftList(this, list);
    }

    @Override
    public void setGroupInfo(Circle bean) {
        HomeViewUpdater.setGroupInfo(this, bean);
    }

    @Override
    public void setGroupList(ArrayList list) {
        HomeViewUpdater.setGroupList(this, list);
    }

    @Override
    public void setGroupPageList(ArrayList list) {
        HomeViewUpdater.setGroupPageList(this, list);
    }

    @Override
    public void setListByUser(ArrayList list) {
        HomeViewUpdater.setListByUser(this, list);
    }

    @Override
    public void setLivelog(ArrayList list) {
        HomeViewUpdater.setLivelog(this, list);
    }

    @Override
    public void setManagedRooms(ArrayList list) {
        HomeViewUpdater.setManagedRooms(this, list);
    }

    @Override
    public void setMoment(ArrayList list) {
        HomeViewUpdater.setMoment(this, list);
    }

    @Override
    public void setMomentCommentReplys(ArrayList list) {
        HomeViewUpdater.setMomentCommentReplys(this, list);
    }

    @Override
    public void setMomentDetail(ArrayList list) {
        HomeViewUpdater.setMomentDetail(this, list);
    }

    @Override
    public void setMyshort(ArrayList list) {
        HomeViewUpdater.setMyshort(this, list);
    }

    @Override
    public void setNotalk(ArrayList list) {
        HomeViewUpdater.setNotalk(this, list);
    }

    @Override
    public void setPersonalAnchorInfo(PersonalAnchorInfo info) {
        HomeViewUpdater.setPersonalAnchorInfo(this, info);
    }

    @Override
    public void setProfitLog(ArrayList list) {
        HomeViewUpdater.setProfitLog(this, list);
    }

    @Override
    public void setRoomManager(ArrayList list) {
        HomeViewUpdater.setRoomManager(this, list);
    }

    @Override
    public void setShortUserInfo(UserInfo bean) {
        HomeViewUpdater.setShortUserInfo(this, bean);
    }

    @Override
    public void setTuiJianMoment(TuiJianTrend bean) {
        HomeViewUpdater.setTuiJianMoment(this, bean);
    }

    @Override
    public void setWatchInfo(UserRegist bean) {
        HomeViewUpdater.setWatchInfo(this, bean);
    }

    @Override
    public void setUpdateLoginInfo() {
        HomeViewUpdater.setUpdateLoginInfo(this);
    }

    @Override
    public void setUserInfo(UserRegist regist) {
        HomeViewUpdater.setUserInfo(this, regist);
    }

    @Override
    public void setUserLike(ArrayList list) {
        HomeViewUpdater.setUserLike(this, list);
    }

    @Override
    public void setWithdrawlog(ArrayList list) {
        HomeViewUpdater.setWithdrawlog(this, list);
    }

    @Override
    public void setWithdrawlog_agent(ArrayList list) {
        HomeViewUpdater.setWithdrawlog_agent(this, list);
    }

    @Override
    public void showMgs(String result) {
        HomeViewUpdater.showMgs(this, result);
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
    public void unlockMoment() {
        HomeViewUpdater.unlockMoment(this);
    }

    @Override
    public void unlockVideo() {
        HomeViewUpdater.unlockVideo(this);
    }

    @Override
    public void getCollection(ArrayList list) {
        HomeViewUpdater.getCollection(this, list);
    }

    @Override
    public void setInviteList(Invite bean) {
        HomeViewUpdater.setInviteList(this, bean);
    }

    @Override
    public void getDiamondTotal(String list, DiamondTotal bean) {
        HomeViewUpdater.getDiamondTotal(this, list, bean);
    }

    @Override
    public void getChannelInviteCount(String type, ChannelInviteCount bean) {
        HomeViewUpdater.getChannelInviteCount(this, type, bean);
    }

    @Override
    public void getList(BaseResponse bean) {
        HomeViewUpdater.getList(this, bean);
    }

    @Override
    public void getChannelInviteList(String type, ArrayList list) {
        HomeViewUpdater.getChannelInviteList(this, type, list);
    }

    @Override
    public void getChannelAgentInfo(ChannelAgentInfo bean) {
        HomeViewUpdater.getChannelAgentInfo(this, bean);
    }

    @Override
    public void unlikeMoment(UnlikeMomentBean bean) {
        HomeViewUpdater.unlikeMoment(this, bean);
    }

    @Override
    public void getDiamondList(String type, ArrayList list) {
        HomeViewUpdater.getDiamondList(this, type, list);
    }

    @Override
    public void getConfigActivityList(ArrayList bean) {
        HomeViewUpdater.getConfigActivityList(this, bean);
    }

    @Override
    public void getDriftButton(ArrayList bean) {
        HomeViewUpdater.getDriftButton(this, bean);
    }

    @Override
    public void getRecData(HomeRecData data) {
        HomeViewUpdater.getRecData(this, data);
    }

    @Override
    public void getPlayPageAd(Banners banners) {
        HomeViewUpdater.getPlayPageAd(this, banners);
    }

    @Override
    public void getHomePopAd(BaseResponse bean) {
        HomeViewUpdater.getHomePopAd(this, bean);
    }

    @Override
    public void getHomeVideos(RecommentVideo bean) {
        HomeViewUpdater.getHomeVideos(this, bean);
    }

    @Override
    public void turnL8(TurnL8 bean) {
        HomeViewUpdater.turnL8(this, bean);
    }

    @Override
    public void getHomeScrollAd(BaseResponse bean) {
        HomeViewUpdater.getHomeScrollAd(this, bean);
    }

    /**
     * Request failures are split by page. On page 1 the list is emptied and the empty-state view
     * is shown. On a later page only the counter steps back, so rows already loaded stay on
     * screen.
     */
    @Override
    public void onError(Throwable e) {
        // Page 1 here covers both the first load and a pull-to-refresh, because reDate resets the
        // page before requesting.
        if (page == 1) {
            list_topic.clear();
            topicVideoAdapter.notifyDataSetChanged();
            rl_nothing.setVisibility(View.VISIBLE);
            refreshLayout.finishRefresh(true);
        } else {
            // Undoes the increment from onLoadMore. For example, if page 4 fails the counter
            // returns to 3, and the next load-more requests 4 again.
            page--;
            refreshLayout.finishLoadMore(true);
        }
    }

    /**
     * Handles each page the presenter delivers, whether it came from the first load, a refresh or
     * a load-more.
     */
    @Override
    public void getTopicVideoList(ArrayList<Video> list) {
        // Both indicators are finished because this callback cannot tell whether a refresh or a
        // load-more caused the request.
        refreshLayout.finishLoadMore(true);
        refreshLayout.finishRefresh(true);
        // A null result stops the indicators but leaves the list, the page and the empty-state
        // view as they were.
        if (list == null) {
            return;
        }
        // A first page replaces the contents instead of appending to them. If it is empty, the
        // list stays cleared and the empty-state view is shown.
        if (page == 1) {
            list_topic.clear();
            if (list.size() == 0) {
                rl_nothing.setVisibility(View.VISIBLE);
                return;
            }
        } else if (page > 1 && list.size() == 0) {
            page--;
            refreshLayout.setEnableLoadMore(false);
            return;
        }
        // Appends to the list the adapter already holds. For example, page 2 with 10 rows after a
        // first page of 10 leaves 20 rows.
        list_topic.addAll(list);
        // Hides the empty-state view that an earlier empty first page or failure may have shown.
        rl_nothing.setVisibility(View.GONE);
        // Builds the list and adapter from the shared list if none exists yet; otherwise redraws
        // the whole list after the append.
        if (topicVideoAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            rv_view.setLayoutManager(linearLayoutManager);
            topicVideoAdapter = new TopicVideoAdapter(list_topic);
            rv_view.setAdapter(topicVideoAdapter);
        } else {
            topicVideoAdapter.notifyDataSetChanged();
        }
    }
}
