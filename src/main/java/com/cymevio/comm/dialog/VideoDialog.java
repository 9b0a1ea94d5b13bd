/*
 * Builds a full-width, horizontally centred dialog on a transparent background, with a close icon
 * and two image buttons that navigate by themselves rather than through caller callbacks. Tapping
 * the buy image starts BuyMemberActivity and tapping the invite image starts
 * InviteFriendNewActivity, both through the AppManager singleton, and the dialog then dismisses
 * itself. The close icon only dismisses.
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

import com.belrotix.belrotix.utils.AppManager;
import com.cymevio.comm.R;
import com.cymevio.comm.ui.act.BuyMemberActivity;
import com.cymevio.comm.ui.act.InviteFriendNewActivity;

public class VideoDialog extends Dialog {

    private ImageView iv_close;
    private ImageView iv_buy;
    private ImageView iv_invite;



    @SuppressLint("PrivateResource")
    public VideoDialog(@NonNull Context context) {
        super(context, R.style.Base_Theme_AppCompat_Dialog);
        initView();
    }


    private void initView() {
        // Inflated with no parent, so the window attributes below decide the dialog's width and
        // height.
        View view = View.inflate(getContext(), R.layout.video_dialog, null);
        setContentView(view);
        iv_close= (ImageView) view.findViewById(R.id.iv_close);
        iv_buy= (ImageView) view.findViewById(R.id.iv_buy);
        iv_invite= (ImageView) view.findViewById(R.id.iv_invite);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        iv_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The launch goes through AppManager, not the dialog's own context, and the dialog
                // is dismissed only after the start is requested.
                AppManager.getAppManager().startActivity(BuyMemberActivity.class);
                dismiss();
            }
        });

        iv_invite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppManager.getAppManager().startActivity(InviteFriendNewActivity.class);
                dismiss();
            }
        });

        Window window = getWindow();
        if (window != null) {
            //设置透明背景
            window.setBackgroundDrawable(new ColorDrawable(Color.argb(0, 0, 0, 0)));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER_HORIZONTAL;
            // Removes the theme's decor padding so that MATCH_PARENT really spans the screen
            // width.
            window.getDecorView().setPadding(0, 0, 0, 0);
            //设置宽度
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

}
