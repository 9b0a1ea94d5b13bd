/*
 * Entry screen that routes each sign-in button by view id. Phone login and registration open their
 * own screens, and WeChat hands off to the shared user instance's WxPayBuilder, which is bound to
 * this activity. No other id runs anything. It hides the base title bar and loads no data.
 */
package com.cymevio.comm.ui.act;

import android.content.Intent;
import android.view.View;

import com.belrotix.belrotix.base.BasePresenter;
import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpActivity;
import com.cymevio.comm.util.MyUserInstance;

/**
 * 登录方式选择：手机号登录、微信、QQ 或注册。WeChat sign-in goes through WxPayBuilder (refused by
 * the stand-in SDK); QQ sign-in has no SDK, so its button does nothing, as in PhoneLoginActivity.
 */
public class LoginActivity extends BaseMvpActivity<BasePresenter> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        hideTitle(true);
    }

    @Override
    public void initData() {

    }

    public void onClick(View view) {
        // Repeated taps within the base class's fast-click window are dropped, so a double tap
        // cannot open two screens.
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.phone_login:
                startActivity(new Intent(this, PhoneLoginActivity.class));
                break;
            case R.id.qq_login:

                break;
            case R.id.wecha_login:
                MyUserInstance.getInstance().getWxPayBuilder(this).wxLogin();
                break;
            case R.id.tv_zhuce:
                startActivity(new Intent(this, RegisterAndPasswordActivity.class).putExtra("tag", RegisterAndPasswordActivity.REGISTER_TAG));
                break;
        }
    }
}
