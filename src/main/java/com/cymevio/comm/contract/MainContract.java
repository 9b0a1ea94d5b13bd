/*
 * Contract for fetching user configuration: the Presenter's getUserConfig takes no input, the
 * Model returns a Flowable of BaseResponse<UserConfig>, and the View's onSuccess receives that
 * same response type.
 */
package com.cymevio.comm.contract;

import com.belrotix.belrotix.base.BaseView;
import com.cymevio.comm.model.entity.BaseResponse;
import com.cymevio.comm.model.entity.UserConfig;

import io.reactivex.Flowable;

public interface MainContract {

    interface Presenter {
        void getUserConfig();
    }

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
        Flowable<BaseResponse<UserConfig>> getUserConfig();
    }

}
