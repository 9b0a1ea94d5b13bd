/*
 * Shows an update prompt that cannot be cancelled, with the latest Android version read from the
 * user config and two buttons. The update button opens url in whatever app handles ACTION_VIEW and
 * dismisses without calling Close. The later button dismisses and then calls Close if one is set.
 * The window is transparent, centred and full width, as in HomeDialog.
 */
package com.cymevio.comm.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.cymevio.comm.R;
import com.cymevio.comm.util.MyUserInstance;

/**
 * 版本更新提示：“立即更新”在浏览器打开下载页，“以后再说”关闭并回调 {@link Close}.
 */
public class UpdateDialog extends Dialog {

    public interface Close {
        void close();
    }

    private String url;
    private Close close;

    public UpdateDialog(@NonNull Context context, String url) {
        super(context, R.style.Base_Theme_AppCompat_Dialog);
        this.url = url;
        initView();
    }

    /**
     * The callback is read at click time, so it can be set any time after construction and before
     * the tap.
     */
    public void setClose(Close close) {
        this.close = close;
    }

    private void initView() {
        View view = View.inflate(getContext(), R.layout.dialog_update, null);
        setContentView(view);
        // Back and outside taps do not close it; only the two buttons do.
        setCancelable(false);
        TextView tv_version = (TextView) view.findViewById(R.id.tv_version);
        // Reads MyUserInstance's user config while the dialog is built, so that config must
        // already be loaded.
        tv_version.setText("最新版本：" + MyUserInstance.getInstance().getUserConfig().getConfig().getVersion_android());
        view.findViewById(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent action = new Intent();
                action.setAction(Intent.ACTION_VIEW);
                action.setData(Uri.parse(url));
                // Dismisses after handing off the URL, but Close is not called on this path.
                getContext().startActivity(action);
                dismiss();
            }
        });
        view.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then runs the optional callback.
                dismiss();
                if (close != null) {
                    close.close();
                }
            }
        });

        Window window = getWindow();
        if (window != null) {
            //设置透明背景
            window.setBackgroundDrawable(new ColorDrawable(Color.argb(0, 0, 0, 0)));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER;
            // Zero decor padding with a MATCH_PARENT width lets the layout reach the screen edges
            // instead of the theme's inset.
            window.getDecorView().setPadding(0, 0, 0, 0);
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }
}
