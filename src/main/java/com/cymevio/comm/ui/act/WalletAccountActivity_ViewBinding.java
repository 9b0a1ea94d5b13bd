/*
 * Binds the six views of WalletAccountActivity to its public fields and clears them again. The
 * one-argument constructor searches the activity's decor view. The two-argument constructor looks
 * up and casts each id in the given source, and unbind nulls the same fields once.
 */
package com.cymevio.comm.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cymevio.comm.R;

public class WalletAccountActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind sets it to null, which marks the bindings as cleared.
     */
    private WalletAccountActivity target;

    @UiThread
    public WalletAccountActivity_ViewBinding(WalletAccountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WalletAccountActivity_ViewBinding(WalletAccountActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view has a different type, so the layout
        // must hold all six views.
        target.iv_bank_bg = Utils.findRequiredViewAsType(source, R.id.iv_bank_bg, "field 'iv_bank_bg'", ImageView.class);
        target.iv_bank_icon = Utils.findRequiredViewAsType(source, R.id.iv_bank_icon, "field 'iv_bank_icon'", ImageView.class);
        target.tv_bank_name = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tv_bank_name'", TextView.class);
        target.tv_phone_num = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tv_phone_num'", TextView.class);
        target.tv_bank_num = Utils.findRequiredViewAsType(source, R.id.tv_bank_num, "field 'tv_bank_num'", TextView.class);
        target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WalletAccountActivity target = this.target;
        // A second unbind throws IllegalStateException because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_bank_bg = null;
        target.iv_bank_icon = null;
        target.tv_bank_name = null;
        target.tv_phone_num = null;
        target.tv_bank_num = null;
        target.ll_view = null;
    }
}
