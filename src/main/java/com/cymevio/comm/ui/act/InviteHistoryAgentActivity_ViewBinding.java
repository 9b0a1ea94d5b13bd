/*
 * Finds the ViewPager with id vp_invite inside a source view, by default the activity window's
 * decor view, and stores it in vp_invite. unbind clears that field and releases the activity.
 */
package com.cymevio.comm.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cymevio.comm.R;

public class InviteHistoryAgentActivity_ViewBinding implements Unbinder {
  private InviteHistoryAgentActivity target;

  @UiThread
  public InviteHistoryAgentActivity_ViewBinding(InviteHistoryAgentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteHistoryAgentActivity_ViewBinding(InviteHistoryAgentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the source view has no view with this id or that view is not
    // a ViewPager.
    target.vp_invite = Utils.findRequiredViewAsType(source, R.id.vp_invite, "field 'vp_invite'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteHistoryAgentActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_invite = null;
  }
}
