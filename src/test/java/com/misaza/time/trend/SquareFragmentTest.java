/*
 * Robolectric tests that drive the game square screen and the community forum against the stub
 * server held by the rule. Each test loads config entries into `app.server`, logs in, then builds
 * a real host activity. It polls with `app.idleUntil` until the view models or views reflect the
 * server data, and only then asserts. The last test follows a game switch from the square's
 * selection dialog through to the forum page's reload. `forumShown` finds that page by searching
 * the whole fragment tree.
 */
package com.misaza.time.trend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.misaza.time.AppTestRule;
import com.misaza.time.MainActivity;
import com.misaza.time.R;
import com.misaza.time.databinding.FragmentSquareBinding;
import com.misaza.time.home.data.http.HomeViewModelFactory;
import com.misaza.time.home.ui.discussviewmodel.DiscussAreaViewModel;
import com.misaza.time.home.ui.fragment.DiscussAreaFragment;
import com.misaza.time.trend.ui.fragment.SquareFragment;
import com.misaza.time.trend.ui.viewmodel.GameWikiItemViewModel;
import com.misaza.time.trend.ui.viewmodel.SquareTimerViewModel;
import com.misaza.time.trend.ui.viewmodel.SquareVersionViewModel;
import com.misaza.time.trend.ui.viewmodel.SquareViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.CacheStore;

/**
 * The game circle tab shows the followed game's tools, news and named timers from the server, and
 * its bind-role dialog's quick bind binds the role the game knows for the user's phone; switching
 * its game reloads the forum page the community tab shows.
 */
@RunWith(RobolectricTestRunner.class)
public class SquareFragmentTest {
    @Rule
    public AppTestRule app = new AppTestRule();

    @Test
    public void showsTheGamesToolsAndQuickBindsItsRole() throws Exception {
        // Clears whatever `AppManager` still holds before this test's host is added to it below.
        AppManager.getAppManager().killAll();
        app.loginAsKnownUser();
        // Every time is taken relative to one captured `now`. So Boss rush began a minute ago and
        // ends in thirty minutes, Night market starts in one minute, and both report that same
        // `now` as the current time.
        long now = System.currentTimeMillis();
        // Config entries are keyed by game id '1', the game the square loads here; the wiki list,
        // news and timer list each become a different item type.
        app.server.setConfig("square.tools", "{'1':{gameWikiList:[{id:7,wikiName:'Map',url:'https://wiki.example/map'}],"
                + "news:[{id:'n1',name:'Version 2.0',description:'New season'}],"
                + "timerList:[{id:'t1',title:'Boss rush',startTime:" + (now - 60_000) + ",endTime:" + (now + 30 * 60_000)
                + ",currentTime:" + now + "},{id:'t2',title:'Night market',startTime:" + (now + 60_000) + ",endTime:" + (now + 90_000)
                + ",currentTime:" + now + "}]}}");
        // With role binding allowed for game 1, the bind area is expected to show, as asserted
        // below.
        app.server.setConfig("square.games", "{'1':{canRoleBound:true}}");
        // Role accounts are keyed by the logged-in user's mobile, so quick bind can only find role
        // 'Hero' if that key matches.
        app.server.setConfig("role.accounts", "{'" + UserCenter.getInstance().getLoginResponse().getMobile()
                + "':[{gameId:1,roleId:'r1',roleName:'Hero',serverName:'S1',params:[{paramKey:'Level',paramValue:'30'}]}]}");

        // A plain `FragmentActivity` is enough as host; `setup()` takes it through create, start
        // and resume.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppManager.getAppManager().addActivity(host); // as the app's BaseActivity does
        SquareFragment fragment = new SquareFragment();
        // `commitNow` attaches the fragment synchronously, so `getView()` on the next line is
        // already non-null.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        FragmentSquareBinding screen = DataBindingUtil.getBinding(fragment.getView());
        SquareViewModel square = screen.getViewModel();

        List<Class<?>> shown = new ArrayList<>();
        // The item list grows as answers arrive, so each poll rebuilds `shown` from scratch;
        // without `clear()` stale classes from earlier polls would pile up.
        app.idleUntil(() -> {
            shown.clear();
            for (MultiItemViewModel<SquareViewModel> item : square.items) {
                shown.add(item.getClass());
            }
            // Both conditions are awaited together because they come from different config entries
            // and need not arrive in the same pass.
            return shown.contains(SquareTimerViewModel.class) && square.bindVisible.get();
        });
        assertTrue(shown.contains(GameWikiItemViewModel.class));
        assertTrue(shown.contains(SquareVersionViewModel.class));
        assertTrue(shown.contains(SquareTimerViewModel.class));
        assertTrue(square.bindVisible.get());
        // No role has been bound yet, so the role card stays hidden until the quick bind below.
        assertFalse(square.roleVisible.get());
        // Each timer title must be on a view that is actually shown, not just present in the item
        // list. `found` is new for each title, so a match for one timer cannot satisfy the next.
        for (String timer : new String[]{"Boss rush", "Night market"}) {
            ArrayList<View> found = new ArrayList<>();
            app.idleUntil(() -> {
                fragment.getView().findViewsWithText(found, timer, View.FIND_VIEWS_WITH_TEXT);
                return !found.isEmpty();
            });
            // The title is the assertion message, so a failure names the timer that was hidden.
            assertTrue(timer, found.get(0).isShown());
        }

        // Tapping the no-role area opens the bind dialog; idling the main looper lets it show
        // before `getLatestDialog()` is read.
        screen.noRoleLayout.performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.conFast).performClick();
        // Quick bind completes asynchronously, so the role card is polled for rather than checked
        // at once.
        app.idleUntil(() -> square.roleVisible.get());
        assertTrue(square.roleVisible.get());
        // The name comes from the role.accounts entry set up above.
        assertEquals("Hero", square.roleData.get().getRoleName());
    }

    @Test
    public void reportsTheCoinShopShownBelowTheNews() throws Exception {
        app.loginAsKnownUser();
        // Only news is configured, so the coin shop card sits directly under the news card.
        app.server.setConfig("square.tools", "{'1':{news:[{id:'n1',name:'Version 2.0',description:'New season'}]}}");
        app.server.setConfig("square.coins", "{'1':{productAndDraw:[{id:3,name:'Gold cup',price:100,type:1}]}}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppManager.getAppManager().addActivity(host);
        SquareFragment fragment = new SquareFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        SquareViewModel square = ((FragmentSquareBinding) DataBindingUtil.getBinding(fragment.getView())).getViewModel();
        // The trailing `space_bottom` item marks that the list has been fully built, so the coin
        // card is in place.
        app.idleUntil(() -> "space_bottom".equals(square.items.get(square.items.size() - 1).getItemType()));
        // the coin shop's card, most of it on screen under the news card, counts as seen a second later
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Only the event name prefix is matched, because the logged message may carry more after
        // it.
        assertTrue(ShadowLog.getLogsForTag("Analytics").stream().anyMatch(log -> log.msg.startsWith("moyu_game_moyushop1_show")));
    }

    @Test
    public void switchingTheGameReloadsTheCommunityForumShown() throws Exception {
        // The returned value is used below as the credential for posting into the forum.
        String player = app.loginAsKnownUser();
        // the user follows both games and last looked at game 1's community page
        List<GameConfigResponse> games = new Gson().fromJson(app.post(null, "config/getGameConfig").get("data"),
                new TypeToken<List<GameConfigResponse>>() {
                }.getType());
        // The entry with id 888 is dropped, so only the remaining games are cached as followed.
        games.removeIf(game -> game.getGameId() == 888);
        // Both cache writes happen before `MainActivity` is built, so it starts with these games
        // and game 1 selected.
        CacheStore.saveList(RuntimeEnvironment.getApplication(), Constants.HAVE_GAME_CONFIG, games);
        CacheStore.getInstance().put("main_select_game", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A one-element array lets the lambda store the page it found, since locals captured by a
        // lambda must be effectively final.
        Fragment[] forum = new Fragment[1];
        app.idleUntil(() -> (forum[0] = forumShown(main.getSupportFragmentManager())) != null);
        // Asking the forum fragment's own `ViewModelStore` returns the instance that page already
        // uses, so its fields show what the page shows.
        DiscussAreaViewModel feed = ViewModelProviders.of(forum[0], HomeViewModelFactory.getInstance(RuntimeEnvironment.getApplication()))
                .get(DiscussAreaViewModel.class);
        // An empty view means the first load finished with no posts, so the post added next can
        // only appear through a reload.
        app.idleUntil(() -> feed.emptyVisibility.get() == View.VISIBLE);
        // meanwhile a post comes into the forum shown
        app.post(player, "forum/postPublish", "gameId", "1", "gameForumId", String.valueOf(feed.forumId), "postType", "1",
                "postTitle", "Fresh", "topics", "", "content", "[{\"contentType\":1,\"content\":\"Fresh text\"}]");

        main.findViewById(R.id.cl_tab_game).performClick();
        // The game tab's content is inflated asynchronously, so the selector is polled for before
        // it is clicked.
        app.idleUntil(() -> main.findViewById(R.id.llSelectGame) != null);
        main.findViewById(R.id.llSelectGame).performClick();
        ShadowLooper.idleMainLooper();
        // Only cells the grid has laid out are children, so 'Game Two' must be among them for the
        // click to happen.
        RecyclerView grid = ShadowDialog.getLatestDialog().findViewById(R.id.rv);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if ("Game Two".equals(((TextView) grid.getChildAt(i).findViewById(R.id.tv)).getText().toString())) {
                grid.getChildAt(i).findViewById(R.id.root).performClick();
            }
        }
        // the community tab's forum page of game 1 reloads and shows the new post
        app.idleUntil(() -> !feed.postBeans.isEmpty());
        assertEquals("Fresh", feed.postBeans.get(0).getPostTitle());
        // `findBinding` walks up from the selector to the square fragment's root binding and so
        // reaches its view model.
        SquareViewModel square = ((FragmentSquareBinding) DataBindingUtil.findBinding(main.findViewById(R.id.llSelectGame))).getViewModel();
        // The game id is set after the reload, so it is polled for before the assertion.
        app.idleUntil(() -> square.gameId == 2);
        assertEquals(2, square.gameId);
    }

    /** The forum page that the community tab's game page shows. */
    private static Fragment forumShown(FragmentManager manager) {
        for (Fragment f : manager.getFragments()) {
            if (f instanceof DiscussAreaFragment && f.isResumed()) {
                return f;
            }
            Fragment child = forumShown(f.getChildFragmentManager());
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
