/*
 * Looks up the refresh layout, recycler and empty-state layout in the source view by id and stores
 * them in the target fragment's fields when the binding is constructed;
 * Utils.findRequiredViewAsType throws if any of them is missing or has the wrong type. unbind
 * nulls those three fields and the target, so a second call throws IllegalStateException.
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

public class LabelsShortVideoListFragment_ViewBinding implements Unbinder {
  private LabelsShortVideoListFragment target;

  @UiThread
  public LabelsShortVideoListFragment_ViewBinding(LabelsShortVideoListFragment target,
      View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.rl_nothing = Utils.findRequiredViewAsType(source, R.id.rl_nothing, "field 'rl_nothing'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LabelsShortVideoListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recycler = null;
    target.rl_nothing = null;
  }
}
