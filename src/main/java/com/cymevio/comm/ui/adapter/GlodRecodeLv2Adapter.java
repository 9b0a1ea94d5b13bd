/*
 * Binds single gold-coin records into rows with the consume detail, a signed and colored coin
 * amount, the time and the remaining balance. Tapping a row opens GoldTypeActivity with the record
 * passed as the "GetGold" extra.
 */
package com.cymevio.comm.ui.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymevio.comm.R;
import com.cymevio.comm.model.entity.GetGold;
import com.cymevio.comm.ui.act.GoldTypeActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GlodRecodeLv2Adapter extends BaseQuickAdapter<GetGold, BaseViewHolder> {

    public GlodRecodeLv2Adapter(@Nullable List<GetGold> data) {
        super(R.layout.adapter_gold_recode_lv2, data);
    }

    @Override
    public void convert(@NonNull @NotNull final BaseViewHolder baseViewHolder, final GetGold getGold) {
        baseViewHolder.setText(R.id.tv_user, getGold.getConsume_detail());

        // The shown amount adds the gift coins to the coin count only when the coin count is
        // nonzero: coin 50 with gift 10 shows 60, but coin 0 with gift 10 shows 0.
        int coin_count = 0;
        if (getGold.getCoin_count() != 0) {
            coin_count = getGold.getCoin_count() + getGold.getGift_coin_count();
        }
        // Type 1 prefixes a plus and uses one color, type 2 a minus and another; any other type
        // sets neither the text nor the color.
        switch (getGold.getType()) {
            case 1:
                baseViewHolder.setText(R.id.tv_coin, "+" + coin_count);
                baseViewHolder.setTextColor(R.id.tv_coin, Color.parseColor("#9F74EE"));
                break;
            case 2:
                baseViewHolder.setText(R.id.tv_coin, "-" + coin_count);
                baseViewHolder.setTextColor(R.id.tv_coin, Color.parseColor("#333333"));
                break;
        }
        baseViewHolder.setText(R.id.tv_time, getGold.getCreate_time());

        baseViewHolder.setText(R.id.tv_account_coin, "剩余金币 " + getGold.getAfter_count());
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                baseViewHolder.itemView.getContext().startActivity(new Intent(baseViewHolder.itemView.getContext(), GoldTypeActivity.class).putExtra("GetGold",getGold));
            }
        });
    }

}
