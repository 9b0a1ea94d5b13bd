/*
 * Binds monthly invite totals. Each row shows its year and month with the count of registered
 * users, and hosts a nested vertical list of that month's invited users driven by
 * UserUnderlingLv2Adapter.
 */
package com.cymevio.comm.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymevio.comm.R;
import com.cymevio.comm.model.entity.ChannelInviteCountEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class UserUnderlingLv1Adapter extends BaseQuickAdapter<ChannelInviteCountEntity, BaseViewHolder> {

    public UserUnderlingLv2Adapter lv2Adapter;

    public UserUnderlingLv1Adapter(@Nullable List<ChannelInviteCountEntity> data) {
        super(R.layout.adapter_undering_list_user_lv1, data);
    }

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder helper, ChannelInviteCountEntity o) {
        helper.setText(R.id.tv_time_m, o.getYear() + "年" + o.getMonth() + "月");
        helper.setText(R.id.tv_content, "注册用户" + o.getTotal() + "人");
        // A new LinearLayoutManager and a new nested adapter are created on every bind, so
        // lv2Adapter always holds the adapter of the most recently bound row.
        RecyclerView rv_lv1 = helper.getView(R.id.rv_lv1);
        rv_lv1.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
        lv2Adapter = new UserUnderlingLv2Adapter(o.getmChannelInviteList());
        rv_lv1.setAdapter(lv2Adapter);
    }
}
