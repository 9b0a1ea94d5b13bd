/* Stand-in for the NetEase Yidun captcha SDK (com.netease.nis.captcha, not served by any registry): the captcha's callbacks. */
package com.netease.nis.captcha;

public interface CaptchaListener {
    void onReady();

    void onValidate(String result, String validate, String msg);

    void onError(int code, String msg);

    void onClose(Captcha.CloseType closeType);
}
