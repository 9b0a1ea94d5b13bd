/*
 * Offers a full-screen sheet for saving an animated GIF from a URL to the system gallery. The
 * Builder must be given the URL through setUrl before the save row is tapped. create() inflates
 * the layout and wires one save row and two rows that only close the sheet. While a save runs, the
 * builder shows its own loading dialog. When the save callback delivers the file, it hides that
 * loading dialog and closes the sheet.
 */
package com.cymevio.comm.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.belrotix.belrotix.utils.Dialogs;
import com.cymevio.comm.R;
import com.cymevio.comm.interfaces.CommonCallback;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.ToastUtils;
import com.cymevio.comm.util.UiUtil;

import java.io.File;

import org.jetbrains.annotations.NotNull;

/**
 * 保存gif图片
 */
public class SaveGifPicDialog extends Dialog {

    public SaveGifPicDialog(@NonNull @NotNull Context context) {
        super(context);
    }

    @Override
    public void show() {
        // After super.show(), the window, if there is one, gets a transparent background,
        // horizontal centring, zero padding and full-screen size.
        super.show();
        Window window = this.getWindow();
        if (window != null){
            window.setBackgroundDrawable (new ColorDrawable (Color.argb(0, 0, 0, 0)));
            WindowManager.LayoutParams param = window.getAttributes();
            param.gravity = Gravity.CENTER_HORIZONTAL;//对话框水平居中
            window.getDecorView().setPadding(0,0,0,0);
            param.width = WindowManager.LayoutParams.MATCH_PARENT;
            param.height = WindowManager.LayoutParams.MATCH_PARENT;

            window.setAttributes(param);
        }
    }

    public SaveGifPicDialog(@NonNull @NotNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        /**
         * The loading dialog shown while saving. Each showDialog call replaces it, so hideDialog
         * reaches only the most recent one.
         */
        private Dialog dialog;

        private Context context;
        private String mUrl;
        public RelativeLayout savePicLayout;
        public RelativeLayout cancelLayout;

        public Builder(Context context) {
            this.context = context;
        }
        public SaveGifPicDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            SaveGifPicDialog gifDialog = new SaveGifPicDialog(context, R.style.Base_Theme_AppCompat_Dialog);
            View dialogView = inflater.inflate(R.layout.dialog_save_trend_pic, null);
            gifDialog.addContentView(dialogView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            // Tapping the rl_other area and tapping the cancel row both just dismiss the sheet
            // without saving.
            dialogView.findViewById(R.id.rl_other).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    gifDialog.dismiss();
                }
            });
            savePicLayout = (RelativeLayout) dialogView.findViewById(R.id.rl_save_pic);
            cancelLayout = (RelativeLayout) dialogView.findViewById(R.id.rl_cancel);
            savePicLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap that isFastClick reports as too quick is dropped before any save
                    // starts.
                    if (MyUserInstance.getInstance().isFastClick()) {
                        return;
                    }
                    // The file name is the URL text after the last slash: "img/cat.gif" gives
                    // "cat.gif", which is saved as "gif_gift_cat.gif". With no slash, lastIndexOf
                    // returns -1 and the whole URL is used. mUrl must already be set through
                    // setUrl.
                    int lastIndexOf = mUrl.lastIndexOf("/");
                    String fileName = mUrl.substring(lastIndexOf + 1, mUrl.length());
                    // Hiding first dismisses any loading dialog still held from an earlier save
                    // before showDialog overwrites the reference.
                    hideDialog();
                    showDialog();
                    UiUtil.saveGifPic(context, "gif_gift_"+fileName, mUrl, new CommonCallback<File>() {
                        @Override
                        public void callback(File file) {
                            // On delivery, a toast confirms the save, the loading dialog is hidden
                            // and the sheet closes; until then the sheet stays open under the
                            // loader.
                            ToastUtils.showT("已保存到系统相册");

                            hideDialog();
                            gifDialog.dismiss();
                        }
                    });
                }
            });
            cancelLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    gifDialog.dismiss();
                }
            });
            gifDialog.setContentView(dialogView);
            return gifDialog;
        }

        public void showDialog() {
            // Each call builds a fresh loading dialog rather than reusing the previous one.
            dialog = Dialogs.createLoadingDialog(context);
            dialog.show();
        }
        public void hideDialog() {
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        public void setUrl(String url) {
            this.mUrl =url;
        }
    }
}
