/*
 * Fills the eight view fields of InComeFragment from a root view and sets them back to null when
 * unbinding, throwing if a view is missing or has the wrong type.
 */
package com.cymevio.comm.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cymevio.comm.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class InComeFragment_ViewBinding implements Unbinder {
  private InComeFragment target;

  @UiThread
  public InComeFragment_ViewBinding(InComeFragment target, View source) {
    this.target = target;

    target.tv_title_left = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tv_title_left'", TextView.class);
    target.tv_num_left = Utils.findRequiredViewAsType(source, R.id.tv_num_left, "field 'tv_num_left'", TextView.class);
    target.tv_title_right = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tv_title_right'", TextView.class);
    target.tv_num_right = Utils.findRequiredViewAsType(source, R.id.tv_num_right, "field 'tv_num_right'", TextView.class);
    target.tv_title_center = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
    target.tv_num_center = Utils.findRequiredViewAsType(source, R.id.tv_num_center, "field 'tv_num_center'", TextView.class);
    target.vp_income = Utils.findRequiredViewAsType(source, R.id.vp_income, "field 'vp_income'", ViewPager.class);
    target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InComeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so any later call reaches the check above.
    this.target = null;

    // Setting the fields to null releases the fragment's references to the views it was bound to.
    target.tv_title_left = null;
    target.tv_num_left = null;
    target.tv_title_right = null;
    target.tv_num_right = null;
    target.tv_title_center = null;
    target.tv_num_center = null;
    target.vp_income = null;
    target.magic_indicator = null;
  }
}
