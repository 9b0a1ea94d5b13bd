/*
 * Binds the four views the fragment needs to the fragment's fields and clears them again on
 * unbind. The constructor finds each view by id with Utils.findRequiredViewAsType, which names the
 * field in its failure message. unbind nulls the same four fields and the stored target.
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

public class GuardianListFragment_ViewBinding implements Unbinder {
  private GuardianListFragment target;

  @UiThread
  public GuardianListFragment_ViewBinding(GuardianListFragment target, View source) {
    this.target = target;

    target.rv_guardian_list = Utils.findRequiredViewAsType(source, R.id.rv_guardian_list, "field 'rv_guardian_list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_pay_guardian = Utils.findRequiredViewAsType(source, R.id.tv_pay_guardian, "field 'tv_pay_guardian'", TextView.class);
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuardianListFragment target = this.target;
    // A second unbind finds the target already null and throws, so a binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_guardian_list = null;
    target.refreshLayout = null;
    target.tv_pay_guardian = null;
    target.rl_root = null;
  }
}
