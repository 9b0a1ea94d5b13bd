/*
 * Fills the six @BindView fields of ReplayTrendActivity by looking up each view by id, and sets
 * them back to null on unbind.
 */
package com.cymevio.comm.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cymevio.comm.R;

public class ReplayTrendActivity_ViewBinding implements Unbinder {
  private ReplayTrendActivity target;

  @UiThread
  public ReplayTrendActivity_ViewBinding(ReplayTrendActivity target) {
    // The one-argument form searches the activity window's decor view, which holds the content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplayTrendActivity_ViewBinding(ReplayTrendActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is of another type, so a
    // layout lacking any of these views fails here.
    target.cv_trends = Utils.findRequiredViewAsType(source, R.id.cv_trends, "field 'cv_trends'", RecyclerView.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    target.iv_emoji = Utils.findRequiredViewAsType(source, R.id.iv_emoji, "field 'iv_emoji'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplayTrendActivity target = this.target;
    // A second unbind throws. The target reference is cleared first, so the fields are nulled only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cv_trends = null;
    target.ll_root = null;
    target.rl_top = null;
    target.refreshLayout = null;
    target.tv_comment = null;
    target.iv_emoji = null;
  }
}
