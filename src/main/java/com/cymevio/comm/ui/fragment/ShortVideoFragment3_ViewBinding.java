/*
 * Binds ShortVideoFragment3's list and refresh layout by id from the inflated view into the
 * fragment's fields. The fragment reference stays set until unbind, which nulls the two fields and
 * the reference, and throws if called again.
 */
package com.cymevio.comm.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cymevio.comm.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds ShortVideoFragment3's feed list and its refresh layout.
 */
public class ShortVideoFragment3_ViewBinding implements Unbinder {
    /**
     * Kept until unbind so that unbind can reach the fragment's fields; null afterwards.
     */
    private ShortVideoFragment3 target;

    @UiThread
    public ShortVideoFragment3_ViewBinding(ShortVideoFragment3 fragment, View source) {
        target = fragment;

        // Both lookups are required: the constructor fails on a missing id or a view of another
        // type.
        fragment.rv_short = Utils.findRequiredViewAsType(source, R.id.rv_short, "field 'rv_short'", RecyclerView.class);
        fragment.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ShortVideoFragment3 fragment = target;
        // Null here means unbind already ran, and that is reported as an error.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        fragment.rv_short = null;
        fragment.refreshLayout = null;
    }
}
