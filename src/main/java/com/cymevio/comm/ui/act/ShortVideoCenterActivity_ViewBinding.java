/*
 * Connects the views of the short video centre layout to fields of ShortVideoCenterActivity and
 * later drops them again, through butterknife's Unbinder contract. The constructor looks up each
 * view by resource id under a root view and stores it on the activity. unbind nulls the same
 * fields and the stored activity. It may run only once, after construction.
 */
package com.cymevio.comm.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cymevio.comm.R;

public class ShortVideoCenterActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; set by the constructor and cleared by unbind, so null means
   * the bindings are gone.
   */
  private ShortVideoCenterActivity target;

  @UiThread
  public ShortVideoCenterActivity_ViewBinding(ShortVideoCenterActivity target) {
    // The window's decor view is the search root, so any view in the activity's whole window can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShortVideoCenterActivity_ViewBinding(ShortVideoCenterActivity target, View source) {
    this.target = target;

    // Each lookup throws with the field named in its message when the id is absent under source or
    // the view has another class. A layout change that drops an id therefore fails at binding time
    // instead of leaving a null field.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.sliding_tabs = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'sliding_tabs'", TabLayout.class);
    target.iv_attention = Utils.findRequiredViewAsType(source, R.id.iv_attention, "field 'iv_attention'", ImageView.class);
    target.avatar_iv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatar_iv'", ImageView.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.iv_user_level = Utils.findRequiredViewAsType(source, R.id.iv_user_level, "field 'iv_user_level'", ImageView.class);
    target.age_tv = Utils.findRequiredViewAsType(source, R.id.age_tv, "field 'age_tv'", TextView.class);
    target.user_id_tv = Utils.findRequiredViewAsType(source, R.id.user_id_tv, "field 'user_id_tv'", TextView.class);
    target.signature_tv = Utils.findRequiredViewAsType(source, R.id.signature_tv, "field 'signature_tv'", TextView.class);
    target.tv_zan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tv_zan'", TextView.class);
    target.guanzhu_tv = Utils.findRequiredViewAsType(source, R.id.guanzhu_tv, "field 'guanzhu_tv'", TextView.class);
    target.fans_tv = Utils.findRequiredViewAsType(source, R.id.fans_tv, "field 'fans_tv'", TextView.class);
    // rl_attention is fetched without a type check and kept as a plain View, unlike its
    // neighbours.
    target.rl_attention = Utils.findRequiredView(source, R.id.rl_attention, "field 'rl_attention'");
    target.iv_close2 = Utils.findRequiredViewAsType(source, R.id.iv_close2, "field 'iv_close2'", ImageView.class);
    target.rl_chat = Utils.findRequiredViewAsType(source, R.id.rl_chat, "field 'rl_chat'", RelativeLayout.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rl_back2 = Utils.findRequiredViewAsType(source, R.id.rl_back2, "field 'rl_back2'", RelativeLayout.class);
    // The field name collapsingToolbar differs from its id collapsing_toolbar; the message string
    // uses the field name.
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing the stored reference before nulling the views makes a repeated call hit the null
    // check and throw.
    ShortVideoCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor, twenty in all, is nulled here so the activity no
    // longer holds its views.
    target.viewpager = null;
    target.appBarLayout = null;
    target.sliding_tabs = null;
    target.iv_attention = null;
    target.avatar_iv = null;
    target.user_name = null;
    target.iv_user_level = null;
    target.age_tv = null;
    target.user_id_tv = null;
    target.signature_tv = null;
    target.tv_zan = null;
    target.guanzhu_tv = null;
    target.fans_tv = null;
    target.rl_attention = null;
    target.iv_close2 = null;
    target.rl_chat = null;
    target.toolbar_title = null;
    target.toolbar = null;
    target.rl_back2 = null;
    target.collapsingToolbar = null;
  }
}
