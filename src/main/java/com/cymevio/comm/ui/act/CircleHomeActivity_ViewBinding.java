/*
 * Fills CircleHomeActivity's view fields by id lookup when it is constructed, and sets every one
 * of them back to null on unbind, so the activity must not use them after that. Each binding is
 * used once: the constructor stores the target, and unbind clears that reference and throws
 * IllegalStateException on a second call.
 */
package com.cymevio.comm.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cymevio.comm.R;

/**
 * Binds CircleHomeActivity's circle header, the collapsing toolbar and the container that holds
 * the trends fragment.
 */
public class CircleHomeActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null marks the bindings as already cleared, which
   * unbind checks.
   */
  private CircleHomeActivity target;

  @UiThread
  public CircleHomeActivity_ViewBinding(CircleHomeActivity target) {
    // Looks up views in the whole window, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Utils.findRequiredViewAsType throws if an id is missing from source or its view has another
   * type; the quoted field name is only used in that error message. Lookups run in the order
   * below, so a failure leaves the later fields unset.
   */
  @UiThread
  public CircleHomeActivity_ViewBinding(CircleHomeActivity target, View source) {
    this.target = target;

    target.rl_back2 = Utils.findRequiredViewAsType(source, R.id.rl_back2, "field 'rl_back2'", RelativeLayout.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.iv_guanzhu = Utils.findRequiredViewAsType(source, R.id.iv_guanzhu, "field 'iv_guanzhu'", ImageView.class);
    target.rl_back3 = Utils.findRequiredViewAsType(source, R.id.rl_back3, "field 'rl_back3'", RelativeLayout.class);
    target.main_container = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'main_container'", FrameLayout.class);
    target.tv_guanzhu_num = Utils.findRequiredViewAsType(source, R.id.tv_guanzhu_num, "field 'tv_guanzhu_num'", TextView.class);
    target.tv_tiezi_num = Utils.findRequiredViewAsType(source, R.id.tv_tiezi_num, "field 'tv_tiezi_num'", TextView.class);
    target.tv_gonggao = Utils.findRequiredViewAsType(source, R.id.tv_gonggao, "field 'tv_gonggao'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied to a local first, so the views can still be nulled after this.target
    // is cleared.
    CircleHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing before the field resets makes a second unbind fail at the check above.
    this.target = null;

    // This list must match the constructor's: a field bound there but not nulled here keeps its
    // view after unbind.
    target.rl_back2 = null;
    target.avatar = null;
    target.name = null;
    target.title = null;
    target.iv_guanzhu = null;
    target.rl_back3 = null;
    target.main_container = null;
    target.tv_guanzhu_num = null;
    target.tv_tiezi_num = null;
    target.tv_gonggao = null;
    target.toolbar = null;
    target.toolbar_title = null;
    target.appBarLayout = null;
  }
}
