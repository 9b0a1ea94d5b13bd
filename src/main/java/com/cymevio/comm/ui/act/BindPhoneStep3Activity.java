/*
 * Lets a user finish binding a phone number, received as the "phone_number" extra, by getting an
 * SMS code and setting a new password. Tapping the code button first runs a captcha. Only a passed
 * captcha triggers HttpUtils.sendCode, and a confirmed send starts the countdown on that button.
 * Submitting checks the code and password locally, then calls the presenter's bindPhoneV2, whose
 * reply comes back through the bindPhoneV2 view callback. The other LoginContract.View callbacks
 * only hand their results to LoginViewUpdater. initView must run before any click, since it
 * creates the presenter and the countdown and registers this activity as the click listener.
 */
package com.cymevio.comm.ui.act;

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
import com.belrotix.belrotix.utils.AppManager;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;
import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpActivity;
import com.cymevio.comm.contract.LoginContract;
import com.cymevio.comm.model.entity.BaseResponse;
import com.cymevio.comm.model.entity.ResultBean;
import com.cymevio.comm.presenter.LoginPresenter;
import com.cymevio.comm.util.CountDownUtil;
import com.cymevio.comm.util.HttpUtils;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.StringUtils2;
import com.cymevio.comm.util.ToastUtils;

public class BindPhoneStep3Activity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View, View.OnClickListener {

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
    public String phoneNumber = "";
    /**
     * True while the password is shown as plain text. Each tap on the eye icon or its container
     * flips it.
     */
    private boolean open_close = false;
    /**
     * Created in initView and bound to tv_code. It is started only after the server accepts a code
     * request.
     */
    private CountDownUtil countDownUtil;
    /**
     * Holds the captcha from the latest code-button tap so onDestroy can destroy it. Each tap
     * replaces it with a freshly initialised one.
     */
    private Captcha captcha;

    /**
     * Matches 8 to 12 ASCII letters or digits that are neither all digits nor all letters.
     * "abc12345" passes. "12345678" and "abcdefgh" each fail one lookahead, and "ab1" fails the
     * length.
     */
    private String patten = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,12}$";

    /**
     * Static accessor used from the nested captcha and HTTP callbacks to reach the countdown of
     * the given activity.
     */
    public static CountDownUtil getCountDownUtil(BindPhoneStep3Activity bind2) {
        return bind2.countDownUtil;
    }

    @Override
    public void initView() {
        mPresenter = new LoginPresenter();
        mPresenter.attachView(this);
        setTitle("");
        // getStringExtra returns null when the extra is absent, and TextUtils.isEmpty then makes
        // onValidate skip sending a code.
        phoneNumber = getIntent().getStringExtra("phone_number");
        countDownUtil = new CountDownUtil(60000, 1000, tv_code);
        tv_title_info.setText("请获取" + phoneNumber + " 验证码进行验证 ");
        // The submit button's look and clickability follow only the password field. Empty text
        // shows the gray style and blocks clicks, and any text switches to the purple style. The
        // code field is checked only on submit.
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
            case R.id.iv_close_open:
            case R.id.rl_close_open: {
                // The first tap reveals the password and marks the icon selected. The next tap
                // masks it again, and so on alternately.
                if (open_close == false) {
                    iv_close_open.setSelected(true);
                    open_close = true;
                    et_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    iv_close_open.setSelected(false);
                    open_close = false;
                    et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Puts the cursor back at the end of the text after the transformation method is
                // swapped.
                et_password.setSelection(et_password.getText().length());
                break;
            }
            case R.id.tv_code:
                // Each tap builds a new captcha configuration. The SMS request happens only inside
                // onValidate, after the user passes the captcha.
                CaptchaConfiguration config = new CaptchaConfiguration.Builder()
                        // 验证组件ID
                        .captchaId("YOUR_CAPTCHA_ID")
                        // 操作回调
                        .listener(new CaptchaListener() {
                            @Override
                            public void onValidate(String result, String validate, String message) {
                                // A non-empty validate token means the captcha passed. An empty
                                // one shows a failure toast and sends nothing.
                                if (!TextUtils.isEmpty(validate)) {
                                    if (!TextUtils.isEmpty(phoneNumber)) {
                                        HttpUtils.getInstance().sendCode(phoneNumber, new StringCallback() {
                                            @Override
                                            public void onSuccess(Response<String> response) {
                                                JSONObject check = JSON.parseObject(response.body());
                                                // The countdown starts only when swtichStatus
                                                // accepts the parsed reply, so a rejected request
                                                // leaves the button ready for another try.
                                                if (HttpUtils.getInstance().swtichStatus(check)) {
                                                    ToastUtils.showT("验证码已发送");
                                                    getCountDownUtil(BindPhoneStep3Activity.this).start();
                                                }
                                            }
                                        });
                                    }
                                } else {
                                    ToastUtils.showT("验证失败");
                                }
                            }

                            @Override
                            public void onClose(Captcha.CloseType closeType) {

                            }

                            @Override
                            public void onError(int errorCode, String message) {

                            }

                            @Override
                            public void onReady() {

                            }
                        })
                        .build(context);
                captcha = Captcha.getInstance().init(config);
                captcha.validate();
                break;
            case R.id.tv_submit:
                // Checks run in the order code, password, format. The first failure shows its
                // toast and returns without calling the presenter.
                if (TextUtils.isEmpty(et_code.getText().toString())) {
                    ToastUtils.showT("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(et_password.getText().toString())) {
                    ToastUtils.showT("请输入密码");
                    return;
                }
                // Example: "pass1234" passes and goes on to bindPhoneV2, while "password" is all
                // letters and stops here with the format toast.
                if (!StringUtils2.verifyPwdFormat(et_password.getText().toString(), patten)) {
                    ToastUtils.showT("请设置(8-12)位字母与数字组合的新密码");
                    return;
                }
                // Sends the phone number from the intent along with the raw field texts. The
                // outcome arrives in bindPhoneV2(BaseResponse).
                mPresenter.bindPhoneV2(phoneNumber, et_password.getText().toString(), et_code.getText().toString());
                break;
        }
    }

    @Override
    public void onDestroy() {
        // The captcha is released only if a code tap created one.
        super.onDestroy();
        if (captcha != null) {
            captcha.destroy();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.bind_phone_step3_activity;
    }

    @Override
    public void bindPhone(BaseResponse baseResponse) {
        LoginViewUpdater.showLoginResult(this, baseResponse);
    }

    @Override
    public void bindPhoneV2(BaseResponse baseResponse) {
        // On success, stores the phone as the cached user's account, starts HomeActivity and calls
        // AppManager.finishActivity. Otherwise it shows the server's message and stays on this
        // screen.
        if (baseResponse.isSuccess()) {
            MyUserInstance.getInstance().getUserinfo().setAccount(phoneNumber);
            ToastUtils.showT("绑定成功");
            AppManager.getAppManager().startActivity(HomeActivity.class);
            AppManager.getAppManager().finishActivity();
        } else {
            ToastUtils.showT(baseResponse.getMsg());
        }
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
    public void getSendVerifyCode(BaseResponse baseResponse) {
        LoginViewUpdater.showBindResult(this, baseResponse);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onError(Throwable throwable) {
        // Any presenter request failure surfaces only as a generic retry toast.
        ToastUtils.showT("请求失败，请稍后重试");
    }

    @Override
    public void userLogin(BaseResponse baseResponse) {
        LoginViewUpdater.showLogoutResult(this, baseResponse);
    }

    @Override
    public void userRegist(BaseResponse baseResponse) {
        LoginViewUpdater.showCodeResult(this, baseResponse);
    }
}
