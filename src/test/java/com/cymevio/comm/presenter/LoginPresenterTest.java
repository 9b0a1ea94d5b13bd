package com.cymevio.comm.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cymevio.comm.contract.LoginContract;
import com.cymevio.comm.model.entity.BaseResponse;
import com.cymevio.comm.model.entity.ResultBean;
import com.cymevio.comm.model.entity.UserConfig;
import com.cymevio.comm.model.entity.UserRegist;
import com.cymevio.comm.net.UrlManager;
import com.cymevio.comm.util.MyUserInstance;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ScopeProvider;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** LoginPresenter's requests and where their answers land. */
@RunWith(RobolectricTestRunner.class)
public class LoginPresenterTest {
    private MockWebServer server;
    private final RecordingView view = new RecordingView();
    private final LoginPresenter presenter = new LoginPresenter();

    /** A login screen that records which callbacks it heard, in order. */
    static class RecordingView implements LoginContract.View {
        final List<String> calls = new ArrayList<>();
        Object last;

        private void note(String name, Object arg) { calls.add(name); last = arg; }

        @Override public void showLoading() { note("showLoading", null); }
        @Override public void hideLoading() { note("hideLoading", null); }
        @Override public void onError(Throwable t) { note("onError", t); }
        @Override public <T> AutoDisposeConverter<T> bindAutoDispose() { return AutoDispose.autoDisposable(ScopeProvider.UNBOUND); }
        @Override public void userLogin(BaseResponse<UserRegist> r) { note("userLogin", r); }
        @Override public void userRegist(BaseResponse<UserRegist> r) { note("userRegist", r); }
        @Override public void getCode(BaseResponse r) { note("getCode", r); }
        @Override public void getSendVerifyCode(BaseResponse r) { note("getSendVerifyCode", r); }
        @Override public void bindPhone(BaseResponse r) { note("bindPhone", r); }
        @Override public void bindPhoneV2(BaseResponse r) { note("bindPhoneV2", r); }
        @Override public void getCommonConfig(BaseResponse<UserConfig> r) { note("getCommonConfig", r); }
        @Override public void checkMobile(ResultBean r) { note("checkMobile", r); }
    }

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        UrlManager.getInstance().baseUrls = new String[]{server.url("/").toString()};
        UrlManager.canPos = 0;
        presenter.attachView(view);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private void awaitCalls(int n) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (view.calls.size() < n && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("callbacks so far: " + view.calls, view.calls.size() >= n);
    }

    private static HttpUrl form(RecordedRequest req) {
        return HttpUrl.parse("http://x/?" + req.getBody().readUtf8());
    }

    @Test
    public void userLoginPostsCredentialsAndDeliversUser() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":0,\"msg\":\"ok\",\"data\":{\"id\":\"88\",\"token\":\"t88\"}}"));
        String uid = MyUserInstance.getInstance().getUserinfo().getId();
        String token = MyUserInstance.getInstance().getUserinfo().getToken();

        presenter.userLogin("13800000000", "secret");
        awaitCalls(1);

        RecordedRequest req = server.takeRequest();
        assertEquals("/api/userLogin", req.getPath());
        HttpUrl f = form(req);
        assertEquals("2", f.queryParameter("platform"));
        assertEquals(uid, f.queryParameter("uid"));
        assertEquals(token, f.queryParameter("token"));
        assertEquals("13800000000", f.queryParameter("username"));
        assertEquals("secret", f.queryParameter("password"));
        assertEquals(List.of("userLogin"), view.calls);
        @SuppressWarnings("unchecked")
        BaseResponse<UserRegist> r = (BaseResponse<UserRegist>) view.last;
        assertEquals(0, r.getStatus());
        assertEquals("t88", r.getData().getToken());
    }

    @Test
    public void checkMobileDeliversUnwrappedResult() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":0,\"msg\":\"ok\",\"data\":{\"result\":1}}"));

        presenter.checkMobile("13800000001");
        awaitCalls(1);

        RecordedRequest req = server.takeRequest();
        assertEquals("/api/checkMobile", req.getPath());
        assertEquals("13800000001", form(req).queryParameter("mobileNumber"));
        assertEquals(List.of("checkMobile"), view.calls);
        assertEquals(1, ((ResultBean) view.last).getResult());
    }

    @Test
    public void failingAnswersReachOnError() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500).setBody("oops"));
        server.enqueue(new MockResponse().setBody("{\"status\":0,\"data\":"));

        presenter.userLogin("a", "b");
        awaitCalls(1);
        presenter.userLogin("a", "b");
        awaitCalls(2);

        assertEquals(List.of("onError", "onError"), view.calls);
    }
}
