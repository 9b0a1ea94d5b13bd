/*
 * Shows a vertical list of hot trends fetched by HomePresenter, or an empty-state layout when none
 * arrive. initView attaches the presenter and requests the list, and the presenter hands the
 * result back through setMoment, which builds the adapter and wires item taps and unlock taps. An
 * unlock tap stores the row index in mPosition and opens UnlockActivityDialog. On a confirmed
 * unlock the request goes through HttpUtils, and on success that row is marked unlocked and
 * redrawn. The loading, error and nine-photo callbacks are left empty.
 */
package com.cymevio.comm.ui.fragment;

import android.content.Intent;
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
import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpFragment;
import com.cymevio.comm.contract.HomeContract;
import com.cymevio.comm.dialog.TitleActivityDialog;
import com.cymevio.comm.dialog.UnlockActivityDialog;
import com.cymevio.comm.model.entity.Trend;
import com.cymevio.comm.presenter.HomePresenter;
import com.cymevio.comm.ui.act.UserTrendsActivity1;
import com.cymevio.comm.ui.adapter.TuijianTrendsAdapter2;
import com.cymevio.comm.util.HttpUtils;
import com.cymevio.comm.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchTrendHotFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View, BGANinePhotoLayout.Delegate{

    @BindView(R.id.rv)
    public RecyclerView rv;

    @BindView(R.id.rl_nothing)
    public RelativeLayout rl_nothing;

    private TuijianTrendsAdapter2 adapter;

    /**
     * Holds every trend received so far; setMoment appends to it, and the unlock flow looks rows
     * up in it by adapter position.
     */
    public List<Trend> trends = new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.search_list_fragment;
    }

    @Override
    public void initView(View view) {
        // The presenter is created and attached here, before the request, so its result can be
        // delivered back through setMoment.
        presenter = new HomePresenter();
        presenter.attachView(this);
        presenter.getTuiJianTrendHotList();

    }



    @Override
    public void setMoment(ArrayList<Trend> trendList) {
        // A null or empty result only shows the placeholder; the list and any existing adapter are
        // left as they were.
        if(trendList == null || trendList.size() <= 0) {
            rl_nothing.setVisibility(View.VISIBLE);
        } else {
            rl_nothing.setVisibility(View.GONE);
            trends.addAll(trendList);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rv.setHasFixedSize(true);
            rv.setLayoutManager(layoutManager);
            // A new adapter is made on each non-empty result, so both listeners are registered
            // again every time.
            adapter = new TuijianTrendsAdapter2(trendList, getContext(), this);
            adapter.setOnItemClick(new TuijianTrendsAdapter2.OnItemClick() {
                @Override
                public void onItemclickListener(int position, Trend trends) {
                    // Opens the trend detail with the tapped trend under the key momentData;
                    // request code 1004 identifies its result.
                    startActivityForResult(new Intent(getContext(), UserTrendsActivity1.class).putExtra("momentData", trends), 1004);
                }
            });
            adapter.showPriceDialogClick(new TuijianTrendsAdapter2.ShowPriceDialogClick() {
                @Override
                public void showPriceDialog(int position) {
                    // Saved so that the asynchronous unlock response knows which row to update.
                    mPosition = position;
                    showUnlockDialog(trends.get(position));
                }
            });
            rv.setAdapter(adapter);
        }

    }
    /**
     * Row of the trend whose unlock dialog was opened last; it is read inside the network
     * callback, so a later tap overwrites it.
     */
    private int mPosition;

    private void showUnlockDialog(Trend trend) {
        UnlockActivityDialog unlockActivityDialog = new UnlockActivityDialog(getContext(), trend);
        unlockActivityDialog.show();
        unlockActivityDialog.setUnLockListener(new UnlockActivityDialog.UnLockListener() {
            @Override
            public void unLockTrend(String momentId) {
                HttpUtils.getInstance().unlockMoment(momentId, new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject jsonObject = HttpUtils.getInstance().check(response);
                        // Only a true status marks the trend unlocked with "1", refreshes that
                        // single row and shows a success toast.
                        boolean b = HttpUtils.getInstance().swtichStatusForUnLockMoment(jsonObject);
                        if(b) {
                            Log.e(tag, "unlockMoment");
                            trends.get(mPosition).setUnlocked("1");
                            adapter.notifyItemChanged(mPosition);
                            ToastUtils.showT("解锁成功，可进行观看");
                        }
                        // Status 1001 opens TitleActivityDialog; this is checked whatever the
                        // unlock result was.
                        if(jsonObject.getString("status").equals("1001")) {
                            new TitleActivityDialog.Builder(getContext()).create().show();//dialog
                        }
                    }
                });
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {

    }
}
