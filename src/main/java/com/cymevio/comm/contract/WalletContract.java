/*
 * Contract whose Presenter and Model declare no methods; its View only redeclares BaseView's
 * loading and error hooks.
 */
package com.cymevio.comm.contract;

import com.belrotix.belrotix.base.BaseView;

public interface WalletContract {
    interface Presenter{}
    interface View extends BaseView{
        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(Throwable throwable);
    }
    interface Model{}
}
