/* Stand-in for XPopup (com.lxj.xpopup, not served by any registry): written from the app's callers.
 * A popup is a FrameLayout holding the inflated getImplLayoutId() layout, shown in a Dialog. */
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lxj.xpopup.interfaces.XPopupCallback;

public abstract class BasePopupView extends FrameLayout {
    public boolean hasShadowBg = true;
    public boolean moveUpToKeyboard = true;
    public XPopupCallback xPopupCallback;
    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
    }

    /** The popup's content layout, inflated into this view before onCreate. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, after the content is inflated: find views and wire them here. */
    protected void onCreate() {
    }

    /** Called after the popup is dismissed. */
    protected void onDismiss() {
    }

    int getPopupGravity() {
        return Gravity.CENTER;
    }

    public BasePopupView show() {
        if (dialog == null) {
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            }
            onCreate();
            if (xPopupCallback != null) xPopupCallback.onCreated();
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(getPopupGravity());
            if (!hasShadowBg) window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setSoftInputMode(moveUpToKeyboard ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface d, int keyCode, KeyEvent event) {
                    return keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                            && xPopupCallback != null && xPopupCallback.onBackPressed();
                }
            });
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface d) {
                    BasePopupView.this.onDismiss();
                    if (xPopupCallback != null) xPopupCallback.onDismiss();
                }
            });
        }
        if (xPopupCallback != null) xPopupCallback.beforeShow();
        dialog.show();
        if (xPopupCallback != null) xPopupCallback.onShow();
        return this;
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }
}
