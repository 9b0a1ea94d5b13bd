/*
 * Looks up each view HomeCircleFragment1 needs from its inflated layout and stores it in the
 * fragment's matching field, then clears those fields again on unbind. The constructor fills
 * nineteen fields from source, and unbind nulls the same nineteen. The two lists must stay in
 * step, so a field added to one belongs in the other. The stored target is the only state, and it
 * allows exactly one unbind per binding.
 */
package com.cymevio.comm.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.cymevio.comm.R;
import com.cymevio.comm.util.MarqueeTextView;
import com.cymevio.comm.widget.MyRecyclerView;
import com.cymevio.comm.widget.floatingmenu.floatingmenubutton.FloatingMenuButton;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeCircleFragment1_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. The constructor sets it and unbind clears it to null,
   * which is how unbind detects a second call.
   */
  private HomeCircleFragment1 target;

  /**
   * Must run on the UI thread. Each lookup searches source for the id and casts the view to the
   * given class. ButterKnife's Utils throws IllegalStateException naming the quoted field if the
   * id is absent or the view has another type, so a layout missing any of these ids fails here
   * rather than later with a null field.
   */
  @UiThread
  public HomeCircleFragment1_ViewBinding(HomeCircleFragment1 target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv_circle = Utils.findRequiredViewAsType(source, R.id.rv_circle, "field 'rv_circle'", MyRecyclerView.class);
    target.rl_nothing = Utils.findRequiredViewAsType(source, R.id.rl_nothing, "field 'rl_nothing'", RelativeLayout.class);
    target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", LinearLayout.class);
    target.xb_ad = Utils.findRequiredViewAsType(source, R.id.xb_ad, "field 'xb_ad'", XBanner.class);
    target.xb_banner = Utils.findRequiredViewAsType(source, R.id.xb_banner, "field 'xb_banner'", XBanner.class);
    target.vp_circle_library = Utils.findRequiredViewAsType(source, R.id.vp_circle_library, "field 'vp_circle_library'", ConsecutiveViewPager.class);
    target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
    target.ll_more = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'll_more'", LinearLayout.class);
    target.iv_edit_circle = Utils.findRequiredViewAsType(source, R.id.iv_edit_circle, "field 'iv_edit_circle'", ImageView.class);
    target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
    target.cl_sc = Utils.findRequiredViewAsType(source, R.id.cl_sc, "field 'cl_sc'", ConsecutiveScrollerLayout.class);
    // The marquee texts, their close icons and their ConstraintLayout containers come in pairs
    // numbered 1 and 2, each bound from the id of the same name.
    target.marqueeTextView1 = Utils.findRequiredViewAsType(source, R.id.marqueeTextView1, "field 'marqueeTextView1'", MarqueeTextView.class);
    target.marqueeTextView2 = Utils.findRequiredViewAsType(source, R.id.marqueeTextView2, "field 'marqueeTextView2'", MarqueeTextView.class);
    target.iv_close1 = Utils.findRequiredViewAsType(source, R.id.iv_close1, "field 'iv_close1'", ImageView.class);
    target.iv_close2 = Utils.findRequiredViewAsType(source, R.id.iv_close2, "field 'iv_close2'", ImageView.class);
    target.cl1 = Utils.findRequiredViewAsType(source, R.id.cl1, "field 'cl1'", ConstraintLayout.class);
    target.cl2 = Utils.findRequiredViewAsType(source, R.id.cl2, "field 'cl2'", ConstraintLayout.class);
    target.fb = Utils.findRequiredViewAsType(source, R.id.fb, "field 'fb'", FloatingMenuButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local before nulling the field keeps the fragment reachable so its
    // fields can still be cleared. A second call finds null and throws IllegalStateException.
    HomeCircleFragment1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields the constructor set, so the fragment no longer holds references to
    // the old view hierarchy after unbind.
    target.refreshLayout = null;
    target.rv_circle = null;
    target.rl_nothing = null;
    target.ll_tab = null;
    target.xb_ad = null;
    target.xb_banner = null;
    target.vp_circle_library = null;
    target.magic_indicator = null;
    target.ll_more = null;
    target.iv_edit_circle = null;
    target.iv_top = null;
    target.cl_sc = null;
    target.marqueeTextView1 = null;
    target.marqueeTextView2 = null;
    target.iv_close1 = null;
    target.iv_close2 = null;
    target.cl1 = null;
    target.cl2 = null;
    target.fb = null;
  }
}
