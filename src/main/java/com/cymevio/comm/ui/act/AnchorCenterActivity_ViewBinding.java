/*
 * Binds the anchor center screen: it finds its pager, app bar, tab bar, refresh layout, profile
 * texts and icons, banner, gift views, toolbar and related containers by id, and attaches click
 * handlers to five views that all forward to the activity's single onClick. It keeps its own
 * references to those five clickable views so unbind can detach their listeners after nulling the
 * activity's fields. Bind once per root view, then call unbind once; a second unbind throws.
 */
package com.cymevio.comm.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.cymevio.comm.R;
import com.cymevio.comm.widget.MyTabLayout;

public class AnchorCenterActivity_ViewBinding implements Unbinder {
  private AnchorCenterActivity target;

  /**
   * Held so unbind can remove the click listener; the activity also gets this same view through
   * rl_back2.
   */
  private View rlBack2View;

  private View ivIntoLiveView;

  private View ivChatView;

  private View rlBack3View;

  /**
   * The one clickable view with no matching activity field, so this reference is the only handle
   * unbind has on it.
   */
  private View chatGitfIvView;

  @UiThread
  public AnchorCenterActivity_ViewBinding(AnchorCenterActivity target) {
    // Uses the window's decor view as root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnchorCenterActivity_ViewBinding(final AnchorCenterActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is first found untyped, then cast for the field, then
    // kept and given a listener.
    View view;
    // Every required lookup throws with the quoted field name if the id is not under source or the
    // view has the wrong type.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.sliding_tabs = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'sliding_tabs'", MyTabLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_level = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'iv_level'", ImageView.class);
    target.iv_attention = Utils.findRequiredViewAsType(source, R.id.iv_attention, "field 'iv_attention'", ImageView.class);
    target.iv_sex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'iv_sex'", ImageView.class);
    target.tv_sign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tv_sign'", TextView.class);
    target.tv_guanzhu = Utils.findRequiredViewAsType(source, R.id.tv_guanzhu, "field 'tv_guanzhu'", TextView.class);
    target.tv_fans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tv_fans'", TextView.class);
    target.tv_send = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tv_send'", TextView.class);
    target.xb_ad = Utils.findRequiredViewAsType(source, R.id.xb_ad, "field 'xb_ad'", XBanner.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.gift_ll = Utils.findRequiredViewAsType(source, R.id.gift_ll, "field 'gift_ll'", RelativeLayout.class);
    target.gif_iv = Utils.findRequiredViewAsType(source, R.id.gif_iv, "field 'gif_iv'", ImageView.class);
    target.svg_iv = Utils.findRequiredViewAsType(source, R.id.svg_iv, "field 'svg_iv'", SVGAImageView.class);
    target.iv_vip_level = Utils.findRequiredViewAsType(source, R.id.iv_vip_level, "field 'iv_vip_level'", ImageView.class);
    target.iv_anchor_level = Utils.findRequiredViewAsType(source, R.id.iv_anchor_level, "field 'iv_anchor_level'", ImageView.class);
    target.tv_id = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tv_id'", TextView.class);
    target.cl_top = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'cl_top'", CoordinatorLayout.class);
    // The description passed here names both the field and onClick so a missing view reports both
    // uses.
    view = Utils.findRequiredView(source, R.id.rl_back2, "field 'rl_back2' and method 'onClick'");
    target.rl_back2 = Utils.castView(view, R.id.rl_back2, "field 'rl_back2'", RelativeLayout.class);
    rlBack2View = view;
    // DebouncingOnClickListener filters rapid repeat taps before doClick runs; each of the five
    // listeners passes the tapped view to the same onClick, so the activity must tell them apart
    // by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // iv_into_live and iv_chat below follow the same find, cast, keep and listen sequence as
    // rl_back2.
    view = Utils.findRequiredView(source, R.id.iv_into_live, "field 'iv_into_live' and method 'onClick'");
    target.iv_into_live = Utils.castView(view, R.id.iv_into_live, "field 'iv_into_live'", ImageView.class);
    ivIntoLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chat, "field 'iv_chat' and method 'onClick'");
    target.iv_chat = Utils.castView(view, R.id.iv_chat, "field 'iv_chat'", ImageView.class);
    ivChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back3, "field 'rl_back3' and method 'onClick'");
    target.rl_back3 = Utils.castView(view, R.id.rl_back3, "field 'rl_back3'", RelativeLayout.class);
    rlBack3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    // Only the listener is bound for chat_gitf_iv; no activity field is set, so this view is
    // reached only through chatGitfIvView.
    view = Utils.findRequiredView(source, R.id.chat_gitf_iv, "method 'onClick'");
    chatGitfIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AnchorCenterActivity target = this.target;
    // A second unbind stops here because this.target was already nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from reaching these views after unbind; any later use
    // gives a NullPointerException.
    target.viewpager = null;
    target.appBarLayout = null;
    target.sliding_tabs = null;
    target.refreshLayout = null;
    target.tv_name = null;
    target.iv_level = null;
    target.iv_attention = null;
    target.iv_sex = null;
    target.tv_sign = null;
    target.tv_guanzhu = null;
    target.tv_fans = null;
    target.tv_send = null;
    target.xb_ad = null;
    target.root = null;
    target.gift_ll = null;
    target.gif_iv = null;
    target.svg_iv = null;
    target.iv_vip_level = null;
    target.iv_anchor_level = null;
    target.tv_id = null;
    target.cl_top = null;
    target.rl_back2 = null;
    target.iv_into_live = null;
    target.iv_chat = null;
    target.toolbar = null;
    target.toolbar_title = null;
    target.rl_back3 = null;
    target.collapsingToolbar = null;

    // Removing each listener breaks its hold on the activity through the captured target, then the
    // saved reference itself is cleared.
    rlBack2View.setOnClickListener(null);
    rlBack2View = null;
    ivIntoLiveView.setOnClickListener(null);
    ivIntoLiveView = null;
    ivChatView.setOnClickListener(null);
    ivChatView = null;
    rlBack3View.setOnClickListener(null);
    rlBack3View = null;
    chatGitfIvView.setOnClickListener(null);
    chatGitfIvView = null;
  }
}
