/*
 * Builds a full-screen transparent dialog offering three kinds of post: text, picture and video.
 * Builder.create() inflates the layout, stores the dialog in the builder and routes the three rows
 * to the builder's onClick, while the other area shows a toast and dismisses. Each row starts
 * FabuTrendActivity1 with FLAG "1", "2" or "3" only when the visitor login check passes, and it
 * closes the dialog either way.
 */
package com.cymevio.comm.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.cymevio.comm.R;
import com.cymevio.comm.ui.act.FabuTrendActivity1;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.ToastUtils;

import org.jetbrains.annotations.NotNull;

public class EditeCircleDialog extends Dialog {
    public EditeCircleDialog(@NonNull @NotNull Context context) {
        super(context);
    }
    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window!=null){
            window.setBackgroundDrawable(new ColorDrawable(Color.argb(0,0,0,0)));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER_HORIZONTAL;
            //设置window背景，默认的背景会有Padding值，不能全屏。当然不一定要是透明，可以设置其他背景，替换默认的背景即可。
            window.getDecorView().setPadding(0,0,0,0);
            //设置对话框大小
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Both dimensions match the parent, so the transparent window covers the screen.
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
    }

    public EditeCircleDialog(@NonNull @NotNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public Dialog getDialog(){
        return this;
    }
    public static class Builder implements View.OnClickListener {
        private Context context;
        /**
         * Set by create(); onClick and getDialog2 read it, so create() must run before either is
         * used.
         */
        private EditeCircleDialog dialog ;

        public LinearLayout textLayout;
        public LinearLayout picLayout;
        public LinearLayout videoLayout;

        public Builder(Context context){
            this.context = context;
        }

        /**
         * Static accessor that lets the anonymous listener reach the dialog through Builder.this.
         */
        public static EditeCircleDialog getDialog2(EditeCircleDialog.Builder builder) {
            return builder.dialog;
        }


        public EditeCircleDialog create(){
            final LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The dialog is kept in the builder field rather than a local, because onClick needs
            // it later.
            dialog = new EditeCircleDialog(context,R.style.Base_Theme_AppCompat_Dialog);
            View layout = inflater.inflate(R.layout.dialog_edite_circle_layout,null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));


            layout.findViewById(R.id.rl_other).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtils.showT("关闭对话框");
                    getDialog2(Builder.this).dismiss();
                }
            });

            textLayout  = layout.findViewById(R.id.rl_text);
            picLayout = layout.findViewById(R.id.rl_pic);
            videoLayout = layout.findViewById(R.id.rl_video);

            // The builder itself is the listener, so all three rows go through the switch in
            // onClick.
            textLayout.setOnClickListener(this);
            picLayout.setOnClickListener(this);
            videoLayout.setOnClickListener(this);
            dialog.setContentView(layout);
            return dialog;
        }
        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.rl_text:
                    // The editor opens only when this check returns true; on false nothing starts,
                    // yet the dialog is still dismissed below.
                    if (MyUserInstance.getInstance().visitorIsLogin()) {
                        Intent intent = new Intent(context, FabuTrendActivity1.class);
                        // The same activity is started for all three rows; only this FLAG value
                        // differs, "1" here, "2" for picture and "3" for video.
                        intent.putExtra("FLAG", "1");
                        context.startActivity(intent);
                    }
                    dialog.dismiss();
                    break;
                case R.id.rl_pic:
                    if (MyUserInstance.getInstance().visitorIsLogin()) {
                        Intent intent = new Intent(context, FabuTrendActivity1.class);
                        intent.putExtra("FLAG", "2");
                        context.startActivity(intent);
                    }
                    dialog.dismiss();
                    break;
                case R.id.rl_video:
                    if (MyUserInstance.getInstance().visitorIsLogin()) {
                        Intent intent = new Intent(context, FabuTrendActivity1.class);
                        intent.putExtra("FLAG", "3");
                        context.startActivity(intent);
                    }
                    dialog.dismiss();
                    break;
            }
        }
    }
}
