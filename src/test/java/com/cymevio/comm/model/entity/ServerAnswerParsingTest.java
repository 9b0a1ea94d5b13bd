package com.cymevio.comm.model.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cymevio.comm.util.DateUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import devserver.DevServer;

/**
 * Answers of the server stand-in (seeded from seed.json) read into the entities the way the app
 * reads them: Gson for Retrofit's BaseResponse, fastjson for the screens that parse "data" themselves.
 */
public class ServerAnswerParsingTest {
    private static DevServer server;

    @BeforeClass
    public static void startServer() {
        server = DevServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static String post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        }
        return new String(buf.toByteArray(), StandardCharsets.UTF_8);
    }

    /** Login answer: the fields MyUserInstance keeps and the wallet/VIP screens show. */
    @Test
    public void loginAnswerFillsUserRegist() throws Exception {
        // Paid state comes from the test alone: nothing in the app or its stand-ins marks anyone paid.
        JSONObject paid = server.userByPhone("13800000001");
        paid.put("vip_level", "2");
        paid.put("vip_date", "2099-12-31 23:59:59");
        paid.put("gold", 1000);
        String body = post("api/userLogin", "{\"username\":\"13800000001\",\"password\":\"abc123\"}");
        BaseResponse<UserRegist> r = new Gson().fromJson(body, new TypeToken<BaseResponse<UserRegist>>() {}.getType());
        assertEquals(0, r.getStatus());
        UserRegist u = r.getData();
        assertEquals("10001", u.getId());
        assertFalse(u.getToken().isEmpty());
        assertEquals("小美", u.getNick_name());
        assertEquals("2", u.getVip_level());
        assertEquals("1000", u.getGold());
        assertEquals("上海", u.getProfile().getCity());

        UserRegist f = JSON.parseObject(JSON.toJSONString(JSON.parseObject(body).get("data")), UserRegist.class);
        assertEquals(u.getToken(), f.getToken());
        assertEquals("1000", f.getGold());
        // MyUserInstance.isVip: a VIP until vip_date must read as a time after now.
        assertTrue("vip_date " + u.getVip_date() + " not readable as a future time",
                System.currentTimeMillis() < DateUtil.date2TimeStamp(u.getVip_date()));
    }

    /** Moment lists: adapters pick the layout from "type" and show the author, tags and photos. */
    @Test
    public void momentListFillsTrends() throws Exception {
        String body = post("api/getListByUser", "{\"userId\":\"10001\",\"page\":\"1\"}");
        BaseResponse<ArrayList<Trend>> r = new Gson().fromJson(body, new TypeToken<BaseResponse<ArrayList<Trend>>>() {}.getType());
        List<Trend> gson = r.getData();
        List<Trend> fast = JSON.parseArray(JSON.parseObject(body).getJSONArray("data").toJSONString(), Trend.class);
        for (List<Trend> list : java.util.Arrays.asList(gson, fast)) {
            Trend t = null;
            for (Trend x : list) if ("403".equals(x.getId())) t = x;
            assertEquals(2, t.getItemType());
            assertEquals("小美", t.getUser().getNick_name());
            assertEquals("生活", t.getTag().get(0).getTag_name());
            assertTrue(t.getPhotos().get(0).endsWith("files/seed/m3.png"));
            assertEquals("9", t.getLike_count());
            assertEquals("2024-05-06 10:00:00", t.getCreate_time());
        }
    }

    /** Short-video lists: cover, counts, author and tags the video adapters show. */
    @Test
    public void shortVideoListFillsShortVideos() throws Exception {
        String body = post("api/getRandomList", "{\"page\":\"1\"}");
        BaseResponse<ArrayList<ShortVideo>> r = new Gson().fromJson(body, new TypeToken<BaseResponse<ArrayList<ShortVideo>>>() {}.getType());
        ShortVideo v = null;
        for (ShortVideo x : r.getData()) if ("201".equals(x.getId())) v = x;
        assertTrue(v.getThumb_url().endsWith("files/seed/s1.png"));
        assertEquals("120", v.getPlay_count());
        assertEquals("12", v.getLike_count());
        assertEquals("小美", v.getAuthor().getNick_name());
        assertEquals("舞蹈", v.getTag_list().get(0).getTag_name());
    }
}
