/*
 * Renders one row per DiamondTotalEntity through BaseQuickAdapter, which inflates
 * adapter_my_dividend_lv1 and calls convert for each item. convert writes the month heading and
 * both totals. It then gives the row's inner RecyclerView a fresh DiamondRecodeLv2Adapter over
 * that entity's list.
 */
package com.cymevio.comm.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymevio.comm.R;
import com.cymevio.comm.model.entity.DiamondTotalEntity;

import java.util.List;

/**
 * Dividend record by month: the month's received and used diamond totals above a nested list of
 * that month's entries.
 */
public class MyDividendLv1Adapter extends BaseQuickAdapter<DiamondTotalEntity, BaseViewHolder> {

    public MyDividendLv1Adapter(@Nullable List<DiamondTotalEntity> data) {
        super(R.layout.adapter_my_dividend_lv1, data);
    }

    @Override
    public void convert(BaseViewHolder helper, DiamondTotalEntity entity) {
        // Year and month are joined with 年 and 月, so year Y and month M read Y年M月.
        helper.setText(R.id.tv_time_m, entity.getYear() + "年" + entity.getMonth() + "月");
        helper.setText(R.id.tv_in_diamond, "收入钻石" + entity.getGet_total());
        helper.setText(R.id.tv_out_diamond, "支出钻石" + entity.getUsed_total());
        RecyclerView recyclerView = helper.getView(R.id.rv_lv1);
        // A new layout manager and a new inner adapter are set on every bind. A recycled row would
        // otherwise keep showing the previous entity's entries.
        recyclerView.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
        recyclerView.setAdapter(new DiamondRecodeLv2Adapter(entity.getmDiamondList()));
    }
}
