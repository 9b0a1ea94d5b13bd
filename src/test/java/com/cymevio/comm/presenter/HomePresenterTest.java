/*
 * Tests HomePresenter's callbacks against a MockWebServer that UrlManager is pointed at, with
 * RecordingView logging each callback by name in order. Each test queues canned responses, calls
 * the presenter, then pumps the main looper through awaitCalls until enough callbacks have
 * arrived, and compares the whole ordered list. setUp must start the server before reading its
 * URL, and attach the view before any request.
 */
package com.cymevio.comm.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cymevio.comm.contract.HomeContract;
import com.cymevio.comm.model.entity.ConfigActivityList;
import com.cymevio.comm.model.entity.Video;
import com.cymevio.comm.net.UrlManager;
import com.cymevio.comm.util.MyUserInstance;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ScopeProvider;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** HomePresenter's error paths: a failing answer reaches onError, loading is ended either way, a detached presenter sends nothing. */
@RunWith(RobolectricTestRunner.class)
public class HomePresenterTest {
    private MockWebServer server;
    private final RecordingView view = new RecordingView();
    private final HomePresenter presenter = new HomePresenter();

    /** A screen that records which callbacks it heard, in order. */
    static class RecordingView implements HomeContract.View {
        final List<String> calls = new ArrayList<>();
        /**
         * Holds the argument of the latest onError, getVideoList or getConfigActivityList call.
         */
        Object last;

        @Override public void showLoading() { calls.add("showLoading"); }
        @Override public void hideLoading() { calls.add("hideLoading"); }
        @Override public void onError(Throwable t) { calls.add("onError"); last = t; }
        /**
         * An unbound scope never disposes, so subscriptions run to completion without any Android
         * lifecycle behind the view.
         */
        @Override public <T> AutoDisposeConverter<T> bindAutoDispose() { return AutoDispose.autoDisposable(ScopeProvider.UNBOUND); }
        @Override public void getVideoList(ArrayList<Video> videos) { calls.add("getVideoList"); last = videos; }
        @Override public void getConfigActivityList(ArrayList<ConfigActivityList> list) { calls.add("getConfigActivityList"); last = list; }
    }

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // Replaces the base URLs with the one local server, so every request goes to the queued
        // responses.
        UrlManager.getInstance().baseUrls = new String[]{server.url("/").toString()};
        // canPos is static, so it is reset here to keep a value left by an earlier test from
        // carrying over.
        UrlManager.canPos = 0;
        presenter.attachView(view);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Runs the main looper until the view has heard n callbacks (the request runs on an io thread). */
    private void awaitCalls(int n) throws InterruptedException {
        // Waits at most five seconds of wall time; on timeout the assertion below fails and prints
        // the calls heard so far.
        long end = System.currentTimeMillis() + 5000;
        while (view.calls.size() < n && System.currentTimeMillis() < end) {
            // Results are posted to the main looper, so its queue must be run here; the sleep
            // gives the io thread time to finish.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("callbacks so far: " + view.calls, view.calls.size() >= n);
    }

    @Test
    public void failingAnswersReachOnError() throws Exception {
        // Two kinds of failure, HTTP 500 and a 200 whose body isn't JSON; each is expected to
        // produce only onError.
        server.enqueue(new MockResponse().setResponseCode(500).setBody("oops"));
        server.enqueue(new MockResponse().setBody("<html>not json</html>"));

        presenter.getVideoList(1, "");
        awaitCalls(1);
        presenter.getVideoList(1, "");
        awaitCalls(2);

        assertEquals(List.of("onError", "onError"), view.calls);
    }

    @Test
    public void loadingIsShownAroundRequestWhenAsked() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":0,\"msg\":\"ok\",\"data\":[]}"));
        server.enqueue(new MockResponse().setResponseCode(500));

        presenter.getConfigActivityList(true);
        // Counts are cumulative: three callbacks from the first request, six after the second.
        awaitCalls(3);
        presenter.getConfigActivityList(true);
        awaitCalls(6);

        assertEquals(List.of("showLoading", "hideLoading", "getConfigActivityList",
                "showLoading", "hideLoading", "onError"), view.calls);
    }

    @Test
    public void detachedPresenterSendsNothing() throws Exception {
        // Detaching first; the sleep and idle give any stray request time to show, and the server
        // must then have seen none.
        presenter.detachView();

        presenter.getVideoList(1, "");
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, server.getRequestCount());
        assertEquals(List.of(), view.calls);
    }
}
