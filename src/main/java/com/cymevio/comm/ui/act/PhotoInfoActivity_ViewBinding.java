/*
 * Binds the views of a PhotoInfoActivity through ButterKnife. Either constructor looks up the
 * pager, the back and save containers and the two picture-count labels by id, and assigns them
 * straight into the activity's fields. unbind nulls those fields, and it may run only once per
 * binding.
 */
package com.cymevio.comm.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cymevio.comm.R;

public class PhotoInfoActivity_ViewBinding implements Unbinder {
  private PhotoInfoActivity target;

  @UiThread
  public PhotoInfoActivity_ViewBinding(PhotoInfoActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoInfoActivity_ViewBinding(PhotoInfoActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.rl_back2 = Utils.findRequiredViewAsType(source, R.id.rl_back2, "field 'rl_back2'", RelativeLayout.class);
    target.rl_save = Utils.findRequiredViewAsType(source, R.id.rl_save, "field 'rl_save'", RelativeLayout.class);
    target.tv_num_pic = Utils.findRequiredViewAsType(source, R.id.tv_num_pic, "field 'tv_num_pic'", TextView.class);
    target.tv_total_pic = Utils.findRequiredViewAsType(source, R.id.tv_total_pic, "field 'tv_total_pic'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the null check instead of
    // repeating the work.
    this.target = null;

    target.mViewPager = null;
    target.rl_back2 = null;
    target.rl_save = null;
    target.tv_num_pic = null;
    target.tv_total_pic = null;
  }
}
