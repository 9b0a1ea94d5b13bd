/*
 * Shows a paged list of users in a RecyclerView, with the presenter query chosen by the type
 * string passed to the constructor. Pull-to-refresh and search reset page to 1 and clear the list,
 * load-more increments page, and every path ends in loadData. Results come back through
 * setAttentUser or onError, which finish the refresh or load-more animation, append rows, and step
 * page back when a later page is empty or fails. The page counter and the attentUsers list are
 * shared by all these paths, and the adapter is built around that list on the first non-empty
 * result.
 */
package com.cymevio.comm.ui.fragment;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpFragment;
import com.cymevio.comm.contract.HomeContract;
import com.cymevio.comm.model.entity.AttentUser;
import com.cymevio.comm.presenter.HomePresenter;
import com.cymevio.comm.ui.adapter.AttendUserAdatper;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class AttentUserFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {
    /**
     * 1-based page number sent with each request; it is raised before a load-more request and
     * lowered again if that page comes back empty or fails.
     */
    public int page=1;
    /**
     * The same list object is passed to the adapter constructor and is only cleared or appended
     * to, never reassigned, so every change is followed by notifyDataSetChanged.
     */
    public List<AttentUser> attentUsers = new ArrayList<>();
    @BindView(R.id.rl_nothing)
    public RelativeLayout rl_nothing;

    @BindView(R.id.rv_follow)
    public RecyclerView rv_follow;
    /**
     * Null until the first non-empty result arrives, which is why resets check it before
     * notifying.
     */
    public AttendUserAdatper adapter;
    @BindView(R.id.refreshLayout)
    public RefreshLayout refreshLayout;
    /**
     * Selects the query in loadData; any value other than "1", "2" or "3" sends no request, so no
     * callback follows.
     */
    public String type = "";
    /**
     * Read only by the type "3" query; set by search and empty until then.
     */
    private String keyword = "";

    /**
     * Called from the anonymous listeners to reach the private loadData.
     */
    public static void reload(AttentUserFragment fragment) {
        fragment.loadData();
    }

    public AttentUserFragment(String type) {
        this.type = type;
    }


    // "1": followed anchors, "2": fans, "3": anchor search by keyword
    private void loadData() {
        switch (type){
            case "1":
                presenter.getAttentAnchors(page);
                break;
            case "2":
                presenter.getFans(page);
                break;
            case "3":
                presenter.searchAnchor(page, keyword);
                break;
        }
    }
    public RefreshLayout getRefreshLayout() {
        return refreshLayout;
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_follow;
    }

    @Override
    public void initView(View view) {
        // The presenter must be attached here, before the first loadData call, because loadData
        // dereferences it.
        presenter=new HomePresenter();
        presenter.attachView(this);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request, so a failed or empty answer has to lower
                // it again.
                page++;
                reload(AttentUserFragment.this);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page=1;
                // Old rows are dropped and the view notified before reloading. Load-more is
                // switched back on because an earlier empty page may have turned it off.
                attentUsers.clear();
                if(adapter!=null){
                    adapter.notifyDataSetChanged();
                }
                refreshlayout.setEnableLoadMore(true);
                reload(AttentUserFragment.this);
            }
        });
        // Initial load uses page 1 and, for type "3", the empty keyword.
        loadData();
    }
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {
        // Rolls back the page that failed so the next load-more asks for it again; for example,
        // page 3 fails, page becomes 2, and the next load-more requests 3 again. The page never
        // drops below 1.
        if(page>1){
            page=page-1;
        }
        // Both animations are finished because the failed request may have come from either a
        // refresh or a load-more.
        refreshLayout.finishLoadMore(true);
        refreshLayout.finishRefresh(true);
    }

    /**
     * Resets paging and reloads; only type "3" sends the new keyword, and other types simply
     * reload their first page.
     */
    public void search(String key) {
        keyword = key;
        page = 1;
        attentUsers.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        refreshLayout.setEnableLoadMore(true);
        loadData();
    }

    @Override
    public void setAttentUser(ArrayList<AttentUser> list) {
        // Page 1 covers the initial load, a refresh and a search, so it ends the refresh animation
        // and replaces the list instead of appending to it.
        if(page==1){
            refreshLayout.finishRefresh();
            attentUsers.clear();
        }else{
            refreshLayout.finishLoadMore();
        }
        // Three cases. An empty first page shows the rl_nothing placeholder. An empty later page
        // marks the end of the data: page steps back (for example 4 to 3) and load-more is turned
        // off. Any other result hides the placeholder and appends the rows.
        if(list.size()==0&page==1){
            rl_nothing.setVisibility(View.VISIBLE);
        }else if(list.size()==0&page>1){
            page=page-1;
            refreshLayout.setEnableLoadMore(false);
        }else{
            rl_nothing.setVisibility(View.GONE);
            attentUsers.addAll(list);
            // The layout manager and adapter are created once; later results only notify.
            if (adapter == null) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                rv_follow.setLayoutManager(layoutManager);
                adapter = new AttendUserAdatper(attentUsers, getActivity());
                rv_follow.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }
}
