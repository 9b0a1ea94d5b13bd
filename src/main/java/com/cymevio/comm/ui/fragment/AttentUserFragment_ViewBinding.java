/*
 * Connects AttentUserFragment's three view fields to an inflated layout and clears them again. The
 * constructor looks up rl_nothing, rv_follow and refreshLayout by id and assigns them to the
 * fragment, and unbind sets them back to null.
 */
package com.cymevio.comm.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.cymevio.comm.R;

public class AttentUserFragment_ViewBinding implements Unbinder {
  private AttentUserFragment target;

  @UiThread
  public AttentUserFragment_ViewBinding(AttentUserFragment target, View source) {
    this.target = target;

    target.rl_nothing = Utils.findRequiredViewAsType(source, R.id.rl_nothing, "field 'rl_nothing'", RelativeLayout.class);
    target.rv_follow = Utils.findRequiredViewAsType(source, R.id.rv_follow, "field 'rv_follow'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttentUserFragment target = this.target;
    // Clearing target makes a second unbind throw instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_nothing = null;
    target.rv_follow = null;
    target.refreshLayout = null;
  }
}
