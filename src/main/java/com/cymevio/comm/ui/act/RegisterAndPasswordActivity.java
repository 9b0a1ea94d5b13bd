package com.cymevio.comm.ui.act;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.belrotix.belrotix.utils.AppManager;
import com.orhanobut.hawk.Hawk;
import com.cymevio.comm.R;
import com.cymevio.comm.model.entity.BaseResponse;
import com.cymevio.comm.model.entity.UserRegist;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.ToastUtils;

/**
 * 注册 / 找回密码, chosen by the "tag" extra (REGISTER_TAG or FORGE_PASSWORD_TAG, as PhoneLoginActivity
 * sends them). The forgotten-password mode is ChangePassWordActivity as it is (phone, SMS code and
 * new password through changePwd, on the same layout and binding); register mode sends the same
 * fields to userRegist and, on success, logs the new account in like PhoneLoginActivity does.
 */
public class RegisterAndPasswordActivity extends ChangePassWordActivity {

    static final int REGISTER_TAG = 1;

    static final int FORGE_PASSWORD_TAG = 2;

    private int tag;

    @Override
    public void initView() {
        super.initView();
        tag = getIntent().getIntExtra("tag", FORGE_PASSWORD_TAG);
    }

    @Override
    public void initData() {
        super.initData();
        title_tv.setText(tag == REGISTER_TAG ? "注册" : "忘记密码");
    }

    @Override
    public void onClick(View view) {
        if (tag != REGISTER_TAG || view.getId() != R.id.next_tv) {
            super.onClick(view);
            return;
        }
        if (isFastClick()) {
            return;
        }
        String phone = phone_number.getText().toString();
        String code = verification_code_et.getText().toString();
        String pwd = pwd_et.getText().toString();
        if (!MyUserInstance.getInstance().checkePhone(phone)) {
            ToastUtils.showT("请不要使用虚拟号码");
            return;
        }
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code) || TextUtils.isEmpty(pwd)) {
            ToastUtils.showT("请填写完整信息");
            return;
        }
        if (!MyUserInstance.getInstance().checkLengthPassword(pwd)) {
            ToastUtils.showT("请输入6-15位字符");
            return;
        }
        mPresenter.userRegist(phone, pwd, pwd, code, "");
    }

    @Override
    public void userRegist(BaseResponse<UserRegist> response) {
        if (tag != REGISTER_TAG || !response.isSuccess()) {
            super.userRegist(response);
            return;
        }
        ToastUtils.showT("注册成功");
        MyUserInstance.getInstance().setUserInfo(response.getData());
        Hawk.put("USER_REGIST", JSON.toJSONString(response.getData()));
        AppManager.getAppManager().startActivity(HomeActivity.class);
        AppManager.getAppManager().finishAllActivity();
    }
}
