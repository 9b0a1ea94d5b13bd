package com.cymevio.comm.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cymevio.comm.R;
import com.cymevio.comm.TestApp;
import com.cymevio.comm.start.StartApp;
import com.cymevio.comm.util.MyUserInstance;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Live jobs (6.x of the job list), each reached from the 直播 tab or 我的 as a user does. */
@RunWith(RobolectricTestRunner.class)
public class LiveJobsTest {

    /** 6.7: 我的 → 房间管理 lists the rooms whose anchor made the user a manager. */
    @Test
    public void managedRoomsListTheAnchorsWhoMadeMeManager() {
        Activity home = StartApp.tab(4);
        String me = MyUserInstance.getInstance().getUserinfo().getId();
        String anchor = login("13800000002");
        api("api/live/setRoomMgr", "uid", "10002", "token", anchor, "mgrid", me, "type", "1");
        try {
            StartApp.tap(home.findViewById(R.id.rl_room_manager));
            Activity rooms = StartApp.next(home);
            assertNotNull(StartApp.text(rooms.getWindow().getDecorView(), "阿杰"));
            assertEquals("1", api("api/live/checkIsMgr", "uid", me, "token", token(), "anchorid", "10002")
                    .getJSONObject("data").getString("is_mgr"));
        } finally {
            api("api/live/setRoomMgr", "uid", "10002", "token", anchor, "mgrid", me, "type", "0");
        }
    }

    /** 6.8: 我的 → 亲密关系 ranks who gave the user gifts, all time and this week. */
    @Test
    public void intimacyRankingShowsTotalAndWeek() {
        Activity home = StartApp.tab(4);
        String me = MyUserInstance.getInstance().getUserinfo().getId();
        JSONObject recent = intimacy(me, "10003", 80, now()), old = intimacy(me, "10002", 30, "2020-01-01 10:00:00");
        try {
            StartApp.tap(home.findViewById(R.id.rl_qinmi));
            Activity rank = StartApp.next(home);
            View root = rank.getWindow().getDecorView();
            assertNotNull(StartApp.text(root, "路人甲"));
            assertNotNull(StartApp.text(root, "阿杰"));
        } finally {
            TestApp.server.state().getJSONArray("intimacy").remove(recent);
            TestApp.server.state().getJSONArray("intimacy").remove(old);
        }
    }

    // ---------------------------------------------------------------- helpers

    private static JSONObject intimacy(String anchor, String uid, int value, String time) {
        JSONObject i = new JSONObject(true);
        i.put("id", "t" + System.nanoTime());
        i.put("anchorid", anchor);
        i.put("uid", uid);
        i.put("intimacy", value);
        i.put("create_time", time);
        TestApp.server.state().getJSONArray("intimacy").add(0, i);
        return i;
    }

    private static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    private static String token() {
        return MyUserInstance.getInstance().getUserinfo().getToken();
    }

    /** Another user's session on the server stand-in (as that user's own phone would have it); its token. */
    private static String login(String phone) {
        return api("api/userLogin", "username", phone, "password", "abc123").getJSONObject("data").getString("token");
    }

    /** A form POST to the server stand-in, as another client would send it. */
    private static JSONObject api(String path, String... kv) {
        try {
            StringBuilder form = new StringBuilder();
            for (int i = 0; i < kv.length; i += 2) {
                form.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(TestApp.server.baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                in.transferTo(b);
            }
            return JSON.parseObject(new String(b.toByteArray(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
