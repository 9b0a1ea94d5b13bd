package com.cymevio.comm.wxapi;

/**
 * Result of a WeChat or Alipay payment. Neither SDK is available in this build (their stand-ins in
 * stubs/ never pay), so only onFailed is ever called.
 */
public interface PayCallback {
    void onSuccess();

    void onFailed();
}
