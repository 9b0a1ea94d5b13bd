/*
 * Binds four views from the inflated layout into HomeCircleFragment's fields and nulls them again
 * in unbind, which may run only once per binding.
 */
package com.cymevio.comm.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.cymevio.comm.R;
import com.cymevio.comm.widget.MyRecyclerView;

public class HomeCircleFragment_ViewBinding implements Unbinder {
  private HomeCircleFragment target;

  @UiThread
  public HomeCircleFragment_ViewBinding(HomeCircleFragment target, View source) {
    this.target = target;

    // refreshLayout is looked up as the RefreshLayout interface type, so the cast succeeds for any
    // view that implements it.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    // The field rv_circle is filled from the view with id rv_trends, not from an id named
    // rv_circle, so the layout must supply rv_trends.
    target.rv_circle = Utils.findRequiredViewAsType(source, R.id.rv_trends, "field 'rv_circle'", MyRecyclerView.class);
    target.rl_nothing = Utils.findRequiredViewAsType(source, R.id.rl_nothing, "field 'rl_nothing'", RelativeLayout.class);
    target.xb_ad = Utils.findRequiredViewAsType(source, R.id.xb_ad, "field 'xb_ad'", XBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCircleFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rv_circle = null;
    target.rl_nothing = null;
    target.xb_ad = null;
  }
}
