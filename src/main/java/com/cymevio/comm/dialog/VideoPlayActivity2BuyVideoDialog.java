/*
 * Shows a purchase prompt for one video: a message built from the video's price, a confirm panel,
 * an invite panel and a close icon. initView reads the Video2 once to fill tv_info, so the video
 * has to be stored before initView runs, as the two-argument constructor does. Confirm and invite
 * taps are forwarded to optional caller listeners, which are looked up at tap time and skipped
 * when null. Neither of those taps dismisses the dialog; only the close icon does.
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
import com.cymevio.comm.model.entity.Video2;

public class VideoPlayActivity2BuyVideoDialog extends Dialog {

    private ImageView iv_close;
    private RelativeLayout rl_invite_info;
    private RelativeLayout rl_confirm;
    /**
     * Read by initView only, to build the price text, and returned by getVideo2. Replacing it
     * through setVideo2 after construction does not refresh tv_info.
     */
    private Video2 video2;
    private TextView tv_info;

    public OnRlConfirmListener onRlConfirmListener;

    public interface OnRlConfirmListener {
        void rlConfirm();
    }

    public void setOnRlConfirmListener(OnRlConfirmListener onRlConfirmListener) {
        this.onRlConfirmListener = onRlConfirmListener;
    }

    public Video2 getVideo2() {
        return video2;
    }

    public void setVideo2(Video2 video2) {
        this.video2 = video2;
    }

    public OnRlInviteListener onRlInviteListener;

    public interface OnRlInviteListener {
        void rlInvite();
    }

    public void setOnRlInviteListener(OnRlInviteListener onRlInviteListener) {
        this.onRlInviteListener = onRlInviteListener;
    }

    @SuppressLint("PrivateResource")
    public VideoPlayActivity2BuyVideoDialog(@NonNull Context context) {
        super(context, R.style.Base_Theme_AppCompat_Dialog);
        initView();
    }

    public VideoPlayActivity2BuyVideoDialog(@NonNull Context context, Video2 video2) {
        super(context, R.style.Base_Theme_AppCompat_Dialog);
        // Assigned before initView because initView formats this video's price into the message
        // straight away.
        this.video2=video2;
        initView();
    }

    private void initView() {
        View view = View.inflate(getContext(), R.layout.video_play_buy_video_dialog, null);
        setContentView(view);
        iv_close= (ImageView) view.findViewById(R.id.iv_close);
        rl_invite_info= (RelativeLayout) view.findViewById(R.id.rl_invite_info);
        rl_confirm= (RelativeLayout) view.findViewById(R.id.rl_confirm);
        tv_info= (TextView) view.findViewById(R.id.tv_info);
        // The string resource serves as a format pattern, filled with getBuyedPrice() as its only
        // argument. If the pattern has more placeholders than one argument can fill, String.format
        // throws; if it has fewer, the extra argument is ignored.
        String info=String.format(getContext().getResources().getString(R.string.activity_video_play2_buy_video),video2.getBuyedPrice());
        tv_info.setText(info);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        rl_invite_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onRlInviteListener!=null){
                    onRlInviteListener.rlInvite();
                }
            }
        });
        rl_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog stays open after confirming; closing it after the purchase is left to
                // the listener.
                if (onRlConfirmListener!=null){
                    onRlConfirmListener.rlConfirm();
                }
            }
        });

        Window window = getWindow();
        if (window!=null){
            //设置透明背景
            window.setBackgroundDrawable(new ColorDrawable(Color.argb(0,0,0,0)));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity= Gravity.CENTER_HORIZONTAL;
            // Clears the theme's decor padding so that the MATCH_PARENT width below fills the
            // screen.
            window.getDecorView().setPadding(0, 0, 0, 0);
            //设置宽度
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

}
