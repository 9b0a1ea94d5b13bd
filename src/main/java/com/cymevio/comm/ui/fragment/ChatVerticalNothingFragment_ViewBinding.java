/*
 * Binds the fragment's close_iv field to the close_iv view in the inflated layout and routes that
 * view's clicks to the fragment's onClick. unbind reverses both steps and releases the fragment.
 * It may be called only once.
 */
package com.cymevio.comm.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymevio.comm.R;

public class ChatVerticalNothingFragment_ViewBinding implements Unbinder {
  private ChatVerticalNothingFragment target;

  /**
   * Kept so that unbind can detach the click listener from the same view instance.
   */
  private View closeIvView;


  @UiThread
  public ChatVerticalNothingFragment_ViewBinding(final ChatVerticalNothingFragment target,
      View source) {
    this.target = target;

    // findRequiredView throws if the id is absent from source; the quoted text names the field and
    // method in that error.
    View view = Utils.findRequiredView(source, R.id.close_iv, "field 'close_iv' and method 'onClick'");
    // castView throws if the found view is not an ImageView.
    target.close_iv = Utils.castView(view, R.id.close_iv, "field 'close_iv'", ImageView.class);
    closeIvView = view;
    // DebouncingOnClickListener ignores further clicks until the first one has been handled, then
    // calls doClick.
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
    ChatVerticalNothingFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close_iv = null;

    // Removing the listener drops the anonymous class's captured reference to the fragment.
    closeIvView.setOnClickListener(null);
    closeIvView = null;
  }
}
