/*
 * Binds the views of a video-playing activity's layout into that activity's fields and wires its
 * clickable views, following the ButterKnife binder pattern. Construction looks each view up by id
 * under a source view, casts it into a target field and, for eight of them, installs a debouncing
 * listener that calls target.onClick. Each of those eight Views is also kept privately so unbind
 * can detach it. unbind nulls the target's fields and listeners and throws if called a second
 * time.
 */
package com.cymevio.comm.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.dueeeke.videoplayer.player.VideoView;
import com.cymevio.comm.R;

public class VideoPlayActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. Its null state is how a repeated unbind is
   * detected.
   */
  private VideoPlayActivity target;

  /**
   * Raw references to the clickable views, kept so unbind can remove their listeners without
   * relying on the target's fields.
   */
  private View rlCloseView;

  private View rlMovieBackView;

  private View ivVipView;

  private View ivAdsView;

  private View rlIvLikeView;

  private View rlIvCollectView;

  private View rlIvDownView;

  private View rlChangeView;

  @UiThread
  public VideoPlayActivity_ViewBinding(VideoPlayActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must be set first
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlayActivity_ViewBinding(final VideoPlayActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description is only used in the exception message when the id is absent or the
    // view is not a VideoView.
    target.video_player = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'video_player'", VideoView.class);
    // Found as a plain View, then cast, because the same instance is also kept in rlCloseView and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.rl_close, "field 'rl_close' and method 'onClick'");
    target.rl_close = Utils.castView(view, R.id.rl_close, "field 'rl_close'", RelativeLayout.class);
    rlCloseView = view;
    // All eight listeners route to one target.onClick, which must branch on the clicked view.
    // Debouncing drops a second click that arrives while the first is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Uses the captured constructor parameter. Removing the listener in unbind is what stops
        // further calls.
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
    // Only the view is stored; adapter and layout manager are the activity's job.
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
    // rl_change is wired for clicks only and has no typed field in the target, so this binder
    // holds its only reference.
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
    VideoPlayActivity target = this.target;
    // Prevents a double unbind from reaching the listener removal below on fields already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is marked released before any field is cleared.
    this.target = null;

    // Nulls the activity's view fields so it stops referencing this layout. Reads of these fields
    // after unbind yield null.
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

    // Detaches each listener before dropping the reference, so clicks after unbind no longer reach
    // target.onClick.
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
    rlChangeView.setOnClickListener(null);
    rlChangeView = null;
  }
}
