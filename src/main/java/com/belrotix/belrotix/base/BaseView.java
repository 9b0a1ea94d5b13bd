package com.belrotix.belrotix.base;

import com.uber.autodispose.AutoDisposeConverter;

/**
 * What every MVP view offers its presenter: the loading state, the error callback and a converter
 * that ties a request to the view's lifecycle.
 */
public interface BaseView {

    void showLoading();

    void hideLoading();

    void onError(Throwable throwable);

    /**
     * Used as {@code .as(view.bindAutoDispose())}: the subscription is disposed when the view is
     * destroyed, so no callback reaches a dead screen.
     */
    <T> AutoDisposeConverter<T> bindAutoDispose();
}
