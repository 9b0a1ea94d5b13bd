/*
 * Looks up the views of UserShortVideoActivity in a view hierarchy and stores them in that
 * activity's fields, then sets those fields back to null when unbind is called. The constructor
 * does every lookup at once, so the layout must already be inflated. The target field tracks
 * whether binding is active, and unbind may run only once per instance.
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

public class UserShortVideoActivity_ViewBinding implements Unbinder {
  private UserShortVideoActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity must have set its content
   * view before this constructor runs.
   */
  @UiThread
  public UserShortVideoActivity_ViewBinding(UserShortVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserShortVideoActivity_ViewBinding(UserShortVideoActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by resource id and casts it to the given class. A missing view or
    // a wrong class makes ButterKnife throw IllegalStateException, and the message names the
    // quoted field. The first failure stops binding, so later fields stay unset.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.rv_short = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'rv_short'", RecyclerView.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    target.iv_emoji = Utils.findRequiredViewAsType(source, R.id.iv_emoji, "field 'iv_emoji'", ImageView.class);
    // back_video is fetched without a class check, so it is handled as a plain View.
    target.back_video = Utils.findRequiredView(source, R.id.back_video, "field 'back_video'");
    target.rl_back2 = Utils.findRequiredViewAsType(source, R.id.rl_back2, "field 'rl_back2'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserShortVideoActivity target = this.target;
    // Because target is cleared before the fields are nulled, a second unbind call fails here
    // instead of silently running again.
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
