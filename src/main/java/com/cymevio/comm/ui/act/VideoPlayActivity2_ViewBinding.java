/*
 * Connects a video-playing activity to the views of its inflated layout, in the ButterKnife
 * manner. The constructor finds each view by resource id under a source view, casts it to the
 * declared widget type and stores it in the activity's fields. Ten of the views also get a
 * debouncing click listener that forwards to the activity's single onClick. The View behind each
 * listener is kept in a private field of this binder. unbind later uses those fields to clear the
 * activity's view fields and detach every listener, and it may run only once per binding.
 */
package com.cymevio.comm.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.dueeeke.videoplayer.player.VideoView;
import com.cymevio.comm.R;

public class VideoPlayActivity2_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, so it doubles as the "still bound" flag that unbind
   * checks.
   */
  private VideoPlayActivity2 target;

  /**
   * These View fields hold the clickable views independently of the target's typed fields, so
   * unbind can detach listeners even for a view, such as rl_change, that the target never stores.
   */
  private View rlCloseView;

  private View rlMovieBackView;

  private View ivVipView;

  private View ivAdsView;

  private View rlIvLikeView;

  private View rlIvCollectView;

  private View rlIvDownView;

  private View rlVipView;

  private View rlForeverBuyView;

  private View rlChangeView;

  @UiThread
  public VideoPlayActivity2_ViewBinding(VideoPlayActivity2 target) {
    // Binds against the window's decor view. The layout must already be in the window, otherwise
    // the first required lookup throws because video_player cannot be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlayActivity2_ViewBinding(final VideoPlayActivity2 target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into the target field, remembered in
    // this binder and given its listener.
    View view;
    // Finds and casts in one call. The quoted text only feeds the exception message when the id is
    // missing or the view has the wrong type.
    target.video_player = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'video_player'", VideoView.class);
    // Looked up as a plain View first so the same instance can be both cast for the target field
    // and kept in rlCloseView for listener removal.
    view = Utils.findRequiredView(source, R.id.rl_close, "field 'rl_close' and method 'onClick'");
    target.rl_close = Utils.castView(view, R.id.rl_close, "field 'rl_close'", RelativeLayout.class);
    rlCloseView = view;
    // Every listener here calls the same target.onClick, so that method has to tell the clicks
    // apart by the clicked view. The debouncing base class drops a click that arrives while an
    // earlier one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Captures the final target parameter, not this.target. Once unbind has removed the
        // listener this path can no longer run, even though the captured reference stays set.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_movie_back, "field 'rl_movie_back' and method 'onClick'");
    target.rl_movie_back = Utils.castView(view, R.id.rl_movie_back, "field 'rl_movie_back'", RelativeLayout.class);
    rlMovieBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_movie_title = Utils.findRequiredViewAsType(source, R.id.tv_movie_title, "field 'tv_movie_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_vip, "field 'iv_vip' and method 'onClick'");
    target.iv_vip = Utils.castView(view, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
    ivVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_video_info = Utils.findRequiredViewAsType(source, R.id.tv_video_info, "field 'tv_video_info'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.iv_like = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'iv_like'", ImageView.class);
    target.iv_collect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'iv_collect'", ImageView.class);
    target.iv_down = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'iv_down'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_ads, "field 'iv_ads' and method 'onClick'");
    target.iv_ads = Utils.castView(view, R.id.iv_ads, "field 'iv_ads'", ImageView.class);
    ivAdsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Only the view is bound here; adapter, layout manager and contents are left to the activity.
    target.rv_comment_video = Utils.findRequiredViewAsType(source, R.id.rv_comment_video, "field 'rv_comment_video'", RecyclerView.class);
    target.iv_like_text = Utils.findRequiredViewAsType(source, R.id.iv_like_text, "field 'iv_like_text'", TextView.class);
    target.iv_collect_text = Utils.findRequiredViewAsType(source, R.id.iv_collect_text, "field 'iv_collect_text'", TextView.class);
    target.iv_down_text = Utils.findRequiredViewAsType(source, R.id.iv_down_text, "field 'iv_down_text'", TextView.class);
    target.labels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labels'", LabelsView.class);
    target.iv_tumb = Utils.findRequiredViewAsType(source, R.id.iv_tumb, "field 'iv_tumb'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_iv_like, "field 'rl_iv_like' and method 'onClick'");
    target.rl_iv_like = Utils.castView(view, R.id.rl_iv_like, "field 'rl_iv_like'", RelativeLayout.class);
    rlIvLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_iv_collect, "field 'rl_iv_collect' and method 'onClick'");
    target.rl_iv_collect = Utils.castView(view, R.id.rl_iv_collect, "field 'rl_iv_collect'", RelativeLayout.class);
    rlIvCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_iv_down, "field 'rl_iv_down' and method 'onClick'");
    target.rl_iv_down = Utils.castView(view, R.id.rl_iv_down, "field 'rl_iv_down'", RelativeLayout.class);
    rlIvDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.iv_pause = Utils.findRequiredViewAsType(source, R.id.iv_pause, "field 'iv_pause'", ImageView.class);
    target.ll_is_buy = Utils.findRequiredViewAsType(source, R.id.ll_is_buy, "field 'll_is_buy'", LinearLayout.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    // rl_vip and rl_forever_buy follow the same pattern as the earlier clickable views, bringing
    // the count of forwarded click sources to ten.
    view = Utils.findRequiredView(source, R.id.rl_vip, "field 'rl_vip' and method 'onClick'");
    target.rl_vip = Utils.castView(view, R.id.rl_vip, "field 'rl_vip'", RelativeLayout.class);
    rlVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_forever_buy, "field 'rl_forever_buy' and method 'onClick'");
    target.rl_forever_buy = Utils.castView(view, R.id.rl_forever_buy, "field 'rl_forever_buy'", RelativeLayout.class);
    rlForeverBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // rl_change is bound only for its click and has no typed field on the target, so rlChangeView
    // is the sole reference to it.
    view = Utils.findRequiredView(source, R.id.rl_change, "method 'onClick'");
    rlChangeView = view;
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
    VideoPlayActivity2 target = this.target;
    // A second unbind call fails here instead of calling setOnClickListener on already-nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding counts as released even if a later step throws.
    this.target = null;

    // Nulling the target's view fields drops the activity's references to views of this layout.
    // Code in the activity that reads these fields after unbind gets null.
    target.video_player = null;
    target.rl_close = null;
    target.rl_movie_back = null;
    target.tv_movie_title = null;
    target.iv_vip = null;
    target.tv_video_info = null;
    target.tv_time = null;
    target.tv_count = null;
    target.iv_like = null;
    target.iv_collect = null;
    target.iv_down = null;
    target.iv_ads = null;
    target.rv_comment_video = null;
    target.iv_like_text = null;
    target.iv_collect_text = null;
    target.iv_down_text = null;
    target.labels = null;
    target.iv_tumb = null;
    target.rl_iv_like = null;
    target.rl_iv_collect = null;
    target.rl_iv_down = null;
    target.iv_pause = null;
    target.ll_is_buy = null;
    target.tv_info = null;
    target.rl_vip = null;
    target.rl_forever_buy = null;

    // Each listener is detached before its reference is dropped, so a click on a still-attached
    // view can no longer reach target.onClick.
    rlCloseView.setOnClickListener(null);
    rlCloseView = null;
    rlMovieBackView.setOnClickListener(null);
    rlMovieBackView = null;
    ivVipView.setOnClickListener(null);
    ivVipView = null;
    ivAdsView.setOnClickListener(null);
    ivAdsView = null;
    rlIvLikeView.setOnClickListener(null);
    rlIvLikeView = null;
    rlIvCollectView.setOnClickListener(null);
    rlIvCollectView = null;
    rlIvDownView.setOnClickListener(null);
    rlIvDownView = null;
    rlVipView.setOnClickListener(null);
    rlVipView = null;
    rlForeverBuyView.setOnClickListener(null);
    rlForeverBuyView = null;
    rlChangeView.setOnClickListener(null);
    rlChangeView = null;
  }
}
