/*
 * Binds browsing-history groups, one per day, each showing its day label above a nested vertical
 * RecyclerView of that day's short videos. Every bind creates a new layout manager and a new
 * HistoryShortVideoItemLv2Adapter for the inner list.
 */
package com.cymevio.comm.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymevio.comm.R;
import com.cymevio.comm.model.entity.HistoryShortVideoEnitiy;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HistoryShortVideoItemLv1Adapter extends BaseQuickAdapter<HistoryShortVideoEnitiy, BaseViewHolder> {

    /**
     * Replaced on every convert call, so it refers only to the inner adapter of the last row
     * bound.
     */
    public HistoryShortVideoItemLv2Adapter lv2Adapter;

    public HistoryShortVideoItemLv1Adapter(@Nullable List<HistoryShortVideoEnitiy> data) {
        super(R.layout.history_item, data);
    }

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder baseViewHolder, HistoryShortVideoEnitiy enitiy) {
        baseViewHolder.setText(R.id.tv_day, enitiy.getDay());
        RecyclerView recyclerView = baseViewHolder.getView(R.id.rv_v1);
        recyclerView.setLayoutManager(new LinearLayoutManager(baseViewHolder.itemView.getContext()));
        lv2Adapter = new HistoryShortVideoItemLv2Adapter(enitiy.getmShortVideoList());
        recyclerView.setAdapter(lv2Adapter);
    }

}
