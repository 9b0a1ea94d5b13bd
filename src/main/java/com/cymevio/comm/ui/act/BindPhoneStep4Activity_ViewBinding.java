/*
 * Binds the phone field and submit button of BindPhoneStep4Activity by id, using the window's
 * decor view when no root is given, and nulls them on unbind. Calling unbind twice throws, because
 * the first call clears the target reference.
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

public class BindPhoneStep4Activity_ViewBinding implements Unbinder {
  private BindPhoneStep4Activity target;

  @UiThread
  public BindPhoneStep4Activity_ViewBinding(BindPhoneStep4Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneStep4Activity_ViewBinding(BindPhoneStep4Activity target, View source) {
    this.target = target;

    // Both lookups throw if the layout lacks the id or holds a different view type.
    target.et_phone_number = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'et_phone_number'", EditText.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneStep4Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_phone_number = null;
    target.tv_submit = null;
  }
}
