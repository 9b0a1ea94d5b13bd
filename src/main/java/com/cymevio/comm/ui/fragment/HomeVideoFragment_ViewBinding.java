/*
 * Binds HomeVideoFragment's views. The constructor looks up each annotated view in the inflated
 * layout, assigns it to the fragment's public fields, and routes clicks on the four header
 * containers to the fragment's onClick. unbind reverses this once, nulling the fields and
 * detaching the listeners so the fragment and the views no longer reference each other.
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

public class HomeVideoFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment. unbind sets it to null, which also marks this binding as cleared.
     */
    private HomeVideoFragment target;

    /**
     * The click-bound views are kept only so unbind can remove their listeners.
     */
    private View rlSearchView;
    private View rlChoseView;
    private View rlCacheView;
    private View rlPublishView;

    @UiThread
    public HomeVideoFragment_ViewBinding(final HomeVideoFragment fragment, View source) {
        target = fragment;

        // The findRequired helpers throw if the id is missing or the view has a different type.
        // The quoted text names the field in the error message.
        fragment.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rl_search, "field 'rl_search' and method 'onClick'");
        fragment.rl_search = Utils.castView(view, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
        rlSearchView = view;
        // The debouncing listener ignores a click that arrives before the re-enable it posted
        // after the previous click has run. This adds to the fragment's own isFastClick check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onClick(clickedView);
            }
        });
        fragment.iv_download = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'iv_download'", ImageView.class);
        fragment.iv_publish = Utils.findRequiredViewAsType(source, R.id.iv_publish, "field 'iv_publish'", ImageView.class);
        fragment.vp_home_video = Utils.findRequiredViewAsType(source, R.id.vp_home_video, "field 'vp_home_video'", ViewPager.class);

        view = Utils.findRequiredView(source, R.id.rl_chose, "field 'rl_chose' and method 'onClick'");
        fragment.rl_chose = Utils.castView(view, R.id.rl_chose, "field 'rl_chose'", RelativeLayout.class);
        rlChoseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_cache, "field 'rl_cache' and method 'onClick'");
        fragment.rl_cache = Utils.castView(view, R.id.rl_cache, "field 'rl_cache'", RelativeLayout.class);
        rlCacheView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_publish, "field 'rl_publish' and method 'onClick'");
        fragment.rl_publish = Utils.castView(view, R.id.rl_publish, "field 'rl_publish'", RelativeLayout.class);
        rlPublishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeVideoFragment fragment = target;
        // A second call to unbind fails here, because the first call set target to null.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        fragment.magic_indicator = null;
        fragment.rl_search = null;
        fragment.iv_download = null;
        fragment.iv_publish = null;
        fragment.vp_home_video = null;
        fragment.rl_chose = null;
        fragment.rl_cache = null;
        fragment.rl_publish = null;

        // The listeners capture the fragment, so clearing them stops the views from holding it
        // after unbinding.
        rlSearchView.setOnClickListener(null);
        rlSearchView = null;
        rlChoseView.setOnClickListener(null);
        rlChoseView = null;
        rlCacheView.setOnClickListener(null);
        rlCacheView = null;
        rlPublishView.setOnClickListener(null);
        rlPublishView = null;
    }

}
