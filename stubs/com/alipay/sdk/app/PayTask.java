/* Stand-in for the Alipay SDK (com.alipay.sdk, not served by any registry): billing is not available
 * here, so every payment answers resultStatus "6001" (cancelled) and nothing is paid. */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "支付宝不可用");
        result.put("result", "");
        return result;
    }
}
