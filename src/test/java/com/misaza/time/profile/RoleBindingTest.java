/*
 * Robolectric tests of game role binding screens against the test rule's server. The role config
 * set on the server decides which codes exist for a game. A test builds a bind screen from an
 * intent with a gameId extra and acts through its binding. It captures the next started intent to
 * build the following screen, and checks the server-backed role list or what the screen shows.
 */
package com.misaza.time.profile;

import static com.misaza.time.profile.AccountCancelTest.bindingOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.robolectric.RuntimeEnvironment;

import com.lxj.xpopup.XPopup;
import com.misaza.time.AppTestRule;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityBindRoleAcrwarBinding;
import com.misaza.time.databinding.ActivityBindRoleStarSureBinding;
import com.misaza.time.databinding.ActivityBindRoleSureBinding;
import com.misaza.time.databinding.ActivityRoleManageBinding;
import com.misaza.time.profile.ui.activity.BindRoleAcewarActivity;
import com.misaza.time.profile.entity.StarBean;
import com.misaza.time.profile.ui.activity.BindRoleAcewarSureActivity;
import com.misaza.time.profile.ui.activity.BindRoleSpecifyActivity;
import com.misaza.time.profile.ui.activity.BindRoleStarActivity;
import com.misaza.time.profile.ui.activity.BindRoleStarSureActivity;
import com.misaza.time.profile.ui.activity.RoleManageActivity;
import com.misaza.time.trend.ui.view.SquareBindRoleDialog;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A game role bound by its binding code (a wrong code refused) is kept on the server and
 * listed in the role manager.
 */
@RunWith(RobolectricTestRunner.class)
public class RoleBindingTest {
    @Rule
    public AppTestRule app = new AppTestRule();

    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void roleBoundByItsCodeIsListedAndAWrongCodeIsRefused() throws Exception {
        app.loginAsKnownUser();
        // Game 827 gets one role whose binding code is ABC123; any other code is refused.
        app.server.setConfig("role.roles", "{'827':[{roleId:'r9',roleName:'Hero',serverName:'North',code:'ABC123'}]}");
        Intent intent = new Intent(context, BindRoleAcewarActivity.class).putExtra("gameId", "827");
        ActivityBindRoleAcrwarBinding code = bindingOf(Robolectric.buildActivity(BindRoleAcewarActivity.class, intent).setup().get());

        // A wrong code must bring a toast and start no screen.
        code.editTitle.setText("WRONG1");
        code.btnRequestCancel.performClick();
        app.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertNull(shadowOf(context).getNextStartedActivity());
        assertEquals("wrong binding code", ShadowToast.getTextOfLatestToast());

        code.editTitle.setText("ABC123");
        code.btnRequestCancel.performClick();
        // The correct code starts the confirm screen, which is built from the captured intent so
        // it receives the role.
        BindRoleAcewarSureActivity sure = Robolectric.buildActivity(BindRoleAcewarSureActivity.class,
                app.nextStarted()).setup().get();
        ActivityBindRoleSureBinding confirm = bindingOf(sure);
        assertEquals("Hero", confirm.userName.getText().toString());
        confirm.tvSubmit.performClick();
        // The completion layout is shown only after the server accepts the bind.
        app.idleUntil(() -> confirm.rlCompleteBind.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, confirm.rlCompleteBind.getVisibility());

        ActivityRoleManageBinding roles = bindingOf(Robolectric.buildActivity(RoleManageActivity.class).setup().get());
        app.idleUntil(() -> roles.recyclerView.getAdapter().getItemCount() > 0);
        // The role manager then lists exactly the one role just bound.
        assertEquals(1, roles.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void starRoleIsBoundByTheConfirmTapAndFinishLeaves() throws Exception {
        app.loginAsKnownUser();
        // Game 358 gets one role whose code matches the bean's code.
        app.server.setConfig("role.roles", "{'358':[{roleId:'s1',roleName:'Star',serverName:'North',code:'STAR1'}]}");
        StarBean star = new StarBean();
        star.setName("Star");
        star.setCode("STAR1");
        star.setReplaceOther(false);
        // The bean is passed under the "acewarBean" key, and the gameId goes as a string extra.
        Intent intent = new Intent(context, BindRoleStarSureActivity.class).putExtra("acewarBean", star).putExtra("gameId", "358");
        BindRoleStarSureActivity sure = Robolectric.buildActivity(BindRoleStarSureActivity.class, intent).setup().get();
        ActivityBindRoleStarSureBinding screen = bindingOf(sure);

        ArrayList<View> confirm = new ArrayList<>();
        // The confirm button is found by its visible text, and the first match is tapped.
        screen.getRoot().findViewsWithText(confirm, "Confirm", View.FIND_VIEWS_WITH_TEXT);
        confirm.get(0).performClick();
        app.idleUntil(() -> screen.completeBindLayout.getVisibility() == View.VISIBLE);
        // Once bound, the confirm layout is hidden and the completion layout shown.
        assertEquals(View.GONE, screen.sureBindLayout.getVisibility());
        screen.btnFinish.performClick();
        assertTrue(sure.isFinishing());
    }

    @Test
    public void aUserWithNoRoleOpensTheManualBindFromTheEmptyPage() throws Exception {
        app.loginAsKnownUser();
        ActivityRoleManageBinding roles = bindingOf(Robolectric.buildActivity(RoleManageActivity.class).setup().get());
        // A user with no roles gets the empty page rather than a list.
        app.idleUntil(() -> roles.emptyPage.getRoot().getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, roles.emptyPage.getRoot().getVisibility());

        roles.emptyPage.bindSpecifyText.performClick();
        assertNotNull(app.started(BindRoleSpecifyActivity.class));
    }

    @Test
    public void theBindDialogOfGame358OpensItsBindScreen() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The dialog is given game 358 with null for its other arguments, and no login is needed.
        new XPopup.Builder(host).asCustom(new SquareBindRoleDialog(host, null, 358, null)).show();

        ShadowDialog.getLatestDialog().findViewById(R.id.conBind).performClick();
        Intent next = app.nextStarted();
        assertEquals(new ComponentName(host, BindRoleStarActivity.class), next.getComponent());
        // The gameId reaches the bind screen as the string "358", not as an int.
        assertEquals("358", next.getStringExtra("gameId"));
    }
}
