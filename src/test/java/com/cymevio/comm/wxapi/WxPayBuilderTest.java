package com.cymevio.comm.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cymevio.comm.TestApp;
import com.cymevio.comm.util.MyUserInstance;
import com.welvarix.commonlibrary.utils.DeviceUtils;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A WeChat payment fetches its order from the server and then ends unpaid. */
@RunWith(RobolectricTestRunner.class)
public class WxPayBuilderTest {

    private static void await(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(what, done.getAsBoolean());
    }

    private static JSONObject serverUser(String deviceId) {
        synchronized (TestApp.server) {
            JSONArray users = TestApp.server.state().getJSONArray("users");
            for (int i = 0; i < users.size(); i++) {
                if (deviceId.equals(users.getJSONObject(i).getString("device_id"))) return users.getJSONObject(i);
            }
            return null;
        }
    }

    private static int depositOrdersOf(String uid) {
        synchronized (TestApp.server) {
            int n = 0;
            JSONArray orders = TestApp.server.state().getJSONArray("orders");
            for (int i = 0; orders != null && i < orders.size(); i++) {
                JSONObject o = orders.getJSONObject(i);
                if (uid.equals(o.getString("uid")) && "deposit".equals(o.getString("kind"))) n++;
            }
            return n;
        }
    }

    @Test
    public void depositOrderIsFetchedThenPaymentFails() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String device = DeviceUtils.getDeviceId(app);
        await("guest session", () -> {
            JSONObject u = serverUser(device);
            return u != null && u.getString("token").equals(MyUserInstance.getInstance().getUserinfo().getToken());
        });
        String uid = MyUserInstance.getInstance().getUserinfo().getId();
        final int[] success = {0}, failed = {0};
        WxPayBuilder builder = new WxPayBuilder(app, "wx-test");
        builder.setPayCallback(new PayCallback() {
            @Override public void onSuccess() { success[0]++; }
            @Override public void onFailed() { failed[0]++; }
        });

        builder.payDeposit("wxpay");
        await("payment answered", () -> success[0] + failed[0] > 0);

        assertEquals(1, depositOrdersOf(uid));
        assertEquals(0, success[0]);
        assertEquals(1, failed[0]);
    }
}
