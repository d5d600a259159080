/*
 * Runs AppUpdater's check against one StandInServer that is started in startServer, stopped in
 * stopServer, and shared by every test in the class. Each test gets a fresh activity and a stored
 * policy agreement. It then sets the release and patch the server reports and calls checkUpdate.
 * Finally it waits for either the version dialog or the patch name stored in the "hotFix"
 * preferences.
 */
package com.misaza.librarycommon.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.R;
import com.misaza.librarycommon.common.Constants;
import com.misaza.server.StandInServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import unnamed.CacheStore;

/**
 * The version check as MainActivity starts it, against config/appVersion and
 * config/hotUpdateVersion of the stand-in server (this app reports version 1.0.0).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AppUpdaterTest {

    private static StandInServer server;
    private Activity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StandInServer(0).start().useForApp();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Stored as true before every check, so both tests run with the policy agreed.
        CacheStore.getInstance().putBoolean("POLICY_AGREE", true);
    }

    /**
     * Both tests use the same builder chain with the flag "update_main".
     */
    private AppUpdater updater() {
        return new AppUpdater.Builder().setActivity(activity).setFlag("update_main").build();
    }

    /**
     * Tries up to 100 rounds of 50 ms, about five seconds, idling the main looper each time so
     * callbacks from background requests run. It returns the condition's final value instead of
     * failing, so callers assert on it.
     */
    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return condition.getAsBoolean();
    }

    @Test
    public void newerForcedReleaseShowsTheVersionDialog() throws Exception {
        // 9.9.9 is above the app's 1.0.0. The dialog should show the version with a leading "V"
        // and the notes "fixes" unchanged.
        server.setRelease("9.9.9", 1, "fixes", new byte[]{1, 2, 3});
        updater().checkUpdate(() -> {
        });
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("V9.9.9", ((TextView) dialog.findViewById(R.id.tv_verName)).getText().toString());
        assertEquals("fixes", ((TextView) dialog.findViewById(R.id.tv_context)).getText().toString());
    }

    @Test
    public void sameVersionShowsNothingAndLoadsThePatch() throws Exception {
        // The same version as the app, so no dialog should appear. The latch counts down when
        // checkUpdate's callback runs.
        server.setRelease("1.0.0", 0, "current", new byte[]{1});
        server.setPatch("1.0.0", "patch-2");
        CountDownLatch done = new CountDownLatch(1);
        updater().checkUpdate(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // Robolectric resets ShadowDialog between tests, so null means this check showed no
        // dialog.
        assertNull(ShadowDialog.getLatestDialog());
        // Polled rather than asserted at once, because the patch name may be stored after the
        // latch is released.
        assertTrue(waitFor(() -> "patch-2".equals(activity.getSharedPreferences("hotFix", Context.MODE_PRIVATE)
                .getString(Constants.HOT_FIX_PRODUCT, null))));
    }
}
