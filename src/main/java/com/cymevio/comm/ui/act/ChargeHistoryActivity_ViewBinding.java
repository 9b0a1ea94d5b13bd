/*
 * Generated ButterKnife binding that looks up the charge history list, refresh layout and
 * empty-state layout by id and assigns them to fields of ChargeHistoryActivity. unbind later
 * clears those same fields, so the binding must be created before the views are used and unbound
 * at most once.
 */
package com.cymevio.comm.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cymevio.comm.R;

public class ChargeHistoryActivity_ViewBinding implements Unbinder {
  private ChargeHistoryActivity target;

  @UiThread
  public ChargeHistoryActivity_ViewBinding(ChargeHistoryActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content view must
    // already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargeHistoryActivity_ViewBinding(ChargeHistoryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and the quoted field name appears in that error.
    target.rv_charge_history = Utils.findRequiredViewAsType(source, R.id.rv_charge_history, "field 'rv_charge_history'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rl_null = Utils.findRequiredViewAsType(source, R.id.rl_null, "field 'rl_null'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeHistoryActivity target = this.target;
    // A second unbind call fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_charge_history = null;
    target.refreshLayout = null;
    target.rl_null = null;
  }
}
