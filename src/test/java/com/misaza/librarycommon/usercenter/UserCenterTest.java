/*
 * Checks UserCenter against its own persistence: one instance writes state through its setters,
 * and a second, freshly initialised instance must read the same values back, with RequestHeaders
 * carrying the restored token. Reaction animation prefetch is driven by a reaction list put in
 * CacheStore and a local HttpServer whose response body is always the request path. As a result,
 * each cached file's content names the address it came from.
 */
package com.misaza.librarycommon.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.google.gson.Gson;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.usercenter.entity.ModeratorPermission;
import com.misaza.librarycommon.usercenter.entity.UserDataBean;
import com.misaza.librarycommon.utils.RequestHeaders;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Set;
import java.util.TreeSet;

import unnamed.CacheStore;

/**
 * The user centre keeps the login across a restart of the app: a new UserCenter, initialised as
 * the app's start does, has the token, the user and the followed games back. Stored moderator
 * data without a user permission map gives no user permission. The reaction animations it
 * fetches ahead are cached one file per address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class UserCenterTest {

    @Test
    public void loginAndGamesSurviveARestart() {
        // Gson builds a login with one followed game, id 7 named Sky, which the restarted instance
        // must return.
        UserDataBean login = new Gson().fromJson("{\"token\":\"tk-1\",\"userId\":\"100001\",\"userName\":\"ann\","
                + "\"userGameList\":[{\"gameId\":7,\"gameName\":\"Sky\"}]}", UserDataBean.class);
        UserCenter running = new UserCenter();
        running.initialize(RuntimeEnvironment.getApplication());
        running.setLoginResponse(login);
        // Gender is set after the login, so the restored value shows this later change was stored
        // too.
        running.setGender(2);

        UserCenter restarted = new UserCenter();
        // A second instance with no setters called can only get these values from what the first
        // one stored.
        restarted.initialize(RuntimeEnvironment.getApplication());

        assertEquals("tk-1", restarted.getToken());
        assertEquals("100001", restarted.getUserId());
        assertEquals(2, restarted.getLoginResponse().getGender());
        assertEquals(7, restarted.getLoginResponse().getUserGameList().get(0).getGameId());
        assertEquals("Sky", restarted.getLoginResponse().getUserGameList().get(0).getGameName());
        assertEquals("tk-1", RequestHeaders.get().get(RequestHeaders.TOKEN));
    }

    @Test
    public void aModeratorOfGamesOnlyHasNoUserPermission() {
        UserCenter center = new UserCenter();
        center.initialize(RuntimeEnvironment.getApplication());
        ModeratorPermission gamesOnly = new ModeratorPermission();
        // The game permission map is empty but non-null, and no user permission map is set at all.
        gamesOnly.setGamePermission(new HashMap<>());
        center.saveModeratorData(gamesOnly);

        assertNull(center.getUserPermission());
    }

    @Test
    public void reactionAnimationsWithTheSameFileNameAreCachedApart() throws Exception {
        // Port 0 lets the system pick a free port, which is read back through getAddress().
        HttpServer files = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        files.createContext("/", exchange -> {
            byte[] body = exchange.getRequestURI().getPath().getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        files.start();
        try {
            String base = "http://127.0.0.1:" + files.getAddress().getPort();
            // Both addresses end in the same file name, burst.pag, in different directories, and
            // the cache must not let one overwrite the other.
            CacheStore.getInstance().putString(Constants.HOME_EMOJI_JSON, "{\"reactionList\":["
                    + "{\"id\":1,\"aniUrl\":\"" + base + "/like/burst.pag\"},"
                    + "{\"id\":2,\"aniUrl\":\"" + base + "/love/burst.pag\"}]}");
            Application app = RuntimeEnvironment.getApplication();
            UserCenter center = new UserCenter();
            center.initialize(app);
            // The fetches run off the test thread, so the loop below polls the cache folder.
            center.setReactionData(true);

            File cache = new File(app.getExternalFilesDir(null), "pag_cache");
            Set<String> cached = new TreeSet<>();
            // Polls every 50 ms for up to ten seconds until two files are read, re-reading the
            // whole folder on each pass.
            for (long end = System.currentTimeMillis() + 10_000; cached.size() < 2 && System.currentTimeMillis() < end; ) {
                Thread.sleep(50);
                cached.clear();
                for (File file : cache.listFiles()) {
                    // Names ending in .tmp are left out, so only files under their final name are
                    // counted.
                    if (!file.getName().endsWith(".tmp")) {
                        cached.add(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                    }
                }
            }
            // Two distinct bodies prove two separate files, one per address.
            assertEquals(new TreeSet<>(Set.of("/like/burst.pag", "/love/burst.pag")), cached);
        } finally {
            files.stop(0);
        }
    }
}
