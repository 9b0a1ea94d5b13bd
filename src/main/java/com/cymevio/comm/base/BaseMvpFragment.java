package com.cymevio.comm.base;

import android.arch.lifecycle.Lifecycle;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belrotix.belrotix.base.BasePresenter;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import butterknife.ButterKnife;

/**
 * Base of the MVP fragments. onCreateView inflates getLayoutId, binds the views and calls
 * initView with the root. Subclasses create and attach their presenters (presenter, presenter2
 * or mPresenter) in initView; the base detaches them in onDestroy.
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends Fragment {

    public String TAG = getClass().getSimpleName();
    public String tag = TAG;
    public String tag2 = TAG;

    protected P presenter;
    protected P presenter2;
    protected P mPresenter;

    /**
     * The root view made by onCreateView.
     */
    public View view;

    private long lastClickTime;

    public abstract int getLayoutId();

    public abstract void initView(View view);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    @Override
    public void onDestroy() {
        if (presenter != null) presenter.detachView();
        if (presenter2 != null) presenter2.detachView();
        if (mPresenter != null) mPresenter.detachView();
        super.onDestroy();
    }

    /**
     * True when the previous call was less than 1000 ms ago.
     */
    public boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < 1000;
        lastClickTime = now;
        return fast;
    }

    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }
}
