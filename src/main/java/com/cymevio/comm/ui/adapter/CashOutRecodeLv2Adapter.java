/*
 * Renders one cash-out entry per row with diamonds, a status badge, the bank name with card tail,
 * amount and time. Tapping a row opens CashOutHistoryWithDrawalDetails with the entry.
 */
package com.cymevio.comm.ui.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymevio.comm.R;
import com.cymevio.comm.model.entity.CashOutHistoryBean;
import com.cymevio.comm.ui.act.CashOutHistoryWithDrawalDetails;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CashOutRecodeLv2Adapter extends BaseQuickAdapter<CashOutHistoryBean, BaseViewHolder> {
    public CashOutRecodeLv2Adapter(@Nullable @org.jetbrains.annotations.Nullable List<CashOutHistoryBean> data) {
        super(R.layout.adapter_cash_out_recode_lv2, data);

    }

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder helper, CashOutHistoryBean item) {
        //钻石
        if (!TextUtils.isEmpty(item.getDiamond())){
            helper.setText(R.id.tv_diamond,item.getDiamond());
        }
        //提现状态
        switch (item.getStatus()){
            case 0:
                helper.getView(R.id.iv_status).setBackground(helper.itemView.getContext().getResources().getDrawable(R.mipmap.cash_out_process_ic));
                helper.setText(R.id.tv_status,"处理中").setTextColor(R.id.tv_status, Color.parseColor("#5081FF"));
                break;
            // The default sits between the cases but still catches every status other than 0 and
            // 1. Case order does not affect matching, and each branch ends with break.
            default:
                helper.getView(R.id.iv_status).setBackground(helper.itemView.getContext().getResources().getDrawable(R.mipmap.cash_out_failure_ic));
                helper.setText(R.id.tv_status,"提现失败").setTextColor(R.id.tv_status, Color.parseColor("#FF6871"));
                break;
            case 1:
                helper.getView(R.id.iv_status).setBackground(helper.itemView.getContext().getResources().getDrawable(R.mipmap.cash_out_success_ic));
                helper.setText(R.id.tv_status,"提现成功").setTextColor(R.id.tv_status,Color.parseColor("#53C83D"));
                break;
        }
        //提现银行：尾号
        String userStr=item.getBanklist().getBank_name()+"("+item.getBankcard_account().substring(item.getBankcard_account().length()-4)+")";
        helper.setText(R.id.tv_user,"提现金额-到"+userStr);
        //现金
        helper.setText(R.id.tv_cash,"￥"+item.getCash());
        //时间
        helper.setText(R.id.tv_time,item.getCreate_time());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The whole entry is passed as an extra, which the putExtra overloads accept only
                // for a Serializable or Parcelable CashOutHistoryBean.
                if (item!=null){
                    Intent intent=new Intent(helper.itemView.getContext(), CashOutHistoryWithDrawalDetails.class);
                    intent.putExtra("CashOutHistoryBean",item);
                    helper.itemView.getContext().startActivity(intent);
                }
            }
        });
    }
}
