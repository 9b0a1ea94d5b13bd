/*
 * Shows a full-screen dialog fragment, built on NaSiDialogFragment, that offers two choices for
 * the phone number given at construction: cancel, or request a voice code. The overrides supply
 * the layout, the theme, the window setup and a non-cancelable flag. The click handlers are
 * attached in onActivityCreated. Choosing the voice option shows a toast with the number and then
 * closes.
 */
package com.cymevio.comm.dialog;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.cymevio.comm.R;
import com.cymevio.comm.util.ToastUtils;

@SuppressLint("ValidFragment")
public class SMSCodeDialog extends NaSiDialogFragment implements View.OnClickListener {

    public String phoneNumber;
    public RelativeLayout sendVoiceLayout;
    public RelativeLayout cancelLayout;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sms_code_layout;
    }

    @Override
    public int getThemeId() {
        return R.style.Base_Theme_AppCompat_Dialog;
    }

    @SuppressLint("ValidFragment")
    public SMSCodeDialog(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void  configureWindow(Window window) {
        // A fully transparent background, zero decor padding and MATCH_PARENT size let the layout
        // fill the whole window with no visible frame.
        window.setBackgroundDrawable (new ColorDrawable (Color.argb(0, 0, 0, 0)));
        WindowManager.LayoutParams param = window.getAttributes();
        param.gravity = Gravity.CENTER_HORIZONTAL;//对话框水平居中
        window.getDecorView().setPadding(0,0,0,0);
        param.width = WindowManager.LayoutParams.MATCH_PARENT;
        param.height = WindowManager.LayoutParams.MATCH_PARENT;

        window.setAttributes(param);

    }

    public String getPhone_number() {
        return phoneNumber;
    }

    public void setPhone_number(String phone_number) {
        this.phoneNumber = phone_number;
    }

    @Override
    public boolean canCancel() {
        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // contentView comes from the base class and is read after super.onActivityCreated, so the
        // two rows are looked up and wired each time the fragment is created.
        cancelLayout = (RelativeLayout) contentView.findViewById(R.id.rl_cancel);
        sendVoiceLayout = (RelativeLayout) contentView.findViewById(R.id.rl_send_voice);

        cancelLayout.setOnClickListener(this);
        sendVoiceLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_cancel) {
            // dismissAllowingStateLoss closes the fragment even after the host has saved its
            // state, a case in which a plain dismiss would throw.
            dismissAllowingStateLoss();
        } else if (id == R.id.rl_send_voice) {
            ToastUtils.showT("语音接口:"+ getPhone_number());
            dismissAllowingStateLoss();
        }

    }
}
