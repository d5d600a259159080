package com.misaza.time;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.misaza.librarycommon.usercenter.entity.UserDataBean;
import com.misaza.server.StandInServer;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.rules.ExternalResource;

import unnamed.CacheStore;

/**
 * The host's part in the app's tests: the stand-in server on this machine (one for all tests, as
 * the app keeps its HTTP client once made), the app pointed at it, no user logged in, and the
 * app's requests run to the end on the test's thread.
 */
public class AppTestRule extends ExternalResource {
    private static StandInServer shared;
    private static int users;
    public StandInServer server;

    @Override
    protected void before() throws Throwable {
        if (shared == null) {
            shared = new StandInServer(0).start();
        }
        server = shared.useForApp();
        UserCenter.getInstance().setLoginResponse(new UserDataBean());
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @Override
    protected void after() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * What an earlier run left: the privacy policy accepted and a user logged in who has a name, a
     * head and follows game 1. Returns the user's token.
     */
    public String loginAsKnownUser() throws Exception {
        String mobile = String.format("1390000%04d", ++users);
        post(null, "user/getSmsCode", "mobile", mobile);
        JsonObject login = post(null, "user/sdkLogin", "loginType", "1", "mobile", mobile,
                "code", server.smsCode(mobile), "gameList", "1").getAsJsonObject("data");
        String token = login.get("token").getAsString();
        JsonObject head = post(token, "user/saveUserInfo", "userName", "Tester", "headCode", "head-1")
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
        CacheStore.saveList(ApplicationProvider.getApplicationContext(), Constants.HAVE_GAME_CONFIG, followed);
        return token;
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
