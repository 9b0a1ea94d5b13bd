/*
 * Connects RoomManagerFragment to the views of its inflated layout and later lets them go. The
 * constructor looks up each view by id in source, casts it and stores it in the fragment's field.
 * unbind clears those fields and this binding's own reference. The annotation asks for
 * construction on the UI thread.
 */
package com.cymevio.comm.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cymevio.comm.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds RoomManagerFragment's refresh layout, the manager list and the empty-state view.
 */
public class RoomManagerFragment_ViewBinding implements Unbinder {
  /**
   * Set while the bindings are live; null after unbind, which marks them as cleared.
   */
  private RoomManagerFragment target;

  @UiThread
  public RoomManagerFragment_ViewBinding(RoomManagerFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a layout that lacks this id fails at construction instead of
    // leaving a null field for later code to trip on.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rl_mange = Utils.findRequiredViewAsType(source, R.id.rl_mange, "field 'rl_mange'", RecyclerView.class);
    target.rl_nothing = Utils.findRequiredViewAsType(source, R.id.rl_nothing, "field 'rl_nothing'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomManagerFragment target = this.target;
    // A second unbind fails here rather than passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rl_mange = null;
    target.rl_nothing = null;
  }
}
