package com.cymevio.comm.base;

import android.app.Application;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.liulishuo.filedownloader.FileDownloader;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.orhanobut.hawk.Hawk;
import com.tencent.mmkv.MMKV;
import com.cymevio.comm.model.entity.UserConfig;
import com.cymevio.comm.model.entity.UserRegist;
import com.cymevio.comm.util.HttpUtils;
import com.cymevio.comm.util.MyUserInstance;
import com.welvarix.commonlibrary.utils.DeviceUtils;

/**
 * The application. It sets up the libraries, puts the last stored session and config back into
 * MyUserInstance, then asks the server for a fresh device session and common config.
 */
public class MyApp extends Application {

    private static MyApp sInstance;

    /**
     * True until the home screen has shown its first-start prompts in this process.
     */
    private static boolean first_login = true;

    /**
     * True when the login screen should return a result instead of opening the home screen.
     * Every screen that opens it (LoginActivity, the password screens' login link) expects home,
     * and none waits for a result, so it stays false.
     */
    private boolean login_mode = false;

    public static MyApp getsInstance() {
        return sInstance;
    }

    public static Context getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        HttpUtils.getInstance().initOkGo(this);
        Hawk.init(this).build();
        MMKV.initialize(getFilesDir().getAbsolutePath() + "/mmkv");
        FileDownloader.setup(this);
        Fresco.initialize(this);

        // The last session and config stay usable until the fresh answers below replace them.
        String userRegist = Hawk.get("USER_REGIST");
        if (userRegist != null) {
            MyUserInstance.getInstance().setUserInfo(JSON.parseObject(userRegist, UserRegist.class));
        }
        String userConfig = Hawk.get("USER_CONFIG");
        if (userConfig != null) {
            MyUserInstance.getInstance().setUserConfig(JSON.parseObject(userConfig, UserConfig.class));
        }
        initDrivieId("", "");
        getCommonConfig();
    }

    /**
     * 设备号登陆: asks the server for the session of this device (a guest until a phone is bound)
     * and makes it the current user. The user is kept in Hawk under "USER_REGIST" by
     * MyUserInstance.setUserInfo. Any failure leaves the current user as it is.
     */
    public void initDrivieId(String inviteCode, String channelCode) {
        HttpUtils.getInstance().loginV2(DeviceUtils.getDeviceId(this), inviteCode, channelCode, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                JSONObject jsonObject = HttpUtils.getInstance().check(response);
                // Not swtichStatus: its status "2" branch calls initDrivieId again.
                if ("0".equals(jsonObject.getString("status"))) {
                    UserRegist userRegist = JSON.toJavaObject(jsonObject.getJSONObject("data"), UserRegist.class);
                    MyUserInstance.getInstance().setUserInfo(userRegist);
                }
            }
        });
    }

    /**
     * Loads the common config into MyUserInstance and into Hawk under "USER_CONFIG" (as the JSON
     * text of the data), where PhoneLoginActivity reads it back.
     */
    public void getCommonConfig() {
        HttpUtils.getInstance().getCommonConfig(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                JSONObject jsonObject = HttpUtils.getInstance().check(response);
                if ("0".equals(jsonObject.getString("status"))) {
                    JSONObject data = jsonObject.getJSONObject("data");
                    Hawk.put("USER_CONFIG", data.toJSONString());
                    MyUserInstance.getInstance().setUserConfig(JSON.toJavaObject(data, UserConfig.class));
                }
            }
        });
    }

    public static boolean isFirst_login() {
        return first_login;
    }

    public static void setFirst_login(boolean first_login) {
        MyApp.first_login = first_login;
    }

    public boolean isLogin_mode() {
        return login_mode;
    }
}
