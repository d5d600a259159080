package com.misaza.time.profile;

import static com.misaza.time.profile.AccountCancelTest.bindingOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;

import com.misaza.librarycommon.R;
import com.misaza.librarycommon.utils.ClickThrottle;
import com.misaza.time.AppTestRule;
import com.misaza.time.databinding.FragmentHomepageProfileBinding;
import com.misaza.time.databinding.FragmentProfileBinding;
import com.misaza.time.profile.ui.activity.ContainHeadActivity;
import com.misaza.time.profile.ui.fragment.ProfileFragment;
import com.misaza.time.profile.ui.viewmodel.ProfileHomepageViewModel;
import com.misaza.time.profile.ui.viewmodel.ProfileViewModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * J19: the me tab shows the logged-in user, counts and menu; following another user from their
 * page, and unfollowing after the prompt, changes their fans count.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfilePageTest {
    @Rule
    public AppTestRule app = new AppTestRule();

    private final Application context = RuntimeEnvironment.getApplication();

    /** Another user, as someone else logged in on another phone; returns the user's id. */
    private String otherUser(String mobile, String name) throws Exception {
        app.post(null, "user/getSmsCode", "mobile", mobile);
        String token = app.post(null, "user/sdkLogin", "loginType", "1", "mobile", mobile,
                "code", app.server.smsCode(mobile)).getAsJsonObject("data").get("token").getAsString();
        app.post(token, "user/saveUserInfo", "userName", name, "headCode", "head-2");
        return app.server.store.userIdOf(token);
    }

    @Test
    public void meTabShowsTheUserCountsAndMenu() throws Exception {
        app.loginAsKnownUser();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ProfileFragment me = new ProfileFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        FragmentProfileBinding screen = DataBindingUtil.getBinding(me.getView());
        ProfileViewModel model = screen.getViewModel();
        app.idleUntil(() -> model.titleText.get() != null && model.fansCount.get() != null);
        assertEquals("Tester", model.titleText.get());
        assertEquals("0", model.fansCount.get());
        assertTrue(model.items.size() >= 8);
    }

    private static String fansShown(FragmentHomepageProfileBinding screen) {
        screen.executePendingBindings();
        return screen.fansNum.getText().toString();
    }

    @Test
    public void followingChangesTheFansCount() throws Exception {
        String other = otherUser("13911112222", "Other");
        app.loginAsKnownUser();
        ClickThrottle.reset();
        Intent intent = new Intent(context, ContainHeadActivity.class).putExtra("userId", other);
        ContainHeadActivity page = Robolectric.buildActivity(ContainHeadActivity.class, intent).setup().get();
        FragmentHomepageProfileBinding screen = bindingOf(page);
        ProfileHomepageViewModel model = screen.getViewModel();
        app.idleUntil(() -> model.followed);
        assertEquals("0", fansShown(screen));

        screen.rlAddAtten.performClick();
        app.idleUntil(() -> !model.followed);
        model.refreshCommand.execute();
        app.idleUntil(() -> "1".equals(fansShown(screen)));
        assertEquals("1", fansShown(screen));

        ClickThrottle.reset();
        screen.rlAddAtten.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        app.idleUntil(() -> model.followed);
        model.refreshCommand.execute();
        app.idleUntil(() -> "0".equals(fansShown(screen)));
        assertEquals("0", fansShown(screen));
    }
}
