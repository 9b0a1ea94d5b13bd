/*
 * Shows a paged list of ProfitLog records in a pull-to-refresh list. initView creates and attaches
 * the presenter, and initData registers the refresh and load-more listeners and requests page 1.
 * The presenter answers through setProfitLog or onError. pageIndex is the shared cursor: the
 * listeners change it before requesting, and the callbacks roll it back when a page fails or comes
 * back empty, so it ends up naming the last page that loaded.
 */
package com.cymevio.comm.ui.act;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpActivity;
import com.cymevio.comm.contract.HomeContract;
import com.cymevio.comm.model.entity.ProfitLog;
import com.cymevio.comm.presenter.HomePresenter;
import com.cymevio.comm.ui.adapter.MyIncomeAgentAdapter;

import java.util.ArrayList;

/**
 * 收益记录
 */

public class IncomeAgentActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {
    @BindView(R.id.rv_my_income)
    public RecyclerView rv_my_income;
    public MyIncomeAgentAdapter adapter;
    @BindView(R.id.ll_top)
    public LinearLayout ll_top;
    @BindView(R.id.rl_nothing)
    public RelativeLayout rl_nothing;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * This is the 1-based page number passed to getProfitLog; a value above 1 means at least one
     * load-more has been requested.
     */
    public int pageIndex = 1;
    /**
     * This backing list is handed to the adapter and is cleared and appended in place, never
     * replaced, so the adapter keeps seeing the same list object.
     */
    public ArrayList<ProfitLog> profitLogs = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.incom_agent_activity;
    }

    @Override
    public void initView() {
        setTitle("收益记录");
        // The presenter is created and attached here, before any load, because loadData calls
        // through mPresenter.
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        ll_top.setVisibility(View.GONE);

    }

    @Override
    public void initData() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh goes back to page 1 and empties the list at once. It notifies the
                // adapter so the RecyclerView stops showing rows the list no longer holds.
                pageIndex = 1;
                profitLogs.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                reload(IncomeAgentActivity.this);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                pageIndex++;
                reload(IncomeAgentActivity.this);
            }
        });
        loadData();
    }

    private void loadData() {
        mPresenter.getProfitLog(pageIndex);
    }

    @Override
    public void onError(Throwable throwable) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // A failed load-more undoes the increment from onLoadMore, so the next attempt asks for
        // the same page. For example, a failure on page 3 sets pageIndex back to 2, and the next
        // load-more requests 3 again.
        if (pageIndex > 1) {
            pageIndex--;
        }
    }

    @Override
    public void setProfitLog(ArrayList<ProfitLog> profitLogs) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // Page 1 replaces the list contents. If page 1 is empty, the placeholder is shown and the
        // method returns without creating or notifying the adapter.
        if (pageIndex == 1) {
            this.profitLogs.clear();
            if (profitLogs.size() == 0) {
                rl_nothing.setVisibility(View.VISIBLE);
                return;
            }
        } else if (pageIndex > 1) {
            // An empty later page means there is no more data. For example, an empty page 4 puts
            // pageIndex back to 3 and turns off load-more, leaving the shown list unchanged.
            if (profitLogs.size() == 0) {
                pageIndex--;
                refreshLayout.setEnableLoadMore(false);
                return;
            }
        }
        rl_nothing.setVisibility(View.GONE);
        this.profitLogs.addAll(profitLogs);
        // The layout manager and adapter are created on the first non-empty page; later pages only
        // notify the existing adapter, which already shares this.profitLogs.
        if (adapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            rv_my_income.setLayoutManager(layoutManager);
            adapter = new MyIncomeAgentAdapter(this.profitLogs, context);
            rv_my_income.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    // Requests the current page again; used by the refresh and load-more listeners.
    public static void reload(IncomeAgentActivity activity){
        activity.loadData();
    }
}
