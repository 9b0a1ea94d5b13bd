/*
 * Asks the user to confirm unlocking a trend, showing its unlock price in a full-width dialog
 * built in the constructor. The constructor stores the trend before initView because initView
 * reads its price for the text, and the tap handler reads its id later. The close row dismisses.
 * The confirm row passes the trend id to the listener and then dismisses, but does nothing when no
 * listener is set.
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
import com.cymevio.comm.model.entity.Trend;

public class UnlockActivityDialog extends Dialog {

    public interface UnLockListener {
        void unLockTrend(String trendId);
    }

    private TextView tv_close;
    private TextView tv_finish;
    public RelativeLayout closeLayout;
    public RelativeLayout finishLayout;

    private TextView tv_info;

    /**
     * The price text is written once at construction, while the id is read from this field on each
     * tap. Replacing trend afterwards therefore changes the id sent but not the price shown.
     */
    public Trend trend;
    public UnLockListener unLockListener;


    @SuppressLint("PrivateResource")
    public UnlockActivityDialog(@NonNull Context context, Trend trend) {
        super(context, android.support.v7.appcompat.R.style.Base_Theme_AppCompat_Dialog);
        this.trend = trend;
        initView();
    }

    public void setUnLockListener(UnLockListener unLockListener) {
        this.unLockListener = unLockListener;
    }

    private void initView() {
        setContentView(View.inflate(getContext(), R.layout.dialog_unlock, null));
        closeLayout = findViewById(R.id.rl_close);
        finishLayout = findViewById(R.id.rl_finish);
        tv_info = findViewById(R.id.tv_info);
        tv_info.setText("解锁此动态需要" + trend.getUnlock_price() + "金币");
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UnlockActivityDialog.this.dismiss();
            }
        });

        finishLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (unLockListener != null) {
                    unLockListener.unLockTrend(trend.getId());
                    UnlockActivityDialog.this.dismiss();
                }
            }
        });

        Window window = getWindow();
        if (window != null) {
            ColorDrawable dw = new ColorDrawable(0x00000000);
            window.setBackgroundDrawable(dw);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER_HORIZONTAL;
            // Removing the decor padding lets the full-width layout reach the screen edges.
            window.getDecorView().setPadding(0, 0, 0, 0);
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }
}
