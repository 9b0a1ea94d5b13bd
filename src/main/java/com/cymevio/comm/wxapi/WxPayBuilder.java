package com.cymevio.comm.wxapi;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.cymevio.comm.util.HttpUtils;
import com.cymevio.comm.util.ToastUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat pay and sign-in. A payment first fetches its order from the server (payDeposit or the shop
 * order), then hands it to WeChat. The WeChat SDK is not available in this build: its stand-in in
 * stubs/ has WeChat never installed and refuses every request, so each payment ends unpaid
 * (PayCallback.onFailed, also when the order request fails) and sign-in is refused with a message.
 */
public class WxPayBuilder {
    private final String wxAppId;
    private final IWXAPI api;
    private PayCallback payCallback;

    public WxPayBuilder(Context context, String wxAppId) {
        this.wxAppId = wxAppId;
        this.api = WXAPIFactory.createWXAPI(context, wxAppId, true);
        api.registerApp(wxAppId);
    }

    public void setPayCallback(PayCallback payCallback) {
        this.payCallback = payCallback;
    }

    public void wxLogin() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_login";
        if (!api.isWXAppInstalled() || !api.sendReq(req)) {
            ToastUtils.showT("微信不可用，无法使用微信登录");
        }
    }

    /** 普通充值 */
    public void payDeposit(String payChannel) {
        HttpUtils.getInstance().payDeposit(payChannel, orderCallback());
    }

    /** 店铺订单支付 */
    public void getWxShopPayOrder(String orderNo, String totalFee) {
        HttpUtils.getInstance().getWxShopPayOrder(orderNo, totalFee, orderCallback());
    }

    private StringCallback orderCallback() {
        return new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                JSONObject check = HttpUtils.getInstance().check(response);
                if (HttpUtils.getInstance().swtichStatus(check)) {
                    pay(check.getJSONObject("data"));
                } else {
                    failed();
                }
            }

            @Override
            public void onError(Response<String> response) {
                failed();
            }
        };
    }

    private void pay(JSONObject data) {
        PayReq req = new PayReq();
        req.appId = wxAppId;
        req.partnerId = data.getString("partnerid");
        req.prepayId = data.getString("prepayid");
        req.packageValue = data.getString("package");
        req.nonceStr = data.getString("noncestr");
        req.timeStamp = data.getString("timestamp");
        req.sign = data.getString("sign");
        if (!api.isWXAppInstalled() || !api.sendReq(req)) {
            failed();
        }
    }

    private void failed() {
        if (payCallback != null) {
            payCallback.onFailed();
        }
    }
}
