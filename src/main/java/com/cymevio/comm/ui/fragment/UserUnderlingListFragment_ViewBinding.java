/*
 * Looks up nine views of a UserUnderlingListFragment layout and assigns them to the fragment's
 * fields: three RelativeLayout/TextView pairs (rl_all/tv_all, rl_reg_time/tv_reg_time,
 * rl_last_login_time/tv_last_login_time), the rl_nothing layout, a RecyclerView and a
 * SmartRefreshLayout. The constructor must finish before the fragment touches these fields, and
 * unbind can be called once and nulls all nine.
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

public class UserUnderlingListFragment_ViewBinding implements Unbinder {
  private UserUnderlingListFragment target;

  @UiThread
  public UserUnderlingListFragment_ViewBinding(UserUnderlingListFragment target, View source) {
    this.target = target;

    target.rl_all = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rl_all'", RelativeLayout.class);
    target.rl_reg_time = Utils.findRequiredViewAsType(source, R.id.rl_reg_time, "field 'rl_reg_time'", RelativeLayout.class);
    target.rl_last_login_time = Utils.findRequiredViewAsType(source, R.id.rl_last_login_time, "field 'rl_last_login_time'", RelativeLayout.class);
    target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
    target.tv_reg_time = Utils.findRequiredViewAsType(source, R.id.tv_reg_time, "field 'tv_reg_time'", TextView.class);
    target.tv_last_login_time = Utils.findRequiredViewAsType(source, R.id.tv_last_login_time, "field 'tv_last_login_time'", TextView.class);
    target.rl_nothing = Utils.findRequiredViewAsType(source, R.id.rl_nothing, "field 'rl_nothing'", RelativeLayout.class);
    // rv is typed as the support RecyclerView and refreshLayout as the concrete
    // SmartRefreshLayout, so the views with these ids must be those classes or subclasses, or the
    // lookup throws.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserUnderlingListFragment target = this.target;
    // Once target is nulled below, any later unbind reaches this check and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be collected even while the fragment object stays alive.
    target.rl_all = null;
    target.rl_reg_time = null;
    target.rl_last_login_time = null;
    target.tv_all = null;
    target.tv_reg_time = null;
    target.tv_last_login_time = null;
    target.rl_nothing = null;
    target.rv = null;
    target.refreshLayout = null;
  }
}
