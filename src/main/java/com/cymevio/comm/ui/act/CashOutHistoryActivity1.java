/*
 * Shows a paged list of the user's withdrawal records grouped by calendar month, each group headed
 * by that month's withdrawal total. initView wires pull-to-refresh and load-more to initData,
 * which resets the accumulated state on page 1 and asks HomePresenter for one page; the presenter
 * answers through setWithdrawlog or onError. setWithdrawlog fetches monthly totals on a worker
 * thread with blocking OkGo calls, then on the UI thread appends the page and rebuilds the grouped
 * entities for the adapter. The "all" chip clears the time filter, while the time chip opens
 * ChooseTimeDialog, whose chosen range comes back through getDataFrom or onActivityResult and
 * restarts paging from page 1.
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
import com.cymevio.comm.model.entity.CashOutHistoryBean;
import com.cymevio.comm.model.entity.CashOutHistoryEntity;
import com.cymevio.comm.model.entity.CashOutHistoryTotal;
import com.cymevio.comm.net.UrlManager;
import com.cymevio.comm.presenter.HomePresenter;
import com.cymevio.comm.ui.adapter.CashOutRecodeLv1Adapter;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.UiUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

public class CashOutHistoryActivity1 extends BaseMvpActivity<HomePresenter> implements HomeContract.View, View.OnClickListener, ChooseTimeDialog.ChooseTimeDialogListener {

    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_all)
    public TextView tv_all;
    @BindView(R.id.rl_all)
    public RelativeLayout rl_all;
    @BindView(R.id.tv_choose_time)
    public TextView tv_choose_time;
    @BindView(R.id.rl_nothing)
    public RelativeLayout rl_nothing;
    @BindView(R.id.rl_choose_time)
    public RelativeLayout rl_choose_time;


    public ChooseTimeDialog timeDialog;
    /**
     * Grouped rows shown by the adapter; rebuilt from scratch out of beanList and totalList on
     * every result.
     */
    public List<CashOutHistoryEntity> entities = new ArrayList<>();
    public CashOutRecodeLv1Adapter adapter;
    /**
     * Records of every page loaded since the last page-1 load, in arrival order.
     */
    public ArrayList<CashOutHistoryBean> beanList = new ArrayList<>();
    /**
     * One monthly total per month fetched since the last page-1 load.
     */
    public ArrayList<CashOutHistoryTotal> totalList = new ArrayList<>();

    /**
     * Month (the first seven characters of create_time) whose total was fetched last; carried
     * between pages so a month that spans two pages is fetched once. Emptied by a page-1 reset, so
     * the first record of a new query always triggers a fetch.
     */
    public String currentMonth = "";
    /**
     * Generation counter bumped by every page-1 load; a worker snapshots it and its result is
     * dropped if it has changed, so a late reply for an old filter cannot mix into the new list.
     */
    private int query = 0;

    /**
     * Filter bounds sent to the server; empty strings mean no time filter. When set they carry the
     * " 00:00:00" and " 23:59:59" suffixes.
     */
    public String startTime = "";
    public String endTime = "";
    /**
     * Page number of the last request, starting at 1; setWithdrawlog and onError read it to decide
     * the empty view and the rollback.
     */
    public int pageIndex = 1;
    /**
     * A page shorter than this, say 7 records when 10 are asked for, marks the list as exhausted.
     */
    public int pageSize = 10;

    /**
     * Track which filter chip is highlighted; allSelected keeps a second tap on "all" from
     * reloading.
     */
    public boolean allSelected = false;
    public boolean timeSelected = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cash_out_history1;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The presenter is attached here before any request, since initData at the end of this
        // method calls it.
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);

        setTitle("提现记录");

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before requesting so initData clears the old rows and setWithdrawlog sees
                // page 1.
                pageIndex = 1;
                requestPage(CashOutHistoryActivity1.this, startTime, endTime, pageIndex);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request; onError steps it back if the request fails.
                pageIndex++;
                requestPage(CashOutHistoryActivity1.this, startTime, endTime, pageIndex);
            }
        });

        // Starts on the unfiltered view with the "all" chip highlighted.
        setVisibility(true, false);

        initData(startTime, endTime, pageIndex);

        rl_choose_time.setOnClickListener(this);
        rl_all.setOnClickListener(this);
    }


    /**
     * Lets the anonymous listeners reach the private initData through the activity instance.
     */
    public static void requestPage(CashOutHistoryActivity1 activity, String startTime, String endTime, int pageIndex) {
        activity.initData(startTime, endTime, pageIndex);
    }

    private void initData(String startTime, String endTime, int pageIndex) {
        // Page 1 starts a new query: accumulated records, totals and groups are dropped, load-more
        // is re-enabled after an earlier exhausted list, and currentMonth is cleared so totals are
        // fetched again.
        if (pageIndex == 1) {
            query++;
            beanList.clear();
            totalList.clear();
            entities.clear();
            refreshLayout.setNoMoreData(false);
            currentMonth = "";
        }

        mPresenter.withdrawlog(startTime, endTime, pageIndex, pageSize);

    }


    /**
     * Builds one entity per monthly total, holding the records whose create_time prefix of seven
     * characters equals that total's date. Year and month come from date characters 0–3 and 5–6.
     * Records whose month has no fetched total land in no group, and the group order follows
     * totalList.
     */
    private void setCreateCashOutTotalEntity(ArrayList<CashOutHistoryBean> list, ArrayList<CashOutHistoryTotal> tlist) {

        entities.clear();

        for (CashOutHistoryTotal total : tlist) {
            ArrayList<CashOutHistoryBean> beanList = new ArrayList<>();
            String year = total.getDate().substring(0, 4);
            String month = total.getDate().substring(5, 7);
            for (CashOutHistoryBean bean : list) {
                if (total.getDate().equals(bean.getCreate_time().substring(0, 7))) {
                    beanList.add(bean);
                }
            }
            CashOutHistoryEntity entity = new CashOutHistoryEntity(total.getGet_total(), year, month, beanList);
            entities.add(entity);
        }

        getCashOutHistoryEntity(entities);

    }


    private void getCashOutHistoryEntity(List<CashOutHistoryEntity> entities) {

        // Either gesture could have started this load, so both indicators are stopped.
        refreshLayout.finishLoadMore(true);
        refreshLayout.finishRefresh(true);

        // The adapter and layout manager are created on the first result; later results pass the
        // rebuilt list to the existing adapter.
        if (adapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this); //创建布局管理
            rv.setLayoutManager(layoutManager);
            adapter = new CashOutRecodeLv1Adapter(entities);
            rv.setAdapter(adapter);
        } else {
            adapter.replaceData(entities);
        }

    }


    @Override
    public void onClick(View v) {
        // Taps that isFastClick() reports as too quick are ignored.
        if (isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.rl_all:
                // When "all" is already selected a tap only resets the time label and sends no
                // request.
                if (!allSelected) {
                    setVisibility(true, false);
                    startTime = "";
                    endTime = "";
                    pageIndex = 1;
                    initData("", "", 1);
                }
                tv_choose_time.setText("提现时间");
                break;
            case R.id.rl_choose_time:
                setVisibility(false, true);
                // An earlier dialog instance is dismissed and then reused rather than recreated.
                if (timeDialog != null) {
                    timeDialog.dismiss();
                }
                if (timeDialog == null) {
                    timeDialog = new ChooseTimeDialog();
                }
                Bundle bundle = new Bundle();
                // The dialog's request code 1300, which getDataFrom checks before applying the
                // chosen range.
                bundle.putInt("requestCode", 1300);
                timeDialog.setArguments(bundle);
                timeDialog.show(getSupportFragmentManager(), "myAlert");
                break;
        }
    }


    /**
     * Highlights the chosen chip in purple with white text and greys the other; the time chip also
     * swaps its icon to match. The flags record the state that onClick reads.
     */
    private void setVisibility(boolean all, boolean time) {

        allSelected = all;
        timeSelected = time;

        if (all) {
            rl_all.setBackground(getResources().getDrawable(R.drawable.shape_gold_recode_purple_20dp));
            tv_all.setTextColor(getResources().getColor(R.color.white));

        } else {
            rl_all.setBackground(getResources().getDrawable(R.drawable.shape_gold_recode_gray_20dp));
            tv_all.setTextColor(getResources().getColor(R.color.color_666666));

        }
        if (time) {
            rl_choose_time.setBackground(getResources().getDrawable(R.drawable.shape_gold_recode_purple_20dp));
            tv_choose_time.setTextColor(getResources().getColor(R.color.white));
            tv_choose_time.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_time_white, 0, 0, 0);
        } else {
            rl_choose_time.setBackground(getResources().getDrawable(R.drawable.shape_gold_recode_gray_20dp));
            tv_choose_time.setTextColor(getResources().getColor(R.color.color_666666));
            tv_choose_time.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_time, 0, 0, 0);
        }
    }


    @Override
    public void setWithdrawlog(ArrayList<CashOutHistoryBean> list) {
        Log.e(TAG, "getChannelInviteList:" + list.size());

        // The empty view appears only when the first page is empty; an empty later page keeps the
        // existing rows.
        if (pageIndex == 1 && list.size() == 0) {
            rl_nothing.setVisibility(View.VISIBLE);
        } else {
            rl_nothing.setVisibility(View.GONE);
        }

        // Stops further load-more triggers until a page-1 load re-enables them.
        if (list.size() < pageSize) {
            refreshLayout.setNoMoreData(true);           //将不会再次触发加载更多事件
        }

        // The worker thread fetches a total for every new month in this page. The page is merged
        // and grouped on the UI thread only after those totals are in, and only if no page-1
        // query has started since.
        final int myQuery = query;
        // Snapshot of currentMonth taken on the UI thread; the worker changes only its own copy
        // and only the UI thread writes the field back.
        final String monthBefore = currentMonth;

        //先在后台线程按月查询提现总额，查询完成后再展示记录
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<CashOutHistoryTotal> totals = new ArrayList<>();
                String month = monthBefore;
                for (CashOutHistoryBean bean : list) {
                    Log.e(TAG, "setWithdrawlog:" + month);
                    // A total is fetched each time the month prefix changes from the previous
                    // record. Example: records of months A, A, B with monthBefore A fetch only B;
                    // records ordered A, B, A would fetch A twice.
                    if (!month.equals(bean.getCreate_time().substring(0, 7))) {
                        String previousMonth = month;
                        month = bean.getCreate_time().substring(0, 7);

                        // The month's range runs from day 01 at 00:00:00 to the day
                        // UiUtil.getLastDayOfMonth gives, at 23:59:59.
                        String start_time = month + "-01" + " 00:00:00";
                        String endDate = UiUtil.getLastDayOfMonth(month);
                        String end_time = endDate + " 23:59:59";

                        try {
                            // execute() blocks on the network, which is why this runs on a worker
                            // thread and not on the UI thread.
                            Response response = OkGo.post(UrlManager.getBaseUrl() + "api/withdraw/getCashTotal")
                                    .tag(this)
                                    .params("platform", "2")
                                    .params("uid", MyUserInstance.getInstance().getUserinfo().getId())
                                    .params("token", MyUserInstance.getInstance().getUserinfo().getToken())
                                    .params("start_time", start_time)
                                    .params("end_time", end_time)
                                    .execute();

                            String s = response.body().string();

                            JSONObject object = JSON.parseObject(s);
                            JSONObject data = object.getJSONObject("data");


                            // A reply with no data object adds no total yet leaves the month
                            // marked fetched, so that month's records appear in no group.
                            if (data != null) {
                                int total = data.getInteger("get_total");
                                CashOutHistoryTotal entity = new CashOutHistoryTotal();
                                entity.setGet_total(total);
                                entity.setDate(month);
                                totals.add(entity);
                            }

                        } catch (IOException | RuntimeException e) {
                            e.printStackTrace();
                            // A failed request or an unreadable reply adds no total, so the
                            // month is not marked fetched; the next record of that month asks
                            // again.
                            month = previousMonth;
                        }

                    }

                }
                final String monthAfter = month;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (myQuery != query) return;
                        // Only the UI thread updates the shared lists and currentMonth, so the
                        // next page's worker starts from the last month fetched here.
                        currentMonth = monthAfter;
                        totalList.addAll(totals);
                        beanList.addAll(list);

                        // The whole grouping is rebuilt from all pages so far, not just from this
                        // page.
                        setCreateCashOutTotalEntity(beanList, totalList);
                    }
                });
            }
        }).start();
    }

    @Override
    public void onError(Throwable e) {
        // Both indicators stop on failure as well.
        refreshLayout.finishLoadMore(true);
        refreshLayout.finishRefresh(true);
        // Rolls back the failed load-more so the next pull asks for the same page again; page 1
        // stays at 1.
        if (pageIndex > 1) {
            pageIndex--;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG, "onActivityResultrequestCode" + requestCode + "\n resultCode=" + resultCode);
        // Acts on a resultCode of 1300 with both dates present; the dates arrive without a time,
        // get the day-bound suffixes appended, and the label shows them without suffixes.
        if (resultCode == 1300) {
            String startTime = data.getStringExtra("start_time");
            String endTime = data.getStringExtra("end_time");
            if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                this.startTime = startTime + " 00:00:00";
                this.endTime = endTime + " 23:59:59";
                pageIndex = 1;
                initData(this.startTime, this.endTime, pageIndex);


                String dateStr =startTime + "至" + endTime;
                tv_choose_time.setText(dateStr);

            }
        }
    }

    @Override
    public void getDataFrom(int requestCode, String start_time, String end_time) {
        // Dialog callback: two non-empty dates restart paging on that range; otherwise only the
        // label goes back to the default text, while the previous range and the time-chip
        // highlight stay.
        if (requestCode == 1300) {
            if (!TextUtils.isEmpty(start_time) && !TextUtils.isEmpty(end_time)) {
                this.startTime = start_time + " 00:00:00";
                this.endTime = end_time + " 23:59:59";
                pageIndex = 1;
                initData(this.startTime, this.endTime, pageIndex);


                String dateStr =start_time + "至" + end_time;
                tv_choose_time.setText(dateStr);

            } else {
                tv_choose_time.setText("提现时间");
            }

        }

    }
}
