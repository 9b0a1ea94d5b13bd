/*
 * Builds a full-width transparent dialog that shows a QR code for a share link. The caller makes a
 * Builder with a Context, sets the share URL and other fields, then calls create(). create()
 * inflates the layout, wires the close and save clicks and draws the QR code once. The returned
 * dialog's show() then stretches its window to fill the screen. The composed bitmap stays on the
 * Builder so a later save click can write it to the gallery, and hideCollect() and showBottom2()
 * act on views found in create(), so they only work after it.
 */
package com.cymevio.comm.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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

public class PromotionShareQcodeDialog extends Dialog {
    public PromotionShareQcodeDialog(@NonNull @NotNull Context context) {
        super(context);
    }

    @Override
    public void show() {
        // Window attributes are set after super.show() so they apply to the window as shown and
        // replace the theme's default size. With a null window the dialog keeps the theme's
        // layout.
        super.show();
        Window dialogWindow = getWindow();
        if (dialogWindow!=null){
            // Alpha 0 makes the window background fully transparent, so only the inflated layout
            // is visible.
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.argb(0, 0, 0, 0)));
            // 获取对话框当前的参数值
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.CENTER_HORIZONTAL;   //可设置dialog的位置
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0); //消除边距
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;   //设置宽度
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;   //设置高度
            dialogWindow.setAttributes(lp);
        }
    }

    public PromotionShareQcodeDialog(@NonNull @NotNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Returns this same instance typed as Dialog; no new dialog is made.
     */
    public Dialog getDialog() {
        return this;
    }


    /**
     * Collects share data through setters and turns it into a dialog in create(). It is also the
     * click listener for the save row, so state such as qrcode_bitmap is read from here when
     * clicks arrive.
     */
    public static class Builder implements View.OnClickListener {
        private Context context;
        private View contentView;
        public RelativeLayout weichatLayout;
        public RelativeLayout pengyouquanLayout;
        public RelativeLayout saveLayout;

        public RelativeLayout qqLayout;
        public TextView closeTextView;
        public LinearLayout bottomLayout;

        private String share_url = "";
        private String id = "";
        public String videoUrl = "";
        private String title = "";
        private String image_url = "";
        private String is_collect = "";
        private String video_id = "";
        private String content = "";
        private String type = "1";
        private Bitmap tumb;
        private Bitmap qrcode_bitmap;

        private ProgressDialog mDownloadProgressDialog;
        private ImageView iv_share_qcode;
        private TextView tv_8;
        private ImageView iv_8;


        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Requires setShare_url() before create(). With an empty URL, nothing is drawn and
         * qrcode_bitmap stays null, and a save click then does nothing.
         */
        private void generateQrcode(){
            if (TextUtils.isEmpty(getShare_url())){
                return;
            }
            // Both sides use the same dp value, giving a square code before it is merged onto the
            // larger background.
            int width = DpUtil.dp2px(120);
            int height = DpUtil.dp2px(120);
            //生成二维码
            Bitmap qcode_bitmap = QRCodeUtil.createQRCodeBitmap(getShare_url(), width, height, "UTF-8", "Q", "5", Color.BLACK, Color.WHITE, null, 0.2F, null);
            //与背景合成
            Bitmap qcode_bg = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_qcode_bg);
            int qcode_bg_w=DpUtil.dp2px(220);
            int qcode_bg_h=DpUtil.dp2px(218);
            // The background resource is rescaled to 220 x 218 dp, so the merged image has a fixed
            // size whatever the source resource's pixel size is.
            qcode_bg=UiUtil.getNewBitmap(qcode_bg,qcode_bg_w,qcode_bg_h);
            int margin_b=45;
            // The merged image replaces qrcode_bitmap, which the save click later reads.
            qrcode_bitmap= UiUtil.combineBitmapCenter(qcode_bg,qcode_bitmap,margin_b);
            //set image
            iv_share_qcode.setImageBitmap(qrcode_bitmap);

        }

        private String getResourcesUri(@DrawableRes int id) {
            Resources res = context.getResources();
            String uriPath = ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                    res.getResourcePackageName(id) + "/" +
                    res.getResourceTypeName(id) + "/" +
                    res.getResourceEntryName(id);
            return uriPath;
        }

        /**
         * Each call inflates a fresh layout and replaces the views and bitmap stored on this
         * Builder, so the Builder's fields always refer to the most recently created dialog.
         */
        public PromotionShareQcodeDialog create() {
            LayoutInflater inflater = (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Uses the AppCompat dialog base theme; the window is resized later in show().
            final PromotionShareQcodeDialog dialog = new PromotionShareQcodeDialog(context, R.style.Base_Theme_AppCompat_Dialog);
            View layout = inflater.inflate(R.layout.dialog_promotion_share_qcode_layout, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));


            // Tapping the rl_other area dismisses the dialog, as does the close text bound below.
            layout.findViewById(R.id.rl_other).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            // Configured as a horizontal bar that neither the back key nor an outside touch can
            // dismiss.
            mDownloadProgressDialog = new ProgressDialog(context);
            mDownloadProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mDownloadProgressDialog.setCancelable(false);
            mDownloadProgressDialog.setCanceledOnTouchOutside(false);


            this.weichatLayout = (RelativeLayout) layout.findViewById(R.id.rl_weichat);
            this.pengyouquanLayout = (RelativeLayout) layout.findViewById(R.id.rl_pengyouq);
            this.qqLayout = (RelativeLayout) layout.findViewById(R.id.rl_qq);
            this.saveLayout = (RelativeLayout) layout.findViewById(R.id.rl_save);
            this.closeTextView = (TextView) layout.findViewById(R.id.tv_close);

            this.iv_share_qcode = (ImageView) layout.findViewById(R.id.iv_share_qcode);

            // Only the save row gets this Builder as its listener here; the click is handled in
            // onClick.
            this.saveLayout.setOnClickListener(this);
            this.closeTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            bottomLayout = (LinearLayout) layout.findViewById(R.id.ll_bottom_2);
            tv_8 = (TextView) layout.findViewById(R.id.tv_8);
            iv_8 = (ImageView) layout.findViewById(R.id.iv_8);
            // Must come after the lookup of iv_share_qcode above, because generateQrcode() writes
            // the image into that view.
            generateQrcode();
            dialog.setContentView(layout);
            return dialog;
        }

        public String getShare_url() {
            return share_url;
        }

        /**
         * Needs create() to have run first, since tv_8 and iv_8 are null until then.
         */
        public void hideCollect() {
            tv_8.setVisibility(View.GONE);
            iv_8.setVisibility(View.GONE);
        }

        @Override
        public void onClick(View v) {
            // Branches on the clicked view's id. The share ids only show a toast naming the
            // target, and only rl_save does real work.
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
                    if (qrcode_bitmap == null) {
                        break;
                    }
                    // Saves the composed image with its background, not the bare QR code.
                    UiUtil.saveImageToGallery(context, qrcode_bitmap);
                    ToastUtils.showT("图片保存成功");
                    break;
                default:
                    break;
            }
        }

        public void setContent(String content) {
            this.content = content;
        }

        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }


        public void setId(String id) {
            this.id = id;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public void setIs_collect(String is_collect) {
            this.is_collect = is_collect;
        }


        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTumb(Bitmap tumb) {
            this.tumb = tumb;
        }


        public void setType(String type) {
            this.type = type;
        }

        public void setVideo_id(String video_id) {
            this.video_id = video_id;
        }


        public void setVideo_url(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        /**
         * Makes the ll_bottom_2 row visible; like hideCollect(), it needs create() to have run
         * first.
         */
        public void showBottom2() {
            bottomLayout.setVisibility(View.VISIBLE);
        }
    }

}
