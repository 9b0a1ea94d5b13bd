/*
 * Wires a UserTrendsInDelFragment1 to its views: besides the refresh container, the list and the
 * empty-state layout, it binds rl_edit with the tv_chose_all and tv_del text views, and the given
 * layout must contain all of them. unbind drops the fragment reference and nulls each of the six
 * fields, so the views can be released with the layout.
 */
package com.cymevio.comm.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.cymevio.comm.R;
import com.cymevio.comm.widget.MyRecyclerView;

public class UserTrendsInDelFragment1_ViewBinding implements Unbinder {
  private UserTrendsInDelFragment1 target;

  @UiThread
  public UserTrendsInDelFragment1_ViewBinding(UserTrendsInDelFragment1 target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.rv_trends = Utils.findRequiredViewAsType(source, R.id.rv_trends, "field 'rv_trends'", MyRecyclerView.class);
    target.rl_nothing = Utils.findRequiredViewAsType(source, R.id.rl_nothing, "field 'rl_nothing'", RelativeLayout.class);
    // rl_edit and its two text views are required like the rest, so a layout without them makes
    // this constructor throw.
    target.rl_edit = Utils.findRequiredViewAsType(source, R.id.rl_edit, "field 'rl_edit'", RelativeLayout.class);
    target.tv_chose_all = Utils.findRequiredViewAsType(source, R.id.tv_chose_all, "field 'tv_chose_all'", TextView.class);
    target.tv_del = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tv_del'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserTrendsInDelFragment1 target = this.target;
    // Only the first unbind passes this check, because target is cleared right after and later
    // calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rv_trends = null;
    target.rl_nothing = null;
    target.rl_edit = null;
    target.tv_chose_all = null;
    target.tv_del = null;
  }
}
