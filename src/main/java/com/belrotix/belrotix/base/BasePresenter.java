package com.belrotix.belrotix.base;

/**
 * Holds the attached view. Presenters check isViewAttached before each request and call back
 * through {@link #view}.
 */
public class BasePresenter<V extends BaseView> {

    protected V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    public boolean isViewAttached() {
        return view != null;
    }
}
