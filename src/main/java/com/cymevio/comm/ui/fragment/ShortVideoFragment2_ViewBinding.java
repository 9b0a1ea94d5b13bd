/*
 * Looks up ShortVideoFragment2's list and refresh layout by id in the inflated view and stores
 * them in the fragment's fields. unbind nulls both fields and the binding's reference, and rejects
 * a second call.
 */
package com.cymevio.comm.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cymevio.comm.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds ShortVideoFragment2's feed list and its refresh layout.
 */
public class ShortVideoFragment2_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here means the bindings are gone.
   */
  private ShortVideoFragment2 target;

  @UiThread
  public ShortVideoFragment2_ViewBinding(ShortVideoFragment2 target, View source) {
    this.target = target;

    // A required lookup, so a missing id or the wrong view type fails at once instead of surfacing
    // later as a null field.
    target.rv_short = Utils.findRequiredViewAsType(source, R.id.rv_short, "field 'rv_short'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortVideoFragment2 target = this.target;
    // A repeat call is caught here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_short = null;
    target.refreshLayout = null;
  }
}
