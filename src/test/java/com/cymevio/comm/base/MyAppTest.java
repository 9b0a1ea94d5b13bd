package com.cymevio.comm.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cymevio.comm.TestApp;
import com.cymevio.comm.util.MyUserInstance;
import com.orhanobut.hawk.Hawk;
import com.welvarix.commonlibrary.utils.DeviceUtils;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What the app's start asks the server for, and where it keeps the answers. */
@RunWith(RobolectricTestRunner.class)
public class MyAppTest {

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
                if (deviceId.equals(users.getJSONObject(i).getString("device_id"))) {
                    return (JSONObject) users.getJSONObject(i).clone();
                }
            }
            return null;
        }
    }

    @Test
    public void startMakesGuestSessionForThisDevice() throws Exception {
        String device = DeviceUtils.getDeviceId(RuntimeEnvironment.getApplication());
        await("device session", () -> {
            JSONObject u = serverUser(device);
            return u != null && u.getString("token").equals(MyUserInstance.getInstance().getUserinfo().getToken());
        });

        JSONObject u = serverUser(device);
        assertTrue(u.getString("token").length() > 0);
        assertEquals(u.getString("id"), MyUserInstance.getInstance().getUserinfo().getId());
        assertTrue("guest has no phone", u.getString("account") == null || u.getString("account").isEmpty());
        JSONObject stored = JSON.parseObject((String) Hawk.get("USER_REGIST"));
        assertEquals(u.getString("id"), stored.getString("id"));
        assertEquals(u.getString("token"), stored.getString("token"));
    }

    @Test
    public void startLoadsCommonConfig() throws Exception {
        await("config stored", () -> Hawk.get("USER_CONFIG") != null);

        JSONObject expected;
        synchronized (TestApp.server) {
            expected = TestApp.server.state().getJSONObject("config");
        }
        assertEquals(expected, JSON.parseObject((String) Hawk.get("USER_CONFIG")));
        assertEquals(expected.getJSONObject("config").getString("service_url"),
                MyUserInstance.getInstance().getUserConfig().getConfig().getService_url());
    }
}
