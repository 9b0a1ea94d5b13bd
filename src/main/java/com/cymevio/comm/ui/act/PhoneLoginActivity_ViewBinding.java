/*
 * Binds PhoneLoginActivity's two EditText fields and seven clickable views by id, and routes every
 * click through ButterKnife's DebouncingOnClickListener into the activity's single onClick, which
 * switches on the view id. Each clickable view is kept in its own field so that unbind can detach
 * its listener; unbind then clears those fields and the activity's.
 */
package com.cymevio.comm.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymevio.comm.R;

public class PhoneLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private PhoneLoginActivity target;

  /**
   * Holds the qq_login view for unbind; each view field below does the same for the view the
   * constructor stores into it.
   */
  private View view2131297581;

  private View view2131298710;

  private View view2131296387;

  private View view2131297629;

  private View view2131297347;

  private View view2131296774;

  private View view2131298289;

  @UiThread
  public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneLoginActivity_ViewBinding(final PhoneLoginActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from source or the view is not an EditText, and names the field
    // in the message.
    target.phone_number_et = Utils.findRequiredViewAsType(source, R.id.phone_number_et, "field 'phone_number_et'", EditText.class);
    target.pwd_et = Utils.findRequiredViewAsType(source, R.id.pwd_et, "field 'pwd_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.qq_login, "method 'onClick'");
    view2131297581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wecha_login, "method 'onClick'");
    view2131298710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_icon, "method 'onClick'");
    view2131296387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forge_password, "method 'onClick'");
    view2131296774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_tv, "method 'onClick'");
    view2131297629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_button, "method 'onClick'");
    view2131297347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_csl, "method 'onClick'");
    view2131298289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneLoginActivity target = this.target;
    // Clearing target first makes any later unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone_number_et = null;
    target.pwd_et = null;

    // Dropping the listeners keeps these views from referencing the activity after unbinding.
    view2131297581.setOnClickListener(null);
    view2131297581 = null;
    view2131298710.setOnClickListener(null);
    view2131298710 = null;
    view2131296387.setOnClickListener(null);
    view2131296387 = null;
    view2131296774.setOnClickListener(null);
    view2131296774 = null;
    view2131297629.setOnClickListener(null);
    view2131297629 = null;
    view2131297347.setOnClickListener(null);
    view2131297347 = null;
    view2131298289.setOnClickListener(null);
    view2131298289 = null;
  }
}
