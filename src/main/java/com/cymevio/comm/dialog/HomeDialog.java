/*
 * Shows one HomeAd as a centred dialog with a transparent background. The image is loaded with
 * Glide from the ad's image URL after UrlUtils.changeUrl. The close button only dismisses; tapping
 * the image opens the ad's jump URL and then dismisses. All views and listeners are wired once in
 * the constructor, so the HomeAd passed in is fixed for the dialog's life.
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
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cymevio.comm.R;
import com.cymevio.comm.model.entity.HomeAd;
import com.cymevio.comm.ui.act.WebViewActivity;
import com.cymevio.comm.util.AppInnerUtils;
import com.cymevio.comm.util.UrlUtils;

/**
 * 首页弹窗广告：点击图片按 jump_type 跳转（1 内部网页，2 外部浏览器），点击关闭按钮消失。
 */
public class HomeDialog extends Dialog {

    private ImageView iv_ad;
    private ImageView iv_close;
    private HomeAd homeAd;

    public HomeDialog(@NonNull Context context, HomeAd homeAd) {
        super(context, R.style.Base_Theme_AppCompat_Dialog);
        this.homeAd = homeAd;
        initView();
    }

    private void initView() {
        View view = View.inflate(getContext(), R.layout.dialog_home_ad, null);
        setContentView(view);
        iv_ad = (ImageView) view.findViewById(R.id.iv_ad);
        iv_close = (ImageView) view.findViewById(R.id.iv_close);
        // Glide loads asynchronously, so the dialog can appear before the picture does.
        Glide.with(getContext()).load(UrlUtils.changeUrl(homeAd.getImage_url())).into(iv_ad);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        iv_ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // jump_type is compared as a string; any value other than "1" or "2" opens nothing
                // but still closes the dialog.
                switch (homeAd.getJump_type()) {
                    case "1":
                        //内部
                        Intent intent = new Intent(getContext(), WebViewActivity.class);
                        // Only this in-app path passes the URL through AppInnerUtils.AppUrlCheck;
                        // WebViewActivity gets it under "jump_url" and the heading under "title".
                        intent.putExtra("jump_url", AppInnerUtils.AppUrlCheck(homeAd.getJump_url()));
                        intent.putExtra("title", homeAd.getTitle());
                        getContext().startActivity(intent);
                        break;
                    case "2":
                        //外部
                        Intent action = new Intent();
                        action.setAction(Intent.ACTION_VIEW);
                        // The raw jump URL goes to whatever app handles ACTION_VIEW for it.
                        action.setData(Uri.parse(homeAd.getJump_url()));
                        getContext().startActivity(action);
                        break;
                    default:
                        break;
                }
                // Runs after the switch for every jump type, including the unmatched ones.
                dismiss();
            }
        });

        Window window = getWindow();
        if (window != null) {
            //设置透明背景
            window.setBackgroundDrawable(new ColorDrawable(Color.argb(0, 0, 0, 0)));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER;
            // Zero decor padding together with a MATCH_PARENT width lets the layout span the full
            // screen width instead of the theme's inset.
            window.getDecorView().setPadding(0, 0, 0, 0);
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }
}
