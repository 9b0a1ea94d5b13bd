/*
 * Binds the fragment's refreshLayout, rv_circle and rl_nothing fields to views in the inflated
 * layout, and unbind clears them again. The fragment reads these fields in initView, so binding
 * must come first.
 */
package com.cymevio.comm.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.cymevio.comm.R;
import com.cymevio.comm.widget.MyRecyclerView;

public class CircleChildFragment_ViewBinding implements Unbinder {
  private CircleChildFragment target;

  @UiThread
  public CircleChildFragment_ViewBinding(CircleChildFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted text names the field in that error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    // The view with id rv_trends is stored in the field rv_circle.
    target.rv_circle = Utils.findRequiredViewAsType(source, R.id.rv_trends, "field 'rv_circle'", MyRecyclerView.class);
    target.rl_nothing = Utils.findRequiredViewAsType(source, R.id.rl_nothing, "field 'rl_nothing'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleChildFragment target = this.target;
    // unbind may run once per binding; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rv_circle = null;
    target.rl_nothing = null;
  }
}
