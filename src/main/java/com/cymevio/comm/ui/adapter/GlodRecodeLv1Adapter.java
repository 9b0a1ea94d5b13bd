/*
 * Binds monthly gold-coin summaries as rows of an outer list, each showing the year and month with
 * income and spending totals above a nested vertical RecyclerView. Each bind builds a new
 * GlodRecodeLv2Adapter over that month's GetGold records and a new layout manager for the inner
 * list.
 */
package com.cymevio.comm.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymevio.comm.R;
import com.cymevio.comm.model.entity.GoldTotalEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GlodRecodeLv1Adapter extends BaseQuickAdapter<GoldTotalEntity, BaseViewHolder> {

    /**
     * Holds only the inner adapter created by the latest convert call, not one per row.
     */
    public GlodRecodeLv2Adapter lv2Adapter;

    public GlodRecodeLv1Adapter(@Nullable List<GoldTotalEntity> data) {
        super(R.layout.adapter_gold_recode_lv1, data);
    }

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder baseViewHolder, GoldTotalEntity entity) {
        baseViewHolder.setText(R.id.tv_time_m,entity.getYear() + "年" + entity.getMonth() + "月");
        baseViewHolder.setText(R.id.tv_in_gold,"收入金币" + entity.getGet_total());
        baseViewHolder.setText(R.id.tv_out_gold,"支出金币" + entity.getUsed_total());
        RecyclerView recyclerView = baseViewHolder.getView(R.id.rv_lv1);
        recyclerView.setLayoutManager(new LinearLayoutManager(baseViewHolder.itemView.getContext()));
        lv2Adapter = new GlodRecodeLv2Adapter(entity.getmGetGold());
        recyclerView.setAdapter(lv2Adapter);
    }

}
