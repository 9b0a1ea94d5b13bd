package com.cymevio.comm.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cymevio.comm.R;
import com.cymevio.comm.TestApp;
import com.cymevio.comm.start.StartApp;
import com.cymevio.comm.ui.act.SuperPlayerActivity;
import com.cymevio.comm.ui.act.SuperPlayerVerticalActivity;
import com.cymevio.comm.ui.fragment.HomeFragment;
import com.cymevio.comm.ui.fragment.HotFragment;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Live jobs (6.x of the job list), each reached from the 直播 tab or 我的 as a user does. */
@RunWith(RobolectricTestRunner.class)
public class LiveJobsTest {

    /** 6.1: 直播 lists every room under 热门 and, under a category tab, only that category's rooms. */
    @Test
    public void categoryTabsListOnlyTheirRooms() {
        Activity home = StartApp.tab(2);
        View hot = page(home, null), looks = page(home, "颜值"), talent = page(home, "才艺");
        assertNotNull(StartApp.text(hot, "晚间聊天"));
        assertNotNull(StartApp.text(hot, "付费演唱会"));
        StartApp.tap(StartApp.text(home.getWindow().getDecorView(), "才艺"));
        assertNotNull(StartApp.text(talent, "付费演唱会"));
        assertNull(StartApp.text(talent, "晚间聊天"));
        assertNull(StartApp.text(talent, "私密小屋"));
        assertNotNull(StartApp.text(looks, "私密小屋"));
        assertNull(StartApp.text(looks, "付费演唱会"));
        assertEquals("3", live("602").getString("categoryid"));
    }

    /** 6.2: a public room and a password room (right password) open and play their own stream. */
    @Test
    public void publicAndPasswordRoomsPlayTheirStreams() {
        Activity home = StartApp.tab(2);
        int plays = live("601").getIntValue("play_count");
        StartApp.tap(row(page(home, null), "晚间聊天"));
        SuperPlayerVerticalActivity vertical = StartApp.next(home);
        assertEquals(live("601").getString("pull_url"), vertical.spv_main.getPlayUrl());
        assertEquals(plays + 1, live("601").getIntValue("play_count"));

        StartApp.tap(row(page(home, null), "私密小屋"));
        enterPassword("1234");
        SuperPlayerActivity room = StartApp.next(home);
        assertEquals(live("603").getString("pull_url"), room.mSuperPlayerView.getPlayUrl());
    }

    /** 6.2: a paid room asks its price; with enough gold the ticket is bought and the room plays. */
    @Test
    public void paidRoomSellsItsTicketAndPlays() {
        StartApp.tab(2);
        JSONObject user = user();
        user.put("gold", 120);
        try {
            Activity home = StartApp.tab(2);
            StartApp.tap(row(page(home, null), "付费演唱会"));
            TextView content = StartApp.text(dialog(), "解锁本场直播需要支付50金币");
            assertNotNull(content);
            StartApp.tap(dialog().findViewById(R.id.rl_submit));
            SuperPlayerActivity room = StartApp.next(home);
            assertEquals(live("602").getString("pull_url"), room.mSuperPlayerView.getPlayUrl());
            assertEquals(70, user.getIntValue("gold"));
            assertEquals(0, api("api/live/checkCanPlay", "uid", user.getString("id"), "token", token(), "liveid", "602")
                    .getIntValue("status"));
        } finally {
            user.put("gold", 0);
        }
    }

    /** 6.2: a wrong password and too little gold keep the user out of the room. */
    @Test
    public void wrongPasswordAndTooLittleGoldAreRefused() {
        Activity home = StartApp.tab(2);
        StartApp.tap(row(page(home, null), "私密小屋"));
        enterPassword("0000");
        assertEquals("当前房间密码输入错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());

        StartApp.tap(row(page(home, null), "付费演唱会"));
        StartApp.tap(dialog().findViewById(R.id.rl_submit));
        assertNotNull(StartApp.text(dialog(), "您的金币不够"));
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(0, user().getIntValue("gold"));
        assertEquals(1, api("api/live/checkCanPlay", "uid", user().getString("id"), "token", token(), "liveid", "602")
                .getIntValue("status"));
    }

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

    /** The 直播 tab's page for a category title (null: the first 热门 page, all rooms). */
    private static View page(Activity home, String category) {
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (!(f instanceof HomeFragment)) continue;
            for (Fragment p : f.getChildFragmentManager().getFragments()) {
                HotFragment hot = (HotFragment) p;
                if (category == null ? hot.type == 0 : hot.category != null && category.equals(hot.category.getTitle())) {
                    return hot.getView();
                }
            }
        }
        throw new AssertionError("no page " + category);
    }

    /** The tappable row holding the given text. */
    private static View row(View root, String text) {
        View v = StartApp.text(root, text);
        while (v != null && !v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static void enterPassword(String password) {
        ((EditText) dialog().findViewById(R.id.et_price)).setText(password);
        StartApp.tap(dialog().findViewById(R.id.tv_finish));
    }

    private static JSONObject live(String id) {
        for (Object o : TestApp.server.state().getJSONArray("lives")) {
            if (id.equals(((JSONObject) o).getString("id"))) return (JSONObject) o;
        }
        throw new AssertionError("no live " + id);
    }

    /** The app's user as the server stand-in holds it. */
    private static JSONObject user() {
        String id = MyUserInstance.getInstance().getUserinfo().getId();
        for (Object o : TestApp.server.state().getJSONArray("users")) {
            if (id.equals(((JSONObject) o).getString("id"))) return (JSONObject) o;
        }
        throw new AssertionError("no user " + id);
    }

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
