/*
 * Connects BindPhoneStep2Activity's six view fields to the views with matching ids under a root
 * view, and clears them again on unbind. The one-argument constructor uses the activity window's
 * decor view as that root. Every lookup is required and checked against its view class, so a
 * layout that lacks one of these ids, or holds it as another view type, makes binding fail instead
 * of leaving a null field.
 */
package com.cymevio.comm.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cymevio.comm.R;

public class BindPhoneStep2Activity_ViewBinding implements Unbinder {
  private BindPhoneStep2Activity target;

  @UiThread
  public BindPhoneStep2Activity_ViewBinding(BindPhoneStep2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneStep2Activity_ViewBinding(BindPhoneStep2Activity target, View source) {
    this.target = target;

    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.rl_close_open = Utils.findRequiredViewAsType(source, R.id.rl_close_open, "field 'rl_close_open'", RelativeLayout.class);
    target.iv_close_open = Utils.findRequiredViewAsType(source, R.id.iv_close_open, "field 'iv_close_open'", ImageView.class);
    target.tv_forget_passwd = Utils.findRequiredViewAsType(source, R.id.tv_forget_passwd, "field 'tv_forget_passwd'", TextView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    target.tv_title_info = Utils.findRequiredViewAsType(source, R.id.tv_title_info, "field 'tv_title_info'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneStep2Activity target = this.target;
    // unbind works once: the target reference is dropped before the six fields are nulled, so a
    // second call finds no target and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_password = null;
    target.rl_close_open = null;
    target.iv_close_open = null;
    target.tv_forget_passwd = null;
    target.tv_submit = null;
    target.tv_title_info = null;
  }
}
