/*
 * Connects BindPhoneStep1Activity's phone input and submit button to the views with those ids
 * under a root view; the one-argument constructor uses the activity window's decor view as that
 * root.
 */
package com.cymevio.comm.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cymevio.comm.R;

public class BindPhoneStep1Activity_ViewBinding implements Unbinder {
  private BindPhoneStep1Activity target;

  @UiThread
  public BindPhoneStep1Activity_ViewBinding(BindPhoneStep1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneStep1Activity_ViewBinding(BindPhoneStep1Activity target, View source) {
    this.target = target;

    target.et_phone_number = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'et_phone_number'", EditText.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneStep1Activity target = this.target;
    // unbind drops the target before clearing both view fields, so a second call finds no target
    // and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_phone_number = null;
    target.tv_submit = null;
  }
}
