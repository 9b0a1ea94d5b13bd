/*
 * Connects AllCircleActivity's three view fields to their views by id and disconnects them again.
 * The two-argument constructor looks each view up in source, which is the window's decor view when
 * only the activity is given, using findRequiredViewAsType. unbind sets the same fields back to
 * null.
 */
package com.cymevio.comm.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.cymevio.comm.R;

public class AllCircleActivity_ViewBinding implements Unbinder {
  private AllCircleActivity target;

  @UiThread
  public AllCircleActivity_ViewBinding(AllCircleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllCircleActivity_ViewBinding(AllCircleActivity target, View source) {
    this.target = target;

    target.cv_avtivity_message = Utils.findRequiredViewAsType(source, R.id.cv_avtivity_message, "field 'cv_avtivity_message'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.rl_nothing = Utils.findRequiredViewAsType(source, R.id.rl_nothing, "field 'rl_nothing'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllCircleActivity target = this.target;
    // Binding can be cleared only once; a second unbind throws IllegalStateException because
    // target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cv_avtivity_message = null;
    target.refreshLayout = null;
    target.rl_nothing = null;
  }
}
