/*
 * Connects UserShortVideoActivity3 to its layout by looking up six required views in the source
 * view and assigning them to the activity's fields. The RecyclerView field rv_short is bound to
 * the id recycler, and back_video is bound as a plain View. No click listeners are installed, so
 * unbind only nulls the six fields and clears the target. A second call to unbind throws.
 */
package com.cymevio.comm.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.cymevio.comm.R;

public class UserShortVideoActivity3_ViewBinding implements Unbinder {
  private UserShortVideoActivity3 target;

  @UiThread
  public UserShortVideoActivity3_ViewBinding(UserShortVideoActivity3 target) {
    // With no source view given, views are searched in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserShortVideoActivity3_ViewBinding(UserShortVideoActivity3 target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.rv_short = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'rv_short'", RecyclerView.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    target.iv_emoji = Utils.findRequiredViewAsType(source, R.id.iv_emoji, "field 'iv_emoji'", ImageView.class);
    target.back_video = Utils.findRequiredView(source, R.id.back_video, "field 'back_video'");
    target.rl_back2 = Utils.findRequiredViewAsType(source, R.id.rl_back2, "field 'rl_back2'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserShortVideoActivity3 target = this.target;
    // A null target means unbind has already run, so a repeated call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rv_short = null;
    target.tv_comment = null;
    target.iv_emoji = null;
    target.back_video = null;
    target.rl_back2 = null;
  }
}
