/*
 * Binds the views of a video-recommendation fragment layout into that fragment's fields and wires
 * one click handler, then undoes all of it on unbind. The constructor looks up each required view
 * by id under the given root and casts it to the field's type. The banner image view is also kept
 * in this object so its listener can be removed later. The target reference is cleared on the
 * first unbind, so a second call throws instead of running twice.
 */
package com.cymevio.comm.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.cymevio.comm.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RecommentVideoFragment_ViewBinding implements Unbinder {
  /**
   * Needed by unbind to null out the fragment's fields; set to null there, which is how a repeated
   * unbind is detected.
   */
  private RecommentVideoFragment target;

  /**
   * Kept here rather than read back from the target, so the listener can still be detached after
   * the target's fields are cleared.
   */
  private View rvCommentGameBannerView;

  @UiThread
  public RecommentVideoFragment_ViewBinding(final RecommentVideoFragment target, View source) {
    this.target = target;

    View view;
    target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
    target.vp_home_video = Utils.findRequiredViewAsType(source, R.id.vp_home_video, "field 'vp_home_video'", ViewPager.class);
    target.xb_banner = Utils.findRequiredViewAsType(source, R.id.xb_banner, "field 'xb_banner'", XBanner.class);
    target.rv_comment_game = Utils.findRequiredViewAsType(source, R.id.rv_comment_game, "field 'rv_comment_game'", RecyclerView.class);
    target.appbar_recomment = Utils.findRequiredViewAsType(source, R.id.appbar_recomment, "field 'appbar_recomment'", AppBarLayout.class);
    target.root_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", CoordinatorLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Looked up as a plain View first so the same instance can be cast into the field and also
    // receive the listener; the description string only feeds the error raised when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.rv_comment_game_banner, "field 'rv_comment_game_banner' and method 'onClick'");
    target.rv_comment_game_banner = Utils.castView(view, R.id.rv_comment_game_banner, "field 'rv_comment_game_banner'", ImageView.class);
    rvCommentGameBannerView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a burst of taps
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommentVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magic_indicator = null;
    target.vp_home_video = null;
    target.xb_banner = null;
    target.rv_comment_game = null;
    target.appbar_recomment = null;
    target.root_layout = null;
    target.refreshLayout = null;
    target.rv_comment_game_banner = null;

    // Removing the listener releases the anonymous class, which holds a reference to the fragment.
    rvCommentGameBannerView.setOnClickListener(null);
    rvCommentGameBannerView = null;
  }
}
