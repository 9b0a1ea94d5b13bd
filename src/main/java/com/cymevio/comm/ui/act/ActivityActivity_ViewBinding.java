/*
 * Assigns ActivityActivity's three view fields by looking up their ids under a given view, by
 * default the window's decor view, and sets them back to null on unbind.
 */
package com.cymevio.comm.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.cymevio.comm.R;

public class ActivityActivity_ViewBinding implements Unbinder {
        /**
         * Null after unbind, which is how a second unbind is detected.
         */
        private ActivityActivity target;

        @UiThread
        public ActivityActivity_ViewBinding(ActivityActivity target) {
                // Looks views up from the decor view, so the activity's content must already be
                // set when this is called.
                this(target, target.getWindow().getDecorView());
        }

        @UiThread
        public ActivityActivity_ViewBinding(ActivityActivity target, View source) {
                this.target = target;

                // Each lookup fails with an error naming the quoted field if the id is missing or
                // has another type.
                target.cv_avtivity_message = Utils.findRequiredViewAsType(source, R.id.cv_avtivity_message, "field 'cv_avtivity_message'", RecyclerView.class);
                target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
                target.rl_nothing = Utils.findRequiredViewAsType(source, R.id.rl_nothing, "field 'rl_nothing'", RelativeLayout.class);
        }

        @Override
        @CallSuper
        public void unbind() {
                ActivityActivity target = this.target;
                // Unbinding may happen only once; a second call throws.
                if (target == null) throw new IllegalStateException("Bindings already cleared.");
                this.target = null;

                target.cv_avtivity_message = null;
                target.refreshLayout = null;
                target.rl_nothing=null;
        }
}
