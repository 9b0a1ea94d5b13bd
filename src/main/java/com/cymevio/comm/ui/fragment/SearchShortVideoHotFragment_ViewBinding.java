/*
 * Connects the fragment's rv and rl_nothing fields to views in an inflated layout and clears them
 * again: the constructor fills both fields and unbind empties them.
 */
package com.cymevio.comm.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cymevio.comm.R;

public class SearchShortVideoHotFragment_ViewBinding implements Unbinder {
    private SearchShortVideoHotFragment target;

    @UiThread
    public SearchShortVideoHotFragment_ViewBinding(SearchShortVideoHotFragment target, View source) {
        this.target = target;

        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.rl_nothing = Utils.findRequiredViewAsType(source, R.id.rl_nothing, "field 'rl_nothing'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchShortVideoHotFragment target = this.target;
        // A second unbind call fails here because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.rl_nothing = null;
    }
}
