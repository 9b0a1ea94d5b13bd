/*
 * Connects the fragment's six public view fields to views in its inflated layout. The constructor
 * finds each view by id, checks its type and stores it on the fragment; unbind sets the same
 * fields back to null and drops the fragment, so any view use after unbind meets null fields.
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

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.cymevio.comm.R;

public class ShortVideoListInDelFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the null check there uses it to reject a second call.
   */
  private ShortVideoListInDelFragment target;

  @UiThread
  public ShortVideoListInDelFragment_ViewBinding(ShortVideoListInDelFragment target,
      View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.rl_nothing = Utils.findRequiredViewAsType(source, R.id.rl_nothing, "field 'rl_nothing'", RelativeLayout.class);
    target.rl_edit = Utils.findRequiredViewAsType(source, R.id.rl_edit, "field 'rl_edit'", RelativeLayout.class);
    target.tv_chose_all = Utils.findRequiredViewAsType(source, R.id.tv_chose_all, "field 'tv_chose_all'", TextView.class);
    target.tv_del = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tv_del'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortVideoListInDelFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recycler = null;
    target.rl_nothing = null;
    target.rl_edit = null;
    target.tv_chose_all = null;
    target.tv_del = null;
  }
}
