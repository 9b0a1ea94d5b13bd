/*
 * Asks the user to confirm unlocking a short video, showing its unlock price in a full-width
 * dialog that the constructor builds completely. shortVideo must be assigned before initView,
 * which reads its price to fill the info text and attaches handlers that read its id later. The
 * close row only dismisses. The confirm row sends the video id to the listener set through
 * setUnLockListener and then dismisses; with no listener, the row does nothing.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cymevio.comm.R;
import com.cymevio.comm.model.entity.ShortVideo;

public class UnlockShortVideoActivityDialog extends Dialog {

    public interface UnLockListener {
        void unLockShortVideo(String videoId);
    }

    private TextView tv_close;
    private TextView tv_finish;
    public RelativeLayout closeLayout;
    public RelativeLayout finishLayout;

    private TextView tv_info;

    /**
     * Public and mutable. The info text reflects the price at construction only, whereas the id
     * passed to the listener comes from whatever object this field holds at tap time.
     */
    public ShortVideo shortVideo;
    public UnLockListener unLockListener;


    @SuppressLint("PrivateResource")
    public UnlockShortVideoActivityDialog(@NonNull Context context, ShortVideo shortVideo) {
        super(context, android.support.v7.appcompat.R.style.Base_Theme_AppCompat_Dialog);
        this.shortVideo = shortVideo;
        initView();
    }

    public void setUnLockListener(UnLockListener unLockListener) {
        this.unLockListener = unLockListener;
    }

    private void initView() {
        setContentView(View.inflate(getContext(), R.layout.dialog_unlock_short_video, null));
        closeLayout = findViewById(R.id.rl_close);
        finishLayout = findViewById(R.id.rl_finish);
        tv_info = findViewById(R.id.tv_info);
        tv_info.setText("解锁此视频需要" + shortVideo.getUnlock_price() + "金币");
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UnlockShortVideoActivityDialog.this.dismiss();
            }
        });

        finishLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called before dismiss, so its work starts while the dialog is
                // still visible.
                if (unLockListener != null) {
                    unLockListener.unLockShortVideo(shortVideo.getId());
                    UnlockShortVideoActivityDialog.this.dismiss();
                }
            }
        });

        Window window = getWindow();
        if (window != null) {
            ColorDrawable dw = new ColorDrawable(0x00000000);
            window.setBackgroundDrawable(dw);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER_HORIZONTAL;
            window.getDecorView().setPadding(0, 0, 0, 0);
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }
}
