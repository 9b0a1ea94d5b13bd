/* Stand-in for the NetEase Yidun captcha SDK (com.netease.nis.captcha, not served by any registry): no captcha picture is shown and no NetEase server is
 * asked. validate() passes at once: on the main thread it calls onReady, then onValidate with a
 * non-empty token (a random UUID), so the app's SMS flows go on. */
package com.netease.nis.captcha;

import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class Captcha {
    public enum CloseType {
        USER_CLOSE, VERIFY_SUCCESS_CLOSE
    }

    private static final Captcha INSTANCE = new Captcha();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CaptchaConfiguration configuration;

    public static Captcha getInstance() {
        return INSTANCE;
    }

    public Captcha init(CaptchaConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public void validate() {
        final CaptchaListener listener = configuration.listener;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReady();
                listener.onValidate("true", UUID.randomUUID().toString(), "");
            }
        });
    }

    public void destroy() {
        configuration = null;
    }
}
