/*
 * Phone-and-password login screen: the login button sends the typed phone and password to
 * LoginPresenter.userLogin, and the reply comes back through userLogin(BaseResponse), which stores
 * the user in the MyUserInstance singleton and in Hawk under "USER_REGIST" before leaving the
 * screen. initView must run before any click, since it creates and attaches that presenter.
 * initData loads the saved user config that the tv_csl button later reads. The other LoginContract
 * callbacks only forward their result to LoginViewUpdater.
 */
package com.cymevio.comm.ui.act;

import android.app.Dialog;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.dispatch.LoginViewUpdater;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belrotix.belrotix.utils.AppManager;
import com.belrotix.belrotix.utils.Dialogs;
import com.orhanobut.hawk.Hawk;
import com.tencent.imsdk.v2.V2TIMManager;
import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpActivity;
import com.cymevio.comm.contract.LoginContract;
import com.cymevio.comm.model.entity.BaseResponse;
import com.cymevio.comm.model.entity.ResultBean;
import com.cymevio.comm.model.entity.UserConfig;
import com.cymevio.comm.model.entity.UserRegist;
import com.cymevio.comm.presenter.LoginPresenter;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.ToastUtils;

public class PhoneLoginActivity extends BaseMvpActivity<LoginPresenter > implements LoginContract.View {

    @BindView(R.id.phone_number_et)
    public EditText phone_number_et;

    @BindView(R.id.pwd_et)
    public EditText pwd_et;

    private Dialog dialog;


    /**
     * Passed as the "tag" extra when register_tv is clicked; forge_password sends
     * FORGE_PASSWORD_TAG (2) to the same activity, so the receiving screen can tell the two apart
     * only by this value.
     */
    private final static int REGISTER_TAG = 1;

    private final static int FORGE_PASSWORD_TAG = 2;



    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_login2;
    }

    @Override
    public void initView() {
        mPresenter = new LoginPresenter();
        mPresenter.attachView(this);
        hideTitle(true);
        // Caps typed passwords at 15 characters before the length check on login ever sees them.
        pwd_et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
    }

    @Override
    public void initData() {
        // The stored value is a JSON string: it is parsed to a JSONObject and mapped to
        // UserConfig, and the tv_csl click later reads its service URL from the singleton, so this
        // must have run first.
        UserConfig config= JSON.toJavaObject((JSONObject) JSON.parse((String) Hawk.get("USER_CONFIG")),UserConfig.class);

        MyUserInstance.getInstance().setUserConfig(config);
        phone_number_et.setFocusable(true);
        phone_number_et.setFocusableInTouchMode(true);
        phone_number_et.requestFocus();
    }




    @OnClick({R.id.qq_login, R.id.wecha_login, R.id.back_icon, R.id.forge_password, R.id.register_tv, R.id.login_button,R.id.tv_csl})
    public void onClick(View view) {
        // Clicks that isFastClick reports as too fast return before any branch runs, so a double
        // tap cannot send two login requests.
        if(isFastClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.tv_csl:
                Intent intent=new Intent(this, WebChatActivity.class);
                intent.putExtra("jump_url",MyUserInstance.getInstance().getUserConfig().getConfig().getService_url());
                intent.putExtra("title","在线客服");
                this.startActivity(intent);
                break;
            case R.id.qq_login:

                break;
            case R.id.wecha_login:
                MyUserInstance.getInstance().getWxPayBuilder(this).wxLogin();
                break;
            case R.id.back_icon:
                finish();
                break;
            case R.id.forge_password:
                startActivity(new Intent(this, RegisterAndPasswordActivity.class).putExtra("tag", FORGE_PASSWORD_TAG));
                finish();
                break;
            case R.id.register_tv:

                startActivity(new Intent(this, RegisterAndPasswordActivity.class).putExtra("tag", REGISTER_TAG));
                finish();

                break;
            case R.id.login_button:
                // Both fields must be non-empty, and then the password must pass
                // checkLengthPassword; otherwise a toast is shown and no request is sent.
                if (!TextUtils.isEmpty(phone_number_et.getText()) && !TextUtils.isEmpty(pwd_et.getText())) {
                    if(!TextUtils.isEmpty(pwd_et.getText().toString())&&!MyUserInstance.getInstance().checkLengthPassword(pwd_et.getText().toString())){
                        ToastUtils.showT("请输入6-15位字符");
                        return;
                    }
                    mPresenter.userLogin(phone_number_et.getText().toString(), pwd_et.getText().toString());

                } else {
                    ToastUtils.showT("请输入账号或密码");
                }
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        e.toString();
    }


    @Override
    public void showLoading() {
        // Dismisses any dialog still showing before the field is replaced, so a second showLoading
        // does not leave an earlier dialog on screen with no reference left to close it.
        hideLoading();
        dialog = Dialogs.createLoadingDialog(this);
        dialog.show();
    }

    @Override
    public void hideLoading() {
        if(dialog != null){
            dialog.dismiss();
        }
    }

    @Override
    public void userLogin(BaseResponse<UserRegist> response) {


        // A failed response changes nothing here. With loginMode true, result code 1111 and
        // "login_sucess" = "1" are set before the AppManager finish call, and then the IM session
        // is logged out and logged in again as the new user. Otherwise HomeActivity is started and
        // AppManager finishes all activities.
        if (response.isSuccess()) {
            if(MyUserInstance.getInstance().loginMode()){
                MyUserInstance.getInstance().setUserInfo(response.getData());
                Hawk.put("USER_REGIST", JSON.toJSONString(response.getData()));
                Intent intent=new Intent();
                intent.putExtra("login_sucess","1");
                setResult(1111,intent);
                AppManager.getAppManager().finishActivity();
                V2TIMManager.getInstance().logout(null);
                // The id and signature come from the user info stored from this same response a
                // few lines above.
                V2TIMManager.getInstance().login(MyUserInstance.getInstance().getUserinfo().getId(),MyUserInstance.getInstance().getUserinfo().getTxim_sign(),null);
            }else{
                MyUserInstance.getInstance().setUserInfo(response.getData());
                Hawk.put("USER_REGIST", JSON.toJSONString(response.getData()));
                AppManager.getAppManager().startActivity(HomeActivity.class);
                AppManager.getAppManager().finishAllActivity();
            }

        }
    }

    @Override
    public void userRegist(BaseResponse response) {
        // Each remaining callback hands this activity and its argument to one LoginViewUpdater
        // method chosen per callback, e.g. userRegist goes to showCodeResult, so check that
        // pairing before changing either side.
        LoginViewUpdater.showCodeResult(this, response);
    }

    @Override
    public void getSendVerifyCode(BaseResponse response) {
        LoginViewUpdater.showBindResult(this, response);
    }



    @Override
    public void bindPhone(BaseResponse response) {
        LoginViewUpdater.showLoginResult(this, response);
    }

    @Override
    public void bindPhoneV2(BaseResponse response) {
        LoginViewUpdater.showSmsResult(this, response);
    }

    @Override
    public void checkMobile(ResultBean entity) {
        LoginViewUpdater.showResultBean(this, entity);
    }



    @Override
    public void getCode(BaseResponse response) {
        LoginViewUpdater.showRegisterResult(this, response);
    }

    @Override
    public void getCommonConfig(BaseResponse response) {
        LoginViewUpdater.showPasswordResult(this, response);
    }

}
