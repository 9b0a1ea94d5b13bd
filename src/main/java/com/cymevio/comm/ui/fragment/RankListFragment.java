/*
 * Shows a paged ranking list loaded from the server, with pull-to-refresh and pull-up loading. The
 * "type" argument picks between the week and total ranking requests, and both requests handle
 * their responses the same way. Refresh resets the page number to 1 and clears the list. Load-more
 * moves to the next page. Every response is appended to the shared rankList, which the adapter
 * holds by reference. The page number is stepped back after a failed or empty later page, so the
 * next pull-up asks for the same page again.
 */
package com.cymevio.comm.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.cymevio.comm.model.entity.ContributeRank;
import com.cymevio.comm.ui.adapter.ContributionAdapter;
import com.cymevio.comm.util.HttpUtils;
import com.cymevio.comm.util.MyUserInstance;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜列表
 */
public class RankListFragment extends OtherBaseFragment {

    public RecyclerView recyclerView;
    public RefreshLayout refreshLayout;
    public ContributionAdapter adapter;
    public RelativeLayout emptyLayout;

    /**
     * Handed to the adapter when it is created and only changed in place with clear and addAll, so
     * the adapter keeps seeing the same list object.
     */
    public List<ContributeRank> rankList = new ArrayList<>();

    /**
     * 1-based page to request next. It is raised before each load-more request and lowered again
     * when that request fails or returns no rows, but it is never lowered below 1.
     */
    private int page = 1;
    /**
     * A value of 1 selects the week ranking request. Any other value, including 0 when no
     * arguments were given, selects the total ranking request.
     */
    private int type;
    private String authorid;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_follow, container, false);
        // initView attaches the listeners and starts the first request before the view is
        // returned.
        initView(view);
        return view;
    }

    private void initView(View view) {
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            authorid = getArguments().getString("authorid");
        }
        recyclerView = view.findViewById(R.id.rv_follow);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        refreshLayout.setEnableRefresh(true);
        emptyLayout = view.findViewById(R.id.rl_nothing);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Load-more is re-enabled here because an earlier empty page may have turned it
                // off. The list is cleared and the adapter notified before loading, so old rows
                // never mix with the new first page.
                page = 1;
                refreshLayout.setEnableLoadMore(true);
                rankList.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                loadData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is incremented before the request is sent. The callbacks undo the
                // increment when the page fails or comes back empty.
                page++;
                loadData();
            }
        });
        // The first load uses page 1, since page starts at 1.
        loadData();
    }

    /**
     * Both branches fetch for the current user's uid and send the page as text, for example page 3
     * becomes "3". They differ only in which ranking request they call, so keep both callbacks in
     * step when changing one.
     */
    private void loadData() {
        if (type == 1) {
            HttpUtils.getInstance().getWeekIntimacyRank(MyUserInstance.getInstance().getUserinfo().getProfile().getUid(),
                    page + "", new StringCallback() {
                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            // Both indicators are finished because the callback cannot tell
                            // whether a refresh or a load-more started the request.
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishRefresh();
                            // Example: the load-more for page 2 fails, page returns to 1, and the
                            // next pull-up requests page 2 again.
                            if (page > 1) {
                                page--;
                            }
                        }

                        @Override
                        public void onSuccess(Response<String> response) {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishRefresh();
                            JSONObject jsonObject = HttpUtils.getInstance().check(response);
                            // If check and swtichStatus do not accept the response, only the page
                            // rollback in the else branch runs.
                            if (HttpUtils.getInstance().swtichStatus(jsonObject)) {
                                if (jsonObject.getJSONArray("data") != null) {
                                    List<ContributeRank> list = JSON.parseArray(jsonObject.getJSONArray("data").toJSONString(), ContributeRank.class);
                                    // An empty first page shows the empty layout. An empty later
                                    // page marks the end of the list, so the page is rolled back
                                    // and load-more stays off until the next refresh.
                                    if (list.size() == 0) {
                                        if (page == 1) {
                                            emptyLayout.setVisibility(View.VISIBLE);
                                        }
                                        if (page > 1) {
                                            page--;
                                            refreshLayout.setEnableLoadMore(false);
                                        }
                                        return;
                                    }
                                    emptyLayout.setVisibility(View.GONE);
                                    // Rows are appended, so each successful load-more extends the
                                    // list below the rows already shown.
                                    rankList.addAll(list);
                                    // Set when the list has none yet. On the first page it is what
                                    // lets the list lay out at all.
                                    if (recyclerView.getLayoutManager() == null) {
                                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                                        recyclerView.setLayoutManager(linearLayoutManager);
                                    }
                                    // The adapter is built once around rankList. Later pages only
                                    // need a change notification, because the adapter already
                                    // reads the same list.
                                    if (adapter == null) {
                                        adapter = new ContributionAdapter(rankList, getActivity());
                                    } else {
                                        adapter.notifyDataSetChanged();
                                    }
                                    // The adapter is set only when the list does not already hold
                                    // it, so repeated pages do not attach it again.
                                    if (recyclerView.getAdapter() != adapter) {
                                        recyclerView.setAdapter(adapter);
                                    }
                                } else if (page > 1) {
                                    page--;
                                    refreshLayout.setEnableLoadMore(false);
                                }
                            } else {
                                if (page > 1) {
                                    page--;
                                }
                            }
                        }
                    });
        } else {
            // Total ranking, handled exactly like the week branch above.
            HttpUtils.getInstance().getTotalIntimacyRank(MyUserInstance.getInstance().getUserinfo().getProfile().getUid(),
                    page + "", new StringCallback() {
                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishRefresh();
                            if (page > 1) {
                                page--;
                            }
                        }

                        @Override
                        public void onSuccess(Response<String> response) {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishRefresh();
                            JSONObject jsonObject = HttpUtils.getInstance().check(response);
                            if (HttpUtils.getInstance().swtichStatus(jsonObject)) {
                                if (jsonObject.getJSONArray("data") != null) {
                                    List<ContributeRank> list = JSON.parseArray(jsonObject.getJSONArray("data").toJSONString(), ContributeRank.class);

                                    if (list.size() == 0) {
                                        if (page == 1) {
                                            emptyLayout.setVisibility(View.VISIBLE);
                                        }
                                        if (page > 1) {
                                            page--;
                                            refreshLayout.setEnableLoadMore(false);
                                        }
                                        return;
                                    }

                                    emptyLayout.setVisibility(View.GONE);
                                    rankList.addAll(list);
                                    if (recyclerView.getLayoutManager() == null) {
                                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                                        recyclerView.setLayoutManager(linearLayoutManager);
                                    }
                                    if (adapter == null) {
                                        adapter = new ContributionAdapter(rankList, getActivity());
                                    } else {
                                        adapter.notifyDataSetChanged();
                                    }
                                    if (recyclerView.getAdapter() != adapter) {
                                        recyclerView.setAdapter(adapter);
                                    }
                                } else if (page > 1) {
                                    page--;
                                    refreshLayout.setEnableLoadMore(false);
                                }
                            } else {
                                if (page > 1) {
                                    page--;
                                }
                            }
                        }
                    });
        }
    }

}
