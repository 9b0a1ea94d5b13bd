/*
 * Shows the withdrawable amount and the bank card details, and lets a user whose is_anchor is not
 * "0" start a withdrawal. initData builds the three OkGo string callbacks before running initView,
 * because initView may pass accountCallback to HttpUtils.getAccount. accountCallback copies the
 * bank fields from the response into this activity's fields, its text views and the shared
 * MyUserInstance user info, which the manage button later reads. onResume repeats the eligibility
 * check and the account request, so the screen picks up changes made in the activities it opens.
 */
package com.cymevio.comm.ui.act;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cymevio.comm.R;
import com.cymevio.comm.base.OthrBase2Activity;
import com.cymevio.comm.model.entity.Bank;
import com.cymevio.comm.util.HttpUtils;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.ToastUtils;

import java.math.BigDecimal;

public class InviteWithDrawActivity extends OthrBase2Activity implements View.OnClickListener {


    /**
     * 可提取
     */
    public TextView canGetView;
    public TextView goButton;
    public ImageView manageIcon;
    public RelativeLayout notAllowLayout;
    public LinearLayout allowLayout;
    /**
     * Built in initStringCallBack. Each one hides the loading indicator on both error and success
     * before reading the response.
     */
    public StringCallback profitCallback ,withdrawCallback,accountCallback;
    public TextView bankNumView,bankNameView,bankOpeningView;
    public String coin = "";


    public TextView moneyInput;
    public TextView withdrawButton;
    public TextView historyButton;


    public String bankCardName = "";//用户名
    public String bankCardNum = "";//绑定的卡号
    public String openingBankName = "";//开户银行名
    /**
     * Set only when one response contains both bankcard_account and banklist. Otherwise it keeps
     * its previous value, starting from "".
     */
    public String bankId = "";
    /**
     * @param a1 第一个数字
     * @param a2 第二个数字
     * @return 返回false ：a1 >= a2 （a1）大于等于 （a2）
     * 返回true ：a1 < a2
     */
    private boolean CashCompare(String a1, String a2) {
        // An empty a1 is treated as "0", and the next line also sets a1 to "0" whenever a2 is
        // empty. A non-numeric string reaching either BigDecimal constructor throws
        // NumberFormatException, which this method does not catch.
        a1 = TextUtils.isEmpty(a1) ?  "0": a1;
        a1 = !TextUtils.isEmpty(a2) ? a1: "0";
        BigDecimal b1 = new BigDecimal(a1);
        BigDecimal b2 = new BigDecimal(a2);
        // BigDecimal.compareTo ignores scale and returns -1, 0 or 1. For example, "50" against
        // "100" gives -1 and so true, while "100.00" against "100" gives 0 and so false.
        if (b1.compareTo(b2) == -1) {
            return true;
        } else {
            return false;
        }
    }
    private void initStringCallBack(){
        // On success, replaces the text in canGetView, first set from coin in initView, with the
        // profit field of the response data.
        profitCallback = new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoading();
            }

            @Override
            public void onSuccess(Response<String> response) {
                hideLoading();
                JSONObject jsonObject = HttpUtils.getInstance().check(response);
                if (HttpUtils.getInstance().swtichStatus(jsonObject)){
                    canGetView.setText(jsonObject.getJSONObject("data").getString("profit"));
                }
            }
        };
        withdrawCallback = new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoading();
            }

            @Override
            public void onSuccess(Response<String> response) {
                hideLoading();
                JSONObject jsonObject = HttpUtils.getInstance().check(response);
                if (HttpUtils.getInstance().swtichStatus(jsonObject)){
                    ToastUtils.showT("申请提现成功，工作人员将在24小时内处理您的提现申请");
                }
            }
        };
        accountCallback = new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoading();
            }

            @Override
            public void onSuccess(Response<String> response) {
                hideLoading();
                // Unlike the other two callbacks, this one parses the body directly with fastjson.
                // It returns before the status check when the body or its data object is null.
                JSONObject jsonObject = JSON.parseObject(response.body());
                if (jsonObject == null)
                    return;
                if (jsonObject.getJSONObject("data") == null)
                    return;
                if (HttpUtils.getInstance().swtichStatus(jsonObject)){
                    if (jsonObject.getJSONObject("data") != null){
                        // Each field is applied only when present. For example, a response without
                        // banklist updates the card number and holder name but leaves the
                        // opening-bank view and bankId unchanged.
                        if (jsonObject.getJSONObject("data").getString("bankcard_account") != null){
                            bankNumView.setText(jsonObject.getJSONObject("data").getString("bankcard_account"));
                            bankCardNum = jsonObject.getJSONObject("data").getString("bankcard_account");
                            MyUserInstance.getInstance().getUserinfo().setBankcard_account(bankCardNum);
                        }
                        if (jsonObject.getJSONObject("data").getString("bankcard_name") != null){
                            bankNameView.setText(jsonObject.getJSONObject("data").getString("bankcard_name"));
                            bankCardName = jsonObject.getJSONObject("data").getString("bankcard_name");
                            MyUserInstance.getInstance().getUserinfo().setBankcard_name(bankCardName);
                        }
                        if (jsonObject.getJSONObject("data").getJSONObject("banklist") != null){
                            Bank bank = JSON.toJavaObject(jsonObject.getJSONObject("data").getJSONObject("banklist"),Bank.class);
                            openingBankName = bank.getBank_name();
                            bankOpeningView.setText(bank.getBank_name());
                            MyUserInstance.getInstance().getUserinfo().setBank(bank);
                        }
                        // Runs after the single-field blocks and repeats their card and bank
                        // assignments. It is the only place that sets bankId, so bankId needs both
                        // values in the same response.
                        if (jsonObject.getJSONObject("data").getString("bankcard_account") != null &&
                                jsonObject.getJSONObject("data").getJSONObject("banklist") != null){
                            bankCardNum = jsonObject.getJSONObject("data").getString("bankcard_account");
                            MyUserInstance.getInstance().getUserinfo().setBankcard_account(bankCardNum);
                            Bank bank = JSON.toJavaObject(jsonObject.getJSONObject("data").getJSONObject("banklist"),Bank.class);
                            openingBankName = bank.getBank_name();
                            bankId = String.valueOf(bank.getId());
                            MyUserInstance.getInstance().getUserinfo().setBank(bank);
                        }

                    }
                }
            }
        };
    }

    private void initView(){
        setTitle("提现");
        // coin is null when the Intent has no coin extra. Its value is shown in canGetView at the
        // end of this method.
        coin = getIntent().getStringExtra("coin");
        canGetView = findViewById(R.id.tv_can_get);
        goButton = findViewById(R.id.tv_go);
        moneyInput = findViewById(R.id.et_money);
        withdrawButton = (TextView)findViewById(R.id.tv_get);
        manageIcon = findViewById(R.id.iv_manage);
        notAllowLayout = findViewById(R.id.rl_not_allow);
        allowLayout = findViewById(R.id.rl_allow);
        bankNumView = findViewById(R.id.tv_bank_num);
        bankNameView = findViewById(R.id.tv_bank_true_name);
        bankOpeningView = findViewById(R.id.tv_bank_opening_name);
        historyButton = (TextView)findViewById(R.id.tv_get_history);
        goButton.setOnClickListener(this);
        withdrawButton.setOnClickListener(this);
        manageIcon.setOnClickListener(this);
        notAllowLayout.setOnClickListener(this);
        historyButton. setOnClickListener(this);
        // getIs_anchor must not be null here. A value of "0" shows only the not-allowed layout;
        // any other value shows the withdraw area and manage icon and starts the account request.
        if (MyUserInstance.getInstance().getUserinfo().getIs_anchor().equals("0")){
            //没有资格
            notAllowLayout.setVisibility(View.VISIBLE);
            allowLayout.setVisibility(View.GONE);
            manageIcon.setVisibility(View.GONE);
        }else {
            //有资格
            notAllowLayout.setVisibility(View.GONE);
            manageIcon.setVisibility(View.VISIBLE);
            allowLayout.setVisibility(View.VISIBLE);
            showLoading();
            HttpUtils.getInstance().getAccount(accountCallback);
        }
        // Set after the branch, so the amount from the Intent is visible while the account request
        // is still pending.
        canGetView.setText(coin);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_history;
    }

    @Override
    public void initData() {
        initStringCallBack();
        initView();

    }

    @Override
    public void onClick(View v) {
        // isFastClick drops a tap that follows the previous one too quickly, so a double tap does
        // not open a screen twice.
        if (isFastClick())
            return;
        switch (v.getId()){
            case R.id.tv_go:
                Intent intent = new Intent(this, ApplyAnchorActivity.class);
                intent.putExtra("TYPE",2);
                startActivity(intent);
                break;
            case R.id.tv_get_history:
                Intent intent1 = new Intent(this, CashOutHistoryActivity.class);
                intent1.putExtra("Type","2");
                startActivity(intent1);
                break;
            case R.id.iv_manage:
                Intent intent2 = new Intent(this, WalletManagerActivity1.class);
                intent2.putExtra("title","1");
                // The holder name and bank come from the shared user info that accountCallback
                // updates, while the card number comes from this activity's bankCardNum field.
                intent2.putExtra("bank_user_name",MyUserInstance.getInstance().getUserinfo().getBankcard_name());
                intent2.putExtra("bank_num",bankCardNum);
                intent2.putExtra("bank_name",MyUserInstance.getInstance().getUserinfo().getBank().getBank_name());
                intent2.putExtra("bank_id",""+MyUserInstance.getInstance().getUserinfo().getBank().getId());
                startActivity(intent2);
                break;
            case R.id.tv_get:
                // The checks run in this order: empty amount, bank number view still showing the
                // 尚未设置 text, then an amount below 100. For example, 80 passes the first two checks
                // and stops at the third, while 100 passes all three.
                if (moneyInput.getText().toString().equals("")){
                    ToastUtils.showT("请输入需要提现的金额");
                    return;
                }
                if (bankNumView.getText().toString().equals("尚未设置")){
                    ToastUtils.showT("请实名认证后在提现");
                    return;
                }
                if (CashCompare(moneyInput.getText().toString(),"100")){
                    ToastUtils.showT("最低提现金额100");
                    return;
                }
                showLoading();
                break;
            default:
                break;

        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the screen returns to the foreground, for example after
        // ApplyAnchorActivity or WalletManagerActivity1 closes. It refreshes eligibility and
        // requests the account again, so new bank details replace the old ones.
        if (MyUserInstance.getInstance().getUserinfo().getIs_anchor().equals("0")){
            //没有资格
            notAllowLayout.setVisibility(View.VISIBLE);
            allowLayout.setVisibility(View.GONE);
            manageIcon.setVisibility(View.GONE);
        }else {
            //有资格
            notAllowLayout.setVisibility(View.GONE);
            manageIcon.setVisibility(View.VISIBLE);
            allowLayout.setVisibility(View.VISIBLE);
            showLoading();
            HttpUtils.getInstance().getAccount(accountCallback);
        }
    }
}
