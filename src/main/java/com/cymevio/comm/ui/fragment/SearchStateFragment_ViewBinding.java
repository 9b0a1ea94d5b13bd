/*
 * Binds SearchStateFragment's public view fields to the views of its inflated layout and clears
 * them again on unbind. The constructor looks up each id in source and assigns the view to the
 * matching field, and unbind nulls those fields together with the held target.
 */
package com.cymevio.comm.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.cymevio.comm.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SearchStateFragment_ViewBinding implements Unbinder {
  private SearchStateFragment target;

  @UiThread
  public SearchStateFragment_ViewBinding(SearchStateFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view is of another type, so the
    // layout must contain all seven views.
    target.tv_clear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tv_clear'", TextView.class);
    target.labels_history = Utils.findRequiredViewAsType(source, R.id.labels_history, "field 'labels_history'", LabelsView.class);
    target.ll_history_search = Utils.findRequiredViewAsType(source, R.id.ll_history_search, "field 'll_history_search'", LinearLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.labels_hot = Utils.findRequiredViewAsType(source, R.id.labels_hot, "field 'labels_hot'", LabelsView.class);
    target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchStateFragment target = this.target;
    // A second unbind fails here, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_clear = null;
    target.labels_history = null;
    target.ll_history_search = null;
    target.ll = null;
    target.labels_hot = null;
    target.magic_indicator = null;
    target.vp = null;
  }
}
