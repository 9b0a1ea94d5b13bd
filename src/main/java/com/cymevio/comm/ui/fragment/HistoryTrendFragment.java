/*
 * Shows the user's watch history as a paged list grouped under today, yesterday and earlier
 * labels. The refresh layout's pull and load-more listeners call initData, which clears the groups
 * on page 1 and asks HomePresenter for a page. The result comes back through getUserWatchTrendLog,
 * which sorts each trend into one of three shared group objects through descriptiveData and then
 * rebuilds the adapter's list from them. Groups keep growing across load-more pages until the next
 * page-1 request, and onError restores the page counter. Every other HomeContract.View callback is
 * passed on to HomeViewUpdater.
 */
package com.cymevio.comm.ui.fragment;

import android.support.annotation.NonNull;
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
import com.cymevio.comm.model.entity.HistoryTrendEnitiy;
import com.cymevio.comm.model.entity.HomeRecData;
import com.cymevio.comm.model.entity.Invite;
import com.cymevio.comm.model.entity.NewestNoticeBean;
import com.cymevio.comm.model.entity.PersonalAnchorInfo;
import com.cymevio.comm.model.entity.RecommentVideo;
import com.cymevio.comm.model.entity.Trend;
import com.cymevio.comm.model.entity.TuiJianTrend;
import com.cymevio.comm.model.entity.TurnL8;
import com.cymevio.comm.model.entity.UnlikeMomentBean;
import com.cymevio.comm.model.entity.UserInfo;
import com.cymevio.comm.model.entity.UserRegist;
import com.cymevio.comm.model.entity.Video;
import com.cymevio.comm.model.entity.Video2;
import com.cymevio.comm.presenter.HomePresenter;
import com.cymevio.comm.ui.adapter.HistoryTrendItemLv1Adapter;
import com.cymevio.comm.util.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.CountDownLatch;

public class HistoryTrendFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {

    /**
     * Empty-state view, shown when page 1 comes back with no trends or when the response is null.
     */
    @BindView(R.id.rl_nothing)
    public RelativeLayout rl_nothing;

    /**
     * Shown whenever a page returns fewer than pageSize trends, which marks the end of the
     * history, and hidden otherwise.
     */
    @BindView(R.id.rl_toast)
    public RelativeLayout rl_toast;

    /**
     * Lists the day groups; its layout manager and adapter are set on the first non-null response.
     */
    @BindView(R.id.rv)
    public RecyclerView rv;

    /**
     * Drives both pull-to-refresh and load-more; each response or error must finish both
     * indicators, or the spinner stays on screen.
     */
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Stays null until the first non-null response, so code that runs earlier, such as initData,
     * checks it before notifying.
     */
    public HistoryTrendItemLv1Adapter adapter;

    /**
     * One-based index of the page last requested: refresh sets it to 1, load-more adds 1 before
     * the request, and onError subtracts 1 again after a failed load-more.
     */
    public int page = 1;
    /**
     * Also serves as the end-of-data threshold: a page shorter than this turns off load-more.
     */
    public int pageSize = 15;

    /**
     * The adapter's data, rebuilt after every response from the three groups in the order today,
     * yesterday, earlier, so it never holds more than three entries.
     */
    private ArrayList<HistoryTrendEnitiy> historyTrendEnitiyList = new ArrayList();
    /**
     * The three group objects live as long as the fragment and are emptied only on a page-1
     * request, so trends from later pages are appended to them.
     */
    private HistoryTrendEnitiy todayHistoryTrendEnitiy = new HistoryTrendEnitiy();
    private HistoryTrendEnitiy yesterdayHistoryTrendEnitiy = new HistoryTrendEnitiy();
    private HistoryTrendEnitiy moreEarlyHistoryTrendEnitiy = new HistoryTrendEnitiy();


    @Override
    public int getLayoutId() {
        return R.layout.history_video_fragment;
    }


    @Override
    public void initView(View rootView) {
        // The presenter is created and attached here, before the first initData call below sends a
        // request through it.
        presenter = new HomePresenter();
        presenter.attachView(this);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always starts again from the first page, which also clears the groups
                // in initData.
                page = 1;
                initData(page, pageSize);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter moves forward before the request; onError moves it back if the
                // request fails, so a retry asks for the same page.
                page += 1;
                initData(page, pageSize);
            }
        });

        // Loads page 1 as soon as the views are ready.
        initData(page, pageSize);
    }

    /**
     * The page parameter hides the field of the same name; both callers pass the field, so they
     * always agree.
     */
    private void initData(int page, int pageSize) {
        // Resetting each label to an empty string keeps that group out of the rebuilt list until a
        // trend from the new first page is sorted into it again.
        if (page == 1) {
            todayHistoryTrendEnitiy.setDay("");
            todayHistoryTrendEnitiy.getTrendList().clear();
            moreEarlyHistoryTrendEnitiy.setDay("");
            moreEarlyHistoryTrendEnitiy.getTrendList().clear();
            yesterdayHistoryTrendEnitiy.setDay("");
            yesterdayHistoryTrendEnitiy.getTrendList().clear();
            historyTrendEnitiyList.clear();
            if (null != adapter) {
                // Tells the RecyclerView that the list it shows has just been emptied, so no old
                // rows stay on screen while the request runs.
                adapter.notifyDataSetChanged();
            }
            // Turns load-more back on after an earlier short page had switched it off.
            refreshLayout.setNoMoreData(false);
        }

        // The answer arrives in getUserWatchTrendLog, or in onError on failure.
        presenter.getUserWatchTrendLog(page, pageSize);
    }

    // Sorts a trend into today, yesterday or earlier; entries from another year go to yesterday
    // or earlier.
    private void descriptiveData(long taskTS, Trend trend) {
        Calendar calendar = Calendar.getInstance();
        Calendar calendar_m = Calendar.getInstance();
        calendar_m.setTimeInMillis(taskTS);

        // Difference in day-of-year between now and the trend's time; for example, today as day 45
        // and a trend on day 44 gives 1, which is yesterday.
        int day = calendar.get(Calendar.DAY_OF_YEAR) - calendar_m.get(Calendar.DAY_OF_YEAR);
        if (calendar.get(Calendar.YEAR) != calendar_m.get(Calendar.YEAR)) {
            // Across a year boundary, only the day before today counts as yesterday.
            calendar_m.add(Calendar.DAY_OF_YEAR, 1);
            // For example, with today on 1 January, a trend on 31 December moves to 1 January of
            // the same year and gives 1. A trend on 30 December moves only to 31 December and
            // gives 2.
            day = calendar.get(Calendar.YEAR) == calendar_m.get(Calendar.YEAR)
                    && calendar.get(Calendar.DAY_OF_YEAR) == calendar_m.get(Calendar.DAY_OF_YEAR) ? 1 : 2;
        }
        // Any value other than 0 or 1 falls to the earlier group, including a negative difference
        // from a timestamp later than now in the same year.
        switch (day) {
            case 0:
                todayHistoryTrendEnitiy.setDay("今天");
                todayHistoryTrendEnitiy.getTrendList().add(trend);
                Log.e(tag, "todayHistoryTrendEnitiy.size():" + todayHistoryTrendEnitiy.getTrendList().size());
                break;
            case 1:
                yesterdayHistoryTrendEnitiy.setDay("昨天");
                yesterdayHistoryTrendEnitiy.getTrendList().add(trend);
                Log.e(tag, "yesterdayHistoryTrendEnitiy.size():" +
                        yesterdayHistoryTrendEnitiy.getTrendList().size());
                break;
            default:
                moreEarlyHistoryTrendEnitiy.setDay("更早");
                moreEarlyHistoryTrendEnitiy.getTrendList().add(trend);
                Log.e(tag, "moreEarlyHistoryTrendEnitiy.size():" +
                        moreEarlyHistoryTrendEnitiy.getTrendList().size());
                break;

        }
    }

    /**
     * Handles one page of watch history. A null response shows the empty view and finishes the
     * refresh and load-more indicators.
     */
    @Override
    public void getUserWatchTrendLog(ArrayList<Trend> bean) {
        if (bean != null) {
            // Only an empty first page counts as no history; an empty later page hides the empty
            // view and leaves the rows already shown in place.
            if (page == 1 && bean.size() == 0) {
                rl_nothing.setVisibility(View.VISIBLE);
            } else {
                rl_nothing.setVisibility(View.GONE);
            }

            Log.e(tag, "bean.size():" + bean.size());
            // For example, with pageSize 15 a page of 9 trends switches off load-more and shows
            // the end notice, and so does an empty page.
            if (bean.size() < pageSize) {
                refreshLayout.setNoMoreData(true);
                rl_toast.setVisibility(View.VISIBLE);
            } else {
                rl_toast.setVisibility(View.GONE);
            }

            // Groups the trends on a worker thread and waits until it is done.
            CountDownLatch countDownLatch = new CountDownLatch(1);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    for (Trend trend : bean) {
                        // Uses watch_time when it is present and falls back to create_time when it
                        // is empty; DateUtil turns the text into the long value that
                        // descriptiveData reads as milliseconds.
                        long taskTS = DateUtil.date2TimeStamp(TextUtils.isEmpty(trend.getWatch_time())?trend.getCreate_time():trend.getWatch_time());
                        HistoryTrendFragment.this.descriptiveData(taskTS, trend);
                    }
                    // Counting down after the loop, together with await below, makes every change
                    // the worker made to the group lists visible to this thread once await
                    // returns.
                    countDownLatch.countDown();
                }
            }).start();
            try {
                countDownLatch.await();
            } catch (InterruptedException e) {
                Log.e(tag, "InterruptedException " + e.getMessage());
                // On interruption the method returns here, so neither the list nor the refresh
                // indicators are updated for this page.
                return;
            }
            // The list is rebuilt from scratch, and the groups are added in a fixed order, so each
            // group is listed only once even though the same group objects are reused across
            // pages.
            historyTrendEnitiyList.clear();
            // A group is included only when descriptiveData has set its label since the last
            // page-1 reset, that is, when it holds at least one trend.
            if (todayHistoryTrendEnitiy.getDay() == "今天") {
                historyTrendEnitiyList.add(todayHistoryTrendEnitiy);
            }
            if (yesterdayHistoryTrendEnitiy.getDay() == "昨天") {
                historyTrendEnitiyList.add(yesterdayHistoryTrendEnitiy);
            }
            if (moreEarlyHistoryTrendEnitiy.getDay() == "更早") {
                historyTrendEnitiyList.add(moreEarlyHistoryTrendEnitiy);
            }
            // Both indicators are finished whichever action started the request, because this
            // method does not know whether it answers a refresh or a load-more.
            refreshLayout.finishLoadMore(true);
            refreshLayout.finishRefresh(true);

            // The first non-null response sets up the RecyclerView and hands the adapter this
            // list; later responses only pass the rebuilt list again.
            if (adapter == null) {
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
                rv.setLayoutManager(mLayoutManager);
                adapter = new HistoryTrendItemLv1Adapter(historyTrendEnitiyList);
                rv.setAdapter(adapter);

            } else {
                adapter.replaceData(historyTrendEnitiyList);
            }

        } else {
            // A null response shows the empty view even during load-more, and the groups and rows
            // already loaded are left as they were.
            rl_nothing.setVisibility(View.VISIBLE);
            refreshLayout.finishLoadMore(true);
            refreshLayout.finishRefresh(true);
        }
    }

    @Override
    public void addWatchLog(BaseResponse bean) {
        HomeViewUpdater.addWatchLog(this, bean);
    }

    /**
     * A failed request finishes both indicators and undoes a load-more's page increment.
     */
    @Override
    public void onError(Throwable t) {
        refreshLayout.finishLoadMore(false);
        refreshLayout.finishRefresh(false);
        // The page counter never drops below 1; for example, a failed request for page 3 sets it
        // back to 2, so the next load-more asks for page 3 again.
        if (page > 1) {
            page--;
        }
    }

    /**
     * From here to the end, every callback except the empty hideLoading and showLoading passes
     * this fragment and its arguments unchanged to the HomeViewUpdater method with the same name.
     */
    @Override
    public void unlockFalseMoment() {
        HomeViewUpdater.unlockFalseMoment(this);
    }

    @Override
    public void setShortUserInfo(UserInfo bean) {
        HomeViewUpdater.setShortUserInfo(this, bean);
    }

    @Override
    public void setMoment(ArrayList bean) {
        HomeViewUpdater.setMoment(this, bean);
    }

    @Override
    public void setMomentDetail(ArrayList bean) {
        HomeViewUpdater.setMomentDetail(this, bean);
    }

    @Override
    public void setTuiJianMoment(TuiJianTrend bean) {
        HomeViewUpdater.setTuiJianMoment(this, bean);
    }

    @Override
    public void setListByUser(ArrayList bean) {
        HomeViewUpdater.setListByUser(this, bean);
    }

    @Override
    public void getNotice(ArrayList bean) {
        HomeViewUpdater.getNotice(this, bean);
    }

    @Override
    public void setProfitLog(ArrayList bean) {
        HomeViewUpdater.setProfitLog(this, bean);
    }

    @Override
    public void setWithdrawlog(ArrayList bean) {
        HomeViewUpdater.setWithdrawlog(this, bean);
    }

    @Override
    public void setUserLike(ArrayList bean) {
        HomeViewUpdater.setUserLike(this, bean);
    }

    @Override
    public void setWatchInfo(UserRegist bean) {
        HomeViewUpdater.setWatchInfo(this, bean);
    }

    @Override
    public void setWithdrawlog_agent(ArrayList bean) {
        HomeViewUpdater.setWithdrawlog_agent(this, bean);
    }

    @Override
    public void setLivelog(ArrayList bean) {
        HomeViewUpdater.setLivelog(this, bean);
    }

    @Override
    public void getAccount(AccountBean bean) {
        HomeViewUpdater.getAccount(this, bean);
    }

    /**
     * Left empty: on this screen, loading progress is shown only through refreshLayout's
     * indicators.
     */
    @Override
    public void hideLoading() {
    }

    /**
     * Left empty for the same reason as hideLoading.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void setNotalk(ArrayList bean) {
        HomeViewUpdater.setNotalk(this, bean);
    }

    @Override
    public void sendGiftSuccess() {
        HomeViewUpdater.sendGiftSuccess(this);
    }

    @Override
    public void collectVideoforVideo(BaseResponse bean) {
        HomeViewUpdater.collectVideoforVideo(this, bean);
    }

    @Override
    public void unlockMoment() {
        HomeViewUpdater.unlockMoment(this);
    }

    @Override
    public void getConfigActivityList(ArrayList bean) {
        HomeViewUpdater.getConfigActivityList(this, bean);
    }

    @Override
    public void getListByTag(ArrayList bean) {
        HomeViewUpdater.getListByTag(this, bean);
    }

    @Override
    public void getVideoList(ArrayList bean) {
        HomeViewUpdater.getVideoList(this, bean);
    }

    @Override
    public void getMomentListByTag(ArrayList bean) {
        HomeViewUpdater.getMomentListByTag(this, bean);
    }

    @Override
    public void deleteMyVideo() {
        HomeViewUpdater.deleteMyVideo(this);
    }

    @Override
    public void unlockVideo() {
        HomeViewUpdater.unlockVideo(this);
    }

    @Override
    public void getShortVideoDetail(ArrayList bean) {
        HomeViewUpdater.getShortVideoDetail(this, bean);
    }

    @Override
    public void getTaglist(ArrayList bean) {
        HomeViewUpdater.getTaglist(this, bean);
    }

    /**
     * This overload and the one-argument sendSuccess below each go to the HomeViewUpdater overload
     * with the matching parameters.
     */
    @Override
    public void sendSuccess(String roomid, ChatGiftBean message) {
        HomeViewUpdater.sendSuccess(this, roomid, message);
    }

    @Override
    public void checkAttent(BaseResponse bean) {
        HomeViewUpdater.checkAttent(this, bean);
    }

    @Override
    public void getVideoListByTag(ArrayList bean) {
        HomeViewUpdater.getVideoListByTag(this, bean);
    }

    @Override
    public void sendSuccess(String e) {
        HomeViewUpdater.sendSuccess(this, e);
    }

    @Override
    public void unlockFalseVideo() {
        HomeViewUpdater.unlockFalseVideo(this);
    }

    @Override
    public void turnL8(TurnL8 bean) {
        HomeViewUpdater.turnL8(this, bean);
    }

    /**
     * The type string is passed through as it is, together with the bean; its meaning is decided
     * by HomeViewUpdater.
     */
    @Override
    public void getDiamondTotal(String type, DiamondTotal bean) {
        HomeViewUpdater.getDiamondTotal(this, type, bean);
    }

    @Override
    public void setManagedRooms(ArrayList bean) {
        HomeViewUpdater.setManagedRooms(this, bean);
    }

    @Override
    public void getRandomList(BaseResponse bean) {
        HomeViewUpdater.getRandomList(this, bean);
    }

    @Override
    public void getLivesByCategory(BaseResponse bean) {
        HomeViewUpdater.getLivesByCategory(this, bean);
    }

    @Override
    public void getHotVideos(ArrayList bean) {
        HomeViewUpdater.getHotVideos(this, bean);
    }

    @Override
    public void getComments(BaseResponse bean) {
        HomeViewUpdater.getComments(this, bean);
    }

    @Override
    public void getHomeVideos(RecommentVideo bean) {
        HomeViewUpdater.getHomeVideos(this, bean);
    }

    @Override
    public void getBankList(ArrayList bean) {
        HomeViewUpdater.getBankList(this, bean);
    }

    @Override
    public void setPersonalAnchorInfo(PersonalAnchorInfo bean) {
        HomeViewUpdater.setPersonalAnchorInfo(this, bean);
    }

    @Override
    public void getVideoInfo(Video bean) {
        HomeViewUpdater.getVideoInfo(this, bean);
    }

    @Override
    public void getVideoInfov2(Video2 bean) {
        HomeViewUpdater.getVideoInfov2(this, bean);
    }

    @Override
    public void deleteMyMoment() {
        HomeViewUpdater.deleteMyMoment(this);
    }

    @Override
    public void getDriftButton(ArrayList bean) {
        HomeViewUpdater.getDriftButton(this, bean);
    }

    @Override
    public void getGuardInfo(BaseResponse bean) {
        HomeViewUpdater.getGuardInfo(this, bean);
    }

    @Override
    public void collectMoment(BaseResponse bean) {
        HomeViewUpdater.collectMoment(this, bean);
    }

    @Override
    public void setGiftList(ArrayList bean) {
        HomeViewUpdater.setGiftList(this, bean);
    }

    @Override
    public void getHomePopAd(BaseResponse bean) {
        HomeViewUpdater.getHomePopAd(this, bean);
    }

    @Override
    public void getHomeScrollAd(BaseResponse bean) {
        HomeViewUpdater.getHomeScrollAd(this, bean);
    }

    @Override
    public void attentGroup(BaseResponse bean) {
        HomeViewUpdater.attentGroup(this, bean);
    }

    @Override
    public void likeComment(BaseResponse bean) {
        HomeViewUpdater.likeComment(this, bean);
    }

    @Override
    public void likeMoment(BaseResponse bean) {
        HomeViewUpdater.likeMoment(this, bean);
    }

    @Override
    public void getGuardianList(BaseResponse bean) {
        HomeViewUpdater.getGuardianList(this, bean);
    }

    @Override
    public void setMomentCommentReplys(ArrayList bean) {
        HomeViewUpdater.setMomentCommentReplys(this, bean);
    }

    @Override
    public void getHideView() {
        HomeViewUpdater.getHideView(this);
    }

    @Override
    public void getRechargeLog(ArrayList bean) {
        HomeViewUpdater.getRechargeLog(this, bean);
    }

    @Override
    public void getGoldList(ArrayList bean) {
        HomeViewUpdater.getGoldList(this, bean);
    }

    @Override
    public void getDiamondList(String type, ArrayList bean) {
        HomeViewUpdater.getDiamondList(this, type, bean);
    }

    @Override
    public void setGroupPageList(ArrayList bean) {
        HomeViewUpdater.setGroupPageList(this, bean);
    }

    @Override
    public void getRecData(HomeRecData bean) {
        HomeViewUpdater.getRecData(this, bean);
    }

    @Override
    public void getActivityList(ArrayList bean) {
        HomeViewUpdater.getActivityList(this, bean);
    }

    @Override
    public void getNewestNotice(NewestNoticeBean bean) {
        HomeViewUpdater.getNewestNotice(this, bean);
    }

    @Override
    public void getChannelAgentInfo(ChannelAgentInfo bean) {
        HomeViewUpdater.getChannelAgentInfo(this, bean);
    }

    @Override
    public void getPlayPageAd(Banners bean) {
        HomeViewUpdater.getPlayPageAd(this, bean);
    }

    @Override
    public void getHotTag(ArrayList bean) {
        HomeViewUpdater.getHotTag(this, bean);
    }

    @Override
    public void getHotLives(BaseResponse bean) {
        HomeViewUpdater.getHotLives(this, bean);
    }

    @Override
    public void likeVideoforVideo(BaseResponse bean) {
        HomeViewUpdater.likeVideoforVideo(this, bean);
    }

    @Override
    public void setMyshort(ArrayList bean) {
        HomeViewUpdater.setMyshort(this, bean);
    }

    @Override
    public void getChannelInviteList(String type, ArrayList bean) {
        HomeViewUpdater.getChannelInviteList(this, type, bean);
    }

    @Override
    public void getChannelInviteCount(String type, ChannelInviteCount bean) {
        HomeViewUpdater.getChannelInviteCount(this, type, bean);
    }

    @Override
    public void getTopicList(ArrayList bean) {
        HomeViewUpdater.getTopicList(this, bean);
    }

    @Override
    public void getTopicVideoList(ArrayList bean) {
        HomeViewUpdater.getTopicVideoList(this, bean);
    }

    @Override
    public void setInviteList(Invite bean) {
        HomeViewUpdater.setInviteList(this, bean);
    }

    @Override
    public void setRoomManager(ArrayList bean) {
        HomeViewUpdater.setRoomManager(this, bean);
    }

    @Override
    public void buyGuard(BaseResponse bean) {
        HomeViewUpdater.buyGuard(this, bean);
    }

    @Override
    public void getCollectionShort(ArrayList bean) {
        HomeViewUpdater.getCollectionShort(this, bean);
    }

    @Override
    public void attentAnchor(BaseResponse bean) {
        HomeViewUpdater.attentAnchor(this, bean);
    }

    @Override
    public void setAnchorWorks(ArrayList anchorWorks) {
        HomeViewUpdater.setAnchorWorks(this, anchorWorks);
    }

    @Override
    public void setAttentUser(ArrayList bean) {
        HomeViewUpdater.setAttentUser(this, bean);
    }

    @Override
    public void getCollection(ArrayList bean) {
        HomeViewUpdater.getCollection(this, bean);
    }

    @Override
    public void setGroupList(ArrayList bean) {
        HomeViewUpdater.setGroupList(this, bean);
    }

    @Override
    public void setGroupInfo(Circle bean) {
        HomeViewUpdater.setGroupInfo(this, bean);
    }

    @Override
    public void getList(BaseResponse bean) {
        HomeViewUpdater.getList(this, bean);
    }

    /**
     * This is the video-log callback, not the trend log handled by getUserWatchTrendLog, so
     * nothing here touches the day groups.
     */
    @Override
    public void getUserWatchVideoLog(ArrayList list) {
        HomeViewUpdater.getUserWatchVideoLog(this, list);
    }

    @Override
    public void setUpdateLoginInfo() {
        HomeViewUpdater.setUpdateLoginInfo(this);
    }

    @Override
    public void showMgs(String message) {
        HomeViewUpdater.showMgs(this, message);
    }

    @Override
    public void getShortVideoHotList(ArrayList bean) {
        HomeViewUpdater.getShortVideoHotList(this, bean);
    }

    @Override
    public void setUserInfo(UserRegist bean) {
        HomeViewUpdater.setUserInfo(this, bean);
    }

    @Override
    public void getUserWatchShortVideoLog(ArrayList bean) {
        HomeViewUpdater.getUserWatchShortVideoLog(this, bean);
    }

    @Override
    public void unlikeMoment(UnlikeMomentBean bean) {
        HomeViewUpdater.unlikeMoment(this, bean);
    }
}
