package com.cymevio.comm.ui.act;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpActivity;
import com.cymevio.comm.contract.SuperPlayerContrat;
import com.cymevio.comm.dialog.PublicNoticeDialogFragment;
import com.cymevio.comm.event.publicnotice.PublicNoticeDialogEvent;
import com.cymevio.comm.model.entity.PublicNoticeBean;
import com.cymevio.comm.presenter.SuperPlayerPresenter;
import com.cymevio.comm.ui.adapter.PublicNoticeAdapter;

import java.util.ArrayList;

/**
 * Paged list of platform notices. It collects the ids of unread ones for the notice dialog, and
 * marks them read when that dialog's event arrives.
 */
public class PublicNoticeActivity extends BaseMvpActivity<SuperPlayerPresenter> implements SuperPlayerContrat.View, View.OnClickListener {


    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.rl_qt)
    public RelativeLayout rl_qt;
    @BindView(R.id.tv_notice_title)
    public TextView tv_notice_title;
    @BindView(R.id.rl_notice_back)
    public RelativeLayout rl_notice_back;
    @BindView(R.id.rl_nothing)
    public RelativeLayout rl_nothing;


    public PublicNoticeDialogFragment dialogFragment;
    public  ArrayList<PublicNoticeBean> notices = new ArrayList<>();
    public PublicNoticeAdapter adapter;
    /**
     * Pages start at 1. The index is moved forward before a load and moved back when a later page
     * fails or comes back empty, so the next load-more asks for the same page again.
     */
    public int pageIndex = 1;
    public int pageSize = 10;
    public  ArrayList<String> unreadIds = new ArrayList<>();


    public static void reloadData(PublicNoticeActivity publicNoticeActivity) {
        publicNoticeActivity.loadData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_public_notice;
    }

    @Override
    public void initData() {

    }

    private void loadData() {
        mPresenter.getPublicNotice(pageIndex, pageSize);
    }

    @Override
    public void initView() {
        mPresenter = new SuperPlayerPresenter();
        mPresenter.attachView(this);
        RxBus.get().register(this);
        hideTitle(true);
        tv_notice_title.setText("平台公告");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(layoutManager);
        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh goes back to page 1 and clears rows, unread ids and the no-more-data
                // flag before reloading. Notifying the adapter stops old rows showing while the
                // request is pending.
                pageIndex = 1;
                notices.clear();
                unreadIds.clear();
                refreshLayout.setNoMoreData(false);
                if(adapter!=null){
                    adapter.notifyDataSetChanged();
                }
                reloadData(PublicNoticeActivity.this);
            }
        });
        //上拉加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex++;
                reloadData(PublicNoticeActivity.this);
            }
        });

        loadData();
        rl_notice_back.setOnClickListener(this);
        rl_qt.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_qt:
                // A dialog already showing is dismissed first. The fragment and its bundle are
                // built only on the first tap; later taps reuse them.
                if (dialogFragment != null) {
                    dialogFragment.dismissAllowingStateLoss();
                }
                if (dialogFragment == null) {
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("arraylist",unreadIds);
                    dialogFragment = new PublicNoticeDialogFragment(PublicNoticeActivity.this,bundle);
                }
                dialogFragment.show(getSupportFragmentManager(), "myAlert");

                break;
            case R.id.rl_notice_back:
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the register in initView. Without it, RxBus would keep sending events to the
        // finished activity.
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onError(Throwable e) {
        // Both spinners are stopped because it is not known whether a refresh or a load-more
        // failed.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if(pageIndex>1){
            pageIndex--;
        }
    }

    @Override
    public void getPublicNotice(ArrayList<PublicNoticeBean> list) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if(list!=null){
            if(pageIndex == 1){
                notices.clear();
                unreadIds.clear();
                // An empty first page shows the placeholder and keeps the list cleared.
                if(list.size() == 0){
                    rl_nothing.setVisibility(View.VISIBLE);
                    return;
                }
            }else if(pageIndex > 1 && list.size() == 0){
                pageIndex--;
                refreshLayout.setNoMoreData(true);
                return;
            }
            // A short page, e.g. 7 of 10, marks the end of the data.
            if(list.size()<pageSize){
                refreshLayout.setNoMoreData(true);
            }
            rl_nothing.setVisibility(View.GONE);
            notices.addAll(list);
            for (PublicNoticeBean noticeBean : notices){
                if(noticeBean.getIsRead() == 0){
                    unreadIds.add(String.valueOf(noticeBean.getId()));
                }
            }
            if(adapter == null){
                adapter = new PublicNoticeAdapter(notices);
                rv.setAdapter(adapter);
            }else {
                adapter.replaceData(notices);
            }

        }else {
            rl_nothing.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Fired under tag "Public_Notice_Dialog". It sets isRead to 1 on every notice whose id is in
     * unreadIds, then redraws. unreadIds itself is kept.
     */
    @Subscribe(tags= {@Tag("Public_Notice_Dialog")})
    public void setPublicNoticeDialogEvent(PublicNoticeDialogEvent event) {
        if(unreadIds.size()>0 && unreadIds!=null){
            for (PublicNoticeBean noticeBean : notices){
                for (String str_unread_ids : unreadIds){
                    if(str_unread_ids.equals(String.valueOf(noticeBean.getId()))){
                        noticeBean.setIsRead(1);
                    }
                }
            }
        }
        adapter.replaceData(notices);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
