/*
 * Shows the user's short-video watch history as a paged, pull-to-refresh list grouped into three
 * day buckets. initView attaches a HomePresenter and wires refresh and load-more to initData,
 * which resets the buckets on page 1 and asks the presenter for a page. The presenter answers
 * through getUserWatchShortVideoLog or onError. The former sorts each video into a bucket via
 * descriptiveData, rebuilds the group list from the filled buckets and hands it to the adapter.
 * The page counter and the three bucket objects are shared state that accumulates across pages
 * until the next page-1 load.
 */
package com.cymevio.comm.ui.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpFragment;
import com.cymevio.comm.contract.HomeContract;
import com.cymevio.comm.model.entity.HistoryShortVideoEnitiy;
import com.cymevio.comm.model.entity.ShortVideo;
import com.cymevio.comm.presenter.HomePresenter;
import com.cymevio.comm.ui.adapter.HistoryShortVideoItemLv1Adapter;
import com.cymevio.comm.util.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.CountDownLatch;

public class HistoryShortVideoFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {
    /**
     * Current 1-based page; incremented before a load-more request and rolled back in onError when
     * that request fails.
     */
    public int pageNum = 1;
    /**
     * Page size sent to the presenter; a reply shorter than this marks the end of the history.
     */
    public int pageSize = 15;
    @BindView(R.id.rl_nothing)
    public RelativeLayout rl_nothing;
    @BindView(R.id.rl_toast)
    public RelativeLayout rl_toast;
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    public HistoryShortVideoItemLv1Adapter adapter;
    private ArrayList<HistoryShortVideoEnitiy> historyShortVideoEnitiyList = new ArrayList<HistoryShortVideoEnitiy>();
    /**
     * The three buckets are reused objects whose video lists grow page by page; initData empties
     * them only when page 1 is requested.
     */
    private HistoryShortVideoEnitiy todayHistoryShortVideoEnitiy = new HistoryShortVideoEnitiy();
    private HistoryShortVideoEnitiy yesterdayHistoryShortVideoEnitiy = new HistoryShortVideoEnitiy();
    private HistoryShortVideoEnitiy moreEarlyHistoryShortVideoEnitiy = new HistoryShortVideoEnitiy();

    @Override
    public int getLayoutId() {
        return R.layout.history_short_video_fragment;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {
        // Undo the increment made by load-more so the same page is asked for again, e.g. a failed
        // request for page 3 leaves pageNum at 2 and the next load-more requests 3 again; page 1
        // is never decremented.
        if (pageNum > 1) {
            pageNum--;
        }
        refreshLayout.finishLoadMore(false);
        refreshLayout.finishRefresh(false);
    }

    @Override
    public void getUserWatchShortVideoLog(ArrayList<ShortVideo> object) {
        if (object != null) {
            // The empty placeholder shows only when the first page is empty; an empty later page
            // just ends paging.
            if (pageNum == 1 && object.size() == 0) {
                rl_nothing.setVisibility(View.VISIBLE);
            } else {
                rl_nothing.setVisibility(View.GONE);
            }
            // With pageSize 15, a reply of 15 items keeps load-more enabled, while 14 disables it
            // and shows the end-of-list notice; a full last page costs one extra, empty request.
            if (object.size() < pageSize) {
                refreshLayout.setNoMoreData(true);
                rl_toast.setVisibility(View.VISIBLE);
            } else {
                refreshLayout.setNoMoreData(false);
                rl_toast.setVisibility(View.GONE);
            }

            // Group the videos by watch day on a worker thread and wait for it to finish
            CountDownLatch latch = new CountDownLatch(1);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Watch time is used when present, otherwise the creation time;
                    // TextUtils.isEmpty treats null and empty alike.
                    for (ShortVideo video : object) {
                        descriptiveData(DateUtil.date2TimeStamp(TextUtils.isEmpty(video.getWatch_time()) ? video.getCreate_time() : video.getWatch_time()), video);
                    }
                    latch.countDown();
                }
            }).start();

            try {
                // Blocks the calling thread until every video is bucketed, so the list built below
                // sees all of this page's additions; on interruption it returns early and the list
                // and adapter keep their previous contents.
                latch.await();
            } catch (InterruptedException e) {
                Log.e(tag, "InterruptedException " + e.getMessage());
                return;
            }

            // Rebuilt from scratch each time in today, yesterday, earlier order; a bucket is added
            // only when descriptiveData set its label since the last page-1 load, because initData
            // resets the labels then.
            historyShortVideoEnitiyList.clear();
            if (todayHistoryShortVideoEnitiy.getDay() == "今天") {
                historyShortVideoEnitiyList.add(todayHistoryShortVideoEnitiy);
            }
            if (yesterdayHistoryShortVideoEnitiy.getDay() == "昨天") {
                historyShortVideoEnitiyList.add(yesterdayHistoryShortVideoEnitiy);
            }
            if (moreEarlyHistoryShortVideoEnitiy.getDay() == "更早") {
                historyShortVideoEnitiyList.add(moreEarlyHistoryShortVideoEnitiy);
            }
            refreshLayout.finishLoadMore(true);
            refreshLayout.finishRefresh(true);
            // The first successful reply creates the layout manager and adapter; later replies
            // replace the adapter's data with all accumulated groups, not just the new page.
            if (adapter == null) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                rv.setLayoutManager(linearLayoutManager);
                adapter = new HistoryShortVideoItemLv1Adapter(historyShortVideoEnitiyList);
                rv.setAdapter(adapter);
            } else {
                adapter.replaceData(historyShortVideoEnitiyList);
            }

        } else {
            // A null result shows the placeholder and stops the refresh indicators.
            rl_nothing.setVisibility(View.VISIBLE);
            refreshLayout.finishLoadMore(true);
            refreshLayout.finishRefresh(true);
        }
    }

    /**
     * Assigns one video to a bucket by comparing the day of year within the same year. Example:
     * today is day 45 and the video was watched on day 44, giving a difference of 1 and the
     * yesterday bucket. Any other difference, including a negative one for a future time, and any
     * different year, such as watched on 31 December and viewed on 1 January, goes to the earlier
     * bucket. Runs on the worker thread and mutates the shared buckets.
     */
    private void descriptiveData(long createTime, ShortVideo vedio) {
        Calendar currentCal = Calendar.getInstance();
        Calendar createTimeCal = Calendar.getInstance();
        createTimeCal.setTimeInMillis(createTime);

        int videoYear = currentCal.get(Calendar.YEAR);
        int todayYear = createTimeCal.get(Calendar.YEAR);

        if (videoYear == todayYear) {
            int cha = currentCal.get(Calendar.DAY_OF_YEAR) - createTimeCal.get(Calendar.DAY_OF_YEAR);
            if (cha == 0) {
                todayHistoryShortVideoEnitiy.setDay("今天");
                todayHistoryShortVideoEnitiy.getmShortVideoList().add(vedio);
            } else if (cha == 1) {
                yesterdayHistoryShortVideoEnitiy.setDay("昨天");
                yesterdayHistoryShortVideoEnitiy.getmShortVideoList().add(vedio);

            } else {
                moreEarlyHistoryShortVideoEnitiy.setDay("更早");
                moreEarlyHistoryShortVideoEnitiy.getmShortVideoList().add(vedio);

            }
        } else {
            moreEarlyHistoryShortVideoEnitiy.setDay("更早");
            moreEarlyHistoryShortVideoEnitiy.getmShortVideoList().add(vedio);
        }
    }

    @Override
    public void initView(View view) {
        // The presenter must be attached before the initData call below, which uses it.
        presenter2 = new HomePresenter();
        presenter2.attachView(this);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 so that initData clears the accumulated buckets
                // first.
                pageNum = 1;
                initData(pageNum, pageSize);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; onError rolls it back on failure.
                pageNum++;
                initData(pageNum, pageSize);
            }
        });
        initData(pageNum, pageSize);
    }

    private void initData(int pageNum, int pageSize) {
        // Page 1 discards all earlier groups so that a refresh does not duplicate videos that are
        // fetched again.
        if (pageNum == 1) {
            todayHistoryShortVideoEnitiy.setDay("");
            todayHistoryShortVideoEnitiy.getmShortVideoList().clear();
            moreEarlyHistoryShortVideoEnitiy.setDay("");
            moreEarlyHistoryShortVideoEnitiy.getmShortVideoList().clear();
            yesterdayHistoryShortVideoEnitiy.setDay("");
            yesterdayHistoryShortVideoEnitiy.getmShortVideoList().clear();
            historyShortVideoEnitiyList.clear();
            if (null != adapter) {
                adapter.notifyDataSetChanged();
            }
            // Re-enables the load-more that a previous short page switched off.
            refreshLayout.setNoMoreData(false);
        }
        presenter2.getUserWatchShortVideoLog(pageNum, pageSize);

    }
}
