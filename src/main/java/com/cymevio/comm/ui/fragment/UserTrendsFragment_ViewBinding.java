/*
 * Binds the refresh container, the trends list and the empty-state layout of a UserTrendsFragment
 * view into its fields, and releases them on unbind, so the fragment holds no views after its
 * layout is destroyed.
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

public class UserTrendsFragment_ViewBinding implements Unbinder {
  private UserTrendsFragment target;

  @UiThread
  public UserTrendsFragment_ViewBinding(UserTrendsFragment target, View source) {
    this.target = target;

    // Lookups run in field order, so the first missing or mistyped view throws and leaves the
    // later fields unset.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.rv_trends = Utils.findRequiredViewAsType(source, R.id.rv_trends, "field 'rv_trends'", MyRecyclerView.class);
    target.rl_nothing = Utils.findRequiredViewAsType(source, R.id.rl_nothing, "field 'rl_nothing'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserTrendsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes unbind single-use, because the null check above then
    // rejects any repeat call.
    this.target = null;

    target.refreshLayout = null;
    target.rv_trends = null;
    target.rl_nothing = null;
  }
}
