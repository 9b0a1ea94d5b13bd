/*
 * Shows the short-video results for a search keyword as a paged list with pull-to-refresh and
 * load-more. search() stores the keyword and resets paging, and the refresh and load-more
 * listeners change page before asking the presenter for that page. setAnchorWorks and onError
 * receive the outcome. They adjust page, the accumulated list, the adapter and the empty-state
 * view. page, keyword and list_ShortVideo are shared by all of these paths.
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
import com.cymevio.comm.model.entity.ShortVideo;
import com.cymevio.comm.presenter.HomePresenter;
import com.cymevio.comm.ui.adapter.SearchResultShortVideoAdapter;

import java.util.ArrayList;

public class SearchResultShortVideoFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {


    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    public SearchResultShortVideoAdapter adapter;
    @BindView(R.id.rl_nothing)
    public RelativeLayout rl_nothing;

    /**
     * 1-based number of the page last requested. It goes back by one when a later page fails or
     * comes back empty.
     */
    private int page = 1;
    private String keyword = "";
    /**
     * Results of all pages loaded so far for the current keyword. The adapter is refilled from it.
     */
    private ArrayList<ShortVideo> list_ShortVideo = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.search_reslut_list_fragment;
    }

    @Override
    public void initView(View view) {
        if (presenter2 == null) {
            presenter2 = new HomePresenter();
            presenter2.attachView(this);
        }


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1, so setAnchorWorks clears the old list instead of
                // appending to it.
                page = 1;
                initDate();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request. If page 3 then fails or comes back empty, page
                // returns to 2, so the next load-more asks for page 3 again.
                page++;
                initDate();
            }
        });


        // The keyword starts empty, so a fragment created before any search shows nothing until
        // search() is called.
        if (!keyword.isEmpty()) {
            initDate();
        }
    }


    private void initDate() {
        presenter2.searchShort(page, keyword);


    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void onError(Throwable e) {
        refreshLayout.finishLoadMore(false);
        refreshLayout.finishRefresh(false);
        // Rolls back the load-more advance, so a retry asks for the same page. Page 1 is never
        // decremented.
        if (page > 1) {
            page--;
        }
        if (adapter != null) {
            // Redraws whatever was accumulated before the failure.
            adapter.replaceData(list_ShortVideo);
            adapter.notifyDataSetChanged();
        }


        rl_nothing.setVisibility(View.VISIBLE);
    }


    public void search(String key) {
        keyword = key;
        // Drops results from the previous keyword before the new page 1 arrives.
        list_ShortVideo.clear();
        page = 1;
        // search() can run before initView, so the presenter may have to be created here.
        if (presenter2 == null) {
            presenter2 = new HomePresenter();
            presenter2.attachView(this);
        }
        // Before its view exists the page only keeps the keyword; initView then asks for it.
        if (refreshLayout != null) {
            initDate();
        }
    }

    @Override
    public void setAnchorWorks(ArrayList<ShortVideo> mPlaylist) {

        // Both indicators are stopped on every reply, since the same callback serves refresh and
        // load-more.
        refreshLayout.finishLoadMore(true);
        refreshLayout.finishRefresh(true);


        if (mPlaylist != null) {
            if (page == 1) {
                list_ShortVideo.clear();
                // A fresh first page re-enables load-more after an earlier empty page had turned
                // it off.
                refreshLayout.setEnableLoadMore(true);
                if (mPlaylist.size() == 0) {
                    if (adapter != null) {
                        adapter.replaceData(list_ShortVideo);
                        adapter.notifyDataSetChanged();
                    }


                    rl_nothing.setVisibility(View.VISIBLE);
                    return;
                }


            } else if (page > 1) {
                if (mPlaylist.size() == 0) {
                    // An empty later page means the end of the results. The page counter is kept
                    // on the last page that had data, and further load-more is disabled while the
                    // rows already shown stay.
                    page--;
                    refreshLayout.setEnableLoadMore(false);
                    return;
                }
            }

            rl_nothing.setVisibility(View.GONE);
            list_ShortVideo.addAll(mPlaylist);


            if (adapter == null) {
                // The adapter and RecyclerView are set up only on the first non-empty result.
                // Later results go through replaceData with the full accumulated list.
                adapter = new SearchResultShortVideoAdapter(mPlaylist);
                LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                rv.setLayoutManager(manager);
                rv.setHasFixedSize(true);
                rv.setFocusable(false);
                //取消局部刷新导致条目闪烁的问题
                rv.setItemAnimator(null);
                rv.setAdapter(adapter);


            } else {
                adapter.replaceData(list_ShortVideo);
            }
            adapter.notifyDataSetChanged();


        } else {

            rl_nothing.setVisibility(View.VISIBLE);


        }


    }
}
