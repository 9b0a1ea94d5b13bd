/*
 * Binds fifteen views of HomeShortVideoFragment's layout by id to fields of that fragment, and
 * unbind sets those fields back to null. Unlike HomeRankFragment_ViewBinding, it registers no
 * click listeners, so it keeps no views of its own. All it holds is the target fragment.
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

public class HomeShortVideoFragment_ViewBinding implements Unbinder {
  private HomeShortVideoFragment target;

  /**
   * Each lookup finds the view by id in source and casts it to the given class. ButterKnife throws
   * if the id is missing or the view has a different type, and the quoted field name goes into
   * that error message.
   */
  @UiThread
  public HomeShortVideoFragment_ViewBinding(HomeShortVideoFragment target, View source) {
    this.target = target;

    // None of the lookups depends on another, so their order does not matter; each assigns
    // straight to a field of the fragment.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.iv_fabu = Utils.findRequiredViewAsType(source, R.id.iv_fabu, "field 'iv_fabu'", ImageView.class);
    target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
    target.xb_banner = Utils.findRequiredViewAsType(source, R.id.xb_banner, "field 'xb_banner'", XBanner.class);
    target.cl_banner = Utils.findRequiredViewAsType(source, R.id.cl_banner, "field 'cl_banner'", ConstraintLayout.class);
    target.rl_banner_close = Utils.findRequiredViewAsType(source, R.id.rl_banner_close, "field 'rl_banner_close'", RelativeLayout.class);
    target.marqueeTextView1 = Utils.findRequiredViewAsType(source, R.id.marqueeTextView1, "field 'marqueeTextView1'", MarqueeTextView.class);
    target.marqueeTextView2 = Utils.findRequiredViewAsType(source, R.id.marqueeTextView2, "field 'marqueeTextView2'", MarqueeTextView.class);
    target.iv_close1 = Utils.findRequiredViewAsType(source, R.id.iv_close1, "field 'iv_close1'", ImageView.class);
    target.iv_close2 = Utils.findRequiredViewAsType(source, R.id.iv_close2, "field 'iv_close2'", ImageView.class);
    target.cl1 = Utils.findRequiredViewAsType(source, R.id.cl1, "field 'cl1'", ConstraintLayout.class);
    target.cl2 = Utils.findRequiredViewAsType(source, R.id.cl2, "field 'cl2'", ConstraintLayout.class);
    target.fb = Utils.findRequiredViewAsType(source, R.id.fb, "field 'fb'", FloatingMenuButton.class);
    target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeShortVideoFragment target = this.target;
    // A second unbind throws IllegalStateException, because the first call sets target to null
    // before clearing any fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's fifteen view fields are null, so any fragment code that reads them
    // after unbind gets null.
    target.mViewPager = null;
    target.iv_fabu = null;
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
    target.iv_search = null;
    target.rl_search = null;
  }
}
