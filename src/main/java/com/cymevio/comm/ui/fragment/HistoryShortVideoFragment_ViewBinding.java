/*
 * Binds the fragment's four view fields to views found by id in the inflated layout, and releases
 * them on unbind. The constructor fills the fields from the given root view, and
 * Utils.findRequiredViewAsType fails if a view is missing or of the wrong type. unbind nulls the
 * fields and can be called only once.
 */
package com.cymevio.comm.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cymevio.comm.R;

public class HistoryShortVideoFragment_ViewBinding implements Unbinder {
  private HistoryShortVideoFragment target;

  @UiThread
  public HistoryShortVideoFragment_ViewBinding(HistoryShortVideoFragment target, View source) {
    this.target = target;

    target.rl_nothing = Utils.findRequiredViewAsType(source, R.id.rl_nothing, "field 'rl_nothing'", RelativeLayout.class);
    target.rl_toast = Utils.findRequiredViewAsType(source, R.id.rl_toast, "field 'rl_toast'", RelativeLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryShortVideoFragment target = this.target;
    // A second unbind throws because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_nothing = null;
    target.rl_toast = null;
    target.rv = null;
    target.refreshLayout = null;
  }
}
