/*
 * Looks up the list, the top bar, the empty-state layout and the refresh layout by id under the
 * given root, and stores them in the activity's fields. No listeners are attached, so unbind only
 * nulls these four fields, and it throws if called a second time.
 */
package com.cymevio.comm.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cymevio.comm.R;

public class IncomeAgentActivity_ViewBinding implements Unbinder {
    private IncomeAgentActivity target;

    @UiThread
    public IncomeAgentActivity_ViewBinding(IncomeAgentActivity target) {
        // The decor view is the search root, so the activity's content view must be set before
        // this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IncomeAgentActivity_ViewBinding(IncomeAgentActivity target, View source) {
        this.target = target;

        target.rv_my_income = Utils.findRequiredViewAsType(source, R.id.rv_my_income, "field 'rv_my_income'", RecyclerView.class);
        target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
        target.rl_nothing = Utils.findRequiredViewAsType(source, R.id.rl_nothing, "field 'rl_nothing'", RelativeLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IncomeAgentActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields are nulled, so a repeated unbind fails at the
        // null check above.
        this.target = null;

        target.rv_my_income = null;
        target.ll_top = null;
        target.rl_nothing = null;
        target.refreshLayout = null;
    }
}
