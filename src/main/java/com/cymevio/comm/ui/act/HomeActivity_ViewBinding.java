/*
 * Binds a HomeActivity to its layout. The constructor looks up each tab icon, each tab label, the
 * badge text and the pager by resource id and writes them into the activity's fields. It then
 * attaches a debounced click listener to each of the five tab containers, and every listener
 * forwards to the activity's single onClick. unbind reverses all of this and works only once per
 * instance, because the first call clears the target and a later call throws.
 */
package com.cymevio.comm.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymevio.comm.R;
import com.cymevio.comm.widget.MyViewPager;

public class HomeActivity_ViewBinding implements Unbinder {
    private HomeActivity target;

    /**
     * Tab containers are kept after construction only so unbind can detach their click listeners;
     * of the five, the activity itself holds only home_tab.
     */
    private View viewHomeTab;

    private View viewShortTab;

    private View viewTrendTab;

    private View viewMyTab;

    private View viewRankTab;

    @UiThread
    public HomeActivity_ViewBinding(HomeActivity target) {
        // The window's decor view is the search root, so every id looked up below must already be
        // in the activity's content view when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeActivity_ViewBinding(final HomeActivity target, View source) {
        // The target is stored first so that unbind can tell whether it has already run.
        this.target = target;

        View view;
        target.home_tab_iv = Utils.findRequiredViewAsType(source, R.id.home_tab_iv, "field 'home_tab_iv'", ImageView.class);
        target.home_tab_tv = Utils.findRequiredViewAsType(source, R.id.home_tab_tv, "field 'home_tab_tv'", TextView.class);
        target.short_tab_iv = Utils.findRequiredViewAsType(source, R.id.short_tab_iv, "field 'short_tab_iv'", ImageView.class);
        target.short_tab_tv = Utils.findRequiredViewAsType(source, R.id.short_tab_tv, "field 'short_tab_tv'", TextView.class);
        target.rank_tab_iv = Utils.findRequiredViewAsType(source, R.id.rank_tab_iv, "field 'rank_tab_iv'", ImageView.class);
        target.rank_tab_tv = Utils.findRequiredViewAsType(source, R.id.rank_tab_tv, "field 'rank_tab_tv'", TextView.class);
        target.trend_tab_iv = Utils.findRequiredViewAsType(source, R.id.trend_tab_iv, "field 'trend_tab_iv'", ImageView.class);
        target.trend_tab_tv = Utils.findRequiredViewAsType(source, R.id.trend_tab_tv, "field 'trend_tab_tv'", TextView.class);
        target.my_tab_iv = Utils.findRequiredViewAsType(source, R.id.my_tab_iv, "field 'my_tab_iv'", ImageView.class);
        target.my_tab_tv = Utils.findRequiredViewAsType(source, R.id.my_tab_tv, "field 'my_tab_tv'", TextView.class);
        target.tv_red_hot = Utils.findRequiredViewAsType(source, R.id.tv_red_hot, "field 'tv_red_hot'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", MyViewPager.class);
        // The home tab is both an activity field and a click source, so one lookup serves both:
        // the view is cast to LinearLayout for the field and saved for listener removal. The other
        // four tabs only get listeners.
        view = Utils.findRequiredView(source, R.id.home_tab, "field 'home_tab' and method 'onClick'");
        target.home_tab = Utils.castView(view, R.id.home_tab, "field 'home_tab'", LinearLayout.class);
        viewHomeTab = view;
        // All five listeners call the same onClick with the clicked view, so the activity must
        // tell the tabs apart by view id. Debouncing drops extra clicks that arrive before the
        // listener re-arms.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.short_tab, "method 'onClick'");
        viewShortTab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.trend_tab, "method 'onClick'");
        viewTrendTab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_tab, "method 'onClick'");
        viewMyTab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rank_tab, "method 'onClick'");
        viewRankTab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is cleared before any other work, so a
        // repeated call hits the null check and throws instead of nulling the fields twice.
        HomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.home_tab_iv = null;
        target.home_tab_tv = null;
        target.short_tab_iv = null;
        target.short_tab_tv = null;
        target.rank_tab_iv = null;
        target.rank_tab_tv = null;
        target.trend_tab_iv = null;
        target.trend_tab_tv = null;
        target.my_tab_iv = null;
        target.my_tab_tv = null;
        target.tv_red_hot = null;
        target.viewPager = null;
        target.home_tab = null;

        // Removing the listeners drops the anonymous classes' references to the activity, which
        // the tab views would otherwise keep holding after unbind.
        viewHomeTab.setOnClickListener(null);
        viewHomeTab = null;
        viewShortTab.setOnClickListener(null);
        viewShortTab = null;
        viewTrendTab.setOnClickListener(null);
        viewTrendTab = null;
        viewMyTab.setOnClickListener(null);
        viewMyTab = null;
        viewRankTab.setOnClickListener(null);
        viewRankTab = null;
    }
}
