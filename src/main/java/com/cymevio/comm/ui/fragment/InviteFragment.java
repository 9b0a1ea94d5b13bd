/*
 * Shows a paged list of invited agents in a RecyclerView, with pull-to-refresh and load-more.
 * initView attaches a HomePresenter, binds the adapter to inviteAgentList and asks for the first
 * page. It then sets listeners that change page before each new request. The presenter answers
 * through setInviteList or onError. Both stop the refresh and load animations and bring page back
 * in line with what actually arrived.
 */
package com.cymevio.comm.ui.fragment;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.cymevio.comm.model.entity.Invite;
import com.cymevio.comm.model.entity.InviteAgent;
import com.cymevio.comm.presenter.HomePresenter;
import com.cymevio.comm.ui.adapter.InviteHistoryAgentAdapter;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class InviteFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {
    /**
     * One-based number of the page last asked for. It moves forward before a load-more request and
     * moves back when that page fails or comes back empty.
     */
    public int page = 1;
    /**
     * The adapter holds this same list instance. It must be changed in place with clear and
     * addAll, never reassigned, and each change must be followed by notifyDataSetChanged.
     */
    public List<InviteAgent> inviteAgentList = new ArrayList<>();
    public InviteHistoryAgentAdapter inviteAdapter;
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_nothing)
    public RelativeLayout rl_nothing;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_invite;
    }

    @Override
    public void initView(View rootView) {
        // The presenter has to be attached before initDate, because the first request goes out at
        // once.
        presenter2 = new HomePresenter();
        presenter2.attachView(this);
        initList();
        initDate();
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is raised before the request. After page 2 has loaded, a load-more asks
                // for page 3.
                page++;
                refreshData(InviteFragment.this);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                // Turns load-more back on, since setInviteList switches it off after an empty
                // later page.
                refreshLayout.setEnableLoadMore(true);
                refreshData(InviteFragment.this);
            }
        });
    }


    /**
     * Sends a request for whatever page the fragment currently holds.
     */
    public static void refreshData(InviteFragment fragment) {
        fragment.initDate();
    }

    private void initDate() {
        presenter2.getInviteList(page);

    }

    private void initList() {
        inviteAdapter = new InviteHistoryAgentAdapter(inviteAgentList, getContext());
        rv_list.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_list.setAdapter(inviteAdapter);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // Undoes the load-more increment, so a retry after a failed page 3 asks for page 3 again.
        // Page never drops below 1.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void setInviteList(Invite invite) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // A first-page result replaces the list, while later pages are appended to it.
        if (page == 1) {
            inviteAgentList.clear();
            if (invite.getList().size() == 0) {
                rl_nothing.setVisibility(View.VISIBLE);
                inviteAdapter.notifyDataSetChanged();
                return;
            }
        } else if (page > 1) {
            // An empty later page means the end was reached: step back and stop loading more
            if (invite.getList().size() == 0) {
                page--;
                refreshLayout.setEnableLoadMore(false);
                return;
            }
        }
        // Any non-empty result hides the empty placeholder that an empty first page showed.
        rl_nothing.setVisibility(View.GONE);
        inviteAgentList.addAll(invite.getList());
        inviteAdapter.notifyDataSetChanged();


    }

}
