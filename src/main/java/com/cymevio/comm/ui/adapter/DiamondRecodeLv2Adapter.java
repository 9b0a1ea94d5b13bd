/*
 * Binds single diamond records into rows that show the consume detail, a signed amount, the time
 * and the balance after the record. Tapping a row opens FranchiseUserDetailsActivity with the
 * record itself attached as an intent extra.
 */
package com.cymevio.comm.ui.adapter;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymevio.comm.R;
import com.cymevio.comm.model.entity.Diamond;
import com.cymevio.comm.ui.act.FranchiseUserDetailsActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DiamondRecodeLv2Adapter extends BaseQuickAdapter<Diamond, BaseViewHolder> {

    public DiamondRecodeLv2Adapter(@Nullable List<Diamond> data) {
        super(R.layout.adapter_diamond_recode_lv2, data);
    }

    @Override
    public void convert(@NonNull @NotNull final BaseViewHolder baseViewHolder, final Diamond diamond) {
        baseViewHolder.setText(R.id.tv_user, diamond.getConsume_detail());

        // Type 1 shows the amount with a plus sign and type 2 with a minus, so a count of 30 reads
        // "+30" or "-30"; any other type leaves the amount text as the reused view had it.
        switch (diamond.getType()) {
            case 1:
                baseViewHolder.setText(R.id.tv_diamond, "+" + diamond.getDiamond_count());
                break;
            case 2:
                baseViewHolder.setText(R.id.tv_diamond, "-" + diamond.getDiamond_count());
                break;
        }
        baseViewHolder.setText(R.id.tv_time, diamond.getCreate_time());

        baseViewHolder.setText(R.id.tv_account_diamond, "账户钻石 " + diamond.getAfter_count());
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The record travels under the key "Diamond", which the receiving activity has to
                // read with the same key.
                baseViewHolder.itemView.getContext().startActivity(new Intent(baseViewHolder.itemView.getContext(), FranchiseUserDetailsActivity.class).putExtra("Diamond",diamond));
            }
        });
    }

}
