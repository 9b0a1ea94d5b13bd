/*
 * Connects SearchResultShortVideoFragment's three annotated view fields to views found in the
 * layout, and clears them again on unbind. The adapter field is not bound here.
 */
package com.cymevio.comm.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cymevio.comm.R;

public class SearchResultShortVideoFragment_ViewBinding implements Unbinder {
  private SearchResultShortVideoFragment target;

  @UiThread
  public SearchResultShortVideoFragment_ViewBinding(SearchResultShortVideoFragment target,
      View source) {
    this.target = target;

    // Each lookup requires the id to exist with the given type. The quoted field name is used in
    // the message when it does not.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rl_nothing = Utils.findRequiredViewAsType(source, R.id.rl_nothing, "field 'rl_nothing'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultShortVideoFragment target = this.target;
    // A second unbind() throws instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released. Fragment code running after this must not
    // touch them.
    target.rv = null;
    target.refreshLayout = null;
    target.rl_nothing = null;
  }
}
