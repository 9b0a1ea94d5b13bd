/*
 * Binds the fragment's view fields from an inflated layout and routes clicks on the two buttons to
 * CacheFragment.onClick. The constructor performs the binding and unbind reverses it, and unbind
 * may be called only once.
 */
package com.cymevio.comm.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymevio.comm.R;

/**
 * Keeps the fragment and the two clickable views so unbind can detach their listeners and drop the
 * references.
 */
public class CacheFragment_ViewBinding implements Unbinder {
    private CacheFragment target;

    private View viewChoseAll;
    private View viewDel;

    @UiThread
    public CacheFragment_ViewBinding(final CacheFragment fragment, View source) {
        target = fragment;

        // findRequiredViewAsType fails if a view ID is missing from the layout or the view has the
        // wrong type, so a layout change shows up when the view is bound.
        fragment.rv_cache = Utils.findRequiredViewAsType(source, R.id.rv_cache, "field 'rv_cache'", RecyclerView.class);
        fragment.rl_nothing = Utils.findRequiredViewAsType(source, R.id.rl_nothing, "field 'rl_nothing'", RelativeLayout.class);
        fragment.rl_edit = Utils.findRequiredViewAsType(source, R.id.rl_edit, "field 'rl_edit'", RelativeLayout.class);

        View tv_chose_all = Utils.findRequiredView(source, R.id.tv_chose_all, "field 'tv_chose_all' and method 'onClick'");
        fragment.tv_chose_all = Utils.castView(tv_chose_all, R.id.tv_chose_all, "field 'tv_chose_all'", TextView.class);
        viewChoseAll = tv_chose_all;
        // DebouncingOnClickListener comes from ButterKnife; it is meant to drop repeated clicks
        // that arrive too quickly. Both buttons call the same onClick, which branches on the view
        // ID.
        tv_chose_all.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onClick(view);
            }

        });

        View tv_del = Utils.findRequiredView(source, R.id.tv_del, "field 'tv_del' and method 'onClick'");
        fragment.tv_del = Utils.castView(tv_del, R.id.tv_del, "field 'tv_del'", TextView.class);
        viewDel = tv_del;
        tv_del.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onClick(view);
            }

        });
    }

    @CallSuper
    @Override
    public void unbind() {
        CacheFragment fragment = target;
        // A second call to unbind throws, because target is set to null on the first call.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        // After this, the fragment's view fields are null, so update or the selection methods
        // would fail if called on an unbound fragment.
        fragment.rv_cache = null;
        fragment.rl_nothing = null;
        fragment.rl_edit = null;
        fragment.tv_chose_all = null;
        fragment.tv_del = null;

        // Removes the listeners so the views no longer hold a reference back to the fragment.
        viewChoseAll.setOnClickListener(null);
        viewChoseAll = null;
        viewDel.setOnClickListener(null);
        viewDel = null;
    }
}
