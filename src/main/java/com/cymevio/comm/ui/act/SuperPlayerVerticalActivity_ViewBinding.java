/*
 * Fills the vertical player activity's fields with views found by id: three player views, a pager,
 * loading and play layouts, a progress bar, four SVGA animation views and an ad image. It sets up
 * no click handling. The one-argument constructor searches the window's decor view, so the layout
 * must be set before binding, and a missing id or a wrong view type throws at once. unbind nulls
 * every field it set and may be called only once.
 */
package com.cymevio.comm.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.cymevio.comm.R;
import com.cymevio.comm.widget.DYLoadingView;
import com.cymevio.comm.widget.PkProgressBar;

public class SuperPlayerVerticalActivity_ViewBinding implements Unbinder {
    /**
     * This stays non-null from construction until unbind, which uses it to tell whether it has
     * already run.
     */
    private SuperPlayerVerticalActivity target;

    @UiThread
    public SuperPlayerVerticalActivity_ViewBinding(SuperPlayerVerticalActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SuperPlayerVerticalActivity_ViewBinding(SuperPlayerVerticalActivity target, View source) {
        this.target = target;

        target.spv_main = Utils.findRequiredViewAsType(source, R.id.spv_main, "field 'spv_main'", SuperPlayerView.class);
        target.spv_sub = Utils.findRequiredViewAsType(source, R.id.spv_sub, "field 'spv_sub'", SuperPlayerView.class);
        // The field name and the id differ here. The layout must contain atv_ply_v_viewpage, while
        // the message string uses the field name for error reports.
        target.myViewPager = Utils.findRequiredViewAsType(source, R.id.atv_ply_v_viewpage, "field 'myViewPager'", ViewPager.class);
        target.tv_gift_info = Utils.findRequiredViewAsType(source, R.id.tv_gift_info, "field 'tv_gift_info'", TextView.class);
        target.group_1 = Utils.findRequiredViewAsType(source, R.id.group_1, "field 'group_1'", RelativeLayout.class);
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
        target.cv_join = Utils.findRequiredViewAsType(source, R.id.cv_join, "field 'cv_join'", CardView.class);
        // This id must resolve to a SuperPlayerView. A view of any other class fails the type
        // check even though it sits next to the CardView cv_join.
        target.txcv_join = Utils.findRequiredViewAsType(source, R.id.txcv_join, "field 'txcv_join'", SuperPlayerView.class);
        target.iv_stop_join = Utils.findRequiredViewAsType(source, R.id.iv_stop_join, "field 'iv_stop_join'", ImageView.class);
        target.rl_loading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rl_loading'", RelativeLayout.class);
        // DYLoadingView and PkProgressBar are app widget classes, so the layout must declare
        // exactly those classes for the cast to pass.
        target.dy_loading = Utils.findRequiredViewAsType(source, R.id.dy_loading, "field 'dy_loading'", DYLoadingView.class);
        target.iv_loading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'iv_loading'", ImageView.class);
        target.rl_play = Utils.findRequiredViewAsType(source, R.id.rl_play, "field 'rl_play'", RelativeLayout.class);
        target.tv_time_pk = Utils.findRequiredViewAsType(source, R.id.tv_time_pk, "field 'tv_time_pk'", TextView.class);
        target.ppb_live = Utils.findRequiredViewAsType(source, R.id.ppb_live, "field 'ppb_live'", PkProgressBar.class);
        target.ll_play_view = Utils.findRequiredViewAsType(source, R.id.ll_play_view, "field 'll_play_view'", LinearLayout.class);
        // All four SVGA views are required, so a layout that lacks any of them fails binding.
        target.siv_center = Utils.findRequiredViewAsType(source, R.id.siv_center, "field 'siv_center'", SVGAImageView.class);
        target.siv_left = Utils.findRequiredViewAsType(source, R.id.siv_left, "field 'siv_left'", SVGAImageView.class);
        target.siv_right = Utils.findRequiredViewAsType(source, R.id.siv_right, "field 'siv_right'", SVGAImageView.class);
        target.siv_start = Utils.findRequiredViewAsType(source, R.id.siv_start, "field 'siv_start'", SVGAImageView.class);
        target.iv_floating_ads = Utils.findRequiredViewAsType(source, R.id.iv_floating_ads, "field 'iv_floating_ads'", ImageView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        SuperPlayerVerticalActivity target = this.target;
        // The check runs before any field is touched, so a second call throws without changing the
        // activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding the view tree after unbind, so the
        // activity must not read these fields afterwards.
        target.spv_main = null;
        target.spv_sub = null;
        target.myViewPager = null;
        target.tv_gift_info = null;
        target.group_1 = null;
        target.root = null;
        target.cv_join = null;
        target.txcv_join = null;
        target.iv_stop_join = null;
        target.rl_loading = null;
        target.dy_loading = null;
        target.iv_loading = null;
        target.rl_play = null;
        target.tv_time_pk = null;
        target.ppb_live = null;
        target.ll_play_view = null;
        target.siv_center = null;
        target.siv_left = null;
        target.siv_right = null;
        target.siv_start = null;
        target.iv_floating_ads = null;
    }
}
