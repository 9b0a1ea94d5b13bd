/*
 * Butterknife binding for InformationFragment. The constructor looks up each @BindView id in the
 * inflated source view and assigns the result to the fragment's public field, and unbind clears
 * those fields again. Each binding object can be unbound once.
 */
package com.cymevio.comm.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cymevio.comm.R;
import com.cymevio.comm.widget.HorizontalListView;

public class InformationFragment_ViewBinding implements Unbinder {
  private InformationFragment target;

  @UiThread
  public InformationFragment_ViewBinding(InformationFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the layout or the view is not of
    // the given class. The quoted field name identifies the field in that error.
    target.tv_last_time = Utils.findRequiredViewAsType(source, R.id.tv_last_time, "field 'tv_last_time'", TextView.class);
    target.tv_industry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tv_industry'", TextView.class);
    target.tv_height = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tv_height'", TextView.class);
    target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.tv_constellation = Utils.findRequiredViewAsType(source, R.id.tv_constellation, "field 'tv_constellation'", TextView.class);
    target.rank_ll = Utils.findRequiredViewAsType(source, R.id.rank_ll, "field 'rank_ll'", LinearLayout.class);
    target.rank_list = Utils.findRequiredViewAsType(source, R.id.rank_list, "field 'rank_list'", HorizontalListView.class);
    target.gift_list = Utils.findRequiredViewAsType(source, R.id.gift_list, "field 'gift_list'", HorizontalListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationFragment target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_last_time = null;
    target.tv_industry = null;
    target.tv_height = null;
    target.tv_weight = null;
    target.tv_city = null;
    target.tv_constellation = null;
    target.rank_ll = null;
    target.rank_list = null;
    target.gift_list = null;
  }
}
