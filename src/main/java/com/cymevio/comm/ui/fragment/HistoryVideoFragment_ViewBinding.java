/*
 * Binds the four annotated view fields of HistoryVideoFragment from an inflated layout and clears
 * them again on unbind. The constructor looks up each view by id and expected type.
 */
package com.cymevio.comm.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cymevio.comm.R;

public class HistoryVideoFragment_ViewBinding implements Unbinder {
    private HistoryVideoFragment target;

    @UiThread
    public HistoryVideoFragment_ViewBinding(HistoryVideoFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field description if the view is missing or
        // has another type.
        target.rl_nothing = Utils.findRequiredViewAsType(source, R.id.rl_nothing, "field 'rl_nothing'", RelativeLayout.class);
        target.rl_toast = Utils.findRequiredViewAsType(source, R.id.rl_toast, "field 'rl_toast'", RelativeLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HistoryVideoFragment target = this.target;
        // A second unbind throws, because the first one has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields keeps the fragment from holding on to the views after unbind.
        target.rl_nothing = null;
        target.rl_toast = null;
        target.rv = null;
        target.refreshLayout = null;
    }
}
