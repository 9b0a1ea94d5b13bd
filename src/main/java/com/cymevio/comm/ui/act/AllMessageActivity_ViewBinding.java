/*
 * Wires the message screen's views into the activity: it looks up the conversation layout, two
 * linear layouts, an image view and two text views by id under a root view and assigns them to the
 * activity's fields, and unbind later drops those references.
 */
package com.cymevio.comm.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.cymevio.comm.R;

public class AllMessageActivity_ViewBinding implements Unbinder {
  private AllMessageActivity target;

  @UiThread
  public AllMessageActivity_ViewBinding(AllMessageActivity target) {
    // Searches the whole window, so the activity's content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllMessageActivity_ViewBinding(AllMessageActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type throws here, naming the field, instead of leaving a
    // null.
    target.conversation_layout = Utils.findRequiredViewAsType(source, R.id.conversation_layout, "field 'conversation_layout'", ConversationLayout.class);
    target.ll_csr = Utils.findRequiredViewAsType(source, R.id.ll_csr, "field 'll_csr'", LinearLayout.class);
    target.ll_pa = Utils.findRequiredViewAsType(source, R.id.ll_pa, "field 'll_pa'", LinearLayout.class);
    target.iv_un_read = Utils.findRequiredViewAsType(source, R.id.iv_un_read, "field 'iv_un_read'", ImageView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllMessageActivity target = this.target;
    // Clearing this.target before the fields makes any second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.conversation_layout = null;
    target.ll_csr = null;
    target.ll_pa = null;
    target.iv_un_read = null;
    target.tv_content = null;
    target.tv_time = null;
  }
}
