/*
 * Drives login through the real screens. A new mobile number goes from pre-login to the code
 * screen and on to following games. A user whose login was cleared is sent to pre-login by a tap
 * on a guarded control. The SMS code is read back from the test server, and each next screen is
 * checked from the Intent the app started.
 */
package com.misaza.time.userlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import org.robolectric.RuntimeEnvironment;

import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.time.AppTestRule;
import com.misaza.time.MainActivity;
import com.misaza.time.databinding.ActivityLoginBinding;
import com.misaza.time.databinding.FragmentSquareBinding;
import com.misaza.time.trend.ui.fragment.SquareFragment;
import com.misaza.time.userlogin.utils.LoginUtils;
import androidx.fragment.app.Fragment;
import com.misaza.time.userlogin.ui.activity.FollowGameActivity;
import com.misaza.time.userlogin.ui.activity.LoginActivity;
import com.misaza.time.userlogin.ui.activity.PreLoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.CacheStore;

/**
 * From the pre-login screen to a logged-in new user picking games: the SMS code comes from
 * the server, a wrong one is refused with the server's message, the right one logs in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {
    /**
     * ProfileSetupTest uses other numbers, and this number's login is expected to lead to
     * FollowGameActivity.
     */
    private static final String MOBILE = "13800000003";

    @Rule
    public AppTestRule app = new AppTestRule();

    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void smsCodeLogsInANewUser() throws Exception {
        // The policy flag is stored before the pre-login screen is built, so that screen starts
        // with the policy agreed.
        CacheStore.getInstance().putBoolean("POLICY_AGREE", true);
        PreLoginActivity preLogin = Robolectric.buildActivity(PreLoginActivity.class).setup().get();
        preLogin.findViewById(com.misaza.time.R.id.tv_login_phone).performClick();
        Intent toLogin = app.nextStarted();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        ActivityLoginBinding binding = binding(login);
        binding.etLoginPhoneNumber.setText(MOBILE);
        // The agreement box is ticked before the login button asks for a code.
        binding.cbCheck.performClick();
        binding.btnLogin.performClick();
        String code = app.awaitSmsCode(MOBILE);
        // The wrong code is whichever of "000000" and "111111" differs from the real one, so it
        // can never match by chance. For example, a real code of "000000" leads to "111111" being
        // typed.
        binding.etLoginVerificationCode.setText("000000".equals(code) ? "111111" : "000000");
        // No button is pressed after the code is typed: entering the text alone leads to the toast
        // checked here.
        app.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("wrong or expired code", ShadowToast.getTextOfLatestToast());
        // A refused code must leave the token null or empty.
        assertTrue(UserCenter.getInstance().getToken() == null || UserCenter.getInstance().getToken().isEmpty());

        binding.etLoginVerificationCode.setText(code);
        // Typing the right code is expected to start FollowGameActivity, and the Intent for it is
        // taken here.
        Intent next = app.started(FollowGameActivity.class);
        assertFalse(UserCenter.getInstance().getToken().isEmpty());
        assertEquals(FollowGameActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void loggedOutTapOnAGuardedControlGoesToLogin() throws Exception {
        // A known user logs in first, so that clearToken has a complete login to end.
        app.loginAsKnownUser();
        LoginUtils.clearToken(); // the login has ended, as the splash ends an incomplete one
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(com.misaza.time.R.id.cl_tab_game).performClick();
        // The tab switch commits its fragment through the main looper, so the looper is idled
        // before the fragments are searched.
        ShadowLooper.idleMainLooper();
        SquareFragment square = null;
        // The last SquareFragment found is kept. If none is found, square stays null and
        // requireView fails.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SquareFragment) {
                square = (SquareFragment) fragment;
            }
        }
        FragmentSquareBinding squareBinding = DataBindingUtil.getBinding(square.requireView());
        // Nothing has been started before the tap, so the next started activity afterwards is the
        // one the tap caused.
        assertEquals(null, shadowOf(context).peekNextStartedActivity());
        squareBinding.noRoleLayout.performClick();
        assertEquals(PreLoginActivity.class.getName(), app.nextStarted().getComponent().getClassName());
    }

    private static ActivityLoginBinding binding(LoginActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return DataBindingUtil.getBinding(content.getChildAt(0));
    }
}
