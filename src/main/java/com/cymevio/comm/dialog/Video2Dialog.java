/*
 * Builds a full-width, horizontally centred dialog on a transparent background, with a close icon
 * and two clickable panels, all set up in the constructor. The close icon dismisses the dialog.
 * The recharge panel calls OnRlConfirmListener and the invite panel calls OnRlInviteListener, each
 * only if one is set, and neither panel dismisses the dialog. Listeners are read at tap time, so
 * they may be set after construction.
 */
package com.cymevio.comm.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cymevio.comm.R;

public class Video2Dialog extends Dialog {

    private ImageView iv_close;
    private RelativeLayout rl_recharge;
    private RelativeLayout rl_invite;

    /**
     * Read only when rl_recharge is tapped; while it is null, a recharge tap does nothing and the
     * dialog stays open.
     */
    public OnRlConfirmListener onRlConfirmListener;

    public interface OnRlConfirmListener {
        void rlConfirm();
    }

    public void setOnRlConfirmListener(OnRlConfirmListener onRlConfirmListener) {
        this.onRlConfirmListener = onRlConfirmListener;
    }


    /**
     * Read only when rl_invite is tapped; while it is null, an invite tap does nothing.
     */
    public OnRlInviteListener onRlInviteListener;

    public interface OnRlInviteListener {
        void rlInvite();
    }

    public void setOnRlInviteListener(OnRlInviteListener onRlInviteListener) {
        this.onRlInviteListener = onRlInviteListener;
    }

    @SuppressLint("PrivateResource")
    public Video2Dialog(@NonNull Context context) {
        super(context, R.style.Base_Theme_AppCompat_Dialog);
        initView();
    }


    private void initView() {
        // Inflated with no parent, so the dialog's size comes from the window attributes set at
        // the end of this method, not from the root's layout params.
        View view = View.inflate(getContext(), R.layout.video2_dialog, null);
        setContentView(view);
        iv_close = (ImageView) view.findViewById(R.id.iv_close);
        rl_recharge = (RelativeLayout) view.findViewById(R.id.rl_recharge);
        rl_invite = (RelativeLayout) view.findViewById(R.id.rl_invite);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        rl_invite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onRlInviteListener != null) {
                    onRlInviteListener.rlInvite();
                }
            }
        });
        rl_recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onRlConfirmListener != null) {
                    onRlConfirmListener.rlConfirm();
                }
            }
        });

        Window window = getWindow();
        if (window != null) {
            //设置透明背景
            window.setBackgroundDrawable(new ColorDrawable(Color.argb(0, 0, 0, 0)));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER_HORIZONTAL;
            // Clears any padding the theme gives the decor view, which would otherwise inset the
            // content even though the width is MATCH_PARENT.
            window.getDecorView().setPadding(0, 0, 0, 0);
            //设置宽度
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // The edited attributes reach the window only when they are passed back here.
            window.setAttributes(lp);
        }
    }

}
