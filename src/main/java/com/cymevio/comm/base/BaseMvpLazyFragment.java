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
 * Base of the pager fragments that load lazily. onCreateView inflates and binds the layout, but
 * initView runs only once the fragment is visible to the user (at once when it is not in a pager).
 * A view made again after onDestroyView gets initView again when it is next visible.
 */
public abstract class BaseMvpLazyFragment<P extends BasePresenter> extends Fragment {

    public String tag = getClass().getSimpleName();

    protected P presenter;
    protected P presenter3;

    private View rootView;
    private boolean initialized;

    public abstract int getLayoutId();

    public abstract void initView(View view);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, rootView);
        initialized = false;
        lazyInit();
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyInit();
    }

    private void lazyInit() {
        if (rootView != null && !initialized && getUserVisibleHint()) {
            initialized = true;
            initView(rootView);
        }
    }

    @Override
    public void onDestroyView() {
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) presenter.detachView();
        if (presenter3 != null) presenter3.detachView();
        super.onDestroy();
    }

    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }
}
