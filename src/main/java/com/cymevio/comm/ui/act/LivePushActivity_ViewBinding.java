/*
 * Connects LivePushActivity's layout to its view fields and its click handling. The two-argument
 * constructor searches a source root for each required view, casts it to the field's type and
 * stores it on the activity. For clickable views it also installs a debouncing listener that
 * forwards the click to the single target.onClick(View). Each clickable view is also kept in a
 * private field of this binding, because six of them have no field on the activity. unbind()
 * undoes all of this once: it nulls the activity's view fields, detaches every listener and drops
 * the binding's own view references, and a second call throws.
 */
package com.cymevio.comm.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.tencent.liteav.demo.play.view.HorizontalListView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.cymevio.comm.R;
import com.cymevio.comm.widget.DrawableTextView;
import com.cymevio.comm.widget.PkProgressBar;

import de.hdodenhof.circleimageview.CircleImageView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implements Unbinder, so the owner keeps the instance and calls unbind() when the views must no
 * longer be referenced, typically when the activity is destroyed.
 */
public class LivePushActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(). A null value is what marks the binding as
   * already unbound.
   */
  private LivePushActivity target;

  /**
   * Each *ClickView field holds the view that received a listener, so unbind() can reach it again
   * to detach that listener. This holds even after the activity's own field for the same view has
   * been nulled.
   */
  private View coverIvClickView;

  private View channelTvClickView;

  private View cameraIvClickView;

  private View cameraIv2ClickView;

  private View beautyIvClickView;

  private View beautyIv2ClickView;

  private View rlNormalClickView;

  private View rlPriceClickView;

  private View rlSecretClickView;

  private View startLiveTvClickView;

  private View filterRlClickView;

  private View closeIvClickView;

  private View closeIv2ClickView;

  private View llRoomClickView;

  private View tvPkStatusClickView;

  private View garudianTvClickView;

  /**
   * This field and the five below hold clickable views that have no field on the activity, so this
   * binding keeps the only reference to them that unbind() can use.
   */
  private View ivStopJoinClickView;

  private View meiyanOptionClickView;

  private View filterOptionClickView;

  private View contributionTvClickView;

  private View ivShareV2ClickView;

  private View ivMoreClickView;

  /**
   * Convenience form that searches the whole window. The decor view contains the content view only
   * after setContentView, so calling this earlier makes every required lookup fail.
   */
  @UiThread
  public LivePushActivity_ViewBinding(LivePushActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds views found under source. Any missing id, or a view whose class does not match its
   * field, ends construction with an IllegalStateException from ButterKnife's Utils, leaving the
   * activity partly bound.
   */
  @UiThread
  public LivePushActivity_ViewBinding(final LivePushActivity target, View source) {
    // Stored first so that unbind() has the same target the lookups below write into.
    this.target = target;

    // findRequiredViewAsType combines the lookup and the cast. The quoted description is used only
    // to build the error message when the view is absent or of the wrong type.
    target.spv_main = Utils.findRequiredViewAsType(source, R.id.spv_main, "field 'spv_main'", TXCloudVideoView.class);
    target.spv_sub_left = Utils.findRequiredViewAsType(source, R.id.spv_sub_left, "field 'spv_sub_left'", SuperPlayerView.class);
    target.spv_sub_right = Utils.findRequiredViewAsType(source, R.id.spv_sub_right, "field 'spv_sub_right'", SuperPlayerView.class);
    // A single local is reused for every view that needs both a field and a listener, because the
    // view must be found once and then used twice.
    View view;
    // The description names both the field and the method, so a failure message shows every use of
    // this id. The view is found untyped, then cast for the field, and the untyped reference is
    // kept for the listener.
    view = Utils.findRequiredView(source, R.id.cover_iv, "field 'cover_iv' and method 'onClick'");
    target.cover_iv = Utils.castView(view, R.id.cover_iv, "field 'cover_iv'", ImageView.class);
    coverIvClickView = view;
    // DebouncingOnClickListener turns off all such listeners after one click and turns them back
    // on from a post to the main thread. Two quick taps, even on different bound views, therefore
    // reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound view forwards to the same onClick(View), so the activity has to tell the
        // sources apart, for example by v.getId().
        target.onClick(v);
      }
    });
    // Same find, cast, keep and listen sequence as cover_iv. A TextView cast is required here, so
    // a layout change to a different widget type fails at bind time rather than at use.
    view = Utils.findRequiredView(source, R.id.channel_tv, "field 'channel_tv' and method 'onClick'");
    target.channel_tv = Utils.castView(view, R.id.channel_tv, "field 'channel_tv'", TextView.class);
    channelTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound without a listener. Any text or focus handling for this field has to be installed by
    // the activity itself.
    target.title_et = Utils.findRequiredViewAsType(source, R.id.title_et, "field 'title_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.camera_iv, "field 'camera_iv' and method 'onClick'");
    target.camera_iv = Utils.castView(view, R.id.camera_iv, "field 'camera_iv'", ImageView.class);
    cameraIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // A second camera control with its own id. It shares the onClick entry point, so adding a case
    // for it there is the only way its taps are handled.
    view = Utils.findRequiredView(source, R.id.camera_iv_2, "field 'camera_iv_2' and method 'onClick'");
    target.camera_iv_2 = Utils.castView(view, R.id.camera_iv_2, "field 'camera_iv_2'", ImageView.class);
    cameraIv2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Like the camera pair, beauty_iv and beauty_iv_2 are separate views that reach the same
    // handler and are told apart only by id.
    view = Utils.findRequiredView(source, R.id.beauty_iv, "field 'beauty_iv' and method 'onClick'");
    target.beauty_iv = Utils.castView(view, R.id.beauty_iv, "field 'beauty_iv'", ImageView.class);
    beautyIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.beauty_iv_2, "field 'beauty_iv_2' and method 'onClick'");
    target.beauty_iv_2 = Utils.castView(view, R.id.beauty_iv_2, "field 'beauty_iv_2'", ImageView.class);
    beautyIv2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The plain lookups from here to rl_normal bind display containers that take no clicks here.
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.rl_time = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rl_time'", RelativeLayout.class);
    target.ll_room_type = Utils.findRequiredViewAsType(source, R.id.ll_room_type, "field 'll_room_type'", LinearLayout.class);
    // rl_normal, rl_price and rl_secret are three sibling rows, each clickable and each cast to
    // RelativeLayout. The matching DrawableTextView fields below are bound without listeners.
    view = Utils.findRequiredView(source, R.id.rl_normal, "field 'rl_normal' and method 'onClick'");
    target.rl_normal = Utils.castView(view, R.id.rl_normal, "field 'rl_normal'", RelativeLayout.class);
    rlNormalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_price, "field 'rl_price' and method 'onClick'");
    target.rl_price = Utils.castView(view, R.id.rl_price, "field 'rl_price'", RelativeLayout.class);
    rlPriceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_secret, "field 'rl_secret' and method 'onClick'");
    target.rl_secret = Utils.castView(view, R.id.rl_secret, "field 'rl_secret'", RelativeLayout.class);
    rlSecretClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // DrawableTextView is a project widget. The cast checks only that the layout's view is an
    // instance of it, and nothing about its content.
    target.dtv_room_type = Utils.findRequiredViewAsType(source, R.id.dtv_room_type, "field 'dtv_room_type'", DrawableTextView.class);
    target.dtv_normal = Utils.findRequiredViewAsType(source, R.id.dtv_normal, "field 'dtv_normal'", DrawableTextView.class);
    target.dtv_price = Utils.findRequiredViewAsType(source, R.id.dtv_price, "field 'dtv_price'", DrawableTextView.class);
    target.dtv_secret = Utils.findRequiredViewAsType(source, R.id.dtv_secret, "field 'dtv_secret'", DrawableTextView.class);
    target.live_title_ll = Utils.findRequiredViewAsType(source, R.id.live_title_ll, "field 'live_title_ll'", LinearLayout.class);
    // start_live_tv follows the same pattern. Because of the shared debounce, a tap on it right
    // after a tap on another bound view may be dropped.
    view = Utils.findRequiredView(source, R.id.start_live_tv, "field 'start_live_tv' and method 'onClick'");
    target.start_live_tv = Utils.castView(view, R.id.start_live_tv, "field 'start_live_tv'", TextView.class);
    startLiveTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_rl, "field 'filter_rl' and method 'onClick'");
    target.filter_rl = Utils.castView(view, R.id.filter_rl, "field 'filter_rl'", RelativeLayout.class);
    filterRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The four seek bars get no listeners from this binding. Progress changes reach the activity
    // only if it registers its own listeners after binding.
    target.mopi_seek_bar = Utils.findRequiredViewAsType(source, R.id.mopi_seek_bar, "field 'mopi_seek_bar'", SeekBar.class);
    target.meibai_seek_bar = Utils.findRequiredViewAsType(source, R.id.meibai_seek_bar, "field 'meibai_seek_bar'", SeekBar.class);
    target.hongrun_seek_bar = Utils.findRequiredViewAsType(source, R.id.hongrun_seek_bar, "field 'hongrun_seek_bar'", SeekBar.class);
    target.filter_seek_bar = Utils.findRequiredViewAsType(source, R.id.filter_seek_bar, "field 'filter_seek_bar'", SeekBar.class);
    target.mopi_tv = Utils.findRequiredViewAsType(source, R.id.mopi_tv, "field 'mopi_tv'", TextView.class);
    target.meibai_tv = Utils.findRequiredViewAsType(source, R.id.meibai_tv, "field 'meibai_tv'", TextView.class);
    target.hongrun_tv = Utils.findRequiredViewAsType(source, R.id.hongrun_tv, "field 'hongrun_tv'", TextView.class);
    // HorizontalListView comes from the player demo package. Like every AsType lookup, it fails at
    // bind time if the layout uses another class for this id.
    target.filter_list = Utils.findRequiredViewAsType(source, R.id.filter_list, "field 'filter_list'", HorizontalListView.class);
    target.meiyan_tv = Utils.findRequiredViewAsType(source, R.id.meiyan_tv, "field 'meiyan_tv'", TextView.class);
    // findRequiredView performs no cast, so the field just needs to accept a plain View. The same
    // applies to filter_view below.
    target.meiyan_view = Utils.findRequiredView(source, R.id.meiyan_view, "field 'meiyan_view'");
    target.filter_tv = Utils.findRequiredViewAsType(source, R.id.filter_tv, "field 'filter_tv'", TextView.class);
    target.filter_view = Utils.findRequiredView(source, R.id.filter_view, "field 'filter_view'");
    target.filter_ll = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'filter_ll'", LinearLayout.class);
    target.meiyan_ll = Utils.findRequiredViewAsType(source, R.id.meiyan_ll, "field 'meiyan_ll'", LinearLayout.class);
    target.chat_ll = Utils.findRequiredViewAsType(source, R.id.chat_ll, "field 'chat_ll'", LinearLayout.class);
    target.chat_list_view = Utils.findRequiredViewAsType(source, R.id.chat_list_view, "field 'chat_list_view'", RecyclerView.class);
    target.anchor_ll = Utils.findRequiredViewAsType(source, R.id.anchor_ll, "field 'anchor_ll'", LinearLayout.class);
    target.head_iv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head_iv'", ImageView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.hot_tv = Utils.findRequiredViewAsType(source, R.id.hot_tv, "field 'hot_tv'", TextView.class);
    target.tv_gift_info = Utils.findRequiredViewAsType(source, R.id.tv_gift_info, "field 'tv_gift_info'", TextView.class);
    target.group_1 = Utils.findRequiredViewAsType(source, R.id.group_1, "field 'group_1'", RelativeLayout.class);
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    target.tv_peoples = Utils.findRequiredViewAsType(source, R.id.tv_peoples, "field 'tv_peoples'", TextView.class);
    // The field named root is only the view with id root inside source. It is not necessarily
    // source itself or the decor view.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.iv_1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv_1'", ImageView.class);
    // close_iv and close_iv_2 are two independent close controls. Each has its own stored click
    // view and listener, and unbind() detaches each separately.
    view = Utils.findRequiredView(source, R.id.close_iv, "field 'close_iv' and method 'onClick'");
    target.close_iv = Utils.castView(view, R.id.close_iv, "field 'close_iv'", ImageView.class);
    closeIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_iv_2, "field 'close_iv_2' and method 'onClick'");
    target.close_iv_2 = Utils.castView(view, R.id.close_iv_2, "field 'close_iv_2'", ImageView.class);
    closeIv2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_income_dimen = Utils.findRequiredViewAsType(source, R.id.tv_income_dimen, "field 'tv_income_dimen'", TextView.class);
    // ll_room is clickable as a whole LinearLayout, so a tap anywhere inside it that no child
    // consumes reaches onClick with this view as v.
    view = Utils.findRequiredView(source, R.id.ll_room, "field 'll_room' and method 'onClick'");
    target.ll_room = Utils.castView(view, R.id.ll_room, "field 'll_room'", LinearLayout.class);
    llRoomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The join, PK and user-info views from here to gif_ok_status are bound for display only.
    // Visibility and content changes happen in the activity.
    target.txcv_join = Utils.findRequiredViewAsType(source, R.id.txcv_join, "field 'txcv_join'", SuperPlayerView.class);
    target.cv_join = Utils.findRequiredViewAsType(source, R.id.cv_join, "field 'cv_join'", CardView.class);
    target.rl_play = Utils.findRequiredViewAsType(source, R.id.rl_play, "field 'rl_play'", RelativeLayout.class);
    target.tv_time_pk = Utils.findRequiredViewAsType(source, R.id.tv_time_pk, "field 'tv_time_pk'", TextView.class);
    // PkProgressBar is a project widget that is cast and stored like any other view. This binding
    // never sets its progress.
    target.ppb_live = Utils.findRequiredViewAsType(source, R.id.ppb_live, "field 'ppb_live'", PkProgressBar.class);
    target.ll_play_view = Utils.findRequiredViewAsType(source, R.id.ll_play_view, "field 'll_play_view'", LinearLayout.class);
    // The four SVGAImageView fields are only looked up here. Loading and starting animations in
    // them is left to the activity.
    target.siv_center = Utils.findRequiredViewAsType(source, R.id.siv_center, "field 'siv_center'", SVGAImageView.class);
    target.siv_left = Utils.findRequiredViewAsType(source, R.id.siv_left, "field 'siv_left'", SVGAImageView.class);
    target.siv_right = Utils.findRequiredViewAsType(source, R.id.siv_right, "field 'siv_right'", SVGAImageView.class);
    target.siv_start = Utils.findRequiredViewAsType(source, R.id.siv_start, "field 'siv_start'", SVGAImageView.class);
    target.ll_user_info_right = Utils.findRequiredViewAsType(source, R.id.ll_user_info_right, "field 'll_user_info_right'", LinearLayout.class);
    target.ll_user_info_left = Utils.findRequiredViewAsType(source, R.id.ll_user_info_left, "field 'll_user_info_left'", LinearLayout.class);
    // The left and right avatar, name and attend views come in mirrored pairs, each bound to its
    // own id with no click handling.
    target.civ_avatar_right = Utils.findRequiredViewAsType(source, R.id.civ_avatar_right, "field 'civ_avatar_right'", CircleImageView.class);
    target.tv_name_right = Utils.findRequiredViewAsType(source, R.id.tv_name_right, "field 'tv_name_right'", TextView.class);
    target.iv_attend_right = Utils.findRequiredViewAsType(source, R.id.iv_attend_right, "field 'iv_attend_right'", ImageView.class);
    target.civ_avatar_left = Utils.findRequiredViewAsType(source, R.id.civ_avatar_left, "field 'civ_avatar_left'", CircleImageView.class);
    target.tv_name_left = Utils.findRequiredViewAsType(source, R.id.tv_name_left, "field 'tv_name_left'", TextView.class);
    target.iv_attend_left = Utils.findRequiredViewAsType(source, R.id.iv_attend_left, "field 'iv_attend_left'", ImageView.class);
    target.rl_pk_status = Utils.findRequiredViewAsType(source, R.id.rl_pk_status, "field 'rl_pk_status'", CardView.class);
    // GifImageView is bound like any view. Whether it animates depends on what the activity
    // assigns to it.
    target.gif_ok_status = Utils.findRequiredViewAsType(source, R.id.gif_ok_status, "field 'gif_ok_status'", GifImageView.class);
    // tv_pk_status is clickable, while its container rl_pk_status above is not. Only taps on the
    // text itself reach onClick.
    view = Utils.findRequiredView(source, R.id.tv_pk_status, "field 'tv_pk_status' and method 'onClick'");
    target.tv_pk_status = Utils.castView(view, R.id.tv_pk_status, "field 'tv_pk_status'", TextView.class);
    tvPkStatusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The id and the description both use the same spelling, so a layout id with any other
    // spelling would fail this lookup.
    view = Utils.findRequiredView(source, R.id.garudian_tv, "field 'garudian_tv' and method 'onClick'");
    target.garudian_tv = Utils.castView(view, R.id.garudian_tv, "field 'garudian_tv'", TextView.class);
    garudianTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The description names only the method, because the activity has no field for this view.
    // ivStopJoinClickView is the sole place it is held.
    view = Utils.findRequiredView(source, R.id.iv_stop_join, "method 'onClick'");
    ivStopJoinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // meiyan_option and filter_option are click-only views, and no activity field refers to them.
    view = Utils.findRequiredView(source, R.id.meiyan_option, "method 'onClick'");
    meiyanOptionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_option, "method 'onClick'");
    filterOptionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Another click-only view. The missing-view error names just onClick as its use.
    view = Utils.findRequiredView(source, R.id.contribution_tv, "method 'onClick'");
    contributionTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Also click-only. Removing it from the layout breaks binding of the whole activity, since the
    // lookup is required.
    view = Utils.findRequiredView(source, R.id.iv_share_v2, "method 'onClick'");
    ivShareV2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The last click-only view. unbind() must detach it through ivMoreClickView, because nothing
    // else points to it.
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onClick'");
    ivMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so this.target can be cleared straight away while the fields are still
    // reachable for nulling.
    LivePushActivity target = this.target;
    // A second unbind() call finds null here and throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the guard above trips on any later call even if a step
    // below throws.
    this.target = null;

    // Nulls every activity view field set in the constructor. After this, any access to these
    // fields in the activity gets null, so activity code that runs after unbind() must check for
    // it.
    target.spv_main = null;
    target.spv_sub_left = null;
    target.spv_sub_right = null;
    target.cover_iv = null;
    target.channel_tv = null;
    target.title_et = null;
    target.camera_iv = null;
    target.camera_iv_2 = null;
    target.beauty_iv = null;
    target.beauty_iv_2 = null;
    target.tv_time = null;
    target.rl_time = null;
    target.ll_room_type = null;
    target.rl_normal = null;
    target.rl_price = null;
    target.rl_secret = null;
    target.dtv_room_type = null;
    target.dtv_normal = null;
    target.dtv_price = null;
    target.dtv_secret = null;
    target.live_title_ll = null;
    target.start_live_tv = null;
    target.filter_rl = null;
    target.mopi_seek_bar = null;
    target.meibai_seek_bar = null;
    target.hongrun_seek_bar = null;
    target.filter_seek_bar = null;
    target.mopi_tv = null;
    target.meibai_tv = null;
    target.hongrun_tv = null;
    target.filter_list = null;
    target.meiyan_tv = null;
    target.meiyan_view = null;
    target.filter_tv = null;
    target.filter_view = null;
    target.filter_ll = null;
    target.meiyan_ll = null;
    target.chat_ll = null;
    target.chat_list_view = null;
    target.anchor_ll = null;
    target.head_iv = null;
    target.name_tv = null;
    target.hot_tv = null;
    target.tv_gift_info = null;
    target.group_1 = null;
    target.rl_bottom = null;
    target.tv_peoples = null;
    target.root = null;
    target.iv_1 = null;
    target.close_iv = null;
    target.close_iv_2 = null;
    target.tv_income_dimen = null;
    target.ll_room = null;
    target.txcv_join = null;
    target.cv_join = null;
    target.rl_play = null;
    target.tv_time_pk = null;
    target.ppb_live = null;
    target.ll_play_view = null;
    target.siv_center = null;
    target.siv_left = null;
    target.siv_right = null;
    target.siv_start = null;
    target.ll_user_info_right = null;
    target.ll_user_info_left = null;
    target.civ_avatar_right = null;
    target.tv_name_right = null;
    target.iv_attend_right = null;
    target.civ_avatar_left = null;
    target.tv_name_left = null;
    target.iv_attend_left = null;
    target.rl_pk_status = null;
    target.gif_ok_status = null;
    target.tv_pk_status = null;
    target.garudian_tv = null;

    // Each listener is an anonymous class that captures target. Setting it to null removes the
    // link from the view back to the activity, and nulling the stored field then drops this
    // binding's hold on the view.
    coverIvClickView.setOnClickListener(null);
    coverIvClickView = null;
    channelTvClickView.setOnClickListener(null);
    channelTvClickView = null;
    cameraIvClickView.setOnClickListener(null);
    cameraIvClickView = null;
    cameraIv2ClickView.setOnClickListener(null);
    cameraIv2ClickView = null;
    beautyIvClickView.setOnClickListener(null);
    beautyIvClickView = null;
    beautyIv2ClickView.setOnClickListener(null);
    beautyIv2ClickView = null;
    rlNormalClickView.setOnClickListener(null);
    rlNormalClickView = null;
    rlPriceClickView.setOnClickListener(null);
    rlPriceClickView = null;
    rlSecretClickView.setOnClickListener(null);
    rlSecretClickView = null;
    // start_live_tv and the rest follow the same two-step detach. Skipping either step would leave
    // the activity reachable from the view or leave the view held by the binding.
    startLiveTvClickView.setOnClickListener(null);
    startLiveTvClickView = null;
    filterRlClickView.setOnClickListener(null);
    filterRlClickView = null;
    closeIvClickView.setOnClickListener(null);
    closeIvClickView = null;
    closeIv2ClickView.setOnClickListener(null);
    closeIv2ClickView = null;
    llRoomClickView.setOnClickListener(null);
    llRoomClickView = null;
    tvPkStatusClickView.setOnClickListener(null);
    tvPkStatusClickView = null;
    garudianTvClickView.setOnClickListener(null);
    garudianTvClickView = null;
    // The six click-only views from here on are cleared the same way. Once their fields are null,
    // neither the activity nor this binding refers to them.
    ivStopJoinClickView.setOnClickListener(null);
    ivStopJoinClickView = null;
    meiyanOptionClickView.setOnClickListener(null);
    meiyanOptionClickView = null;
    filterOptionClickView.setOnClickListener(null);
    filterOptionClickView = null;
    contributionTvClickView.setOnClickListener(null);
    contributionTvClickView = null;
    ivShareV2ClickView.setOnClickListener(null);
    ivShareV2ClickView = null;
    // Last detach. No step after it needs the target, so unbind() ends with every reference it
    // created removed.
    ivMoreClickView.setOnClickListener(null);
    ivMoreClickView = null;
  }
}
