/*
 * Shows a paged list of diamond records grouped by month, each group carrying that month's
 * received and used totals, and lets the user narrow the list by date range and record type. A
 * page-1 load goes through initData, which bumps the query counter and clears the accumulated
 * lists before asking HomePresenter for a page. The presenter answers through getDiamondList,
 * which fetches the totals of each newly seen month on a worker thread and then merges the page on
 * the UI thread. setCreateDiamondTotalEntity rebuilds the month groups from everything loaded so
 * far, and getDiamondTotalEntity hands them to the adapter. The date dialog, the tab clicks and
 * the RxBus type events all reset pageIndex to 1 before reloading, and every other
 * HomeContract.View callback is forwarded to HomeViewUpdater.
 */
package com.cymevio.comm.ui.act;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dispatch.HomeViewUpdater;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.lzy.okgo.OkGo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpActivity;
import com.cymevio.comm.contract.HomeContract;
import com.cymevio.comm.dialog.ChooseTimeDialog;
import com.cymevio.comm.dialog.DiamondChooseTypeDialog;
import com.cymevio.comm.dialog.DiamondInfoDialog;
import com.cymevio.comm.event.diamond.DiamondAllEvent;
import com.cymevio.comm.event.diamond.DiamondFranchiseDividendEvent;
import com.cymevio.comm.event.diamond.DiamondFriendDividendEvent;
import com.cymevio.comm.event.diamond.DiamondUserDividendEvent;
import com.cymevio.comm.event.diamond.DiamondWithdrawEvent;
import com.cymevio.comm.model.entity.AccountBean;
import com.cymevio.comm.model.entity.Banners;
import com.cymevio.comm.model.entity.BaseResponse;
import com.cymevio.comm.model.entity.ChannelAgentInfo;
import com.cymevio.comm.model.entity.ChannelInviteCount;
import com.cymevio.comm.model.entity.ChatGiftBean;
import com.cymevio.comm.model.entity.Circle;
import com.cymevio.comm.model.entity.Diamond;
import com.cymevio.comm.model.entity.DiamondTotal;
import com.cymevio.comm.model.entity.DiamondTotalEntity;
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
import com.cymevio.comm.net.UrlManager;
import com.cymevio.comm.presenter.HomePresenter;
import com.cymevio.comm.ui.adapter.DiamondRecodeLv1Adapter;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.UiUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements ChooseTimeDialogListener so that the date dialog opened from the time tab can hand
 * its chosen range back through getDataFrom.
 */
public class DiamondRecodeActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View, View.OnClickListener, ChooseTimeDialog.ChooseTimeDialogListener {

    /**
     * Drives both pull-to-refresh, which reloads page 1, and load-more, which asks for the next
     * page; its indicators are finished in getDiamondTotalEntity on success and in onError on
     * failure.
     */
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    public RecyclerView rv;

    @BindView(R.id.tv_diamond_title)
    public TextView tv_diamond_title;

    @BindView(R.id.rl_diamond_back)
    public RelativeLayout rl_diamond_back;

    /**
     * The all, time and filter tabs are styled from allSelected, timeSelected and filterSelected
     * through setVisibility.
     */
    @BindView(R.id.rl_all)
    public RelativeLayout rl_all;
    @BindView(R.id.tv_all)
    public TextView tv_all;

    @BindView(R.id.rl_diamond_time)
    public RelativeLayout rl_diamond_time;
    @BindView(R.id.tv_diamond_time)
    public TextView tv_diamond_time;

    @BindView(R.id.rl_qt)
    public RelativeLayout rl_qt;
    @BindView(R.id.rl_filter)
    public RelativeLayout rl_filter;
    @BindView(R.id.tv_filter)
    public TextView tv_filter;

    /**
     * Empty-state view, shown when the first page comes back empty or the reply list is null, and
     * hidden again by any later non-empty reply.
     */
    @BindView(R.id.rl_nothing)
    public RelativeLayout rl_nothing;

    /**
     * Both dialogs are created lazily on the first tab click and reused on later clicks.
     */
    public ChooseTimeDialog timeDialog;
    public DiamondChooseTypeDialog typeDialog;

    public DiamondRecodeLv1Adapter recodeAdapter;

    /**
     * The adapter's data: one entry per month, rebuilt from diamonds and diamondTotals after each
     * page rather than appended to.
     */
    public List<DiamondTotalEntity> totalEntities = new ArrayList<>();


    /**
     * Every record loaded since the last page-1 load, in page order; only the page-1 branch of
     * initData clears it.
     */
    public ArrayList<Diamond> diamonds = new ArrayList<Diamond>();
    /**
     * One entry per month whose total request returned a data object, accumulated across pages.
     */
    public ArrayList<DiamondTotal> diamondTotals = new ArrayList<DiamondTotal>();
    /**
     * The "yyyy-MM" month whose total was last requested without failing; it is carried across
     * pages so that a month continuing onto the next page is not requested again, and the empty
     * value makes the first diamond of a new query trigger a request.
     */
    public String currentMonth = "";
    /**
     * Generation counter, incremented on every page-1 load; a worker result that captured an older
     * value is dropped when it reaches the UI thread.
     */
    private int query = 0;

    /**
     * Sent with each page request and compared with the size of each reply; a shorter reply marks
     * the list as having no more data.
     */
    public int pageSize = 10;
    /**
     * Starts as "0"; the RxBus subscribers below set it to "0" through "4", and it is passed as
     * the type argument of every page request.
     */
    public String diamondType = "0";

    /**
     * Both empty means no range; otherwise they hold full timestamps, the start at 00:00:00 and
     * the end at 23:59:59 of the chosen days.
     */
    public String startTime = "";
    public String endTime = "";

    /**
     * Page being requested; getDiamondList reads it again when the reply arrives to decide the
     * empty view, so it must still hold the page that reply belongs to.
     */
    public int pageIndex = 1;

    /**
     * Set only through setVisibility; onClick reads them to skip reloading when the clicked tab is
     * already active.
     */
    public boolean allSelected = false;
    public boolean timeSelected = false;
    public boolean filterSelected = false;


    /**
     * Only logs the sizes of the two lists it is given; it builds nothing and changes no state.
     */
    private void bDate(ArrayList<Diamond> mDiamondList, ArrayList<DiamondTotal> mDiamondTotalList) {

        Log.e(logTag, "mDiamondTotalList.size():" + mDiamondTotalList.size());
        Log.e(logTag, "mDiamondList.size():" + mDiamondList.size());
	}

    /**
     * Ends both the refresh and load-more indicators, since either gesture may have led here; the
     * first call creates the layout manager and adapter around the list, and later calls pass the
     * rebuilt list to replaceData.
     */
    private void getDiamondTotalEntity(List<DiamondTotalEntity> mDiamondTotalEntityList) {
        refreshLayout.finishLoadMore(true);
        refreshLayout.finishRefresh(true);

        if (recodeAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            rv.setLayoutManager(layoutManager);
            recodeAdapter = new DiamondRecodeLv1Adapter(mDiamondTotalEntityList);
            rv.setAdapter(recodeAdapter);
            Log.e(logTag, "mDiamondTotalEntityLists.size():" + mDiamondTotalEntityList.size());
        } else {
            recodeAdapter.replaceData(mDiamondTotalEntityList);
        }
    }

    /**
     * A page-1 call starts a new query: raising query makes any worker still running discard its
     * result, the three lists are emptied, load-more is re-enabled and currentMonth is reset so
     * the first month of the new results gets its total fetched. Later pages only send the
     * request, and mPresenter must already be attached.
     */
    private void initData(String type, String s, String e, int pageIndex) {
        if (pageIndex == 1) {
            query++;
            diamonds.clear();
            diamondTotals.clear();
            totalEntities.clear();
            // Undoes a no-more-data flag set by an earlier short page; without it, load-more would
            // stay disabled after the filters change.
            refreshLayout.setNoMoreData(false);
            currentMonth = "";
        }
        // The reply comes back asynchronously through getDiamondList on success or onError on
        // failure.
        mPresenter.getDiamondList(type, s, e, pageIndex, pageSize);
    }


    // Groups the loaded diamonds by month ("yyyy-MM") under their monthly totals
    private void setCreateDiamondTotalEntity(ArrayList<Diamond> mDiamonds,
                                             ArrayList<DiamondTotal> mDiamondTotals) {
        // Rebuilt from scratch on every call, so totalEntities always mirrors the full accumulated
        // lists.
        totalEntities.clear();
        for (DiamondTotal diamondTotal : mDiamondTotals) {
            ArrayList<Diamond> diamondTimes = new ArrayList<>();
            // The "yyyy-MM" date is split into its year (characters 0 to 4) and month (characters
            // 5 to 7), which the entity receives separately.
            String total_time0 = diamondTotal.getDate().substring(0, 4);
            String total_time = diamondTotal.getDate().substring(5, 7);
            for (Diamond diamond : mDiamonds) {
                // A diamond joins a group when the first seven characters of its create_time equal
                // the total's date; a diamond whose month has no DiamondTotal joins no group and
                // is not shown. Each rebuild compares every total with every diamond.
                if (diamondTotal.getDate().equals(diamond.getCreate_time().substring(0, 7))) {
                    diamondTimes.add(diamond);
                }
            }
            DiamondTotalEntity channelInviteCountEntity = new DiamondTotalEntity(
                    diamondTotal.getGet_total(), diamondTotal.getUsed_total(),
                    total_time0, total_time, diamondTimes);
            totalEntities.add(channelInviteCountEntity);
        }
        Log.e(logTag, "mChannelInviteCountEntityLists.size():" + totalEntities.size());
        getDiamondTotalEntity(totalEntities);
    }


    /**
     * Stores the three flags, then gives each tab the purple background with white text when
     * selected, or the gray background with color_666666 text when not; the time tab also switches
     * to the white icon when selected. Every call in this class passes exactly one true.
     */
    private void setVisibility(boolean b0, boolean b1, boolean b2) {
        allSelected = b0;
        timeSelected = b1;
        filterSelected = b2;

        if (b0) {
            rl_all.setBackground(getResources().getDrawable(R.drawable.shape_gold_recode_purple_20dp));
            tv_all.setTextColor(getResources().getColor(R.color.white));
        } else {
            rl_all.setBackground(getResources().getDrawable(R.drawable.shape_gold_recode_gray_20dp));
            tv_all.setTextColor(getResources().getColor(R.color.color_666666));
        }
        if (b1) {
            rl_diamond_time.setBackground(getResources().getDrawable(R.drawable.shape_gold_recode_purple_20dp));
            tv_diamond_time.setTextColor(getResources().getColor(R.color.white));
            tv_diamond_time.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_time_white, 0, 0, 0);
        } else {
            rl_diamond_time.setBackground(getResources().getDrawable(R.drawable.shape_gold_recode_gray_20dp));
            tv_diamond_time.setTextColor(getResources().getColor(R.color.color_666666));
            tv_diamond_time.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_time, 0, 0, 0);
        }
        if (b2) {
            rl_filter.setBackground(getResources().getDrawable(R.drawable.shape_gold_recode_purple_20dp));
            tv_filter.setTextColor(getResources().getColor(R.color.white));
        } else {
            rl_filter.setBackground(getResources().getDrawable(R.drawable.shape_gold_recode_gray_20dp));
            tv_filter.setTextColor(getResources().getColor(R.color.color_666666));
        }
    }

    /**
     * Called by ChooseTimeDialog; only requestCode 1300, the value onClick puts into the dialog's
     * arguments, is handled. An empty start or end restores the placeholder label but leaves
     * startTime, endTime and the loaded list as they were.
     */
    @Override
    public void getDataFrom(int requestCode, String start_time, String end_time) {
        if (requestCode == 1300) {
            if (TextUtils.isEmpty(start_time) || TextUtils.isEmpty(end_time)) {
                tv_diamond_time.setText("钻石产生时间");
            } else {
                // Appending the times makes both chosen days count in full; picking the same day
                // for both ends covers that day from 00:00:00 to 23:59:59.
                startTime = start_time + " 00:00:00";
                endTime = end_time + " 23:59:59";
                pageIndex = 1;
                initData(diamondType, startTime, endTime, pageIndex);
                // The label shows the two chosen dates joined by "至", without the appended times.
                String timeS = start_time + "至" + end_time;
                tv_diamond_time.setText(timeS);
            }
        }
    }

    /**
     * Static entry used by the refresh and load-more listeners; it only forwards to initData, so
     * the page-1 reset rules apply.
     */
    public static void requestDiamondData(DiamondRecodeActivity diamondRecodeActivity, String type, String start_time, String end_time, int pageIndex) {
        diamondRecodeActivity.initData(type, start_time, end_time, pageIndex);
    }

    /**
     * Presenter reply for one page. The empty view and the no-more state are decided at once on
     * the UI thread; the month totals are fetched on a worker, and code is passed unchanged as
     * select_type of each total request.
     */
    @Override
    public void getDiamondList(String code, ArrayList<Diamond> mDiamondList) {
        if (mDiamondList != null) {
            // Only an empty first page shows the empty view; an empty later page leaves the
            // records already loaded on screen.
            if (pageIndex == 1 && mDiamondList.size() == 0) {
                rl_nothing.setVisibility(View.VISIBLE);
            } else {
                rl_nothing.setVisibility(View.GONE);
            }
            // With pageSize 10, a reply of 7 turns load-more off; a reply of exactly 10 leaves it
            // on, and the following page may come back empty.
            if (mDiamondList.size() < pageSize) {
                refreshLayout.setNoMoreData(true);
            }

            // Fetches the totals of each new month synchronously on a worker thread
            final int myQuery = query;
            final String monthBefore = currentMonth;
            // OkGo's execute() is a blocking call, so the per-month requests run on this worker
            // thread, and the page is merged on the UI thread once they are done.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final ArrayList<DiamondTotal> totals = new ArrayList<>();
                    String month = monthBefore;
                    for (Diamond diamond : mDiamondList) {
                        Log.e(logTag, "getDiamond:" + month);
                        // A total is requested only when the month changes from one diamond to the
                        // next. With monthBefore equal to month A and diamonds of months A, A, B,
                        // only B is requested; with monthBefore empty, A and B are each requested
                        // once.
                        if (!month.equals(diamond.getCreate_time().substring(0, 7))) {
                            String previousMonth = month;
                            month = diamond.getCreate_time().substring(0, 7);
                            // The request spans the first day of the month at 00:00:00 to the day
                            // UiUtil.getLastDayOfMonth returns, at 23:59:59.
                            String selectTimeS = month + "-01 00:00:00";
                            String lastDayOfMonth = UiUtil.getLastDayOfMonth(month);

                            String selectTimeE = lastDayOfMonth + " 23:59:59";
                            try {
                                // execute() blocks this worker until the reply arrives; the uid
                                // and token are read from MyUserInstance at the moment of each
                                // request.
                                String diamondTotal = OkGo.<String>post(UrlManager.getBaseUrl() + "api/user/getDiamondTotal").tag(this)
                                        .params("platform", "2")
                                        .params("uid", MyUserInstance.getInstance().getUserinfo().getId())
                                        .params("token", MyUserInstance.getInstance().getUserinfo().getToken())
                                        .params("select_type", code)
                                        .params("start_time", selectTimeS)
                                        .params("end_time", selectTimeE).execute().body().string();
                                JSONObject jsonObject = JSON.parseObject(diamondTotal);
                                JSONObject mJobject = jsonObject.getJSONObject("data");
                                // A reply without a data object adds no total but still leaves
                                // month advanced, so that month is not requested again during this
                                // page and its diamonds fall into no group.
                                if (mJobject != null) {
                                    // getInteger returns an Integer; a missing field unboxes to
                                    // null and throws NullPointerException, which the catch below
                                    // takes as a RuntimeException.
                                    int get_total = mJobject.getInteger("get_total");
                                    int used_total = mJobject.getInteger("used_total");
                                    DiamondTotal diamondTotal1 = new DiamondTotal();
                                    diamondTotal1.setGet_total(get_total);
                                    diamondTotal1.setUsed_total(used_total);
                                    diamondTotal1.setDate(month);
                                    totals.add(diamondTotal1);
                                }
                            } catch (IOException | RuntimeException e) {
                                e.printStackTrace();
                                // A failed request or an unreadable reply adds no total, so the
                                // month is not marked fetched; the next diamond of that month
                                // asks again.
                                month = previousMonth;
                            }
                        }
                    }

                    // Copied into a final local so the UI-thread runnable can read the last month
                    // reached by the loop.
                    final String monthAfter = month;
                    // Posted only after the loop completes, so grouping sees every month of this
                    // page. A page of a query that a page-1 reload has replaced is dropped.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (myQuery != query) return;
                            // currentMonth, diamondTotals and diamonds are written only here, on
                            // the UI thread, so the next page continues from the last month
                            // fetched for this query.
                            currentMonth = monthAfter;
                            diamondTotals.addAll(totals);
                            diamonds.addAll(mDiamondList);
                            // Regroups all pages loaded so far, not just this one.
                            setCreateDiamondTotalEntity(diamonds, diamondTotals);
                        }
                    });
                }
            }).start();
        } else {
            // A null list shows the empty view whatever the page and merges nothing.
            rl_nothing.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        // Layout providing every view bound above.
        return R.layout.activity_diamond_recode;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        Log.e(logTag, "initView");
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        RxBus.get().register(this);
        hideTitle(true);

        tv_diamond_title.setText("钻石记录");

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 routes the request through the page-1 branch of initData,
                // which clears the lists and starts a new query.
                pageIndex = 1;
                requestDiamondData(DiamondRecodeActivity.this, diamondType, startTime, endTime, pageIndex);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is raised before the request; onError lowers it again if the
                // request fails.
                pageIndex++;
                requestDiamondData(DiamondRecodeActivity.this, diamondType, startTime, endTime, pageIndex);
            }
        });

        // Highlights the all tab, matching the empty date range and type "0" of the first load.
        setVisibility(true, false, false);

        // pageIndex is still 1 here, so the first load takes the page-1 reset path.
        initData(diamondType, startTime, endTime, pageIndex);

        rl_all.setOnClickListener(this);

        rl_diamond_time.setOnClickListener(this);

        rl_qt.setOnClickListener(this);

        rl_filter.setOnClickListener(this);

        rl_diamond_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(logTag, "onActivityResultrequestCode" + requestCode + "\n resultCode=" + resultCode);
        if (resultCode == 1300) {
            String start_time = data.getStringExtra("start_time");
            String end_time = data.getStringExtra("end_time");
            if (TextUtils.isEmpty(start_time) || TextUtils.isEmpty(end_time)) {
                return;
            } else {
                startTime = start_time + " 00:00:00";
                endTime = end_time + " 23:59:59";
                pageIndex = 1;
                initData(diamondType, startTime, endTime, pageIndex);
                String timeS = start_time + "至" + end_time;
                tv_diamond_time.setText(timeS);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_all:
                // Only when the all tab is not already active: the date range is cleared and page
                // 1 reloaded with the current diamondType, which this tab does not reset. The
                // label returns to its placeholder on every click.
                if (!allSelected) {
                    setVisibility(true, false, false);
                    startTime = "";
                    endTime = "";
                    pageIndex = 1;
                    initData(diamondType, startTime, endTime, pageIndex);
                }
                tv_diamond_time.setText("钻石产生时间");
                break;
            case R.id.rl_diamond_time://时间
                // The time tab is highlighted as soon as it is clicked; the range itself applies
                // only once the dialog reports back through getDataFrom.
                if (!timeSelected) {
                    setVisibility(false, true, false);
                }
                // Any showing instance is dismissed and the same instance shown again with fresh
                // arguments carrying requestCode 1300.
                if (timeDialog != null) {
                    timeDialog.dismiss();
                }

                if (timeDialog == null) {
                    timeDialog = new ChooseTimeDialog();
                }

                Bundle args = new Bundle();
                args.putInt("requestCode", 1300);
                timeDialog.setArguments(args);
                timeDialog.show(getSupportFragmentManager(), "myAlert");
                break;

            case R.id.rl_qt:
                // Opens the info dialog; no list state changes.
                new DiamondInfoDialog.Builder(DiamondRecodeActivity.this)
                        .create()
                        .show();
                break;

            case R.id.rl_filter:
                // Highlights the filter tab and shows the type dialog, built with this activity; a
                // new type takes effect only through the RxBus subscribers below.
                if (!filterSelected) {
                    setVisibility(false, false, true);
                }
                if (typeDialog != null) {
                    typeDialog.dismiss();
                }

                if (typeDialog == null) {
                    typeDialog = new DiamondChooseTypeDialog(this);
                }
                typeDialog.show(getSupportFragmentManager(), "myAlert");
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops type events from reaching this activity after
        // it is torn down.
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    @Override
    public void showMgs(String error) {
        HomeViewUpdater.showMgs(this, error);
    }

    @Override
    public void onError(Throwable ex) {
        refreshLayout.finishLoadMore(true);
        refreshLayout.finishRefresh(true);
        if (pageIndex > 1) {
            pageIndex--;
        }
    }

    /**
     * Each subscriber below sets diamondType, from "0" here to "4" in the last one, and reloads
     * page 1 keeping the current date range; the tag strings must match the posting side character
     * for character.
     */
    @Subscribe(tags = {@Tag("Diamond_All")})
    public void setDiamondAllEvent(DiamondAllEvent diamondAllEvent) {
        pageIndex = 1;
        diamondType = "0";
        initData(diamondType, startTime, endTime, pageIndex);
    }

    @Subscribe(tags = {@Tag("Diamond_Withdraw")})
    public void setDiamondWithdrawEvent(DiamondWithdrawEvent diamondWithdrawEvent) {
        pageIndex = 1;
        diamondType = "1";
        initData(diamondType, startTime, endTime, pageIndex);
    }

    @Subscribe(tags = {@Tag("Diamond_User_DividendE")})
    public void setDiamondUserDividendEvent(DiamondUserDividendEvent diamondUserDividendEvent) {
        pageIndex = 1;
        diamondType = "2";
        initData(diamondType, startTime, endTime, pageIndex);
    }

    @Subscribe(tags = {@Tag("Diamond_Friend_Dividend")})
    public void setDiamondFriendDividendEvent(DiamondFriendDividendEvent diamondFriendDividendEvent) {
        pageIndex = 1;
        diamondType = "3";
        initData(diamondType, startTime, endTime, pageIndex);
    }

    @Subscribe(tags = {@Tag("Diamond_Franchise_Dividend")})
    public void setDiamondFranchiseDividendEvent(DiamondFranchiseDividendEvent diamondFranchiseDividendEvent) {
        pageIndex = 1;
        diamondType = "4";
        initData(diamondType, startTime, endTime, pageIndex);
    }


    /**
     * The HomeContract.View callbacks from here to the end each pass this activity and their
     * argument to HomeViewUpdater; none of them reads or writes this activity's fields here.
     */
    @Override
    public void getRechargeLog(ArrayList exchangeInfoArrayList) {
        HomeViewUpdater.getRechargeLog(this, exchangeInfoArrayList);
    }

    @Override
    public void setWithdrawlog(ArrayList withdrawInfoArrayList) {
        HomeViewUpdater.setWithdrawlog(this, withdrawInfoArrayList);
    }

    @Override
    public void setWithdrawlog_agent(ArrayList withdrawInfoArrayList) {
        HomeViewUpdater.setWithdrawlog_agent(this, withdrawInfoArrayList);
    }

    @Override
    public void setProfitLog(ArrayList coinLogArrayList) {
        HomeViewUpdater.setProfitLog(this, coinLogArrayList);
    }

    @Override
    public void setUpdateLoginInfo() {
        HomeViewUpdater.setUpdateLoginInfo(this);
    }

    @Override
    public void setLivelog(ArrayList liveLogBeanArrayList) {
        HomeViewUpdater.setLivelog(this, liveLogBeanArrayList);
    }

    @Override
    public void getGuardianList(BaseResponse baseResponse) {
        HomeViewUpdater.getGuardianList(this, baseResponse);
    }

    @Override
    public void setListByUser(ArrayList liveLogBeanArrayList) {
        HomeViewUpdater.setListByUser(this, liveLogBeanArrayList);
    }

    @Override
    public void getUserWatchVideoLog(ArrayList videos) {
        HomeViewUpdater.getUserWatchVideoLog(this, videos);
    }

    @Override
    public void setInviteList(Invite invite) {
        HomeViewUpdater.setInviteList(this, invite);
    }

    @Override
    public void getPlayPageAd(Banners banners) {
        HomeViewUpdater.getPlayPageAd(this, banners);
    }

    @Override
    public void addWatchLog(BaseResponse baseResponse) {
        HomeViewUpdater.addWatchLog(this, baseResponse);
    }

    @Override
    public void getRandomList(BaseResponse baseResponse) {
        HomeViewUpdater.getRandomList(this, baseResponse);
    }

    @Override
    public void getList(BaseResponse baseResponse) {
        HomeViewUpdater.getList(this, baseResponse);
    }

    @Override
    public void getListByTag(ArrayList list) {
        HomeViewUpdater.getListByTag(this, list);
    }

    @Override
    public void getLivesByCategory(BaseResponse baseResponse) {
        HomeViewUpdater.getLivesByCategory(this, baseResponse);
    }

    @Override
    public void getHotLives(BaseResponse baseResponse) {
        HomeViewUpdater.getHotLives(this, baseResponse);
    }

    @Override
    public void buyGuard(BaseResponse baseResponse) {
        HomeViewUpdater.buyGuard(this, baseResponse);
    }

    @Override
    public void attentAnchor(BaseResponse baseResponse) {
        HomeViewUpdater.attentAnchor(this, baseResponse);
    }

    @Override
    public void getGuardInfo(BaseResponse baseResponse) {
        HomeViewUpdater.getGuardInfo(this, baseResponse);
    }

    @Override
    public void getComments(BaseResponse baseResponse) {
        HomeViewUpdater.getComments(this, baseResponse);
    }

    @Override
    public void sendSuccess(String errorCode) {
        HomeViewUpdater.sendSuccess(this, errorCode);
    }

    @Override
    public void checkAttent(BaseResponse baseResponse) {
        HomeViewUpdater.checkAttent(this, baseResponse);
    }

    @Override
    public void likeComment(BaseResponse baseResponse) {
        HomeViewUpdater.likeComment(this, baseResponse);
    }

    @Override
    public void getHomePopAd(BaseResponse baseResponse) {
        HomeViewUpdater.getHomePopAd(this, baseResponse);
    }

    @Override
    public void getHomeScrollAd(BaseResponse baseResponse) {
        HomeViewUpdater.getHomeScrollAd(this, baseResponse);
    }

    @Override
    public void unlockVideo() {
        HomeViewUpdater.unlockVideo(this);
    }

    @Override
    public void unlockFalseVideo() {
        HomeViewUpdater.unlockFalseVideo(this);
    }

    @Override
    public void setAttentUser(ArrayList attentionBeanArrayList) {
        HomeViewUpdater.setAttentUser(this, attentionBeanArrayList);
    }

    @Override
    public void sendGiftSuccess() {
        HomeViewUpdater.sendGiftSuccess(this);
    }

    @Override
    public void getDriftButton(ArrayList driftInfoArrayList) {
        HomeViewUpdater.getDriftButton(this, driftInfoArrayList);
    }

    @Override
    public void getHotVideos(ArrayList videos) {
        HomeViewUpdater.getHotVideos(this, videos);
    }

    @Override
    public void getAccount(AccountBean accountBean) {
        HomeViewUpdater.getAccount(this, accountBean);
    }

    @Override
    public void getActivityList(ArrayList activityInfoArrayList) {
        HomeViewUpdater.getActivityList(this, activityInfoArrayList);
    }

    @Override
    public void getNotice(ArrayList noticeInfoArrayList) {
        HomeViewUpdater.getNotice(this, noticeInfoArrayList);
    }

    @Override
    public void getVideoList(ArrayList videos) {
        HomeViewUpdater.getVideoList(this, videos);
    }

    @Override
    public void getTaglist(ArrayList followingInfoArrayList) {
        HomeViewUpdater.getTaglist(this, followingInfoArrayList);
    }

    @Override
    public void getHotTag(ArrayList hotSearchInfoArrayList) {
        HomeViewUpdater.getHotTag(this, hotSearchInfoArrayList);
    }

    @Override
    public void getRecData(HomeRecData homeRecData) {
        HomeViewUpdater.getRecData(this, homeRecData);
    }

    @Override
    public void setUserLike(ArrayList followingInfoArrayList) {
        HomeViewUpdater.setUserLike(this, followingInfoArrayList);
    }

    @Override
    public void setShortUserInfo(UserInfo userInfo) {
        HomeViewUpdater.setShortUserInfo(this, userInfo);
    }

    @Override
    public void setMyshort(ArrayList mygoLists) {
        HomeViewUpdater.setMyshort(this, mygoLists);
    }

    @Override
    public void getHideView() {
        HomeViewUpdater.getHideView(this);
    }

    @Override
    public void getShortVideoDetail(ArrayList video2ArrayList) {
        HomeViewUpdater.getShortVideoDetail(this, video2ArrayList);
    }

    @Override
    public void getCollection(ArrayList video2ArrayList) {
        HomeViewUpdater.getCollection(this, video2ArrayList);
    }

    @Override
    public void getConfigActivityList(ArrayList activityInfoArrayList) {
        HomeViewUpdater.getConfigActivityList(this, activityInfoArrayList);
    }

    @Override
    public void deleteMyVideo() {
        HomeViewUpdater.deleteMyVideo(this);
    }

    @Override
    public void collectVideoforVideo(BaseResponse baseResponse) {
        HomeViewUpdater.collectVideoforVideo(this, baseResponse);
    }

    @Override
    public void getShortVideoHotList(ArrayList hotSearchInfoArrayList) {
        HomeViewUpdater.getShortVideoHotList(this, hotSearchInfoArrayList);
    }

    @Override
    public void deleteMyMoment() {
        HomeViewUpdater.deleteMyMoment(this);
    }

    @Override
    public void getMomentListByTag(ArrayList videos) {
        HomeViewUpdater.getMomentListByTag(this, videos);
    }

    @Override
    public void getTopicList(ArrayList topicInfoArrayList) {
        HomeViewUpdater.getTopicList(this, topicInfoArrayList);
    }

    @Override
    public void getTopicVideoList(ArrayList momentInfoArrayList) {
        HomeViewUpdater.getTopicVideoList(this, momentInfoArrayList);
    }

    @Override
    public void getChannelAgentInfo(ChannelAgentInfo channelAgentInfo) {
        HomeViewUpdater.getChannelAgentInfo(this, channelAgentInfo);
    }

    @Override
    public void getChannelInviteCount(String code, ChannelInviteCount channelInviteCount) {
        HomeViewUpdater.getChannelInviteCount(this, code, channelInviteCount);
    }

    @Override
    public void getChannelInviteList(String code, ArrayList channelInviteArrayList) {
        HomeViewUpdater.getChannelInviteList(this, code, channelInviteArrayList);
    }

    @Override
    public void getUserWatchShortVideoLog(ArrayList video2ArrayList) {
        HomeViewUpdater.getUserWatchShortVideoLog(this, video2ArrayList);
    }

    @Override
    public void getDiamondTotal(String code, DiamondTotal diamondTotal) {
        HomeViewUpdater.getDiamondTotal(this, code, diamondTotal);
    }

    @Override
    public void getHomeVideos(RecommentVideo recommentVideo) {
        HomeViewUpdater.getHomeVideos(this, recommentVideo);
    }

    @Override
    public void getVideoInfo(Video video) {
        HomeViewUpdater.getVideoInfo(this, video);
    }

    @Override
    public void unlockFalseMoment() {
        HomeViewUpdater.unlockFalseMoment(this);
    }

    @Override
    public void unlockMoment() {
        HomeViewUpdater.unlockMoment(this);
    }

    @Override
    public void sendSuccess(String momentId, ChatGiftBean chatGiftBean) {
        HomeViewUpdater.sendSuccess(this, momentId, chatGiftBean);
    }

    @Override
    public void turnL8(TurnL8 turnL8) {
        HomeViewUpdater.turnL8(this, turnL8);
    }

    @Override
    public void setManagedRooms(ArrayList managerArrayList) {
        HomeViewUpdater.setManagedRooms(this, managerArrayList);
    }

    @Override
    public void setRoomManager(ArrayList managerArrayList) {
        HomeViewUpdater.setRoomManager(this, managerArrayList);
    }

    @Override
    public void setMoment(ArrayList momentInfoArrayList) {
        HomeViewUpdater.setMoment(this, momentInfoArrayList);
    }

    @Override
    public void setGroupPageList(ArrayList groupBeanArrayList) {
        HomeViewUpdater.setGroupPageList(this, groupBeanArrayList);
    }

    @Override
    public void getGoldList(ArrayList diamondArrayList) {
        HomeViewUpdater.getGoldList(this, diamondArrayList);
    }

    @Override
    public void setGiftList(ArrayList chatGiftBeanArrayList) {
        HomeViewUpdater.setGiftList(this, chatGiftBeanArrayList);
    }

    @Override
    public void getVideoListByTag(ArrayList videos) {
        HomeViewUpdater.getVideoListByTag(this, videos);
    }

    @Override
    public void setPersonalAnchorInfo(PersonalAnchorInfo personalAnchorInfo) {
        HomeViewUpdater.setPersonalAnchorInfo(this, personalAnchorInfo);
    }

    @Override
    public void setMomentCommentReplys(ArrayList momentCommentInfus) {
        HomeViewUpdater.setMomentCommentReplys(this, momentCommentInfus);
    }

    @Override
    public void setAnchorWorks(ArrayList anchorWorkArrayList) {
        HomeViewUpdater.setAnchorWorks(this, anchorWorkArrayList);
    }

    @Override
    public void setMomentDetail(ArrayList momentInfoArrayList) {
        HomeViewUpdater.setMomentDetail(this, momentInfoArrayList);
    }

    @Override
    public void likeMoment(BaseResponse baseResponse) {
        HomeViewUpdater.likeMoment(this, baseResponse);
    }

    @Override
    public void collectMoment(BaseResponse baseResponse) {
        HomeViewUpdater.collectMoment(this, baseResponse);
    }

    @Override
    public void setNotalk(ArrayList followingInfoArrayList) {
        HomeViewUpdater.setNotalk(this, followingInfoArrayList);
    }

    @Override
    public void getCollectionShort(ArrayList video2ArrayList) {
        HomeViewUpdater.getCollectionShort(this, video2ArrayList);
    }

    @Override
    public void setGroupList(ArrayList managerArrayList) {
        HomeViewUpdater.setGroupList(this, managerArrayList);
    }

    @Override
    public void setGroupInfo(Circle circle) {
        HomeViewUpdater.setGroupInfo(this, circle);
    }

    @Override
    public void attentGroup(BaseResponse baseResponse) {
        HomeViewUpdater.attentGroup(this, baseResponse);
    }

    @Override
    public void likeVideoforVideo(BaseResponse baseResponse) {
        HomeViewUpdater.likeVideoforVideo(this, baseResponse);
    }

    @Override
    public void getBankList(ArrayList bankArrayList) {
        HomeViewUpdater.getBankList(this, bankArrayList);
    }

    @Override
    public void getUserWatchTrendLog(ArrayList momentInfoArrayList) {
        HomeViewUpdater.getUserWatchTrendLog(this, momentInfoArrayList);
    }

    @Override
    public void unlikeMoment(UnlikeMomentBean unlikeMomentBean) {
        HomeViewUpdater.unlikeMoment(this, unlikeMomentBean);
    }

    @Override
    public void setTuiJianMoment(TuiJianTrend tuiJianTrend) {
        HomeViewUpdater.setTuiJianMoment(this, tuiJianTrend);
    }

    @Override
    public void setWatchInfo(UserRegist userRegist) {
        HomeViewUpdater.setWatchInfo(this, userRegist);
    }

    @Override
    public void getVideoInfov2(Video2 video2) {
        HomeViewUpdater.getVideoInfov2(this, video2);
    }

    @Override
    public void setUserInfo(UserRegist userRegist) {
        HomeViewUpdater.setUserInfo(this, userRegist);
    }

    @Override
    public void getNewestNotice(NewestNoticeBean newestNoticeBean) {
        HomeViewUpdater.getNewestNotice(this, newestNoticeBean);
    }
}
