/*
 * Collects an 11-character phone number and runs a Captcha check on submit. It then asks the
 * server through HttpUtils.checkMobile whether the number is registered, opening
 * BindPhoneStep2Activity for result "1" or BindPhoneStep3Activity otherwise, with the number as
 * the "phone_number" extra. A TextWatcher sets the submit button's look and clickability from the
 * input length, and the click handler checks the length again before starting the Captcha. The
 * LoginContract.View callbacks only hand their responses to LoginViewUpdater; this screen's own
 * mobile check does not go through the presenter.
 */
package com.cymevio.comm.ui.act;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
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
import com.cymevio.comm.presenter.LoginPresenter;
import com.cymevio.comm.util.HttpUtils;
import com.cymevio.comm.util.ToastUtils;

public class BindPhoneStep1Activity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View {
    @BindView(R.id.et_phone_number)
    public EditText et_phone_number;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;
    /**
     * Set on each submit click to the Captcha initialized with that click's configuration; it
     * stays null until the first click, which is why onDestroy checks it.
     */
    public Captcha captcha;

    @Override
    public int getLayoutId() {
        return R.layout.bind_phone_step1_activity;
    }

    @Override
    public void initView() {
        // The presenter is created and attached before any listener is registered, so the contract
        // callbacks below always have a view to reach.
        mPresenter = new LoginPresenter();
        mPresenter.attachView(this);
        setTitle("");
        et_phone_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Counts characters, not digits: 10 characters grey the button out and make it
                // unclickable, while 11 or more enable it, so a 12-character entry is enabled here
                // and rejected only by the click handler.
                if (charSequence.length() < 11) {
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

        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Two guards: empty input and any length other than 11 each show a toast and
                // return before a Captcha is built; for example, 12 characters stop at the second
                // check.
                if (TextUtils.isEmpty(et_phone_number.getText())) {
                    ToastUtils.showT("请输入手机号");
                    return;
                }
                if(et_phone_number.getText().length() != 11){
                    ToastUtils.showT("请输入11位手机号码");
                    return;
                }
                // A new configuration and listener are built on every click and passed to
                // Captcha.getInstance().init, and validate() then starts the check; the server
                // call happens only from onValidate.
                CaptchaConfiguration configuration = new CaptchaConfiguration.Builder()
                        .captchaId("YOUR_CAPTCHA_ID")
                        .listener(new CaptchaListener() {
                            @Override
                            public void onReady() {

                            }

                            @Override
                            public void onValidate(String result, String validate, String message) {
                                // An empty validate string counts as a failed check and only shows
                                // a toast. Otherwise the phone field is read again at this moment,
                                // so text edited while the Captcha was open is what gets sent.
                                if (!TextUtils.isEmpty(validate)) {
                                    HttpUtils.getInstance().checkMobile(et_phone_number.getText().toString(), new StringCallback() {
                                        @Override
                                        public void onSuccess(Response<String> stringResponse) {
                                            try {
                                                // HttpUtils.check turns the raw response into a
                                                // JSONObject, and swtichStatus decides whether it
                                                // counts as success; when it does not, or "data" is
                                                // absent, nothing is shown to the user.
                                                JSONObject jsonObject = HttpUtils.getInstance().check(stringResponse);
                                                Log.e(TAG, "--------------------"+HttpUtils.getInstance().swtichStatus(jsonObject));
                                                if (HttpUtils.getInstance().swtichStatus(jsonObject)) {
                                                    JSON data = jsonObject.getJSONObject("data");
                                                    if (data != null) {
                                                        ResultBean resultBean = JSON.parseObject(data.toString(), ResultBean.class);
                                                        // "1": number already registered, verify with password
                                                        switch (resultBean.getResult()+""){
                                                            case "1":
                                                                Intent intent2 = new Intent(context,BindPhoneStep2Activity.class);
                                                                intent2.putExtra("phone_number",et_phone_number.getText().toString());
                                                                startActivity(intent2);
                                                                break;
                                                            default:
                                                                Intent intent = new Intent(context,BindPhoneStep3Activity.class);
                                                                intent.putExtra("phone_number",et_phone_number.getText().toString());
                                                                startActivity(intent);
                                                                break;
                                                        }
                                                    }
                                                }
                                            } catch (Exception e) {
                                                // Parsing or navigation failures are logged and
                                                // swallowed, leaving the user on this screen with no
                                                // message.
                                                Log.e("Exception", e.toString());
                                            }
                                        }
                                    });

                                } else {
                                    ToastUtils.showT("验证失败");
                                }
                            }

                            // Captcha errors, readiness and closing are not handled, so a failed
                            // or closed Captcha leaves the screen unchanged with no toast.
                            @Override
                            public void onError(int i, String s) {

                            }

                            @Override
                            public void onClose(Captcha.CloseType closeType) {

                            }
                        })
                        .build(context);
                captcha = Captcha.getInstance().init(configuration);
                captcha.validate();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a screen that is closed before any submit; otherwise the Captcha
        // from the latest click is released.
        if (captcha != null) {
            captcha.destroy();
        }
    }

    @Override
    public void initData() {

    }

    /**
     * Each contract callback forwards its response together with this activity to a
     * LoginViewUpdater method.
     */
    @Override
    public void getCommonConfig(BaseResponse baseResponse) {
        LoginViewUpdater.showPasswordResult(this,baseResponse);
    }

    @Override
    public void getSendVerifyCode(BaseResponse baseResponse) {
        LoginViewUpdater.showBindResult(this,baseResponse);
    }

    @Override
    public void bindPhone(BaseResponse baseResponse) {
        LoginViewUpdater.showLoginResult(this,baseResponse);
    }

    @Override
    public void bindPhoneV2(BaseResponse baseResponse) {
        LoginViewUpdater.showSmsResult(this,baseResponse);
    }

    @Override
    public void userLogin(BaseResponse baseResponse) {
        LoginViewUpdater.showLogoutResult(this,baseResponse);
    }

    @Override
    public void getCode(BaseResponse baseResponse) {
        LoginViewUpdater.showRegisterResult(this,baseResponse);
    }

    @Override
    public void userRegist(BaseResponse baseResponse) {
        LoginViewUpdater.showCodeResult(this,baseResponse);
    }

    @Override
    public void checkMobile(ResultBean resultBean) {
        LoginViewUpdater.showResultBean(this,resultBean);
    }

    /**
     * Presenter errors are ignored on this screen.
     */
    @Override
    public void onError(Throwable throwable) {

    }
}
