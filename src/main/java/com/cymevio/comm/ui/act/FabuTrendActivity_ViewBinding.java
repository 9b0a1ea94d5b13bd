/*
 * Connects the FabuTrendActivity layout to the activity. Each view is found by id under a root
 * view, type-checked and written into the activity's matching field. Taps on seven of the views
 * are forwarded to the activity's onClick(View). unbind() undoes all of this once. Compared with
 * FabuTrendActivity1_ViewBinding, it has no sign chooser and no label views.
 */
package com.cymevio.comm.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.dueeeke.videoplayer.player.VideoView;
import com.cymevio.comm.R;
import com.cymevio.comm.widget.ClearEditText;

public class FabuTrendActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind(); a null here means the bindings were already cleared.
   */
  private FabuTrendActivity target;

  /**
   * Kept so unbind() can remove listeners from the exact view instances that received them.
   */
  private View photosClickView;
  private View otherClickView;
  private View plusClickView;
  private View shoufeiClickView;
  private View shoufei1ClickView;
  private View deleteClickView;
  private View circleClickView;

  @UiThread
  public FabuTrendActivity_ViewBinding(FabuTrendActivity target) {
    // The decor view is the lookup root, so this must run after the activity has set its content;
    // a missing view makes the constructor throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FabuTrendActivity_ViewBinding(final FabuTrendActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable binding takes the same three steps: find the view (failing with this
    // description if the id is absent), cast it to the field's type, then remember it for
    // unbind().
    view = Utils.findRequiredView(source, R.id.snpl_moment_add_photos, "field 'mPhotosSnpl' and method 'onClick'");
    target.mPhotosSnpl = Utils.castView(view, R.id.snpl_moment_add_photos, "field 'mPhotosSnpl'", BGASortableNinePhotoLayout.class);
    photosClickView = view;
    // A click arriving while clicks are still disabled from the previous one is dropped. onClick
    // receives the tapped view and is shared by every listener here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_other, "field 'tv_other' and method 'onClick'");
    target.tv_other = Utils.castView(view, R.id.tv_other, "field 'tv_other'", TextView.class);
    otherClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_plus, "field 'iv_plus' and method 'onClick'");
    target.iv_plus = Utils.castView(view, R.id.iv_plus, "field 'iv_plus'", ImageView.class);
    plusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound only for reading by the activity, with no listener, so no extra reference is kept in
    // this class.
    target.rl_video_into = Utils.findRequiredViewAsType(source, R.id.rl_video_into, "field 'rl_video_into'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_shoufei, "field 'll_shoufei' and method 'onClick'");
    target.ll_shoufei = Utils.castView(view, R.id.ll_shoufei, "field 'll_shoufei'", LinearLayout.class);
    shoufeiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shoufei_1, "field 'll_shoufei_1' and method 'onClick'");
    target.ll_shoufei_1 = Utils.castView(view, R.id.ll_shoufei_1, "field 'll_shoufei_1'", LinearLayout.class);
    shoufei1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rL_video = Utils.findRequiredViewAsType(source, R.id.rL_video, "field 'rL_video'", RelativeLayout.class);
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", ClearEditText.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", ClearEditText.class);
    target.tv_coin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tv_coin'", TextView.class);
    target.video_player = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'video_player'", VideoView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'iv_delete' and method 'onClick'");
    target.iv_delete = Utils.castView(view, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    deleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_chose_circle, "field 'rl_chose_circle' and method 'onClick'");
    target.rl_chose_circle = Utils.castView(view, R.id.rl_chose_circle, "field 'rl_chose_circle'", RelativeLayout.class);
    circleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_circle_name has no listener; taps on its parent rl_chose_circle go to onClick.
    target.tv_circle_name = Utils.findRequiredViewAsType(source, R.id.tv_circle_name, "field 'tv_circle_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FabuTrendActivity target = this.target;
    // Calling unbind() twice ends here with an exception rather than a null dereference on the
    // cleared click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the activity holds no views after
    // unbinding.
    target.mPhotosSnpl = null;
    target.tv_other = null;
    target.iv_plus = null;
    target.rl_video_into = null;
    target.ll_shoufei = null;
    target.ll_shoufei_1 = null;
    target.rL_video = null;
    target.et_title = null;
    target.et_content = null;
    target.tv_coin = null;
    target.video_player = null;
    target.iv_delete = null;
    target.rl_chose_circle = null;
    target.tv_circle_name = null;

    // The listeners capture target, so each is detached before its view reference is dropped. This
    // leaves no path from a surviving view back to the activity.
    photosClickView.setOnClickListener(null);
    photosClickView = null;
    otherClickView.setOnClickListener(null);
    otherClickView = null;
    plusClickView.setOnClickListener(null);
    plusClickView = null;
    shoufeiClickView.setOnClickListener(null);
    shoufeiClickView = null;
    shoufei1ClickView.setOnClickListener(null);
    shoufei1ClickView = null;
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;
    circleClickView.setOnClickListener(null);
    circleClickView = null;
  }
}
