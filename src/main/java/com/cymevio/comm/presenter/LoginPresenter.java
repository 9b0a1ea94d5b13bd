/*
 * Sends the login screen's account requests (login, registration, code requests, phone binding,
 * password change, mobile check, qqlogin and common config) as OkHttp forms through one model, and
 * hands each reply to the attached view. Every public method follows the same steps. It returns
 * silently if no view is attached. It builds a form that starts with platform "2" plus uid and
 * token read from the MyUserInstance singleton, and passes it to the matching model call. It then
 * applies RxScheduler.Flo_io_main(), converts through view.bindAutoDispose() and subscribes.
 * Success goes to a view callback, and any Throwable goes to view.onError.
 */
package com.cymevio.comm.presenter;

import com.belrotix.belrotix.base.BasePresenter;
import com.cymevio.comm.contract.LoginContract;
import com.cymevio.comm.model.LoginModel;
import com.cymevio.comm.model.entity.BaseResponse;
import com.cymevio.comm.model.entity.ResultBean;
import com.cymevio.comm.model.entity.UserConfig;
import com.cymevio.comm.model.entity.UserRegist;
import com.cymevio.comm.net.RxScheduler;
import com.cymevio.comm.util.MyUserInstance;

import io.reactivex.functions.Consumer;

import okhttp3.FormBody;
import okhttp3.RequestBody;

/**
 * 登录 Presenter：表单带 platform、uid、token 和以所带内容命名的字段（手机号 mobileNumber、密码 password、短信验证码 verifyCode）。
 */
public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    /**
     * One LoginModel is created per presenter and shared by all ten request methods. It is the
     * only field, so no request state is kept between calls, and uid and token are read again for
     * every form.
     */
    private LoginContract.Model mModel = new LoginModel();

    /**
     * Worked example: userLogin("u1", "p1") posts platform=2, uid, token, username=u1 and
     * password=p1, in that order, URL-encoded by FormBody. The reply reaches view.userLogin
     * unchanged, so any check of the response's result is left to the view.
     */
    @Override
    public void userLogin(String username, String password) {
        // The attachment check runs first so that, when detached, no form is built, no request is
        // sent and view is never touched. The call then ends with neither a result nor onError
        // reported.
        if (!isViewAttached()) return;
        // OkHttp's FormBody.Builder.add throws NullPointerException for a null name or value. A
        // null argument, or a null id or token from MyUserInstance, therefore fails here on the
        // caller's thread, before any request and without reaching onError.
        RequestBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("username", username)
                .add("password", password)
                .build();
        // The scheduling transformer is composed before as(view.bindAutoDispose()), so the view's
        // converter wraps the already scheduled stream. The two consumers then split the outcome
        // between the result callback and onError.
        mModel.userLogin(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<UserRegist>>() {
                    @Override
                    public void accept(BaseResponse<UserRegist> response) {
                        view.userLogin(response);
                    }
                }, new Consumer<Throwable>() {
                    // Any failure of the model stream, such as a network error, ends here, and the
                    // success consumer is not called for that request.
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * All five arguments are sent as separate fields after the shared three. Nothing here compares
     * password with confirmPassword or checks the codes; every value is posted as given.
     */
    @Override
    public void userRegist(String username, String password, String confirmPassword, String signCode, String invitationCode) {
        if (!isViewAttached()) return;
        RequestBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("username", username)
                .add("password", password)
                .add("confirmPassword", confirmPassword)
                .add("signCode", signCode)
                .add("invitationCode", invitationCode)
                .build();
        mModel.userRegist(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<UserRegist>>() {
                    @Override
                    public void accept(BaseResponse<UserRegist> response) {
                        // The whole BaseResponse<UserRegist> wrapper is passed on, not just its
                        // data.
                        view.userRegist(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * getCode and getSendVerifyCode build identical forms whose only own field is the mobile
     * number. They differ only in which model method is called and which view callback receives
     * the reply.
     */
    @Override
    public void getCode(String mobileNumber) {
        if (!isViewAttached()) return;
        RequestBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("mobileNumber", mobileNumber)
                .build();
        mModel.getCode(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) {
                        view.getCode(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    @Override
    public void getSendVerifyCode(String mobileNumber) {
        // The same attachment guard applies, so a verify-code request made while detached is
        // dropped without notice.
        if (!isViewAttached()) return;
        RequestBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("mobileNumber", mobileNumber)
                .build();
        mModel.getSendVerifyCode(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) {
                        view.getSendVerifyCode(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * This binding form carries openid next to the mobile number and verify code, and the reply
     * goes to view.bindPhone as a raw BaseResponse.
     */
    @Override
    public void bindPhone(String mobileNumber, String verifyCode, String openid) {
        if (!isViewAttached()) return;
        // Declared as FormBody rather than RequestBody. Because FormBody is a RequestBody, the
        // model call accepts it either way.
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("mobileNumber", mobileNumber)
                .add("verifyCode", verifyCode)
                .add("openid", openid)
                .build();
        mModel.bindPhone(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) {
                        view.bindPhone(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * This variant sends a password instead of an openid, with the same mobile number and verify
     * code fields. Its reply goes to the separate bindPhoneV2 view callback.
     */
    @Override
    public void bindPhoneV2(String mobileNumber, String password, String verifyCode) {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("mobileNumber", mobileNumber)
                .add("password", password)
                .add("verifyCode", verifyCode)
                .build();
        mModel.bindPhoneV2(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) {
                        view.bindPhoneV2(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * The password change posts the same three own fields as bindPhoneV2 but expects a typed
     * BaseResponse<UserRegist> reply.
     */
    @Override
    public void changePwd(String mobileNumber, String password, String verifyCode) {
        if (!isViewAttached()) return;
        RequestBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("mobileNumber", mobileNumber)
                .add("password", password)
                .add("verifyCode", verifyCode)
                .build();
        mModel.changePwd(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<UserRegist>>() {
                    @Override
                    public void accept(BaseResponse<UserRegist> response) {
                        // The reply is delivered through view.userRegist, so that view callback
                        // receives both registration and password-change results.
                        view.userRegist(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * checkMobile sends only the mobile number beyond the shared fields and expects a
     * BaseResponse<ResultBean>.
     */
    @Override
    public void checkMobile(String mobileNumber) {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("mobileNumber", mobileNumber)
                .build();
        mModel.checkMobile(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ResultBean>>() {
                    @Override
                    public void accept(BaseResponse<ResultBean> response) {
                        // Only response.getData() reaches the view, and the wrapper's other fields
                        // are dropped here. If the data is null, the view receives null.
                        view.checkMobile(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * The four third-party fields (openId, accessToken, loginType, nickName) are all required
     * non-null by FormBody.Builder.add, just like the shared ones.
     */
    @Override
    public void qqlogin(String openId, String accessToken, String loginType, String nickName) {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("openId", openId)
                .add("accessToken", accessToken)
                .add("loginType", loginType)
                .add("nickName", nickName)
                .build();
        mModel.qqlogin(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<UserRegist>>() {
                    @Override
                    public void accept(BaseResponse<UserRegist> response) {
                        // The reply shares view.userLogin with username/password login, since both
                        // produce BaseResponse<UserRegist>.
                        view.userLogin(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * Fetching the common config needs no arguments, so the form holds only platform, uid and
     * token.
     */
    @Override
    public void getCommonConfig() {
        if (!isViewAttached()) return;
        RequestBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .build();
        mModel.getCommonConfig(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<UserConfig>>() {
                    @Override
                    public void accept(BaseResponse<UserConfig> response) {
                        // The typed BaseResponse<UserConfig> is passed whole, so unwrapping the
                        // config is left to the view.
                        view.getCommonConfig(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // As in every method here, errors are not retried or mapped; the Throwable
                        // reaches view.onError as thrown.
                        view.onError(throwable);
                    }
                });
    }
}
