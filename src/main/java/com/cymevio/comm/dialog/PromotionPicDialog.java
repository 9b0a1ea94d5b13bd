/*
 * Shows a promotional bitmap in a full-screen dialog with a close icon. Callers set the bitmap on
 * a Builder, then call create, which inflates the layout, loads the bitmap into the image view and
 * wires the close icon to dismiss. show resizes the window after the base class has shown it, so
 * the transparent, full-screen layout applies on every display.
 */
package com.cymevio.comm.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cymevio.comm.R;

import org.jetbrains.annotations.NotNull;

public class PromotionPicDialog extends Dialog {

    public PromotionPicDialog(@NonNull @NotNull Context context) {
        super(context);
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (null != window) {
            window.setBackgroundDrawable(new ColorDrawable(Color.argb(0,0,0,0)));
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER_HORIZONTAL;
            window.getDecorView().setPadding(0, 0, 0, 0);
            params.width = FrameLayout.LayoutParams.MATCH_PARENT;
            params.height = FrameLayout.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }

    }

    public PromotionPicDialog(@NonNull @NotNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Holds the bitmap and builds the dialog; setBp must be called before create, because create
     * reads the bitmap only once.
     */
    public static class Builder {
        private Context context;
        private ProgressDialog mDownloadProgressDialog;

        private View contentView;

        public Bitmap bp;


        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentView(View v) {
            contentView = v;
            return this;
        }

        public PromotionPicDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The dialog uses the AppCompat dialog theme; show later overrides its size and
            // background.
            final PromotionPicDialog dialog = new PromotionPicDialog(context, R.style.Base_Theme_AppCompat_Dialog);
            View layout = inflater.inflate(R.layout.dialog_promotion_pic_layout, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            mDownloadProgressDialog = new ProgressDialog(context);
            mDownloadProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mDownloadProgressDialog.setCancelable(false);
            mDownloadProgressDialog.setCanceledOnTouchOutside(false);
            closeButton = layout.findViewById(R.id.iv_close);
            adImage = layout.findViewById(R.id.iv_ad);
            // Later calls to setBp do not reach an already created dialog; a null bitmap leaves
            // the image view empty.
            adImage.setImageBitmap(getBp());
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.setContentView(layout);
            return dialog;
        }

        /**
         * These view references are assigned only inside create and stay null before it runs.
         */
        public ImageView adImage, closeButton;

        public Bitmap getBp() {
            return bp;
        }

        public void setBp(Bitmap bp) {
            this.bp = bp;
        }
    }

    /**
     * Returns this same instance, typed as a plain Dialog.
     */
    @NonNull
    @NotNull
    public Dialog getDialog() {
        return this;
    }
}
