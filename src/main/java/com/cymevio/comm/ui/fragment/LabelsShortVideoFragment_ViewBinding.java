/*
 * Looks up the magic indicator, view pager and banner in the source view by id and stores them in
 * the target fragment's fields as soon as the binding is constructed; Utils.findRequiredViewAsType
 * throws if any of them is missing or has another type. unbind nulls those three fields and the
 * stored target, so it can run only once: a second call finds target null and throws
 * IllegalStateException.
 */
package com.cymevio.comm.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stx.xhb.xbanner.XBanner;
import com.cymevio.comm.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LabelsShortVideoFragment_ViewBinding implements Unbinder {
  private LabelsShortVideoFragment target;

  @UiThread
  public LabelsShortVideoFragment_ViewBinding(LabelsShortVideoFragment target, View source) {
    this.target = target;

    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.myViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'myViewPager'", ViewPager.class);
    target.xb_banner = Utils.findRequiredViewAsType(source, R.id.xb_banner, "field 'xb_banner'", XBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LabelsShortVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.myViewPager = null;
    target.xb_banner = null;
  }
}
