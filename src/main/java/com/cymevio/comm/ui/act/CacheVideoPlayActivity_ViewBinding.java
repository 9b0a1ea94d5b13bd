/*
 * Sets the four view fields of CacheVideoPlayActivity to views found by id, searching either the
 * activity's decor view or a given root view, and clears them again on unbind. Each lookup throws
 * if the id is missing or the view has a different type.
 */
package com.cymevio.comm.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dueeeke.videoplayer.player.VideoView;
import com.cymevio.comm.R;

public class CacheVideoPlayActivity_ViewBinding implements Unbinder {
  private CacheVideoPlayActivity target;

  @UiThread
  public CacheVideoPlayActivity_ViewBinding(CacheVideoPlayActivity target) {
    // With no root given, the search starts at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CacheVideoPlayActivity_ViewBinding(CacheVideoPlayActivity target, View source) {
    this.target = target;

    target.video_player = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'video_player'", VideoView.class);
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    target.rl_close = Utils.findRequiredViewAsType(source, R.id.rl_close, "field 'rl_close'", RelativeLayout.class);
    target.tv_title_video = Utils.findRequiredViewAsType(source, R.id.tv_title_video, "field 'tv_title_video'", TextView.class);
  }

  /**
   * Works only once: target is cleared first, so a second call throws IllegalStateException.
   * Afterwards the activity's four view fields are null.
   */
  @Override
  @CallSuper
  public void unbind() {
    CacheVideoPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.video_player = null;
    target.ll_title = null;
    target.rl_close = null;
    target.tv_title_video = null;
  }
}
