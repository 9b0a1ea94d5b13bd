/*
 * Shows a stream push address and push code that were passed in as arguments, lets the user copy
 * either one to the clipboard by tapping its row, and closes from an icon. newInstance stores both
 * strings in the fragment's argument Bundle. The base class's onCreateDialog inflates
 * getLayoutId() with getThemeId(), applies canCancel() and calls configureWindow().
 * onActivityCreated then reads the arguments, fills the views and registers this fragment as the
 * click listener. onClick depends on the activity and contentView fields that the base class set
 * earlier.
 */
package com.cymevio.comm.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cymevio.comm.R;
import com.cymevio.comm.util.ToastUtils;

public class LivePushDialog extends NaSiDialogFragment implements View.OnClickListener {

    /**
     * Set in onActivityCreated: an empty string when there are no arguments, or null when the
     * Bundle lacks the key.
     */
    public String liveAddress;
    public String livePassword;

    public TextView addressText, passwordText;
    public RelativeLayout addressLayout, passwordLayout;
    public ImageView closeImage;

    /**
     * The values go through the argument Bundle rather than the constructor, so they are still
     * there when the system recreates the fragment.
     */
    public static LivePushDialog newInstance(String liveAddress, String livePassword){
        Bundle args = new Bundle();
        args.putString("liveAddress", liveAddress);
        args.putString("livePassword", livePassword);
        LivePushDialog dialog = new LivePushDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public boolean canCancel() {
        // True makes both the back key and an outside touch dismiss the dialog, because the base
        // class feeds this value to both settings.
        return true;
    }

    @Override
    public int getThemeId() {
        return R.style.transparentBlackBackgroundDiaolg;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_live_push;
    }

    @Override
    public void configureWindow(Window window) {
        // A transparent window plus MATCH_PARENT with no decor padding makes the layout cover the
        // whole screen.
        window.setBackgroundDrawable(new ColorDrawable(Color.argb(0, 0, 0, 0)));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER_HORIZONTAL;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(params);//设置LayoutParams
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reads run after super, so contentView, inflated in the base onCreateDialog, is ready for
        // the lookups below.
        liveAddress = getArguments() != null ? getArguments().getString("liveAddress") : "";
        livePassword = getArguments() != null ? getArguments().getString("livePassword") : "";
        addressText = contentView.findViewById(R.id.tv_push_address);
        addressText.setText(liveAddress);
        passwordText = contentView.findViewById(R.id.tv_push_password);
        passwordText.setText(livePassword);
        addressLayout = contentView.findViewById(R.id.rl_push_address);
        addressLayout.setOnClickListener(this);
        passwordLayout = contentView.findViewById(R.id.rl_push_password);
        passwordLayout.setOnClickListener(this);
        closeImage = contentView.findViewById(R.id.iv_close);
        closeImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // activity is the host stored by the base onCreateDialog; the clipboard is fetched on each
        // click.
        ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE) ;
        if (view.getId() == R.id.rl_push_address) {

            // Copies the text currently shown in the view, not the field, and then shows a success
            // toast.
            cmb.setPrimaryClip(ClipData.newPlainText("Label", addressText.getText()));
            ToastUtils.showT("复制地址成功");
        }

        if (view.getId() == R.id.rl_push_password){

            cmb.setPrimaryClip(ClipData.newPlainText("Label", passwordText.getText()));
            ToastUtils.showT("复制推流码成功");
        }

        if (view.getId() == R.id.iv_close) {
            // dismissAllowingStateLoss still closes the dialog even after the host has saved its
            // state, where a plain dismiss would throw.
            dismissAllowingStateLoss();
        }

    }

}
