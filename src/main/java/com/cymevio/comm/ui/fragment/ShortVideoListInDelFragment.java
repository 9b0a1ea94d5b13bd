/*
 * Shows a paged three-column grid of short videos drawn from one of six sources chosen by the
 * "type" argument, and lets the user tick items and delete them in one request. initView reads the
 * arguments, attaches the presenter, wires the grid and the refresh listeners and asks for page 1.
 * getDate sends the current page to the matching presenter call, and list results arrive in
 * setAnchorWorks or onError, which append to or roll back the shared data list and page counter.
 * Edit mode lives in is_status, the adapter's per-item tick flags and the edit bar: openEdit and
 * closeEdit switch it and announce the change on RxBus, and a successful delete reloads from page
 * 1.
 */
package com.cymevio.comm.ui.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpFragment;
import com.cymevio.comm.contract.HomeContract;
import com.cymevio.comm.event.home.ShortVideoCloseEvent;
import com.cymevio.comm.event.home.ShortVideoOpenEvent;
import com.cymevio.comm.model.entity.ShortVideo;
import com.cymevio.comm.presenter.HomePresenter;
import com.cymevio.comm.ui.act.UserShortVideoActivity3;
import com.cymevio.comm.ui.adapter.AnchorWorksAdapter;
import com.cymevio.comm.util.ToastUtils;

import java.util.ArrayList;

/**
 * 短视频列表，支持批量选择删除
 */
public class ShortVideoListInDelFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View, View.OnClickListener {
    @BindView(R.id.refreshLayout)
    public RefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    public RecyclerView recycler;

    @BindView(R.id.rl_nothing)
    public RelativeLayout rl_nothing;
    @BindView(R.id.rl_edit)
    public RelativeLayout rl_edit;
    @BindView(R.id.tv_chose_all)
    public TextView tv_chose_all;
    @BindView(R.id.tv_del)
    public TextView tv_del;
    /**
     * Page of the current query, starting at 1; load-more raises it before the request, and
     * onError or an empty result lowers it again, so after a failed or empty load it names the
     * last page that held data.
     */
    private int page = 1;
    private ArrayList<ShortVideo> data = new ArrayList<>();
    private AnchorWorksAdapter anchorWorksAdapter;
    /**
     * Selects the source in getDate (1 to 6); any other value requests nothing, and Bundle.getInt
     * gives 0 when arguments exist without a "type" key.
     */
    private int type = 1;
    private String authorId = "";//用户id
    private String keyWord = "";
    private String status = "";//作品状态
    /**
     * True while the edit bar is shown; set in openEdit, cleared in closeEdit.
     */
    public boolean is_status = false;//是否是编辑状态

    @Override
    public int getLayoutId() {
        return R.layout.fragment_anchor_works_in_del;
    }

    @Override
    public void initView(View view) {
        // Each string argument replaces its field's default only when that key is present.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            if (getArguments().getString("authorId") != null)
                authorId = getArguments().getString("authorId");
            if (getArguments().getString("keyword") != null)
                keyWord = getArguments().getString("keyword");
            if (getArguments().getString("status") != null)
                status = getArguments().getString("status");
        }
        // The presenter must be attached before the getDate call at the end of this method, which
        // uses it.
        presenter = new HomePresenter();
        presenter.attachView(this);
        // Unregistered in onDestroy.
        RxBus.get().register(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        recycler.setLayoutManager(gridLayoutManager);
        anchorWorksAdapter = new AnchorWorksAdapter(data, getContext());
        recycler.setAdapter(anchorWorksAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A refresh restarts at page 1 and turns load-more back on, since setAnchorWorks
                // turns it off after an empty later page.
                page = 1;
                refreshlayout.setEnableLoadMore(true);
                getDate();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is advanced before the request; onError or an empty result undoes the
                // step.
                page++;
                getDate();
            }
        });
        anchorWorksAdapter.setOnItemClickListener(new AnchorWorksAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // Hands the whole loaded list and the current page to the player screen; request
                // code 1003 is what onActivityResult matches to take the list back.
                Intent intent1 = new Intent(getContext(), UserShortVideoActivity3.class)
                        .putExtra("position", pos)
                        .putExtra("data", data)
                        .putExtra("page", page)
                        .putExtra("is_refresh", "0")
                        .putExtra("authorid", data.get(pos).getAuthor().getId());
                startActivityForResult(intent1, 1003);
            }
        });
        anchorWorksAdapter.setOnChoseListener(new AnchorWorksAdapter.OnChoseListener() {
            @Override
            public void onChose() {
                // openEdit recounts the ticks on each call, so the delete counter follows every
                // single tick.
                openEdit();
            }
        });
        getDate();
        tv_chose_all.setOnClickListener(this);
        tv_del.setOnClickListener(this);

    }

    private void getDate() {
        switch (type) {
            case 1://用户作品
                // For user works, pull-to-refresh is disabled, so this list only grows through
                // load-more.
                refreshLayout.setEnableRefresh(false);

                presenter.getAnchorWorks(authorId, page);
                break;
            case 2://收藏
                // This call takes the page as a string.
                presenter.getCollectionShort(page + "");

                break;

            case 3://关键词搜索
                presenter.searchShort(page, keyWord);
                break;
            case 4://我的作品
                presenter.getMyshort(status, page);
                break;
            case 5://用户喜欢
                presenter.getUserLike(authorId, page);
                break;
            case 6://购买
                presenter.getUserBuyShortVideoList(String.valueOf(page));
                break;
        }

    }

    /**
     * Unlike search, the list is not cleared here; setAnchorWorks clears it only when the page-1
     * result arrives, so old items stay visible until then.
     */
    public void reDate() {
        page = 1;
        getDate();
    }

    public void search(String key) {
        keyWord = key;
        // Clearing at once removes stale results before the new query answers.
        data.clear();
        anchorWorksAdapter.notifyDataSetChanged();
        refreshLayout.setEnableLoadMore(true);
        page = 1;
        getDate();
    }

    @Override
    public void onError(Throwable msg) {
        ToastUtils.showT(msg.getMessage());
        // The toast is shown first; the list and the refresh layout are only touched while the
        // host activity is running and the views are still bound.
        if (getActivity().isFinishing())
            return;
        if (refreshLayout == null)
            return;
        // A failed first page just ends the refresh; a failed later page steps the counter back so
        // the next load-more asks for the same page again, e.g. page 3 fails, page becomes 2, the
        // next load-more requests 3.
        if (page == 1) {
            refreshLayout.finishRefresh(false);
            anchorWorksAdapter.notifyDataSetChanged();
        } else {
            page--;
            refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void setAnchorWorks(ArrayList<ShortVideo> data) {
        // Every result leaves edit mode and clears all ticks before the list changes.
        closeEdit();
        hideLoading();
        // Both indicators are finished because the result does not say whether a refresh or a
        // load-more asked for it.
        refreshLayout.finishRefresh(true);
        refreshLayout.finishLoadMore(true);
        if (page == 1) {
            this.data.clear();
            // An empty first page leaves the list empty and shows the placeholder.
            if (data.size() == 0) {
                rl_nothing.setVisibility(View.VISIBLE);
                anchorWorksAdapter.notifyDataSetChanged();
                return;
            }
        }
        // An empty later page means the end, e.g. page 4 is empty, page goes back to 3 and
        // load-more is turned off. search() and a refresh turn it back on.
        if (page > 1 && data.size() == 0) {
            page--;
            refreshLayout.setEnableLoadMore(false);
            anchorWorksAdapter.notifyDataSetChanged();
            return;
        }
        // The placeholder is hidden as soon as any items are added.
        rl_nothing.setVisibility(View.GONE);
        this.data.addAll(data);
        anchorWorksAdapter.notifyDataSetChanged();
    }

    @Override
    public void deleteMyVideo() {
        ToastUtils.showT("删除成功");
        // The list is reloaded from page 1 rather than trimmed locally.
        reDate();
    }

    public void openEdit() {
        is_status = true;
        rl_edit.setVisibility(View.VISIBLE);
        // Counts the ticked items and checks whether every item is ticked; an empty list counts as
        // not all ticked. E.g. 5 items with 2 ticked give "删除(2)" and "全选".
        int num = 0;
        boolean is_chose_all = true;
        if (anchorWorksAdapter.getItemCount() != 0) {
            for (int i = 0; i < anchorWorksAdapter.getItemCount(); i++) {
                if (!anchorWorksAdapter.anchorHistories.get(i).getIs_chose()) {
                    is_chose_all = false;
                } else {
                    num++;
                }
            }
        } else {
            is_chose_all = false;
        }
        if (num > 0)
            tv_del.setText("删除(" + num + ")");
        else
            tv_del.setText("删除");
        if (is_chose_all) {
            tv_chose_all.setText("取消全选");
        } else {
            tv_chose_all.setText("全选");
        }
        anchorWorksAdapter.setIs_edit(true);
        anchorWorksAdapter.notifyDataSetChanged();
        // Tells RxBus subscribers of this tag that the edit bar is open; closeEdit posts the
        // matching close event.
        RxBus.get().post("Short_Video_Open_Event", new ShortVideoOpenEvent());
    }

    public void closeEdit() {
        rl_edit.setVisibility(View.GONE);
        is_status = false;
        // Every tick is cleared, so the next openEdit starts from zero.
        for (int i = 0; i < anchorWorksAdapter.getItemCount(); i++) {
            anchorWorksAdapter.anchorHistories.get(i).setIs_chose(false);
        }
        anchorWorksAdapter.setIs_edit(false);
        anchorWorksAdapter.notifyDataSetChanged();
        RxBus.get().post("Short_Video_Close_Event", new ShortVideoCloseEvent());
    }

    public void choseAll() {
        // Any unticked item makes this tick everything; only when all are ticked are they all
        // cleared. On an empty list the loop does not run, so it takes the clear branch and shows
        // "全选".
        boolean is_chose_all = true;
        for (int i = 0; i < anchorWorksAdapter.getItemCount(); i++) {
            if (!anchorWorksAdapter.anchorHistories.get(i).getIs_chose()) {
                is_chose_all = false;
                break;
            }
        }
        if (is_chose_all) {
            for (int i = 0; i < anchorWorksAdapter.getItemCount(); i++) {
                anchorWorksAdapter.anchorHistories.get(i).setIs_chose(false);
            }
            anchorWorksAdapter.notifyDataSetChanged();
            tv_chose_all.setText("全选");
            tv_del.setText("删除");
        } else {
            for (int i = 0; i < anchorWorksAdapter.getItemCount(); i++) {
                anchorWorksAdapter.anchorHistories.get(i).setIs_chose(true);
            }
            anchorWorksAdapter.notifyDataSetChanged();
            tv_chose_all.setText("取消全选");
            // Every item is now ticked, so the item count is the selection count.
            tv_del.setText("删除(" + anchorWorksAdapter.getItemCount() + ")");
        }
    }

    private void delChose() {
        ArrayList<String> chose_ids = new ArrayList<>();
        // Collects the ids of the ticked items in list order.
        for (int i = 0; i < anchorWorksAdapter.getItemCount(); i++) {
            if (anchorWorksAdapter.anchorHistories.get(i).getIs_chose()) {
                chose_ids.add(anchorWorksAdapter.anchorHistories.get(i).getId());
            }
        }
        // With nothing ticked no request is made and the labels stay as they are.
        if (chose_ids.isEmpty())
            return;
        // Only the label is reset here; the ticks stay until the success path reDate, then
        // setAnchorWorks, then closeEdit clears them.
        tv_del.setText("删除");
        presenter.deleteMyVideo(chose_ids);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_chose_all://全选
                choseAll();
                break;

            case R.id.tv_del: //删除
                delChose();
                break;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the player request is handled; the returned list fully replaces the loaded one
        // while the page counter stays as it was.
        if (requestCode == 1003) {
            ArrayList<ShortVideo> sv = (ArrayList<ShortVideo>) data.getSerializableExtra("data");
            this.data.clear();
            this.data.addAll(sv);
            anchorWorksAdapter.notifyDataSetChanged();
        }

    }
}
