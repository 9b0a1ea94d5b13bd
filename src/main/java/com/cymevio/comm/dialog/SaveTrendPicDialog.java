/*
 * Shows a full-screen transparent dialog that lets the user save a share picture to the gallery.
 * The caller gives the Builder a thumbnail. create() then inflates the layout, wires three tap
 * areas and calls generatePic, which overlays a watermark logo on the thumbnail and keeps the
 * result in pic_bitmap. Tapping the save area writes that stored bitmap to the gallery, shows a
 * toast and dismisses; the cancel and outer areas only dismiss. setTumb must run before create(),
 * because the picture is built there, once.
 */
package com.cymevio.comm.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cymevio.comm.R;
import com.cymevio.comm.util.ToastUtils;
import com.cymevio.comm.util.UiUtil;

import org.jetbrains.annotations.NotNull;

public class SaveTrendPicDialog extends Dialog {

    public SaveTrendPicDialog(@NonNull @NotNull Context context) {
        super(context);
    }

    @Override
    public void show() {
        // Window attributes are changed after super.show() so that the window already exists. The
        // transparent background, zero decor padding and match-parent size let the layout fill the
        // screen, with rl_other acting as the tap-to-dismiss backdrop.
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.argb(0, 0, 0, 0)));
            WindowManager.LayoutParams atr = window.getAttributes();
            atr.gravity = Gravity.CENTER_HORIZONTAL;
            window.getDecorView().setPadding(0, 0, 0, 0);
            atr.width = ViewGroup.LayoutParams.MATCH_PARENT;
            atr.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(atr);
        }
    }

    public SaveTrendPicDialog(@NonNull @NotNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        public RelativeLayout savePicLayout;
        public RelativeLayout cancelLayout;
        /**
         * Thumbnail supplied through setTumb; it is the base image that generatePic draws the
         * watermark onto.
         */
        private Bitmap tumb;
        /**
         * Final image built in create(). The save tap reads this field when tapped, so replacing
         * it through setPic_bitmap after create() changes what gets saved.
         */
        private Bitmap pic_bitmap;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Static accessors let the anonymous click listeners read the builder's fields through
         * Builder.this.
         */
        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public static Bitmap getPicBitmap(Builder builder) {
            return builder.pic_bitmap;
        }

        private void generatePic() {
            //获取最终图片
            Bitmap bitmap = getBitmap(context, R.mipmap.ic_water_logo);
            // The combined picture reflects whatever tumb holds at the moment create() runs.
            pic_bitmap = UiUtil.combineBitmap2(getTumb(), bitmap);
        }

        private Bitmap getBitmap(Context context, int bitmapId) {
            Bitmap bitmap;
            // Above API 21 the resource is loaded as a Drawable and painted onto a new ARGB_8888
            // bitmap at its intrinsic size, which also handles resources BitmapFactory cannot
            // decode, such as vector drawables. API 21 and below decode it directly.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                Drawable drawable = context.getDrawable(bitmapId);
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                // Bounds must match the canvas; a Drawable's default bounds are empty, and without
                // this the bitmap would stay blank.
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
            } else {
                bitmap = BitmapFactory.decodeResource(context.getResources(), bitmapId);
            }

            return bitmap;
        }

        public SaveTrendPicDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final SaveTrendPicDialog dialog = new SaveTrendPicDialog(context,
                    R.style.Base_Theme_AppCompat_Dialog);
            View layout = inflater.inflate(R.layout.dialog_save_trend_pic, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            layout.findViewById(R.id.rl_other).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // These two fields stay null until create() runs.
            savePicLayout = layout.findViewById(R.id.rl_save_pic);
            cancelLayout = layout.findViewById(R.id.rl_cancel);

            savePicLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Saves the bitmap the builder holds at tap time, then confirms with a toast
                    // and closes the dialog.
                    UiUtil.saveImageToGallery2(getContext(Builder.this), getPicBitmap(Builder.this));
                    ToastUtils.showT("已保存到系统相册");
                    dialog.dismiss();
                }
            });
            cancelLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            // The picture is generated before the dialog is returned, so it is ready before any
            // tap can reach the save listener.
            generatePic();
            dialog.setContentView(layout);
            return dialog;
        }

        public Bitmap getPic_bitmap() {
            return pic_bitmap;
        }

        public Bitmap getTumb() {
            return tumb;
        }

        public void setPic_bitmap(Bitmap pic_bitmap) {
            this.pic_bitmap = pic_bitmap;
        }

        public void setTumb(Bitmap tumb) {
            this.tumb = tumb;
        }
    }
}
