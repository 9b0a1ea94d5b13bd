/*
 * Binds the views of CashOutHistoryActivity1's layout into its fields and releases them again. The
 * constructor looks up each of seven ids under a root view and stores the view, cast to the
 * field's type. ButterKnife's findRequiredViewAsType throws if an id is absent or the view has
 * another type, so the layout and the fields must stay in step. unbind() later nulls the same
 * seven fields, so a field added to one list must be added to the other.
 */
package com.cymevio.comm.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cymevio.comm.R;

public class CashOutHistoryActivity1_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; unbind() sets this to null so that a second unbind can
     * be detected.
     */
    private CashOutHistoryActivity1 target;

    @UiThread
    public CashOutHistoryActivity1_ViewBinding(CashOutHistoryActivity1 target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CashOutHistoryActivity1_ViewBinding(CashOutHistoryActivity1 target, View source) {
        this.target = target;

        target.rl_choose_time = Utils.findRequiredViewAsType(source, R.id.rl_choose_time, "field 'rl_choose_time'", RelativeLayout.class);
        target.rl_all = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rl_all'", RelativeLayout.class);
        target.tv_choose_time = Utils.findRequiredViewAsType(source, R.id.tv_choose_time, "field 'tv_choose_time'", TextView.class);
        target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rl_nothing = Utils.findRequiredViewAsType(source, R.id.rl_nothing, "field 'rl_nothing'", RelativeLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CashOutHistoryActivity1 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a repeated unbind hits the exception above
        // instead of running twice.
        this.target = null;

        target.rl_choose_time = null;
        target.rl_all = null;
        target.tv_choose_time = null;
        target.tv_all = null;
        target.refreshLayout = null;
        target.rl_nothing = null;
        target.rv = null;
    }
}
