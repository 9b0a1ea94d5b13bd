/*
 * Binds one invited user per row, showing the nick name, the registration time and the last online
 * time after fixed Chinese labels. UserUnderlingLv1Adapter uses it as the nested list inside each
 * monthly row.
 */
package com.cymevio.comm.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymevio.comm.R;
import com.cymevio.comm.model.entity.ChannelInviteList;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class UserUnderlingLv2Adapter extends BaseQuickAdapter<ChannelInviteList, BaseViewHolder> {

    public UserUnderlingLv2Adapter(@Nullable List<ChannelInviteList> data) {
        super(R.layout.adapter_undering_list_user_lv2, data);
    }

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder helper, ChannelInviteList item) {
        helper.setText(R.id.tv_user, item.getNick_name());
        // The raw time strings are shown as given, with no formatting, after their labels.
        helper.setText(R.id.tv_reg_time, "注册于 " + item.getRegist_time());
        helper.setText(R.id.tv_last_login_time, "最后登录 " + item.getLast_online());
    }
}
