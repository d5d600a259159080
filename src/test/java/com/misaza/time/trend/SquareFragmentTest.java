package com.misaza.time.trend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.time.AppTestRule;
import com.misaza.time.R;
import com.misaza.time.databinding.FragmentSquareBinding;
import com.misaza.time.trend.ui.fragment.SquareFragment;
import com.misaza.time.trend.ui.viewmodel.GameWikiItemViewModel;
import com.misaza.time.trend.ui.viewmodel.SquareTimerViewModel;
import com.misaza.time.trend.ui.viewmodel.SquareVersionViewModel;
import com.misaza.time.trend.ui.viewmodel.SquareViewModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * J10: the game circle tab shows the followed game's tools, news and named timers from the server, and
 * its bind-role dialog's quick bind binds the role the game knows for the user's phone.
 */
@RunWith(RobolectricTestRunner.class)
public class SquareFragmentTest {
    @Rule
    public AppTestRule app = new AppTestRule();

    @Test
    public void showsTheGamesToolsAndQuickBindsItsRole() throws Exception {
        AppManager.getAppManager().killAll();
        app.loginAsKnownUser();
        long now = System.currentTimeMillis();
        app.server.setConfig("square.tools", "{'1':{gameWikiList:[{id:7,wikiName:'Map',url:'https://wiki.example/map'}],"
                + "news:[{id:'n1',name:'Version 2.0',description:'New season'}],"
                + "timerList:[{id:'t1',title:'Boss rush',startTime:" + (now - 60_000) + ",endTime:" + (now + 30 * 60_000)
                + ",currentTime:" + now + "},{id:'t2',title:'Night market',startTime:" + (now + 60_000) + ",endTime:" + (now + 90_000)
                + ",currentTime:" + now + "}]}}");
        app.server.setConfig("square.games", "{'1':{canRoleBound:true}}");
        app.server.setConfig("role.accounts", "{'" + UserCenter.getInstance().getLoginResponse().getMobile()
                + "':[{gameId:1,roleId:'r1',roleName:'Hero',serverName:'S1',params:[{paramKey:'Level',paramValue:'30'}]}]}");

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppManager.getAppManager().addActivity(host); // as the app's BaseActivity does
        SquareFragment fragment = new SquareFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        FragmentSquareBinding screen = DataBindingUtil.getBinding(fragment.getView());
        SquareViewModel square = screen.getViewModel();

        List<Class<?>> shown = new ArrayList<>();
        app.idleUntil(() -> {
            shown.clear();
            for (MultiItemViewModel<SquareViewModel> item : square.items) {
                shown.add(item.getClass());
            }
            return shown.contains(SquareTimerViewModel.class) && square.bindVisible.get();
        });
        assertTrue(shown.contains(GameWikiItemViewModel.class));
        assertTrue(shown.contains(SquareVersionViewModel.class));
        assertTrue(shown.contains(SquareTimerViewModel.class));
        assertTrue(square.bindVisible.get());
        assertFalse(square.roleVisible.get());
        for (String timer : new String[]{"Boss rush", "Night market"}) {
            ArrayList<View> found = new ArrayList<>();
            app.idleUntil(() -> {
                fragment.getView().findViewsWithText(found, timer, View.FIND_VIEWS_WITH_TEXT);
                return !found.isEmpty();
            });
            assertTrue(timer, found.get(0).isShown());
        }

        screen.noRoleLayout.performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.conFast).performClick();
        app.idleUntil(() -> square.roleVisible.get());
        assertTrue(square.roleVisible.get());
        assertEquals("Hero", square.roleData.get().getRoleName());
    }
}
