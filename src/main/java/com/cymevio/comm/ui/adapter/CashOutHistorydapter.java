/*
 * Binds cash-out history records to rows that show the creation time, bank card account, transfer
 * number, amount and a status icon. onCreateViewHolder inflates cash_out_history_item, and the
 * ViewHolder looks up its views once. onBindViewHolder fills those views from the record at the
 * given position.
 */
package com.cymevio.comm.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cymevio.comm.R;
import com.cymevio.comm.model.entity.CashOutHistory;

import java.util.List;

public class CashOutHistorydapter extends RecyclerView.Adapter<CashOutHistorydapter.ViewHolder> {
    public Context context;
    private List<CashOutHistory> cashOutHistories;
    public CashOutHistorydapter(List<CashOutHistory> cashOutHistories, Context context) {
        this.cashOutHistories = cashOutHistories;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return cashOutHistories.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CashOutHistory cashOutHistory = cashOutHistories.get(position);
        holder.createTime.setText(cashOutHistory.getCreate_time());
        holder.bankAccount.setText("收款银行卡账号:"+cashOutHistory.getBankcard_account());
        // The transfer number line is set only when trade_no is non-empty; otherwise this bind
        // does not touch orderNum.
        if (!TextUtils.isEmpty(cashOutHistory.getTrade_no())) {
            holder.orderNum.setText("转账单号:" + cashOutHistory.getTrade_no());
        }
        holder.applyMoney.setText("¥ "+cashOutHistory.getCash());
        // A switch on a String matches by equals. Statuses "0", "1", "2" and "3" each pick one
        // icon, and any other value leaves stateIcon as it was.
        switch (cashOutHistory.getStatus()){
            case "0":
                Glide.with(context).load(R.mipmap.dengdaichuli).into(holder.stateIcon);
                break;
            case "1":
                Glide.with(context).load(R.mipmap.yiwancheng).into(holder.stateIcon);
                break;
            case "3":
                Glide.with(context).load(R.mipmap.yichang).into(holder.stateIcon);
                break;
            case "2":
                Glide.with(context).load(R.mipmap.yibohui).into(holder.stateIcon);
                break;
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the parent for layout parameters but not attached, because
        // RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cash_out_history_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView createTime;
        public TextView applyNum;
        public TextView applyMoney;
        public TextView bankAccount;
        public TextView orderNum;
        public ImageView stateIcon;



        public ViewHolder(View view) {
            super(view);
            createTime = view.findViewById(R.id.tv_time);
            applyNum = view.findViewById(R.id.tv_apply_num);
            applyMoney = view.findViewById(R.id.tv_apply_money);
            bankAccount = view.findViewById(R.id.tv_bank_account);
            orderNum = view.findViewById(R.id.tv_order_num);
            stateIcon = view.findViewById(R.id.iv_state);
        }
    }

}
