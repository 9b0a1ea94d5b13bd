/*
 * Binds three views of CashOutHistoryActivity's layout into the activity's fields: the history
 * list, the empty-state layout and the refresh layout. unbind() nulls them again. A missing id or
 * a view of the wrong type makes the lookup throw during construction.
 */
package com.cymevio.comm.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.cymevio.comm.R;

public class CashOutHistoryActivity_ViewBinding implements Unbinder {
    private CashOutHistoryActivity target;

    @UiThread
    public CashOutHistoryActivity_ViewBinding(CashOutHistoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CashOutHistoryActivity_ViewBinding(CashOutHistoryActivity target, View source) {
        this.target = target;

        target.rv_cash_out_history = Utils.findRequiredViewAsType(source, R.id.rv_cash_out_history, "field 'rv_cash_out_history'", RecyclerView.class);
        target.rl_nothing = Utils.findRequiredViewAsType(source, R.id.rl_nothing, "field 'rl_nothing'", RelativeLayout.class);
        // Stored through the RefreshLayout interface type, so the view under this id must
        // implement it.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CashOutHistoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first makes any later unbind() call throw.
        this.target = null;

        target.rv_cash_out_history = null;
        target.rl_nothing = null;
        target.refreshLayout = null;
    }
}
