/*
 * Runs the app's main screen: five tab fragments in a pager, a bottom tab bar, and the startup
 * prompts and background calls that follow login. initView attaches the HomePresenter, starts the
 * Tencent IM SDK one second later, sets up TUIKit and the pager, then asks for notification
 * permission. initData registers for RxBus events and decides whether to fetch the newest
 * announcement. That fetch posts "Update_Info", and its handler shows either the update dialog or
 * the presenter's popup ad. IM conversation callbacks keep the red unread badge and the optional
 * OnGetUnRead listener in step, and onResume re-runs the IM setup and refreshes the user info.
 */
package com.cymevio.comm.ui.act;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welvarix.commonlibrary.utils.DeviceUtils;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.belrotix.belrotix.utils.AppManager;
import com.belrotix.belrotix.utils.Dialogs;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMUserStatus;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.config.CustomFaceConfig;
import com.tencent.qcloud.tim.uikit.config.GeneralConfig;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpActivity;
import com.cymevio.comm.base.MyApp;
import com.cymevio.comm.contract.HomeContract;
import com.cymevio.comm.dialog.HomeDialog;
import com.cymevio.comm.dialog.PlatformAnnouncementDialogFragment;
import com.cymevio.comm.dialog.UpdateDialog;
import com.cymevio.comm.event.home.HomeFragmentEvent;
import com.cymevio.comm.event.home.UpdateInfoEvent;
import com.cymevio.comm.interfaces.OnGetUnRead;
import com.cymevio.comm.model.entity.BaseResponse;
import com.cymevio.comm.model.entity.ConfigActivityList;
import com.cymevio.comm.model.entity.HomeAd;
import com.cymevio.comm.model.entity.IpBean;
import com.cymevio.comm.model.entity.NewSetNotice;
import com.cymevio.comm.model.entity.NoticeBean;
import com.cymevio.comm.model.entity.UserRegist;
import com.cymevio.comm.presenter.HomePresenter;
import com.cymevio.comm.ui.adapter.HomePagerAdapter;
import com.cymevio.comm.ui.fragment.HomeCircleFragment1;
import com.cymevio.comm.ui.fragment.HomeFragment;
import com.cymevio.comm.ui.fragment.HomeShortVideoFragment;
import com.cymevio.comm.ui.fragment.HomeVideo1Fragment;
import com.cymevio.comm.ui.fragment.MyFragment;
import com.cymevio.comm.util.HttpUtils;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.StringUtil;
import com.cymevio.comm.util.ToastUtils;
import com.cymevio.comm.util.UrlUtils;
import com.cymevio.comm.widget.MyViewPager;
import com.cymevio.comm.wxapi.WxApiWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Serves as the MVP view for HomePresenter: requests go out through mPresenter, and results come
 * back through the HomeContract.View overrides near the end of the class (getHomePopAd, getNotice,
 * getConfigActivityList, setUserInfo, and the loading hooks).
 */
public class HomeActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {


    /**
     * Bound as the recommended tab's container; MyBanner passes this view to onClick, whose switch
     * matches it by its R.id.home_tab id.
     */
    @BindView(R.id.home_tab)
    public LinearLayout home_tab;

    @BindView(R.id.short_tab_iv)
    public ImageView short_tab_iv;

    @BindView(R.id.short_tab_tv)
    public TextView short_tab_tv;

    @BindView(R.id.home_tab_iv)
    public ImageView home_tab_iv;

    @BindView(R.id.home_tab_tv)
    public TextView home_tab_tv;

    @BindView(R.id.trend_tab_iv)
    public ImageView trend_tab_iv;

    @BindView(R.id.trend_tab_tv)
    public TextView trend_tab_tv;

    @BindView(R.id.rank_tab_iv)
    public ImageView rank_tab_iv;

    @BindView(R.id.rank_tab_tv)
    public TextView rank_tab_tv;

    @BindView(R.id.my_tab_iv)
    public ImageView my_tab_iv;

    @BindView(R.id.my_tab_tv)
    public TextView my_tab_tv;

    @BindView(R.id.viewPager)
    public MyViewPager viewPager;

    /**
     * The tab handlers and onResume toggle these fragments' action flags and pause methods
     * directly, so the fields must refer to the same instances the pager shows.
     */
    private HomeVideo1Fragment homeVideoFragment;
    private HomeShortVideoFragment shortVideoFragment;
    private MyFragment myFragment;

    private HomeCircleFragment1 homeCircleFragment;
    private HomeFragment homeLiveFragment;

    /**
     * The tab number runs from 1 to 5 (short video, recommended, live, circle, my), and the pager
     * index is always currentTab - 1. The starting value of 1 matches the pager's initial item 0.
     */
    public int currentTab = 1;

    private Dialog dialog;

    /**
     * Its order fixes each page's index: 0 short video, 1 recommended, 2 live, 3 circle, 4 my.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    /**
     * Static, so the flag belongs to the class rather than one screen. onBackPressed sets it, and
     * a Timer clears it through setBackKeyPressed.
     */
    private static boolean mBackKeyPressed = false;

    /**
     * Stays null until initView creates it, so addDialogFragment and removeDialogFragment do
     * nothing before then. Being a HashSet, it keeps each dialog fragment once however often it is
     * added.
     */
    private HashSet<DialogFragment> mDialogFragmentSet;
    public PlatformAnnouncementDialogFragment announcementDialog;
    private UpdateDialog updateDialog;

    /**
     * Set to true as soon as StringCallBack starts an announcement request. initData reads it to
     * skip its own version check, because the announcement callback posts "Update_Info" and that
     * path runs the check instead.
     */
    private Boolean aBoolean = false;

    @BindView(R.id.tv_red_hot)
    public TextView tv_red_hot;

    //TXIM
    private V2TIMSDKListener mSdkListener;


    /**
     * @desc 登录信息：IP、地区、设备品牌、设备型号
     */
    public  String ipAddress = "";
    /**
     * Filled by initUpdateLoginInfo. It stays empty unless the IP lookup returns both a query and
     * a city.
     */
    public  String location = "";
    public  String deviceBrand = "";
    public  String deviceModel = "";

    /**
     * Ignores null input, and also ignores every call made before initView has created the set.
     */
    public void addDialogFragment(DialogFragment dialogFragment) {
        if (mDialogFragmentSet != null && dialogFragment != null) {
            mDialogFragmentSet.add(dialogFragment);
        }
    }


    public void removeDialogFragment(DialogFragment dialogFragment) {
        if (mDialogFragmentSet != null && dialogFragment != null) {
            mDialogFragmentSet.remove(dialogFragment);
        }
    }

    /**
     * Only one listener is held; setOnGetUnRead replaces any previous one. It receives the unread
     * count as a string from the conversation callbacks and from a successful IM login.
     */
    public OnGetUnRead unReadListener;


    public void setOnGetUnRead(OnGetUnRead listener) {
        unReadListener = listener;
    }


    /**
     * Marks that an announcement request is in flight, then fetches the newest notice. Only the
     * onSuccess path shown here posts the "Update_Info" event that leads to the version check.
     */
    private void StringCallBack() {
        aBoolean=true;
        HttpUtils.getInstance().getNewestNotice(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                try {
                    JSONObject jsonObject = JSON.parseObject(response.body());
                    // A dialog is shown only when the status check passes and the response holds a
                    // data object; its content field becomes the dialog text.
                    if (HttpUtils.getInstance().swtichStatus(jsonObject)) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        if (data!=null){
                            String content = data.getString("content");
                            // An open dialog is dismissed first, but a new one is built only when
                            // the field is null. A later response therefore re-shows the instance
                            // with the content it was first built from.
                            if (announcementDialog != null) {
                                announcementDialog.dismissAllowingStateLoss();
                            }
                            if (announcementDialog== null) {
                                announcementDialog = PlatformAnnouncementDialogFragment.newInstance(content);
                            }
                            // Shown with dismissal allowed after state loss only on the dismiss
                            // side; show uses the support fragment manager under the fixed tag
                            // "myAlert".
                            announcementDialog.show(getSupportFragmentManager(), "myAlert");
                        }

                    }

                } catch (Exception e) {
                    Log.e("Exception",e.toString());
                }
                // Placed after the try/catch, so the event is posted whether a dialog appeared,
                // the status check failed, or parsing threw.
                RxBus.get().post("Update_Info", new UpdateInfoEvent());
            }
        });
    }

    /**
     * Clears the first-login flag and builds the update dialog from the configured download URL.
     * When that dialog closes, the presenter requests the home popup ad, so the ad follows the
     * prompt. updateDialog is never reset to null, so later calls in the same activity do nothing.
     */
    private void UpdateInfo() {
        // 更新提示
        MyApp.setFirst_login(false);
        Log.e(tag, "MyUserInstance.getInstance().getUserConfig().getConfig().getDl_web_url():" + MyUserInstance.getInstance().getUserConfig().getConfig().getDl_web_url());
        if (updateDialog == null) {
            updateDialog = new UpdateDialog(this, MyUserInstance.getInstance().getUserConfig().getConfig().getDl_web_url());
            updateDialog.show();
            updateDialog.setClose(new UpdateDialog.Close() {
                @Override
                public void close() {
                    mPresenter.getHomePopAd();
                }
            });
        }
    }

    /**
     * Static wrappers used from anonymous callbacks. Both log-tag helpers return the same
     * inherited tag field.
     */
    public static void startImSdk(HomeActivity act) {
        act.initIMSDK();
    }
    public static String getLogTag(HomeActivity act) {
        return act.tag;
    }

    public static String getImLogTag(HomeActivity act) {
        return act.tag;
    }


    /**
     * Runs the IM setup in three steps: SDK init with the configured app id, a conversation
     * listener for the unread badge, then login with the stored user id and signature, followed by
     * an avatar update. It is called from the delayed runnable in initView and again from every
     * onResume, so each step can run several times while the activity lives.
     */
    private void initIMSDK() {
        //第一步：首先调用 SDK 初始化接口
        int sdkAppID = MyUserInstance.getInstance().getUserConfig().getConfig().getIm_sdkappid();
        V2TIMSDKConfig config = new V2TIMSDKConfig();
        config.setLogLevel(4);//设置 Log 输出级别
        // The previous listener is removed before a new one is created, so repeated calls leave at
        // most one listener from this activity registered.
        if (mSdkListener != null) {
            V2TIMManager.getInstance().removeIMSDKListener(mSdkListener);
        }
        mSdkListener = new V2TIMSDKListener() {
            @Override
            public void onConnecting() {
                super.onConnecting();
            }
            @Override
            public void onConnectFailed(int code, String error) {
                super.onConnectFailed(code, error);
            }
            @Override
            public void onConnectSuccess() {
                super.onConnectSuccess();
                Log.i("imsdk", "connect success");
            }
            @Override
            public void onUserSigExpired() {
                // On an expired signature, this calls initDrivieId with two empty strings, reloads
                // the common config and shows a toast. onKickedOffline below does the same with a
                // different message.
                super.onUserSigExpired();

                MyApp.getsInstance().initDrivieId("","");
                MyApp.getsInstance().getCommonConfig();
                ToastUtils.showT("您的账号已登录已过期");
                Log.e("TXXXXXXXX","您的账号已登录已过期");
            }
            @Override
            public void onKickedOffline() {
                super.onKickedOffline();

                MyApp.getsInstance().initDrivieId("","");
                MyApp.getsInstance().getCommonConfig();
                ToastUtils.showT("您的账号已在其他地方登录");
                Log.e("TXXXXXXXX","您的账号已在其他地方登录");
            }
            @Override
            public void onUserStatusChanged(List<V2TIMUserStatus> userStatusList) {
                super.onUserStatusChanged(userStatusList);
            }
        };

        // The SDK is initialised before the listener is added and before login, so the listener is
        // in place once login starts. context is the inherited field.
        V2TIMManager.getInstance().initSDK(context, sdkAppID, config);
        V2TIMManager.getInstance().addIMSDKListener(mSdkListener);
        //第二步：设置会话监听器，会话变化时刷新未读数
        V2TIMManager.getConversationManager().setConversationListener(new V2TIMConversationListener() {
            @Override
            public void onSyncServerFailed() {
                super.onSyncServerFailed();
            }
            @Override
            public void onSyncServerFinish() {
                super.onSyncServerFinish();
            }
            @Override
            public void onSyncServerStart() {
                super.onSyncServerStart();
            }
            @Override
            public void onNewConversation(List<V2TIMConversation> conversationList) {
                // The count is read before the finishing and null-view checks. If either check
                // returns early, the listener is not told. The badge shows the text for any
                // non-empty value other than "0": "3" shows "3", while "" or "0" hides it.
                String unReadMsgCount = getAllUnReadMsgCount();
                if (isFinishing()) return;
                if (tv_red_hot==null)return;
                if (!TextUtils.isEmpty(unReadMsgCount) && !TextUtils.equals(unReadMsgCount, "0")) {
                    tv_red_hot.setVisibility(View.VISIBLE);
                    tv_red_hot.setText(unReadMsgCount);
                } else {
                    tv_red_hot.setVisibility(View.GONE);
                }
                if (unReadListener!=null){
                    unReadListener.getUnRead(unReadMsgCount);
                }
            }
            @Override
            public void onConversationChanged(List<V2TIMConversation> conversationList) {
                String unReadMsgCount = getAllUnReadMsgCount();
                if (isFinishing()) return;
                if (tv_red_hot==null)return;
                if (!TextUtils.isEmpty(unReadMsgCount) && !TextUtils.equals(unReadMsgCount, "0")) {
                    tv_red_hot.setVisibility(View.VISIBLE);
                    tv_red_hot.setText(unReadMsgCount);
                } else {
                    tv_red_hot.setVisibility(View.GONE);
                }
                if (unReadListener!=null){
                    unReadListener.getUnRead(unReadMsgCount);
                }

            }
        });
        //第三步：登录当前用户
        final String imUserId = MyUserInstance.getInstance().getUserinfo().getId();
        final String imSign = MyUserInstance.getInstance().getUserinfo().getTxim_sign();

        V2TIMManager.getInstance().login(imUserId, imSign, new V2TIMCallback() {
                    @Override
                    public void onError(int code, String desc) {
                        //登录失败，可以根据 code 和 desc 查找出错原因
                        Log.d("TAGGonError", "login failed. code: " + code + " errmsg: " + desc);
                    }

                    @Override
                    public void onSuccess() {
                        Log.d("TAGGonSuccess", "login succ");
                        String allUnReadMsgCount = getAllUnReadMsgCount();
                        // Expects getAllUnReadMsgCount to return a decimal string. "007" parses to
                        // 7, so the badge shows "7". A zero count hides the badge, and the
                        // listener receives the reformatted number.
                        long unReadCount = Long.parseLong(allUnReadMsgCount);
                        if (tv_red_hot!=null){
                            if (unReadCount != 0) {
                                tv_red_hot.setVisibility(View.VISIBLE);
                                tv_red_hot.setText(unReadCount + "");
                            } else {
                                tv_red_hot.setVisibility(View.GONE);
                            }
                        }
                        if (unReadListener!=null){
                            unReadListener.getUnRead(unReadCount + "");
                        }

                    }
                });
        // Issued right after login is requested, without waiting for its callback. The avatar URL
        // passes through UrlUtils.changeUrl first.
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.setFaceUrl(UrlUtils.changeUrl(MyUserInstance.getInstance().getUserinfo().getAvatar())); // 新的头像地址
        V2TIMManager.getInstance().setSelfInfo(info, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Log.i(getImLogTag(HomeActivity.this), "modifySelfProfile success");
            }

            @Override
            public void onError(int code, String desc) {
                Log.e(getLogTag(HomeActivity.this), "modifySelfProfile err code = " + code + ", desc = " + desc);
            }

        });

    }


    /**
     * Fills brand, model and local IP first, so the report can go out even if the public IP lookup
     * fails. The model string is the brand, a space, then the model: brand "B" with model "M"
     * gives "B M".
     */
    private void initUpdateLoginInfo() {
        deviceBrand = DeviceUtils.getBuildBrand();
        deviceModel = DeviceUtils.getBuildBrand() + " " + DeviceUtils.getModel();
        ipAddress = DeviceUtils.getIP(getApplicationContext());
        HttpUtils.getInstance().getIp360cn(new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // On lookup failure, the report sends the local IP with whatever location already
                // holds, which is "" on first use.
                HttpUtils.getInstance().updateLoginInfo(ipAddress, location, deviceBrand, deviceModel, new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                    }
                });
            }

            @Override
            public void onSuccess(Response<String> response) {
                JSONObject check = HttpUtils.getInstance().check(response);
                if (check != null) {
                    Log.e("MyApp", "data:" + check.toJSONString());
                    // Both fields must be non-empty before the lookup result is used. The IP then
                    // becomes the returned query, and the location becomes the country and city
                    // joined by a space.
                    if (!StringUtil.isEmpty(check.getString("query")) && !StringUtil.isEmpty(check.getString("city"))) {
                        IpBean ipBean = JSON.toJavaObject(check, IpBean.class);
                        ipAddress = ipBean.getQuery();
                        location = ipBean.getCountry() + " " + ipBean.getCity();
                    }
                }
                // Sent even when check returned null or the fields were empty, in which case the
                // local IP and old location go out.
                HttpUtils.getInstance().updateLoginInfo(ipAddress, location, deviceBrand, deviceModel, new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                    }
                });
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    /**
     * Exits only on a second press within 2000 ms of the first. For example, presses at 0 ms and
     * 1500 ms call finishAllActivity, while presses at 0 ms and 2500 ms just show the toast again.
     * The reset runs on the Timer's own thread.
     */
    @Override
    public void onBackPressed() {
        if (!mBackKeyPressed) {
            Toast.makeText(HomeActivity.this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            mBackKeyPressed = true;
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    mBackKeyPressed = setBackKeyPressed(false);
                }
            }, 2000);
        } else {
            AppManager.getAppManager().finishAllActivity();
        }
    }

    /**
     * Writes the static flag and returns the same value, so the TimerTask assignment stores false
     * twice.
     */
    public static boolean setBackKeyPressed(boolean mBackKeyPressed) {
        HomeActivity.mBackKeyPressed = mBackKeyPressed;
        return mBackKeyPressed;
    }

    /**
     * 通知权限未打开时提示前往设置，并请求推送权限
     */
    public static void requestPermission(Activity act){
        if (JPushInterface.isNotificationEnabled(act) == 0) {
            new AlertDialog.Builder(act)
                    .setCancelable(false)
                    .setMessage("通知权限未打开，是否前去打开？")
                    .setPositiveButton("是", (dialogInterface, i) -> {
                        JPushInterface.goToAppNotificationSettings(act);
                    })
                    .setNegativeButton("否", null)
                    .show();
        }
        JPushInterface.requestPermission(act);
    }

    @Override
    public void initView() {
        Log.e(tag, "initView");
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);

        hideTitle(true);
        mDialogFragmentSet = new HashSet<>();

        //初始化IM
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                HomeActivity.startImSdk(HomeActivity.this);
            }
        }, 1000);

        //IM默认配置
        TUIKitConfigs configs = TUIKit.getConfigs();
        // Fresh default SDK, face and general configs are handed to TUIKit before TUIKit.init uses
        // them below.
        configs.setSdkConfig(new V2TIMSDKConfig());
        configs.setCustomFaceConfig(new CustomFaceConfig());
        configs.setGeneralConfig(new GeneralConfig());

        // The splash opens home only once the user config has arrived. Should its chain still hold
        // a null, catching the NullPointerException skips both TUIKit init and the WeChat app id,
        // and the activity carries on.
        try {
            TUIKit.init(this, MyUserInstance.getInstance().getUserConfig().getConfig().getIm_sdkappid(), configs);
            //微信支付appid
            WxApiWrapper.getInstance().setAppID(MyUserInstance.getInstance().getUserConfig().getConfig().getWx_appid());

        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        homeVideoFragment = new HomeVideo1Fragment();
        shortVideoFragment = new HomeShortVideoFragment();

        homeLiveFragment = new HomeFragment();
        homeCircleFragment = new HomeCircleFragment1();
        myFragment = new MyFragment();

        // Added in the order that makes tab number minus one equal the page index used by onClick.
        mFragments.add(shortVideoFragment);
        mFragments.add(homeVideoFragment);
        mFragments.add(homeLiveFragment);
        mFragments.add(homeCircleFragment);
        mFragments.add(myFragment);


        // The limit equals the page count (5), so every page stays within the retained range and
        // is not torn down when the user moves between distant tabs.
        viewPager.setOffscreenPageLimit(mFragments.size());
        viewPager.setAdapter(new HomePagerAdapter(getSupportFragmentManager(), mFragments));
        viewPager.setCurrentItem(0, false);
        requestPermission(HomeActivity.this);

    }

    @OnClick({R.id.short_tab,R.id.home_tab, R.id.rank_tab, R.id.my_tab, R.id.trend_tab})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.short_tab:
                // 短视频
                currentTab = 1;
                selectedTab(currentTab);

                viewPager.setCurrentItem(currentTab - 1, false);
                if (shortVideoFragment != null) {
                    // The fragment's onResume is called directly because the pager switch alone
                    // does not resume it; the action flag is set first so the resumed fragment
                    // sees it.
                    shortVideoFragment.action = true;
                    shortVideoFragment.onResume();
                }
                if (homeVideoFragment != null) {
                    if (homeVideoFragment.action) {
                        homeVideoFragment.action = false;
                        homeVideoFragment.paseVideo();
                    }
                }
                setAndroidNativeLightStatusBar(true);
                break;


            case R.id.home_tab:
                // 推荐
                currentTab = 2;
                selectedTab(currentTab);
                viewPager.setCurrentItem(currentTab - 1, false);
                if (shortVideoFragment != null) {
                    shortVideoFragment.action = false;
                    shortVideoFragment.paseAll();
                }
                if (homeVideoFragment != null) {
                    // The flag is raised without a play call, unlike the short video tab, which
                    // also calls onResume.
                    homeVideoFragment.action = true;
                }

                setAndroidNativeLightStatusBar(true);

                break;

            case R.id.trend_tab:
                // 直播画面
                currentTab = 3;
                selectedTab(currentTab);
                viewPager.setCurrentItem(currentTab - 1, false);
                if (shortVideoFragment != null) {
                    shortVideoFragment.action = false;
                    shortVideoFragment.paseAll();
                }
                if (homeVideoFragment != null) {
                    if (homeVideoFragment.action) {
                        homeVideoFragment.action = false;
                        homeVideoFragment.paseVideo();
                    }
                }

                setAndroidNativeLightStatusBar(true);
                break;


            case R.id.rank_tab:
                currentTab = 4;
                selectedTab(currentTab);
                viewPager.setCurrentItem(currentTab - 1, false);
                if (shortVideoFragment != null) {
                    shortVideoFragment.action = false;
                    shortVideoFragment.paseAll();
                }
                if (homeVideoFragment != null) {
                    if (homeVideoFragment.action) {
                        homeVideoFragment.action = false;
                        homeVideoFragment.paseVideo();
                    }
                }

                // Only the circle tab turns the light status bar off; every other tab turns it on.
                setAndroidNativeLightStatusBar(false);
                break;

            case R.id.my_tab:
                currentTab = 5;
                selectedTab(currentTab);
                viewPager.setCurrentItem(currentTab - 1, false);
                if (shortVideoFragment != null) {
                    shortVideoFragment.action = false;
                    shortVideoFragment.paseAll();
                }
                if (homeVideoFragment != null) {
                    if (homeVideoFragment.action) {
                        homeVideoFragment.action = false;
                        homeVideoFragment.paseVideo();
                    }
                }
                // The my page reloads its data on every selection of this tab, not only the first.
                myFragment.refreshData();

                setAndroidNativeLightStatusBar(true);

                break;

            default:
                break;
        }
    }

    @SuppressLint("ResourceAsColor")
    private void selectedTab(int selected) {
        // 短视频/推荐/直播画面/欲望/我的
        home_tab_iv.setImageResource(R.mipmap.tab_movie);
        home_tab_tv.setTextColor(getResources().getColor(R.color.color_939393));

        short_tab_iv.setImageResource(R.mipmap.tab_video);
        short_tab_tv.setTextColor(getResources().getColor(R.color.color_939393));

        trend_tab_iv.setImageResource(R.mipmap.tab_zhibo);
        trend_tab_tv.setTextColor(getResources().getColor(R.color.color_939393));

        rank_tab_iv.setImageResource(R.mipmap.tab_quanzi);
        rank_tab_tv.setTextColor(getResources().getColor(R.color.color_939393));

        my_tab_iv.setImageResource(R.mipmap.tab_wode);
        my_tab_tv.setTextColor(getResources().getColor(R.color.color_939393));

        switch (selected) {

            case 1:
                short_tab_iv.setImageResource(R.mipmap.tab_video_sel);
                short_tab_tv.setTextColor(getResources().getColor(R.color.color_AC74FF));
                break;

            case 2:
                home_tab_iv.setImageResource(R.mipmap.tab_movie_sel);
                home_tab_tv.setTextColor(getResources().getColor(R.color.color_AC74FF));
                break;

            case 3:
                trend_tab_iv.setImageResource(R.mipmap.tab_zhibo_sel);
                trend_tab_tv.setTextColor(getResources().getColor(R.color.color_AC74FF));
                break;

            case 4:
                rank_tab_iv.setImageResource(R.mipmap.tab_quanzi_sel);
                rank_tab_tv.setTextColor(getResources().getColor(R.color.color_AC74FF));
                break;

            case 5:
                my_tab_iv.setImageResource(R.mipmap.tab_wode_sel);
                my_tab_tv.setTextColor(getResources().getColor(R.color.color_AC74FF));
                break;

        }
    }

    @Override
    @SuppressLint("LongLogTag")
    public void initData() {
        Log.e(tag, "initData");
        //注册RxBus
        RxBus.get().register(this);
        String uid = MyUserInstance.instance.getUserinfo().getId();
        String times = getime();

        String jsonStr = MMKV.defaultMMKV().decodeString("newset_notice", "");
        Log.e("NewsetNoticeDialogFragment", "jsonStr4:" + jsonStr);
        if (TextUtils.isEmpty(jsonStr)) {
            StringCallBack();
        } else {
            Gson gson = new Gson();
            List<NewSetNotice> noticeLst = gson.fromJson(jsonStr, new TypeToken<ArrayList<NewSetNotice>>() {
            }.getType());
            // This is a plain substring test on the whole JSON, so the quoted uid counts as
            // present if it appears as any string value, not only in a uid field.
            if (!jsonStr.contains("\"" + uid + "\"")) {
                StringCallBack();
            } else {
                for (NewSetNotice notice : noticeLst) {
                    if (TextUtils.equals(uid, notice.getUid()) && !TextUtils.equals(times, notice.getTime())) {
                        StringCallBack();
                    }
                }
            }
        }
        // Runs only when no announcement request started and the app still marks a first login. A
        // configured Android version different from the installed versionName shows the update
        // dialog; otherwise the flag is cleared and the popup ad is requested.
        if(!aBoolean && MyApp.isFirst_login()){
            if (!TextUtils.equals(MyUserInstance.getInstance().getUserConfig().getConfig().getVersion_android(), getVersion())) {
                UpdateInfo();
            } else {
                MyApp.setFirst_login(false);
                mPresenter.getHomePopAd();
            }
        }

        // Starts the login-info report and the presenter's activity-list and notice requests in
        // every case, after the prompt logic.
        initUpdateLoginInfo();
        mPresenter.getConfigActivityList(false);
        mPresenter.getNotice(false);

    }


    /**
     * Formats the current time with the device's default time zone as an eight-digit yyyyMMdd
     * string, which is compared with each stored notice's time.
     */
    public String getime() {
        Date date = new Date();
        Log.i("md", "时间time为： " + date.toLocaleString());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        String mytime = sdf.format(date);
        return mytime;
    }

    @Subscribe(tags = @Tag("Update_Info"))
    public void setUpdateInfoEvent(UpdateInfoEvent updateInfoEvent) {
        Log.e(tag, "setUpdateInfoEvent:" + getVersion().equals(MyUserInstance.getInstance().getUserConfig().getConfig().getVersion_android()));
        if (!getVersion().equals(MyUserInstance.getInstance().getUserConfig().getConfig().getVersion_android())) {
            UpdateInfo();
        } else {
            MyApp.setFirst_login(false);
            mPresenter.getHomePopAd();
        }
    }

    /**
     * Returns the installed versionName. If the package lookup throws, it returns a fixed message
     * string instead, which is then compared against the configured version.
     */
    public String getVersion() {
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            String version = info.versionName;
            return version;
        } catch (Exception e) {
            e.printStackTrace();
            return "无法获取到版本号";
        }
    }



    /**
     * Takes pager indices (0-based), not tab numbers. Only 0 (short video) and 3 (circle) are
     * handled, and they go through performClick so the full onClick logic runs; other positions
     * are ignored.
     */
    public void changePagePosition(int position) {
        if (position == 0) {
            findViewById(R.id.short_tab).performClick();
        } else if (position == 3) {
            findViewById(R.id.rank_tab).performClick();
        }
    }
    /**
     * 刷新用户信息
     */
    public void updateUserInfo() {
        mPresenter.getUserInfo();
    }

    @Override
    public void onDestroy() {
        //取消更新弹窗
        RxBus.get().unregister(this);
        if (updateDialog != null) {
            if (updateDialog.isShowing()) updateDialog.dismiss();
        }
        super.onDestroy();

        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
            }
            @Override
            public void onSuccess() {
            }
        });
        if (mSdkListener != null) {
            V2TIMManager.getInstance().removeIMSDKListener(mSdkListener);
            mSdkListener = null;
        }
        V2TIMManager.getInstance().unInitSDK();

    }

    @Override
    public void onResume() {
        super.onResume();
        if (shortVideoFragment != null) {
            if (currentTab == 1) {
                shortVideoFragment.action = true;
            } else {
                shortVideoFragment.action = false;
            }
            Log.e(tag, "action:" + shortVideoFragment.action);
        }

        initIMSDK();//IM
        updateUserInfo();
    }



    @Subscribe(tags = @Tag("ACTION_RECOMMNET_VIDEO_FRAGMENT"))
    public void MyBanner(HomeFragmentEvent homeFragmentEvent) {
        onClick(home_tab);
    }


    @Override
    public void getHomePopAd(BaseResponse<HomeAd> topicList) {
        HomeAd data = topicList.getData();
        if (data == null) return;
        Dialog mDialog = new HomeDialog(context, data);
        if (!((Activity) context).isFinishing()) {
            mDialog.show();
        }
    }

    @Override
    public void getNotice(ArrayList<NoticeBean> noticeBeanArrayList) {
        if (noticeBeanArrayList != null) {
            if (MyUserInstance.getInstance().getNoticeBeanArrayList() != null)
                MyUserInstance.getInstance().getNoticeBeanArrayList().clear();
            MyUserInstance.getInstance().setNoticeBeanArrayList(noticeBeanArrayList);
        }

    }

    @Override
    public void getConfigActivityList(ArrayList<ConfigActivityList> activityLists) {

        if (activityLists != null) {
            if (MyUserInstance.getInstance().getConfigActivityListArrayList() != null)
                MyUserInstance.getInstance().getConfigActivityListArrayList().clear();
            MyUserInstance.getInstance().setConfigActivityListArrayList(activityLists);
        }
        Log.e(tag, "getConfigActivityList");
    }

    @Override
    public void setUserInfo(UserRegist userInfo) {
        if (userInfo == null) {
            //clean
            MyApp.getsInstance().initDrivieId("", "");
            MyApp.getsInstance().getCommonConfig();
        }
        MyUserInstance.getInstance().setUserInfo(userInfo);


    }


    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void showLoading() {
        hideLoading();
        dialog = Dialogs.createLoadingDialog(this);
        dialog.show();
    }


    @Override
    public void hideLoading() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For request code 8899, whatever the result code, this calls shareWinGold and shows the
        // server's msg as a toast only when the status check passes.
        if (requestCode == 8899) {
            {
                HttpUtils.getInstance().shareWinGold(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject jsonObject = HttpUtils.getInstance().check(response);
                        if (HttpUtils.getInstance().swtichStatus(jsonObject)) {
                            ToastUtils.showT(jsonObject.getString("msg"));
                        }
                    }
                });

            }
        }
    }
}
