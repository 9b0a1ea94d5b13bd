/*
 * Binds BuyGuardianFragment's views from an inflated layout and sends clicks on five of them to
 * the fragment's onClick. The constructor looks up each view by id and assigns it to the matching
 * field. For each clickable view it also keeps the view in a private field and sets a debouncing
 * listener that forwards the clicked view. unbind may run once per instance: it nulls every
 * fragment field, then removes each listener and drops the kept view references.
 */
package com.cymevio.comm.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymevio.comm.R;

public class BuyGuardianFragment_ViewBinding implements Unbinder {
  private BuyGuardianFragment target;

  /**
   * These fields are kept only so unbind can detach the listeners; tv_charge has no field on the
   * fragment, so tvChargeView is its only reference here.
   */
  private View rlWeekView;
  private View rlMonthView;
  private View rlYearView;
  private View tvBuyView;
  private View tvChargeView;

  @UiThread
  public BuyGuardianFragment_ViewBinding(final BuyGuardianFragment target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup throw, and this description names both the field and the
    // method in the error. castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.rl_week, "field 'rl_week' and method 'onClick'");
    target.rl_week = Utils.castView(view, R.id.rl_week, "field 'rl_week'", RelativeLayout.class);
    rlWeekView = view;
    // The listener ignores a click that follows too closely after one already handled. It passes
    // the view on, so all five sources share one onClick and must be told apart there, by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_month, "field 'rl_month' and method 'onClick'");
    target.rl_month = Utils.castView(view, R.id.rl_month, "field 'rl_month'", RelativeLayout.class);
    rlMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_year, "field 'rl_year' and method 'onClick'");
    target.rl_year = Utils.castView(view, R.id.rl_year, "field 'rl_year'", RelativeLayout.class);
    rlYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are display-only and get no listener.
    target.tv_week_1 = Utils.findRequiredViewAsType(source, R.id.tv_week_1, "field 'tv_week_1'", TextView.class);
    target.tv_week_2 = Utils.findRequiredViewAsType(source, R.id.tv_week_2, "field 'tv_week_2'", TextView.class);
    target.tv_week_4 = Utils.findRequiredViewAsType(source, R.id.tv_week_4, "field 'tv_week_4'", TextView.class);
    target.tv_month_1 = Utils.findRequiredViewAsType(source, R.id.tv_month_1, "field 'tv_month_1'", TextView.class);
    target.tv_month_2 = Utils.findRequiredViewAsType(source, R.id.tv_month_2, "field 'tv_month_2'", TextView.class);
    target.tv_month_4 = Utils.findRequiredViewAsType(source, R.id.tv_month_4, "field 'tv_month_4'", TextView.class);
    target.tv_year_1 = Utils.findRequiredViewAsType(source, R.id.tv_year_1, "field 'tv_year_1'", TextView.class);
    target.tv_year_2 = Utils.findRequiredViewAsType(source, R.id.tv_year_2, "field 'tv_year_2'", TextView.class);
    target.tv_year_4 = Utils.findRequiredViewAsType(source, R.id.tv_year_4, "field 'tv_year_4'", TextView.class);
    target.iv_gift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'iv_gift'", ImageView.class);
    target.iv_tequan = Utils.findRequiredViewAsType(source, R.id.iv_tequan, "field 'iv_tequan'", ImageView.class);
    target.tv_gift_1 = Utils.findRequiredViewAsType(source, R.id.tv_gift_1, "field 'tv_gift_1'", TextView.class);
    target.tv_gift_2 = Utils.findRequiredViewAsType(source, R.id.tv_gift_2, "field 'tv_gift_2'", TextView.class);
    target.tv_tequan_1 = Utils.findRequiredViewAsType(source, R.id.tv_tequan_1, "field 'tv_tequan_1'", TextView.class);
    target.tv_tequan_2 = Utils.findRequiredViewAsType(source, R.id.tv_tequan_2, "field 'tv_tequan_2'", TextView.class);
    // The field names differ from the ids: tv_year_coin, tv_month_coin and tv_week_coin come from
    // ids ending in _3. Renaming either side means editing these lines.
    target.tv_year_coin = Utils.findRequiredViewAsType(source, R.id.tv_year_3, "field 'tv_year_coin'", TextView.class);
    target.tv_month_coin = Utils.findRequiredViewAsType(source, R.id.tv_month_3, "field 'tv_month_coin'", TextView.class);
    target.tv_week_coin = Utils.findRequiredViewAsType(source, R.id.tv_week_3, "field 'tv_week_coin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tv_buy' and method 'onClick'");
    target.tv_buy = Utils.castView(view, R.id.tv_buy, "field 'tv_buy'", TextView.class);
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_over_time = Utils.findRequiredViewAsType(source, R.id.tv_over_time, "field 'tv_over_time'", TextView.class);
    target.tv_my_coin = Utils.findRequiredViewAsType(source, R.id.tv_my_coin, "field 'tv_my_coin'", TextView.class);
    // tv_charge is bound only for its click and is never assigned to the fragment.
    view = Utils.findRequiredView(source, R.id.tv_charge, "method 'onClick'");
    tvChargeView = view;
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
    BuyGuardianFragment target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are nulled first so the fragment holds no view references after unbinding.
    target.rl_week = null;
    target.rl_month = null;
    target.rl_year = null;
    target.tv_week_1 = null;
    target.tv_week_2 = null;
    target.tv_week_4 = null;
    target.tv_month_1 = null;
    target.tv_month_2 = null;
    target.tv_month_4 = null;
    target.tv_year_1 = null;
    target.tv_year_2 = null;
    target.tv_year_4 = null;
    target.iv_gift = null;
    target.iv_tequan = null;
    target.tv_gift_1 = null;
    target.tv_gift_2 = null;
    target.tv_tequan_1 = null;
    target.tv_tequan_2 = null;
    target.tv_year_coin = null;
    target.tv_month_coin = null;
    target.tv_week_coin = null;
    target.tv_buy = null;
    target.tv_over_time = null;
    target.tv_my_coin = null;

    // Each listener is removed before its reference is dropped, so the views no longer call into
    // the fragment.
    rlWeekView.setOnClickListener(null);
    rlWeekView = null;
    rlMonthView.setOnClickListener(null);
    rlMonthView = null;
    rlYearView.setOnClickListener(null);
    rlYearView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    tvChargeView.setOnClickListener(null);
    tvChargeView = null;
  }
}
