/*
 * Shows a paged list of topics in a RecyclerView with pull-to-refresh and load-more. initView
 * attaches a HomePresenter to this view, puts an adapter over the shared list_topic, wires both
 * gestures and requests the first page. The presenter answers through getTopicList or onError.
 * Those methods end the refresh and load animations, fill or clear the list, toggle the empty
 * placeholder and adjust the page counter. page is the shared state: load-more raises it before
 * asking, and a failed or empty later page lowers it again.
 */
package com.cymevio.comm.ui.fragment;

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
import com.cymevio.comm.model.entity.TopicList;
import com.cymevio.comm.presenter.HomePresenter;
import com.cymevio.comm.ui.adapter.TopicViewAdapter;

import java.util.ArrayList;

public class TopicHomeFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {

    @BindView(R.id.rv_view)
    public RecyclerView rv_view;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_nothing)
    public RelativeLayout rl_nothing;



    private TopicViewAdapter topicViewAdapter;
    /**
     * One-based page number sent to the presenter; after any failed or empty later page it is
     * rolled back, so the next load-more asks for the same number again.
     */
    private int page = 1;

    /**
     * The adapter keeps this same list object, so it is only cleared and appended in place, and
     * the adapter must be notified after each change.
     */
    private ArrayList<TopicList> list_topic = new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.fragment_topic_home;
    }

    @Override
    public void initView(View view) {
        // The presenter must be attached before the initData call at the end of this method,
        // because results come back through this view's callbacks.
        presenter2 = new HomePresenter();
        presenter2.attachView(this);

        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(getContext());
        rv_view.setLayoutManager(gridLayoutManager);
        topicViewAdapter = new TopicViewAdapter(list_topic);
        rv_view.setAdapter(topicViewAdapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // Clearing here empties the screen at once while the request runs; the page-1
                // result clears the list again before adding.
                list_topic.clear();
                topicViewAdapter.notifyDataSetChanged();
                reDate();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // For example, page 2 becomes 3 and "3" is requested; if that reply is null, empty
                // or an error, page drops back to 2.
                page++;

                initData();
            }
        });

        initData();

    }

    private void reDate() {
        page = 1;
        // Load-more is switched back on here because an empty later page turns it off.
        refreshLayout.setEnableLoadMore(true);
        initData();
    }

    private void initData() {
        presenter2.getTopicList(String.valueOf(page));

    }

    @Override
    public void getTopicList(ArrayList<TopicList> data) {

        // Both finish calls run for every reply, whichever gesture started the request, so neither
        // animation is left running.
        refreshLayout.finishLoadMore(true);
        refreshLayout.finishRefresh(true);
        // On null data the list is left as it is; on a later page the counter is rolled back so
        // the next load-more retries that page.
        if (data == null) {
            if (page > 1) {
                page--;
            }
            return;
        }

        // Page 1 replaces the whole list, so stale items from before a refresh are dropped.
        if (page == 1) {
            list_topic.clear();

            // An empty first page shows the placeholder over the cleared list.
            if (data.size() == 0) {
                rl_nothing.setVisibility(View.VISIBLE);
                topicViewAdapter.notifyDataSetChanged();
                return;
            }


        } else if (page > 1) {

            // An empty later page means no more data: load-more stays off until a refresh runs
            // reDate.
            if (data.size() == 0) {
                page--;
                refreshLayout.setEnableLoadMore(false);
                return;
            }

        }
        // Any non-empty page hides the placeholder that an earlier empty or failed first page
        // showed.
        rl_nothing.setVisibility(View.GONE);

        list_topic.addAll(data);
        // initView always creates the adapter first, so after it has run this takes the else
        // branch and only notifies.
        if (topicViewAdapter == null) {
            // 创建LinearLayoutManager 对象 这里使用 LinearLayoutManager 是线性布局的意思
            LinearLayoutManager gridLayoutManager = new LinearLayoutManager(getContext());
            rv_view.setLayoutManager(gridLayoutManager);

            topicViewAdapter = new TopicViewAdapter(list_topic);
            rv_view.setAdapter(topicViewAdapter);
        } else {
            topicViewAdapter.notifyDataSetChanged();
        }


    }

    /**
     * Left empty; progress is shown only by the refresh layout's own header and footer.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * A first-page error clears the list, shows the placeholder and ends the refresh; a later-page
     * error rolls page back and ends only the load-more.
     */
    @Override
    public void onError(Throwable e) {

        if (page == 1) {
            list_topic.clear();
            topicViewAdapter.notifyDataSetChanged();

            rl_nothing.setVisibility(View.VISIBLE);
            refreshLayout.finishRefresh(true);
        } else {

            page--;
            refreshLayout.finishLoadMore(true);
        }
    }
}
