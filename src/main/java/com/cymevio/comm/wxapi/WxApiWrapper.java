package com.cymevio.comm.wxapi;

/**
 * Holds the WeChat app id from the server config. The WeChat SDK is not available in this build (its
 * stand-in in stubs/ has WeChat never installed), so the id is only kept.
 */
public class WxApiWrapper {
    private static WxApiWrapper instance;
    private String appID;

    public static synchronized WxApiWrapper getInstance() {
        if (instance == null) {
            instance = new WxApiWrapper();
        }
        return instance;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }
}
