/*
 * Builds a full-screen dialog with a transparent window background from an inflated layout, where
 * two views (the rl_other area and the tv_btn text) each only dismiss it. Builder.create inflates
 * the layout, attaches it to a new dialog and wires both click handlers. The overridden show then
 * resizes the window once it exists.
 */
package com.cymevio.comm.dialog;

import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cymevio.comm.R;

public class InviteFriendDownloadDialog extends Dialog {

    public InviteFriendDownloadDialog(Context context) {
        super(context);
    }

    public InviteFriendDownloadDialog(Context context,int theme) {
        super(context, theme);
    }

    @Override
    public void show() {
        // Window attributes are changed only after super.show(), so the full-screen size and
        // gravity set below are applied to the window the show call has just put up.
        super.show();
        Window window = this.getWindow();//获取Window对象
        if (window != null){
            // Alpha 0 replaces the theme's window background, so only the inflated layout's own
            // drawing is visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.argb(0, 0, 0, 0)));
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER_HORIZONTAL;
            // Clearing the decor padding, together with MATCH_PARENT below, lets the content reach
            // the screen edges.
            window.getDecorView().setPadding(0, 0, 0, 0);
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);//设置LayoutParams
        }
    }

    public static class Builder{
        private Context context;
        /**
         * Null until create() runs, because it is assigned only there; callers can read it after
         * create to change the button further.
         */
        public TextView button;

        public Builder(Context context) {
            this.context = context;
        }

        public InviteFriendDownloadDialog create(){
            LayoutInflater inflater=(LayoutInflater)context.getSystemService(Service.LAYOUT_INFLATER_SERVICE);
            // Dialogs are created only with this AppCompat dialog theme; the overridden show still
            // widens the window afterwards.
            final InviteFriendDownloadDialog dialog = new InviteFriendDownloadDialog(context, R.style.Base_Theme_AppCompat_Dialog);
            View layout = inflater.inflate(R.layout.dialog_invite_friend_download, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Tapping this area outside the main content closes the dialog, in the same way as the
            // button below.
            View other = layout.findViewById(R.id.rl_other);
            other.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            button = layout.findViewById(R.id.tv_btn);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            return dialog;
        }

    }

}
