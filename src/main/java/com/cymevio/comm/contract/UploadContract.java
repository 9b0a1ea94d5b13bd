/*
 * Contract for publishing content: both Presenter overloads map onto one Model publish call, which
 * takes a RequestBody and returns a Flowable of an untyped BaseResponse that the View's publish
 * callback receives.
 */
package com.cymevio.comm.contract;

import com.belrotix.belrotix.base.BaseView;
import com.cymevio.comm.model.entity.BaseResponse;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public interface UploadContract {
    interface Presenter {
        void publish(String title, String cateId, String address, String addressId);
        /**
         * Media overload: URL, file paths and layout values, all passed as strings.
         */
        void publish(String url, String cateId, String imgpath, String videopath, String captureImagePath, String centerAxis, String Ratio, String isHeightVideo);
    }

    interface View extends BaseView {
        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(Throwable throwable);

        void publish(BaseResponse mBaseResponse);

    }

    interface Model {
        Flowable<BaseResponse> publish(RequestBody body);
    }
}
