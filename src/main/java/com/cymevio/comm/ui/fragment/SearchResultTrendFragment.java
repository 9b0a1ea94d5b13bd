/*
 * Shows paged search results of Trend items for a keyword in a pull-to-refresh list, and lets the
 * user unlock a single item. Either search() or initView() starts a request through the
 * presenter's searchMoment with the current page and keyword. The answer comes back through
 * setMoment or onError, which close the refresh and load-more indicators, adjust the page, and
 * update list_Trend and the adapter. The page field is shared: the refresh listeners set it before
 * each request, and the callbacks roll it back when a later page is empty or fails.
 * clickedPosition is recorded when the unlock dialog opens and read when the unlock succeeds, to
 * redraw that row.
 */
package com.cymevio.comm.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpFragment;
import com.cymevio.comm.contract.HomeContract;
import com.cymevio.comm.dialog.TitleActivityDialog;
import com.cymevio.comm.dialog.UnlockActivityDialog;
import com.cymevio.comm.model.entity.Trend;
import com.cymevio.comm.presenter.HomePresenter;
import com.cymevio.comm.ui.act.UserTrendsActivity1;
import com.cymevio.comm.ui.adapter.SearchResultTrendAdapter;
import com.cymevio.comm.util.HttpUtils;
import com.cymevio.comm.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

// Callbacks of HomeContract.View not overridden here use the interface's default implementations.
public class SearchResultTrendFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View, BGANinePhotoLayout.Delegate {


    @BindView(R.id.rv)
    public RecyclerView rv;

    /**
     * Page number (1-based) of the current request: a pull resets it to 1 and load-more increments
     * it before asking, so the callbacks must undo that increment when nothing arrives.
     */
    private int page = 1;
    /**
     * Items from every page loaded so far; it is cleared when page 1 arrives and when a new search
     * starts.
     */
    private ArrayList<Trend> list_Trend = new ArrayList<>();
    /**
     * An empty keyword means no search has been asked for yet, so initView does not fetch.
     */
    private String keyword = "";

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.rl_nothing)
    public RelativeLayout rl_nothing;
    public SearchResultTrendAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.search_reslut_list_fragment;
    }

    @Override
    public void initView(View view) {
        Log.e(tag, "initView");
        // search() may already have created and attached the presenter if it ran before the view
        // existed; this check keeps it to one instance.
        if (presenter2 == null) {
            presenter2 = new HomePresenter();
            presenter2.attachView(this);
        }

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                initDate();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page = page + 1;
                initDate();
            }
        });
        // A keyword stored by an earlier search() call, made before the view existed, is fetched
        // here.
        if (!keyword.isEmpty()) {
            initDate();
        }
    }

    @Override
    public void setMoment(ArrayList<Trend> data) {
        // Both indicators are finished whichever gesture started the request.
        refreshLayout.finishLoadMore(true);
        refreshLayout.finishRefresh(true);
        if (data != null) {
            // A first page replaces the list and re-enables load-more, which an earlier empty page
            // may have turned off.
            if (page == 1) {
                refreshLayout.setEnableLoadMore(true);
                list_Trend.clear();
                if (data.size() == 0) {
                    if (adapter != null) {
                        adapter.replaceData(list_Trend);
                        adapter.notifyDataSetChanged();
                    }
                    rl_nothing.setVisibility(View.VISIBLE);
                    return;
                }
            } else if (page > 1 && data.size() == 0) {
                page--;
                refreshLayout.setEnableLoadMore(false);
                return;
            }
            rl_nothing.setVisibility(View.GONE);
            list_Trend.addAll(data);


            // The first non-empty answer builds the adapter and sets up the RecyclerView once;
            // later answers only hand it the accumulated list.
            if (adapter == null) {
                adapter = new SearchResultTrendAdapter(data, 18, getContext(), this);
                adapter.setOnItemClick(new SearchResultTrendAdapter.OnItemClick() {
                    @Override
                    public void onItemclickListener(int position, Trend trend) {
                        ((Activity) getContext()).startActivityForResult(new Intent(getContext(), UserTrendsActivity1.class).putExtra("momentData", trend), 1004);
                    }
                });

                adapter.showPriceDialogClick(new SearchResultTrendAdapter.ShowPriceDialogClick() {
                    @Override
                    public void showPriceDialog(int position) {
                        // Saved so the unlock success callback knows which row to redraw.
                        clickedPosition = position;
                        showUnlockDialog(data.get(position), getContext());
                    }
                });

                LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                rv.setLayoutManager(manager);
                rv.setHasFixedSize(true);
                rv.setFocusable(false);
                rv.setItemAnimator(null);
                rv.setAdapter(adapter);
            } else {
                adapter.replaceData(list_Trend);
            }
            adapter.notifyDataSetChanged();
        } else {
            // A null answer shows the empty state but leaves the existing list as it is.
            rl_nothing.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(Throwable e) {
        refreshLayout.finishLoadMore(false);
        refreshLayout.finishRefresh(false);
        // A failed load-more undoes its increment, for example page 2 fails, page returns to 1,
        // and the next load-more asks for 2 again.
        if (page > 1) {
            page--;
        }
        if (adapter != null) {
            adapter.replaceData(list_Trend);
            adapter.notifyDataSetChanged();
        }
        rl_nothing.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.e(tag, "onAttach");
    }

    /**
     * Starts a new search: it stores the keyword, drops the old results, and resets to page 1,
     * creating the presenter if the view has not done so yet.
     */
    public void search(String keyword) {

        this.keyword = keyword;
        list_Trend.clear();
        if (presenter2 == null) {
            presenter2 = new HomePresenter();
            presenter2.attachView(this);
        }
        page = 1;
        // Before its view exists the page only keeps the keyword; initView then asks for it.
        if (refreshLayout != null) {
            initDate();
        }
    }

    /**
     * Requires presenter2 to be set, which initView and search both ensure before they call this.
     */
    private void initDate() {
        presenter2.searchMoment(page, keyword);
    }


    // Position of the item whose unlock dialog was opened
    public int clickedPosition;

    /**
     * The dialog hands back a momentId, and the unlock request is sent with it; on success the
     * item is marked unlocked in place and only its row is redrawn, with no reload of the list.
     */
    private void showUnlockDialog(final Trend data, final Context context) {
        UnlockActivityDialog dialog = new UnlockActivityDialog(context, data);
        dialog.show();
        dialog.setUnLockListener(new UnlockActivityDialog.UnLockListener() {
            @Override
            public void unLockTrend(String momentId) {
                //动态
                HttpUtils.getInstance().unlockMoment(momentId, new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject jsonObject = HttpUtils.getInstance().check(response);
                        if (HttpUtils.getInstance().swtichStatusForUnLockMoment(jsonObject)) {
                            Log.e(tag, "unlockMoment");


                            data.setUnlocked("1");
                            adapter.notifyItemChanged(clickedPosition);
                            ToastUtils.showT("解锁成功，可进行观看");
                        }
                        // Checked separately from the unlock result: status 1001 opens a
                        // TitleActivityDialog instead.
                        if (jsonObject.getString("status").equals("1001")) {
                            new TitleActivityDialog.Builder(context).create().show();
                        }
                    }
                });
            }
        });
    }
}
