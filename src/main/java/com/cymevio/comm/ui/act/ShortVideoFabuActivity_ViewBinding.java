/*
 * Binds the video image, the text input and the send image of ShortVideoFabuActivity to its
 * fields, and clears them again in unbind, which may run only once.
 */
package com.cymevio.comm.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cymevio.comm.R;

public class ShortVideoFabuActivity_ViewBinding implements Unbinder {
  private ShortVideoFabuActivity target;

  @UiThread
  public ShortVideoFabuActivity_ViewBinding(ShortVideoFabuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShortVideoFabuActivity_ViewBinding(ShortVideoFabuActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, naming the field in its
    // message.
    target.iv_video = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'iv_video'", ImageView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.iv_send = Utils.findRequiredViewAsType(source, R.id.iv_send, "field 'iv_send'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortVideoFabuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw at the check above.
    this.target = null;

    target.iv_video = null;
    target.et_content = null;
    target.iv_send = null;
  }
}
