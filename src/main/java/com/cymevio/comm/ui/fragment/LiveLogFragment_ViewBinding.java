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
 * Binds LiveLogFragment's history list, its refresh layout and the empty-state view.
 */
public class LiveLogFragment_ViewBinding implements Unbinder {
  private LiveLogFragment target;

  @UiThread
  public LiveLogFragment_ViewBinding(LiveLogFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is of another type, so
    // the layout must contain all three.
    target.rv_anchor_history = Utils.findRequiredViewAsType(source, R.id.rv_anchor_history, "field 'rv_anchor_history'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rl_nothing = Utils.findRequiredViewAsType(source, R.id.rl_nothing, "field 'rl_nothing'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveLogFragment target = this.target;
    // Guards against unbinding twice. The first call nulls the target, so the second finds nothing
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared so the fragment holds no views after its view is destroyed.
    target.rv_anchor_history = null;
    target.refreshLayout = null;
    target.rl_nothing = null;
  }
}
