/*
 * Binds views from a FabuShortActivity layout to that activity's fields and sends clicks on six of
 * them to its onClick. The constructor looks up each view by id under a source root, checks its
 * type and assigns it. For each clickable view it also keeps the view in a field of this binder,
 * so that unbind can detach the listener later. unbind clears the fields and listeners and may run
 * only once.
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

import com.donkingliang.labels.LabelsView;
import com.dueeeke.videoplayer.player.VideoView;
import com.cymevio.comm.R;
import com.cymevio.comm.widget.ClearEditText;

public class FabuShortActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses null to mean the bindings are already cleared.
   */
  private FabuShortActivity target;

  /**
   * These six references let unbind detach the click listeners after the activity's own fields
   * have been nulled.
   */
  private View tvOtherView;
  private View ivPlusView;
  private View ivDeleteView;
  private View rlChoseSignView;
  private View llShoufeiView;
  private View llShoufei1View;

  @UiThread
  public FabuShortActivity_ViewBinding(FabuShortActivity target) {
    // By default the whole window's decor view is searched. The activity must already have set its
    // content view, or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FabuShortActivity_ViewBinding(final FabuShortActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent under source, the required lookup throws and uses this description
    // string in its message. A missing view fails here rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.tv_other, "field 'tv_other' and method 'onClick'");
    // The cast throws if the view found under this id is not a TextView.
    target.tv_other = Utils.castView(view, R.id.tv_other, "field 'tv_other'", TextView.class);
    tvOtherView = view;
    // The debouncing listener drops clicks that repeat before it re-enables, so a quick double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All six clickable views share one onClick on the activity, which must tell them apart by
        // the clicked view.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_plus, "field 'iv_plus' and method 'onClick'");
    target.iv_plus = Utils.castView(view, R.id.iv_plus, "field 'iv_plus'", ImageView.class);
    ivPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // These views get no listener, so they need no binder field and a single lookup-and-cast call
    // is enough.
    target.tv_coin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tv_coin'", TextView.class);
    target.rl_video_into = Utils.findRequiredViewAsType(source, R.id.rl_video_into, "field 'rl_video_into'", RelativeLayout.class);
    target.rL_video = Utils.findRequiredViewAsType(source, R.id.rL_video, "field 'rL_video'", RelativeLayout.class);
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", ClearEditText.class);
    target.video_player = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'video_player'", VideoView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'iv_delete' and method 'onClick'");
    target.iv_delete = Utils.castView(view, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_chose_sign, "field 'rl_chose_sign' and method 'onClick'");
    target.rl_chose_sign = Utils.castView(view, R.id.rl_chose_sign, "field 'rl_chose_sign'", RelativeLayout.class);
    rlChoseSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.sign_labels = Utils.findRequiredViewAsType(source, R.id.sign_labels, "field 'sign_labels'", LabelsView.class);
    view = Utils.findRequiredView(source, R.id.ll_shoufei, "field 'll_shoufei' and method 'onClick'");
    target.ll_shoufei = Utils.castView(view, R.id.ll_shoufei, "field 'll_shoufei'", LinearLayout.class);
    llShoufeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shoufei_1, "field 'll_shoufei_1' and method 'onClick'");
    target.ll_shoufei_1 = Utils.castView(view, R.id.ll_shoufei_1, "field 'll_shoufei_1'", LinearLayout.class);
    llShoufei1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FabuShortActivity target = this.target;
    // A second unbind throws here instead of failing on the already-nulled listener fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the activity from holding on to its views after unbind.
    target.tv_other = null;
    target.iv_plus = null;
    target.tv_coin = null;
    target.rl_video_into = null;
    target.rL_video = null;
    target.et_title = null;
    target.video_player = null;
    target.iv_delete = null;
    target.rl_chose_sign = null;
    target.sign_labels = null;
    target.ll_shoufei = null;
    target.ll_shoufei_1 = null;

    // Each listener captures target, so removing it breaks the link from the view back to the
    // activity.
    tvOtherView.setOnClickListener(null);
    tvOtherView = null;
    ivPlusView.setOnClickListener(null);
    ivPlusView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    rlChoseSignView.setOnClickListener(null);
    rlChoseSignView = null;
    llShoufeiView.setOnClickListener(null);
    llShoufeiView = null;
    llShoufei1View.setOnClickListener(null);
    llShoufei1View = null;
  }
}
