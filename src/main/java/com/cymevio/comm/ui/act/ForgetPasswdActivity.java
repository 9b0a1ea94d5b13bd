/*
 * Lets a user reset the password for the phone number passed in the launching intent: a captcha
 * check gates sending an SMS code, then the code and new password go to the login presenter.
 * initView builds the presenter, the 60-second countdown and the listeners before any click can
 * arrive. Tapping the code label runs the Netease captcha, whose success callback calls
 * HttpUtils.sendCode and starts the countdown only when that request succeeds. Submitting
 * validates the inputs locally and calls changePwd. userRegist handles a success by opening
 * BindPhoneStep2Activity, and onDestroy releases the captcha.
 */
package com.cymevio.comm.ui.act;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dispatch.LoginViewUpdater;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;
import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpActivity;
import com.cymevio.comm.contract.LoginContract;
import com.cymevio.comm.model.entity.BaseResponse;
import com.cymevio.comm.model.entity.ResultBean;
import com.cymevio.comm.model.entity.UserRegist;
import com.cymevio.comm.presenter.LoginPresenter;
import com.cymevio.comm.util.CountDownUtil;
import com.cymevio.comm.util.HttpUtils;
import com.cymevio.comm.util.StringUtils2;
import com.cymevio.comm.util.ToastUtils;

public class ForgetPasswdActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View, View.OnClickListener{

    @BindView(R.id.tv_code)
    public TextView tv_code;
    @BindView(R.id.et_code)
    public EditText et_code;
    @BindView(R.id.tv_title_info)
    public TextView tv_title_info;
    @BindView(R.id.et_password)
    public EditText et_password;
    @BindView(R.id.rl_close_open)
    public RelativeLayout rl_close_open;
    @BindView(R.id.iv_close_open)
    public ImageView iv_close_open;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;
    /**
     * Set once in initView from the "phone_number" extra; it is used to mask the title, to send
     * the SMS code, to call changePwd and to forward to the next screen.
     */
    public String phoneNumber = "";
    private CountDownUtil countDownUtil;
    /**
     * True while the password is shown in plain text; each eye tap flips it together with the
     * icon's selected state.
     */
    private boolean open_close = false;
    /**
     * Replaced on each tap of the code label and kept here so onDestroy can release the last one.
     */
    private Captcha captcha;
    /**
     * Accepts 8 to 12 ASCII letters and digits, and the lookaheads reject strings made only of
     * digits or only of letters: "abcd1234" passes, while "12345678" and "abcdefgh" fail, as does
     * the 7-character "abc1234".
     */
    private String patten = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,12}$";

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.forget_passwd_activity;
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showT("请求失败，请稍后重试");
    }

    @Override
    public void initView() {
        // The presenter is built and attached here, before any click listener is set, so submit
        // always finds mPresenter ready.
        mPresenter = new LoginPresenter();
        mPresenter.attachView(this);
        setTitle("");
        // The caller must put an extra of at least 11 characters; if it is null or shorter, the
        // substring calls two lines down throw.
        phoneNumber = getIntent().getStringExtra("phone_number");
        // 60 000 ms in total with 1 000 ms ticks, bound to tv_code; it is only started after the
        // server accepts a send-code request.
        countDownUtil = new CountDownUtil(60000, 1000, tv_code);
        // Keeps the first three and last four characters, e.g. "12345678901" is shown as "123
        // ***** 8901".
        tv_title_info.setText(phoneNumber.substring(0, 3) + " ***** " + phoneNumber.substring(7, 11));
        // Only the password field drives the submit button: an empty password greys it and makes
        // it unclickable, and any text makes it purple and clickable. The code field is checked
        // separately when submit is pressed.
        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (TextUtils.isEmpty(charSequence)) {
                    tv_submit.setTextColor(getResources().getColor(R.color.color_666666));
                    tv_submit.setBackground(getResources().getDrawable(R.drawable.shape_corner_gray7));
                    tv_submit.setFocusable(false);
                    tv_submit.setClickable(false);
                } else {
                    tv_submit.setTextColor(getResources().getColor(R.color.white));
                    tv_submit.setBackground(getResources().getDrawable(R.drawable.shape_corner_purple7));
                    tv_submit.setFocusable(true);
                    tv_submit.setClickable(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        rl_close_open.setOnClickListener(this);
        iv_close_open.setOnClickListener(this);
        tv_submit.setOnClickListener(this);
        tv_code.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_close_open:
            case R.id.iv_close_open:
                // The row and the icon share one toggle, so tapping either switches between plain
                // and masked text.
                if (!open_close) {
                    iv_close_open.setSelected(true);
                    open_close = true;
                    et_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    iv_close_open.setSelected(false);
                    open_close = false;
                    et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Puts the caret back at the end of the text after the transformation is swapped.
                et_password.setSelection(et_password.getText().length());
                break;
            case R.id.tv_code:
                // A new captcha configuration is built on every tap. The SMS is requested only
                // when the captcha reports a non-empty validate token and a phone number is known.
                CaptchaConfiguration configuration = new CaptchaConfiguration.Builder()
                        //验证码业务ID
                        .captchaId("YOUR_CAPTCHA_ID")
                        //验证码回调监听器
                        .listener(new CaptchaListener() {
                            @Override
                            public void onValidate(String result, String validate, String msg) {
                                if (!TextUtils.isEmpty(validate)) {
                                    if (!TextUtils.isEmpty(phoneNumber)) {
                                        HttpUtils.getInstance().sendCode(phoneNumber, new StringCallback() {
                                            @Override
                                            public void onSuccess(Response<String> response) {
                                                JSONObject site = JSON.parseObject(response.body());
                                                // The countdown starts only when the helper judges
                                                // the parsed response to be successful; on any other
                                                // response nothing is shown.
                                                if (HttpUtils.getInstance().swtichStatus(site)){
                                                    ToastUtils.showT("验证码已发送");
                                                    getCountDownUtil(ForgetPasswdActivity.this).start();
                                                }
                                            }
                                        });
                                    }
                                } else {
                                    // An empty validate token means the captcha was not passed, so
                                    // no SMS is requested.
                                    ToastUtils.showT("验证失败");
                                }
                            }

                            @Override
                            public void onClose(Captcha.CloseType closeType) {

                            }

                            @Override
                            public void onError(int errorCode, String errorMessage) {

                            }

                            /**
                             * 验证码初始化结束时回调
                             */
                            @Override
                            public void onReady() {

                            }
                        })
                        .build(context);
                // validate() opens the captcha; its outcome arrives asynchronously in onValidate
                // above.
                captcha = Captcha.getInstance().init(configuration);
                captcha.validate();
                break;
            // The checks run in order, and the first failure shows a toast and returns: the code
            // must be non-empty, then the password must be non-empty, then it must match patten.
            // Only after all three pass is changePwd called.
            case R.id.tv_submit:
                if (TextUtils.isEmpty(et_code.getText().toString())) {
                    ToastUtils.showT("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(et_password.getText().toString())) {
                    ToastUtils.showT("请输入密码");
                    return;
                }
                if (!StringUtils2.verifyPwdFormat(et_password.getText().toString(), patten)) {
                    ToastUtils.showT("请设置(8-12)位字母与数字组合的新密码");
                    return;
                }
                mPresenter.changePwd(phoneNumber, et_password.getText().toString(), et_code.getText().toString());
                break;
            default:
                break;
        }
    }

    /**
     * Static accessor that the anonymous send-code callback uses to reach this activity's
     * countdown.
     */
    public static CountDownUtil getCountDownUtil(ForgetPasswdActivity activity) {
        return activity.countDownUtil;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (captcha != null)
            captcha.destroy();
    }

    /**
     * On success, moves on to BindPhoneStep2Activity with the same number, but only if a number is
     * known. On failure, the server message is shown.
     */
    @Override
    public void userRegist(BaseResponse<UserRegist> baseResponse) {
        if (baseResponse.isSuccess()) {
            if (!TextUtils.isEmpty(phoneNumber)) {
                ToastUtils.showT("修改成功");
                Intent intent = new Intent(context, BindPhoneStep2Activity.class);
                intent.putExtra("phone_number",phoneNumber);
                startActivity(intent);
            }
        } else {
            ToastUtils.showT(baseResponse.getMsg());
        }
    }

    /**
     * The remaining LoginContract.View callbacks each hand the response to the matching
     * LoginViewUpdater helper, with this activity as context.
     */
    @Override
    public void userLogin(BaseResponse baseResponse) {
        LoginViewUpdater.showLogoutResult(this,baseResponse);
    }

    @Override
    public void getCode(BaseResponse baseResponse) {
        LoginViewUpdater.showRegisterResult(this,baseResponse);
    }

    @Override
    public void getCommonConfig(BaseResponse baseResponse) {
        LoginViewUpdater.showPasswordResult(this,baseResponse);
    }

    @Override
    public void checkMobile(ResultBean baseResponse) {
        LoginViewUpdater.showResultBean(this,baseResponse);
    }

    @Override
    public void bindPhone(BaseResponse baseResponse) {
        LoginViewUpdater.showLoginResult(this,baseResponse);
    }

    @Override
    public void getSendVerifyCode(BaseResponse baseResponse) {
        LoginViewUpdater.showBindResult(this,baseResponse);
    }

    @Override
    public void bindPhoneV2(BaseResponse baseResponse) {
        LoginViewUpdater.showSmsResult(this,baseResponse);
    }
}
