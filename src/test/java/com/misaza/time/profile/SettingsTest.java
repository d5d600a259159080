/*
 * Exercises the settings, notification-switch and feedback screens as a logged-in user, checking
 * results in the test server's Store and not only on screen. The switch test goes from settings to
 * a notification screen built from the Intent settings fired, then to a second, fresh notification
 * screen, and then back to settings to log out. The After method resets a static in LoginUtils so
 * that a logout jump in one test cannot block the jump in the next.
 */
package com.misaza.time.profile;

import static com.misaza.time.profile.AccountCancelTest.bindingOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.text.TextUtils;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.misaza.librarycommon.R;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.server.Store;
import com.misaza.time.AppTestRule;
import com.misaza.time.databinding.ActivityContactServiceBinding;
import com.misaza.time.databinding.ActivityNotifySetBinding;
import com.misaza.time.databinding.ActivitySettingBinding;
import com.misaza.time.profile.ui.activity.ContactServiceActivity;
import com.misaza.time.profile.ui.activity.NotifySetActivity;
import com.misaza.time.profile.ui.activity.SettingActivity;
import com.misaza.time.userlogin.ui.activity.PreLoginActivity;
import com.misaza.time.userlogin.utils.LoginUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Settings: a notification switch is kept on the server and shown again from there; logging
 * out clears the login and opens the login flow; feedback without text is not sent.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Rule
    public AppTestRule app = new AppTestRule();

    private final Application context = RuntimeEnvironment.getApplication();

    /**
     * The logout's jump to the login keeps its time (the test clock's, which restarts with each
     * test) to refuse another within two seconds: the next test's jump is let through.
     */
    @After
    public void letTheNextLoginJumpThrough() throws Exception {
        // Reflection reaches the private static field, and the null receiver in setLong works only
        // because it is static. If the field is renamed, getDeclaredField throws
        // NoSuchFieldException and every test fails in teardown.
        Field last = LoginUtils.class.getDeclaredField("lastLoginJumpTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    @Test
    public void switchIsKeptOnTheServerAndLogoutClearsTheLogin() throws Exception {
        String token = app.loginAsKnownUser();
        // Goes from token to user id to Store.User, so the test holds the server-side record and
        // can watch pushSwitches change directly.
        Store.User user = app.server.store.user(app.server.store.userIdOf(token));
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ActivitySettingBinding screen = bindingOf(settings);

        screen.tvNotifySet.performClick();
        NotifySetActivity notify = Robolectric.buildActivity(NotifySetActivity.class,
                shadowOf(context).getNextStartedActivity()).setup().get();
        ActivityNotifySetBinding switches = bindingOf(notify);
        // Waits for the switch states to load; before that, isChecked would show only the layout's
        // default.
        app.idleUntil(() -> switches.getViewModel().switchLiveData.getValue() != null);
        assertTrue(switches.replySwitch.isChecked());
        switches.replySwitch.performClick();
        // The wait is on the server record, not on the view, which proves the tap was sent. The
        // tap on the reply switch is what sets index 1 of pushSwitches to 0.
        app.idleUntil(() -> Integer.valueOf(0).equals(user.pushSwitches.get(1)));
        assertEquals(0, (int) user.pushSwitches.get(1));
        // A second, new screen reads the switches from the server again: reply is off and follow
        // is still on, so only the tapped switch changed.
        ActivityNotifySetBinding reopened = bindingOf(Robolectric.buildActivity(NotifySetActivity.class).setup().get());
        app.idleUntil(() -> reopened.getViewModel().switchLiveData.getValue() != null);
        assertFalse(reopened.replySwitch.isChecked());
        assertTrue(reopened.followSwitch.isChecked());

        screen.btnLogout.performClick();
        // The logout confirmation is the latest dialog, and its confirm id comes from
        // librarycommon's R, imported above.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        assertNotNull(app.started(PreLoginActivity.class));
        // An empty token means the login was cleared on the device as well.
        assertTrue(TextUtils.isEmpty(UserCenter.getInstance().getToken()));
    }

    @Test
    public void feedbackWithoutTextIsNotSent() throws Exception {
        app.loginAsKnownUser();
        // Takes the server's received-feedback list, which is created with ArrayList::new if
        // absent. The count before opening the screen is kept so the checks below count only this
        // send.
        List<JsonObject> received = app.server.store.of("", "profile.feedback", ArrayList::new);
        int before = received.size();
        ContactServiceActivity feedback = Robolectric.buildActivity(ContactServiceActivity.class).setup().get();
        ActivityContactServiceBinding screen = bindingOf(feedback);

        // Typing and then clearing runs the text watcher twice, so the disabled button reflects
        // emptied text and not just the starting state.
        screen.editTitle.setText("x");
        screen.editTitle.setText("");
        assertFalse(screen.btnCommit.isEnabled());

        screen.editTitle.setText("The feed stops loading after a while");
        assertTrue(screen.btnCommit.isEnabled());
        screen.btnCommit.performClick();
        // The screen finishes only after sending, so its finishing marks that the request
        // completed.
        app.idleUntil(feedback::isFinishing);
        assertEquals(before + 1, received.size());
        // get(before) is the entry appended by this send, and proDesc is the field the typed text
        // travels in.
        assertEquals("The feed stops loading after a while", received.get(before).get("proDesc").getAsString());
        assertTrue(feedback.isFinishing());
    }
}
