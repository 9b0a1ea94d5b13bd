/*
 * Shows bank entries with an icon and a name, hides the divider on the first row, and forwards row
 * taps to the OnItemClick listener set through setOnItemClick, if one is set.
 */
package com.cymevio.comm.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymevio.comm.R;
import com.cymevio.comm.model.entity.Bank;
import com.cymevio.comm.util.UrlUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class BankAdapter extends BaseQuickAdapter<Bank, BaseViewHolder> {
    private OnItemClick onItemClick;

    public BankAdapter(@Nullable List<Bank> data) {
        super(R.layout.adapter_bank, data);
    }

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder helper, Bank item) {
        // Position 0 hides rl_line and every other position shows it, so the separator only
        // appears between entries.
        if (helper.getAdapterPosition()==0){
            helper.getView(R.id.rl_line).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.rl_line).setVisibility(View.VISIBLE);
        }

        Glide.with(helper.itemView)
                .applyDefaultRequestOptions(new RequestOptions().centerCrop().placeholder(R.mipmap.zhanwei))
                .load(UrlUtils.changeUrl(item.getIcon_path()))
                .into((ImageView) helper.getView(R.id.iv_bank_icon));
        helper.setText(R.id.tv_bank_name,item.getBank_name());
        // The position is read with getLayoutPosition at tap time rather than captured at bind, so
        // it reflects the row's current place. Nothing happens while no listener is set.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick!=null){
                    onItemClick.onItemclickListener(helper.getLayoutPosition(),item);
                }
            }
        });
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onItemclickListener(int pos ,Bank bank);
    }
}
