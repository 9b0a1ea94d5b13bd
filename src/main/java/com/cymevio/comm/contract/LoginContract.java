/*
 * Login and account contract in three nested roles: Presenter actions take plain strings and
 * return nothing, Model methods take okhttp request bodies and return RxJava Flowable streams of
 * BaseResponse, and View callbacks receive those responses beside BaseView's loading and error
 * hooks. Every Presenter action has a same-named Model method, and eight of the ten also have a
 * same-named View callback, so one name can be traced through all three layers.
 */
package com.cymevio.comm.contract;

import com.belrotix.belrotix.base.BaseView;
import com.cymevio.comm.model.entity.BaseResponse;
import com.cymevio.comm.model.entity.ResultBean;
import com.cymevio.comm.model.entity.UserConfig;
import com.cymevio.comm.model.entity.UserRegist;

import io.reactivex.Flowable;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public interface LoginContract {

    interface Presenter {
        void userLogin(String username, String password);

        void userRegist(String username, String password, String confirmPassword, String signCode, String invitationCode);

        void getCode(String mobileNumber);

        void getSendVerifyCode(String mobileNumber);

        void bindPhone(String mobileNumber, String verifyCode, String openid);

        /**
         * Differs from bindPhone only in its third argument, a code instead of an openid; both
         * Model versions take a FormBody.
         */
        void bindPhoneV2(String mobileNumber, String verifyCode, String code);

        void changePwd(String mobileNumber, String password, String verifyCode);

        void checkMobile(String mobileNumber);

        void qqlogin(String openId, String accessToken, String loginType, String nickName);

        /**
         * Takes no arguments, although the matching Model method takes a RequestBody.
         */
        void getCommonConfig();
    }

    interface View extends BaseView {
        /**
         * Redeclared from BaseView unchanged, so one implementation satisfies both interfaces.
         */
        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(Throwable throwable);

        void userLogin(BaseResponse<UserRegist> models);

        void userRegist(BaseResponse<UserRegist> bean);

        void getCode(BaseResponse bean);

        void getSendVerifyCode(BaseResponse bean);

        void bindPhone(BaseResponse bean);

        void bindPhoneV2(BaseResponse bean);

        void getCommonConfig(BaseResponse<UserConfig> userConfigBaseResponse);

        /**
         * 检查手机号回调
         */
        void checkMobile(ResultBean resultBean);

    }

    interface Model {
        Flowable<BaseResponse<UserRegist>> userLogin(RequestBody body);

        Flowable<BaseResponse<UserRegist>> userRegist(RequestBody body);

        Flowable<BaseResponse> getCode(RequestBody body);

        Flowable<BaseResponse> getSendVerifyCode(RequestBody body);

        Flowable<BaseResponse> bindPhone(FormBody formBody);

        Flowable<BaseResponse> bindPhoneV2(FormBody formBody);

        /**
         * changePwd and qqlogin have no View callback in this contract; both emit
         * BaseResponse<UserRegist>, the same payload type as login.
         */
        Flowable<BaseResponse<UserRegist>> changePwd(RequestBody body);

        Flowable<BaseResponse<UserRegist>> qqlogin(FormBody formBody);

        Flowable<BaseResponse<UserConfig>> getCommonConfig(RequestBody requestBody);

        /**
         * Emits BaseResponse wrapping ResultBean, while the View's checkMobile callback takes a
         * bare ResultBean.
         */
        Flowable<BaseResponse<ResultBean>> checkMobile(FormBody body);
    }

}
