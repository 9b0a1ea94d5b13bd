/*
 * Binds a phone number to the current account. Asking for a code checks the number's format,
 * remembers the number and asks LoginPresenter to send an SMS code; a successful send starts a
 * 60-second countdown on the button. Submitting requires that same number still in the field, a
 * code and a password that passes the pattern; it then calls bindPhoneV2. A successful bind stores
 * the number as the cached account and moves to HomeActivity. The screen's other
 * LoginContract.View callbacks are handed to LoginViewUpdater.
 */
package com.cymevio.comm.ui.act;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dispatch.LoginViewUpdater;

import com.belrotix.belrotix.utils.AppManager;
import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpActivity;
import com.cymevio.comm.contract.LoginContract;
import com.cymevio.comm.model.entity.BaseResponse;
import com.cymevio.comm.model.entity.ResultBean;
import com.cymevio.comm.presenter.LoginPresenter;
import com.cymevio.comm.util.CountDownUtil;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.StringUtils2;
import com.cymevio.comm.util.ToastUtils;

/**
 * 绑定手机号 on one screen (the older form of the BindPhoneStep screens): phone, SMS code and a
 * password go to LoginPresenter.bindPhoneV2, as BindPhoneStep3Activity sends them.
 */
public class BindPhoneActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View, View.OnClickListener {

    public TextView tv_submit;
    public TextView tv_getcode;
    public LinearLayout ll_bind_phone;
    public EditText et_phone;
    public EditText et_password;
    public EditText et_code;

    /**
     * Cancelled in onDestroy, so no tick arrives after the screen is gone.
     */
    private CountDownUtil countDownUtil;
    /**
     * Number the last code was asked for; the one that is bound.
     */
    private String phoneNumber = "";

    /**
     * Same rule as BindPhoneStep3Activity: 8 to 12 letters and digits, not all of one kind.
     */
    private String patten = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,12}$";

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initView() {
        mPresenter = new LoginPresenter();
        mPresenter.attachView(this);
        setTitle("绑定手机号");
        // 60000 ms in 1000 ms steps gives 60 ticks on tv_getcode; it starts only after a send
        // succeeds.
        countDownUtil = new CountDownUtil(60000, 1000, tv_getcode);
        tv_getcode.setOnClickListener(this);
        tv_submit.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_getcode:
                // A number that checkePhone rejects sends no request and leaves phoneNumber as it
                // was.
                if (!MyUserInstance.getInstance().checkePhone(et_phone.getText().toString())) {
                    ToastUtils.showT("请输入正确的手机号");
                    return;
                }
                // Stored before the request so that submit can check the field was not edited
                // afterwards.
                phoneNumber = et_phone.getText().toString();
                mPresenter.getSendVerifyCode(phoneNumber);
                break;
            case R.id.tv_submit:
                // For example, a code asked for number A followed by number B typed in the field
                // gives "get the code first", because the code belongs to A.
                if (TextUtils.isEmpty(phoneNumber) || !phoneNumber.equals(et_phone.getText().toString())) {
                    ToastUtils.showT("请先获取验证码");
                    return;
                }
                if (TextUtils.isEmpty(et_code.getText().toString())) {
                    ToastUtils.showT("请输入验证码");
                    return;
                }
                // Under the pattern, "abc12345" passes, while "12345678" (digits only) and
                // "abcdefgh" (letters only) fail, as does any length outside 8 to 12.
                if (!StringUtils2.verifyPwdFormat(et_password.getText().toString(), patten)) {
                    ToastUtils.showT("请设置(8-12)位字母与数字组合的密码");
                    return;
                }
                // The arguments go in the order phone, password, code, and the phone is the
                // remembered number, not a fresh read of the field.
                mPresenter.bindPhoneV2(phoneNumber, et_password.getText().toString(), et_code.getText().toString());
                break;
        }
    }

    @Override
    public void getSendVerifyCode(BaseResponse baseResponse) {
        // The countdown runs only on success; a failure shows the server's msg and the button
        // stays usable.
        if (baseResponse.isSuccess()) {
            ToastUtils.showT("验证码已发送");
            countDownUtil.start();
        } else {
            ToastUtils.showT(baseResponse.getMsg());
        }
    }

    @Override
    public void bindPhoneV2(BaseResponse baseResponse) {
        if (baseResponse.isSuccess()) {
            // The cached user info takes the new number as its account, so later screens see it
            // without a reload.
            MyUserInstance.getInstance().getUserinfo().setAccount(phoneNumber);
            ToastUtils.showT("绑定成功");
            // HomeActivity is started before AppManager finishes an activity.
            AppManager.getAppManager().startActivity(HomeActivity.class);
            AppManager.getAppManager().finishActivity();
        } else {
            // On failure the server's msg is shown and the entered values stay in place for
            // another try.
            ToastUtils.showT(baseResponse.getMsg());
        }
    }

    @Override
    public void onDestroy() {
        // Cancelled before super.onDestroy so the timer stops before the view is torn down.
        countDownUtil.cancel();
        super.onDestroy();
    }

    /**
     * The requests this screen makes are getSendVerifyCode and bindPhoneV2; the remaining
     * callbacks pass straight to LoginViewUpdater.
     */
    @Override
    public void bindPhone(BaseResponse baseResponse) {
        LoginViewUpdater.showLoginResult(this, baseResponse);
    }

    @Override
    public void checkMobile(ResultBean resultBean) {
        LoginViewUpdater.showResultBean(this, resultBean);
    }

    @Override
    public void getCode(BaseResponse baseResponse) {
        LoginViewUpdater.showRegisterResult(this, baseResponse);
    }

    @Override
    public void getCommonConfig(BaseResponse baseResponse) {
        LoginViewUpdater.showPasswordResult(this, baseResponse);
    }

    @Override
    public void userLogin(BaseResponse baseResponse) {
        LoginViewUpdater.showLogoutResult(this, baseResponse);
    }

    @Override
    public void userRegist(BaseResponse baseResponse) {
        LoginViewUpdater.showCodeResult(this, baseResponse);
    }

    /**
     * Request errors are dropped here; no message is shown.
     */
    @Override
    public void onError(Throwable throwable) {

    }
}
