/*
 * Binds the video history as day groups: each row shows its day and fills a nested vertical list
 * with that day's videos through HistoryVideoItemLv2Adapter.
 */
package com.cymevio.comm.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymevio.comm.R;
import com.cymevio.comm.model.entity.HistoryVideoEnitiy;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HistoryVideoItemLv1Adapter extends BaseQuickAdapter<HistoryVideoEnitiy, BaseViewHolder> {

    /**
     * Replaced on every bind, so it holds the nested adapter of whichever row was bound last, not
     * of any chosen row.
     */
    public HistoryVideoItemLv2Adapter lv2Adapter;

    public HistoryVideoItemLv1Adapter(@Nullable @org.jetbrains.annotations.Nullable List<HistoryVideoEnitiy> data) {
        super(R.layout.history_item, data);
    }

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder holder, HistoryVideoEnitiy enitiy) {
        holder.setText(R.id.tv_day, enitiy.getDay());
        RecyclerView list2 = holder.getView(R.id.rv_v1);
        list2.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
        // A fresh nested adapter per bind keeps a recycled row from showing the previous day's
        // videos.
        lv2Adapter = new HistoryVideoItemLv2Adapter(enitiy.getVideoList());
        list2.setAdapter(lv2Adapter);
    }
}
