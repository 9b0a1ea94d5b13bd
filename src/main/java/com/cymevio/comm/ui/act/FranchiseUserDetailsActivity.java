/*
 * Shows one diamond record from the launching intent: detail, time, balance after the change, and
 * a signed amount. For incoming records it also reveals the source rows. The record must arrive as
 * a Serializable extra named "Diamond"; the type field decides the sign and which rows are
 * visible.
 */
package com.cymevio.comm.ui.act;

import android.view.View;
import android.widget.TextView;

import com.cymevio.comm.R;
import com.cymevio.comm.base.OthrBase2Activity;
import com.cymevio.comm.model.entity.Diamond;

public class FranchiseUserDetailsActivity extends OthrBase2Activity {

    public TextView detailText;
    public TextView diamondText;
    public TextView typeText;
    public TextView timeText;
    public TextView diamondCountText;
    public TextView comeFromNameText;
    public TextView comeFromTypeText;
    public TextView comeFromDiamondText;

    /**
     * These label views never get text here; only their visibility changes with the record type.
     */
    public TextView comeFromNameInfoText;
    public TextView comeFromTypeInfoText;
    public TextView comeFromDiamondInfoText;

    @Override
    public void initData() {
        setTitle("详情");
        detailText = (TextView) findViewById(R.id.tv_detail);
        diamondText = (TextView) findViewById(R.id.tv_diamond);
        typeText = (TextView) findViewById(R.id.tv_type);
        timeText = (TextView) findViewById(R.id.tv_time);
        diamondCountText = (TextView) findViewById(R.id.tv_diamond_count);
        comeFromNameText = (TextView) findViewById(R.id.tv_come_from_name);
        comeFromTypeText = (TextView) findViewById(R.id.tv_come_from_type);
        comeFromDiamondText = (TextView) findViewById(R.id.tv_come_from_diamond);
        comeFromNameInfoText = (TextView) findViewById(R.id.tv_come_from_name_info);
        comeFromTypeInfoText = (TextView) findViewById(R.id.tv_come_from_type_info);
        comeFromDiamondInfoText = (TextView) findViewById(R.id.tv_come_from_diamond_info);
        // Having any extras is taken to mean the "Diamond" extra is present; if other extras come
        // without it, diamond is null and the next calls throw.
        if (getIntent().getExtras() != null) {
            Diamond diamond = (Diamond) getIntent().getSerializableExtra("Diamond");
            detailText.setText(diamond.getConsume_detail());
            timeText.setText(diamond.getCreate_time());
            // Concatenating with an empty string passes a CharSequence, so a numeric count is not
            // treated as a string resource id by setText.
            diamondCountText.setText("" + diamond.getAfter_count());
            // Type 1 is income: a count of 50 shows "+50" and reveals the six source views. Type 2
            // is expense: "-50", with those views gone. Any other type leaves the type and amount
            // text and the source rows as the layout defines them.
            switch (diamond.getType()) {
                case 1:
                    typeText.setText("收入");
                    diamondText.setText("+" + diamond.getDiamond_count());
                    comeFromNameText.setVisibility(View.VISIBLE);
                    comeFromNameInfoText.setVisibility(View.VISIBLE);
                    comeFromTypeText.setVisibility(View.VISIBLE);
                    comeFromTypeInfoText.setVisibility(View.VISIBLE);
                    comeFromDiamondText.setVisibility(View.VISIBLE);
                    comeFromDiamondInfoText.setVisibility(View.VISIBLE);
                    // The source amount repeats the record's own count without a sign, and the
                    // source type repeats the consume detail already shown above.
                    comeFromDiamondText.setText(diamond.getDiamond_count() + "");
                    // Income records must carry a user, since getUser() is dereferenced here
                    // without a check.
                    comeFromNameText.setText(diamond.getUser().getNick_name());
                    comeFromTypeText.setText(diamond.getConsume_detail());
                    break;
                case 2:
                    typeText.setText("支出");
                    diamondText.setText("-" + diamond.getDiamond_count());
                    comeFromNameText.setVisibility(View.GONE);
                    comeFromNameInfoText.setVisibility(View.GONE);
                    comeFromTypeText.setVisibility(View.GONE);
                    comeFromTypeInfoText.setVisibility(View.GONE);
                    comeFromDiamondText.setVisibility(View.GONE);
                    comeFromDiamondInfoText.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.acitvity_franchise_user_details;
    }
}
