/*
 * Shows the details of one withdrawal record, handed over as a serialized CashOutHistoryBean in
 * the launching intent. initData looks up every view and fills the summary texts: diamonds,
 * amount, bank and card suffix, times and order number. It then uses the record's status to color
 * a three-step progress track, made of the apply, process and success icons, labels and times plus
 * the two connector layouts between them. Steps that are reached get the blue drawable and the
 * #5081FF label color, while unreached steps keep whatever the layout defines. Nothing is loaded
 * from elsewhere, so the screen reflects only the bean it was started with.
 */
package com.cymevio.comm.ui.act;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cymevio.comm.R;
import com.cymevio.comm.base.OthrBase2Activity;
import com.cymevio.comm.model.entity.CashOutHistoryBean;

public class CashOutHistoryWithDrawalDetails  extends OthrBase2Activity {


    /**
     * These views are looked up in initData rather than bound by annotation, and each must exist
     * in the layout from getLayoutId or the setText calls below fail.
     */
    public TextView diamondInfo;

    public TextView titleInfo;
    public TextView cashInfo;
    public ImageView applyIcon;
    public TextView applyLabel;
    public TextView applyTime;
    public TextView processLabel;
    public TextView processTime;
    public TextView successLabel;
    public TextView successTime;
    public TextView diamondNum;
    public TextView cashNum;
    public TextView createTime;
    public TextView finishTime;
    public TextView bankInfo;
    public TextView orderInfo;
    public TextView statusDetail;
    public ImageView processIcon;
    public ImageView successIcon;

    /**
     * Connector bars of the track: step1Layout turns blue when the process step is reached, and
     * step2Layout when the success step is reached.
     */
    public RelativeLayout step1Layout;
    public RelativeLayout step2Layout;

    @Override
    public void initData() {
        setTitle("详情");
        diamondInfo = findViewById(R.id.tv_diamond_info);
        titleInfo = findViewById(R.id.tv_title_info);
        cashInfo = findViewById(R.id.tv_cash_info);
        applyLabel = findViewById(R.id.tv_fqtk);
        processLabel = findViewById(R.id.tv_ddtk);
        successLabel = findViewById(R.id.tv_dzcg);
        applyIcon = findViewById(R.id.iv_fqtk);
        processIcon = findViewById(R.id.iv_ddtk);
        successIcon = findViewById(R.id.iv_dzcg);
        step1Layout = findViewById(R.id.rl_step1);
        step2Layout = findViewById(R.id.rl_step2);
        applyTime = findViewById(R.id.tv_fqtk_time);
        processTime = findViewById(R.id.tv_ddtk_time);
        successTime = findViewById(R.id.tv_dzcg_time);
        diamondNum = findViewById(R.id.tv_diamond_num);
        cashNum = findViewById(R.id.tv_cash_num);
        createTime = findViewById(R.id.tv_create_time);
        finishTime = findViewById(R.id.tv_finish_time);
        bankInfo = findViewById(R.id.tv_bank_info);
        orderInfo = findViewById(R.id.tv_order_info);
        statusDetail  = findViewById(R.id.tv_status_detail);

        // Without extras the views keep their layout defaults; with extras the bean is expected
        // under the key CashOutHistoryBean.
        if(getIntent().getExtras() != null){
            CashOutHistoryBean cashOutHistoryBean = (CashOutHistoryBean) getIntent().getSerializableExtra("CashOutHistoryBean");
            diamondInfo.setText("提现" +cashOutHistoryBean.getDiamond()+ "钻石");
            // The card suffix is the account's last four characters, so account 6222001234 gives
            // the bank name followed by (1234).
            titleInfo.setText("提现金额-到" + cashOutHistoryBean.getBanklist().getBank_name() +"("+ cashOutHistoryBean.getBankcard_account().substring(cashOutHistoryBean.getBankcard_account().length()-4)  + ")");
            cashInfo.setText("￥" + cashOutHistoryBean.getCash());
            diamondNum.setText(cashOutHistoryBean.getDiamond());
            cashNum.setText("￥" + cashOutHistoryBean.getCash());
            createTime.setText(cashOutHistoryBean.getCreate_time());
            // Shows the same bank and suffix as the title, followed directly by the card holder
            // name with no separator.
            bankInfo.setText(cashOutHistoryBean.getBanklist().getBank_name() + "(" + cashOutHistoryBean.getBankcard_account().substring(cashOutHistoryBean.getBankcard_account().length()-4)  + ")"+ cashOutHistoryBean.getBankcard_name());
            orderInfo.setText(cashOutHistoryBean.getOrder_no());

            // Status 0 leaves finishTime as --, while status 1 and every other value fill it with
            // the operate time. The cases differ in how far the track is colored and which
            // drawable the success step gets.
            switch (cashOutHistoryBean.getStatus()) {
                case 0:
                    // Within status 0, mfb_status 1 colors the apply and process steps and the
                    // first connector; any other mfb_status colors only the apply step.
                    if(cashOutHistoryBean.getMfb_status() == 1){
                        applyIcon.setBackground(context.getResources().getDrawable(R.mipmap.cash_out_blue_detail_ic));
                        applyLabel.setTextColor(Color.parseColor("#5081FF"));
                        applyTime.setText(cashOutHistoryBean.getCreate_time());
                        step1Layout.setBackgroundColor(Color.parseColor("#5081FF"));
                        processIcon.setBackground(context.getResources().getDrawable(R.mipmap.cash_out_blue_detail_ic));
                        processLabel.setTextColor(Color.parseColor("#5081FF"));
                        processTime.setText(cashOutHistoryBean.getOperate_time());
                        finishTime.setText("--");
                        // TextUtils.isEmpty treats null and empty the same, so either one shows
                        // --.
                        statusDetail.setText(!TextUtils.isEmpty(cashOutHistoryBean.getStatus_detail()) ? cashOutHistoryBean.getStatus_detail() : "--");
                    }else{
                        applyIcon.setBackground(context.getResources().getDrawable(R.mipmap.cash_out_blue_detail_ic));
                        applyLabel.setTextColor(Color.parseColor("#5081FF"));
                        applyTime.setText(cashOutHistoryBean.getCreate_time());
                        finishTime.setText("--");
                        statusDetail.setText(!TextUtils.isEmpty(cashOutHistoryBean.getStatus_detail()) ? cashOutHistoryBean.getStatus_detail() : "--");
                    }
                    break;
                case 1:

                    // Status 1 colors all three steps and both connectors, and the success time
                    // and finish time both show the operate time.
                    applyIcon.setBackground(context.getResources().getDrawable(R.mipmap.cash_out_blue_detail_ic));
                    applyLabel.setTextColor(Color.parseColor("#5081FF"));
                    applyTime.setText(cashOutHistoryBean.getCreate_time());
                    step1Layout.setBackgroundColor(Color.parseColor("#5081FF"));
                    processIcon.setBackground(context.getResources().getDrawable(R.mipmap.cash_out_blue_detail_ic));
                    processLabel.setTextColor(Color.parseColor("#5081FF"));
                    processTime.setText(cashOutHistoryBean.getOperate_time());
                    step2Layout.setBackgroundColor(Color.parseColor("#5081FF"));
                    successIcon.setBackground(context.getResources().getDrawable(R.mipmap.cash_out_blue_detail_ic));
                    successLabel.setTextColor(Color.parseColor("#5081FF"));
                    successTime.setText(cashOutHistoryBean.getOperate_time());
                    finishTime.setText(cashOutHistoryBean.getOperate_time());
                    statusDetail.setText(!TextUtils.isEmpty(cashOutHistoryBean.getStatus_detail()) ? cashOutHistoryBean.getStatus_detail() : "--");
                    break;
                default:
                    // Any status other than 0 or 1, such as 2 or -1, colors the track like status
                    // 1, but the success step gets the cash_out_red_detail_ic drawable while its
                    // label stays blue.
                    applyIcon.setBackground(context.getResources().getDrawable(R.mipmap.cash_out_blue_detail_ic));
                    applyLabel.setTextColor(Color.parseColor("#5081FF"));
                    applyTime.setText(cashOutHistoryBean.getCreate_time());
                    step1Layout.setBackgroundColor(Color.parseColor("#5081FF"));
                    processIcon.setBackground(context.getResources().getDrawable(R.mipmap.cash_out_blue_detail_ic));
                    processLabel.setTextColor(Color.parseColor("#5081FF"));
                    processTime.setText(cashOutHistoryBean.getOperate_time());
                    step2Layout.setBackgroundColor(Color.parseColor("#5081FF"));
                    successIcon.setBackground(context.getResources().getDrawable(R.mipmap.cash_out_red_detail_ic));
                    successLabel.setTextColor(Color.parseColor("#5081FF"));
                    successTime.setText(cashOutHistoryBean.getOperate_time());
                    finishTime.setText(cashOutHistoryBean.getOperate_time());
                    statusDetail.setText(!TextUtils.isEmpty(cashOutHistoryBean.getStatus_detail()) ? cashOutHistoryBean.getStatus_detail() : "--");
                    break;
            }
        }


    }

    @Override
    public int getLayoutId() {
        // Layout resource for this screen; every id read in initData must be defined in it.
        return R.layout.acitvity_cash_out_history_withdraw_details;
    }
}
