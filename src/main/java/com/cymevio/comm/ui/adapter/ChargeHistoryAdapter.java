/*
 * Binds each ChargeHistory into an adapter_charge_history row through BaseQuickAdapter's convert,
 * adding fixed labels and units around the entity's values.
 */
package com.cymevio.comm.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymevio.comm.R;
import com.cymevio.comm.model.entity.ChargeHistory;

import java.util.List;

/**
 * Recharge log rows: order number, paid amount, gold received and time.
 */
public class ChargeHistoryAdapter extends BaseQuickAdapter<ChargeHistory, BaseViewHolder> {

    public ChargeHistoryAdapter(@Nullable List<ChargeHistory> data) {
        super(R.layout.adapter_charge_history, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ChargeHistory item) {
        helper.setText(R.id.tv_order_num, "订单号:" + item.getOrder_no());
        // An amount of "30" reads "¥30" and gold of "300" reads "300金币"; the values are joined as
        // returned, with no number formatting.
        helper.setText(R.id.tv_money, "¥" + item.getAmount());
        helper.setText(R.id.tv_gold, item.getGold() + "金币");
        helper.setText(R.id.tv_time, item.getCreate_time());
    }
}
