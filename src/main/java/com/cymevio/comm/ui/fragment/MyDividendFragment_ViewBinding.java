/*
 * Binds MyDividendFragment's seven view fields to views found by id under a given root view, and
 * clears them again in unbind. The constructor runs on the UI thread after the layout is inflated.
 * Each binding may be unbound only once.
 */
package com.cymevio.comm.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cymevio.comm.R;

public class MyDividendFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the fragment. It is null after unbind, which is how a repeated unbind
   * is detected.
   */
  private MyDividendFragment target;

  @UiThread
  public MyDividendFragment_ViewBinding(MyDividendFragment target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is not of the given class.
    // The quoted text names the field in that error.
    target.rl_all = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rl_all'", RelativeLayout.class);
    target.rl_diamond_time = Utils.findRequiredViewAsType(source, R.id.rl_diamond_time, "field 'rl_diamond_time'", RelativeLayout.class);
    target.rl_nothing = Utils.findRequiredViewAsType(source, R.id.rl_nothing, "field 'rl_nothing'", RelativeLayout.class);
    target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
    target.tv_diamond_time = Utils.findRequiredViewAsType(source, R.id.tv_diamond_time, "field 'tv_diamond_time'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the fields can still be cleared after this.target is nulled.
    MyDividendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_all = null;
    target.rl_diamond_time = null;
    target.rl_nothing = null;
    target.tv_all = null;
    target.tv_diamond_time = null;
    target.rv = null;
    target.refreshLayout = null;
  }
}
