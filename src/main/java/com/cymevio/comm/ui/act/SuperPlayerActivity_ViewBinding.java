/*
 * Finds the player activity's player view, pager, tab labels, divider lines, layouts and share
 * icon in a view tree and stores them in the activity's fields. Clicks on five of these views go
 * to the activity's single onClick, which must tell them apart by the view it receives. Each
 * clickable view is also kept in a field of this binder so that unbind can detach its listener.
 * unbind first nulls the activity's fields and then clears those references. Both constructors run
 * on the UI thread and expect every id to be present in the tree.
 */
package com.cymevio.comm.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.liteav.demo.play.SuperPlayerView;
import com.cymevio.comm.R;

public class SuperPlayerActivity_ViewBinding implements Unbinder {
    private SuperPlayerActivity target;

    /**
     * These references exist only so unbind can remove the click listeners. The activity's fields
     * are nulled before that step and can't be used for it, and the share icon has no activity
     * field at all.
     */
    private View chatTvView;
    private View anchorTvView;
    private View contributionTvView;
    private View attentionTvView;
    private View ivShareView;

    @UiThread
    public SuperPlayerActivity_ViewBinding(SuperPlayerActivity target) {
        // The decor view only holds these ids after setContentView has run, so binding earlier
        // makes the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SuperPlayerActivity_ViewBinding(final SuperPlayerActivity target, View source) {
        this.target = target;

        View view;
        target.mSuperPlayerView = Utils.findRequiredViewAsType(source, R.id.superVodPlayerView, "field 'mSuperPlayerView'", SuperPlayerView.class);
        target.myViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'myViewPager'", ViewPager.class);
        // findRequiredView throws an exception naming the field and the method when the id is
        // absent. castView then checks that the view is a TextView. The assignment inside the call
        // keeps the untyped view in view so the listener can be attached to it.
        target.chat_tv = Utils.castView(view = Utils.findRequiredView(source, R.id.chat_tv, "field 'chat_tv' and method 'onClick'"), R.id.chat_tv, "field 'chat_tv'", TextView.class);
        chatTvView = view;
        // The debouncing listener ignores further clicks until a posted re-enable runs, so a quick
        // double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Divider views are bound as plain View, so no type cast or check is made.
        target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
        target.anchor_tv = Utils.castView(view = Utils.findRequiredView(source, R.id.anchor_tv, "field 'anchor_tv' and method 'onClick'"), R.id.anchor_tv, "field 'anchor_tv'", TextView.class);
        anchorTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
        target.contribution_tv = Utils.castView(view = Utils.findRequiredView(source, R.id.contribution_tv, "field 'contribution_tv' and method 'onClick'"), R.id.contribution_tv, "field 'contribution_tv'", TextView.class);
        contributionTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
        target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", RelativeLayout.class);
        target.tv_gift_info = Utils.findRequiredViewAsType(source, R.id.tv_gift_info, "field 'tv_gift_info'", TextView.class);
        target.attention_tv = Utils.castView(view = Utils.findRequiredView(source, R.id.attention_tv, "field 'attention_tv' and method 'onClick'"), R.id.attention_tv, "field 'attention_tv'", TextView.class);
        attentionTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.group_1 = Utils.findRequiredViewAsType(source, R.id.group_1, "field 'group_1'", RelativeLayout.class);
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
        target.iv_floating_ads = Utils.findRequiredViewAsType(source, R.id.iv_floating_ads, "field 'iv_floating_ads'", ImageView.class);
        // The share icon is bound only for its click. No activity field is set, and only
        // ivShareView keeps the reference.
        view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
        ivShareView = view;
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
        SuperPlayerActivity target = this.target;
        // Clearing target before anything else marks the binder as spent, so a repeated unbind
        // throws here instead of touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSuperPlayerView = null;
        target.myViewPager = null;
        target.chat_tv = null;
        target.line1 = null;
        target.anchor_tv = null;
        target.line2 = null;
        target.contribution_tv = null;
        target.line3 = null;
        target.title_bar = null;
        target.tv_gift_info = null;
        target.attention_tv = null;
        target.group_1 = null;
        target.root = null;
        target.iv_floating_ads = null;

        // Detaching the listeners means the views no longer hold objects that reference the
        // activity.
        chatTvView.setOnClickListener(null);
        chatTvView = null;
        anchorTvView.setOnClickListener(null);
        anchorTvView = null;
        contributionTvView.setOnClickListener(null);
        contributionTvView = null;
        attentionTvView.setOnClickListener(null);
        attentionTvView = null;
        ivShareView.setOnClickListener(null);
        ivShareView = null;
    }
}
