/*
 * Contract for loading the user page: the Presenter's getUserPage takes no input, and the Model
 * returns a Flowable of BaseResponse<Banners>.
 */
package com.cymevio.comm.contract;

import com.belrotix.belrotix.base.BaseView;
import com.cymevio.comm.model.entity.Banners;
import com.cymevio.comm.model.entity.BaseResponse;
import com.cymevio.comm.model.entity.UserConfig;

import io.reactivex.Flowable;

public interface UserInfoContract {

    interface Presenter {
        void getUserPage();
    }

    /**
     * Adds one onSuccess callback, carrying a UserConfig response, to BaseView's loading and error
     * hooks.
     */
    interface View extends BaseView {
        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(Throwable throwable);

        void onSuccess(BaseResponse<UserConfig> userConfigBaseResponse);

    }

    interface Model {
        Flowable<BaseResponse<Banners>> getUserPage();
    }

}
