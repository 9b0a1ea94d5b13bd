/*
 * Supplies the login, registration, verification and password calls. Each one forwards its body to
 * the API object from RetrofitClient and returns the resulting Flowable with no added handling.
 * The class has no fields, so the calls share nothing and may come in any order.
 */
package com.cymevio.comm.model;

import com.cymevio.comm.model.entity.BaseResponse;
import com.cymevio.comm.model.entity.ResultBean;
import com.cymevio.comm.model.entity.UserConfig;
import com.cymevio.comm.model.entity.UserRegist;
import io.reactivex.Flowable;
import okhttp3.FormBody;
import okhttp3.RequestBody;
import com.cymevio.comm.contract.LoginContract;
import com.cymevio.comm.net.RetrofitClient;

/**
 * 登录数据层：每个方法转给 APIService 的同名请求。
 */
public class LoginModel implements LoginContract.Model {

    @Override
    public Flowable<BaseResponse<UserRegist>> userLogin(RequestBody body) {
        return RetrofitClient.getApi().userLogin(body);
    }

    @Override
    public Flowable<BaseResponse<UserRegist>> userRegist(RequestBody body) {
        return RetrofitClient.getApi().userRegist(body);
    }

    @Override
    public Flowable<BaseResponse> getCode(RequestBody body) {
        return RetrofitClient.getApi().getCode(body);
    }

    @Override
    public Flowable<BaseResponse> getSendVerifyCode(RequestBody body) {
        return RetrofitClient.getApi().getSendVerifyCode(body);
    }

    /**
     * Takes a FormBody rather than a plain RequestBody, as do bindPhoneV2, qqlogin and
     * checkMobile, so callers must build form-encoded fields for these four.
     */
    @Override
    public Flowable<BaseResponse> bindPhone(FormBody formBody) {
        return RetrofitClient.getApi().bindPhone(formBody);
    }

    @Override
    public Flowable<BaseResponse> bindPhoneV2(FormBody formBody) {
        return RetrofitClient.getApi().bindPhoneV2(formBody);
    }

    /**
     * Replies with a UserRegist, the same response type as userLogin, userRegist and qqlogin.
     */
    @Override
    public Flowable<BaseResponse<UserRegist>> changePwd(RequestBody body) {
        return RetrofitClient.getApi().changePwd(body);
    }

    @Override
    public Flowable<BaseResponse<UserRegist>> qqlogin(FormBody formBody) {
        return RetrofitClient.getApi().qqlogin(formBody);
    }

    @Override
    public Flowable<BaseResponse<UserConfig>> getCommonConfig(RequestBody requestBody) {
        return RetrofitClient.getApi().getCommonConfig(requestBody);
    }

    /**
     * Errors and empty bodies pass straight through to the subscriber; the ResultBean is not
     * inspected here.
     */
    @Override
    public Flowable<BaseResponse<ResultBean>> checkMobile(FormBody body) {
        return RetrofitClient.getApi().checkMobile(body);
    }
}
