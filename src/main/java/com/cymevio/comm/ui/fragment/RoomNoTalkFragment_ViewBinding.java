/*
 * Fills RoomNoTalkFragment's view fields from its inflated layout by id, and empties them again on
 * unbind. The target reference is kept only between the two, so it records whether the bindings
 * are still live. Construction is meant for the UI thread.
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
 * Binds RoomNoTalkFragment's muted-user list, the empty-state view and the refresh layout.
 */
public class RoomNoTalkFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind reads this to detect a repeat call.
   */
  private RoomNoTalkFragment target;

  @UiThread
  public RoomNoTalkFragment_ViewBinding(RoomNoTalkFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type stops the constructor, so the fragment never runs
    // with one of these fields null.
    target.rl_mange = Utils.findRequiredViewAsType(source, R.id.rl_mange, "field 'rl_mange'", RecyclerView.class);
    target.rl_nothing = Utils.findRequiredViewAsType(source, R.id.rl_nothing, "field 'rl_nothing'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomNoTalkFragment target = this.target;
    // The target is read and cleared before the fields, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_mange = null;
    target.rl_nothing = null;
    target.refreshLayout = null;
  }
}
