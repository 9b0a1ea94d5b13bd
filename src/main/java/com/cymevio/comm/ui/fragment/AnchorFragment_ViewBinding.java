/*
 * Butter Knife binding for AnchorFragment. The constructor finds the required R.id.viewpager view
 * in source and assigns it to the fragment's field as a MyViewPager. unbind clears that field
 * again.
 */
package com.cymevio.comm.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cymevio.comm.R;
import com.cymevio.comm.widget.MyViewPager;

/**
 * Binds AnchorFragment's pager, which holds the anchor's child pages.
 */
public class AnchorFragment_ViewBinding implements Unbinder {
  private AnchorFragment target;

  @UiThread
  public AnchorFragment_ViewBinding(AnchorFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or of another type, and names the field
    // in its message.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", MyViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnchorFragment target = this.target;
    // A second unbind fails here, because the first unbind already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
  }
}
