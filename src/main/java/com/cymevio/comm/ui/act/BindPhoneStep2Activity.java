/*
 * Asks for the password when the phone number passed from the previous screen is already
 * registered, then logs in through LoginPresenter.userLogin with that number. The password field
 * drives the submit button's look and clickability. One shared onClick handles the visibility
 * toggle, the forgot-password link and submit. The userLogin callback stores the returned user and
 * moves to HomeActivity, the other contract callbacks forward to LoginViewUpdater, and presenter
 * errors show a network toast.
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
import com.belrotix.belrotix.utils.AppManager;
import com.orhanobut.hawk.Hawk;
import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpActivity;
import com.cymevio.comm.contract.LoginContract;
import com.cymevio.comm.model.entity.BaseResponse;
import com.cymevio.comm.model.entity.ResultBean;
import com.cymevio.comm.model.entity.UserRegist;
import com.cymevio.comm.presenter.LoginPresenter;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.ToastUtils;

public class BindPhoneStep2Activity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View, View.OnClickListener {

    @BindView(R.id.et_password)
    public EditText et_password;
    @BindView(R.id.rl_close_open)
    public RelativeLayout rl_close_open;
    @BindView(R.id.iv_close_open)
    public ImageView iv_close_open;
    @BindView(R.id.tv_forget_passwd)
    public TextView tv_forget_passwd;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;
    @BindView(R.id.tv_title_info)
    public TextView tv_title_info;

    /**
     * Filled from the "phone_number" extra in initView; getStringExtra yields null when the extra
     * is missing, which the title concatenation prints as "null" and the forgot-password guard
     * treats as empty.
     */
    public String phoneNumber = "";
    /**
     * False while the password is masked; each tap on the toggle flips it together with the icon's
     * selected state and the transformation method, so the first tap reveals the text.
     */
    private boolean open_close = false;

    @Override
    public int getLayoutId() {
        return R.layout.bind_phone_step2_activity;
    }

    @Override
    public void initView() {
        mPresenter = new LoginPresenter();
        mPresenter.attachView(this);
        setTitle("");

        phoneNumber = getIntent().getStringExtra("phone_number");
        tv_title_info.setText("经检测手机号" + phoneNumber + "已注册， 请输入密码进行验证");

        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any non-empty text enables the button: one character makes it white on purple
                // and clickable, and deleting back to zero greys it out again.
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
        // The watcher fires only on changes, so the starting clickability comes from the current
        // text. This must follow setOnClickListener, which makes a view clickable, so an empty
        // field leaves the button unclickable.
        tv_submit.setClickable(!TextUtils.isEmpty(et_password.getText()));
        tv_forget_passwd.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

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
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_close_open:
            case R.id.iv_close_open:
                if (!open_close) {
                    iv_close_open.setSelected(true);
                    open_close = true;
                    et_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    iv_close_open.setSelected(false);
                    open_close = false;
                    et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Moves the cursor back to the end of the text after the masking changes.
                et_password.setSelection(et_password.getText().length());
                break;
            case R.id.tv_forget_passwd:
                // Opens ForgetPasswdActivity only when a number arrived; a null or empty number
                // makes the link do nothing.
                if (!TextUtils.isEmpty(phoneNumber)) {
                    Intent intent1 = new Intent(context, ForgetPasswdActivity.class);
                    intent1.putExtra("phone_number", phoneNumber);
                    startActivity(intent1);
                }
                break;
            case R.id.tv_submit:
                // Sends the number and the password as typed; the reply comes back through
                // userLogin below.
                mPresenter.userLogin(phoneNumber, et_password.getText().toString());
                break;
        }
    }

    @Override
    public void userLogin(BaseResponse<UserRegist> baseResponse) {
        // A null response is ignored. On success the user is kept in MyUserInstance and saved as
        // JSON under the "USER_REGIST" Hawk key, then AppManager starts HomeActivity and finishes
        // an activity; a failure toasts the server message.
        if (baseResponse != null) {
            if (baseResponse.isSuccess()) {
                MyUserInstance.getInstance().setUserInfo(baseResponse.getData());
                Hawk.put("USER_REGIST", JSON.toJSONString(baseResponse.getData()));
                ToastUtils.showT("绑定成功");
                AppManager.getAppManager().startActivity(HomeActivity.class);
                AppManager.getAppManager().finishActivity();
            } else {
                ToastUtils.showT(baseResponse.getMsg());
            }
        }
    }

    @Override
    public void userRegist(BaseResponse baseResponse) {
        LoginViewUpdater.showCodeResult(this,baseResponse);
    }

    @Override
    public void getCode(BaseResponse baseResponse) {
        LoginViewUpdater.showRegisterResult(this,baseResponse);
    }


    @Override
    public void checkMobile(ResultBean resultBean) {
        LoginViewUpdater.showResultBean(this,resultBean);
    }

    @Override
    public void onError(Throwable throwable) {
        // Any presenter failure on this screen shows the same generic network-error toast.
        ToastUtils.showT("网络异常，请稍后重试");
    }

}
