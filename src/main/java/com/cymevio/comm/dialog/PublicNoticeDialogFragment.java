/*
 * Shows a non-cancelable full-screen notice dialog whose OK button marks a list of unread notice
 * ids as read. The ids come from the Bundle passed to the constructor, under the key arraylist.
 * They are read in onActivityCreated, where both buttons are also bound. On OK the ids are sent
 * through HttpUtils, and only a successful response posts a PublicNoticeDialogEvent on the RxBus
 * tag Public_Notice_Dialog and shows a toast. The fragment registers with RxBus in
 * onActivityCreated and unregisters in onDestroy.
 */
package com.cymevio.comm.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.hwangjr.rxbus.RxBus;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cymevio.comm.R;
import com.cymevio.comm.event.publicnotice.PublicNoticeDialogEvent;
import com.cymevio.comm.util.HttpUtils;
import com.cymevio.comm.util.ToastUtils;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class PublicNoticeDialogFragment extends NaSiDialogFragment implements View.OnClickListener {
    public RelativeLayout cancelLayout;
    public RelativeLayout okLayout;
    public ArrayList<String> unreadNoticeIds = null;
    public Bundle args;

    public Activity activity3;

    /**
     * Keeps the activity and the argument Bundle as fields. args must not be null, because
     * onActivityCreated reads from it.
     */
    @SuppressLint("ValidFragment")
    public PublicNoticeDialogFragment(Activity activity, Bundle args) {
        super();
        this.activity3 = activity;
        this.args = args;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_public_notice;
    }

    @Override
    public boolean canCancel() {
        return false;
    }

    @Override
    public void configureWindow(Window window) {
        window.setBackgroundDrawable(new ColorDrawable(Color.argb(0, 0, 0, 0)));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;   //设置宽度
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;   //设置高度
        lp.gravity = Gravity.CENTER_HORIZONTAL;   //可设置dialog的位置
        window.getDecorView().setPadding(0, 0, 0, 0); //消除边距
        window.setAttributes(lp);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        RxBus.get().register(this);
        // A missing key gives null, in which case OK only dismisses the dialog.
        unreadNoticeIds = args.getStringArrayList("arraylist");
        // contentView comes from the base class and must already hold the inflated
        // dialog_public_notice layout at this point.
        cancelLayout = (RelativeLayout) contentView.findViewById(R.id.rl_cancel);
        okLayout = (RelativeLayout) contentView.findViewById(R.id.rl_ok);

        cancelLayout.setOnClickListener(this);
        okLayout.setOnClickListener(this);
    }

    @Override
    public int getThemeId() {
        return R.style.transparentBlackBackgroundDiaolg;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_cancel:
                dismissAllowingStateLoss();
                break;
            case R.id.rl_ok:
                // A null or empty list skips the request. Either way the dialog closes at once,
                // without waiting for the response.
                if (unreadNoticeIds != null && unreadNoticeIds.size() > 0) {
                    HttpUtils.getInstance().readNoticeList(unreadNoticeIds, new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // Runs after the dialog has been dismissed, so subscribers to this tag
                            // react to the read state rather than this fragment.
                            RxBus.get().post("Public_Notice_Dialog", new PublicNoticeDialogEvent());
                            ToastUtils.showT("所有消息均为已读");
                        }

                    });
                }
                dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy(), balancing the register in onActivityCreated.
        RxBus.get().unregister(this);
        super.onDestroy();
    }
}
