/*
 * Binds monthly diamond summaries as rows of an outer list, each showing the year and month and
 * the income and spending totals above a nested vertical RecyclerView. For every bound row a fresh
 * DiamondRecodeLv2Adapter is built over that month's diamond records, so the inner list shows that
 * month's individual entries.
 */
package com.cymevio.comm.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymevio.comm.R;
import com.cymevio.comm.model.entity.DiamondTotalEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DiamondRecodeLv1Adapter extends BaseQuickAdapter<DiamondTotalEntity, BaseViewHolder> {

    /**
     * Refers only to the inner adapter of the most recently bound row, because convert replaces it
     * on every bind.
     */
    public DiamondRecodeLv2Adapter lv2Adapter;

    public DiamondRecodeLv1Adapter(@Nullable List<DiamondTotalEntity> data) {
        super(R.layout.adapter_diamond_recode_lv1, data);
    }

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder baseViewHolder, DiamondTotalEntity entity) {
        baseViewHolder.setText(R.id.tv_time_m,entity.getYear() + "年" + entity.getMonth() + "月");
        baseViewHolder.setText(R.id.tv_in_diamond,"收入钻石" + entity.getGet_total());
        baseViewHolder.setText(R.id.tv_out_diamond,"支出钻石" + entity.getUsed_total());
        RecyclerView recyclerView = baseViewHolder.getView(R.id.rv_lv1);
        recyclerView.setLayoutManager(new LinearLayoutManager(baseViewHolder.itemView.getContext()));
        lv2Adapter = new DiamondRecodeLv2Adapter(entity.getmDiamondList());
        recyclerView.setAdapter(lv2Adapter);
    }

}
