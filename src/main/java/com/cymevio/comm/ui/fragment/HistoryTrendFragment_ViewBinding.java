/*
 * Fills in the fragment's four bound view fields from its inflated layout and clears them again on
 * unbind. A missing or wrongly typed view makes the lookup fail when the binding is built.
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

public class HistoryTrendFragment_ViewBinding implements Unbinder {
  private HistoryTrendFragment target;
  
  @UiThread
  public HistoryTrendFragment_ViewBinding(HistoryTrendFragment target, View source) {
    this.target = target;
    // Each lookup is by resource id and checks the view's type against the class given.
    target.rl_nothing = Utils.findRequiredViewAsType(source, R.id.rl_nothing, "field 'rl_nothing'", RelativeLayout.class);
    target.rl_toast = Utils.findRequiredViewAsType(source, R.id.rl_toast, "field 'rl_toast'", RelativeLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }
  
  @Override
  @CallSuper
  public void unbind() {
    HistoryTrendFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.rl_nothing = null;
    target.rl_toast = null;
    target.rv = null;
    target.refreshLayout = null;
  }
}
