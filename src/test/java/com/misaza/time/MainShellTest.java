/*
 * Drives the signed-in main screen through MainActivity with a logged-in user, then reads back
 * which fragment the support fragment manager has added and not hidden. One test clicks every
 * bottom tab in turn and ends with a single back key; the other starts the activity twice against
 * a server whose config holds one bulletin. The bulletin check walks every dialog Robolectric has
 * recorded and collects the TextView text of its window.
 */
package com.misaza.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.misaza.time.home.ui.fragment.HomeFragment;
import com.misaza.time.information.ui.fragment.InformationParentFragment;
import com.misaza.time.profile.ui.fragment.ProfileFragment;
import com.misaza.time.trend.ui.fragment.SquareFragment;
import com.misaza.time.welfare.ui.fragment.WelfareFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The main screen of a logged-in user; each bottom tab shows its own screen, back asks once
 * more before leaving, and the server's bulletin shows once.
 */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {
    @Rule
    public AppTestRule app = new AppTestRule();

    /**
     * Returns the class of the last fragment, in the manager's list order, that is added and not
     * hidden, or null while none is. For example, with Home added but hidden and Square added and
     * shown, it returns SquareFragment.
     */
    private static Class<?> shown(MainActivity main) {
        Class<?> shown = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isAdded() && !fragment.isHidden()) {
                shown = fragment.getClass();
            }
        }
        return shown;
    }

    @Test
    public void tabsShowTheirScreens() throws Exception {
        app.loginAsKnownUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first fragment is attached after start-up work runs, so the wait comes before the
        // check that Home is shown first.
        app.idleUntil(() -> shown(main) != null);
        assertEquals(HomeFragment.class, shown(main));
        // tabs and screens are parallel arrays, so index i pairs a tab with the screen it must
        // show. Home comes last so the walk ends where it began.
        int[] tabs = {R.id.cl_tab_game, R.id.cl_tab_welfare, R.id.cl_tab_information, R.id.cl_tab_profile, R.id.cl_tab_home};
        Class<?>[] screens = {SquareFragment.class, WelfareFragment.class, InformationParentFragment.class,
                ProfileFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            // Runs the transaction the click posted, so that shown() sees the new fragment.
            ShadowLooper.idleMainLooper();
            assertEquals(screens[i], shown(main));
        }

        // A single back press must only raise the "press again" toast and leave the activity
        // running; a second press is not sent.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(main.getString(R.string.str_back_and_quit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }

    @Test
    public void startShowsTheServersBulletinOnce() throws Exception {
        // The config is set before login and start, so the first start already reads this
        // bulletin.
        app.server.setConfig("bulletin", "{id:7,title:'Maintenance tonight',content:'The forum pauses at 2:00.'}");
        app.loginAsKnownUser();
        Robolectric.buildActivity(MainActivity.class).setup();
        app.idleUntil(MainShellTest::bulletinShown);
        assertTrue(bulletinShown());
        // Clears the recorded dialogs, so the next check sees only what the second start shows.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        // The condition is not expected to hold here. The wait only gives the second start time to
        // run, and assertFalse then proves that no dialog shows the title again.
        app.idleUntil(MainShellTest::bulletinShown);
        assertFalse(bulletinShown());
    }

    /** Whether a dialog shown so far (a loading one aside) holds the bulletin. */
    private static boolean bulletinShown() {
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (texts(dialog.getWindow().getDecorView()).contains("Maintenance tonight")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Collects the text of every TextView under the view, depth first, with each one followed by a
     * newline. A view that is neither a TextView nor a ViewGroup adds nothing.
     */
    private static String texts(View view) {
        StringBuilder all = new StringBuilder();
        if (view instanceof TextView) {
            all.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
