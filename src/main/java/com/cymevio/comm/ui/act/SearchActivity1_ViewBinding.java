/*
 * Binds SearchActivity1's six view fields to views in its layout by id and clears them on unbind.
 * The one-argument constructor searches the window's decor view, while the two-argument form takes
 * any root view.
 */
package com.cymevio.comm.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cymevio.comm.R;

public class SearchActivity1_ViewBinding implements Unbinder {
  /**
   * Kept only between construction and unbind; null marks the binding as already cleared.
   */
  private SearchActivity1 target;

  @UiThread
  public SearchActivity1_ViewBinding(SearchActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity1_ViewBinding(SearchActivity1 target, View source) {
    this.target = target;

    // Each lookup requires the id to exist with the declared type, so a layout change that drops
    // or retypes one of these views fails here when the binding is created.
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.rl_null = Utils.findRequiredViewAsType(source, R.id.rl_null, "field 'rl_null'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.main_container = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'main_container'", FrameLayout.class);
    target.iv_2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv_2'", ImageView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity1 target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to its views.
    target.et_search = null;
    target.rl_null = null;
    target.refreshLayout = null;
    target.main_container = null;
    target.iv_2 = null;
    target.tv_cancel = null;
  }
}
