/*
 * An abstract FragmentActivity base that wraps each subclass's layout in a shared title-bar frame
 * and adds helpers for a loading dialog, status-bar icons and in-app broadcast banners. onCreate
 * registers the activity with AppManager, keeps the screen on, inflates the shared frame, has
 * addContent place the subclass layout into fl_content, and only then calls initData, so the title
 * views are already bound when initData runs. onResume and onPause keep is_front current, and
 * showGiftBroadcast checks it before adding a banner. showLoading and hideLoading share the single
 * dialog field.
 */
package com.belrotix.belrotix.base;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.belrotix.belrotix.R;
import com.belrotix.belrotix.userconfig.UserInstance;
import com.belrotix.belrotix.utils.AppManager;
import com.belrotix.belrotix.utils.Dialogs;
import com.belrotix.belrotix.utils.ScreenUtil;

import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class NasiOthrBaseActivity extends FragmentActivity {

    public Context context;
    public TextView tv_title;
    public RelativeLayout rl_back;
    public RelativeLayout rl_title;
    public TextView tv_other;
    private Dialog dialog;
    /**
     * Set true in onResume and false in onPause, so it is true only while this activity is in the
     * foreground; showGiftBroadcast returns early when it is false.
     */
    private boolean is_front = false;

    /**
     * Must return a valid layout resource, because onCreate uses it for an initial setContentView
     * and addContent inflates it again into fl_content.
     */
    public abstract int getLayoutId();
    public abstract void initData();
    /**
     * 通用 基础布局
     */
    public View baseView;
    /**
     * Requires baseView to be the inflated other_base_activity layout with tv_title, rl_back,
     * rl_title, tv_other and fl_content; if rl_back is absent, findViewById gives null and setting
     * the click listener throws.
     */
    public void addContent() {
        tv_title = (TextView) baseView.findViewById(R.id.tv_title);
        rl_back = (RelativeLayout) baseView.findViewById(R.id.rl_back);
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rl_title = (RelativeLayout) baseView.findViewById(R.id.rl_title);
        tv_other = (TextView) baseView.findViewById(R.id.tv_other);

        FrameLayout fl_content = (FrameLayout)baseView.findViewById(R.id.fl_content);

        View view = View.inflate(this, getLayoutId(), null);

        if (view != null) {
            // -1 is MATCH_PARENT for both width and height, so the subclass layout fills
            // fl_content.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
            fl_content.addView(view,layoutParams);
        }
    }

    /**
     * Each call resets the configuration to defaults, including a font scale of 1, so the system
     * font-size setting does not rescale this activity's text.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        android.content.res.Configuration configuration = new android.content.res.Configuration();
        configuration.setToDefaults();//设置默认
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        // 防止锁屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        context = this;
        // The order matters: baseView is inflated and filled by addContent, then
        // setContentView(baseView) replaces the first content view, and initData runs last so
        // subclasses can use the bound views.
        setContentView(getLayoutId());
        baseView = View.inflate(this, R.layout.other_base_activity,null);
        addContent();
        setContentView(baseView);
        initData();

    }

    @Override
    public void onDestroy() {
        // Hides any open soft keyboard using the decor view's window token so it does not stay up
        // after the activity is destroyed.
        super.onDestroy();
        //隐藏软键盘
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(),
                0);

    }

    @Override
    public void onPause() {
        super.onPause();
        is_front = false;
    }

    /**
     * 设置状态栏图标为深色和白色
     */
    public void setAndroidNativeLightStatusBar(boolean dark) {
        View decorView = getWindow().getDecorView();

        if (dark) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        is_front = true;

    }

    /**
     * Dismisses any current dialog before the field is overwritten, so repeated calls do not leave
     * an earlier dialog showing.
     */
    public void showLoading() {
        hideLoading();
        dialog = Dialogs.createLoadingDialog(this);
        dialog.show();
    }

    /**
     * The dialog field is not cleared, so a later call dismisses the same dialog again.
     */
    public void hideLoading() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }


    public void setTitle(String title) {
        tv_title.setText(title);
    }


    /**
     * Only hides the title bar; passing false leaves its visibility unchanged.
     */
    public void hideTitle(boolean isHide){
        if (isHide){
            rl_title.setVisibility(View.GONE);
        }
    }

    /**
     * Expects a payload of the form Data.streamer containing an int "type", plus nested user, vip,
     * anchor and gift objects depending on that type.
     */
    public void showGiftBroadcast(JSONObject jsonObject){
        Log.e("getMoveViewGroup",toString()+"       "+is_front);
        if (isFinishing()){
            return;
        }
        if (is_front == false){
            return;
        }
        JSONObject jb = jsonObject.getJSONObject("Data").getJSONObject("streamer");
        int type = jb.getIntValue("type");
        Log.e("getMoveViewGroup2",toString()+"       "+is_front);
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Takes the top activity of the top task and keeps its simple class name. For example,
        // "com.x.MainActivity" splits into "MainActivity", which matches this activity's toString
        // "com.x.MainActivity@1a2b". A banner is shown only when this instance is that top
        // activity.
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);
        String className = runningTaskInfos.get(0).topActivity.getClassName();
        String[] split = className.split("\\.");
        if (this.toString().contains(split[split.length-1])){
            // Type values other than 1 and 2 fall through the switch, and no banner is shown.
            switch (type){
                case 1://1 vip通知
                    // The banner is 240x80 dp. The 400 top margin is in raw pixels, not dp. No VIP
                    // banner is added in SuperPlayer or LivePushActivity.
                    RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(ScreenUtil.dp2px(this,240),ScreenUtil.dp2px(this,80));
                    layoutParams1.setMargins(0,400,0,0);
                    if (this.toString().contains("SuperPlayer") || this.toString().contains("LivePushActivity")){

                    }else {
                        final View viewVip = LayoutInflater.from(this).inflate(R.layout.item_broadcast_buy_member, null);
                        Glide.with(this).load(jb.getJSONObject("user").getString("avatar")).into((CircleImageView) viewVip.findViewById(R.id.civ_avatar));
                        ((TextView)viewVip.findViewById(R.id.tv_name)).setText(jb.getJSONObject("user").getString("nick_name"));
                        // The vip level string is mapped by UserInstance to both the badge image
                        // and the level name shown.
                        Glide.with(this).load(UserInstance.getInstance().getVipLevel(jb.getJSONObject("vip").getString("level"))).into((ImageView) viewVip.findViewById(R.id.iv_vip_type));
                        ((TextView)viewVip.findViewById(R.id.tv_vip_name)).setText(UserInstance.getInstance().getVipLevelName(jb.getJSONObject("vip").getString("level")));
                        // addContentView stacks the banner over baseView in the window content.
                        // Banners are later hidden, not removed, so each broadcast adds another
                        // view.
                        addContentView(viewVip,layoutParams1);
                        Animation animation = AnimationUtils.loadAnimation(this,R.anim.left_anim_enter);
                        animation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // After the enter animation ends, the banner stays visible for
                                // 1500 ms and is then hidden.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        viewVip.setVisibility(View.GONE);
                                    }
                                },1500);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        viewVip.startAnimation(animation);
                    }

                    break;
                case 2://2 送礼通知
                    // The gift banner is 290x50 dp. Its top margin is 200 px in the player and
                    // push activities and 400 px elsewhere, and unlike the VIP banner it is shown
                    // in every activity.
                    RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(ScreenUtil.dp2px(this,290),ScreenUtil.dp2px(this,50));
                    if (this.toString().contains("SuperPlayer") || this.toString().contains("LivePushActivity")){
                        layoutParams2.setMargins(0,200,0,0);
                    }else {
                        layoutParams2.setMargins(0,400,0,0);

                    }
                    final View viewGift = LayoutInflater.from(this).inflate(R.layout.item_broadcast_all_gift, null);

                    Glide.with(this).load(jb.getJSONObject("user").getString("avatar")).into((CircleImageView) viewGift.findViewById(R.id.civ_avatar));
                    ((TextView)viewGift.findViewById(R.id.tv_name)).setText(jb.getJSONObject("user").getString("nick_name"));
                    ((TextView)viewGift.findViewById(R.id.tv_anchor_name)).setText(jb.getJSONObject("anchor").getString("nick_name"));
                    ((TextView)viewGift.findViewById(R.id.tv_gift_name)).setText(jb.getJSONObject("gift").getString("title"));
                    addContentView(viewGift,layoutParams2);
                    Animation animationGift = AnimationUtils.loadAnimation(this,R.anim.vip_anim);
                    animationGift.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Hides the banner as soon as vip_anim ends, unless the activity is
                            // already finishing.
                            if (!isFinishing())
                                viewGift.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    viewGift.startAnimation(animationGift);
                    break;
            }
        }
    }
}
