/*
 * Looks up the tab indicator and the view pager of a HistoryRecodeActivity by id and stores them
 * in its public fields. unbind clears them again, and it throws if called a second time.
 */
package com.cymevio.comm.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cymevio.comm.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HistoryRecodeActivity_ViewBinding implements Unbinder {
    private HistoryRecodeActivity target;

    @UiThread
    public HistoryRecodeActivity_ViewBinding(HistoryRecodeActivity target) {
        // Defaults the lookup root to the window's decor view, so the activity's layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HistoryRecodeActivity_ViewBinding(HistoryRecodeActivity target, View source) {
        this.target = target;

        // A missing or mistyped view fails here rather than leaving the field null for initTab.
        target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HistoryRecodeActivity target = this.target;
        // The target is cleared before the fields, so only the first unbind succeeds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.magic_indicator = null;
        target.vp = null;
    }
}
