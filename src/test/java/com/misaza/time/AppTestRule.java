package com.misaza.time;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.misaza.librarycommon.usercenter.entity.UserDataBean;
import com.misaza.server.Fail;
import com.misaza.server.Router;
import com.misaza.server.StandInServer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import unnamed.CacheStore;

/**
 * The host's part in the app's tests: a fresh stand-in server on this machine for each test (at
 * the address the app read first, as the app keeps its HTTP client once made), the app pointed at
 * it and no user logged in.
 */
public class AppTestRule extends ExternalResource {
    public StandInServer server;
    private int users;

    @Override
    protected void before() throws Throwable {
        server = new StandInServer(0).start().useForApp();
        // the parts' view-model factories keep the application they were first made with
        com.misaza.time.home.data.http.HomeViewModelFactory.destroyInstance();
        com.misaza.time.profile.data.http.ProfileViewModelFactory.destroyInstance();
        com.misaza.time.trend.data.http.TrendViewModelFactory.destroyInstance();
        com.misaza.time.taskcenter.data.http.TaskCenterViewModelFactory.destroyInstance();
        com.misaza.time.usergrowing.data.http.UserGrowingViewModelFactory.destroyInstance();
        UserCenter.getInstance().setLoginResponse(new UserDataBean());
        // a fresh process has let no tap through a moment ago (the guards against double taps; the
        // test clock starts again with each test)
        com.misaza.librarycommon.utils.ClickThrottle.reset();
        clear(com.misaza.librarycommon.utils.ClickThrottle2.class, "lastTime");
        clear(com.misaza.time.userlogin.utils.LoginUtils.class, "lastLoginJumpTime");
    }

    private static void clear(Class<?> owner, String lastTime) throws ReflectiveOperationException {
        java.lang.reflect.Field field = owner.getDeclaredField(lastTime);
        field.setAccessible(true);
        field.setLong(null, 0L);
    }

    @Override
    protected void after() {
        // the activities this test opened close with it, so the next test's app starts with none
        com.misaza.basiclib.base.AppManager.getAppManager().killAll();
        try {
            server.stop();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The screen the app starts next, once its requests (on their own threads) have come back to
     * the main thread; null when none within ten seconds.
     */
    public Intent nextStarted() throws InterruptedException {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 1000; i++) {
            ShadowLooper.idleMainLooper();
            if (app.peekNextStartedActivity() != null) {
                return app.getNextStartedActivity();
            }
            Thread.sleep(10);
        }
        return null;
    }

    /**
     * A user who has just registered with the number (the login answer's user, now logged in the
     * app), the privacy policy accepted. Returns the user's token.
     */
    public String loginAsNewUser(String mobile) throws Exception {
        post(null, "user/getSmsCode", "mobile", mobile);
        JsonObject login = post(null, "user/sdkLogin", "loginType", "1", "mobile", mobile,
                "code", server.smsCode(mobile), "gameList", "888").getAsJsonObject("data");
        UserCenter.getInstance().setLoginResponse(new Gson().fromJson(login, UserDataBean.class));
        CacheStore.getInstance().putBoolean("POLICY_AGREE", true);
        return login.get("token").getAsString();
    }

    /**
     * What an earlier run left: the privacy policy accepted and a user logged in who has a name, a
     * head and follows game 1 (each call a new user: the first of a test is named "Tester", the
     * next ones "Tester2", "Tester3"...). Returns the user's token.
     */
    public String loginAsKnownUser() throws Exception {
        String mobile = String.format("1390000%04d", ++users);
        post(null, "user/getSmsCode", "mobile", mobile);
        JsonObject login = post(null, "user/sdkLogin", "loginType", "1", "mobile", mobile,
                "code", server.smsCode(mobile), "gameList", "1").getAsJsonObject("data");
        String token = login.get("token").getAsString();
        JsonObject head = post(token, "user/saveUserInfo", "userName", users == 1 ? "Tester" : "Tester" + users, "headCode", "head-1")
                .getAsJsonObject("data");
        UserDataBean user = new Gson().fromJson(login, UserDataBean.class);
        user.setUserName(head.get("userName").getAsString());
        user.setHeadUrl(head.get("headUrl").getAsString());
        UserCenter.getInstance().setLoginResponse(user);
        CacheStore.getInstance().putBoolean("POLICY_AGREE", true);
        List<GameConfigResponse> games = new Gson().fromJson(post(null, "config/getGameConfig").get("data"),
                new TypeToken<List<GameConfigResponse>>() {
                }.getType());
        List<GameConfigResponse> followed = new ArrayList<>();
        for (GameConfigResponse game : games) {
            if (game.getGameId() == 1) {
                followed.add(game);
            }
        }
        CacheStore.saveList(RuntimeEnvironment.getApplication(), Constants.HAVE_GAME_CONFIG, followed);
        return token;
    }

    /**
     * The server refuses the next call of the path once, e.g. while it is busy; returns the
     * endpoint, which is back once the call came.
     */
    public Router.Endpoint refuseOnce(String path) {
        Router.Endpoint endpoint = server.router.endpoint(path);
        server.router.post(path, q -> {
            server.router.post(path, endpoint);
            throw new Fail(Fail.BAD, "try again");
        });
        return endpoint;
    }

    /** Runs the main thread until the pull or load of the layout has ended (ten seconds at most). */
    public static void settle(SmartRefreshLayout layout) throws InterruptedException {
        for (int i = 0; i < 100 && layout.getState() != RefreshState.None; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    /** Runs the main thread until the condition holds (ten seconds at most). */
    public void idleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    /** The SMS code the server sent to the number, once it has. */
    public String awaitSmsCode(String mobile) throws InterruptedException {
        idleUntil(() -> server.smsCode(mobile) != null);
        return server.smsCode(mobile);
    }

    /** The first screen of the given class the app starts from now on; null when none. */
    public Intent started(Class<?> screen) throws InterruptedException {
        for (Intent next = nextStarted(); next != null; next = nextStarted()) {
            if (screen.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    /** A call to the server as another client makes it (the token header when given). */
    public JsonObject post(String token, String path, String... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request.Builder request = new Request.Builder().url(System.getProperty("Base_Url") + path).post(form.build());
        if (token != null) {
            request.header("token", token);
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }
}
