package com.cymevio.comm.pay.ali;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.cymevio.comm.util.HttpUtils;
import com.cymevio.comm.wxapi.PayCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.Map;

/**
 * Alipay payments. A payment first fetches its order from the server (payDeposit or the shop order),
 * then runs Alipay's PayTask off the main thread and reports on the main thread: resultStatus "9000"
 * is paid. The Alipay SDK is not available in this build: its stand-in in stubs/ always answers
 * "6001" (cancelled), so each payment ends unpaid (PayCallback.onFailed, also when the order request
 * fails).
 */
public class AliPayBuilder {
    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private PayCallback payCallback;

    public AliPayBuilder(Activity activity) {
        this.activity = activity;
    }

    public void setPayCallback(PayCallback payCallback) {
        this.payCallback = payCallback;
    }

    /** 普通充值 */
    public void payDeposit(String payChannel) {
        HttpUtils.getInstance().payDeposit(payChannel, orderCallback());
    }

    /** 店铺订单支付 */
    public void getAliShopPayOrder(String orderNo, String totalFee) {
        HttpUtils.getInstance().getAliShopPayOrder(orderNo, totalFee, orderCallback());
    }

    private StringCallback orderCallback() {
        return new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                JSONObject check = HttpUtils.getInstance().check(response);
                if (HttpUtils.getInstance().swtichStatus(check)) {
                    pay(check.getString("data"));
                } else {
                    result(false);
                }
            }

            @Override
            public void onError(Response<String> response) {
                result(false);
            }
        };
    }

    private void pay(final String orderInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> res = new PayTask(activity).payV2(orderInfo, true);
                result("9000".equals(res.get("resultStatus")));
            }
        }).start();
    }

    private void result(final boolean paid) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (payCallback == null) return;
                if (paid) {
                    payCallback.onSuccess();
                } else {
                    payCallback.onFailed();
                }
            }
        });
    }
}
