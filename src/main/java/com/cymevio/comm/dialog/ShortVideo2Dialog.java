/*
 * Shows a full-width dialog with a close icon and two tappable rows, built and wired entirely in
 * the constructor so it is ready to show as soon as it exists. The close icon dismisses the dialog
 * itself, while each row only forwards its tap to whichever listener the caller has set, and the
 * dialog stays open after a row tap unless that listener dismisses it. Window attributes are
 * applied once at construction, giving a transparent background, no decor padding and full screen
 * width.
 */
package com.cymevio.comm.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cymevio.comm.R;

public class ShortVideo2Dialog extends Dialog {
    private ImageView iv_close;
    private RelativeLayout rl_recharge;
    private RelativeLayout rl_invite;
    /**
     * Public and settable at any time. Each row's click handler reads its listener at tap time, so
     * a listener set after construction still takes effect, and a null listener makes that row do
     * nothing.
     */
    public com.cymevio.comm.dialog.ShortVideo2Dialog.OnRlConfirmListener onRlConfirmListener;
    public com.cymevio.comm.dialog.ShortVideo2Dialog.OnRlInviteListener onRlInviteListener;

    @SuppressLint("PrivateResource")
    public ShortVideo2Dialog(@NonNull Context context) {
        super(context, android.support.v7.appcompat.R.style.Base_Theme_AppCompat_Dialog);
        initView();
    }

    public void setOnRlConfirmListener(ShortVideo2Dialog.OnRlConfirmListener onRlConfirmListener) {
        this.onRlConfirmListener = onRlConfirmListener;
    }

    public void setOnRlInviteListener(ShortVideo2Dialog.OnRlInviteListener onRlInviteListener) {
        this.onRlInviteListener = onRlInviteListener;
    }

    private void initView() {
        View contentView = View.inflate(getContext(), R.layout.short_video2_dialog, null);
        setContentView(contentView);
        iv_close = contentView.findViewById(R.id.iv_close);
        rl_recharge = contentView.findViewById(R.id.rl_recharge);
        rl_invite = contentView.findViewById(R.id.rl_invite);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        rl_invite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRlInviteListener!=null){
                    onRlInviteListener.rlInvite();
                }
            }
        });

        rl_recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRlConfirmListener != null) {
                    onRlConfirmListener.rlConfirm();
                }
            }
        });

        Window window = getWindow();
        if (window != null) {
            ColorDrawable dw = new ColorDrawable(0x00000000);
            window.setBackgroundDrawable(dw);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER_HORIZONTAL;
            // Clearing the decor view's padding lets the MATCH_PARENT width reach the screen edges
            // instead of stopping at the theme's inset.
            window.getDecorView().setPadding(0, 0, 0, 0);
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    public interface OnRlConfirmListener {
        void rlConfirm();
    }

    public interface OnRlInviteListener{
        void rlInvite();
    }
}
