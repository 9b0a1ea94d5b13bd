/*
 * Connects the three views of SearchResultTrendFragment to its fields and clears them again. The
 * constructor looks up rv, refreshLayout and rl_nothing by id in the given root view, and
 * findRequiredViewAsType fails if one is missing or has the wrong type. unbind nulls the fields so
 * the fragment stops holding its old views.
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

public class SearchResultTrendFragment_ViewBinding implements Unbinder {
  private SearchResultTrendFragment target;

  @UiThread
  public SearchResultTrendFragment_ViewBinding(SearchResultTrendFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rl_nothing = Utils.findRequiredViewAsType(source, R.id.rl_nothing, "field 'rl_nothing'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultTrendFragment target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.refreshLayout = null;
    target.rl_nothing = null;
  }
}
