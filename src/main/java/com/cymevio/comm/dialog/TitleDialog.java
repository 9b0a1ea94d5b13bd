/*
 * Builds a confirm-style dialog with a title, body text, a submit row and a cancel row, sized to
 * full width and content height when shown. Builder.create inflates the layout, caches its text
 * views and rows, and stores the dialog in livePriceDialog. The text, visibility and cancelable
 * setters act on those cached objects, so they must be called after create or they hit null
 * fields. The cancel row just dismisses, while the submit row hands off to the caller's listener
 * and leaves dismissal to it.
 */
package com.cymevio.comm.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cymevio.comm.R;

/**
 * 自定义 dialog
 */

public class TitleDialog extends Dialog {

    public interface OnFinishListener {
        void onFinish(String result);
    }

    public TitleDialog(Context context) {
        super(context);
    }

    @Override
    public void show() {
        super.show();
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

    /**
     * 获取当前对象，方便手动控制dismiss
     */
    public Dialog getDialog() {
        return this;
    }

    public TitleDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        private View contentView;
        private RelativeLayout rl_cancel;
        private RelativeLayout rl_submit;
        private TextView tv_title;
        private TextView tv_content;
        private TextView tv_submit;
        private View.OnClickListener onCancel;
        /**
         * Read when the submit row is tapped, so it may be set before or after create. When it is
         * null, tapping submit does nothing.
         */
        private View.OnClickListener onSubmit;
        public TitleDialog livePriceDialog;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        /**
         * Uses the cancel row cached by create. Passing true removes it from the layout with GONE,
         * so the remaining views can take its space, and passing false shows it again.
         */
        public void setCancelHide(boolean hide) {
            if (hide) {
                rl_cancel.setVisibility(View.GONE);
            } else {
                rl_cancel.setVisibility(View.VISIBLE);
            }
        }

        public void setCanCancel(boolean hide) {
            // Passing true lets the back key cancel the dialog, and false blocks it. This acts on
            // the dialog saved by the latest create.
            livePriceDialog.setCancelable(hide);
        }

        public void setTitle(String title) {
            tv_title.setText(title);
        }

        public void setContent(String content) {
            tv_content.setText(content);
        }

        public void setSubmitText(String submitText) {
            tv_submit.setText(submitText);
        }

        public void setOnCancel(View.OnClickListener onCancel) {
            this.onCancel = onCancel;
        }

        public void setOnSubmit(View.OnClickListener onSubmit) {
            this.onSubmit = onSubmit;
        }

        /**
         * 创建dialog
         */
        public TitleDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final TitleDialog dialog = new TitleDialog(context, R.style.Base_Theme_AppCompat_Dialog);
            final View layout = inflater.inflate(R.layout.dialog_title_layout, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

            tv_title = (TextView) layout.findViewById(R.id.tv_title);
            tv_content = (TextView) layout.findViewById(R.id.tv_content);
            tv_submit = (TextView) layout.findViewById(R.id.tv_submit);
            rl_submit = (RelativeLayout) layout.findViewById(R.id.rl_submit);
            rl_cancel = (RelativeLayout) layout.findViewById(R.id.rl_cancel);
            rl_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onSubmit != null) {
                        // The listener receives the whole inflated layout rather than the tapped
                        // row, so it can look up other views inside it. The dialog is not
                        // dismissed here.
                        onSubmit.onClick(layout);
                    }
                }
            });
            rl_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.setContentView(layout);
            // Kept so setCanCancel can reach the dialog after create returns.
            livePriceDialog = dialog;
            return dialog;
        }
    }
}
