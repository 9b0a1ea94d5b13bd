/*
 * Groups cash-out records by month. Each row shows the year and month with a total and holds a
 * nested RecyclerView whose CashOutRecodeLv2Adapter lists that month's entries.
 */
package com.cymevio.comm.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymevio.comm.R;
import com.cymevio.comm.model.entity.CashOutHistoryEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CashOutRecodeLv1Adapter extends BaseQuickAdapter<CashOutHistoryEntity, BaseViewHolder> {
    /**
     * Reassigned on every convert, so it holds the child adapter of whichever month row was bound
     * last, not one adapter per row.
     */
    public CashOutRecodeLv2Adapter lv2Adapter;
    public CashOutRecodeLv1Adapter(@Nullable @org.jetbrains.annotations.Nullable List<CashOutHistoryEntity> data) {
        super(R.layout.adapter_cash_out_recode_lv1, data);
    }

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder helper, CashOutHistoryEntity item) {
        helper.setText(R.id.tv_time_m,item.getYear()+"年"+item.getMonth()+"月");
        helper.setText(R.id.tv_cash,item.getGet_total()+"");
        RecyclerView rv_lv1=helper.getView(R.id.rv_lv1);
        // A new layout manager and child adapter are created on each bind, so a recycled month row
        // shows the list of its current item.
        rv_lv1.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
        lv2Adapter=new CashOutRecodeLv2Adapter(item.getmCashOutHistoryBeanList());
        rv_lv1.setAdapter(lv2Adapter);
    }
}
