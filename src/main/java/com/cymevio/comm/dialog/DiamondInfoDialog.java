/*
 * Builds a full-screen transparent dialog that shows the diamond info text with one clickable link
 * and a close icon. Builder.create() inflates the layout and turns part of the string resource
 * into a link. That link starts FranchisePlanActivity and dismisses the dialog, and the close icon
 * dismisses it too. The show() override then applies the window settings after the dialog is
 * displayed.
 */
package com.cymevio.comm.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cymevio.comm.R;
import com.cymevio.comm.ui.act.FranchisePlanActivity;

import org.jetbrains.annotations.NotNull;

public class DiamondInfoDialog extends Dialog {
    public DiamondInfoDialog(@NonNull @NotNull Context context) {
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
            // Both dimensions match the parent, so the transparent window fills the screen.
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
    }

    public DiamondInfoDialog(@NonNull @NotNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public Dialog getDialog(){
        return this;
    }
    public static class Builder {
        private Context context;
        private View contentView;
        private ProgressDialog mDownloadProgressDialog;

        public ImageView closeImageView;
        public TextView infoTextView;

        public Builder(Context context){
            this.context = context;
        }

        /**
         * Static accessor so the anonymous span class can reach the builder's context through
         * Builder.this.
         */
        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public DiamondInfoDialog create(){
            final LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final DiamondInfoDialog dialog = new DiamondInfoDialog(context,R.style.Base_Theme_AppCompat_Dialog);
            View layout = inflater.inflate(R.layout.dialog_diamond_layout,null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            mDownloadProgressDialog = new ProgressDialog(context);
            mDownloadProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mDownloadProgressDialog.setCancelable(false);
            mDownloadProgressDialog.setCanceledOnTouchOutside(false);

            closeImageView =  layout.findViewById(R.id.iv_close);
            infoTextView 	=  layout.findViewById(R.id.tv_info);


            SpannableStringBuilder ssb = new SpannableStringBuilder();
            String content = context.getResources().getString(R.string.diamond_info);
            ssb.append(content);
            // The link starts at the first occurrence of the marker text and covers eight
            // characters; for a marker at position 10 the span runs from 10 up to, but not
            // including, 18. The resource must contain the marker: if indexOf returns -1, setSpan
            // gets a start of -1 and SpannableStringBuilder throws.
            final int index = content.indexOf("点击《");
            final int index2 = index + 8;

            final ClickableSpan span = new ClickableSpan() {

                @Override
                public void onClick(View widget) {

                    // The activity is started from the builder's context, and then the dialog is
                    // closed so it does not remain over the new screen.
                    Intent intent = new Intent(getContext(Builder.this), FranchisePlanActivity.class);
                    getContext(Builder.this).startActivity(intent);

                    dialog.dismiss();

                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Replaces the default link look with this colour and an underline.
                    ds.setColor(Color.parseColor("#9F74EE"));
                    ds.setUnderlineText(true); //设置下划线文字
                }
            };

            // The span is attached before setText so the text handed to the view already carries
            // the link.
            ssb.setSpan(span, index, index2, 0);


            // Without LinkMovementMethod the text view would not dispatch taps to the
            // ClickableSpan.
            infoTextView.setMovementMethod(LinkMovementMethod.getInstance());
            // SPANNABLE keeps the span on the text stored in the view.
            infoTextView.setText(ssb, TextView.BufferType.SPANNABLE);


            closeImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            dialog.setContentView(layout);
            return dialog;

        }

        public Builder setContentView(View v){
            this.contentView = v;
            return this;
        }
    }
}
