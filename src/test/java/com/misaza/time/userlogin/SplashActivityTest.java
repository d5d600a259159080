/*
 * Drives SplashActivity through Robolectric with launcher or VIEW intents and reads which screen
 * it starts next through AppTestRule's nextStarted and started helpers. State passes through the
 * rule's test server (app.server) and through CacheStore, which the splash fills with the game
 * configuration before any screen opens. The consent test chains two activities: the Intent the
 * splash started is fed to a new AgreementActivity, whose dialog click stores POLICY_AGREE and
 * starts PreLoginActivity. The other tests log in first, so the splash moves past login, and they
 * change the server (stopped, empty game list) to check that the splash still leaves.
 */
package com.misaza.time.userlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.time.AppTestRule;
import com.misaza.time.MainActivity;
import com.misaza.time.R;
import com.misaza.time.home.ui.activity.PostDetailActivity;
import com.misaza.time.userlogin.ui.activity.AgreementActivity;
import com.misaza.time.userlogin.ui.activity.PreLoginActivity;
import com.misaza.time.userlogin.ui.activity.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.CacheStore;

/**
 * The launcher's start loads the configuration from the server, asks for the privacy
 * consent first, and a deep link opens the post it names.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * JUnit builds a new test class instance for each test, so each test gets its own rule.
     */
    @Rule
    public AppTestRule app = new AppTestRule();

    /**
     * An explicit component lets Robolectric build SplashActivity from the same ACTION_MAIN plus
     * CATEGORY_LAUNCHER intent a home screen sends.
     */
    private Intent launcherIntent() {
        Application context = RuntimeEnvironment.getApplication();
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(context, SplashActivity.class);
    }

    @Test
    public void firstStartAsksConsentThenGoesToLogin() throws Exception {
        // setup() drives the activity through create, start and resume, which is where the splash
        // starts its work.
        Robolectric.buildActivity(SplashActivity.class, launcherIntent()).setup();
        // No login was set up, so the first screen the splash starts is expected to be the
        // agreement.
        Intent agreement = app.nextStarted();
        Application context = RuntimeEnvironment.getApplication();
        // the game configuration came from the server before the consent was asked
        assertEquals(3, CacheStore.getList(context, Constants.GAME_CONFIG, Object.class).size());
        assertEquals(AgreementActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("splash", agreement.getStringExtra("from"));

        // Reusing the started Intent gives the agreement screen exactly the extras the splash put
        // on it, including from=splash.
        Robolectric.buildActivity(AgreementActivity.class, agreement).setup();
        // Runs pending main-thread work so the privacy dialog is showing before getLatestDialog
        // reads it; without this the latest dialog could be null or an older one.
        ShadowLooper.idleMainLooper();
        Dialog privacy = ShadowDialog.getLatestDialog();
        privacy.findViewById(R.id.bt_agree).performClick();
        assertTrue(CacheStore.getInstance().getBoolean("POLICY_AGREE"));
        assertEquals(PreLoginActivity.class.getName(), app.nextStarted().getComponent().getClassName());
    }

    @Test
    public void deepLinkOpensThePost() throws Exception {
        app.loginAsKnownUser();
        // The postId query value 42 must arrive as a long extra; the 0 default would show that it
        // was missing.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("com.misaza.time://app/postDetail?postId=42"))
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        Robolectric.buildActivity(SplashActivity.class, link).setup();
        Intent post = app.started(PostDetailActivity.class);
        assertEquals(42L, post.getLongExtra("postId", 0));
    }

    @Test
    public void deepLinkWithoutAPostIdOpensTheMainScreen() throws Exception {
        app.loginAsKnownUser();
        // Same link with no postId query, so there is no post to open and the splash must fall
        // back to MainActivity.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("com.misaza.time://app/postDetail"))
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        Robolectric.buildActivity(SplashActivity.class, link).setup();
        assertNotNull(app.started(MainActivity.class));
    }

    @Test
    public void noConnectionStillLeavesTheSplash() throws Exception {
        app.loginAsKnownUser();
        // The user is logged in, so even with every request failing the expected target is
        // MainActivity, not the login flow.
        app.server.stop(); // no connection: the configuration requests all fail
        Robolectric.buildActivity(SplashActivity.class, launcherIntent()).setup();
        assertNotNull(app.started(MainActivity.class));
    }

    @Test
    public void aUserFollowingNoGameStillLeavesTheSplash() throws Exception {
        app.loginAsKnownUser();
        // Empties the logged-in user's followed-game list in the server's store, so the splash
        // gets an empty answer for the user's games.
        app.server.store.user(UserCenter.getInstance().getLoginResponse().getUserId()).userGameList.clear();
        Robolectric.buildActivity(SplashActivity.class, launcherIntent()).setup();
        assertNotNull(app.started(MainActivity.class));
    }
}
