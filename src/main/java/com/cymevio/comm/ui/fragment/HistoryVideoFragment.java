/*
 * Shows the user's watch history as a paged, pull-to-refresh list grouped into today, yesterday
 * and earlier sections. initView attaches a HomePresenter and wires refresh and load-more to
 * initData, which resets the shared buckets on page 1 and requests a page from the presenter. The
 * presenter answers through getUserWatchVideoLog, which sorts each video into a bucket by its
 * watch or create time via descriptiveData, rebuilds the section list from the labelled buckets
 * and hands it to the adapter. onError undoes a failed page advance, and most other
 * HomeContract.View callbacks only forward their arguments, with this fragment, to
 * HomeViewUpdater.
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
import com.cymevio.comm.model.entity.HistoryVideoEnitiy;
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
import com.cymevio.comm.ui.adapter.HistoryVideoItemLv1Adapter;
import com.cymevio.comm.util.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.CountDownLatch;

/** 历史播放记录 */
public class HistoryVideoFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {
    /**
     * Made visible when the first page comes back empty or when the response is null; any
     * non-empty page hides it again.
     */
    @BindView(R.id.rl_nothing)
    public RelativeLayout rl_nothing;
    /**
     * Made visible whenever a page returns fewer than pageSize videos, and hidden when a full page
     * arrives.
     */
    @BindView(R.id.rl_toast)
    public RelativeLayout rl_toast;
    /**
     * Gets its layout manager and adapter on the first successful response, not in initView.
     */
    @BindView(R.id.rv)
    public RecyclerView rv;

    /**
     * Stays null until the first non-null response, so initData and getUserWatchVideoLog both
     * check it before use.
     */
    public HistoryVideoItemLv1Adapter adapter;
    /**
     * Every response path (success, null result, error) finishes both the refresh and the
     * load-more state, so neither spinner is left running.
     */
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Shared with the response handler, which treats page 1 as a fresh load; load-more raises it
     * before the request and onError lowers it again.
     */
    public int page = 1;//页码
    /**
     * Also the end-of-data threshold: a response shorter than this turns load-more off.
     */
    public int pageSize = 15;//每页条数
    /**
     * Section list handed to the adapter; it is rebuilt after every page and holds at most the
     * three buckets below.
     */
    private ArrayList<HistoryVideoEnitiy> historyVideoEnitiyList = new ArrayList<>();
    /**
     * The three buckets are reused across pages: each load-more appends into them, and only a
     * page-1 load clears their labels and video lists.
     */
    private HistoryVideoEnitiy todayHistoryVideoEnitiy = new HistoryVideoEnitiy();
    private HistoryVideoEnitiy yesterdayHistoryVideoEnitiy = new HistoryVideoEnitiy();
    private HistoryVideoEnitiy moreEarlyHistoryVideoEnitiy = new HistoryVideoEnitiy();

    @Override
    public int getLayoutId() {
        return R.layout.history_video_fragment;
    }

    /**
     * The presenter is created and attached before the listeners and the first load, since all of
     * them reach presenter2 through initData.
     */
    @Override
    public void initView(View view) {
        presenter2 = new HomePresenter();
        presenter2.attachView(this);

        //刷新监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resetting to page 1 makes initData empty all buckets before the request.
                page = 1;
                initData(page, pageSize);
            }
        });
        //加载更多监听
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is advanced before the request; if it fails, onError steps it back.
                page++;
                initData(page, pageSize);
            }
        });

        initData(page, pageSize);
    }

    /**
     * The parameters shadow the fields of the same names; every caller passes those fields.
     */
    private void initData(int page, int pageSize) {
        // Only a fresh load empties the buckets and the section list, then notifies an existing
        // adapter so its rows are redrawn after the clear.
        if (page == 1) {
            todayHistoryVideoEnitiy.setDay("");
            todayHistoryVideoEnitiy.getVideoList().clear();
            moreEarlyHistoryVideoEnitiy.setDay("");
            moreEarlyHistoryVideoEnitiy.getVideoList().clear();
            yesterdayHistoryVideoEnitiy.setDay("");
            yesterdayHistoryVideoEnitiy.getVideoList().clear();
            historyVideoEnitiyList.clear();
            if (null != adapter) {
                adapter.notifyDataSetChanged();
            }

            // Turns load-more back on, since a short earlier page may have disabled it through
            // setNoMoreData(true).
            refreshLayout.setNoMoreData(false);
        }
        // The result arrives later in getUserWatchVideoLog, or in onError if the request fails.
        presenter2.getUserWatchVideoLog(page, pageSize);
    }

    @Override
    public void getUserWatchVideoLog(ArrayList<Video> bean) {
        if (null != bean) {
            // The empty placeholder appears only for an empty first page; an empty later page
            // keeps the sections already loaded on screen.
            if (page == 1 && bean.size() == 0) {
                rl_nothing.setVisibility(View.VISIBLE);
            } else {
                rl_nothing.setVisibility(View.GONE);
            }

            Log.e(TAG, "bean.size():" + bean.size());
            // Example: with pageSize 15, a page of 9 videos disables load-more and shows rl_toast,
            // while a page of exactly 15 leaves load-more on even if the next page turns out
            // empty.
            if (bean.size() < pageSize) {
                refreshLayout.setNoMoreData(true);//没有数据
                rl_toast.setVisibility(View.VISIBLE);
            } else {
                rl_toast.setVisibility(View.GONE);
            }

            // Count 1 matches the single worker thread started below.
            CountDownLatch countDownLatch = new CountDownLatch(1);//取决于要提前完成的任务数量，2就是2个任务
            // The worker appends into the shared buckets; this thread blocks on the latch until
            // the loop ends, so the buckets are complete before the section list is rebuilt from
            // them.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    //数据处理
                    for (Video video : bean) {
                        long l;
                        // TextUtils.isEmpty is true for null as well as "", so a video without a
                        // watch time is placed by its create time.
                        if (TextUtils.isEmpty(video.getWatch_time())) {
                            l = DateUtil.date2TimeStamp(video.getCreate_time());
                        } else {
                            l = DateUtil.date2TimeStamp(video.getWatch_time());
                        }
                        descriptiveData(l, video);
                    }
                    countDownLatch.countDown();//完成一个时，必须减去1
                }
            }).start();

            try {
                // If the wait is interrupted, the handler returns without rebuilding the sections
                // or finishing the refresh states.
                countDownLatch.await();//一直阻塞。
            } catch (InterruptedException e) {
                Log.e(TAG, "InterruptedException " + e.getMessage());
                return;
            }

            // Sections are rebuilt in the fixed order today, yesterday, earlier; a bucket is added
            // only after descriptiveData has given it its label, so buckets that received no video
            // since the last page-1 reset are left out.
            historyVideoEnitiyList.clear();
            if (todayHistoryVideoEnitiy.getDay() == "今天") {
                historyVideoEnitiyList.add(todayHistoryVideoEnitiy);
            }
            if (yesterdayHistoryVideoEnitiy.getDay() == "昨天") {
                historyVideoEnitiyList.add(yesterdayHistoryVideoEnitiy);
            }
            if (moreEarlyHistoryVideoEnitiy.getDay() == "更早") {
                historyVideoEnitiyList.add(moreEarlyHistoryVideoEnitiy);
            }

            //完成刷新
            refreshLayout.finishLoadMore(true);//完成刷新（一定要调用）
            refreshLayout.finishRefresh(true);


            // The first response creates the layout manager and adapter around the section list;
            // later responses pass the rebuilt list to replaceData instead.
            if (null == adapter) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                rv.setLayoutManager(linearLayoutManager);
                adapter = new HistoryVideoItemLv1Adapter(historyVideoEnitiyList);
                rv.setAdapter(adapter);
            } else {
                adapter.replaceData(historyVideoEnitiyList);
            }

        } else {
            // A null result leaves the buckets untouched, shows the empty placeholder and still
            // finishes both spinners.
            rl_nothing.setVisibility(View.VISIBLE);
            refreshLayout.finishLoadMore(true);
            refreshLayout.finishRefresh(true);
        }
    }

    /**
     * 描述性质的分组数据
     *
     * @param timeStamp
     * @param video
     */
    private void descriptiveData(long timeStamp, Video video) {
        // Each video goes into exactly one bucket, whose label is set at the same time; dates are
        // compared as calendar days in the device's default time zone, not as 24-hour spans.
        Calendar today = Calendar.getInstance();//当前时间
        Calendar giveTime = Calendar.getInstance();//给定时间
        // Timestamps in the current calendar year are grouped by day-of-year difference. An entry
        // from another year goes to yesterday if it is the day before today, otherwise to earlier.
        giveTime.setTimeInMillis(timeStamp);//给定时间

        //同一年
        if (today.get(Calendar.YEAR) == giveTime.get(Calendar.YEAR)) {
            //一年当中的第几天
            int dayOfYear = today.get(Calendar.DAY_OF_YEAR) - giveTime.get(Calendar.DAY_OF_YEAR);
            // Example: if today is day 45, a timestamp on day 45 at any hour gives 0 (today) and
            // one on day 44 gives 1 (yesterday).
            if (dayOfYear == 0) {//同一天
                todayHistoryVideoEnitiy.setDay("今天");
                todayHistoryVideoEnitiy.getVideoList().add(video);
                Log.e(TAG, "todayHistoryVideoEnitiy.size():" + todayHistoryVideoEnitiy.getVideoList().size());
            } else if (dayOfYear == 1) {//昨天(只相差一天)
                yesterdayHistoryVideoEnitiy.setDay("昨天");
                yesterdayHistoryVideoEnitiy.getVideoList().add(video);
                Log.e(TAG, "yesterdayHistoryVideoEnitiy.size():" + yesterdayHistoryVideoEnitiy.getVideoList().size());
            } else {//更早
                // Differences of 2 or more end up here, and so do negative ones from timestamps
                // later in the year than today.
                moreEarlyHistoryVideoEnitiy.setDay("更早");
                moreEarlyHistoryVideoEnitiy.getVideoList().add(video);
                Log.e(TAG, "moreEarlyHistoryVideoEnitiy.size():" + moreEarlyHistoryVideoEnitiy.getVideoList().size());
            }
        } else {
            // Example: today is January 1 (day 1) and the timestamp is December 31 of the year
            // before; stepping back one day lands in that year on the same day-of-year, so it
            // matches and goes to yesterday, while December 30 goes to earlier.
            Calendar yesterday = Calendar.getInstance();
            yesterday.add(Calendar.DAY_OF_YEAR, -1);
            if (yesterday.get(Calendar.YEAR) == giveTime.get(Calendar.YEAR)
                    && yesterday.get(Calendar.DAY_OF_YEAR) == giveTime.get(Calendar.DAY_OF_YEAR)) {
                yesterdayHistoryVideoEnitiy.setDay("昨天");
                yesterdayHistoryVideoEnitiy.getVideoList().add(video);
            } else {
                moreEarlyHistoryVideoEnitiy.setDay("更早");
                moreEarlyHistoryVideoEnitiy.getVideoList().add(video);
            }
        }
    }

    /**
     * Like the other HomeContract.View callbacks below, apart from the loading hooks and onError,
     * this only passes the presenter's result with this fragment to HomeViewUpdater and leaves the
     * history list, page and buckets unchanged.
     */
    @Override
    public void attentAnchor(BaseResponse bean) {
        HomeViewUpdater.showCancelResult(this, bean);
    }

    @Override
    public void setUpdateLoginInfo() {
        HomeViewUpdater.showEmptyHome(this );
    }

    @Override
    public void getRecData(HomeRecData bean) {
        HomeViewUpdater.showHomeRecommend(this,  bean);
    }

    @Override
    public void getHomeVideos(RecommentVideo bean) {
        HomeViewUpdater.showRecommendVideo(this,  bean);
    }

    @Override
    public void getHomePopAd(BaseResponse bean) {
        HomeViewUpdater.showFollowResult(this,  bean);
    }

    @Override
    public void getHomeScrollAd(BaseResponse bean) {
        HomeViewUpdater.showAttentionResult(this,  bean);
    }

    @Override
    public void getHotLives(BaseResponse bean) {
        HomeViewUpdater.showCollectResult(this,  bean);
    }

    @Override
    public void getLivesByCategory(BaseResponse bean) {
        HomeViewUpdater.showReportResult(this,  bean);
    }

    @Override
    public void getHotTag(ArrayList bean) {
        HomeViewUpdater.showLiveList(this,  bean);
    }

    @Override
    public void getVideoListByTag(ArrayList bean) {
        HomeViewUpdater.showWatchList(this,  bean);
    }

    @Override
    public void getNotice(ArrayList bean) {
        HomeViewUpdater.showMomentList(this,  bean);
    }

    @Override
    public void getHotVideos(ArrayList bean) {
        HomeViewUpdater.showBannerList(this,  bean);
    }

    @Override
    public void getPlayPageAd(Banners bean) {
        HomeViewUpdater.showBanners(this, bean);
    }

    @Override
    public void getUserWatchTrendLog(ArrayList bean) {
        HomeViewUpdater.showWatchTrendLog(this, bean);
    }

    @Override
    public void getUserWatchShortVideoLog(ArrayList bean) {
        HomeViewUpdater.showWatchShortVideoLog(this, bean);
    }

    @Override
    public void getVideoInfo(Video videoData) {
        HomeViewUpdater.showVideoInfo(this, videoData);
    }

    @Override
    public void getVideoInfov2(Video2 videoData) {
        HomeViewUpdater.showVideoInfoV2(this, videoData);
    }

    @Override
    public void turnL8(TurnL8 bean) {
        HomeViewUpdater.showTurnInfo(this, bean);
    }

    @Override
    public void getVideoList(ArrayList bean) {
        HomeViewUpdater.showSubscribeList(this,  bean);
    }

    @Override
    public void sendGiftSuccess() {
        HomeViewUpdater.showEmptyComment(this);
    }

    @Override
    public void attentGroup(BaseResponse bean) {
        HomeViewUpdater.showChargeResult(this, bean);
    }

    @Override
    public void collectMoment(BaseResponse bean) {
        HomeViewUpdater.showCommentResult(this, bean);
    }

    @Override
    public void unlikeMoment(UnlikeMomentBean bean) {
        HomeViewUpdater.showUnlikeMoment(this,bean);
    }

    @Override
    public void getAccount(AccountBean bean) {
        HomeViewUpdater.showAccountInfo(this, bean);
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
    public void unlockVideo() {
        HomeViewUpdater.finishLoading(this);
    }

    @Override
    public void unlockFalseVideo() {
        HomeViewUpdater.hideBanners(this);
    }

    @Override
    public void setWatchInfo(UserRegist bean) {
        HomeViewUpdater.showRegistResult(this, bean);
    }

    @Override
    public void setUserInfo(UserRegist bean) {
        HomeViewUpdater.showRegistInfo(this, bean);
    }

    @Override
    public void getListByTag(ArrayList bean) {
        HomeViewUpdater.showRankList(this,  bean);
    }

    @Override
    public void getGuardianList(BaseResponse bean) {
        HomeViewUpdater.showVerifyResult(this, bean);
    }

    @Override
    public void checkAttent(BaseResponse bean) {
        HomeViewUpdater.showLikeResult(this, bean);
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
    public void likeComment(BaseResponse bean) {
        HomeViewUpdater.showDeleteResult(this, bean);
    }

    @Override
    public void setMoment(ArrayList bean) {
        HomeViewUpdater.showSquareList(this,   bean);
    }

    @Override
    public void getMomentListByTag(ArrayList bean) {
        HomeViewUpdater.showCategoryList(this,   bean);
    }

    @Override
    public void getTaglist(ArrayList bean) {
        HomeViewUpdater.showFansList(this,   bean);
    }

    @Override
    public void setTuiJianMoment(TuiJianTrend detailData) {
        HomeViewUpdater.showRecommendTrends(this,   detailData);
    }

    @Override
    public void setMomentDetail(ArrayList bean) {
        HomeViewUpdater.showStickerList(this,   bean);
    }

    @Override
    public void setMomentCommentReplys(ArrayList bean) {
        HomeViewUpdater.showMusicList(this,   bean);
    }

    @Override
    public void likeMoment(BaseResponse bean) {
        HomeViewUpdater.showShareResult(this, bean);
    }

    @Override
    public void sendSuccess(String bean) {
        HomeViewUpdater.showTopicName(this,  bean);
    }

    @Override
    public void collectVideoforVideo(BaseResponse bean) {
        HomeViewUpdater.showReplyResult(this, bean);
    }

    @Override
    public void likeVideoforVideo(BaseResponse bean) {
        HomeViewUpdater.showUnlikeResult(this, bean);
    }

    @Override
    public void addWatchLog(BaseResponse bean) {
        HomeViewUpdater.showPayResult(this, bean);
    }

    @Override
    public void buyGuard(BaseResponse bean) {
        HomeViewUpdater.showUploadResult(this, bean);
    }

    @Override
    public void getTopicList(ArrayList bean) {
        HomeViewUpdater.showGuestList(this,   bean);
    }

    @Override
    public void getTopicVideoList(ArrayList bean) {
        HomeViewUpdater.showOnlineList(this,   bean);
    }

    @Override
    public void setGiftList(ArrayList bean) {
        HomeViewUpdater.showOrderList(this,   bean);
    }

    @Override
    public void getList(BaseResponse bean) {
        HomeViewUpdater.showGiftResult(this, bean);
    }

    @Override
    public void setAnchorWorks(ArrayList bean) {
        HomeViewUpdater.showMessageList(this,   bean);
    }

    @Override
    public void getRandomList(BaseResponse bean) {
        HomeViewUpdater.showBlockResult(this, bean);
    }

    /**
     * The text argument is forwarded together with the list.
     */
    @Override
    public void getDiamondList(String text, ArrayList bean) {
        HomeViewUpdater.showTagResults(this, text,  bean);
    }

    @Override
    public void getGoldList(ArrayList bean) {
        HomeViewUpdater.showCountryList(this,   bean);
    }

    @Override
    public void setInviteList(Invite bean) {
        HomeViewUpdater.showInviteInfo(this, bean);
    }

    @Override
    public void getBankList(ArrayList bean) {
        HomeViewUpdater.showLiveRoomList(this,   bean);
    }

    @Override
    public void getActivityList(ArrayList bean) {
        HomeViewUpdater.showCoinList(this,   bean);
    }

    @Override
    public void getConfigActivityList(ArrayList bean) {
        HomeViewUpdater.showFeedList(this,   bean);
    }

    @Override
    public void getChannelAgentInfo(ChannelAgentInfo bean) {
        HomeViewUpdater.showAgentInfo(this, bean);
    }

    @Override
    public void getHideView() {
        HomeViewUpdater.hideView(this);
    }

    @Override
    public void setGroupInfo(Circle circle) {
        HomeViewUpdater.showGroupInfo(this, circle);
    }

    @Override
    public void setGroupList(ArrayList bean) {
        HomeViewUpdater.showAgentMembers(this,   bean);
    }

    @Override
    public void setGroupPageList(ArrayList bean) {
        HomeViewUpdater.showInviteList(this,   bean);
    }

    @Override
    public void setAttentUser(ArrayList bean) {
        HomeViewUpdater.showNoticeList(this,   bean);
    }

    @Override
    public void setUserLike(ArrayList bean) {
        HomeViewUpdater.showFollowList(this,   bean);
    }

    @Override
    public void setPersonalAnchorInfo(PersonalAnchorInfo personalAnchorInfo) {
        HomeViewUpdater.showAnchorProfile(this, personalAnchorInfo);
    }

    @Override
    public void getDriftButton(ArrayList bean) {
        HomeViewUpdater.showFilterList(this,   bean);
    }

    /**
     * Overload of sendSuccess that also carries a gift bean; both arguments are forwarded
     * unchanged.
     */
    @Override
    public void sendSuccess(String text, ChatGiftBean bean) {
        HomeViewUpdater.showGiftMessage(this, text, bean);
    }

    @Override
    public void setNotalk(ArrayList bean) {
        HomeViewUpdater.showLanguageList(this,   bean);
    }

    @Override
    public void setManagedRooms(ArrayList bean) {
        HomeViewUpdater.showBlackList(this,   bean);
    }

    @Override
    public void setLivelog(ArrayList bean) {
        HomeViewUpdater.showRewardList(this,   bean);
    }

    @Override
    public void getCollection(ArrayList bean) {
        HomeViewUpdater.showGiftList(this,  bean);
    }

    @Override
    public void getNewestNotice(NewestNoticeBean bean) {
        HomeViewUpdater.showNewestNotice(this,   bean);
    }

    /**
     * Does nothing; loading feedback in this fragment comes only from refreshLayout's refresh and
     * load-more states.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void getCollectionShort(ArrayList bean) {
        HomeViewUpdater.showTaskList(this,   bean);
    }

    /**
     * Forwards both the text and the total bean.
     */
    @Override
    public void getDiamondTotal(String text, DiamondTotal bean) {
        HomeViewUpdater.showDiamondTotal(this, text,  bean);
    }

    @Override
    public void setRoomManager(ArrayList bean) {
        HomeViewUpdater.showHistoryList(this,   bean);
    }

    @Override
    public void getChannelInviteCount(String text, ChannelInviteCount bean) {
        HomeViewUpdater.showInviteCount(this, text,  bean);
    }

    @Override
    public void getChannelInviteList(String text, ArrayList bean) {
        HomeViewUpdater.showSearchResults(this, text,  bean);
    }

    @Override
    public void getRechargeLog(ArrayList bean) {
        HomeViewUpdater.showVideoList(this,   bean);
    }

    @Override
    public void showMgs(String text) {
        HomeViewUpdater.showSearchKeyword(this, text);
    }

    @Override
    public void getGuardInfo(BaseResponse bean) {
        HomeViewUpdater.showProfileResult(this, bean);
    }

    @Override
    public void getShortVideoHotList(ArrayList bean) {
        HomeViewUpdater.showShortVideoHotList(this,   bean);
    }

    @Override
    public void getShortVideoDetail(ArrayList bean) {
        HomeViewUpdater.showAnchorList(this,   bean);
    }

    @Override
    public void setMyshort(ArrayList bean) {
        HomeViewUpdater.showCityList(this,   bean);
    }

    @Override
    public void setShortUserInfo(UserInfo bean) {
        HomeViewUpdater.showUserInfo(this, bean);
    }

    @Override
    public void getComments(BaseResponse bean) {
        HomeViewUpdater.showSettingResult(this, bean);
    }

    @Override
    public void setProfitLog(ArrayList bean) {
        HomeViewUpdater.showPhotoList(this,   bean);
    }

    @Override
    public void setListByUser(ArrayList bean) {
        HomeViewUpdater.showRecordList(this,   bean);
    }

    @Override
    public void setWithdrawlog(ArrayList bean) {
        HomeViewUpdater.showWithdrawLog(this,   bean);
    }

    @Override
    public void setWithdrawlog_agent(ArrayList bean) {
        HomeViewUpdater.showAgentWithdrawLog(this,   bean);
    }

    /**
     * Both spinners stop in a failed state and the page advance is rolled back: after a failed
     * load-more of page 3, page returns to 2, so the next load-more asks for 3 again; page 1 is
     * never lowered.
     */
    @Override
    public void onError(Throwable e) {
        refreshLayout.finishLoadMore(false);
        refreshLayout.finishRefresh(false);
        if (page > 1) {
            page--;
        }
    }

    /**
     * Does nothing, matching showLoading above.
     */
    @Override
    public void hideLoading() {

    }
}
