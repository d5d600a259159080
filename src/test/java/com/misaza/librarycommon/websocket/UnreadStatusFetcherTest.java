/*
 * Each test starts a StandInServer and afterwards stops it along with the WebSocketManager. The
 * first test creates a server user, logs in through UserCenter, and starts the socket as the app
 * does after login. It then builds the service Robolectric recorded, waits for the connection, and
 * checks that notices of types 2 and 6 raise the unread count and the new-notice and new-fans
 * flags. The second test runs with no socket open: it clears the notice status, fetches unread
 * counts and the reward status, and waits for the red-dot event on the EventBus.
 */
package com.misaza.librarycommon.websocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.common.MessengerTokens;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.entity.UserDataBean;
import com.misaza.server.StandInServer;
import com.misaza.server.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.EventBus;

/**
 * The notice socket as the app starts it after login: the socket service connects with the user's
 * token, and the server's pushes become the user's unread marks; the marks fetched from the server
 * light the red dots.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class UnreadStatusFetcherTest {

    private StandInServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer(0).start().useForApp();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() throws Exception {
        // Stopped before the server, so the app's socket is closed before the server it talks to
        // goes away.
        WebSocketManager.getInstance(app).stop();
        server.stop();
    }

    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return condition.getAsBoolean();
    }

    @Test
    public void pushedRepliesAndFansBecomeUnreadMarks() throws Exception {
        // Each test uses a different phone number, so each gets its own user.
        Store.User user = server.store.newUser("13800000001");
        UserDataBean login = new UserDataBean();
        // The first element of login's result is the session token.
        login.setToken(server.store.login(user)[0]);
        login.setUserId(user.userId);
        UserCenter center = UserCenter.getInstance();
        center.setLoginResponse(login);
        // The baseline is taken before any push, because the singleton's count can carry over from
        // earlier tests.
        int notices = center.getUnreadNoticeCount();

        UnreadStatusFetcher.getInstance(app).startWebSocket();
        // startWebSocket only requests the service. Robolectric records the intent without running
        // the service, so the test builds the service and calls startCommand itself.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MyWebSocketService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(MyWebSocketService.class, started).create().startCommand(0, 1);
        assertTrue(waitFor(() -> WebSocketManager.getInstance(app).isConnected()));

        // notice returns a count of delivered pushes: 1 here, and 0 below when no socket was open.
        assertEquals(1, server.notice(user.userId, 2, null));
        assertTrue(waitFor(() -> center.getUnreadNoticeCount() == notices + 1));
        assertTrue(center.getNoticeStatus().isHaveNewNotice());

        // Type 6 is the type this test expects to set the new-fans flag.
        server.notice(user.userId, 6, null);
        assertTrue(waitFor(() -> center.getNoticeStatus().isHaveNewFans()));
    }

    @Test
    public void fetchedStatusMarksUnreadNoticesFansAndRewards() throws Exception {
        Store.User user = server.store.newUser("13800000002");
        UserDataBean login = new UserDataBean();
        login.setToken(server.store.login(user)[0]);
        login.setUserId(user.userId);
        UserCenter center = UserCenter.getInstance();
        center.setLoginResponse(login);
        // Cleared so that the wait below ends only once a fetch has stored a fresh status.
        center.setNoticeStatus(null);
        List<Boolean> dots = new ArrayList<>();
        EventBus.getDefault().register(this, MessengerTokens.TOKEN_RED_DOT_REFRESH, Boolean.class, dots::add);

        UnreadStatusFetcher fetcher = UnreadStatusFetcher.getInstance(app);
        fetcher.fetchUnReadCount(false);
        assertTrue(waitFor(() -> center.getNoticeStatus() != null));
        // The new user has no notices, so the first fetch finds none.
        assertFalse(center.getNoticeStatus().isHaveNewNotice());

        // The 0 confirms nothing is pushed to the app, so the fans mark must come from the next
        // fetch.
        assertEquals("no socket was open", 0, server.notice(user.userId, 1, null));
        server.notice(user.userId, 6, null);
        fetcher.fetchUnReadCount(false);
        // After the fans notice, the second fetch must post true on the red-dot token.
        assertTrue(waitFor(() -> dots.contains(true)));
        assertTrue(center.getNoticeStatus().isHaveNewFans());

        server.grantReward(user.userId);
        fetcher.fetchRewardStatus();
        // The reward status comes from its own call and sets hasUnReceive.
        assertTrue(waitFor(() -> center.getNoticeStatus().isHasUnReceive()));
        EventBus.getDefault().unregister(this);
    }
}
