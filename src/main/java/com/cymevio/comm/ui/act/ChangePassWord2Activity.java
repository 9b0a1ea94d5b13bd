/*
 * Lets a user reset the password with a phone number, an SMS code and a new password, using a
 * LoginPresenter that initView creates and attaches. All clicks are routed through one onClick.
 * The send button validates the phone and asks the presenter for a code, and the next button
 * validates all three inputs and calls changePwd. Results come back through the LoginContract.View
 * callbacks: getSendVerifyCode starts a 60-second countdown on the send button, userRegist handles
 * the change result, and the other callbacks hand the response to LoginViewUpdater. initData must
 * run before a code is sent and before onDestroy, since both use the timer it creates.
 */
package com.cymevio.comm.ui.act;

import android.app.Dialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.dispatch.LoginViewUpdater;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrotix.belrotix.utils.Dialogs;
import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpActivity;
import com.cymevio.comm.base.MyApp;
import com.cymevio.comm.contract.LoginContract;
import com.cymevio.comm.model.entity.BaseResponse;
import com.cymevio.comm.model.entity.ResultBean;
import com.cymevio.comm.model.entity.UserRegist;
import com.cymevio.comm.presenter.LoginPresenter;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ChangePassWord2Activity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.title_tv)
    public TextView title_tv;
    @BindView(R.id.login_page)
    public TextView login_page;
    @BindView(R.id.next_tv)
    public TextView next_tv;
    @BindView(R.id.verification_code)
    public TextView verification_code;
    @BindView(R.id.phone_number)
    public EditText phone_number;
    @BindView(R.id.verification_code_et)
    public EditText verification_code_et;
    @BindView(R.id.pwd_et)
    public EditText pwd_et;
    private Dialog dialog;
    private CountDownTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_and_password;
    }

    @Override
    public void initData() {
        title_tv.setText("修改密码");
           // Ticks once per second for 60 seconds. While it runs, the disabled send button shows
           // the remaining seconds; when it ends, the button is reset to 发送 and re-enabled.
           countDownTimer =
                new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The remaining milliseconds are formatted as a Date with the pattern ss,
                        // which yields the seconds part, so 45300 gives 45.
                        SimpleDateFormat sdf = new SimpleDateFormat("ss", Locale.US);
                        String time = sdf.format(new Date(millisUntilFinished));
                        verification_code.setText(time);
                    }

                    @Override
                    public void onFinish() {
                        verification_code.setText("发送");
                        verification_code.setEnabled(true);
                    }
                };
    }

    @Override
    public void initView() {
        mPresenter = new LoginPresenter();
        mPresenter.attachView(this);
        hideTitle(true);
        // Caps password input at 15 characters, the upper end of the 6-15 rule checked on submit.
        pwd_et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {
        // Dismisses any dialog still showing before the field is replaced, so an earlier dialog is
        // not left on screen without a reference.
        hideLoading();
        dialog = Dialogs.createLoadingDialog(this);
        dialog.show();
    }

    @Override
    public void hideLoading() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @OnClick({R.id.login_page, R.id.next_tv, R.id.verification_code, R.id.rl_back2,R.id.back_icon})
    public void onClick(View view) {
        // Clicks for which the inherited isFastClick() returns true are dropped before any branch
        // runs.
        if(isFastClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.login_page:
                startActivity(new Intent(ChangePassWord2Activity.this, PhoneLoginActivity.class));
                finish();
                break;
            case R.id.back_icon:
            finish();
            break;
            case R.id.next_tv:
                // The checks run in the order phone format, completeness, password length, and the
                // first failure shows its toast and stops. An empty phone is therefore judged by
                // checkePhone before the completeness check sees it.
                if (!MyUserInstance.getInstance().checkePhone(phone_number.getText().toString())) {
                    ToastUtils.showT("请不要使用虚拟号码");
                    return;
                }
                if (TextUtils.isEmpty(phone_number.getText())
                        || TextUtils.isEmpty(verification_code_et.getText()) || TextUtils.isEmpty(pwd_et.getText())) {
                    ToastUtils.showT("请填写完整信息");
                    return;
                }
                if (!TextUtils.isEmpty(pwd_et.getText().toString()) && !MyUserInstance.getInstance()
                        .checkLengthPassword(pwd_et.getText().toString())) {
                    ToastUtils.showT("请输入6-15位字符");
                    return;
                }
                // The arguments go as phone, new password, code, and the outcome arrives in a view
                // callback rather than here.
                mPresenter.changePwd(phone_number.getText().toString(), pwd_et.getText().toString(),
                        verification_code_et.getText().toString());

                break;
            case R.id.rl_back2:
                finish();
                break;
            case R.id.verification_code:
                // Requesting a code needs only the phone. The button is disabled and the countdown
                // started only after a successful response arrives in getSendVerifyCode.
                if (!MyUserInstance.getInstance().checkePhone(phone_number.getText().toString())) {
                    ToastUtils.showT("请不要使用虚拟号码");
                    return;
                }
                if(TextUtils.isEmpty(phone_number.getText())){
                    ToastUtils.showT("请输入手机号");
                    return;
                }
                mPresenter.getSendVerifyCode(phone_number.getText().toString());
                break;
        }
    }



    @Override
    public void getCommonConfig(BaseResponse bean) {
        // This callback and the ones below hand response handling to LoginViewUpdater, passing
        // this activity.
        LoginViewUpdater.showPasswordResult(this, bean);
    }

    @Override
    public void checkMobile(ResultBean bean) {
        LoginViewUpdater.showResultBean(this, bean);
    }

    @Override
    public void getCode(BaseResponse bean) {
        LoginViewUpdater.showRegisterResult(this, bean);
    }

    @Override
    public void userLogin(BaseResponse bean) {
        LoginViewUpdater.showLogoutResult(this, bean);
    }

    @Override
    public void getSendVerifyCode(BaseResponse bean) {
        // Disabling here keeps the button from sending again until onFinish re-enables it 60
        // seconds later.
        if (bean.isSuccess()) {
            verification_code.setEnabled(false);
            countDownTimer.start();
        } else {
            ToastUtils.showT(bean.getMsg());
        }
    }

    @Override
    public void userRegist(BaseResponse<UserRegist> bean) {
        // On success a toast is shown, MyApp's common config is requested again and LoginActivity
        // is opened; on failure the response message is shown.
        if (bean.isSuccess()) {
            ToastUtils.showT("修改成功");
            MyApp.getsInstance().getCommonConfig();
            startActivity(new Intent(ChangePassWord2Activity.this, LoginActivity.class));
        } else {
            ToastUtils.showT(bean.getMsg());
        }
    }

    @Override
    public void bindPhone(BaseResponse bean) {
        LoginViewUpdater.showLoginResult(this, bean);
    }

    @Override
    public void bindPhoneV2(BaseResponse bean) {
        LoginViewUpdater.showSmsResult(this, bean);
    }

    @Override
    public void onDestroy() {
        // Cancelling stops onTick from updating the button after the activity is gone.
        countDownTimer.cancel();
        super.onDestroy();
    }
}
