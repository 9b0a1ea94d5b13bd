/*
 * ButterKnife binding for PromotionCenterFragment. The constructor resolves each view id in the
 * source view and assigns it to the field of the same name on the target. unbind then drops the
 * target reference and nulls every one of those fields in the same order. Bindings must be built
 * only after the layout holding all these ids is inflated. After unbind the fragment must not
 * touch the fields, since each one is then null.
 */
package com.cymevio.comm.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cymevio.comm.R;

/**
 * Binds PromotionCenterFragment's twenty-three views: the three poster panels with their
 * buttons and radio buttons, and the app link and safety_encrypt rows. Every one is required.
 */
public class PromotionCenterFragment_ViewBinding implements Unbinder {
  private PromotionCenterFragment target;

  @UiThread
  public PromotionCenterFragment_ViewBinding(PromotionCenterFragment target, View source) {
    this.target = target;

    // Uses findRequiredViewAsType, which throws when an id is missing or the found view is not of
    // the given class. Because of this, a layout change that drops or retypes any of these views
    // fails here at bind time rather than later in use.
    target.rl_normal_pic = Utils.findRequiredViewAsType(source, R.id.rl_normal_pic, "field 'rl_normal_pic'", RelativeLayout.class);
    target.rl_exposed_pic = Utils.findRequiredViewAsType(source, R.id.rl_exposed_pic, "field 'rl_exposed_pic'", RelativeLayout.class);
    target.rl_sexy_pic = Utils.findRequiredViewAsType(source, R.id.rl_sexy_pic, "field 'rl_sexy_pic'", RelativeLayout.class);
    target.tv_dividend = Utils.findRequiredViewAsType(source, R.id.tv_dividend, "field 'tv_dividend'", TextView.class);
    target.tv_safety_encrypt = Utils.findRequiredViewAsType(source, R.id.tv_safety_encrypt, "field 'tv_safety_encrypt'", TextView.class);
    target.rl_safety_encrypt_copy_btn = Utils.findRequiredViewAsType(source, R.id.rl_safety_encrypt_copy_btn, "field 'rl_safety_encrypt_copy_btn'", RelativeLayout.class);
    target.tv_app_url = Utils.findRequiredViewAsType(source, R.id.tv_app_url, "field 'tv_app_url'", TextView.class);
    target.rl_app_url_copy_btn = Utils.findRequiredViewAsType(source, R.id.rl_app_url_copy_btn, "field 'rl_app_url_copy_btn'", RelativeLayout.class);
    target.rl_app_url_qcode = Utils.findRequiredViewAsType(source, R.id.rl_app_url_qcode, "field 'rl_app_url_qcode'", RelativeLayout.class);
    target.rl_safety_encrypt_qcode = Utils.findRequiredViewAsType(source, R.id.rl_safety_encrypt_qcode, "field 'rl_safety_encrypt_qcode'", RelativeLayout.class);
    target.rl_make_ad_pic = Utils.findRequiredViewAsType(source, R.id.rl_make_ad_pic, "field 'rl_make_ad_pic'", RelativeLayout.class);
    target.rl_normal_pic_btn = Utils.findRequiredViewAsType(source, R.id.rl_normal_pic_btn, "field 'rl_normal_pic_btn'", RelativeLayout.class);
    target.rl_exposed_pic_btn = Utils.findRequiredViewAsType(source, R.id.rl_exposed_pic_btn, "field 'rl_exposed_pic_btn'", RelativeLayout.class);
    target.rl_sexy_pic_btn = Utils.findRequiredViewAsType(source, R.id.rl_sexy_pic_btn, "field 'rl_sexy_pic_btn'", RelativeLayout.class);
    // Each poster has three kinds of view: its panel, a button row with its icon, and a radio
    // button. All three must exist in the layout for that poster.
    target.iv_normal_pic_btn = Utils.findRequiredViewAsType(source, R.id.iv_normal_pic_btn, "field 'iv_normal_pic_btn'", ImageView.class);
    target.iv_exposed_pic_btn = Utils.findRequiredViewAsType(source, R.id.iv_exposed_pic_btn, "field 'iv_exposed_pic_btn'", ImageView.class);
    target.iv_sexy_pic_btn = Utils.findRequiredViewAsType(source, R.id.iv_sexy_pic_btn, "field 'iv_sexy_pic_btn'", ImageView.class);
    // The radio buttons are bound as RadioButton, so swapping them for another widget type in the
    // layout makes binding throw.
    target.rb_normal_btn = Utils.findRequiredViewAsType(source, R.id.rb_normal_btn, "field 'rb_normal_btn'", RadioButton.class);
    target.rb_exposed_btn = Utils.findRequiredViewAsType(source, R.id.rb_exposed_btn, "field 'rb_exposed_btn'", RadioButton.class);
    target.rb_sexy_btn = Utils.findRequiredViewAsType(source, R.id.rb_sexy_btn, "field 'rb_sexy_btn'", RadioButton.class);
    target.iv_normal_pic = Utils.findRequiredViewAsType(source, R.id.iv_normal_pic, "field 'iv_normal_pic'", ImageView.class);
    target.iv_exposed_pic = Utils.findRequiredViewAsType(source, R.id.iv_exposed_pic, "field 'iv_exposed_pic'", ImageView.class);
    target.iv_sexy_pic = Utils.findRequiredViewAsType(source, R.id.iv_sexy_pic, "field 'iv_sexy_pic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionCenterFragment target = this.target;
    // After the first unbind the stored target is null, so a repeated call throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled here so the fragment keeps no views after its view is destroyed.
    // Code that reads these fields later sees null.
    target.rl_normal_pic = null;
    target.rl_exposed_pic = null;
    target.rl_sexy_pic = null;
    target.tv_dividend = null;
    target.tv_safety_encrypt = null;
    target.rl_safety_encrypt_copy_btn = null;
    target.tv_app_url = null;
    target.rl_app_url_copy_btn = null;
    target.rl_app_url_qcode = null;
    target.rl_safety_encrypt_qcode = null;
    target.rl_make_ad_pic = null;
    target.rl_normal_pic_btn = null;
    target.rl_exposed_pic_btn = null;
    target.rl_sexy_pic_btn = null;
    target.iv_normal_pic_btn = null;
    target.iv_exposed_pic_btn = null;
    target.iv_sexy_pic_btn = null;
    target.rb_normal_btn = null;
    target.rb_exposed_btn = null;
    target.rb_sexy_btn = null;
    target.iv_normal_pic = null;
    target.iv_exposed_pic = null;
    target.iv_sexy_pic = null;
  }
}
