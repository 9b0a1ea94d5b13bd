/*
 * Connects InviteFragment's list, refresh layout and empty-state fields to the views with matching
 * ids under the given root view, and clears them again on unbind. Each lookup is required and
 * checked against the expected type.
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

public class InviteFragment_ViewBinding implements Unbinder {
    private InviteFragment target;

    @UiThread
    public InviteFragment_ViewBinding(InviteFragment target, View source) {
        this.target = target;

        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rl_nothing = Utils.findRequiredViewAsType(source, R.id.rl_nothing, "field 'rl_nothing'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InviteFragment target = this.target;
        // A second unbind call fails here, because the first one has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields lets the fragment stop referring to the detached views.
        target.rv_list = null;
        target.refreshLayout = null;
        target.rl_nothing = null;
    }
}
