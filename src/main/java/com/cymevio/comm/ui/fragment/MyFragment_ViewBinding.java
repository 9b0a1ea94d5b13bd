/*
 * Wires MyFragment to its layout. Twenty-one view fields are looked up by id and cast, and thirty
 * clickable views get a listener that forwards every click to the fragment's single onClick(View),
 * which receives the clicked view as its only clue to which control fired. Six views are both a
 * fragment field and a click target; the other twenty-four click targets are referenced only by
 * this binding. The constructor runs once on the UI thread over the inflated root. Unbind then
 * nulls the fragment fields, detaches every listener and may run only once.
 */
package com.cymevio.comm.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stx.xhb.xbanner.XBanner;
import com.cymevio.comm.R;
import com.cymevio.comm.widget.floatingmenu.floatingmenubutton.FloatingMenuButton;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set in the constructor and nulled first in unbind, so a second
   * unbind finds null and throws.
   */
  private MyFragment target;

  /**
   * This and the following View fields hold each clickable view so unbind can remove its listener.
   * Each listener captures the fragment, so a view still holding one would keep the fragment
   * reachable.
   */
  private View viewFragMyImgIcon;

  private View viewIvEdit;

  private View viewRlMember;

  private View viewRlAgent;

  private View viewIvYaoqing2;

  private View viewIvRedEnvelope;

  private View viewRlBackhome;

  private View viewIvHuodong;

  private View viewRlResManagement;

  private View viewIvMineBanner;

  private View viewRlCache;

  private View viewLlGuest;

  private View viewRlRoomManager;

  private View viewRlMyLevel;

  private View viewRlMyTrend;

  private View viewRlMyShort;

  private View viewRlWallet;

  private View viewRlShouyi;

  private View viewRlRenzheng;

  private View viewLlFollow;

  private View viewLlFans;

  private View viewIvPay;

  private View viewRlSetting;

  private View viewIvMessage;

  private View viewRlQinmi;

  private View viewRlShoucang;

  private View viewRlMyShop;

  private View viewRlGonguhi;

  private View viewIvWelfare;

  private View viewRlBusiness;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // A scratch reference reused for every clickable view. Its value is copied into the matching
    // binding field before the next lookup overwrites it.
    View view;
    target.frag_my_txt_nickname = Utils.findRequiredViewAsType(source, R.id.frag_my_txt_nickname, "field 'frag_my_txt_nickname'", TextView.class);
    target.tv_free_count = Utils.findRequiredViewAsType(source, R.id.tv_free_count, "field 'tv_free_count'", TextView.class);
    target.tv_free_num = Utils.findRequiredViewAsType(source, R.id.tv_free_num, "field 'tv_free_num'", TextView.class);
    target.tv_num_guanzhu = Utils.findRequiredViewAsType(source, R.id.tv_num_guanzhu, "field 'tv_num_guanzhu'", TextView.class);
    target.tv_num_fans = Utils.findRequiredViewAsType(source, R.id.tv_num_fans, "field 'tv_num_fans'", TextView.class);
    target.tv_renzheng = Utils.findRequiredViewAsType(source, R.id.tv_renzheng, "field 'tv_renzheng'", TextView.class);
    target.tv_num_guest = Utils.findRequiredViewAsType(source, R.id.tv_num_guest, "field 'tv_num_guest'", TextView.class);
    // When a view is both a field and a click target, it is found once without a type. The same
    // instance then gets the listener and, after castView checks its class, is stored in the
    // field.
    view = Utils.findRequiredView(source, R.id.frag_my_img_icon, "field 'frag_my_img_icon' and method 'onClick'");
    target.frag_my_img_icon = Utils.castView(view, R.id.frag_my_img_icon, "field 'frag_my_img_icon'", CircleImageView.class);
    // Saved apart from target.frag_my_img_icon because unbind nulls the fragment's field before it
    // detaches listeners, and it still needs the view at that point.
    viewFragMyImgIcon = view;
    // DebouncingOnClickListener filters a rapid repeat click before doClick runs, so a double tap
    // does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls this same method. A new clickable view added
        // here therefore needs handling in the fragment's onClick based on the view passed in.
        target.onClick(v);
      }
    });
    target.tv_red_hot = Utils.findRequiredViewAsType(source, R.id.tv_red_hot, "field 'tv_red_hot'", TextView.class);
    target.tv_free_title = Utils.findRequiredViewAsType(source, R.id.tv_free_title, "field 'tv_free_title'", TextView.class);
    target.iv_user_level = Utils.findRequiredViewAsType(source, R.id.iv_user_level, "field 'iv_user_level'", ImageView.class);
    target.iv_anchor_level = Utils.findRequiredViewAsType(source, R.id.iv_anchor_level, "field 'iv_anchor_level'", ImageView.class);
    target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'iv_edit' and method 'onClick'");
    target.iv_edit = Utils.castView(view, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
    viewIvEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_member, "field 'rl_member' and method 'onClick'");
    target.rl_member = Utils.castView(view, R.id.rl_member, "field 'rl_member'", RelativeLayout.class);
    viewRlMember = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // xb_banner is bound for display only; no listener is set on it here.
    target.xb_banner = Utils.findRequiredViewAsType(source, R.id.xb_banner, "field 'xb_banner'", XBanner.class);
    view = Utils.findRequiredView(source, R.id.rl_agent, "field 'rl_agent' and method 'onClick'");
    target.rl_agent = Utils.castView(view, R.id.rl_agent, "field 'rl_agent'", RelativeLayout.class);
    viewRlAgent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // fb gets only the typed lookup; no click handler is attached by this binding.
    target.fb = Utils.findRequiredViewAsType(source, R.id.fb, "field 'fb'", FloatingMenuButton.class);
    target.tv_my_fragment_vip_date = Utils.findRequiredViewAsType(source, R.id.tv_my_fragment_vip_date, "field 'tv_my_fragment_vip_date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_yaoqing_2, "field 'iv_yaoqing_2' and method 'onClick'");
    target.iv_yaoqing_2 = Utils.castView(view, R.id.iv_yaoqing_2, "field 'iv_yaoqing_2'", ImageView.class);
    viewIvYaoqing2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_red_envelope, "field 'iv_red_envelope' and method 'onClick'");
    target.iv_red_envelope = Utils.castView(view, R.id.iv_red_envelope, "field 'iv_red_envelope'", ImageView.class);
    viewIvRedEnvelope = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here on, no click target has a fragment field. The description string mentions only the
    // method, and the binding field is the only reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.rl_backhome, "method 'onClick'");
    viewRlBackhome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_huodong, "method 'onClick'");
    viewIvHuodong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_res_management, "method 'onClick'");
    viewRlResManagement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mine_banner, "method 'onClick'");
    viewIvMineBanner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cache, "method 'onClick'");
    viewRlCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Like every click-only view here, ll_guest is fetched with findRequiredView and never cast.
    // Any view class at this id is accepted, and only a missing id throws.
    view = Utils.findRequiredView(source, R.id.ll_guest, "method 'onClick'");
    viewLlGuest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_room_manager, "method 'onClick'");
    viewRlRoomManager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_level, "method 'onClick'");
    viewRlMyLevel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_trend, "method 'onClick'");
    viewRlMyTrend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_short, "method 'onClick'");
    viewRlMyShort = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wallet, "method 'onClick'");
    viewRlWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shouyi, "method 'onClick'");
    viewRlShouyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_renzheng, "method 'onClick'");
    viewRlRenzheng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_follow, "method 'onClick'");
    viewLlFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fans, "method 'onClick'");
    viewLlFans = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // iv_pay has an iv_ prefix like the fields above, but it is not stored on the fragment. Only
    // its click is wired.
    view = Utils.findRequiredView(source, R.id.iv_pay, "method 'onClick'");
    viewIvPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting, "method 'onClick'");
    viewRlSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'onClick'");
    viewIvMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qinmi, "method 'onClick'");
    viewRlQinmi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shoucang, "method 'onClick'");
    viewRlShoucang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_shop, "method 'onClick'");
    viewRlMyShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gonguhi, "method 'onClick'");
    viewRlGonguhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_welfare, "method 'onClick'");
    viewIvWelfare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The last click target. Its listener is detached last in unbind, mirroring this order, though
    // no step depends on the order.
    view = Utils.findRequiredView(source, R.id.rl_business, "method 'onClick'");
    viewRlBusiness = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so the fragment's fields can still be cleared after this.target is
    // set to null.
    MyFragment target = this.target;
    // Calling unbind twice throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the fragment release its views once its view is destroyed while
    // the fragment object lives on. Fragment code that touches these fields afterwards will see
    // null.
    target.frag_my_txt_nickname = null;
    target.tv_free_count = null;
    target.tv_free_num = null;
    target.tv_num_guanzhu = null;
    target.tv_num_fans = null;
    target.tv_renzheng = null;
    target.tv_num_guest = null;
    target.frag_my_img_icon = null;
    target.tv_red_hot = null;
    target.tv_free_title = null;
    target.iv_user_level = null;
    target.iv_anchor_level = null;
    target.iv_vip = null;
    target.iv_edit = null;
    target.rl_member = null;
    target.xb_banner = null;
    target.rl_agent = null;
    target.fb = null;
    target.tv_my_fragment_vip_date = null;
    target.iv_yaoqing_2 = null;
    target.iv_red_envelope = null;

    // The listener is removed before the reference is dropped. None of these fields is null here,
    // because an instance exists only if the constructor assigned every one of them.
    viewFragMyImgIcon.setOnClickListener(null);
    viewFragMyImgIcon = null;
    viewIvEdit.setOnClickListener(null);
    viewIvEdit = null;
    viewRlMember.setOnClickListener(null);
    viewRlMember = null;
    viewRlAgent.setOnClickListener(null);
    viewRlAgent = null;
    viewIvYaoqing2.setOnClickListener(null);
    viewIvYaoqing2 = null;
    viewIvRedEnvelope.setOnClickListener(null);
    viewIvRedEnvelope = null;
    // Click-only views are detached the same way; they have no fragment field to clear above.
    viewRlBackhome.setOnClickListener(null);
    viewRlBackhome = null;
    viewIvHuodong.setOnClickListener(null);
    viewIvHuodong = null;
    viewRlResManagement.setOnClickListener(null);
    viewRlResManagement = null;
    viewIvMineBanner.setOnClickListener(null);
    viewIvMineBanner = null;
    viewRlCache.setOnClickListener(null);
    viewRlCache = null;
    viewLlGuest.setOnClickListener(null);
    viewLlGuest = null;
    viewRlRoomManager.setOnClickListener(null);
    viewRlRoomManager = null;
    viewRlMyLevel.setOnClickListener(null);
    viewRlMyLevel = null;
    viewRlMyTrend.setOnClickListener(null);
    viewRlMyTrend = null;
    viewRlMyShort.setOnClickListener(null);
    viewRlMyShort = null;
    viewRlWallet.setOnClickListener(null);
    viewRlWallet = null;
    viewRlShouyi.setOnClickListener(null);
    viewRlShouyi = null;
    viewRlRenzheng.setOnClickListener(null);
    viewRlRenzheng = null;
    viewLlFollow.setOnClickListener(null);
    viewLlFollow = null;
    viewLlFans.setOnClickListener(null);
    viewLlFans = null;
    viewIvPay.setOnClickListener(null);
    viewIvPay = null;
    viewRlSetting.setOnClickListener(null);
    viewRlSetting = null;
    viewIvMessage.setOnClickListener(null);
    viewIvMessage = null;
    viewRlQinmi.setOnClickListener(null);
    viewRlQinmi = null;
    viewRlShoucang.setOnClickListener(null);
    viewRlShoucang = null;
    viewRlMyShop.setOnClickListener(null);
    viewRlMyShop = null;
    viewRlGonguhi.setOnClickListener(null);
    viewRlGonguhi = null;
    viewIvWelfare.setOnClickListener(null);
    viewIvWelfare = null;
    viewRlBusiness.setOnClickListener(null);
    // After this line the binding holds no view and no fragment, so it keeps nothing alive.
    viewRlBusiness = null;
  }
}
