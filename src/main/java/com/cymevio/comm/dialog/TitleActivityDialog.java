/*
 * Builds a full-screen dialog from a layout holding a close row and a finish row. Builder.create
 * inflates the layout, creates the dialog, registers the Builder itself as the click listener for
 * both rows and keeps the dialog for use in onClick. The close row only dismisses. The finish row
 * may first open ToPayActivity, depending on the login check, and always dismisses afterwards.
 * Window sizing is applied in show, after the window exists.
 */
package com.cymevio.comm.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cymevio.comm.R;
import com.cymevio.comm.ui.act.ToPayActivity;
import com.cymevio.comm.util.MyUserInstance;

import org.jetbrains.annotations.NotNull;

/**
 * 自定义 dialog
 */

public class TitleActivityDialog extends Dialog {

    public TitleActivityDialog(@NonNull @NotNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void show() {
        // Attributes are set after super.show so they apply to the window as shown. Both width and
        // height are MATCH_PARENT, so the window covers the whole screen.
        super.show();
        Window window = getWindow();
        if (window != null) {
            ColorDrawable dw = new ColorDrawable(0x00000000);
            window.setBackgroundDrawable(dw);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER_HORIZONTAL;
            window.getDecorView().setPadding(0, 0, 0, 0);
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
    }

    /**
     * 获取当前对象，方便手动控制dismiss
     */
    public Dialog getDialog() {
        return this;
    }

    public static class Builder implements View.OnClickListener {
        private Context context;

        public RelativeLayout closeLayout;
        public RelativeLayout finishLayout;

        /**
         * Holds the dialog from the most recent create call. onClick dismisses this one, so a
         * second create redirects both rows' dismiss actions to the newer dialog.
         */
        private TitleActivityDialog dialog;

        public Builder(Context context) {
            this.context = context;
        }

        public TitleActivityDialog create() {
            LayoutInflater inflater= (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            dialog = new TitleActivityDialog(context, R.style.Base_Theme_AppCompat_Dialog);
            View layout = inflater.inflate(R.layout.dialog_title, null);
            dialog.addContentView(layout,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
            closeLayout = layout.findViewById(R.id.rl_close);
            finishLayout = layout.findViewById(R.id.rl_finish);
            closeLayout.setOnClickListener(this);
            finishLayout.setOnClickListener(this);
            dialog.setContentView(layout);
            return dialog;
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.rl_close) {
                dialog.dismiss();
            } else if (id == R.id.rl_finish) {
                // ToPayActivity is started only when the login check passes. The dismiss below
                // runs in both cases, so a failed check still closes the dialog.
                if (MyUserInstance.getInstance().visitorIsLogin(true)) {
                    context.startActivity(new Intent(context, ToPayActivity.class));
                }
                dialog.dismiss();
            }
        }
    }
}
