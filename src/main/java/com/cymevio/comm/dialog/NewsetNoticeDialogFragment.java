/*
 * Shows a dismissable, full-screen notice dialog whose text comes from the fragment arguments
 * under the key "NewsetNotice". The views are looked up in onActivityCreated from the inherited
 * contentView, so they are only usable after that callback. The close area dismisses the dialog,
 * and the go area opens PublicNoticeActivity and then dismisses. Checking the box stores the
 * current user id and today's date in MMKV under "newset_notice", as a JSON list of NewSetNotice
 * entries that other code can read back.
 */
package com.cymevio.comm.dialog;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;
import com.cymevio.comm.R;
import com.cymevio.comm.model.entity.NewSetNotice;
import com.cymevio.comm.ui.act.PublicNoticeActivity;
import com.cymevio.comm.util.MyUserInstance;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

@SuppressLint("ValidFragment")
public class NewsetNoticeDialogFragment extends NaSiDialogFragment implements View.OnClickListener {

    /**
     * The constructor's arguments. They are also set as getArguments(), which onActivityCreated
     * reads, because only those survive the system recreating the dialog.
     */
    public Bundle args;

    /**
     * Notice text taken from the arguments key "NewsetNotice" and shown in contentText.
     */
    public String noticeText;
    public TextView contentText;
    public RelativeLayout closeLayout, goLayout;
    public CheckBox checkBox;

    @SuppressLint("ValidFragment")
    public NewsetNoticeDialogFragment(Bundle args) {
        this.args = args;
        setArguments(args);
    }

    /**
     * No-argument form used when the system recreates the fragment; the args field then stays
     * null, while getArguments() still holds the saved bundle.
     */
    public NewsetNoticeDialogFragment() {
    }

    @Override
    public int getThemeId() {
        return R.style.transparentBlackBackgroundDiaolg;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_platform_notice;
    }

    @Override
    public boolean canCancel() {
        return true;
    }


    /**
     * Makes the window transparent, full width and full height, and removes the decor padding so
     * the layout fills the whole screen.
     */
    @Override
    public void configureWindow(Window window) {
        window.setBackgroundDrawable(new ColorDrawable(Color.argb(0,0,0,0)));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = FrameLayout.LayoutParams.MATCH_PARENT;
        params.height = FrameLayout.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER_HORIZONTAL;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(params);
    }

    /**
     * Formats the current moment with the default locale and time zone as an eight-digit year,
     * month, day string, so two calls on the same day give equal strings; the log line is
     * diagnostic only.
     */
    public String getime() {
        String dateResult = "";
        Date date = new Date();
        Log.i("md", "时间time为： " + date.toLocaleString());
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
        dateResult = dateFormat.format(date);
        return dateResult;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reads the text from getArguments() rather than the args field, so a recreated instance
        // still shows it.
        noticeText = getArguments().getString("NewsetNotice");
        closeLayout = contentView.findViewById(R.id.rl_close);
        goLayout = contentView.findViewById(R.id.rl_go);
        checkBox = contentView.findViewById(R.id.ck_btn);
        contentText = contentView.findViewById(R.id.tv_content);
        contentText.setText(noticeText);
        closeLayout.setOnClickListener(this);
        goLayout.setOnClickListener(this);
        checkBox.setOnClickListener(this);

    }

    @SuppressLint("LongLogTag")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_close:
                // Allowing state loss lets the dismiss go ahead even after the host has saved its
                // state, instead of throwing.
                dismissAllowingStateLoss();
                break;

            case R.id.ck_btn:
                // Only acts when the click leaves the box checked; unchecking writes nothing and
                // leaves any stored entry in place.
                if (checkBox.isChecked()){
                    String uid = MyUserInstance.instance.getUserinfo().getId();
                    String time = getime();
                    // A missing or empty stored value starts a new list with this user's single
                    // entry.
                    if (TextUtils.isEmpty(MMKV.defaultMMKV().decodeString("newset_notice", ""))) {
                        List<NewSetNotice> listSet = new ArrayList<>();
                        listSet.add(new NewSetNotice(uid, time));
                        Gson gson = new Gson();
                        String json = gson.toJson(listSet);
                        Log.e("NewsetNoticeDialogFragment", "jsonStr1:" + json);
                        MMKV.defaultMMKV().encode("newset_notice", json);
                    } else {
                        String jsonStr2Decode = MMKV.defaultMMKV().decodeString("newset_notice", "");
                        Log.e("NewsetNoticeDialogFragment", "jsonStr2:" + jsonStr2Decode);
                        Gson gson = new Gson();
                        // Parses the stored JSON back into a list of NewSetNotice so it can be
                        // edited and written back.
                        List<NewSetNotice> readJson = gson.fromJson(jsonStr2Decode, new TypeToken<ArrayList<NewSetNotice>>() {
                        }.getType());
                        // drop the user's previous entry before adding the new one
                        Iterator<NewSetNotice> iterator = readJson.iterator();
                        while (iterator.hasNext()) {
                            NewSetNotice newsetNoticebean = iterator.next();
                            // Every matching entry for this uid is removed before one new entry is
                            // added, so each user keeps one record with the latest date; for
                            // example, [(A, d1), (B, d1)] checked by A on day d2 becomes [(B, d1),
                            // (A, d2)].
                            if(newsetNoticebean.getUid().equals(uid)){
                                iterator.remove();
                            }
                        }
                        readJson.add(new NewSetNotice(uid, time));
                        String jsonStr3Decode = gson.toJson(readJson);
                        Log.e("NewsetNoticeDialogFragment", "jsonStr3:" + jsonStr3Decode);
                        // The key is cleared and then rewritten with the whole updated list as one
                        // JSON string.
                        MMKV.defaultMMKV().removeValueForKey("newset_notice");
                        MMKV.defaultMMKV().encode("newset_notice", jsonStr3Decode);

                    }
                }

                break;

            case R.id.rl_go:
                // Starts the notice screen from the inherited activity context, then closes this
                // dialog.
                startActivity(new Intent(activity, PublicNoticeActivity.class));
                dismissAllowingStateLoss();
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
