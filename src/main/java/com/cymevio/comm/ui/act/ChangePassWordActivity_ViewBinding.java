/*
 * Connects ChangePassWordActivity's bound fields and its onClick handler to the views of a layout,
 * and undoes those links in unbind. The constructor looks up each id in the source view, stores it
 * in the activity's public field, and gives each clickable view a DebouncingOnClickListener that
 * forwards to target.onClick. It keeps those clickable views so that unbind can remove their
 * listeners. unbind must run at most once, because a second call throws.
 */
package com.cymevio.comm.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymevio.comm.R;

public class ChangePassWordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null value is how a repeated unbind is detected.
   */
  private ChangePassWordActivity target;

  /**
   * Each of these five clickable views is kept only so that unbind can detach its listener;
   * back_icon and rl_back2 have no matching field in the activity.
   */
  private View viewLoginPage;

  private View viewNextTv;

  private View viewVerificationCode;

  private View viewBackIcon;

  private View viewRlBack2;

  @UiThread
  public ChangePassWordActivity_ViewBinding(ChangePassWordActivity target) {
    // The window's decor view is used as the root, so the ids are searched for across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePassWordActivity_ViewBinding(final ChangePassWordActivity target, View source) {
    this.target = target;

    View view;
    // Butterknife's Utils throws an IllegalStateException if the id is missing or the view has
    // another type, and the quoted text names the field in that error.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // login_page is both a field and a click target, so the view is looked up once, cast for the
    // field, and the same reference is kept for its listener.
    view = Utils.findRequiredView(source, R.id.login_page, "field 'login_page' and method 'onClick'");
    target.login_page = Utils.castView(view, R.id.login_page, "field 'login_page'", TextView.class);
    viewLoginPage = view;
    // Every accepted click is forwarded to the same onClick method, which chooses what to do by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_tv, "field 'next_tv' and method 'onClick'");
    target.next_tv = Utils.castView(view, R.id.next_tv, "field 'next_tv'", TextView.class);
    viewNextTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.verification_code, "field 'verification_code' and method 'onClick'");
    target.verification_code = Utils.castView(view, R.id.verification_code, "field 'verification_code'", TextView.class);
    viewVerificationCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.phone_number = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phone_number'", EditText.class);
    target.verification_code_et = Utils.findRequiredViewAsType(source, R.id.verification_code_et, "field 'verification_code_et'", EditText.class);
    target.pwd_et = Utils.findRequiredViewAsType(source, R.id.pwd_et, "field 'pwd_et'", EditText.class);
    // back_icon and rl_back2 are bound only for their clicks, so no cast or field assignment is
    // needed.
    view = Utils.findRequiredView(source, R.id.back_icon, "method 'onClick'");
    viewBackIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back2, "method 'onClick'");
    viewRlBack2 = view;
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
    ChangePassWordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind fails even if clearing the views
    // below were to throw.
    this.target = null;

    target.title_tv = null;
    target.login_page = null;
    target.next_tv = null;
    target.verification_code = null;
    target.phone_number = null;
    target.verification_code_et = null;
    target.pwd_et = null;

    // Removing the listeners ends the links from the views back to the activity through the
    // anonymous listeners.
    viewLoginPage.setOnClickListener(null);
    viewLoginPage = null;
    viewNextTv.setOnClickListener(null);
    viewNextTv = null;
    viewVerificationCode.setOnClickListener(null);
    viewVerificationCode = null;
    viewBackIcon.setOnClickListener(null);
    viewBackIcon = null;
    viewRlBack2.setOnClickListener(null);
    viewRlBack2 = null;
  }
}
