package com.cymevio.comm.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cymevio.comm.net.UrlManager;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** HttpUtils' requests through OkGo to a local server, answered on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private MockWebServer server;

    /** Records what the callback heard, in order, and whether it ran on the main thread. */
    static class Recorder extends StringCallback {
        final List<String> calls = new ArrayList<>();
        Response<String> response;
        boolean onMainThread = true;

        private void note(String what) {
            calls.add(what);
            onMainThread &= Looper.myLooper() == Looper.getMainLooper();
        }

        @Override public void onSuccess(Response<String> r) { response = r; note("success"); }
        @Override public void onError(Response<String> r) { response = r; note("error"); }
        @Override public void onFinish() { note("finish"); }
    }

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        String base = server.url("/").toString();
        UrlManager.getInstance().baseUrls = new String[]{base};
        UrlManager.getInstance().baseUrls_file = new String[]{base};
        UrlManager.canPos = 0;
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static void awaitFinish(Recorder r) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!r.calls.contains("finish") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("callback finished", r.calls.contains("finish"));
    }

    @Test
    public void getSendsQueryAndDeliversBodyOnMainThread() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":0,\"data\":{\"id\":\"7\"}}"));
        Recorder r = new Recorder();

        HttpUtils.getInstance().loginV2("dev-1", "INV", "CH", r);
        awaitFinish(r);

        RecordedRequest req = server.takeRequest();
        assertEquals("GET", req.getMethod());
        assertEquals("/api/user/loginV2", req.getRequestUrl().encodedPath());
        assertEquals("2", req.getRequestUrl().queryParameter("platform"));
        assertEquals("dev-1", req.getRequestUrl().queryParameter("device_id"));
        assertEquals("INV", req.getRequestUrl().queryParameter("invite_code"));
        assertEquals("CH", req.getRequestUrl().queryParameter("channel_code"));
        assertEquals(List.of("success", "finish"), r.calls);
        assertEquals("{\"status\":0,\"data\":{\"id\":\"7\"}}", r.response.body());
        assertTrue(r.onMainThread);
    }

    @Test
    public void multipartPostCarriesFileAndField() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":0,\"data\":\"files/a.png\"}"));
        File avatar = tmp.newFile("me.png");
        Files.write(avatar.toPath(), "PNGDATA".getBytes(StandardCharsets.UTF_8));
        Recorder r = new Recorder();

        HttpUtils.getInstance().uploadAvatar(avatar, r);
        awaitFinish(r);

        RecordedRequest req = server.takeRequest();
        assertEquals("POST", req.getMethod());
        assertEquals("/api/file/uploadAvatar", req.getPath());
        assertTrue(req.getHeader("Content-Type").startsWith("multipart/form-data"));
        String body = req.getBody().readUtf8();
        assertTrue(body, body.matches("(?s).*name=\"platform\"\r\n([^\r\n]+\r\n)*\r\n2\r\n.*"));
        assertTrue(body, body.contains("name=\"avatar\"; filename=\"me.png\""));
        assertTrue(body, body.contains("PNGDATA"));
        assertEquals(List.of("success", "finish"), r.calls);
        assertEquals("{\"status\":0,\"data\":\"files/a.png\"}", r.response.body());
        assertTrue(r.onMainThread);
    }

    @Test
    public void serverErrorGoesToOnErrorThenOnFinish() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500).setBody("boom"));
        Recorder r = new Recorder();

        HttpUtils.getInstance().getPriceList(r);
        awaitFinish(r);

        assertEquals(List.of("error", "finish"), r.calls);
        assertEquals("boom", r.response.body());
        assertNotNull(r.response.getException());
        assertTrue(r.onMainThread);
    }

    @Test
    public void unreachableServerGoesToOnErrorAfterRetries() throws Exception {
        server.shutdown();
        Recorder r = new Recorder();

        HttpUtils.getInstance().getPriceList(r);
        awaitFinish(r);

        assertEquals(List.of("error", "finish"), r.calls);
        assertNull(r.response.body());
        assertNotNull(r.response.getException());
        assertTrue(r.onMainThread);
    }
}
