/*
 * Displays the user's gold-coin records a page at a time, grouped into month sections that each
 * carry that month's earned and used totals. initData sends a presenter request, and the presenter
 * answers through getGoldList. getGoldList fetches each new month's totals on a background thread,
 * then on the UI thread appends records and totals and rebuilds the grouped list for the adapter.
 * A query counter, raised on every page-1 reload, lets late answers from an earlier reload be
 * dropped. The two filter buttons switch between all records and a date range picked in
 * ChooseTimeDialog, and each filter change reloads from page 1.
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

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpActivity;
import com.cymevio.comm.contract.HomeContract;
import com.cymevio.comm.dialog.ChooseTimeDialog;
import com.cymevio.comm.model.entity.GetGold;
import com.cymevio.comm.model.entity.GoldTotal;
import com.cymevio.comm.model.entity.GoldTotalEntity;
import com.cymevio.comm.net.UrlManager;
import com.cymevio.comm.presenter.HomePresenter;
import com.cymevio.comm.ui.adapter.GlodRecodeLv1Adapter;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.UiUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

public class GoldRecodeActivity extends BaseMvpActivity<HomePresenter>
        implements HomeContract.View, View.OnClickListener, ChooseTimeDialog.ChooseTimeDialogListener {

    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_nothing)
    public RelativeLayout rl_nothing;
    @BindView(R.id.rl_all)
    public RelativeLayout rl_all;

    /**
     * Month sections handed to the adapter, rebuilt from goldRecords and goldTotals after every
     * page; the adapter is created with this same list.
     */
    public List<GoldTotalEntity> goldTotalEntities = new ArrayList<>();
    @BindView(R.id.rl_choose_time)
    public RelativeLayout rl_choose_time;
    public GlodRecodeLv1Adapter adapter;
    /**
     * Every record loaded so far for the current list, across pages; cleared only when page 1 is
     * requested.
     */
    public ArrayList<GetGold> goldRecords = new ArrayList<>();
    /**
     * Monthly totals fetched so far; their dates are "yyyy-MM" strings matched against record
     * create_time prefixes.
     */
    public ArrayList<GoldTotal> goldTotals = new ArrayList<>();
    /**
     * The "yyyy-MM" month of the last record processed, carried into the next page so a month
     * spanning two pages is fetched once; empty means nothing processed yet, so the first record
     * always triggers a fetch.
     */
    public String currentMonth = "";
    /**
     * Generation number of the current list; getGoldList captures it, and the UI-thread step
     * discards its result if a page-1 reload has raised it meanwhile.
     */
    private int query = 0;
    /**
     * Empty start and end times mean no date filter; otherwise they hold whole-day bounds built
     * from the dialog dates.
     */
    public String startTime = "";
    public String endTime = "";
    /**
     * 1-based page number; pageSize also decides the end of data, since a page shorter than 10
     * stops load-more.
     */
    public int page = 1;
    public int pageSize = 10;
    @BindView(R.id.tv_all)
    public TextView tv_all;
    @BindView(R.id.tv_choose_time)
    public TextView tv_choose_time;
    /**
     * Which filter button is highlighted; allSelected also keeps a repeated tap on "all" from
     * reloading.
     */
    public boolean allSelected = false;
    public boolean timeSelected = false;


    @Override
    public int getLayoutId() {
        return R.layout.activity_gold_recode;
    }

    @Override
    public void initData() {

    }

    public ChooseTimeDialog timeDialog;

    @Override
    public void initView() {
        // The presenter must be attached before initData below, which sends the first request
        // through it.
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        setTitle("金币记录");
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1, so initData clears the loaded data and
                // raises query.
                page = 1;
                initData(startTime, endTime, page);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Pre-increments page; if the request fails, onError steps it back, e.g. page 2
                // becomes 3, failure returns it to 2, and the next pull asks for 3 again.
                initData(startTime, endTime, ++page);
            }
        });
        // Starts on the unfiltered "all" view with empty start and end times.
        setVisibility(true, false);
        initData(startTime, endTime, page);
        rl_choose_time.setOnClickListener(this);
        rl_all.setOnClickListener(this);
    }

    private void initData(String startTime, String endTime, int page) {
        // Page 1 means a new list: raise query so answers still in flight for the old list are
        // ignored, drop all loaded data, re-enable load-more and forget the last month so its
        // total is fetched again.
        if (page == 1) {
            query++;
            goldRecords.clear();
            goldTotals.clear();
            goldTotalEntities.clear();
            refreshLayout.setNoMoreData(false);
            currentMonth = "";
        }
        mPresenter.getGoldList(startTime, endTime, page, pageSize);
    }

    /**
     * Stops both refresh animations and shows the sections; the layout manager and adapter are
     * created on the first call only, and later calls pass the list to replaceData.
     */
    private void getGoldTotalEntity(List<GoldTotalEntity> goldTotalEntities){
        refreshLayout.finishLoadMore(true);
        refreshLayout.finishRefresh(true);
        if (adapter == null){
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            rv.setLayoutManager(layoutManager);
            adapter = new GlodRecodeLv1Adapter(goldTotalEntities);
            rv.setAdapter(adapter);
        }else {
            adapter.replaceData(goldTotalEntities);
        }
    }


    /**
     * Rebuilds every section from scratch. For each total, year and month come from characters 0–3
     * and 5–6 of its "yyyy-MM" date, and the section collects each record whose create_time starts
     * with that date. Records whose month has no total fall into no section.
     */
    private void setCreateGoldTotalEntity(ArrayList<GetGold> goldRecords, ArrayList<GoldTotal> goldTotals) {
        goldTotalEntities.clear();
        for (GoldTotal goldTotal : goldTotals) {
            ArrayList<GetGold> getGoldTempList = new ArrayList<>();
            String year = goldTotal.getDate().substring(0, 4);
            String month = goldTotal.getDate().substring(5, 7);
            for (GetGold getGold : goldRecords) {
                if (goldTotal.getDate().equals(getGold.getCreate_time().substring(0, 7))) {
                    getGoldTempList.add(getGold);
                }
            }

            GoldTotalEntity goldTotalEntity = new GoldTotalEntity(goldTotal.getGet_total(), goldTotal.getUsed_total(),
                    year, month, getGoldTempList);
            goldTotalEntities.add(goldTotalEntity);
        }
        getGoldTotalEntity(goldTotalEntities);
    }

    //金币数量
    @Override
    public void getGoldList(ArrayList<GetGold> list) {
        // Page 1 with no records shows the empty view; any later page, even an empty one, hides
        // it.
        Log.e(TAG, "getChannelInviteList:" + list.size());
        if(page == 1 && list.size() == 0){
            rl_nothing.setVisibility(View.VISIBLE);
        }else {
            rl_nothing.setVisibility(View.GONE);
        }
        //没有更多数据
        if(list.size() < pageSize){
            // A page shorter than pageSize is taken as the last one, e.g. 7 records against a
            // pageSize of 10.
            refreshLayout.setNoMoreData(true);
        }
        //后台线程取完各月的金币统计后再展示记录
        final int myQuery = query;
        final String monthBefore = currentMonth;
        // The records are grouped on the UI thread only after the loop has requested every month
        // in this page, so goldTotals is complete by then.
        Thread httpThread = new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<GoldTotal> totals = new ArrayList<>();
                String month = monthBefore;
                for(GetGold getGold: list){
                    Log.e(TAG, "getGoldList:" + month);
                    // A request goes out only when a record's month differs from the previous
                    // record's. With records grouped by month, each month is asked for once; if
                    // months interleave, a month is asked for again each time it returns.
                    if(!month.equals(getGold.getCreate_time().substring(0, 7))){
                        String previousMonth = month;
                        month = getGold.getCreate_time().substring(0, 7);
                        // The request covers the whole month: the first day at 00:00:00 through
                        // the day string UiUtil.getLastDayOfMonth returns, at 23:59:59.
                        String _startTime = month + "-01 00:00:00";
                        String _endTime = UiUtil.getLastDayOfMonth(month) + " 23:59:59";
                        Response response = null;
                        try {
                            // uid and token come from the logged-in user held by MyUserInstance.
                            response = OkGo.<String>post(UrlManager.getBaseUrl()+ "api/user/getGoldTotal")
                                    .tag(this)
                                    .params("platform", "2", new boolean[0])
                                    .params("uid", MyUserInstance.getInstance().getUserinfo().getId(), new boolean[0])
                                    .params("token", MyUserInstance.getInstance().getUserinfo().getToken(), new boolean[0])
                                    .params("start_time", _startTime, new boolean[0])
                                    .params("end_time", _endTime, new boolean[0])
                                    .execute();
                            String json = response.body().string();
                            JSONObject object = JSON.parseObject(json);
                            JSONObject dataObject = object.getJSONObject("data");

                            // A reply without "data" adds no total but still advances month, so
                            // that month is not asked for again in this page.
                            if(dataObject != null) {
                                // getInteger returns null for a missing key, and unboxing it
                                // throws a NullPointerException, caught below like any other
                                // RuntimeException.
                                int get_total = dataObject.getInteger("get_total");
                                int used_total = dataObject.getInteger("used_total");
                                GoldTotal goldTotal = new GoldTotal();
                                goldTotal.setGet_total(get_total);
                                goldTotal.setUsed_total(used_total);
                                // Stored as the "yyyy-MM" month so setCreateGoldTotalEntity can
                                // match it against record prefixes.
                                goldTotal.setDate(month);

                                totals.add(goldTotal);
                            }

                        } catch (IOException | RuntimeException e) {
                            e.printStackTrace();
                            // A failed request or an unreadable reply adds no total, so the month
                            // is not marked fetched; the next record of that month asks again.
                            month = previousMonth;
                        }

                    }
                }
                final String monthAfter = month;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Drops this page if a page-1 reload began after the request, so old
                        // records never mix into the new list.
                        if (myQuery != query) return;
                        // Shared state is touched only here, on the UI thread; currentMonth moves
                        // to the last month seen so the next page continues from it.
                        currentMonth = monthAfter;
                        goldTotals.addAll(totals);
                        goldRecords.addAll(list);

                        setCreateGoldTotalEntity(goldRecords, goldTotals);
                    }
                });
            }
        });
        httpThread.start();
    }

    @Override
    public void onClick(View v) {
        // Repeated taps within the base activity's fast-click window are ignored.
        if (isFastClick()){
            return;
        }
        switch (v.getId()){
            case R.id.rl_all:
                // Tapping "all" while it is already selected only resets the label; otherwise it
                // clears the date range and reloads from page 1.
                if (!allSelected){
                    setVisibility(true, false);
                    startTime = "";
                    endTime = "";
                    page = 1;
                    initData(startTime, endTime, page);
                }
                tv_choose_time.setText("金币交易时间");
                break;
            case R.id.rl_choose_time:
                // The time button is highlighted before a date is picked, and allSelected turns
                // false, so a later tap on "all" reloads.
                setVisibility(false, true);
                // An open dialog is dismissed and the same instance reused, shown again with
                // requestCode 1300 in its arguments.
                if (timeDialog != null){
                    timeDialog.dismiss();
                }
                if (timeDialog == null){
                    timeDialog = new ChooseTimeDialog();
                }
                Bundle bundle = new Bundle();
                bundle.putInt("requestCode", 1300);
                timeDialog.setArguments(bundle);
                timeDialog.show(getSupportFragmentManager(), "myAlert");
                break;
        }
    }

    /**
     * Stores both flags and paints each selected button purple with white text and icon, and each
     * unselected one gray.
     */
    private void setVisibility(boolean _allSelected, boolean _timeSelected){
        allSelected = _allSelected;
        timeSelected = _timeSelected;
        if (allSelected){
            rl_all.setBackground(getResources().getDrawable(R.drawable.shape_gold_recode_purple_20dp));
            tv_all.setTextColor(getResources().getColor(R.color.white));
        }else {
            rl_all.setBackground(getResources().getDrawable(R.drawable.shape_gold_recode_gray_20dp));
            tv_all.setTextColor(getResources().getColor(R.color.color_666666));
        }
        if (timeSelected){
            rl_choose_time.setBackground(getResources().getDrawable(R.drawable.shape_gold_recode_purple_20dp));
            tv_choose_time.setTextColor(getResources().getColor(R.color.white));
            tv_choose_time.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_time_white, 0, 0, 0);
        }else{
            rl_choose_time.setBackground(getResources().getDrawable(R.drawable.shape_gold_recode_gray_20dp));
            tv_choose_time.setTextColor(getResources().getColor(R.color.color_666666));
            tv_choose_time.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_time, 0, 0, 0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG, "onActivityResultrequestCode" + requestCode
                + "\n resultCode=" + resultCode);
        // Matches 1300 against resultCode, not requestCode; a chosen range becomes whole-day
        // bounds, reloads page 1, and the label shows "start至end".
        switch (resultCode){
            case 1300:
                String _startTime = data.getStringExtra("start_time");
                String _endTime = data.getStringExtra("end_time");
                if(!TextUtils.isEmpty(_startTime) && !TextUtils.isEmpty(_endTime)){
                    startTime = _startTime + " 00:00:00";
                    endTime = _endTime + " 23:59:59";
                    page = 1;
                    initData(startTime, endTime, page);
                    String time = _startTime + "至" + _endTime;
                    tv_choose_time.setText(time);
                }
                break;
        }
    }

    @Override
    public void getDataFrom(int requestCode, String startTime, String endTime) {
        switch (requestCode){
            case 1300:
                if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)){
                    this.startTime = startTime + " 00:00:00";
                    this.endTime = endTime + " 23:59:59";
                    page = 1;
                    initData(this.startTime, this.endTime, 1);
                    String time = startTime + "至" + endTime;
                    tv_choose_time.setText(time);
                }else{
                    tv_choose_time.setText("金币交易时间");
                }
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        refreshLayout.finishLoadMore(true);
        refreshLayout.finishRefresh(true);
        // Undoes the increment from onLoadMore so the failed page is asked for again; page 1 is
        // never lowered.
        if (page > 1) {
            page--;
        }
    }
}
