/*
 * Connects FilmLibraryFragment's four view fields to views found in a given root view and routes
 * clicks on rl_chose to the fragment's onClick; unbind clears all of it and may be called only
 * once.
 */
package com.cymevio.comm.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.cymevio.comm.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FilmLibraryFragment_ViewBinding implements Unbinder {
    private FilmLibraryFragment target;

    /**
     * Holds the rl_chose view itself so unbind can clear its listener after the fragment's field
     * has been set to null.
     */
    private View view2131297679;

    @UiThread
    public FilmLibraryFragment_ViewBinding(final FilmLibraryFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent from source or the view has another type, naming
        // the field in the message.
        target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
        target.vp_film_library = Utils.findRequiredViewAsType(source, R.id.vp_film_library, "field 'vp_film_library'", ConsecutiveViewPager.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.RelativeLayout, "field 'relativeLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_chose, "field 'rl_chose' and method 'onClick'");
        target.rl_chose = Utils.castView(view, R.id.rl_chose, "field 'rl_chose'", RelativeLayout.class);
        view2131297679 = view;
        // DebouncingOnClickListener drops further clicks until the current one has been handled,
        // on top of the fragment's own isFastClick check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FilmLibraryFragment target = this.target;
        // A second unbind finds target null and throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.magic_indicator = null;
        target.vp_film_library = null;
        target.relativeLayout = null;
        target.rl_chose = null;

        view2131297679.setOnClickListener(null);
        view2131297679 = null;
    }
}
