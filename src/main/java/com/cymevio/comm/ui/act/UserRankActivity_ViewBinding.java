/*
 * Connects UserRankActivity to its layout. The constructor looks up each required view in the
 * source view and assigns it to the activity field of the same name. On the four period buttons it
 * installs debouncing click listeners that call the activity's onClick. It keeps those four
 * buttons so that unbind can remove their listeners. unbind then clears every field, and it may be
 * called only once.
 */
package com.cymevio.comm.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.cymevio.comm.R;

public class UserRankActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value here marks the bindings as already cleared.
   */
  private UserRankActivity target;

  /**
   * The four period buttons are held here only so unbind can detach their click listeners.
   */
  private View dayView;
  private View weekView;
  private View monthView;
  private View allView;

  @UiThread
  public UserRankActivity_ViewBinding(UserRankActivity target) {
    // With no source view given, views are searched in the activity window's decor view, which
    // covers the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserRankActivity_ViewBinding(final UserRankActivity target, View source) {
    this.target = target;

    // Each required lookup fails at bind time rather than leaving a field null, so the activity
    // can rely on these fields after binding.
    target.tl_my_income = Utils.findRequiredViewAsType(source, R.id.tl_my_income, "field 'tl_my_income'", SlidingTabLayout.class);
    target.vp_my_income = Utils.findRequiredViewAsType(source, R.id.vp_my_income, "field 'vp_my_income'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_rank_day, "field 'tv_rank_day' and method 'onClick'");
    target.tv_rank_day = Utils.castView(view, R.id.tv_rank_day, "field 'tv_rank_day'", TextView.class);
    dayView = view;
    // The debouncing listener filters repeated clicks before the activity's own isFastClick check
    // runs. All four buttons go to the same onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rank_week, "field 'tv_rank_week' and method 'onClick'");
    target.tv_rank_week = Utils.castView(view, R.id.tv_rank_week, "field 'tv_rank_week'", TextView.class);
    weekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rank_month, "field 'tv_rank_month' and method 'onClick'");
    target.tv_rank_month = Utils.castView(view, R.id.tv_rank_month, "field 'tv_rank_month'", TextView.class);
    monthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rank_all, "field 'tv_rank_all' and method 'onClick'");
    target.tv_rank_all = Utils.castView(view, R.id.tv_rank_all, "field 'tv_rank_all'", TextView.class);
    allView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_back2 = Utils.findRequiredViewAsType(source, R.id.rl_back2, "field 'rl_back2'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserRankActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl_my_income = null;
    target.vp_my_income = null;
    target.tv_rank_day = null;
    target.tv_rank_week = null;
    target.tv_rank_month = null;
    target.tv_rank_all = null;
    target.rl_back2 = null;

    // The listeners are removed before the references are dropped, so the buttons no longer call
    // back into the activity.
    dayView.setOnClickListener(null);
    dayView = null;
    weekView.setOnClickListener(null);
    weekView = null;
    monthView.setOnClickListener(null);
    monthView = null;
    allView.setOnClickListener(null);
    allView = null;
  }
}
