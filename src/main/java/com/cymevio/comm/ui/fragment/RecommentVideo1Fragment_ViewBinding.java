/*
 * Binds a RecommentVideo1Fragment's view fields to views found by id under a root view, and sends
 * clicks on the banner image to the fragment's onClick. Each lookup fails at once if its view is
 * absent. unbind reverses the wiring and may run only once.
 */
package com.cymevio.comm.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.cymevio.comm.R;

public class RecommentVideo1Fragment_ViewBinding implements Unbinder {
    private RecommentVideo1Fragment target;

    /**
     * Kept apart from the fragment's field so unbind can still reach the view to drop its listener
     * after that field is nulled.
     */
    private View commentGameBannerView;

    @UiThread
    public RecommentVideo1Fragment_ViewBinding(final RecommentVideo1Fragment target, View source) {
        this.target = target;

        View view;
        target.rv_view = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rv_view'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // Found as a plain View because it serves as both the field and the click source.
        view = Utils.findRequiredView(source, R.id.rv_comment_game_banner, "field 'rv_comment_game_banner' and method 'onClick'");
        target.rv_comment_game_banner = Utils.castView(view, R.id.rv_comment_game_banner, "field 'rv_comment_game_banner'", ImageView.class);
        commentGameBannerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.xb_banner = Utils.findRequiredViewAsType(source, R.id.xb_banner, "field 'xb_banner'", XBanner.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommentVideo1Fragment target = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_view = null;
        target.refreshLayout = null;
        target.rv_comment_game_banner = null;
        target.xb_banner = null;

        // Clearing the listener stops the view from keeping the fragment reachable.
        commentGameBannerView.setOnClickListener(null);
        commentGameBannerView = null;
    }
}
