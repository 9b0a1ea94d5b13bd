/*
 * Binds the FabuTrendActivity1 layout's views to the activity's fields and sends taps on eight of
 * them to the activity's one onClick(View) method. The constructor looks up each view by id under
 * a root view, checks its type and stores it on the target. The clickable views are also kept in
 * this class's own fields so that unbind() can detach their listeners later. unbind() reverses the
 * constructor and may run only once after construction.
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

import com.donkingliang.labels.LabelsView;
import com.dueeeke.videoplayer.player.VideoView;
import com.cymevio.comm.R;
import com.cymevio.comm.widget.ClearEditText;

public class FabuTrendActivity1_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings; unbind() sets it to null, which is how a second unbind()
   * is detected.
   */
  private FabuTrendActivity1 target;

  /**
   * Each clickable view is held here as well as on the activity, so unbind() can still reach it to
   * clear its listener after the activity's fields are nulled.
   */
  private View photosClickView;
  private View otherClickView;
  private View plusClickView;
  private View shoufeiClickView;
  private View shoufei1ClickView;
  private View deleteClickView;
  private View circleClickView;
  private View signClickView;

  @UiThread
  public FabuTrendActivity1_ViewBinding(FabuTrendActivity1 target) {
    // Searches from the window's decor view, so the activity's content view must already be set;
    // otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FabuTrendActivity1_ViewBinding(final FabuTrendActivity1 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException quoting this description when the id is
    // absent under source, and castView fails the same way if the view is not a
    // BGASortableNinePhotoLayout.
    view = Utils.findRequiredView(source, R.id.snpl_moment_add_photos, "field 'mPhotosSnpl' and method 'onClick'");
    target.mPhotosSnpl = Utils.castView(view, R.id.snpl_moment_add_photos, "field 'mPhotosSnpl'", BGASortableNinePhotoLayout.class);
    photosClickView = view;
    // The debouncing listener ignores a second click that comes before the main thread re-enables
    // clicks, so a quick double tap reaches onClick once. All eight listeners call the same
    // method, which must tell them apart by the view passed in.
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
    // Views without a click handler are found and type-checked in one call and are not kept in
    // this class, since unbind() only has to null the activity's field.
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
    // The sign chooser, tv_sign_name and the two LabelsView fields are bound only here, not in
    // FabuTrendActivity_ViewBinding, so the two activities' layouts must provide different ids.
    view = Utils.findRequiredView(source, R.id.rl_chose_sign, "field 'rl_chose_sign' and method 'onClick'");
    target.rl_chose_sign = Utils.castView(view, R.id.rl_chose_sign, "field 'rl_chose_sign'", RelativeLayout.class);
    signClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_circle_name = Utils.findRequiredViewAsType(source, R.id.tv_circle_name, "field 'tv_circle_name'", TextView.class);
    target.tv_sign_name = Utils.findRequiredViewAsType(source, R.id.tv_sign_name, "field 'tv_sign_name'", TextView.class);
    target.circle_labels = Utils.findRequiredViewAsType(source, R.id.circle_labels, "field 'circle_labels'", LabelsView.class);
    target.sign_labels = Utils.findRequiredViewAsType(source, R.id.sign_labels, "field 'sign_labels'", LabelsView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FabuTrendActivity1 target = this.target;
    // A repeated unbind() fails here. Without this check it would go on to call setOnClickListener
    // on click views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, code in the activity that reads these fields sees null instead of a
    // detached view.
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
    target.rl_chose_sign = null;
    target.tv_circle_name = null;
    target.tv_sign_name = null;
    target.circle_labels = null;
    target.sign_labels = null;

    // Each anonymous listener captures target, so the listener must be removed from its view as
    // well as the field being cleared. Otherwise a view that outlives the activity would keep it
    // reachable.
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
    signClickView.setOnClickListener(null);
    signClickView = null;
  }
}
