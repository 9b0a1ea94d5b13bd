/*
 * Loads a paged list of income records from one of two server requests, chosen by the "type"
 * argument, and shows them in a RecyclerView with pull-to-refresh and load-more. onCreateView
 * wires the refresh layout: refresh resets page to 1 and clears gifts, while load-more advances
 * page, and both then call initData. The initData callback appends parsed records to the shared
 * gifts list. It builds the adapter on the first non-empty reply, and because the adapter holds
 * that same list, later replies only need notifyDataSetChanged.
 */
package com.cymevio.comm.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cymevio.comm.R;
import com.cymevio.comm.base.OtherBaseFragment;
import com.cymevio.comm.model.entity.GiftIncome;
import com.cymevio.comm.ui.adapter.MyIncomeAdapter;
import com.cymevio.comm.util.HttpUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class MyIncomeFragment extends OtherBaseFragment {
    public RecyclerView recyclerView;
    public MyIncomeAdapter adapter;
    public RelativeLayout emptyLayout;
    public RefreshLayout refreshLayout;
    /**
     * Backing list handed to MyIncomeAdapter; it is cleared and appended in place, never
     * reassigned, so the adapter always sees the current rows.
     */
    public List<GiftIncome> gifts = new ArrayList<>();
    /**
     * Defaults to 1 when no arguments are set; 1 requests giftProfit, 2 requests dongtaiProfit,
     * and any other value makes initData send nothing.
     */
    public int type = 1;
    /**
     * One-based page counter shared by both listeners and the callbacks; a reply seen while it is
     * 1 ends the refresh animation, otherwise the load-more animation.
     */
    public int page = 1;

    /**
     * Stores type in the arguments bundle so it survives fragment recreation; onCreateView reads
     * it back.
     */
    public static MyIncomeFragment newInstance(int type) {
        MyIncomeFragment fragment = new MyIncomeFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_income_fragment, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_my_income);
        emptyLayout = (RelativeLayout) view.findViewById(R.id.rl_nothing);
        refreshLayout = (RefreshLayout) view.findViewById(R.id.refreshLayout);
        // Without arguments, type keeps its default of 1.
        if (getArguments() != null)
            type = getArguments().getInt("type");
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The counter is advanced before the request, so the request asks for the next
                // page, e.g. page 2 becomes "3".
                page++;
                initData(type);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting page and clearing the list before the request makes the reply take the
                // page == 1 path and keeps stale rows from staying ahead of the new first page;
                // notifying now empties the screen while waiting.
                page = 1;
                gifts.clear();
                if (adapter != null)
                    adapter.notifyDataSetChanged();
                initData(type);
            }
        });
        // First load for page 1; the adapter is only created once a non-empty reply arrives.
        initData(type);
        return view;
    }

    /**
     * Sends the current page field as a decimal string to the request chosen by the parameter;
     * results arrive asynchronously in onSuccess.
     */
    private void initData(int type) {
        switch (type) {
            case 1:
                HttpUtils.getInstance().giftProfit(page + "", new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // The spinner is stopped before parsing, so it still stops if check or
                            // parsing throws.
                            if (page == 1)
                                refreshLayout.finishRefresh();
                            else
                                refreshLayout.finishLoadMore();
                            JSONObject returnData = HttpUtils.getInstance().check(response);
                            // Only status "0" with a non-null data array changes the list; any
                            // other reply leaves rows and the empty view as they are.
                            if (returnData.get("status").toString().equals("0")) {
                                if (returnData.getJSONArray("data") != null) {
                                    List<GiftIncome> tmp = JSON.parseArray(returnData.getJSONArray("data").toJSONString(), GiftIncome.class);
                                    // An empty first page shows rl_nothing and creates no adapter;
                                    // an empty later page leaves the list unchanged.
                                    if (tmp.size() == 0 & page == 1) {
                                        emptyLayout.setVisibility(View.VISIBLE);
                                        return;
                                    }
                                    if (tmp.size() == 0 & page > 1)
                                        return;
                                    emptyLayout.setVisibility(View.GONE);
                                    gifts.addAll(tmp);
                                    // The first non-empty reply sets up the layout manager and
                                    // adapter over gifts; later replies just refresh the shared
                                    // list.
                                    if (adapter == null) {
                                        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                                        recyclerView.setLayoutManager(layoutManager);
                                        adapter = new MyIncomeAdapter(gifts, getActivity());
                                        recyclerView.setAdapter(adapter);
                                    } else {
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Any parse or UI error is logged and the screen is left as it was.
                            Log.e("Exception", e.toString());
                        }

                    }
                });
                break;
            case 2:
                // Same flow as the first case; only the request differs.
                HttpUtils.getInstance().dongtaiProfit(page + "", new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            if (page == 1)
                                refreshLayout.finishRefresh();
                            else
                                refreshLayout.finishLoadMore();
                            JSONObject returnData = HttpUtils.getInstance().check(response);
                            if (returnData.get("status").toString().equals("0")) {
                                if (returnData.getJSONArray("data") != null) {
                                    List<GiftIncome> tmp = JSON.parseArray(returnData.getJSONArray("data").toJSONString(), GiftIncome.class);
                                    if (tmp.size() == 0 & page == 1) {
                                        emptyLayout.setVisibility(View.VISIBLE);
                                        return;
                                    }
                                    if (tmp.size() == 0 & page > 1)
                                        return;
                                    emptyLayout.setVisibility(View.GONE);
                                    gifts.addAll(tmp);
                                    if (adapter == null) {
                                        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                                        recyclerView.setLayoutManager(layoutManager);
                                        adapter = new MyIncomeAdapter(gifts, getActivity());
                                        recyclerView.setAdapter(adapter);
                                    } else {
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            Log.e("Exception", e.toString());
                        }
                    }
                });
                break;
        }
    }
}
