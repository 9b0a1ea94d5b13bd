/*
 * Looks up the views of a HomeVideo1Fragment layout by resource id, stores each in the matching
 * fragment field, and routes clicks on four RelativeLayouts to the fragment's single onClick(View)
 * handler. The constructor does all lookups and listener wiring against the given source view. It
 * also keeps private references to the four clickable views so that unbind can detach their
 * listeners later. unbind must follow construction exactly once: it nulls every field it filled,
 * clears the listeners, and throws if called again.
 */
package com.cymevio.comm.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.stx.xhb.xbanner.XBanner;
import com.cymevio.comm.R;
import com.cymevio.comm.util.MarqueeTextView;
import com.cymevio.comm.widget.floatingmenu.floatingmenubutton.FloatingMenuButton;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeVideo1Fragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment while bindings are live; unbind sets it to null, which is also how a
     * repeated unbind is detected.
     */
    private HomeVideo1Fragment target;

    /**
     * Kept only so unbind can remove the click listener; the fragment field for the same view is
     * nulled separately.
     */
    private View rlSearchView;

    private View rlCacheView;

    private View rlPublishView;

    private View rlRecodeView;

    /**
     * Each field gets its view through Utils, which throws if the id is absent from source or the
     * view has the wrong type; the quoted description strings appear in those error messages.
     */
    @UiThread
    public HomeVideo1Fragment_ViewBinding(final HomeVideo1Fragment target, View source) {
        this.target = target;

        View view;
        target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
        // Fetched as a plain View first because the same view is needed three ways: cast into the
        // fragment field, saved for unbind, and given a listener.
        view = Utils.findRequiredView(source, R.id.rl_search, "field 'rl_search' and method 'onClick'");
        target.rl_search = Utils.castView(view, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
        rlSearchView = view;
        // The debouncing listener drops a click that arrives too soon after an accepted one, then
        // calls doClick; all four targets share target.onClick, so that method must tell them
        // apart by v's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.iv_download = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'iv_download'", ImageView.class);
        target.iv_publish = Utils.findRequiredViewAsType(source, R.id.iv_publish, "field 'iv_publish'", ImageView.class);
        target.vp_home_video = Utils.findRequiredViewAsType(source, R.id.vp_home_video, "field 'vp_home_video'", ConsecutiveViewPager.class);
        target.scrollerLayout = Utils.findRequiredViewAsType(source, R.id.scrollerLayout, "field 'scrollerLayout'", ConsecutiveScrollerLayout.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
        // Same pattern as rl_search: cast, saved in rlCacheView for unbind, then wired to onClick;
        // the `view` local is reused, so each save must happen before the next lookup overwrites
        // it.
        view = Utils.findRequiredView(source, R.id.rl_cache, "field 'rl_cache' and method 'onClick'");
        target.rl_cache = Utils.castView(view, R.id.rl_cache, "field 'rl_cache'", RelativeLayout.class);
        rlCacheView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_publish, "field 'rl_publish' and method 'onClick'");
        target.rl_publish = Utils.castView(view, R.id.rl_publish, "field 'rl_publish'", RelativeLayout.class);
        rlPublishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_recode, "field 'rl_recode' and method 'onClick'");
        target.rl_recode = Utils.castView(view, R.id.rl_recode, "field 'rl_recode'", RelativeLayout.class);
        rlRecodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The remaining views have no click handlers here, so they are cast directly into their
        // fields and not remembered by this class.
        target.xb_banner = Utils.findRequiredViewAsType(source, R.id.xb_banner, "field 'xb_banner'", XBanner.class);
        target.marqueeTextView1 = Utils.findRequiredViewAsType(source, R.id.marqueeTextView1, "field 'marqueeTextView1'", MarqueeTextView.class);
        target.marqueeTextView2 = Utils.findRequiredViewAsType(source, R.id.marqueeTextView2, "field 'marqueeTextView2'", MarqueeTextView.class);
        target.iv_close1 = Utils.findRequiredViewAsType(source, R.id.iv_close1, "field 'iv_close1'", ImageView.class);
        target.iv_close2 = Utils.findRequiredViewAsType(source, R.id.iv_close2, "field 'iv_close2'", ImageView.class);
        target.cl1 = Utils.findRequiredViewAsType(source, R.id.cl1, "field 'cl1'", ConstraintLayout.class);
        target.cl2 = Utils.findRequiredViewAsType(source, R.id.cl2, "field 'cl2'", ConstraintLayout.class);
        target.fb = Utils.findRequiredViewAsType(source, R.id.fb, "field 'fb'", FloatingMenuButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeVideo1Fragment target = this.target;
        // A second call finds target already null and throws, so unbind calls can never be
        // silently repeated.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so a later call fails at the check above.
        this.target = null;

        // Nulling these fields drops the fragment's references to the bound views, so using any of
        // them after unbind yields a NullPointerException.
        target.magic_indicator = null;
        target.rl_search = null;
        target.iv_download = null;
        target.iv_publish = null;
        target.vp_home_video = null;
        target.scrollerLayout = null;
        target.linearLayout = null;
        target.rl_cache = null;
        target.rl_publish = null;
        target.rl_recode = null;
        target.xb_banner = null;
        target.marqueeTextView1 = null;
        target.marqueeTextView2 = null;
        target.iv_close1 = null;
        target.iv_close2 = null;
        target.cl1 = null;
        target.cl2 = null;
        target.fb = null;

        // Listeners are removed before the saved references are dropped; the anonymous listeners
        // capture target, so leaving them attached would keep the fragment reachable from its
        // views.
        rlSearchView.setOnClickListener(null);
        rlSearchView = null;
        rlCacheView.setOnClickListener(null);
        rlCacheView = null;
        rlPublishView.setOnClickListener(null);
        rlPublishView = null;
        rlRecodeView.setOnClickListener(null);
        rlRecodeView = null;
    }
}
