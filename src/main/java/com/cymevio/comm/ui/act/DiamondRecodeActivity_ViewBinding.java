/*
 * Copies the twelve views that the DiamondRecodeActivity layout needs into the activity's fields,
 * and clears them again through ButterKnife's Unbinder contract. The one-argument constructor
 * hands the window's decor view to the two-argument one, which does the lookups. unbind may run
 * only once after construction, because a second call finds the stored target already null and
 * throws.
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

public class DiamondRecodeActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity from construction until unbind, and its null value is what marks a
     * repeated unbind.
     */
    private DiamondRecodeActivity target;

    @UiThread
    public DiamondRecodeActivity_ViewBinding(DiamondRecodeActivity target) {
        // Searching from the decor view covers the whole window, so the layout must already be set
        // on the activity or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DiamondRecodeActivity_ViewBinding(DiamondRecodeActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view is not of the requested
        // class, and the quoted text names the field in that error.
        target.tv_diamond_title = Utils.findRequiredViewAsType(source, R.id.tv_diamond_title, "field 'tv_diamond_title'", TextView.class);
        target.rl_diamond_back = Utils.findRequiredViewAsType(source, R.id.rl_diamond_back, "field 'rl_diamond_back'", RelativeLayout.class);
        target.rl_filter = Utils.findRequiredViewAsType(source, R.id.rl_filter, "field 'rl_filter'", RelativeLayout.class);
        target.rl_all = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rl_all'", RelativeLayout.class);
        target.rl_diamond_time = Utils.findRequiredViewAsType(source, R.id.rl_diamond_time, "field 'rl_diamond_time'", RelativeLayout.class);
        target.rl_qt = Utils.findRequiredViewAsType(source, R.id.rl_qt, "field 'rl_qt'", RelativeLayout.class);
        target.rl_nothing = Utils.findRequiredViewAsType(source, R.id.rl_nothing, "field 'rl_nothing'", RelativeLayout.class);
        target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
        target.tv_diamond_time = Utils.findRequiredViewAsType(source, R.id.tv_diamond_time, "field 'tv_diamond_time'", TextView.class);
        target.tv_filter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tv_filter'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied into a local before the field is nulled, so the activity's fields
        // can still be cleared below.
        DiamondRecodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_diamond_title = null;
        target.rl_diamond_back = null;
        target.rl_filter = null;
        target.rl_all = null;
        target.rl_diamond_time = null;
        target.rl_qt = null;
        target.rl_nothing = null;
        target.tv_all = null;
        target.tv_diamond_time = null;
        target.tv_filter = null;
        target.rv = null;
        target.refreshLayout = null;
    }
}
