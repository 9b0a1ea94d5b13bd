/*
 * Binds a list of day groups, each row showing its day label and a nested vertical list of that
 * day's trends drawn by HistoryTrendItemLv2Adapter. Tapping a nested trend starts
 * UserTrendsActivity1 for a result with request code 1004, passing the trend as "momentData". The
 * nested adapter's price callback records the tapped index and that row's adapter in the public
 * fields, then opens an unlock dialog. Confirming the dialog sends an unlock request, and a
 * successful answer marks the trend unlocked and redraws just that nested item.
 */
package com.cymevio.comm.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cymevio.comm.R;
import com.cymevio.comm.dialog.TitleActivityDialog;
import com.cymevio.comm.dialog.UnlockActivityDialog;
import com.cymevio.comm.model.entity.HistoryTrendEnitiy;
import com.cymevio.comm.model.entity.Trend;
import com.cymevio.comm.ui.act.UserTrendsActivity1;
import com.cymevio.comm.util.HttpUtils;
import com.cymevio.comm.util.ToastUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HistoryTrendItemLv1Adapter extends BaseQuickAdapter<HistoryTrendEnitiy, BaseViewHolder> implements BGANinePhotoLayout.Delegate {

    /**
     * Reassigned on every bind and when an unlock dialog opens, so it refers to the nested
     * adapter of the day row that opened the dialog.
     */
    public HistoryTrendItemLv2Adapter lv2Adapter;
    /**
     * Nested-list index of the trend whose unlock dialog opened last. It is read when the unlock
     * dialog opens.
     */
    public int position;

    public HistoryTrendItemLv1Adapter(@Nullable @org.jetbrains.annotations.Nullable List<HistoryTrendEnitiy> data) {
        super(R.layout.history_item, data);
    }

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder holder, HistoryTrendEnitiy enitiy) {
        holder.setText(R.id.tv_day, enitiy.getDay());
        RecyclerView list2 = holder.getView(R.id.rv_v1);
        // A new layout manager and a new nested adapter are made on every bind, so a recycled row
        // never keeps the previous day's trends.
        list2.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
        lv2Adapter = new HistoryTrendItemLv2Adapter(enitiy.getTrendList(),18,holder.itemView.getContext(), this);
        // Kept in a final local because the lv2Adapter field is overwritten by each later bind;
        // the price callback uses it to point the field back at this row's adapter before
        // showUnlockDialog reads it.
        final HistoryTrendItemLv2Adapter rowAdapter = lv2Adapter;
        lv2Adapter.setHasStableIds(true);
        // The cast below requires the row's context to be an Activity, since
        // startActivityForResult is an Activity method.
        lv2Adapter.setOnItemClick(new HistoryTrendItemLv2Adapter.OnItemClick() {
            @Override
            public void onItemclickListener(int position, Trend trend) {
                ((Activity) holder.itemView.getContext()).startActivityForResult(    new Intent(holder.itemView.getContext(), UserTrendsActivity1.class).putExtra("momentData", trend), 1004);
            }
        });
        lv2Adapter.showPriceDialogClick(new HistoryTrendItemLv2Adapter.ShowPriceDialogClick() {
            @Override
            public void showPriceDialog(int pos) {
                position = pos;
                lv2Adapter = rowAdapter;
                showUnlockDialog(enitiy.getTrendList().get(pos),holder.itemView.getContext());
            }
        });
        list2.setAdapter(lv2Adapter);
    }

    private void showUnlockDialog(Trend trend, Context context) {
        // Both fields are copied here because the network answer arrives later, when a new bind or
        // another dialog may have changed them, and the callback must refresh the row that was
        // actually unlocked.
        final HistoryTrendItemLv2Adapter unlockAdapter = lv2Adapter;
        final int unlockPos = position;
        UnlockActivityDialog unLockActivityDialog=new UnlockActivityDialog(context,trend);
        unLockActivityDialog.show();
        unLockActivityDialog.setUnLockListener(new UnlockActivityDialog.UnLockListener() {
            @Override
            public void unLockTrend(String momentId) {
                //调用解锁接口
                HttpUtils.getInstance().unlockMoment(momentId, new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject json=HttpUtils.getInstance().check(response);
                        if (HttpUtils.getInstance().swtichStatusForUnLockMoment(json)){
                            Log.e(TAG, "unlockMoment");
                            // Updating the shared Trend object in place and notifying only its
                            // index lets the nested adapter redraw that one item as unlocked.
                            trend.setUnlocked("1");
                            unlockAdapter.notifyItemChanged(unlockPos);
                            ToastUtils.showT("解锁成功，可进行观看");
                        }
                        // Checked separately from the success test above, so a status of "1001"
                        // opens a TitleActivityDialog built from the same context whatever that
                        // test returned.
                        if (json.getString("status").equals("1001")){
                            new TitleActivityDialog.Builder(context).create().show();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {

    }
}
