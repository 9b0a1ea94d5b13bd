/*
 * Looks up the tab indicator and the pager by ID, assigns them to CacheActivity's public fields,
 * and clears both fields again on unbind.
 */
package com.cymevio.comm.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cymevio.comm.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CacheActivity_ViewBinding implements Unbinder {
  private CacheActivity target;

  @UiThread
  public CacheActivity_ViewBinding(CacheActivity target) {
    // Uses the window's decor view as the root, so the IDs are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CacheActivity_ViewBinding(CacheActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails immediately if the ID is missing from the layout, so a layout
    // without it cannot bind silently.
    target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
    target.vp_cache = Utils.findRequiredViewAsType(source, R.id.vp_cache, "field 'vp_cache'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CacheActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magic_indicator = null;
    target.vp_cache = null;
  }
}
