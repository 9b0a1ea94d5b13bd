/*
 * A withdrawal screen that shows the user's diamond and gold balances and the bound bank account,
 * and turns a typed whole cash amount into a diamond count using the configured exchange rate.
 * onCreate builds both network callbacks before initView runs, because initView already passes
 * accountCallback to getAccount. The text watcher caps the input at the affordable amount and
 * keeps tempCoin and incomeView equal to amount × rate. The submit click checks the input against
 * the minimum, the balance and the bank fields, then sends amount, tempCoin and bankcardId. A
 * successful withdraw re-fetches user info to refresh the balances, and onResume reloads the
 * account each time the screen returns.
 */
package com.cymevio.comm.ui.act;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cymevio.comm.R;
import com.cymevio.comm.base.OthrBase2Activity;
import com.cymevio.comm.model.entity.Bank;
import com.cymevio.comm.model.entity.UserRegist;
import com.cymevio.comm.util.HttpUtils;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.ToastUtils;

import java.math.BigDecimal;

/**
 * 我的钱包
 */
public class MyWalletActivity1 extends OthrBase2Activity implements View.OnClickListener {

    public EditText limitInput;
    public RelativeLayout withdrawLayout;
    public TextView submitView;
    public TextView incomeView;
    public TextView goldView;
    public RelativeLayout accountLayout;
    public TextView ruleView;
    public TextView diamondTotalView;
    public TextView diamondView;
    public TextView bankNumView;
    public TextView bankNameView;
    public TextView bankInfoView;
    public TextView bankOpeningView;
    public RelativeLayout goldLayout;
    public RelativeLayout diamondLayout;
    public RelativeLayout earnLayout;
    /**
     * Handles the withdraw response. It is created in initStringCallBack and used only by the
     * submit branch of onClick.
     */
    public StringCallback withdrawCallback;
    /**
     * Diamond equivalent of the typed amount, kept as a decimal string. It is reset to "0" when
     * the input is emptied and recomputed by afterTextChanged; onClick compares it with the
     * available diamonds and sends it with the request.
     */
    public String tempCoin = "0";
    public RelativeLayout backLayout;

    /**
     * Must run before initView, since initView and onResume hand accountCallback straight to
     * getAccount; a null callback at that point would be passed on unchanged.
     */
    private void initStringCallBack() {
        withdrawCallback = new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoading();
            }

            @Override
            public void onSuccess(Response<String> response) {
                hideLoading();
                // The follow-up user-info request is sent only when swtichStatus accepts the
                // checked response; otherwise loading is hidden and nothing else happens.
                JSONObject object = HttpUtils.getInstance().check(response);
                if (HttpUtils.getInstance().swtichStatus(object)) {
                    ToastUtils.showT("申请提现成功，工作人员将在24小时内处理您的提现申请");
                    // Re-reads the user from the server and stores it in MyUserInstance, so the
                    // three balance views show the server's values after the withdrawal rather
                    // than the values cached when the screen opened.
                    HttpUtils.getInstance().getUserInfo(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // Any exception while reading or parsing the user-info response is
                            // caught and only logged, leaving the balance views unchanged.
                            try {
                                JSONObject jsonObject = HttpUtils.getInstance().check(response);
                                JSON json = jsonObject.getJSONObject("data");
                                if (json != null) {
                                    UserRegist userRegist = JSON.parseObject(json.toString(), UserRegist.class);
                                    MyUserInstance.getInstance().setUserInfo(userRegist);
                                    diamondTotalView.setText(MyUserInstance.getInstance().getUserinfo().getDiamond_total());
                                    diamondView.setText(MyUserInstance.getInstance().getUserinfo().getDiamond());
                                    goldView.setText(MyUserInstance.getInstance().getUserinfo().getGold());
                                }
                            } catch (Exception e) {
                                Log.e("Exception",e.toString());
                            }
                        }
                    });

                }
            }
        };
        // Loads the bound withdrawal account into the bank views, these fields and the cached user
        // info. On failure the summary line falls back to the prompt to add an account.
        accountCallback = new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoading();
                bankInfoView.setText("添加提现账户");
            }

            @Override
            public void onSuccess(Response<String> response) {
                hideLoading();
                // Parses the raw body directly, unlike withdrawCallback, which goes through
                // HttpUtils.check first.
                JSONObject object = JSON.parseObject(response.body());
                if (HttpUtils.getInstance().swtichStatus(object)) {
                    if (object.getJSONObject("data") != null) {
                        // Each field is applied only when present, so a response without it leaves
                        // the earlier text and field values in place.
                        if (object.getJSONObject("data").getString("bankcard_account") != null) {
                            bankNumView.setText(object.getJSONObject("data").getString("bankcard_account"));
                            bankcardAccount = object.getJSONObject("data").getString("bankcard_account");
                            bankcardId = object.getJSONObject("data").getString("id");
                            MyUserInstance.getInstance().getUserinfo().setBankcard_account(bankcardAccount);
                        }
                        if (object.getJSONObject("data").getString("bankcard_name") != null) {
                            bankNameView.setText(object.getJSONObject("data").getString("bankcard_name"));
                            bankcardName = object.getJSONObject("data").getString("bankcard_name");
                            bankcardId = object.getJSONObject("data").getString("id");
                            MyUserInstance.getInstance().getUserinfo().setBankcard_name(bankcardName);
                        }
                        // banklist is a nested object mapped onto Bank; only its bank name is
                        // shown here.
                        if (object.getJSONObject("data").getJSONObject("banklist") != null) {
                            Bank bank = JSON.toJavaObject(object.getJSONObject("data").getJSONObject("banklist"), Bank.class);
                            bankName = bank.getBank_name();
                            bankOpeningView.setText(bank.getBank_name());
                            MyUserInstance.getInstance().getUserinfo().setBank(bank);
                        }
                        // The "bank (last four digits)" summary and bankId are set only when both
                        // the account number and banklist exist. For example, bank name B with
                        // account 6222000012345678 gives "B (5678)". substring assumes the account
                        // has at least four characters.
                        if (object.getJSONObject("data").getString("bankcard_account") != null && object.getJSONObject("data").getJSONObject("banklist") != null) {
                            bankcardAccount = object.getJSONObject("data").getString("bankcard_account");
                            bankcardId = object.getJSONObject("data").getString("id");
                            MyUserInstance.getInstance().getUserinfo().setBankcard_account(bankcardAccount);
                            Bank bank = JSON.toJavaObject(object.getJSONObject("data").getJSONObject("banklist"), Bank.class);
                            bankName = bank.getBank_name();
                            bankId = bank.getId() + "";
                            MyUserInstance.getInstance().getUserinfo().setBank(bank);
                            String showAccount = bankName + " (" + bankcardAccount.substring(bankcardAccount.length() - 4) + ")";
                            bankInfoView.setText(showAccount);
                        }
                    }
                }
            }
        };
    }

    /**
     * Filled only by accountCallback and empty until it succeeds. bankcardId is the value sent
     * with a withdraw request.
     */
    public String bankcardName = "", bankcardAccount = "", bankName = "", bankId = "";
    public StringCallback accountCallback;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initStringCallBack();
        initView();

    }

    public String bankcardId = "";

    @Override
    public int getLayoutId() {
        return R.layout.my_wallet_activity1;
    }

    /**
     * Only hides the title bar; the screen's setup happens in initView, called from onCreate.
     */
    @Override
    public void initData() {
        hideTitle(true);
    }

    private void initView() {
        ruleView = findViewById(R.id.tv_rule);
        bankInfoView = findViewById(R.id.tv_bank_info);
        accountLayout = findViewById(R.id.rl_account);
        earnLayout = findViewById(R.id.rl_earn);
        goldLayout = findViewById(R.id.rl_gold);
        diamondLayout = findViewById(R.id.rl_diamond);
        withdrawLayout = findViewById(R.id.rl_withdraw);
        diamondTotalView = findViewById(R.id.tv_dimen);
        goldView = findViewById(R.id.tv_gold);
        diamondView = findViewById(R.id.tv_use_dimen);
        incomeView = findViewById(R.id.tv_come);
        bankNumView = findViewById(R.id.tv_bank_num);
        bankNameView = findViewById(R.id.tv_bank_true_name);
        limitInput = findViewById(R.id.et_limit);
        bankOpeningView = findViewById(R.id.tv_bank_opening_name);
        backLayout = findViewById(R.id.rl_back2);
        // The first balances come from the cached user; they are refreshed only after a successful
        // withdraw.
        diamondTotalView.setText(MyUserInstance.getInstance().getUserinfo().getDiamond_total());
        diamondView.setText(MyUserInstance.getInstance().getUserinfo().getDiamond());
        goldView.setText(MyUserInstance.getInstance().getUserinfo().getGold());
        submitView = findViewById(R.id.tv_sumbit);
        // tv_other is hidden but still labelled and given the click listener below.
        tv_other.setVisibility(View.GONE);
        tv_other.setText("提现记录");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        Log.e(className, MyUserInstance.getInstance().getUserConfig().getConfig().getWithdraw_min());
        // These two TextViews are never shown; they only hold the minimum amount (the configured
        // withdraw_min, or "500" when empty) and the "24" hours figure spliced into the rules
        // text.
        TextView textView1 = new TextView(this);
        textView1.setText(TextUtils.isEmpty(MyUserInstance.getInstance().getUserConfig().getConfig().getWithdraw_min()) ? "500" : MyUserInstance.getInstance().getUserConfig().getConfig().getWithdraw_min());
        TextView textView2 = new TextView(this);
        textView2.setText("24");
        StringBuilder message = new StringBuilder();
        message.append("1.因金融渠道要求，暂订单笔提现最低为" +
                textView1.getText() +
                "元，请伙伴理解支持。\n" +
                " 2.云朵直播鼓励会员直播带来激情内容，提现必须绑定真实信息操作。\n" +
                " 3.成功发起提现申请一般会在" +
                textView2.getText() +
                "小时内到账，如遇周末或节假日顺延至工作日发放。\n" +
                " 4.您可以充分利用资源，申请成为加盟商，实时获得更高比例分红，详情点击《加盟方案》查阅");
        spannableStringBuilder.append(message);
        // Each index is the first occurrence of its text in the message. The red spans cover
        // exactly the length of the minimum and the hours text starting there.
        int index1 = message.indexOf("《");
        int index2 = message.indexOf(textView1.getText().toString());
        int index3 = message.indexOf(textView2.getText().toString());
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.RED), index2, index2 + textView1.getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.RED), index3, index3 + textView2.getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The clickable span starts at the first 《 and covers six characters, the bracketed plan
        // title 《加盟方案》. It draws in purple without an underline and opens FranchisePlanActivity.
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#9F74EE"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(context, FranchisePlanActivity.class);
                startActivity(intent);
            }
        }, index1, index1 + 6, 0);
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        ruleView.setMovementMethod(LinkMovementMethod.getInstance());//ontouch事件
        ruleView.setText(spannableStringBuilder, TextView.BufferType. SPANNABLE);
        // Only digits are accepted, so the amount is always a non-negative whole number. That lets
        // the watcher and onClick parse it with Long.parseLong and new BigDecimal.
        limitInput.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        limitInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the field resets tempCoin and the displayed figure here, because
                // afterTextChanged returns early on empty text.
                if (s.toString().equals("")) {
                    tempCoin = "0";
                    incomeView.setText("0");
                    Log.e(className, "onTextChanged tv_come:" + tempCoin);
                    return;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (limitInput.getText().toString().equals("")) {

                    return;
                }
                // The cap is diamonds ÷ exchange rate, rounded down by divRound. With 1050
                // diamonds and a rate of 100 the cap is 10: typing 12 rewrites the field to 10,
                // and tempCoin becomes 10 × 100 = 1000. A rate of 0 makes the division throw
                // ArithmeticException.
                BigDecimal amount = new BigDecimal(limitInput.getText().toString());
                // 输入超过可兑换上限时，回填为上限值
                if (amount.compareTo(BigDecimal.valueOf(divRound(Long.parseLong(diamondView.getText().toString()), Long.parseLong(MyUserInstance.config.getConfig().getExchange_rate()), 0))) > 0) {
                    // setText re-enters this watcher. The second pass sees a value equal to the
                    // cap, takes the else branch and stops recursing.
                    limitInput.setText(divRound(Long.parseLong(diamondView.getText().toString()), Long.parseLong(MyUserInstance.config.getConfig().getExchange_rate()), 0) + "");
                    incomeView.setText(multiplied(Long.parseLong(limitInput.getText().toString()), Long.parseLong(MyUserInstance.config.getConfig().getExchange_rate())) + "");
                    tempCoin = multiplied(Long.parseLong(limitInput.getText().toString()), Long.parseLong(MyUserInstance.config.getConfig().getExchange_rate())) + "";
                    Log.e(className, "afterTextChanged temp_coin1:" + tempCoin);
                } else {
                    incomeView.setText(multiplied(Long.parseLong(limitInput.getText().toString()), Long.parseLong(MyUserInstance.config.getConfig().getExchange_rate())) + "");
                    tempCoin = multiplied(Long.parseLong(limitInput.getText().toString()), Long.parseLong(MyUserInstance.config.getConfig().getExchange_rate())) + "";
                    Log.e(className, "afterTextChanged temp_coin2:" + tempCoin);
                }
            }
        });
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The account is requested here and again in onResume, which Android calls right after
        // onCreate, so a fresh start sends two account requests.
        showLoading();
        HttpUtils.getInstance().getAccount(accountCallback);
        withdrawLayout.setOnClickListener(this);
        submitView.setOnClickListener(this);
        tv_other.setOnClickListener(this);
        earnLayout.setOnClickListener(this);
        accountLayout.setOnClickListener(this);
        goldLayout.setOnClickListener(this);
        diamondLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Repeated taps within isFastClick's window are ignored. Any id not listed in the switch
        // throws IllegalStateException.
        if (isFastClick()) return;
        Intent intent = null;
        switch (v.getId()) {
            // Both ids open the withdrawal history with Type "1".
            case R.id.rl_other:
            case R.id.rl_withdraw:
                intent = new Intent(this, CashOutHistoryActivity1.class);
                intent.putExtra("Type", "1");
                startActivity(intent);
                break;
            case R.id.rl_account:
                // Bankcard_account is filled by accountCallback. Until it is set, tapping the
                // account row opens the binding screen instead of the account details.
                if (TextUtils.isEmpty(MyUserInstance.getInstance().getUserinfo().getBankcard_account())) {
                    intent = new Intent(this, WalletManagerActivity1.class);
                } else {
                    intent = new Intent(this, WalletAccountActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.rl_diamond:
                intent = new Intent(this, DiamondRecodeActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_earn:
                // The income screen opens only when visitorIsLogin is true; otherwise the tap does
                // nothing here.
                if (MyUserInstance.getInstance().visitorIsLogin()) {
                    intent = new Intent(this, MyIncomeActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.rl_gold:
                intent = new Intent(this, GoldRecodeActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_sumbit:
                // Checks run in a fixed order, and the first failure returns. The order is:
                // non-empty input, at least the minimum, a non-empty tempCoin, tempCoin not above
                // the shown diamonds, then account number, holder name and opening bank all
                // filled. With a minimum of 500, entering 300 stops at the second check.
                if (limitInput.getText().toString().equals("")) {

                    return;
                }
                Log.e(className, "Withdraw_min:" + MyUserInstance.getInstance().getUserConfig().getConfig().getWithdraw_min());

                String withdrawMin = TextUtils.isEmpty(MyUserInstance.getInstance().getUserConfig().getConfig().getWithdraw_min()) ? "500" : MyUserInstance.getInstance().getUserConfig().getConfig().getWithdraw_min();
                // compareBigEq compares numerically, so "500" meets a minimum of "500" and "0500"
                // is also accepted.
                if (!compareBigEq(limitInput.getText().toString(), withdrawMin)) {
                    Toast.makeText(this, "提现金额不能小于" + withdrawMin + "元", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (tempCoin.equals("")) {

                    return;
                }
                // tempCoin is normally already capped by the watcher. This check compares it again
                // against the diamond count currently shown.
                if (Long.valueOf(tempCoin) > Long.valueOf(diamondView.getText().toString())) {
                    Toast.makeText(this, "提现钻石不能大于可用钻石", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(bankNumView.getText())) {
                    Toast.makeText(this, "请绑定提现账户", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(bankNameView.getText())) {
                    Toast.makeText(this, "请填写银行卡户名", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(bankOpeningView.getText())) {
                    Toast.makeText(this, "请填写银行卡开户行", Toast.LENGTH_SHORT).show();
                    return;
                }
                showLoading();
                Log.e(className, "temp_coin:" + tempCoin);
                Log.e(className, "et_limit:" + limitInput.getText().toString());

                // The cash amount and its diamond count are sent as strings, together with the
                // account id loaded by accountCallback.
                HttpUtils.getInstance().withdraw(limitInput.getText().toString(), tempCoin, bankcardId + "", withdrawCallback);
                break;
            case R.id.rl_not_allow:
                // When is_anchor is "0" only a toast is shown; any other value opens
                // ApplyAnchorActivity with TYPE 1.
                if (MyUserInstance.getInstance().getUserinfo().getIs_anchor().equals("0")) {
                    ToastUtils.showT("提现必须完成主播实名验证");
                } else {
                    intent = new Intent(this, ApplyAnchorActivity.class);
                    intent.putExtra("TYPE", 1);
                    startActivity(intent);
                }
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + v.getId());
        }
    }

    // 提供（相对）精确的除法运算。当发生除不尽的情况时，由scale参数指
    // 定精度，以后的数字四舍五入。
    public double div(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        // Converting through Double.toString builds each BigDecimal from the shortest decimal form
        // of the double, so 0.1 stays 0.1 rather than its binary expansion. For example, div(2, 3,
        // 2) rounds half up to 0.67.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Integer division rounded toward zero at the given scale, then truncated to long.
     * divRound(1050, 100, 0) gives 10, and a negative scale throws before dividing.
     */
    public long divRound(long v1, long v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Long.toString(v1));
        BigDecimal b2 = new BigDecimal(Long.toString(v2));
        // A zero divisor makes divide throw ArithmeticException. ROUND_DOWN means a partial unit
        // never raises the result, so the cap in the watcher never exceeds the diamonds available.
        return b1.divide(b2, scale, BigDecimal.ROUND_DOWN).longValue();
    }

    /**
     * The product is exact in BigDecimal. longValue then keeps only the low 64 bits, so a product
     * outside the long range wraps around.
     */
    public long multiplied(long v1, long v2) {
        BigDecimal b1 = new BigDecimal(Long.toString(v1));
        BigDecimal b2 = new BigDecimal(Long.toString(v2));
        return b1.multiply(b2).longValue();
    }

    /**
     * Returns true when v1 ≥ v2 numerically. compareTo ignores scale, so "500" equals "500.0".
     * Text that is not a number throws NumberFormatException.
     */
    public boolean compareBigEq(String v1, String v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.compareTo(b2) >= 0;
    }

    /**
     * Reloading on every resume picks up an account bound or changed in WalletManagerActivity1 or
     * WalletAccountActivity once the user comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        showLoading();
        HttpUtils.getInstance().getAccount(accountCallback);

    }

}
