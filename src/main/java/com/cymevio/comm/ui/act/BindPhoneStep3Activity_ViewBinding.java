/*
 * Binds each @BindView field of BindPhoneStep3Activity to its view by id, and clears them again on
 * unbind. Utils.findRequiredViewAsType throws if a view is missing or has another type, so the
 * layout must contain all seven ids.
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

public class BindPhoneStep3Activity_ViewBinding implements Unbinder {
  private BindPhoneStep3Activity target;

  @UiThread
  public BindPhoneStep3Activity_ViewBinding(BindPhoneStep3Activity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneStep3Activity_ViewBinding(BindPhoneStep3Activity target, View source) {
    // Keeps the target so unbind can clear exactly the fields set here.
    this.target = target;

    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.tv_title_info = Utils.findRequiredViewAsType(source, R.id.tv_title_info, "field 'tv_title_info'", TextView.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.rl_close_open = Utils.findRequiredViewAsType(source, R.id.rl_close_open, "field 'rl_close_open'", RelativeLayout.class);
    target.iv_close_open = Utils.findRequiredViewAsType(source, R.id.iv_close_open, "field 'iv_close_open'", ImageView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneStep3Activity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the view references the activity would otherwise keep after
    // unbinding.
    target.tv_code = null;
    target.et_code = null;
    target.tv_title_info = null;
    target.et_password = null;
    target.rl_close_open = null;
    target.iv_close_open = null;
    target.tv_submit = null;
  }
}
