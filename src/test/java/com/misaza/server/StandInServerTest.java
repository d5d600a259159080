package com.misaza.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class StandInServerTest {
    private static final String MOBILE = "13800000001";
    private StandInServer server;
    private final OkHttpClient client = new OkHttpClient();

    @Before
    public void setUp() throws Exception {
        server = new StandInServer(0).start().useForApp();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    private JsonObject post(String path, String token, String... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request.Builder request = new Request.Builder().url(System.getProperty("Base_Url") + path).post(form.build());
        if (token != null) {
            request.header("token", token);
        }
        try (Response response = client.newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    private String login() throws Exception {
        assertEquals(200, post("user/getSmsCode", "", "mobile", MOBILE).get("code").getAsInt());
        JsonObject wrong = post("user/sdkLogin", "", "loginType", "1", "mobile", MOBILE, "gameList", "888",
                "code", server.smsCode(MOBILE).equals("000000") ? "111111" : "000000");
        assertEquals(Fail.BAD, wrong.get("code").getAsInt());
        assertFalse(wrong.has("data"));
        JsonObject right = post("user/sdkLogin", "", "loginType", "1", "mobile", MOBILE, "gameList", "888",
                "code", server.smsCode(MOBILE));
        assertEquals(200, right.get("code").getAsInt());
        assertEquals(1, right.getAsJsonObject("data").get("isRegister").getAsInt());
        return right.getAsJsonObject("data").get("token").getAsString();
    }

    @Test
    public void smsCodeLoginGivesATokenThatGuardedEndpointsNeed() throws Exception {
        String token = login();
        assertEquals(Fail.NO_TOKEN, post("user/getUserGame", "").get("code").getAsInt());
        assertEquals(Fail.BAD_TOKEN, post("user/getUserGame", "not-a-token").get("code").getAsInt());
        JsonObject games = post("user/getUserGame", token);
        assertEquals(888, games.getAsJsonObject("data").getAsJsonArray("userGameList").get(0)
                .getAsJsonObject().get("gameId").getAsInt());
    }

    @Test
    public void versionCheckOffersTheReleaseThatWasSetToOlderApps() throws Exception {
        Request.Builder check = new Request.Builder().url(System.getProperty("Base_Url") + "config/appVersion")
                .post(new FormBody.Builder().build());
        server.setRelease("3.24.0", 1, "fixes", new byte[]{1, 2, 3});
        try (Response response = client.newCall(check.header("version", "3.23.0").build()).execute()) {
            JsonObject data = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data");
            assertTrue(data.get("needUpdate").getAsBoolean());
            assertEquals("3.24.0", data.getAsJsonObject("version").get("versionNum").getAsString());
        }
        try (Response response = client.newCall(check.header("version", "3.24.0").build()).execute()) {
            JsonObject data = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data");
            assertFalse(data.get("needUpdate").getAsBoolean());
        }
    }

    @Test
    public void noticeSocketAnswersPingsAndGetsPushes() throws Exception {
        String token = login();
        String userId = String.valueOf(server.store.userByMobile(MOBILE).userId);
        BlockingQueue<String> received = new LinkedBlockingQueue<>();
        WebSocket socket = client.newWebSocket(new Request.Builder()
                .url(System.getProperty("BASE_WEB_SOCKET_URL") + "?token=" + token).build(), new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                received.add(text);
            }
        });
        socket.send("{\"data\":{\"userId\":" + userId + "},\"event\":\"ping\"}");
        JsonObject pong = JsonParser.parseString(received.poll(5, TimeUnit.SECONDS)).getAsJsonObject();
        assertEquals(StandInServer.EVENT_PONG, pong.get("eventType").getAsInt());
        assertEquals(1, server.notice(userId, 6, null));
        JsonObject notice = JsonParser.parseString(received.poll(5, TimeUnit.SECONDS)).getAsJsonObject();
        assertEquals(6, notice.get("eventType").getAsInt());
        socket.close(1000, "done");
    }
}
