/*
 * Binds the one RecyclerView field of VideoCategoryActivity from a view hierarchy, and clears it
 * in unbind.
 */
package com.cymevio.comm.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cymevio.comm.R;

public class VideoCategoryActivity_ViewBinding implements Unbinder {
  private VideoCategoryActivity target;

  @UiThread
  public VideoCategoryActivity_ViewBinding(VideoCategoryActivity target) {
    // The decor view works as the search root only after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoCategoryActivity_ViewBinding(VideoCategoryActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException naming 'rv_category' if that id is missing from source or its
    // view is not a RecyclerView.
    target.rv_category = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rv_category'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCategoryActivity target = this.target;
    // Throws on any call after the first, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_category = null;
  }
}
