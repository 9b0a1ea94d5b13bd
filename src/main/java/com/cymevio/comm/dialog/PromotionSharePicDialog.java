/*
 * Builds a share dialog whose picture is a caller-supplied thumbnail combined with a QR code of
 * the share URL, and lets the user save that picture to the gallery. Callers fill the Builder
 * through its setters, including setShare_url and setTumb, and then call create. create inflates
 * the layout, wires tapping outside the panel and the close text to dismiss, wires the save area
 * to the Builder's onClick and runs generateQrcode once. showBottom2 and hideCollect touch views
 * that are found in create, so they only work after it.
 */
package com.cymevio.comm.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cymevio.comm.R;
import com.cymevio.comm.util.DpUtil;
import com.cymevio.comm.util.QRCodeUtil;
import com.cymevio.comm.util.ToastUtils;
import com.cymevio.comm.util.UiUtil;

import org.jetbrains.annotations.NotNull;

public class PromotionSharePicDialog extends Dialog {
    public PromotionSharePicDialog(@NonNull @NotNull Context context) {
        super(context);
    }

    /**
     * The window is sized only after super.show has created it, making it full screen with no
     * background or padding.
     */
    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (null != window) {
            window.setBackgroundDrawable(new ColorDrawable(Color.argb(0, 0, 0, 0)));
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER_HORIZONTAL;
            window.getDecorView().setPadding(0, 0, 0, 0);
            params.width = FrameLayout.LayoutParams.MATCH_PARENT;
            params.height = FrameLayout.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }

    }

    public PromotionSharePicDialog(@NonNull @NotNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Keeps the share data and view references for one dialog; the same Builder is also the click
     * listener for the save area.
     */
    public static class Builder implements View.OnClickListener {
        private Context context;
        private ProgressDialog mDownloadProgressDialog;

        private View contentView;
        private Drawable drawable;
        private Bitmap pic_bitmap;
        private Bitmap tumb;
        private TextView tv_8;
        private ImageView iv_8;

        public RelativeLayout weichatLayout, pengyouqLayout, qqLayout, saveLayout;
        public TextView closeText;
        public String videoUrl = "";
        private ImageView iv_share_pic;
        /**
         * Every share field defaults to an empty string except type, which defaults to "1";
         * generateQrcode only uses share_url.
         */
        private String share_url = "", id = "", title = "", image_url = "", is_collect = "", video_id = "", content = "", type = "1";
        public LinearLayout bottomLayout;

        public void setVideo_url(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public void setVideo_id(String video_id) {
            this.video_id = video_id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setIs_collect(String is_collect) {
            this.is_collect = is_collect;
        }

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentView(View v) {
            contentView = v;
            return this;
        }

        /**
         * Shows the second bottom bar; bottomLayout is set in create, so calling this first throws
         * a NullPointerException.
         */
        public void showBottom2() {
            bottomLayout.setVisibility(View.VISIBLE);
        }

        /**
         * Hides the collect label and icon; like showBottom2, this needs create to have run.
         */
        public void hideCollect() {
            tv_8.setVisibility(View.GONE);
            iv_8.setVisibility(View.GONE);
        }

        public PromotionSharePicDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final PromotionSharePicDialog dialog = new PromotionSharePicDialog(context, R.style.Base_Theme_AppCompat_Dialog);
            View layout = inflater.inflate(R.layout.dialog_promotion_share_pic_layout, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            // A tap on the area outside the content panel closes the dialog.
            layout.findViewById(R.id.rl_other).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            mDownloadProgressDialog = new ProgressDialog(context);
            mDownloadProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mDownloadProgressDialog.setCancelable(false);
            mDownloadProgressDialog.setCanceledOnTouchOutside(false);
            weichatLayout = layout.findViewById(R.id.rl_weichat);
            pengyouqLayout = layout.findViewById(R.id.rl_pengyouq);
            qqLayout = layout.findViewById(R.id.rl_qq);
            saveLayout = layout.findViewById(R.id.rl_save);
            closeText = layout.findViewById(R.id.tv_close);
            iv_share_pic = layout.findViewById(R.id.iv_share_pic);

            // Save clicks go to this Builder's onClick, which reads pic_bitmap.
            saveLayout.setOnClickListener(this);
            closeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            bottomLayout = layout.findViewById(R.id.ll_bottom_2);
            tv_8 = layout.findViewById(R.id.tv_8);
            iv_8 = layout.findViewById(R.id.iv_8);
            // Must run after iv_share_pic is found above, because it writes the composed image
            // into that view.
            generateQrcode();
            dialog.setContentView(layout);
            return dialog;
        }

        private void generateQrcode() {
            // An empty share URL skips the picture quietly, so pic_bitmap stays null and saving
            // does nothing.
            if (TextUtils.isEmpty(share_url)) return;
            // Without a thumbnail the user gets a toast asking them to choose an image, and no
            // picture is built.
            if (tumb == null) {
                ToastUtils.showT("请选择图片");
                return;
            }
            // The QR code is a 34 dp square converted to pixels through DpUtil.
            int QR_WIDTH = DpUtil.dp2px(34);
            int QR_HEIGHT = DpUtil.dp2px(34);


            Bitmap qrcode = QRCodeUtil.createQRCodeBitmap(getShare_url(), QR_WIDTH, QR_HEIGHT, "UTF-8", "Q",
                    "", Color.BLACK, Color.WHITE,
                    null, 0.2f, null);

            int width = DpUtil.dp2px(227);
            int height = DpUtil.dp2px(360);
            // The composed bitmap is kept in pic_bitmap so the save action can write out the same
            // image that is shown.
            pic_bitmap = UiUtil.combineBitmap(getTumb(), qrcode);

            iv_share_pic.setImageBitmap(pic_bitmap);


        }

        private String getResourcesUri(@DrawableRes int id) {
            Resources resources = context.getResources();
            String uriPath = ContentResolver.SCHEME_ANDROID_RESOURCE +
                    "://" +
                    resources.getResourcePackageName(id) +
                    '/' +
                    resources.getResourceTypeName(id) +
                    '/' +
                    resources.getResourceEntryName(id);

            return uriPath;
        }

        /**
         * Handles clicks for whichever views this Builder is registered on; the three share
         * entries only show a toast with the target's name.
         */
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.rl_weichat:
                    ToastUtils.showT("微信");

                    break;
                case R.id.rl_pengyouq:
                    ToastUtils.showT("朋友圈");
                    break;
                case R.id.rl_qq:
                    ToastUtils.showT("QQ");
                    break;
                case R.id.rl_save:
                    // When no composed picture exists, because the URL was empty or the thumbnail
                    // was missing, saving is skipped without a message.
                    if (pic_bitmap == null) {
                        break;
                    }
                    UiUtil.saveImageToGallery(context, pic_bitmap);
                    // The success toast is shown after saveImageToGallery returns.
                    ToastUtils.showT("图片保存成功");

                    break;
            }
        }

        public Drawable getDrawable() {

            return drawable;
        }

        public void setDrawable(Drawable drawable) {
            this.drawable = drawable;
        }

        public String getShare_url() {
            return share_url;
        }

        /**
         * Thumbnail that generateQrcode combines with the QR code; it must be set before create.
         */
        public Bitmap getTumb() {
            return tumb;
        }

        public void setTumb(Bitmap tumb) {
            this.tumb = tumb;
        }
    }

    /**
     * Returns this same instance, typed as a plain Dialog.
     */
    public Dialog getDialog() {
        return this;
    }


}
