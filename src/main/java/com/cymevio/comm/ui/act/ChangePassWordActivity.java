/*
 * Runs a change-password screen where the user enters a phone number, requests a verification
 * code, and then submits the number, a new password and the code through LoginPresenter. onClick
 * checks the input and calls the presenter's getCode or changePwd, and the results come back
 * through the LoginContract.View callbacks. A successful getCode disables the send view and starts
 * a 60-second countdown in it, and the countdown re-enables the view when it ends. userRegist
 * closes the screen on success, while six other result callbacks are passed straight to
 * LoginViewUpdater.
 */
package com.cymevio.comm.ui.act;

import android.app.Dialog;
import android.content.Intent;
import android.os.CountDownTimer;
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

public class ChangePassWordActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View {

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


    /**
     * Holds the loading dialog from the latest showLoading call; hideLoading dismisses it but
     * keeps the reference.
     */
    private Dialog dialog;

    /**
     * Created in initData, started by getCode only on a successful response, and cancelled in
     * onDestroy.
     */
    private CountDownTimer countDownTimer;
    @Override
    public void initView() {
        // The view is attached here so that the getCode and changePwd calls made from onClick have
        // a view to report their results to.
        mPresenter = new LoginPresenter();
        mPresenter.attachView(this);
        hideTitle(true);
    }
    @Override
    public void initData() {
        title_tv.setText("修改密码");
        // Runs for 60,000 ms and ticks every 1,000 ms, so the send view counts down about once a
        // second until onFinish restores the label and enables it again.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The remaining milliseconds are formatted as the two-digit seconds field, so
                // 42,300 ms shows "42" and 5,200 ms shows "05".
                verification_code.setText(new SimpleDateFormat("ss", Locale.US).format(new Date(millisUntilFinished)));
            }

            @Override
            public void onFinish() {
                verification_code.setText("发送");
                verification_code.setEnabled(true);
            }
        };
    }
    @OnClick({R.id.rl_back2, R.id.login_page, R.id.next_tv, R.id.verification_code,
    R.id.back_icon})
    public void onClick(View view) {
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back2:
                finish();
                break;
            case R.id.back_icon:
                finish();
                break;

            case R.id.login_page:
                startActivity(new Intent(this, PhoneLoginActivity.class));
                finish();
                break;

            case R.id.next_tv:
                // The checkePhone test runs before the empty-field test, so an empty number gets
                // whatever message checkePhone's result leads to before the "fill everything in"
                // message is reached.
                if (!MyUserInstance.getInstance().checkePhone(phone_number.getText().toString())) {
                    ToastUtils.showT("请不要使用虚拟号码");
                    return;
                }
                if (TextUtils.isEmpty(phone_number.getText()) || TextUtils.isEmpty(verification_code_et.getText())
                        || TextUtils.isEmpty(pwd_et.getText())) {
                    ToastUtils.showT("请填写完整信息");
                    return;
                }
                // The arguments go in the order phone, new password, code, which differs from the
                // on-screen order of the fields.
                mPresenter.changePwd(phone_number.getText().toString(), pwd_et.getText().toString(),
                        verification_code_et.getText().toString());
                break;
            case R.id.verification_code:
                if (!MyUserInstance.getInstance().checkePhone(phone_number.getText().toString())) {
                    ToastUtils.showT("请不要使用虚拟号码");
                    return;
                }
                // As with the submit branch, this emptiness check is only reached after
                // checkePhone has returned true for the same text.
                if (TextUtils.isEmpty(phone_number.getText())) {
                    ToastUtils.showT("请输入手机号");
                    return;
                }
                mPresenter.getCode(phone_number.getText().toString());
                break;
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_register_and_password;
    }

    /**
     * These six callbacks pass their argument, together with this activity, to LoginViewUpdater;
     * this screen does nothing else with them.
     */
    @Override
    public void checkMobile(ResultBean bean) {
        LoginViewUpdater.showResultBean(this, bean);
    }

    @Override
    public void getSendVerifyCode(BaseResponse msg) {
        LoginViewUpdater.showBindResult(this, msg);
    }

    @Override
    public void getCommonConfig(BaseResponse bean) {
        LoginViewUpdater.showPasswordResult(this, bean);
    }

    @Override
    public void userLogin(BaseResponse user) {
        LoginViewUpdater.showLogoutResult(this, user);
    }
    @Override
    public void getCode(BaseResponse bean) {
        // The button is disabled only on success, so a failed code request leaves it enabled and
        // the user can retry at once.
        if (bean.isSuccess()) {
            verification_code.setEnabled(false);
            countDownTimer.start();
        } else {
            ToastUtils.showT(bean.getMsg());
        }
    }

    /**
     * This callback reports the outcome of the password change: success shows a toast and closes
     * the screen, and failure shows the server's message.
     */
    @Override
    public void userRegist(BaseResponse<UserRegist> response) {
        if (response.isSuccess()) {
            ToastUtils.showT("修改成功");
            finish();
        } else {
            ToastUtils.showT(response.getMsg());
        }
    }

    @Override
    public void bindPhone(BaseResponse msg) {
        LoginViewUpdater.showLoginResult(this, msg);
    }

    @Override
    public void bindPhoneV2(BaseResponse msg) {
        LoginViewUpdater.showSmsResult(this, msg);
    }

    /**
     * Nothing is reset here, so after a failed code request the send view stays enabled and no
     * countdown runs.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {
        // Any earlier dialog is dismissed first, because the field is about to be overwritten and
        // the old dialog could not be reached afterwards.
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

    @Override
    public void onDestroy() {
        // Cancelling stops pending ticks that would otherwise keep writing to verification_code
        // after the activity is gone.
        countDownTimer.cancel();
        super.onDestroy();
    }
}
