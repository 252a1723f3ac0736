/*
 * Sends requests through the app's own OkHttp client to a LoopbackServer and checks what arrives,
 * so every interceptor on that client runs. The first test covers plain, form and polling
 * requests: the query gains app, client, token and timestamp parameters, and signature recomputes
 * the expected signature from the received query plus any form fields. The second covers requests
 * typed by a header. User-center ones carry the session header only once it is set and get a JSON
 * body extended with sourceId, ts and an md5. Comment ones keep their body, while its fields join
 * the signature.
 */
package com.fenmevik.component.commonsdk.http.Interceptor;

import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.utils.ArmsUtils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The request interceptors as commonsdk's GlobalConfiguration installs them on the OkHttp client of
 * the app's AppComponent, checked by what a loopback server receives.
 */
@RunWith(RobolectricTestRunner.class)
public class InterceptorUtilTest {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private LoopbackServer server;
    private OkHttpClient client;

    @Before
    public void setUp() throws Exception {
        server = new LoopbackServer();
        // The client comes from the app component and not from a new OkHttpClient, because the
        // interceptors under test are the ones registered there.
        client = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).okHttpClient();
        UserConfigUtil.setClientId("client-42");
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void plainRequestsAreSignedWithTheAppClientAndTimestamp() throws Exception {
        UserConfigUtil.setToken("tk-1");
        // With the token header set, the saved token tk-1 must arrive as the token query
        // parameter.
        call(new Request.Builder().url(server.url("news/list?page=2")).header("token", "true"));
        LoopbackServer.Received get = server.next();
        assertEquals(ParamsCreateutil.AppId, get.query.get("app_id"));
        assertEquals("client-42", get.query.get("client_id"));
        assertEquals("android", get.query.get("client_type"));
        assertEquals("tk-1", get.query.get("token"));
        // The timestamp is in seconds and must lie within a minute of the test's clock.
        assertTrue(Math.abs(System.currentTimeMillis() / 1000 - Long.parseLong(get.query.get("timestamp"))) < 60);
        assertEquals(signature(get.query), get.query.get("signature"));

        // A form's fields are signed with the query, and stay in the body.
        call(new Request.Builder().url(server.url("news/like")).post(new FormBody.Builder().add("newsId", "9").build()));
        LoopbackServer.Received post = server.next();
        assertEquals("newsId=9", post.body);
        // The expected signature covers the query plus the form field, as if newsId were one more
        // parameter; signature drops the signature entry itself.
        Map<String, String> signed = new TreeMap<>(post.query);
        signed.put("newsId", "9");
        assertEquals(signature(signed), post.query.get("signature"));

        // A polling request is sent without client id and signature.
        call(new Request.Builder().url(server.url("live/status")).header("isLoop", "true"));
        LoopbackServer.Received loop = server.next();
        assertEquals(ParamsCreateutil.AppId, loop.query.get("app_id"));
        assertFalse(loop.query.containsKey("signature"));
        assertFalse(loop.query.containsKey("client_id"));
    }

    @Test
    public void userAndCommentRequestsCarryTheSessionAndTheirBodies() throws Exception {
        Request.Builder user = new Request.Builder().url(server.url("user/update")).header("type", "UserCenter")
                .post(RequestBody.create(JSON, "{\"nickname\":\"Li\"}"));
        call(user);
        assertNull(server.next().headers.getFirst("sessionId"));

        UserConfigUtil.setSessionId("s-7");
        call(user);
        LoopbackServer.Received update = server.next();
        assertEquals("s-7", update.headers.getFirst("sessionId"));
        // User-center requests get no query parameters at all, unlike plain ones.
        assertTrue(update.query.isEmpty());
        JsonObject body = new JsonParser().parse(update.body).getAsJsonObject();
        assertEquals("Li", body.get("nickname").getAsString());
        assertEquals(36, body.get("sourceId").getAsInt());
        // ts is read back from the body because the expected md5 must use the exact time the
        // interceptor chose.
        String ts = body.get("ts").getAsString();
        // The md5 covers the point key, the time and the values in the order of their names.
        assertEquals(hex("MD5", BaseParams.getInstance().getPointSignKey() + ts + "Li" + "36"),
                body.get("md5").getAsString());

        call(new Request.Builder().url(server.url("comment/add")).header("type", "comment")
                .post(RequestBody.create(JSON, "{\"content\":\"hi\",\"newsId\":9}")));
        LoopbackServer.Received comment = server.next();
        assertEquals("s-7", comment.headers.getFirst("sessionId"));
        // The comment body reaches the server unchanged; unlike user-center requests it is not
        // extended.
        assertEquals("{\"content\":\"hi\",\"newsId\":9}", comment.body);
        Map<String, String> signed = new TreeMap<>(comment.query);
        // The JSON fields are signed as query parameters would be, with the number 9 taken as the
        // string "9".
        signed.put("content", "hi");
        signed.put("newsId", "9");
        assertEquals(signature(signed), comment.query.get("signature"));
    }

    private void call(Request.Builder request) throws IOException {
        // execute runs synchronously, and the response is closed at once because only what the
        // server received is checked.
        client.newCall(request.build()).execute().close();
    }

    /**
     * The signature a server checks: the SHA-1 of the Base64 of the parameters sorted by name, with
     * the secret's tail from the timestamp's last digit as "key" and the version name as app_version.
     */
    private static String signature(Map<String, String> received) throws Exception {
        // Copying into a TreeMap orders the parameters by name, and the joined text depends on
        // that order.
        TreeMap<String, String> params = new TreeMap<>(received);
        params.remove("signature");
        params.put("app_version", AppUtil.getVersionName());
        // key is the secret's suffix starting at the timestamp's last digit, so a timestamp ending
        // in 3 drops the first three characters of AppSecret.
        params.put("key", ParamsCreateutil.AppSecret.substring((int) (Long.parseLong(params.get("timestamp")) % 10)));
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Pairs are joined as name=value with & between them and none in front, e.g. a=1&b=2,
            // and the values are not URL-encoded.
            text.append(text.length() == 0 ? "" : "&").append(entry.getKey()).append('=').append(entry.getValue());
        }
        // The UTF-8 bytes are Base64-encoded and that text is hashed with SHA-1, giving 40
        // lowercase hex digits.
        return hex("SHA-1", Base64.getEncoder().encodeToString(text.toString().getBytes(StandardCharsets.UTF_8)));
    }

    private static String hex(String algorithm, String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8))) {
            // b & 0xFF makes each byte non-negative so %02x prints exactly two digits, e.g. -1
            // becomes ff.
            hex.append(String.format("%02x", b & 0xFF));
        }
        return hex.toString();
    }
}
