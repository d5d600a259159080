/*
 * Shared helpers for IM tests. serverRule starts a StandInServer around each test and keeps it in
 * a static field that newUser, post and listen all read, so the rule must be active before any of
 * them is called. newUser and signIn create users and sign them in on the app. post and listen act
 * as a second client, using plain OkHttp against the same server and the Base_Url and
 * BASE_IM_WEB_SOCKET_URL system properties. waitFor and next advance the Robolectric main looper
 * alongside real time so that background results are seen.
 */
package com.misaza.libraryim;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.entity.UserDataBean;
import com.misaza.libraryim.chat.entity.IMInitBean;
import com.misaza.server.StandInServer;
import com.misaza.server.Store;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The stand-in server, users signed in on it, a second user acting from outside the app, and
 * waiting for the app's background work.
 */
public final class ImTestSupport {

    /**
     * One client for all calls and sockets, so its connection pool and threads are shared.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static StandInServer server;
    /**
     * The phone-number counter is never reset, so numbers keep growing across tests in one run.
     */
    private static int users;
    /**
     * The highest user id handed out so far; newUser skips any id that is not above it.
     */
    private static int lastUserId;

    private ImTestSupport() {
    }

    /** Runs the stand-in server, pointed at by the app's settings, around each test. */
    public static ExternalResource serverRule() {
        return new ExternalResource() {
            @Override
            protected void before() throws Throwable {
                // Replaces the static field before each test, so helpers called afterwards use the
                // new server.
                server = new StandInServer(0).start().useForApp();
            }

            @Override
            protected void after() {
                try {
                    server.stop();
                } catch (IOException e) {
                    // Rethrown unchecked because after cannot throw checked exceptions.
                    throw new IllegalStateException(e);
                }
            }
        };
    }

    /** The server of the test that runs. */
    public static StandInServer server() {
        return server;
    }

    /**
     * A new user of the server and the token of their session: {userId, token}. The app keeps
     * what earlier tests stored by user id, so each test's users have ids no earlier test used.
     */
    public static String[] newUser(String name) {
        // Locking on the store keeps the counter update, the id check and lastUserId consistent
        // across concurrent calls.
        Store store = server.store;
        synchronized (store) {
            Store.User u;
            do {
                // Numbers are "1390000" plus the counter padded to four digits; for example, the
                // third user gets 13900000003.
                u = store.newUser("1390000" + String.format("%04d", ++users));
            } while (Integer.parseInt(u.userId) <= lastUserId);
            lastUserId = Integer.parseInt(u.userId);
            u.userName = name;
            // Returns {userId, token}, where the token is the first element of login's result.
            return new String[]{u.userId, store.login(u)[0]};
        }
    }

    /** Signs the user in on the app as login does: the user centre keeps the login and IM starts. */
    public static void signIn(String[] user) {
        UserDataBean login = new UserDataBean();
        login.setUserId(user[0]);
        login.setToken(user[1]);
        login.setUserName("me");
        // initialize runs before setLoginResponse, so the login is stored through an initialised
        // centre.
        UserCenter.getInstance().initialize(RuntimeEnvironment.getApplication());
        UserCenter.getInstance().setLoginResponse(login);
        IMInitBean im = new IMInitBean();
        im.setUserId(user[0]);
        im.setToken(user[1]);
        // IM starts with the same user id and token as the login.
        IMInitHelper.init(im, RuntimeEnvironment.getApplication());
    }

    /** A call to the server as another app would make it, with that user's token. */
    public static JsonObject post(String path, String token, String... fields) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        // Fields come in name, value pairs, so "content", "hi" becomes content=hi; an odd count
        // throws on the last name.
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        // The token goes in a "token" header; the path is appended to the Base_Url property.
        Request request = new Request.Builder().url(System.getProperty("Base_Url") + path)
                .header("token", token).post(form.build()).build();
        // try-with-resources closes the response. The body must be a JSON object, or
        // getAsJsonObject throws.
        try (Response response = CLIENT.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** Opens the user's IM socket as another app would; what the server pushes lands in the queue. */
    public static BlockingQueue<JsonObject> listen(String token) throws InterruptedException {
        BlockingQueue<JsonObject> received = new LinkedBlockingQueue<>();
        BlockingQueue<Boolean> open = new LinkedBlockingQueue<>();
        // The token is passed as a query parameter on the socket URL.
        CLIENT.newWebSocket(new Request.Builder().url(System.getProperty("BASE_IM_WEB_SOCKET_URL") + "?token=" + token)
                .build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                open.add(true);
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                received.add(JsonParser.parseString(text).getAsJsonObject());
            }
        });
        // Blocks up to five seconds for onOpen and fails the test if the socket never opens.
        // Messages that arrive before the queue is returned still wait in it.
        assertTrue(open.poll(5, java.util.concurrent.TimeUnit.SECONDS) != null);
        return received;
    }

    /** The binding of an activity's layout. */
    public static <T extends ViewDataBinding> T binding(Activity activity) {
        // The first child of the content view is the layout root; getBinding returns the binding
        // set on it, or null if there is none.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /**
     * Runs the main thread, its clock going on with the real one, until the condition holds while
     * the app's background work goes on.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Checked once up front, so a condition that already holds returns without sleeping.
        boolean met = condition.getAsBoolean();
        for (int i = 0; i < 400 && !met; i++) {
            Thread.sleep(25);
            // idleFor moves the looper clock forward by 25 ms, running delayed tasks that fall
            // due, to match the real sleep. 400 rounds give about ten seconds before assertTrue
            // fails.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            met = condition.getAsBoolean();
        }
        assertTrue(met);
    }

    /** The next thing pushed on a socket opened with listen. */
    public static JsonObject next(BlockingQueue<JsonObject> socket) throws InterruptedException {
        // A one-element array lets the lambda keep the polled item, because locals captured by a
        // lambda must be effectively final.
        JsonObject[] got = new JsonObject[1];
        // If nothing arrives, waitFor's assertion fails after about ten seconds.
        waitFor(() -> (got[0] = socket.poll()) != null);
        return got[0];
    }
}
