/*
 * Shows a purchase prompt for a short video, with text stating the video's buy price and actions
 * to close, invite and confirm. initView is called from the constructor and applies the content
 * and window settings, so the price is read from shortVideo once, at construction. Invite and
 * confirm taps are passed to listeners the caller may set at any time before the tap; close just
 * dismisses.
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
import android.widget.TextView;

import com.cymevio.comm.R;
import com.cymevio.comm.model.entity.ShortVideo;

public class ShortVideo2BuyVideoDialog extends Dialog {

    private ImageView iv_close;
    private RelativeLayout rl_invite_info;
    private RelativeLayout rl_confirm;

    private TextView tv_info;

    private ShortVideo shortVideo;

    @SuppressLint("PrivateResource")
    public ShortVideo2BuyVideoDialog(@NonNull Context context) {
        // 修改主题样式
        super(context, R.style.Base_Theme_AppCompat_Dialog);
        initView();
    }

    public ShortVideo2BuyVideoDialog(@NonNull Context context, ShortVideo shortVideo) {
        super(context, R.style.Base_Theme_AppCompat_Dialog);
        this.shortVideo = shortVideo;
        initView();
    }

    private void initView() {
        View view = View.inflate(getContext(), R.layout.short_video_buy_video_dialog, null);
        setContentView(view);

        iv_close = view.findViewById(R.id.iv_close);
        rl_invite_info = view.findViewById(R.id.rl_invite_info);
        rl_confirm = view.findViewById(R.id.rl_confirm);
        tv_info = view.findViewById(R.id.tv_info);

        String format = getContext().getResources().getString(R.string.activity_video_play2_buy_video);
        // The buy price fills the string resource's format placeholder; a later setShortVideo does
        // not reformat this text.
        String format1 = String.format(format, shortVideo.getBuyed_price());
        tv_info.setText(format1);

        // 关闭
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // 邀请好友
        rl_invite_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Listeners are read at tap time, so setting them after construction works; with
                // none set, the tap does nothing.
                if (onRlInviteListener != null) {
                    onRlInviteListener.rlInvite();
                }
            }
        });

        rl_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRlConfirmListener != null) {
                    onRlConfirmListener.rlConfirm();
                }
            }
        });

        // The window is transparent, full width, as tall as its content and centred horizontally.
        // Decor padding is removed so the layout reaches the screen edges.
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            //加入透明背景
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.argb(0, 0, 0, 0)));
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.CENTER_HORIZONTAL;
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
        }
    }

    /**
     * Public, so callers may assign it directly as well as through the setter.
     */
    public OnRlInviteListener onRlInviteListener;

    public OnRlConfirmListener onRlConfirmListener;

    public ShortVideo getShortVideo() {
        return shortVideo;
    }

    public interface OnRlConfirmListener {
        void rlConfirm();
    }

    public interface OnRlInviteListener {
        void rlInvite();
    }

    public void setOnRlConfirmListener(OnRlConfirmListener onRlConfirmListener) {
        this.onRlConfirmListener = onRlConfirmListener;
    }

    public void setOnRlInviteListener(OnRlInviteListener onRlInviteListener) {
        this.onRlInviteListener = onRlInviteListener;
    }

    /**
     * Only replaces the stored object; the displayed price was already formatted in initView.
     */
    public void setShortVideo(ShortVideo shortVideo) {
        this.shortVideo = shortVideo;
    }
}
