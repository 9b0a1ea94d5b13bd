/*
 * Shows the detail of one gold record handed in as the serializable extra "GetGold". The common
 * fields (detail, time, remaining count) are always filled. Type 1 (income) fills the money,
 * gold-out and gift rows. Type 2 (expense) hides those rows. Any other type leaves the type and
 * coin views unset.
 */
package com.cymevio.comm.ui.act;

import android.view.View;
import android.widget.TextView;

import com.cymevio.comm.R;
import com.cymevio.comm.base.OthrBase2Activity;
import com.cymevio.comm.model.entity.GetGold;

public class GoldTypeActivity extends OthrBase2Activity {

    /**
     * Value views, each paired by position with a label view in the next field line. Both views of
     * a pair are shown or hidden together.
     */
    public TextView type, coin, time, detail, inMoney, outGold, handselGold, remainingGold;
    public TextView typeInfo, timeInfo, inMoneyInfo, outGoldInfo, handselGoldInfo, remainingGoldInfo;

    @Override
    public int getLayoutId() {
        return R.layout.acitvity_gold_type;
    }

    @Override
    public void initData() {
        setTitle("详情");
        
        detail = findViewById(R.id.tv_detail);
        coin = findViewById(R.id.tv_coin);
        typeInfo = findViewById(R.id.tv_type_info);
        timeInfo = findViewById(R.id.tv_time_info);
        inMoneyInfo = findViewById(R.id.tv_in_money_info);
        outGoldInfo = findViewById(R.id.tv_out_gold_info);
        handselGoldInfo = findViewById(R.id.tv_handsel_gold_info);
        remainingGoldInfo = findViewById(R.id.tv_remaining_gold_info);
        type = findViewById(R.id.tv_type);
        time = findViewById(R.id.tv_time);
        inMoney = findViewById(R.id.tv_in_money);
        outGold = findViewById(R.id.tv_out_gold);
        handselGold = findViewById(R.id.tv_handsel_gold);
        remainingGold = findViewById(R.id.tv_remaining_gold);

        // Only the presence of extras is checked before the record is read and cast.
        if (getIntent().getExtras()!=null){
            GetGold getGold = (GetGold) getIntent().getSerializableExtra("GetGold");
            detail.setText(getGold.getConsume_detail());
            time.setText(getGold.getCreate_time());
            remainingGold.setText(getGold.getAfter_count()+"");

            // The total stays 0 when coin_count is 0, even if gift coins exist. For example, coin
            // 100 and gift 20 give 120, but coin 0 and gift 20 give 0.
            int ge =0;
            if (getGold.getCoin_count()!=0 ){
                ge = getGold.getCoin_count()+getGold.getGift_coin_count();
            }

            // Types other than 1 and 2 fall through with no branch, so the type label and the
            // signed coin text keep their layout defaults.
            switch (getGold.getType()){
                case 1:
                    type.setText("收入");
                    coin.setText("+"+getGold.getCoin_count());
                    // The coin count is an int here, so the division truncates: 105 coins show as
                    // "¥10" and 9 coins as "¥0".
                    inMoney.setText("¥"+getGold.getCoin_count()/10);
                    // A zero gift hides the gift row. Any other value, negative included, shows it
                    // with the raw count.
                    if (getGold.getGift_coin_count() == 0) {
                        handselGoldInfo.setVisibility(View.GONE);
                        handselGold.setVisibility(View.GONE);
                    }else{
                        handselGoldInfo.setVisibility(View.VISIBLE);
                        handselGold.setVisibility(View.VISIBLE);
                        handselGold.setText(getGold.getGift_coin_count()+"");
                    }
                    outGold.setText(ge+"");
                    break;
                case 2:
                    type.setText("支出");
                    coin.setText("-"+getGold.getCoin_count());

                    // An expense has no money, gold-out or gift part, so each label and its value
                    // are hidden as a pair.
                    inMoneyInfo.setVisibility(View.GONE);
                    inMoney.setVisibility(View.GONE);
                    outGoldInfo.setVisibility(View.GONE);
                    outGold.setVisibility(View.GONE);
                    handselGoldInfo.setVisibility(View.GONE);
                    handselGold.setVisibility(View.GONE);
                    break;
            }

        }


    }
}
