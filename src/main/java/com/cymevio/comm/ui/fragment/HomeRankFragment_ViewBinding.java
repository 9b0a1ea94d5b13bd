/*
 * Binds HomeRankFragment's layout views to its public fields and sends clicks on the four period
 * views to its onClick. unbind then undoes both steps. The constructor finds each view by id in
 * the given root through ButterKnife's Utils helpers, which throw when a required view is missing
 * or has the wrong type. It keeps the four clickable views in private fields so unbind can remove
 * their listeners.
 */
package com.cymevio.comm.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.cymevio.comm.R;

public class HomeRankFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor; unbind sets it to null, which also marks this binding as cleared.
   */
  private HomeRankFragment target;

  private View viewRankDay;

  private View viewRankWeek;

  private View viewRankMonth;

  private View viewRankAll;

  @UiThread
  public HomeRankFragment_ViewBinding(final HomeRankFragment target, View source) {
    this.target = target;

    View view;
    // The tab strip and pager are only looked up and cast; they get no listener here.
    target.tl_my_income = Utils.findRequiredViewAsType(source, R.id.tl_my_income, "field 'tl_my_income'", SlidingTabLayout.class);
    target.vp_my_income = Utils.findRequiredViewAsType(source, R.id.vp_my_income, "field 'vp_my_income'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_rank_day, "field 'tv_rank_day' and method 'onClick'");
    target.tv_rank_day = Utils.castView(view, R.id.tv_rank_day, "field 'tv_rank_day'", TextView.class);
    viewRankDay = view;
    // Each period view gets a DebouncingOnClickListener, which ignores further clicks until it is
    // re-enabled after the current click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the final constructor parameter, not this.target, so the listener keeps pointing at
        // the fragment even after unbind clears the field. unbind removes these listeners for that
        // reason.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rank_week, "field 'tv_rank_week' and method 'onClick'");
    target.tv_rank_week = Utils.castView(view, R.id.tv_rank_week, "field 'tv_rank_week'", TextView.class);
    viewRankWeek = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rank_month, "field 'tv_rank_month' and method 'onClick'");
    target.tv_rank_month = Utils.castView(view, R.id.tv_rank_month, "field 'tv_rank_month'", TextView.class);
    viewRankMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rank_all, "field 'tv_rank_all' and method 'onClick'");
    target.tv_rank_all = Utils.castView(view, R.id.tv_rank_all, "field 'tv_rank_all'", TextView.class);
    viewRankAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * A second call throws IllegalStateException because the first call sets target to null. The
   * fragment's fields are cleared first, then the listeners on the four saved views are removed
   * and those views are dropped.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeRankFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl_my_income = null;
    target.vp_my_income = null;
    target.tv_rank_day = null;
    target.tv_rank_week = null;
    target.tv_rank_month = null;
    target.tv_rank_all = null;

    viewRankDay.setOnClickListener(null);
    viewRankDay = null;
    viewRankWeek.setOnClickListener(null);
    viewRankWeek = null;
    viewRankMonth.setOnClickListener(null);
    viewRankMonth = null;
    viewRankAll.setOnClickListener(null);
    viewRankAll = null;
  }
}
