package com.cymevio.comm.base;

import com.belrotix.belrotix.base.NasiOthrBaseActivity;
import com.belrotix.belrotix.utils.AppManager;

/**
 * The title-bar screens without a presenter: NasiOthrBaseActivity's layout, title and loading
 * dialog, plus className for logging and isFastClick.
 */
public abstract class OthrBase2Activity extends NasiOthrBaseActivity {

    public String className = getClass().getSimpleName();

    private long lastClickTime;


    @Override
    public void onDestroy() {
        hideLoading();
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }

    /**
     * True when the previous call was less than 1000 ms ago.
     */
    public boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < 1000;
        lastClickTime = now;
        return fast;
    }
}
