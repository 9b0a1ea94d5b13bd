/*
 * Asks for an 11-digit phone number, runs a captcha, then asks the server about that number to
 * choose the next binding step. A passed captcha calls HttpUtils.checkMobile. When the reply
 * status is accepted and carries data, the parsed result picks BindPhoneStep2Activity for "1" and
 * BindPhoneStep3Activity for anything else, and each receives the number as "phone_number". The
 * presenter is attached in initView, but this routing request goes straight through HttpUtils. The
 * LoginContract.View callbacks only forward results to LoginViewUpdater.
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

public class BindPhoneStep4Activity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View {
    /**
     * The captcha from the latest submit tap, kept so onDestroy can release it.
     */
    public Captcha captcha;

    @BindView(R.id.et_phone_number)
    public EditText et_phone_number;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;

    @Override
    public void initView() {
        mPresenter = new LoginPresenter();
        mPresenter.attachView(this);
        setTitle("");
        // The button becomes clickable once the field holds 11 or more characters. For example, 10
        // digits keep it gray and 11 turn it purple. The exact-length check happens on click.
        et_phone_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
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
                // Validation runs in order: empty field first, then any length other than 11. A
                // 12-character entry passes the watcher but is stopped here with a toast.
                if (TextUtils.isEmpty(et_phone_number.getText())) {
                    ToastUtils.showT("请输入手机号");
                    return;
                }
                if (et_phone_number.getText().length() != 11) {
                    ToastUtils.showT("请输入11位手机号码");
                    return;
                }
                // The captcha runs only after both local checks pass. checkMobile is sent only
                // from onValidate.
                CaptchaConfiguration config = new CaptchaConfiguration.Builder()
                        // 验证组件ID
                        .captchaId("YOUR_CAPTCHA_ID")
                        // 操作回调
                        .listener(new CaptchaListener() {
                            @Override
                            public void onValidate(String result, String validate, String message) {
                                // An empty validate token means the captcha failed, so a toast is
                                // shown and no request is made.
                                if (!TextUtils.isEmpty(validate)) {
                                    HttpUtils.getInstance().checkMobile(et_phone_number.getText().toString(), new StringCallback() {
                                        @Override
                                        public void onSuccess(Response<String> stringResponse) {
                                            // Parsing or navigation errors are caught and only
                                            // logged, so a malformed reply leaves the user on this
                                            // screen with no message.
                                            try {
                                                JSONObject check = HttpUtils.getInstance().check(stringResponse);
                                                // Logs the status check. swtichStatus is then
                                                // evaluated again for the branch below.
                                                Log.e(BindPhoneStep4Activity.this.TAG, "--------------------" + HttpUtils.getInstance().swtichStatus(check));
                                                if (HttpUtils.getInstance().swtichStatus(check)) {
                                                    JSONObject data = check.getJSONObject("data");
                                                    // A success reply without a data object does
                                                    // nothing.
                                                    if (data != null) {
                                                        // The parsed result is turned into text before the
                                                        // switch, so only the exact string "1" routes to
                                                        // step 2.
                                                        String result = JSON.parseObject(data.toString(), ResultBean.class).getResult() + "";
                                                        switch (result) {
                                                            case "1":
                                                                // Both branches read the number from the field when
                                                                // the reply arrives, so edits made while the request
                                                                // was pending are what gets passed on.
                                                                Intent intent = new Intent(context, BindPhoneStep2Activity.class);
                                                                intent.putExtra("phone_number", et_phone_number.getText().toString());
                                                                startActivity(intent);
                                                                break;
                                                            default:
                                                                Intent intent1 = new Intent(context, BindPhoneStep3Activity.class);
                                                                intent1.putExtra("phone_number", et_phone_number.getText().toString());
                                                                startActivity(intent1);
                                                                break;
                                                        }
                                                    }
                                                }
                                            } catch (Exception exception) {
                                                Log.e("Exception", exception.toString());
                                            }
                                        }
                                    });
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
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (captcha != null) {
            captcha.destroy();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.bind_phone_step4_activity;
    }

    @Override
    public void bindPhone(BaseResponse baseResponse) {
        LoginViewUpdater.showLoginResult(this, baseResponse);
    }

    @Override
    public void bindPhoneV2(BaseResponse baseResponse) {
        LoginViewUpdater.showSmsResult(this, baseResponse);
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

    /**
     * Presenter failures are ignored here, and no toast is shown.
     */
    @Override
    public void onError(Throwable throwable) {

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
