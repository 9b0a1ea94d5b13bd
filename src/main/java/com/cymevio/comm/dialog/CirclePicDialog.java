/*
 * Wraps a plain dialog whose show() turns the window into a transparent, padding-free strip that
 * spans the full width, takes the content's height and is centred horizontally. The nested Builder
 * inflates the title layout, makes the cancel area dismiss the dialog and keeps the content and
 * submit text views, so callers set text through it after building. create() must run before
 * setCanCancel, setCancelHide, setContent or setSubmitText, because each of them reads a field
 * that only create() fills; called earlier, they throw NullPointerException.
 */
package com.cymevio.comm.dialog;

import android.app.Dialog;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cymevio.comm.R;

public class CirclePicDialog extends Dialog {
    public CirclePicDialog(Context context) {
        super(context);
    }
    @Override
    public void show() {
        // The window is adjusted only after super.show(), so these attributes apply to the dialog
        // as it is displayed; a null window skips the adjustment and the default look stays.
        super.show();
        Window window = getWindow();
        if (window!=null){
            // Alpha 0 gives a fully transparent background in place of the theme's default one.
            window.setBackgroundDrawable(new ColorDrawable(Color.argb(0,0,0,0)));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER_HORIZONTAL;
            //设置window背景，默认的背景会有Padding值，不能全屏。当然不一定要是透明，可以设置其他背景，替换默认的背景即可。
            window.getDecorView().setPadding(0,0,0,0);
            //设置对话框大小
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Width fills the screen while height follows the inflated layout.
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    public CirclePicDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Returns this same instance, typed as Dialog.
     */
    public Dialog getDialog(){
        return this;
    }
    public static class Builder{

        private Context context;
        private View contentView;
        private TextView tv_content;
        private TextView tv_submit;
        private RelativeLayout rl_cancel;
        /**
         * Null until create() runs; setCanCancel works on this reference, so it needs create()
         * first.
         */
        public CirclePicDialog circlePicDialog;
        private View.OnClickListener onCancel;
        public void setOnCancel(View.OnClickListener listener){
            onCancel = listener;
        }
        public Builder(Context context){
            this.context = context;
        }


        public  CirclePicDialog create(){
            final LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final CirclePicDialog dialog = new CirclePicDialog(context,R.style.Base_Theme_AppCompat_Dialog);
            View layout = inflater.inflate(R.layout.dialog_circle_title_layout,null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            tv_content =  layout.findViewById(R.id.tv_content);
            tv_submit =  layout.findViewById(R.id.tv_submit);
            rl_cancel =  layout.findViewById(R.id.rl_cancel);
            // Tapping the cancel area closes the dialog directly.
            rl_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.setContentView(layout);
            circlePicDialog = dialog;
            return dialog;
        }
        /**
         * 设置是否可以取消
         */
        public void setCanCancel(boolean isCan){
            circlePicDialog.setCancelable(isCan);
        }

        /**
         * 设置是否隐藏取消按钮
         */
        public void setCancelHide(boolean isCan){
            // true hides the cancel area with GONE so it takes no space; false makes it visible
            // again.
            if (isCan){
                rl_cancel.setVisibility(View.GONE);
            }else {
                rl_cancel.setVisibility(View.VISIBLE);
            }

        }

        /**
         * 设置 内容
         */
        public void setContent(String isCan){
            // The argument is shown as the body text.
            tv_content.setText(isCan);
        }


        public Builder setContentView(View v){
            this.contentView = v;
            return this;
        }


        public void setSubmitText(String str){
            tv_submit.setText(str);
        }


    }
    /**
     * Callback carrying a single string when something finishes.
     */
    public interface OnFinishListener{
         void onFinish(String str);
    }
}
