package com.misaza.librarycommon.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.usercenter.entity.ModeratorPermission;
import com.misaza.librarycommon.usercenter.entity.UserDataBean;
import com.misaza.librarycommon.utils.RequestHeaders;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;

/**
 * The user centre keeps the login across a restart of the app: a new UserCenter, initialised as
 * the app's start does, has the token, the user and the followed games back. Stored moderator
 * data without a user permission map gives no user permission.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class UserCenterTest {

    @Test
    public void loginAndGamesSurviveARestart() {
        UserDataBean login = new Gson().fromJson("{\"token\":\"tk-1\",\"userId\":\"100001\",\"userName\":\"ann\","
                + "\"userGameList\":[{\"gameId\":7,\"gameName\":\"Sky\"}]}", UserDataBean.class);
        UserCenter running = new UserCenter();
        running.initialize(RuntimeEnvironment.getApplication());
        running.setLoginResponse(login);
        running.setGender(2);

        UserCenter restarted = new UserCenter();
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
        gamesOnly.setGamePermission(new HashMap<>());
        center.saveModeratorData(gamesOnly);

        assertNull(center.getUserPermission());
    }
}
