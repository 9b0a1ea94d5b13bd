/*
 * Lets the user enter or review a withdrawal bank account and submit it together with an SMS code.
 * The launch extras fill in the holder name, bank, card number and bank id, and the "title" extra
 * sets the mode: "1" shows the view title and any other value shows the add title. Getting a code
 * passes through a fast-click check, a check that the phone matches the logged-in account, and a
 * captcha. Only after all three does it call sendVerifyCode and start the countdown. A bank is
 * picked in ChooseBankActivity and comes back through onActivityResult, which sets the bankId that
 * submit needs. Submit checks the fields in a fixed order, calls editCashAccount, and closes the
 * page when swtichStatus accepts the reply.
 */
package com.cymevio.comm.ui.act;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.welvarix.commonlibrary.utils.StringUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;
import com.cymevio.comm.R;
import com.cymevio.comm.base.OthrBase2Activity;
import com.cymevio.comm.model.entity.Bank;
import com.cymevio.comm.util.CountDownUtil;
import com.cymevio.comm.util.HttpUtils;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.StringUtil;
import com.cymevio.comm.util.ToastUtils;
import com.cymevio.comm.widget.ClearWithSpaceEditText;
import com.cymevio.comm.widget.PhoneEditText;

/**
 * 添加或查看提现账号的页面
 */
public class WalletManagerActivity1 extends OthrBase2Activity {

    public TextView getCodeView, bankAccountView, submitView;
    public EditText bankNameEdit, codeEdit;
    public ClearWithSpaceEditText bankNumEdit;
    public PhoneEditText phoneEdit;
    public RelativeLayout noCodeLayout, bankAccountLayout;
    /**
     * Created only when the get-code view is tapped, so onDestroy checks it for null before
     * destroying it.
     */
    public Captcha captcha;
    /**
     * Built in initView to count 60000 ms in 1000 ms steps with the get-code view, and started
     * only after the server accepts a code request.
     */
    public CountDownUtil countDownUtil;
    /**
     * All start as empty strings so the equals checks in the submit listener work when no extras
     * were passed; any pageMode other than "1" gives the add title.
     */
    public String bankUserName = "", bankNum = "", bankName = "", bankId = "", pageMode = "0";
    public LinearLayout phoneLayout;
    public Handler handler = new Handler();
    /**
     * Removed from handler in onDestroy when it has been set.
     */
    public Runnable pendingRunnable;

    @Override
    public int getLayoutId() {
        return R.layout.wallet_manager_activity1;
    }

    @Override
    public void initData() {

    }

    /**
     * Called from onCreate; finds every view, fills it from the extras and attaches all listeners
     * of the page.
     */
    private void initView() {
        // Without extras the fields keep their empty defaults, so the page opens in add mode with
        // blank inputs, and bankId "" blocks submit until a bank is chosen.
        if (getIntent().getExtras() != null) {
            bankUserName = getIntent().getStringExtra("bank_user_name");
            bankNum = getIntent().getStringExtra("bank_num");
            bankName = getIntent().getStringExtra("bank_name");
            bankId = getIntent().getStringExtra("bank_id");
            if (getIntent().getStringExtra("title") != null)
                pageMode = getIntent().getStringExtra("title");
        }
        if (pageMode.equals("1"))
            setTitle("提现账号");
        else
            setTitle("添加提现账号");

        handler = new Handler();
        noCodeLayout = findViewById(R.id.rl_no_code);
        bankNameEdit = findViewById(R.id.et_bank_name);
        bankNameEdit.setText(bankUserName);
        phoneLayout = findViewById(R.id.ll_phone);
        bankAccountLayout = findViewById(R.id.rl_band_account);
        bankAccountView = findViewById(R.id.tv_bank_account);
        bankAccountView.setText(bankName);
        bankNumEdit = findViewById(R.id.et_bank_num);
        bankNumEdit.setText(bankNum);
        // The phone and code block is hidden while the card number is empty; the TextWatcher below
        // shows it once a number is typed and never hides it again.
        if (StringUtil.isEmpty(bankNumEdit.getNoSpaceText()))
            phoneLayout.setVisibility(View.GONE);
        else
            phoneLayout.setVisibility(View.VISIBLE);

        phoneEdit = findViewById(R.id.et_phone);
        // Prefilled with the account, which the get-code check later requires the field to equal.
        phoneEdit.setText(MyUserInstance.getInstance().getUserinfo().getAccount());
        codeEdit = findViewById(R.id.et_code);
        getCodeView = findViewById(R.id.tv_getcode);
        submitView = findViewById(R.id.tv_sumbit);
        countDownUtil = new CountDownUtil(60000, 1000, getCodeView);
        bankAccountLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1004; the result handler below matches on the result code instead,
                // so the chooser's result code decides whether the bank is applied.
                startActivityForResult(new Intent(context, ChooseBankActivity.class), 1004);
            }
        });
        getCodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A repeat tap that isFastClick flags returns here without opening a captcha.
                if (isFastClick()) return;
                if (phoneEdit.getPhoneText().equals("")) {
                    ToastUtils.showT("请输入手机号码");
                    return;
                }
                // Only the number bound to the current account may receive a code; any other
                // number stops here with a toast.
                if (!phoneEdit.getPhoneText().equals(MyUserInstance.getInstance().getUserinfo().getAccount())) {
                    ToastUtils.showT("请输入当前账号绑定的手机");
                    return;
                }
                // A new configuration and Captcha are built on every tap. The SMS request is sent
                // only from onValidate with a non-empty validate token, and the error, ready and
                // close events do nothing.
                CaptchaConfiguration configuration = new CaptchaConfiguration.Builder()
                        .captchaId("YOUR_CAPTCHA_ID")
                        .listener(new CaptchaListener() {
                            @Override
                            public void onValidate(String result, String validate, String msg) {
                                if (!TextUtils.isEmpty(validate)) {
                                    HttpUtils.getInstance().sendVerifyCode(phoneEdit.getPhoneText(), new StringCallback() {
                                        @Override
                                        public void onSuccess(Response<String> response) {
                                            final JSONObject json = JSON.parseObject(response.body());
                                            // The toast and countdown happen only when
                                            // swtichStatus accepts the parsed body; otherwise the
                                            // countdown does not start.
                                            if (HttpUtils.getInstance().swtichStatus(json)) {
                                                ToastUtils.showT("验证码已发送");
                                                countDownUtil.start();
                                            }
                                        }
                                    });
                                } else {
                                    ToastUtils.showT("验证失败");
                                }
                            }

                            @Override
                            public void onError(int code, String msg) {}

                            @Override
                            public void onReady() {}

                            @Override
                            public void onClose(Captcha.CloseType type) {}
                        })
                        .build(context);
                // init replaces the captcha field, which is the reference onDestroy later
                // destroys.
                captcha = Captcha.getInstance().init(configuration);
                captcha.validate();
            }
        });
        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in the order of the messages: holder name, bank, card number present,
                // card number at most 20 characters, code, then bank id. A number whose
                // getNoSpaceText has 21 characters stops at the length check before the code is
                // looked at.
                if (bankNameEdit.getText().toString().equals("")) {
                    ToastUtils.showT("请输入银行卡户名");
                    return;
                } else if (bankAccountView.getText().toString().equals("")) {
                    ToastUtils.showT("请选择银行卡开户行");
                    return;
                } else if (StringUtils.isEmpty(bankNumEdit.getNoSpaceText())) {
                    ToastUtils.showT("请输入银行卡账号");
                    return;
                } else if (bankNumEdit.getNoSpaceText().length() > 20) {
                    ToastUtils.showT("已达到银行卡号最大长度");
                    return;
                }
                if (codeEdit.getText().toString().equals("")) {
                    ToastUtils.showT("请输入验证码");
                    return;
                }
                // bankId comes from the extras or from the chooser result; "" means neither one
                // supplied it.
                if (bankId.equals("")) {
                    ToastUtils.showT("银行ID信息错误，请联系管理员");
                    return;
                }
                // Loading is shown before the request and hidden in both onError and onSuccess.
                showLoading();
                HttpUtils.getInstance().editCashAccount(bankNumEdit.getNoSpaceText(), bankNameEdit.getText().toString(),
                        bankId, codeEdit.getText().toString(), new StringCallback() {
                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                hideLoading();
                            }

                            @Override
                            public void onSuccess(Response<String> response) {
                                hideLoading();
                                final JSONObject json = JSON.parseObject(response.body());
                                // Only an accepted reply finishes the page; a rejected one keeps
                                // the entered data so the user can retry.
                                if (HttpUtils.getInstance().swtichStatus(json)) {
                                    ToastUtils.showT("绑定成功");
                                    finish();
                                } else {
                                    ToastUtils.showT("绑定失败");
                                }
                            }
                        });
            }
        });
        // All three callbacks run the same check. beforeTextChanged sees the text before the edit
        // and the other two see it after, so the block appears as soon as the number is non-empty.
        bankNumEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (!StringUtils.isEmpty(bankNumEdit.getNoSpaceText()))
                    phoneLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!StringUtils.isEmpty(bankNumEdit.getNoSpaceText()))
                    phoneLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!StringUtils.isEmpty(bankNumEdit.getNoSpaceText()))
                    phoneLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(className, "onActivityResultrequestCode" + requestCode + "\n resultCode=" + resultCode);
        // Switches on resultCode, not requestCode. A result code of 1004 with a "bank" extra sets
        // bankId from the bank id (for example, id 7 becomes "7") and shows the bank name; any
        // other result leaves the selection unchanged.
        switch (resultCode) {
            case 1004:
                Bank bank = (Bank) data.getSerializableExtra("bank");
                if (bank == null) return;
                bankId = "" + bank.getId();
                bankAccountView.setText(bank.getBank_name());
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // captcha exists only after a get-code tap, and pendingRunnable is removed from handler
        // only when it has been set.
        if (captcha != null) captcha.destroy();
        if (handler != null && pendingRunnable != null) handler.removeCallbacks(pendingRunnable);
    }

}
