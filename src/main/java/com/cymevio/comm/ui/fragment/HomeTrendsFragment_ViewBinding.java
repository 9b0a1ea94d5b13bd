/*
 * Connects a HomeTrendsFragment to its inflated view. The constructor finds the four required
 * views by id and stores them in the fragment's fields, and sends iv_fabu clicks through a
 * DebouncingOnClickListener to the fragment's onClick. unbind clears those fields and the click
 * listener; calling it a second time throws IllegalStateException.
 */
package com.cymevio.comm.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymevio.comm.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeTrendsFragment_ViewBinding implements Unbinder {
    private HomeTrendsFragment target;

    /**
     * Kept so that unbind can remove the click listener from the same view it was set on.
     */
    private View viewIvFabu;

    @UiThread
    public HomeTrendsFragment_ViewBinding(final HomeTrendsFragment target, View source) {
        this.target = target;

        View view;
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
        target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_fabu, "field 'iv_fabu' and method 'onClick'");
        target.iv_fabu = Utils.castView(view, R.id.iv_fabu, "field 'iv_fabu'", ImageView.class);
        viewIvFabu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeTrendsFragment target = this.target;
        // target is set to null just below, so this check is what makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.rl_search = null;
        target.iv_fabu = null;
        target.magic_indicator = null;

        viewIvFabu.setOnClickListener(null);
        viewIvFabu = null;
    }
}
