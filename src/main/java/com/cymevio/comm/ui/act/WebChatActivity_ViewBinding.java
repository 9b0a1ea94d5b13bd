/*
 * Binds forum_context of a WebChatActivity from a view tree, by default the window's decor view;
 * findRequiredViewAsType fails when the id is missing or is not a WebView.
 */
package com.cymevio.comm.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.cymevio.comm.R;

public class WebChatActivity_ViewBinding implements Unbinder {
  private WebChatActivity target;

  @UiThread
  public WebChatActivity_ViewBinding(WebChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebChatActivity_ViewBinding(WebChatActivity target, View source) {
    this.target = target;

    target.forum_context = Utils.findRequiredViewAsType(source, R.id.forum_context, "field 'forum_context'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebChatActivity target = this.target;
    // unbind clears both the field and target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forum_context = null;
  }
}
