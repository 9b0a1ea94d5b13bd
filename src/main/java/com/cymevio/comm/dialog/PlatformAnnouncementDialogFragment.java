/*
 * Shows a platform announcement as a full-screen, transparent, dismissable dialog with a single
 * close button. newInstance is the way to build it: it puts the text into the arguments under
 * "NewsetNotice", which survive recreation. onActivityCreated then reads the text, fills the
 * inherited contentView's text field and wires the close button to dismiss.
 */
package com.cymevio.comm.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cymevio.comm.R;

public class PlatformAnnouncementDialogFragment extends NaSiDialogFragment implements View.OnClickListener {
    public String noticeText;
    public TextView contentText;
    public ImageView closeButton;

    /**
     * Keeps the text in the arguments bundle rather than a field, so the system can rebuild the
     * fragment with the default constructor and still show it.
     */
    public static PlatformAnnouncementDialogFragment newInstance(String announcementContent) {
        Bundle b = new Bundle();
        b.putString("NewsetNotice", announcementContent);
        PlatformAnnouncementDialogFragment announcementDialogFragment = new PlatformAnnouncementDialogFragment();
        announcementDialogFragment.setArguments(b);
        return announcementDialogFragment;
    }


    @Override
    public int getThemeId() {
        return R.style.transparentBlackBackgroundDiaolg;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_platform_announcement;
    }

    @Override
    public boolean canCancel() {
        return true;
    }


    @Override
    public void configureWindow(Window window) {
        window.setBackgroundDrawable(new ColorDrawable(Color.argb(0, 0, 0, 0)));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = FrameLayout.LayoutParams.MATCH_PARENT;
        params.height = FrameLayout.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER_HORIZONTAL;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With no arguments, such as a bare new instance, the text falls back to an empty string.
        noticeText = getArguments() != null ? getArguments().getString("NewsetNotice") : "";

        contentText = contentView.findViewById(R.id.tv_content);

        contentText.setText(noticeText);
        closeButton = contentView.findViewById(R.id.platform_announcement_close);

        closeButton.setOnClickListener(this);

    }



    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The only view wired to this listener is the close button, which dismisses even after
            // the host has saved its state.
            case R.id.platform_announcement_close:
                dismissAllowingStateLoss();
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
