/*
 * Binds the four views ChoseSignActivity uses by looking each one up by id in the source view and
 * storing it in the matching field. The one-argument constructor uses the window's decor view as
 * the source. unbind clears those fields and the target, and can run only once.
 */
package com.cymevio.comm.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cymevio.comm.R;

public class ChoseSignActivity_ViewBinding implements Unbinder {
  private ChoseSignActivity target;

  @UiThread
  public ChoseSignActivity_ViewBinding(ChoseSignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoseSignActivity_ViewBinding(ChoseSignActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or if the view has a different type.
    target.rv_sign = Utils.findRequiredViewAsType(source, R.id.rv_sign, "field 'rv_sign'", RecyclerView.class);
    target.btn_finish = Utils.findRequiredViewAsType(source, R.id.btn_finish, "field 'btn_finish'", Button.class);
    target.rl_nothing = Utils.findRequiredViewAsType(source, R.id.rl_nothing, "field 'rl_nothing'", RelativeLayout.class);
    target.ll_thing = Utils.findRequiredViewAsType(source, R.id.ll_thing, "field 'll_thing'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoseSignActivity target = this.target;
    // A second unbind throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_sign = null;
    target.btn_finish = null;
    target.rl_nothing = null;
    target.ll_thing = null;
  }
}
