/*
 * Binds a ChatVerticalFragment to its inflated layout in one pass. Every view is looked up by
 * resource id under the given root and stored in the fragment's fields. Sixteen views also get a
 * debouncing click listener that forwards to the fragment's single onClick(View). These clickable
 * views are remembered in private fields so that unbind() can detach their listeners after nulling
 * all of the fragment's view fields. The constructor needs the full layout already present, since
 * any missing id or wrong view type throws; unbind() is a one-shot teardown that throws if
 * repeated.
 */
package com.cymevio.comm.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymevio.comm.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatVerticalFragment_ViewBinding implements Unbinder {
  /**
   * The fragment receiving the bindings. It is null after unbind(), which also serves as the
   * already-unbound marker.
   */
  private ChatVerticalFragment target;

  /**
   * These sixteen View fields exist only so unbind() can reach each clickable view again and
   * remove its listener; nothing else reads them.
   */
  private View chatEtView;

  private View chatGitfIvView;

  private View headIvView;

  private View followIvView;

  private View chatMessIvView;

  private View ivShareView;

  private View chatGouwucheIvView;

  private View closeIvView;

  private View contributionTvView;

  private View rlShopItemView;

  private View ivShopCloseView;

  private View llNoTalkView;

  private View garudianTvView;

  /**
   * vLeftView and vRightView point at the same objects as the fragment's v_left and v_right. They
   * are kept separately because unbind() nulls the fragment fields before it clears listeners, and
   * it still needs the views at that point.
   */
  private View vLeftView;

  private View vRightView;

  /**
   * chat_join_iv has no fragment field, so this is the only reference the binding keeps to it.
   */
  private View chatJoinIvView;

  @UiThread
  public ChatVerticalFragment_ViewBinding(final ChatVerticalFragment chatVerticalFragment,
      View source) {
    this.target = chatVerticalFragment;

    View view;
    // findRequiredViewAsType combines lookup and cast: it throws if chat_ll is absent from source
    // or is not a LinearLayout. The quoted description is what that exception message reports.
    chatVerticalFragment.chat_ll = Utils.findRequiredViewAsType(source, R.id.chat_ll, "field 'chat_ll'", LinearLayout.class);
    chatVerticalFragment.anchor_info_ll = Utils.findRequiredViewAsType(source, R.id.anchor_info_ll, "field 'anchor_info_ll'", LinearLayout.class);
    chatVerticalFragment.chat_list_view = Utils.findRequiredViewAsType(source, R.id.chat_list_view, "field 'chat_list_view'", RecyclerView.class);
    // A view that is both a field and a click target is fetched once with findRequiredView, cast
    // into the field, and then reused for the listener, so one instance fills both roles.
    view = Utils.findRequiredView(source, R.id.chat_et, "field 'chat_et' and method 'onClick'");
    chatVerticalFragment.chat_et = Utils.castView(view, R.id.chat_et, "field 'chat_et'", TextView.class);
    chatEtView = view;
    // Every listener in this constructor calls the same onClick with the clicked view, so the
    // fragment must branch on its id. After handling a click, the debouncing base class ignores
    // clicks from any debounced view until its posted re-enable runs, so quick repeated taps fire
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        chatVerticalFragment.onClick(clicked);
      }
    });
    // send_chat_tv is bound as a field only. Unlike in ChatFragment_ViewBinding, it gets no
    // listener here, so taps on it do not reach onClick through this binding.
    chatVerticalFragment.send_chat_tv = Utils.findRequiredViewAsType(source, R.id.send_chat_tv, "field 'send_chat_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chat_gitf_iv, "field 'chat_gitf_iv' and method 'onClick'");
    chatVerticalFragment.chat_gitf_iv = Utils.castView(view, R.id.chat_gitf_iv, "field 'chat_gitf_iv'", ImageView.class);
    chatGitfIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        chatVerticalFragment.onClick(clicked);
      }
    });
    chatVerticalFragment.anchor_ll = Utils.findRequiredViewAsType(source, R.id.anchor_ll, "field 'anchor_ll'", LinearLayout.class);
    // head_iv is cast to CircleImageView, so the layout must use that class or a subclass at this
    // id, or castView throws.
    view = Utils.findRequiredView(source, R.id.head_iv, "field 'head_iv' and method 'onClick'");
    chatVerticalFragment.head_iv = Utils.castView(view, R.id.head_iv, "field 'head_iv'", CircleImageView.class);
    headIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        chatVerticalFragment.onClick(clicked);
      }
    });
    chatVerticalFragment.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    chatVerticalFragment.hot_tv = Utils.findRequiredViewAsType(source, R.id.hot_tv, "field 'hot_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.follow_iv, "field 'follow_iv' and method 'onClick'");
    chatVerticalFragment.follow_iv = Utils.castView(view, R.id.follow_iv, "field 'follow_iv'", ImageView.class);
    followIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        chatVerticalFragment.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_mess_iv, "field 'chat_mess_iv' and method 'onClick'");
    chatVerticalFragment.chat_mess_iv = Utils.castView(view, R.id.chat_mess_iv, "field 'chat_mess_iv'", ImageView.class);
    chatMessIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        chatVerticalFragment.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'onClick'");
    chatVerticalFragment.iv_share = Utils.castView(view, R.id.iv_share, "field 'iv_share'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        chatVerticalFragment.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_gouwuche_iv, "field 'chat_gouwuche_iv' and method 'onClick'");
    chatVerticalFragment.chat_gouwuche_iv = Utils.castView(view, R.id.chat_gouwuche_iv, "field 'chat_gouwuche_iv'", ImageView.class);
    chatGouwucheIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        chatVerticalFragment.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_iv, "field 'close_iv' and method 'onClick'");
    chatVerticalFragment.close_iv = Utils.castView(view, R.id.close_iv, "field 'close_iv'", ImageView.class);
    closeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        chatVerticalFragment.onClick(clicked);
      }
    });
    chatVerticalFragment.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.contribution_tv, "field 'contribution_tv' and method 'onClick'");
    chatVerticalFragment.contribution_tv = Utils.castView(view, R.id.contribution_tv, "field 'contribution_tv'", TextView.class);
    contributionTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        chatVerticalFragment.onClick(clicked);
      }
    });
    chatVerticalFragment.hot_right_tv = Utils.findRequiredViewAsType(source, R.id.hot_right_tv, "field 'hot_right_tv'", TextView.class);
    chatVerticalFragment.rank_ll = Utils.findRequiredViewAsType(source, R.id.rank_ll, "field 'rank_ll'", RelativeLayout.class);
    chatVerticalFragment.user_list = Utils.findRequiredViewAsType(source, R.id.user_list, "field 'user_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_shop_item, "field 'rl_shop_item' and method 'onClick'");
    chatVerticalFragment.rl_shop_item = Utils.castView(view, R.id.rl_shop_item, "field 'rl_shop_item'", RelativeLayout.class);
    rlShopItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        chatVerticalFragment.onClick(clicked);
      }
    });
    // Lookups match resource names character for character. Renaming iv_item_acvatar in the layout
    // means changing the R.id reference, the description string and the fragment field together.
    chatVerticalFragment.iv_item_acvatar = Utils.findRequiredViewAsType(source, R.id.iv_item_acvatar, "field 'iv_item_acvatar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_shop_close, "field 'iv_shop_close' and method 'onClick'");
    chatVerticalFragment.iv_shop_close = Utils.castView(view, R.id.iv_shop_close, "field 'iv_shop_close'", ImageView.class);
    ivShopCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        chatVerticalFragment.onClick(clicked);
      }
    });
    chatVerticalFragment.tv_shop_price = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'tv_shop_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_no_talk, "field 'll_no_talk' and method 'onClick'");
    chatVerticalFragment.ll_no_talk = Utils.castView(view, R.id.ll_no_talk, "field 'll_no_talk'", LinearLayout.class);
    llNoTalkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        chatVerticalFragment.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.garudian_tv, "field 'garudian_tv' and method 'onClick'");
    chatVerticalFragment.garudian_tv = Utils.castView(view, R.id.garudian_tv, "field 'garudian_tv'", TextView.class);
    garudianTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        chatVerticalFragment.onClick(clicked);
      }
    });
    chatVerticalFragment.ll_get_info_view = Utils.findRequiredViewAsType(source, R.id.ll_get_info_view, "field 'll_get_info_view'", LinearLayout.class);
    // v_left and v_right are stored as plain View with no castView, so any view type at these ids
    // is accepted; only their presence is required.
    view = Utils.findRequiredView(source, R.id.v_left, "field 'v_left' and method 'onClick'");
    chatVerticalFragment.v_left = view;
    vLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        chatVerticalFragment.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_right, "field 'v_right' and method 'onClick'");
    chatVerticalFragment.v_right = view;
    vRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        chatVerticalFragment.onClick(clicked);
      }
    });
    // The left and right user-info groups are bound symmetrically: container, avatar, name and
    // attend icon on each side. None of these get listeners here.
    chatVerticalFragment.ll_user_info_right = Utils.findRequiredViewAsType(source, R.id.ll_user_info_right, "field 'll_user_info_right'", LinearLayout.class);
    chatVerticalFragment.ll_user_info_left = Utils.findRequiredViewAsType(source, R.id.ll_user_info_left, "field 'll_user_info_left'", LinearLayout.class);
    chatVerticalFragment.civ_avatar_right = Utils.findRequiredViewAsType(source, R.id.civ_avatar_right, "field 'civ_avatar_right'", CircleImageView.class);
    chatVerticalFragment.tv_name_right = Utils.findRequiredViewAsType(source, R.id.tv_name_right, "field 'tv_name_right'", TextView.class);
    chatVerticalFragment.iv_attend_right = Utils.findRequiredViewAsType(source, R.id.iv_attend_right, "field 'iv_attend_right'", ImageView.class);
    chatVerticalFragment.civ_avatar_left = Utils.findRequiredViewAsType(source, R.id.civ_avatar_left, "field 'civ_avatar_left'", CircleImageView.class);
    chatVerticalFragment.tv_name_left = Utils.findRequiredViewAsType(source, R.id.tv_name_left, "field 'tv_name_left'", TextView.class);
    chatVerticalFragment.iv_attend_left = Utils.findRequiredViewAsType(source, R.id.iv_attend_left, "field 'iv_attend_left'", ImageView.class);
    // chat_join_iv is needed only as a click source. The fragment has no field for it, which is
    // why the description mentions only the method.
    view = Utils.findRequiredView(source, R.id.chat_join_iv, "method 'onClick'");
    chatJoinIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        chatVerticalFragment.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatVerticalFragment target = this.target;
    // A second unbind() finds target already null and throws instead of touching the cleared
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is set to null before any clearing, so the guard above also rejects a retry if a later
    // step throws.
    this.target = null;

    // All thirty-seven view fields assigned in the constructor are nulled, letting the inflated
    // hierarchy be garbage collected while the fragment object lives on. A field added to the
    // constructor must also be added here.
    target.chat_ll = null;
    target.anchor_info_ll = null;
    target.chat_list_view = null;
    target.chat_et = null;
    target.send_chat_tv = null;
    target.chat_gitf_iv = null;
    target.anchor_ll = null;
    target.head_iv = null;
    target.name_tv = null;
    target.hot_tv = null;
    target.follow_iv = null;
    target.chat_mess_iv = null;
    target.iv_share = null;
    target.chat_gouwuche_iv = null;
    target.close_iv = null;
    target.ll_bottom = null;
    target.contribution_tv = null;
    target.hot_right_tv = null;
    target.rank_ll = null;
    target.user_list = null;
    target.rl_shop_item = null;
    target.iv_item_acvatar = null;
    target.iv_shop_close = null;
    target.tv_shop_price = null;
    target.ll_no_talk = null;
    target.garudian_tv = null;
    target.ll_get_info_view = null;
    target.v_left = null;
    target.v_right = null;
    target.ll_user_info_right = null;
    target.ll_user_info_left = null;
    target.civ_avatar_right = null;
    target.tv_name_right = null;
    target.iv_attend_right = null;
    target.civ_avatar_left = null;
    target.tv_name_left = null;
    target.iv_attend_left = null;

    // Listeners are removed through the binding's own fields, which still hold the views now that
    // the fragment's fields are null. Each anonymous listener captures the fragment, so a listener
    // left attached would keep the fragment reachable from its view.
    chatEtView.setOnClickListener(null);
    chatEtView = null;
    chatGitfIvView.setOnClickListener(null);
    chatGitfIvView = null;
    headIvView.setOnClickListener(null);
    headIvView = null;
    followIvView.setOnClickListener(null);
    followIvView = null;
    chatMessIvView.setOnClickListener(null);
    chatMessIvView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    chatGouwucheIvView.setOnClickListener(null);
    chatGouwucheIvView = null;
    closeIvView.setOnClickListener(null);
    closeIvView = null;
    contributionTvView.setOnClickListener(null);
    contributionTvView = null;
    rlShopItemView.setOnClickListener(null);
    rlShopItemView = null;
    ivShopCloseView.setOnClickListener(null);
    ivShopCloseView = null;
    llNoTalkView.setOnClickListener(null);
    llNoTalkView = null;
    garudianTvView.setOnClickListener(null);
    garudianTvView = null;
    vLeftView.setOnClickListener(null);
    vLeftView = null;
    vRightView.setOnClickListener(null);
    vRightView = null;
    // chat_join_iv is handled last. Since it is bound only for clicks, this is the sole step that
    // undoes its binding.
    chatJoinIvView.setOnClickListener(null);
    chatJoinIvView = null;
  }
}
