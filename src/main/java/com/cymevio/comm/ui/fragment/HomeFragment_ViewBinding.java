/*
 * Fills HomeFragment's fourteen view fields from its inflated layout and clears them in unbind.
 * Each lookup is required: a missing id or a view of the wrong class raises IllegalStateException
 * naming the field, so the layout must contain every id used here. The target reference is the
 * only state and is nulled on the first unbind, so a second call throws.
 */
package com.cymevio.comm.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stx.xhb.xbanner.XBanner;
import com.cymevio.comm.R;
import com.cymevio.comm.util.MarqueeTextView;
import com.cymevio.comm.widget.floatingmenu.floatingmenubutton.FloatingMenuButton;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // mViewPager is read from the id viewPager. The field's m prefix does not appear in the id,
    // while every other field here matches its id exactly.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.live_iv = Utils.findRequiredViewAsType(source, R.id.live_iv, "field 'live_iv'", ImageView.class);
    target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
    target.xb_banner = Utils.findRequiredViewAsType(source, R.id.xb_banner, "field 'xb_banner'", XBanner.class);
    target.cl_banner = Utils.findRequiredViewAsType(source, R.id.cl_banner, "field 'cl_banner'", ConstraintLayout.class);
    // rl_banner_close must be a RelativeLayout in the layout, unlike iv_close1 and iv_close2,
    // which are cast to ImageView.
    target.rl_banner_close = Utils.findRequiredViewAsType(source, R.id.rl_banner_close, "field 'rl_banner_close'", RelativeLayout.class);
    target.marqueeTextView1 = Utils.findRequiredViewAsType(source, R.id.marqueeTextView1, "field 'marqueeTextView1'", MarqueeTextView.class);
    target.marqueeTextView2 = Utils.findRequiredViewAsType(source, R.id.marqueeTextView2, "field 'marqueeTextView2'", MarqueeTextView.class);
    target.iv_close1 = Utils.findRequiredViewAsType(source, R.id.iv_close1, "field 'iv_close1'", ImageView.class);
    target.iv_close2 = Utils.findRequiredViewAsType(source, R.id.iv_close2, "field 'iv_close2'", ImageView.class);
    target.cl1 = Utils.findRequiredViewAsType(source, R.id.cl1, "field 'cl1'", ConstraintLayout.class);
    target.cl2 = Utils.findRequiredViewAsType(source, R.id.cl2, "field 'cl2'", ConstraintLayout.class);
    target.fb = Utils.findRequiredViewAsType(source, R.id.fb, "field 'fb'", FloatingMenuButton.class);
    target.iv_floating_ads = Utils.findRequiredViewAsType(source, R.id.iv_floating_ads, "field 'iv_floating_ads'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the fragment reachable for clearing after this.target is nulled.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fourteen fields the constructor set, in the same order, so the fragment
    // holds no views after unbind.
    target.mViewPager = null;
    target.live_iv = null;
    target.magic_indicator = null;
    target.xb_banner = null;
    target.cl_banner = null;
    target.rl_banner_close = null;
    target.marqueeTextView1 = null;
    target.marqueeTextView2 = null;
    target.iv_close1 = null;
    target.iv_close2 = null;
    target.cl1 = null;
    target.cl2 = null;
    target.fb = null;
    target.iv_floating_ads = null;
  }
}
