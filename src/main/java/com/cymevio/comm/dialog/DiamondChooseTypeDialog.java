/*
 * Shows a full-screen, transparent dialog fragment listing diamond record types and reports the
 * chosen type over RxBus. The overridden hooks give the base fragment its cancel flag, theme,
 * layout and window setup. onActivityCreated then finds the rows in the inherited contentView,
 * which must already hold the inflated layout, and routes all their clicks to onClick. Each type
 * row posts its own event under its own tag and then dismisses, while the close text and the other
 * area only dismiss. The fragment registers on RxBus when its activity is created and unregisters
 * in onDestroy.
 */
package com.cymevio.comm.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.cymevio.comm.R;
import com.cymevio.comm.event.diamond.DiamondAllEvent;
import com.cymevio.comm.event.diamond.DiamondFranchiseDividendEvent;
import com.cymevio.comm.event.diamond.DiamondFriendDividendEvent;
import com.cymevio.comm.event.diamond.DiamondUserDividendEvent;
import com.cymevio.comm.event.diamond.DiamondWithdrawEvent;

/**
 * 钻石记录类型选择
 */
@SuppressLint("ValidFragment")
public class DiamondChooseTypeDialog extends NaSiDialogFragment implements View.OnClickListener {

    public Activity activity2;
    public RelativeLayout allLayout;
    public RelativeLayout withdrawLayout;
    public RelativeLayout userDividendLayout;
    public RelativeLayout friendDividendLayout;
    public RelativeLayout franchiseDividendLayout;
    public RelativeLayout otherLayout;
    public TextView closeTextView;

    @SuppressLint("ValidFragment")
    public DiamondChooseTypeDialog(Activity activity2){
        this.activity2 = activity2;
    }

    public DiamondChooseTypeDialog(){
    }

    @Override
    public boolean canCancel() {
        return true;
    }

    @Override
    public int getThemeId() {
        return R.style.transparentBlackBackgroundDiaolg;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_diamond_choose_type_layout;
    }

    @Override
    public void configureWindow(Window window) {
        window.setBackgroundDrawable(new ColorDrawable(Color.argb(0, 0, 0, 0)));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Matching the parent in both directions makes the transparent window cover the whole
        // screen instead of wrapping the panel.
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        //设置window背景，默认的背景会有Padding值，不能全屏。当然不一定要是透明，可以设置其他背景，替换默认的背景即可。
        window.getDecorView().setPadding(0,0,0,0);
        window.setAttributes(lp);//设置对话框大小
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registration here is paired with unregister in onDestroy, so the bus drops this instance
        // when the fragment is destroyed.
        RxBus.get().register(this);
        allLayout = contentView.findViewById(R.id.rl_all);
        withdrawLayout = contentView.findViewById(R.id.rl_diamond_withdraw);
        userDividendLayout = contentView.findViewById(R.id.rl_user_dividend);
        friendDividendLayout = contentView.findViewById(R.id.rl_friend_dividend);
        franchiseDividendLayout = contentView.findViewById(R.id.rl_franchise_dividend);
        otherLayout = contentView.findViewById(R.id.rl_other);
        closeTextView = contentView.findViewById(R.id.tv_close);
        allLayout.setOnClickListener(this);
        withdrawLayout.setOnClickListener(this);
        userDividendLayout.setOnClickListener(this);
        friendDividendLayout.setOnClickListener(this);
        franchiseDividendLayout.setOnClickListener(this);
        closeTextView.setOnClickListener(this);
        otherLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rl_all:
                // Subscribers are matched by tag, so each receiving side must use the exact
                // strings posted here, including "Diamond_User_DividendE".
                RxBus.get().post("Diamond_All",new DiamondAllEvent());
                // dismissAllowingStateLoss closes the dialog even if the host state has already
                // been saved, where dismiss() would throw.
                dismissAllowingStateLoss();
                break;
            case R.id.rl_diamond_withdraw:
                RxBus.get().post("Diamond_Withdraw",new DiamondWithdrawEvent());
                dismissAllowingStateLoss();
                break;
            case R.id.rl_user_dividend:
                RxBus.get().post("Diamond_User_DividendE",new DiamondUserDividendEvent());
                dismissAllowingStateLoss();
                break;
            case R.id.rl_friend_dividend:
                RxBus.get().post("Diamond_Friend_Dividend",new DiamondFriendDividendEvent());
                dismissAllowingStateLoss();
                break;
            case R.id.rl_franchise_dividend:
                RxBus.get().post("Diamond_Franchise_Dividend",new DiamondFranchiseDividendEvent());
                dismissAllowingStateLoss();
                break;
            case R.id.tv_close:
            // Close and the other area share one branch: they dismiss without posting any event.
            case R.id.rl_other:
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
