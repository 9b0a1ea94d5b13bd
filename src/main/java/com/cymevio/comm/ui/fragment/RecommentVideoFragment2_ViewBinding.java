/*
 * Fills the fragment's six view fields from the inflated layout and routes the game banner's
 * clicks to the fragment's onClick. unbind reverses all of this and can run only once.
 */
package com.cymevio.comm.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cymevio.comm.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RecommentVideoFragment2_ViewBinding implements Unbinder {
  private RecommentVideoFragment2 target;

  private View rvCommentGameBannerView;

  @UiThread
  public RecommentVideoFragment2_ViewBinding(final RecommentVideoFragment2 target, View source) {
    this.target = target;

    View view;
    target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
    target.vp_home_video = Utils.findRequiredViewAsType(source, R.id.vp_home_video, "field 'vp_home_video'", ConsecutiveViewPager.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rv_comment_game_banner, "field 'rv_comment_game_banner' and method 'onClick'");
    target.rv_comment_game_banner = Utils.castView(view, R.id.rv_comment_game_banner, "field 'rv_comment_game_banner'", ImageView.class);
    // The banner view is kept so unbind can detach its click listener after the fragment's fields
    // are cleared.
    rvCommentGameBannerView = view;
    // The debouncing listener drops a second click that arrives in quick succession, so a double
    // tap triggers the jump lookup once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.cs_ll = Utils.findRequiredViewAsType(source, R.id.cs_ll, "field 'cs_ll'", ConsecutiveScrollerLayout.class);
    target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommentVideoFragment2 target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magic_indicator = null;
    target.vp_home_video = null;
    target.refreshLayout = null;
    target.rv_comment_game_banner = null;
    target.cs_ll = null;
    target.ll_view = null;

    // Clearing the listener drops the last reference from the banner view to this binding and its
    // target.
    rvCommentGameBannerView.setOnClickListener(null);
    rvCommentGameBannerView = null;
  }
}
