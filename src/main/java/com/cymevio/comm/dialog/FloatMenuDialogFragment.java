/*
 * Asks the user to confirm closing the floating window and, on confirmation, records when the
 * current user did so. The record lives in MMKV under the key "fb" as a JSON list of NewSetNotice
 * entries, each pairing a user id with a time. Confirming replaces the current user's entries with
 * a fresh one, posts an FBEvent under "fb_event" and dismisses, while cancel only dismisses. The
 * fragment is not cancellable; it registers on RxBus in onActivityCreated and unregisters in
 * onDestroy.
 */
package com.cymevio.comm.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.tencent.mmkv.MMKV;
import com.cymevio.comm.R;
import com.cymevio.comm.event.home.FBEvent;
import com.cymevio.comm.model.entity.NewSetNotice;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.StringUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 关闭悬浮窗确认
 */
@SuppressLint("ValidFragment")
public class FloatMenuDialogFragment extends NaSiDialogFragment implements View.OnClickListener{

    public Activity activity2;
    public RelativeLayout cancelLayout;
    public RelativeLayout okLayout;
    public TextView contentTextView;

    @SuppressLint("ValidFragment")
    public FloatMenuDialogFragment(Activity activity2){
        this.activity2 = activity2;
    }

    public FloatMenuDialogFragment(){
    }

    @Override
    public boolean canCancel() {
        // false marks this confirmation as not cancellable for the base class.
        return false;
    }

    @Override
    public int getThemeId() {
        return R.style.transparentBlackBackgroundDiaolg;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_float_menu;
    }

    @Override
    public void configureWindow(Window window) {
        window.setBackgroundDrawable(new ColorDrawable(Color.argb(0, 0, 0, 0)));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        //设置window背景，默认的背景会有Padding值，不能全屏。当然不一定要是透明，可以设置其他背景，替换默认的背景即可。
        window.getDecorView().setPadding(0,0,0,0);
        window.setAttributes(lp);//设置对话框大小
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        RxBus.get().register(this);
        cancelLayout = contentView.findViewById(R.id.rl_cancel);
        okLayout = contentView.findViewById(R.id.rl_ok);
        contentTextView = contentView.findViewById(R.id.tv_content);
        contentTextView.setText("是否要关闭悬浮窗?");
        cancelLayout.setOnClickListener(this);
        okLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rl_cancel:
                dismissAllowingStateLoss();
                break;
            case R.id.rl_ok:
                String myuid = MyUserInstance.instance.getUserinfo().getId();
                String curtime = StringUtil.getime();
                // A missing key decodes to the default "", so a first confirmation starts a new
                // one-entry list.
                if (TextUtils.isEmpty(MMKV.defaultMMKV().decodeString("fb", ""))){
                    List<NewSetNotice> newSetNoticeList = new ArrayList<>();
                    newSetNoticeList.add(new NewSetNotice(myuid,curtime));
                    String jsonStr1 = new Gson().toJson(newSetNoticeList);
                    Log.e("FloatMenuDialogFragment", "jsonStr1:" + jsonStr1);
                    MMKV.defaultMMKV().encode("fb",jsonStr1);
                }else {
                    String jsonStr2 = MMKV.defaultMMKV().decodeString("fb","");
                    Log.e("FloatMenuDialogFragment", "jsonStr2:" + jsonStr2);
                    Gson gson = new Gson();
                    // TypeToken carries the generic ArrayList type so Gson builds NewSetNotice
                    // objects instead of maps.
                    List<NewSetNotice> newSetNoticeList = gson.fromJson(jsonStr2,new TypeToken<ArrayList<NewSetNotice>>() {}.getType());
                    // 移除当前用户的旧记录
                    Iterator<NewSetNotice> iterator = newSetNoticeList.iterator();
                    // Every entry for this uid is removed, not just the first, so after the append
                    // this user has exactly one entry. Example: [A@t1, B@t2] confirmed by A at t3
                    // becomes [B@t2, A@t3].
                    while (iterator.hasNext()) {
                        NewSetNotice newSetNotice = iterator.next();
                        if (newSetNotice.getUid().equals(myuid)){
                            iterator.remove();
                        }
                    }
                    // The fresh entry always goes at the end of the list.
                    newSetNoticeList.add(new NewSetNotice(myuid,curtime));
                    String jsonStr3 = gson.toJson(newSetNoticeList);
                    Log.e("FloatMenuDialogFragment", "jsonStr3:" + jsonStr3);
                    MMKV.defaultMMKV().removeValueForKey("fb");
                    MMKV.defaultMMKV().encode("fb",jsonStr3);
                }
                // Posted in both branches after the value is written, so a subscriber that reads
                // "fb" finds the new entry.
                RxBus.get().post("fb_event",new FBEvent());
                dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    public void onDestroy() {
        RxBus.get().unregister(this);
        super.onDestroy();
    }

}
