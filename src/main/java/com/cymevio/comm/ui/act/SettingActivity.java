/*
 * Settings screen that shows the app's version name and cache size, and routes row taps to web
 * pages, cache clearing, login or account change, and password reset. The login state is read from
 * the MyUserInstance account each time it is needed, and an empty account counts as logged out.
 * onCreate binds the views and listeners, onResume relabels the account button whenever the screen
 * returns, and onClick dispatches on the view id.
 */
package com.cymevio.comm.ui.act;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrotix.belrotix.utils.AppManager;
import com.belrotix.belrotix.utils.CleanDataUtils;
import com.cymevio.comm.R;
import com.cymevio.comm.base.MyApp;
import com.cymevio.comm.base.OthrBase2Activity;
import com.cymevio.comm.net.APIService;
import com.cymevio.comm.util.MyUserInstance;

public class SettingActivity extends OthrBase2Activity implements View.OnClickListener {
    public TextView exitButton ;
    public TextView versionText;
    public TextView cacheText ;
    /**
     * These are assigned in onCreate, and every click and resume path reads them, so they stay
     * null until onCreate has run.
     */
    public RelativeLayout forusLayout, rulesLayout, cleanLayout, changeLayout;

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.setting_activity;
    }
    /**
     * Returns the versionName of this app's own package. If the lookup throws
     * NameNotFoundException, the trace is printed and the empty string is returned, which leaves
     * the version label blank.
     */
    private String getVersionCode() {
        PackageInfo packInfo;
        String version = "";
        PackageManager packageManager = this.getPackageManager();
        try {
            packInfo = packageManager.getPackageInfo(this.getPackageName(),
                    0);
            version = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("设置");
        exitButton = (TextView) findViewById(R.id.tv_exit);
        forusLayout = (RelativeLayout) findViewById(R.id.rl_forus);
        rulesLayout = (RelativeLayout) findViewById(R.id.rl_rules);

        versionText = (TextView) findViewById(R.id.tv_version);
        versionText.setText(getVersionCode());

        cacheText = (TextView) findViewById(R.id.tv_cache);
        cleanLayout= (RelativeLayout) findViewById(R.id.rl_clean);
        changeLayout = (RelativeLayout) findViewById(R.id.rl_change);

        // The size is read once here and refreshed only after a clear at the rl_clean or tv_cache
        // click.
        cacheText.setText(CleanDataUtils.getTotalCacheSize(this));

        forusLayout.setOnClickListener(this);
        cacheText.setOnClickListener(this);
        cleanLayout.setOnClickListener(this);
        exitButton.setOnClickListener(this);
        rulesLayout.setOnClickListener(this);
        changeLayout.setOnClickListener(this);

        // Only the logged-out label is set here. onResume always runs after onCreate and sets the
        // label for either state.
        if (TextUtils.isEmpty(MyUserInstance.getInstance().getUserinfo().getAccount()))
            exitButton.setText("立刻登录");
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every return to this screen, so the label follows a login or account switch made
        // in the bind screens without recreating the activity.
        if (TextUtils.isEmpty(MyUserInstance.getInstance().getUserinfo().getAccount()))
            exitButton.setText("立刻登录");
        else
            exitButton.setText("更改账户");
    }

    @Override
    public void onClick(View view) {
        // Taps that isFastClick flags are dropped before any branch runs.
        if(isFastClick()) {
            return;
        }
        switch (view.getId()){
            case R.id.rl_forus:
                Intent forus = new Intent(this, WebShopActivity.class);
                // open the mobile version of the "about" page
                forus.putExtra("jump_url", APIService.About.replace("www", "m"));
                startActivity(forus);
                break;
            // Both the clean row and the size text clear the cache, and the size is then read
            // again so the label shows the total after clearing.
            case R.id.rl_clean:
            case R.id.tv_cache:
                CleanDataUtils.clearAllCache(this);
                cacheText.setText(CleanDataUtils.getTotalCacheSize(this));
                break;
            case R.id.tv_exit:
                // initDrivieId is called with two empty strings on both branches, before the
                // account check.
                MyApp.getsInstance().initDrivieId("","");
                if (TextUtils.isEmpty(MyUserInstance.getInstance().getUserinfo().getAccount()))
                    AppManager.getAppManager().startActivity(BindPhoneStep1Activity.class);
                else {
                    MyApp.getsInstance().getCommonConfig();
                    // A logged-in user refreshes the common config, opens bind step 4 and closes
                    // this screen. A logged-out user goes to bind step 1 and this screen stays on
                    // the back stack.
                    AppManager.getAppManager().startActivity(BindPhoneStep4Activity.class);
                    finish();
                }
                break;

            case R.id.rl_rules:
                Intent rules = new Intent(this, WebShopActivity.class);
                rules.putExtra("jump_url", APIService.Privacy_2);
                startActivity(rules);
                break;

            case R.id.rl_change:
                if (TextUtils.isEmpty(MyUserInstance.getInstance().getUserinfo().getAccount()))
                    AppManager.getAppManager().startActivity(BindPhoneStep1Activity.class);
                else {
                    Intent password = new Intent(this, ForgetPasswdActivity.class);
                    // The account string is passed under the key phone_number. A logged-out user
                    // is sent to bind step 1 instead.
                    password.putExtra("phone_number",MyUserInstance.getInstance().getUserinfo().getAccount());
                    startActivity(password);
                }
                break;
        }
    }
}
