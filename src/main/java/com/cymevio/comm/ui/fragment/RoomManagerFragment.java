/*
 * Shows a paged list of room managers with pull-to-refresh and load-more, and lets the user remove
 * a manager from the list. initView creates and attaches the presenter, registers both refresh
 * listeners and fires the first request; results arrive in setRoomManager and failures in onError.
 * pageIndex is shared state: refresh sets it to 1, load-more increments it, and setRoomManager
 * uses it to decide whether to replace or append. The adapter is built on the first non-empty
 * result and holds the same roomManagers list, so later updates only need a notify call.
 */
package com.cymevio.comm.ui.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpFragment;
import com.cymevio.comm.contract.HomeContract;
import com.cymevio.comm.model.entity.RoomManager;
import com.cymevio.comm.model.entity.UserRegist;
import com.cymevio.comm.presenter.HomePresenter;
import com.cymevio.comm.ui.adapter.RoomManagerAdapter;
import com.cymevio.comm.util.HttpUtils;
import com.cymevio.comm.util.ToastUtils;

import java.util.ArrayList;

public class RoomManagerFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_mange)
    public RecyclerView rl_mange;
    @BindView(R.id.rl_nothing)
    public RelativeLayout rl_nothing;

    private RoomManagerAdapter roomManagerAdapter;

    /**
     * Shared with the adapter, so it must be changed in place with clear and addAll, never
     * reassigned, or the adapter keeps showing the old list.
     */
    public ArrayList<RoomManager> roomManagers = new ArrayList<>();
    /**
     * One-based; raised by load-more before the request and lowered again in setRoomManager when
     * that page comes back empty.
     */
    public int pageIndex = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_room_manager;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setRoomManager(ArrayList<RoomManager> roomManagers) {
        // Both indicators are stopped whichever gesture started the request, because every result
        // comes through this one callback.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // Page 1 replaces the contents: after 10 shown rows, a refresh returning 3 clears to 0 and
        // then adds 3. An empty first page notifies the adapter, if one exists yet, so old rows
        // vanish, and shows the placeholder.
        if (pageIndex==1){
            this.roomManagers.clear();
            if (roomManagers.size()==0){
                if (roomManagerAdapter!=null){
                    roomManagerAdapter.notifyDataSetChanged();
                }
                rl_nothing.setVisibility(View.VISIBLE);
                return;
            }
        }else if (pageIndex>1){
            // no more pages: step back so the next load-more asks for the same page again
            if (roomManagers.size()==0){
                pageIndex--;
                return;
            }
        }
        // Reached only with a non-empty page, so the placeholder is hidden before the rows are
        // appended.
        rl_nothing.setVisibility(View.GONE);
        this.roomManagers.addAll(roomManagers);
        // Created lazily, so the layout manager, adapter and cancel listener are set up once, on
        // the first non-empty page.
        if(roomManagerAdapter==null){
            LinearLayoutManager temp=new LinearLayoutManager(getContext());
            rl_mange.setLayoutManager(temp);
            roomManagerAdapter = new RoomManagerAdapter(this.roomManagers, getContext());
            rl_mange.setAdapter(roomManagerAdapter);
            roomManagerAdapter.setCancelListener(new RoomManagerAdapter.CancelListener() {
                @Override
                public void Cancel(UserRegist regist) {
                    // When the response body's status field equals "0", it shows a toast, resets
                    // to page 1 and empties the list before asking again, so the list is rebuilt
                    // from the first page.
                    HttpUtils.getInstance().setRoomMgr(regist.getId(), "0", new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            if(JSON.parseObject(response.body()).getString("status").equals("0")){
                                ToastUtils.showT("解除房管");
                                pageIndex=1;
                                // Qualified because an unqualified roomManagers here would name
                                // the method parameter, not the field the adapter shows.
                                RoomManagerFragment.this.roomManagers.clear();
                                roomManagerAdapter.notifyDataSetChanged();
                                initData();
                            }
                        }
                    });
                }
            });
        }else {
            roomManagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initView(View view) {
        // Attaching the view is what lets the presenter's results reach setRoomManager and onError
        // on this fragment.
        presenter = new HomePresenter();
        presenter.attachView(this);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex=1;
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex++;
                initData();
            }
        });
        initData();
    }

    private void initData() {
        presenter.getMgrList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onError(Throwable err) {
        // Stops both indicators so the list does not stay in a loading state, then shows the
        // throwable's text as a toast.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        ToastUtils.showT(err.toString());
    }
}
