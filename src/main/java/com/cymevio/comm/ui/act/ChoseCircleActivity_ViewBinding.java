/*
 * Butter Knife binding that finds rv_my_income in the given view tree, by default the window's
 * decor view, and assigns it to the activity field. unbind clears that field again.
 */
package com.cymevio.comm.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cymevio.comm.R;

public class ChoseCircleActivity_ViewBinding implements Unbinder {
  private ChoseCircleActivity target;

  @UiThread
  public ChoseCircleActivity_ViewBinding(ChoseCircleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoseCircleActivity_ViewBinding(ChoseCircleActivity target, View source) {
    this.target = target;

    target.rv_my_income = Utils.findRequiredViewAsType(source, R.id.rv_my_income, "field 'rv_my_income'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoseCircleActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_my_income = null;
  }
}
