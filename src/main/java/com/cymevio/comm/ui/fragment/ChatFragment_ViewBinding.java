/*
 * Wires a ChatFragment to its inflated layout. The constructor looks up each required view under
 * the given root by resource id and stores a typed reference in the fragment's fields. Ten of
 * those views also get a debouncing click listener that forwards every click to the fragment's
 * single onClick(View). Each clickable view is also kept in a private field here, so unbind() can
 * later detach its listener. Construction must happen on the UI thread once the layout exists;
 * unbind() runs once afterwards to drop the fragment's view references, and a second call throws.
 */
package com.cymevio.comm.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymevio.comm.R;

public class ChatFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind() sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private ChatFragment target;

  /**
   * Each of these View fields holds one clickable view only so that unbind() can clear its
   * listener; nothing else reads them.
   */
  private View chatGitfIvView;

  private View chatGitfLlView;

  private View sendGridGiftView;

  private View sendChatTvView;

  private View chatEtView;

  private View rlTopView;

  private View rechargeTvView;

  private View talkManagerView;

  private View ivGuardianView;

  /**
   * root_chat has no matching fragment field, so this is the only reference the binding keeps to
   * that view.
   */
  private View rootChatView;

  @UiThread
  public ChatFragment_ViewBinding(final ChatFragment chatFragment, View source) {
    this.target = chatFragment;

    View view;
    // findRequiredView throws if no view with this id exists under source, and the description
    // string is what that error message names. castView then throws if the view found is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.chat_gitf_iv, "field 'chat_gitf_iv' and method 'onClick'");
    chatFragment.chat_gitf_iv = Utils.castView(view, R.id.chat_gitf_iv, "field 'chat_gitf_iv'", ImageView.class);
    chatGitfIvView = view;
    // Once a debounced click is handled, the listener posts a re-enable to the view, and clicks
    // from any debounced view are ignored until that post runs, so a fast double tap reaches
    // onClick once. onClick receives the clicked view, so the fragment must tell the ten sources
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        chatFragment.onClick(clicked);
      }
    });
    chatFragment.content_view = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'content_view'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.chat_gitf_ll, "field 'chat_gitf_ll' and method 'onClick'");
    chatFragment.chat_gitf_ll = Utils.castView(view, R.id.chat_gitf_ll, "field 'chat_gitf_ll'", LinearLayout.class);
    chatGitfLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        chatFragment.onClick(clicked);
      }
    });
    chatFragment.gift_view_ager = Utils.findRequiredViewAsType(source, R.id.gift_view_ager, "field 'gift_view_ager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.send_grid_gift, "field 'send_grid_gift' and method 'onClick'");
    chatFragment.send_grid_gift = Utils.castView(view, R.id.send_grid_gift, "field 'send_grid_gift'", ImageView.class);
    sendGridGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        chatFragment.onClick(clicked);
      }
    });
    // The field is named chat_list_view but is looked up by the id chat_list, so renaming either
    // side means updating this lookup.
    chatFragment.chat_list_view = Utils.findRequiredViewAsType(source, R.id.chat_list, "field 'chat_list_view'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.send_chat_tv, "field 'send_chat_tv' and method 'onClick'");
    chatFragment.send_chat_tv = Utils.castView(view, R.id.send_chat_tv, "field 'send_chat_tv'", TextView.class);
    sendChatTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        chatFragment.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_et, "field 'chat_et' and method 'onClick'");
    chatFragment.chat_et = Utils.castView(view, R.id.chat_et, "field 'chat_et'", TextView.class);
    chatEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        chatFragment.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_top, "field 'rl_top' and method 'onClick'");
    chatFragment.rl_top = Utils.castView(view, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    rlTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        chatFragment.onClick(clicked);
      }
    });
    chatFragment.rl_out = Utils.findRequiredViewAsType(source, R.id.rl_out, "field 'rl_out'", RelativeLayout.class);
    chatFragment.overage_tv = Utils.findRequiredViewAsType(source, R.id.overage_tv, "field 'overage_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recharge_tv, "field 'recharge_tv' and method 'onClick'");
    chatFragment.recharge_tv = Utils.castView(view, R.id.recharge_tv, "field 'recharge_tv'", TextView.class);
    rechargeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        chatFragment.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.talk_manager, "field 'talk_manager' and method 'onClick'");
    chatFragment.talk_manager = Utils.castView(view, R.id.talk_manager, "field 'talk_manager'", ImageView.class);
    talkManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        chatFragment.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_guardian, "field 'iv_guardian' and method 'onClick'");
    chatFragment.iv_guardian = Utils.castView(view, R.id.iv_guardian, "field 'iv_guardian'", ImageView.class);
    ivGuardianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        chatFragment.onClick(clicked);
      }
    });
    // The root layout is bound only for clicks, so a tap on it outside the other controls also
    // reaches onClick, with this view as the argument.
    view = Utils.findRequiredView(source, R.id.root_chat, "method 'onClick'");
    rootChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        chatFragment.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatFragment target = this.target;
    // A second unbind() finds target already null and fails here rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before anything else, so the guard above still trips if a later step throws.
    this.target = null;

    // Nulling all fourteen fragment fields lets the old view tree be collected while the fragment
    // object itself lives on. A field added to the constructor must be added here too.
    target.chat_gitf_iv = null;
    target.content_view = null;
    target.chat_gitf_ll = null;
    target.gift_view_ager = null;
    target.send_grid_gift = null;
    target.chat_list_view = null;
    target.send_chat_tv = null;
    target.chat_et = null;
    target.rl_top = null;
    target.rl_out = null;
    target.overage_tv = null;
    target.recharge_tv = null;
    target.talk_manager = null;
    target.iv_guardian = null;

    // Each anonymous listener captures the fragment, so removing it breaks the reference from view
    // to fragment. All ten views given listeners in the constructor are cleared here, so a new
    // clickable binding needs both a private field and a pair of lines below.
    chatGitfIvView.setOnClickListener(null);
    chatGitfIvView = null;
    chatGitfLlView.setOnClickListener(null);
    chatGitfLlView = null;
    sendGridGiftView.setOnClickListener(null);
    sendGridGiftView = null;
    sendChatTvView.setOnClickListener(null);
    sendChatTvView = null;
    chatEtView.setOnClickListener(null);
    chatEtView = null;
    rlTopView.setOnClickListener(null);
    rlTopView = null;
    rechargeTvView.setOnClickListener(null);
    rechargeTvView = null;
    talkManagerView.setOnClickListener(null);
    talkManagerView = null;
    ivGuardianView.setOnClickListener(null);
    ivGuardianView = null;
    rootChatView.setOnClickListener(null);
    rootChatView = null;
  }
}
