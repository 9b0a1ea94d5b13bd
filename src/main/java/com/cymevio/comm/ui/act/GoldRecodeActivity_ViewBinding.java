/*
 * Looks up seven views of a GoldRecodeActivity by resource id and assigns them to the activity's
 * fields, then clears those fields again in unbind. The lookup root is either a given view or, by
 * default, the activity window's decor view. The binding keeps the target until unbind runs, so a
 * second unbind finds no target and throws.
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

public class GoldRecodeActivity_ViewBinding implements Unbinder {
    private GoldRecodeActivity target;

    @UiThread
    public GoldRecodeActivity_ViewBinding(GoldRecodeActivity target) {
        // Uses the decor view as the root, so the activity's content must already be set, or every
        // required lookup below fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoldRecodeActivity_ViewBinding(GoldRecodeActivity target, View source) {
        this.target = target;

        // Each required lookup fails at once if the id is absent or the view has another type,
        // rather than leaving the field null.
        target.rl_choose_time = Utils.findRequiredViewAsType(source, R.id.rl_choose_time, "field 'rl_choose_time'", RelativeLayout.class);
        target.rl_all = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rl_all'", RelativeLayout.class);
        target.tv_choose_time = Utils.findRequiredViewAsType(source, R.id.tv_choose_time, "field 'tv_choose_time'", TextView.class);
        target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rl_nothing = Utils.findRequiredViewAsType(source, R.id.rl_nothing, "field 'rl_nothing'", RelativeLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoldRecodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before the fields are nulled, so a repeated unbind hits the check
        // above instead of clearing twice.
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
