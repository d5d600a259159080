/*
 * Drives the account-cancel screens in order under Robolectric, against the test server held by
 * the AppTestRule. Each screen is built from the intent the previous one started, which next()
 * checks and returns, and bindingOf() gives its data-binding object so views can be filled and
 * pressed. After the password step, cancelExists() reads the server's cancel status back to show
 * that only the right password recorded a request. The other two tests open the password screen
 * directly and send the home-key broadcast to check the prompt that sends the user back to the SMS
 * step.
 */
package com.misaza.time.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.robolectric.RuntimeEnvironment;

import com.misaza.librarycommon.R;
import com.misaza.librarycommon.utils.ClickThrottle;
import com.misaza.server.Store;
import com.misaza.time.AppTestRule;
import com.misaza.time.databinding.ActivityAccountCancleBinding;
import com.misaza.time.databinding.ActivityAccountCancleNextBinding;
import com.misaza.time.databinding.ActivityAccountCanclePassBinding;
import com.misaza.time.databinding.ActivityAccountCanclePhoneBinding;
import com.misaza.time.databinding.ActivityAccountCancleReasonBinding;
import com.misaza.time.profile.ui.activity.AccountCancleDescActivity;
import com.misaza.time.profile.ui.activity.AccountCancleNextActivity;
import com.misaza.time.profile.ui.activity.AccountCanclePassActivity;
import com.misaza.time.profile.ui.activity.AccountCanclePhoneActivity;
import com.misaza.time.profile.ui.activity.AccountCancleReasonActivity;
import com.misaza.time.profile.ui.activity.AccountCancleSuccessActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Cancelling the account screen by screen: a reason, the SMS code (a wrong one refused), the
 * confirm page, the password (a wrong one refused), done; leaving the app half way asks for the
 * SMS check again.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountCancelTest {
    @Rule
    public AppTestRule app = new AppTestRule();

    private final Application context = RuntimeEnvironment.getApplication();

    /**
     * Reads the binding from the first child of the window's content frame, which is where a
     * data-bound layout set as the content view sits; the caller's variable type picks T
     * unchecked, so a wrong type fails at the assignment. Package-visible and static so
     * ProfilePageTest can use it too.
     */
    static <T extends ViewDataBinding> T bindingOf(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /**
     * Advances the main looper two seconds so posted work and delayed starts run, then takes the
     * next started intent and fails unless it targets the expected screen; the intent is returned
     * so the next screen can be built from its extras.
     */
    private Intent next(Class<?> expected) throws InterruptedException {
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent intent = app.nextStarted();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void cancelsStepByStepRefusingAWrongCodeAndPassword() throws Exception {
        String token = app.loginAsKnownUser();
        Store.User user = app.server.store.user(app.server.store.userIdOf(token));
        // The password the final step must match; the refused attempt types something else.
        user.password = "secret99";
        ClickThrottle.reset();

        AccountCancleReasonActivity reason = Robolectric.buildActivity(AccountCancleReasonActivity.class).setup().get();
        ActivityAccountCancleReasonBinding reasonScreen = bindingOf(reason);
        reasonScreen.radioButton1.performClick();
        reasonScreen.commitButton.performClick();

        AccountCanclePhoneActivity phone = Robolectric.buildActivity(AccountCanclePhoneActivity.class,
                next(AccountCanclePhoneActivity.class)).setup().get();
        ActivityAccountCanclePhoneBinding phoneScreen = bindingOf(phone);
        phoneScreen.etLoginPhoneNumber.setText(user.mobile);
        phoneScreen.tvLoginSendVerification.performClick();
        String sent = app.awaitSmsCode(user.mobile);
        phoneScreen.cbCheck.performClick();
        // Always types a code that differs from the one sent: if "000000" was sent, "111111" is
        // typed, otherwise "000000".
        phoneScreen.etLoginVerificationCode.setText("000000".equals(sent) ? "111111" : "000000");
        phoneScreen.loginCommit.performClick();
        app.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("wrong or expired code", ShadowToast.getTextOfLatestToast());
        // A refused code must leave the user on this screen, so no activity may have been started.
        assertNull(shadowOf(context).getNextStartedActivity());
        phoneScreen.etLoginVerificationCode.setText(sent);
        // Reset again before pressing the same button a second time, as was done before the first
        // press.
        ClickThrottle.reset();
        phoneScreen.loginCommit.performClick();

        AccountCancleNextActivity confirm = Robolectric.buildActivity(AccountCancleNextActivity.class,
                next(AccountCancleNextActivity.class)).setup().get();
        ActivityAccountCancleNextBinding confirmScreen = bindingOf(confirm);
        confirmScreen.btnCommit.performClick();

        AccountCancleDescActivity desc = Robolectric.buildActivity(AccountCancleDescActivity.class,
                next(AccountCancleDescActivity.class)).setup().get();
        ActivityAccountCancleBinding descScreen = bindingOf(desc);
        Spanned text = (Spanned) descScreen.cancleDesc.getText();
        // The link lives in a ClickableSpan inside the description text, so the first span's
        // onClick is called directly instead of simulating a touch at its position.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(descScreen.cancleDesc);

        AccountCanclePassActivity pass = Robolectric.buildActivity(AccountCanclePassActivity.class,
                next(AccountCanclePassActivity.class)).setup().get();
        ActivityAccountCanclePassBinding passScreen = bindingOf(pass);
        passScreen.rlPassLogin.performClick();
        passScreen.editTitle.setText("not-it");
        passScreen.btnRequestCancle.performClick();
        app.idleUntil(() -> "wrong password".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("wrong password", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(context).getNextStartedActivity());
        // The refused password must not have left a cancel request on the server.
        assertEquals(false, cancelExists(token));

        passScreen.editTitle.setText("secret99");
        passScreen.btnRequestCancle.performClick();
        next(AccountCancleSuccessActivity.class);
        assertTrue(cancelExists(token));
    }

    /**
     * Asks the server for the cancel status under the user's token and reads data.isExist; a reply
     * without a data object makes this throw rather than return false.
     */
    private boolean cancelExists(String token) throws Exception {
        return app.post(token, "user/more/getCancelStatus").getAsJsonObject("data").get("isExist").getAsBoolean();
    }

    @Test
    public void leavingThePasswordPageAsksForTheSmsCodeAgain() throws Exception {
        app.loginAsKnownUser();
        // Opens the password screen straight away with a chosen reason position, skipping the
        // earlier screens.
        Intent intent = new Intent(context, AccountCanclePassActivity.class).putExtra("selectPosition", 2)
                .putExtra("reasonDetail", "");
        Robolectric.buildActivity(AccountCanclePassActivity.class, intent).setup().get();

        // The close-system-dialogs broadcast with reason "homekey" is what the system sends when
        // Home is pressed.
        context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();

        Intent again = next(AccountCanclePhoneActivity.class);
        // The reason position must travel back to the phone screen; the default 0 differs from 2,
        // so a missing extra fails.
        assertEquals(2, again.getIntExtra("selectPosition", 0));
    }

    @Test
    public void leavingThePasswordPageAfterComingBackToItAsksOnce() throws Exception {
        app.loginAsKnownUser();
        Intent intent = new Intent(context, AccountCanclePassActivity.class).putExtra("selectPosition", 2)
                .putExtra("reasonDetail", "");
        ActivityController<AccountCanclePassActivity> pass =
                Robolectric.buildActivity(AccountCanclePassActivity.class, intent).setup();
        // the user went to another app and came back, twice
        pass.pause().stop().restart().start().resume();
        // Two full round trips through stop and restart before Home is pressed.
        pass.pause().stop().restart().start().resume();

        context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Only dialogs built on this activity are counted, by unwrapping each dialog's
        // ContextWrapper, so dialogs from other screens do not count; after two returns the Home
        // press must still give exactly one prompt.
        assertEquals(1, ShadowDialog.getShownDialogs().stream()
                .filter(dialog -> ((ContextWrapper) dialog.getContext()).getBaseContext() == pass.get()).count());
    }
}
