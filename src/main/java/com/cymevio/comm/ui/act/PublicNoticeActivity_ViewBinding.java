/*
 * Binds the view fields of a PublicNoticeActivity through ButterKnife. The refresh layout, the
 * recycler list, the notice title label and three relative-layout containers are looked up by id
 * under the given root and assigned directly to the activity. unbind sets them all back to null.
 * Each lookup is required, so a layout missing any of these ids stops binding with an exception.
 */
package com.cymevio.comm.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cymevio.comm.R;

public class PublicNoticeActivity_ViewBinding implements Unbinder {
  private PublicNoticeActivity target;

  @UiThread
  public PublicNoticeActivity_ViewBinding(PublicNoticeActivity target) {
    // Looks up views from the decor view, so the activity's content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicNoticeActivity_ViewBinding(PublicNoticeActivity target, View source) {
    this.target = target;

    // The quoted field name only labels the error raised when the id is absent or the view has
    // another type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.rl_qt = Utils.findRequiredViewAsType(source, R.id.rl_qt, "field 'rl_qt'", RelativeLayout.class);
    target.tv_notice_title = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tv_notice_title'", TextView.class);
    target.rl_notice_back = Utils.findRequiredViewAsType(source, R.id.rl_notice_back, "field 'rl_notice_back'", RelativeLayout.class);
    target.rl_nothing = Utils.findRequiredViewAsType(source, R.id.rl_nothing, "field 'rl_nothing'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicNoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw at the null check.
    this.target = null;

    target.refreshLayout = null;
    target.rv = null;
    target.rl_qt = null;
    target.tv_notice_title = null;
    target.rl_notice_back = null;
    target.rl_nothing = null;
  }
}
