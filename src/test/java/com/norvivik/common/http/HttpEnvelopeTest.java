package com.norvivik.common.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.norvivik.common.base.BaseActivity;
import com.norvivik.common.model.HouseData;
import com.norvivik.model.HouseInfo;
import com.norvivik.model.UserInfo;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import testsupport.Wait;

/**
 * The HTTP layer against a server on 127.0.0.1: the {result, message, data} envelope as
 * ResultCallback reads it, the form body, global params, cancel; and the login state it carries.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpEnvelopeTest {
    private HttpServer server;
    /**
     * The test thread writes reply and the server's handler thread reads it, while lastBody below
     * flows the other way, hence volatile on both.
     */
    private volatile String reply;
    private volatile String lastBody;
    private Application app;

    /** Records what a ResultCallback was given. */
    private static class Outcome<T> {
        /**
         * Each callback sets done only after the fields it reports, and Wait.until polls it.
         */
        boolean done;
        T data;
        int code;
        String msg;
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Port 0 lets the system pick a free port, which is read back through
        // getAddress().getPort() when the base URL is built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[1024];
            // The whole request body is read before answering, so lastBody holds the complete form
            // or multipart text the client sent.
            for (int n; (n = in.read(b)) != -1; ) {
                buf.write(b, 0, n);
            }
            lastBody = buf.toString("UTF-8");
            byte[] out = reply.getBytes(StandardCharsets.UTF_8);
            // The length sent is the byte count of the UTF-8 reply, not its character count, which
            // matters for the non-ASCII messages some tests return.
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        Http.init(app, "http://127.0.0.1:" + server.getAddress().getPort());
        HttpConfig.getInstance().getParams().clear();
    }

    @After
    public void tearDown() {
        server.stop(0);
        HttpConfig.getInstance().getParams().clear();
    }

    /**
     * Starts the post and blocks until the callback sets outcome.done, so the callback must write
     * into this same Outcome.
     */
    private <T> Outcome<T> post(HttpRequest<String> request, Outcome<T> outcome, ResultCallback<T> cb) {
        request.postAsync(cb);
        Wait.until(() -> outcome.done);
        return outcome;
    }

    private Outcome<UserInfo> postUser(String body) {
        reply = body;
        Outcome<UserInfo> o = new Outcome<>();
        return post(Http.newRequest("user/login"), o, new ResultCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data, String msg) {
                o.data = data;
                o.msg = msg;
                o.done = true;
            }

            @Override
            public void onError(int result, String msg) {
                o.code = result;
                o.msg = msg;
                o.done = true;
            }
        });
    }

    @Test
    public void resultZeroDecodesData() {
        // A result of 0 is expected to reach onSuccess, with data parsed into UserInfo and the
        // message passed through as msg.
        Outcome<UserInfo> o = postUser("{\"result\":0,\"message\":\"ok\",\"data\":{\"token\":\"abc\",\"dyId\":\"7\"}}");
        assertNotNull(o.data);
        assertEquals("abc", o.data.token);
        assertEquals("7", o.data.dyId);
        assertEquals("ok", o.msg);
    }

    @Test
    public void otherResultsAndFailuresGoToOnError() throws Exception {
        Outcome<UserInfo> o = postUser("{\"result\":5,\"message\":\"密码错误\",\"data\":null}");
        assertEquals(5, o.code);
        assertEquals("密码错误", o.msg);

        // A body that is not JSON is expected to arrive through onError with code -2.
        o = postUser("<html>not json</html>");
        assertEquals(-2, o.code);

        int closedPort;
        // Binding port 0 and closing the socket at once leaves a port nothing listens on, so the
        // connection fails and the layer must report -1 with its fixed failure text.
        try (ServerSocket s = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            closedPort = s.getLocalPort();
        }
        Http.init(app, "http://127.0.0.1:" + closedPort);
        o = postUser("{}");
        assertEquals(-1, o.code);
        assertEquals("网络请求失败", o.msg);
    }

    @Test
    public void badTokenBroadcastsLogoutAndCallsNothing() {
        // Result -304 is expected to trigger a logout broadcast that carries the app's package
        // name as a category, and to call neither callback method.
        reply = "{\"result\":-304,\"message\":\"token\",\"data\":null}";
        boolean[] called = {false};
        Http.newRequest("user/reveal").postAsync(new ResultCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data, String msg) {
                called[0] = true;
            }

            @Override
            public void onError(int result, String msg) {
                called[0] = true;
            }
        });
        // Waits on the broadcast rather than a callback flag, because no callback is supposed to
        // run.
        Wait.until(() -> !shadowOf(app).getBroadcastIntents().isEmpty());
        Intent logout = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("com.welbefen.cloudhome.app.LogoutReceiver.Logout", logout.getAction());
        assertTrue(logout.hasCategory(app.getPackageName()));
        assertFalse(called[0]);
    }

    /** Posts with an empty success answer and waits for either outcome; the body lands in lastBody. */
    private void postAndWait(HttpRequest<String> request) {
        Outcome<String> o = new Outcome<>();
        // data is an empty string so the String callback has a value to decode, and either outcome
        // ends the wait, since only the body that was sent is checked.
        reply = "{\"result\":0,\"message\":\"\",\"data\":\"\"}";
        post(request, o, new ResultCallback<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                o.done = true;
            }

            @Override
            public void onError(int result, String msg) {
                o.done = true;
            }
        });
    }

    @Test
    public void formBodyIsUrlEncodedAndGlobalParamsWin() {
        HttpConfig.getInstance().addParam("token", "global");
        HttpRequest<String> request = Http.newRequest("user/modifyNickName")
                .addParam("nickName", "a&b=c d+%")
                .addParam("token", "local");
        request.setUseGlobalParams(true);
        postAndWait(request);
        // The nickname exercises form encoding: & becomes %26, = becomes %3D, a space becomes +, +
        // becomes %2B and % becomes %25. The trailing & shows that another pair follows.
        assertTrue(lastBody, lastBody.contains("nickName=a%26b%3Dc+d%2B%25&"));
        // With setUseGlobalParams(true), the global token must replace the request's own, so the
        // word local may not appear anywhere in the body.
        assertTrue(lastBody, lastBody.contains("token=global&"));
        assertFalse(lastBody, lastBody.contains("local"));
    }

    @Test
    public void uploadedFileEndsWhereItsPartEnds() throws Exception {
        File photo = File.createTempFile("face", ".jpg");
        Files.write(photo.toPath(), "JPEG-BYTES".getBytes(StandardCharsets.UTF_8));
        HttpRequest<String> request = Http.newRequest("pmc/face/add").addFile("picture", photo);
        postAndWait(request);
        // The file bytes must be followed directly by CRLF and the next boundary's dashes, so the
        // part ends right where the content ends.
        assertTrue(lastBody, lastBody.contains("JPEG-BYTES\r\n--"));
    }

    @Test
    public void cancelledCallDeliversNothing() throws Exception {
        reply = "{\"result\":0,\"message\":\"\",\"data\":null}";
        boolean[] called = {false};
        Http.newRequest("user/login").postAsync(new Callback<String>() {
            @Override
            public void onStart(HttpCall c) {
                // Cancelling from onStart, before any response arrives, must keep onResponse from
                // ever running.
                c.cancel();
            }

            @Override
            public void onResponse(Response<String> response) {
                called[0] = true;
            }
        });
        // A non-null lastBody proves the request reached the server. The sleep and the main-looper
        // idle then give any late delivery the chance to run before the check.
        Wait.until(() -> lastBody != null);
        Thread.sleep(200);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(called[0]);
    }

    @Test
    public void responseClosesTheLoadingDialogTheScreenOpened() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // The screen opens its own loading dialog first. A ProgressDialogCallback built on the
        // same activity is expected to close it once the response arrives, leaving no dialog
        // showing.
        activity.showLoading();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        reply = "{\"result\":0,\"message\":\"\",\"data\":\"\"}";
        boolean[] done = {false};
        Http.newRequest("opendoor/deleteTempPass").postAsync(new ProgressDialogCallback<String>(activity) {
            @Override
            public void onSuccess(String data, String msg) {
                done[0] = true;
            }
        });
        Wait.until(() -> done[0]);
        assertFalse(loading.isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void houseInitCopiesInheritedFieldsIntoTheSingleton() {
        // current is fetched before init, so its getter showing E1 afterwards means init copied
        // the HouseInfo values into the existing singleton.
        HouseData current = HouseData.getInstance(app);
        HouseInfo room = new HouseInfo(app);
        room.setEstatecode("E1");
        room.setHousecode("H101");
        HouseData.init(app, room);
        assertEquals("E1", current.getEstatecode());
        assertEquals("H101", HouseData.getInstance(app).getHousecode());
    }
}
