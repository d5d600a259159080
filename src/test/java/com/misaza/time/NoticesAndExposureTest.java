/*
 * Covers two server-backed paths of the signed-in app. First, the start of MainActivity queues
 * MyWebSocketService, and the test runs that service with its own intent until the messages dot
 * turns visible. Second, a reader taps a post in a DiscussAreaFragment hosted on a bare activity,
 * and one entry must appear in that reader's logBehaviors on the test server. Both tests wait on
 * state that other threads change, then assert that same state.
 */
package com.misaza.time;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.websocket.MyWebSocketService;
import com.misaza.time.app.AppPrefs;
import com.misaza.time.home.data.http.HomeViewModelFactory;
import com.misaza.time.home.ui.discussviewmodel.DiscussAreaViewModel;
import com.misaza.time.home.ui.viewmodel.PostItemViewModel3;
import com.misaza.librarycommon.usercenter.entity.GameAllForumListBean;
import com.misaza.time.home.ui.fragment.DiscussAreaFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A reply pushed through the notice socket lights the messages tab's red dot, and a post
 * opened from a forum's list is reported to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticesAndExposureTest {
    @Rule
    public AppTestRule app = new AppTestRule();

    @Test
    public void pushedReplyLightsTheMessagesDot() throws Exception {
        app.loginAsKnownUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View dot = main.findViewById(R.id.iv_information_dot);
        Intent socket = null;
        // Drains every service start the application recorded and keeps the last one aimed at
        // MyWebSocketService, so the service gets the intent MainActivity built.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (MyWebSocketService.class.getName().equals(next.getComponent().getClassName())) {
                socket = next;
            }
        }
        // Creates the service and delivers one start command, with flags 0 and start id 1, as the
        // system would after startService.
        Robolectric.buildService(MyWebSocketService.class, socket).create().startCommand(0, 1);
        String userId = UserCenter.getInstance().getUserId();
        // The condition calls app.server.notice each time it is checked and holds once the call
        // returns above zero. Only then does the test wait for the dot.
        app.idleUntil(() -> app.server.notice(userId, 2, null) > 0);
        app.idleUntil(() -> dot.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, dot.getVisibility());
    }

    @Test
    public void postOpenedFromAForumIsReported() throws Exception {
        String author = app.loginAsKnownUser();
        app.post(author, "forum/postPublish", "gameId", "1", "gameForumId", "9104", "postType", "1",
                "postTitle", "Tides", "topics", "", "content", "[{\"contentType\":1,\"content\":\"Tides text\"}]");
        // A second login switches the app to a different user, so the exposure is recorded for the
        // reader and not for the author.
        String reader = app.loginAsKnownUser();
        AppPrefs.setPostReportSwitch(1); // as the common configuration the start loads says

        GameAllForumListBean forum = new Gson().fromJson("{id:9104,name:'Talk',forumUiType:1}", GameAllForumListBean.class);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DiscussAreaFragment page = DiscussAreaFragment.newInstance(1, forum);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        DiscussAreaViewModel viewModel = ViewModelProviders.of(page, HomeViewModelFactory.getInstance(host.getApplication()))
                .get(DiscussAreaViewModel.class);
        // Both the post's item in the view model and its bound row must exist before the tap,
        // because row() returns null until the list has laid out the title.
        app.idleUntil(() -> viewModel.items.stream().anyMatch(PostItemViewModel3.class::isInstance) && row(page.requireView()) != null);
        row(page.requireView()).performClick(); // the post's row, where its title shows, is tapped

        // The test waits on this array's size, so it relies on store.of returning the array the
        // server later fills, created empty if the reader has none yet.
        JsonArray reported = app.server.store.of(app.server.store.userIdOf(reader), "logBehaviors", JsonArray::new);
        app.idleUntil(() -> reported.size() > 0);
        // Exactly one entry: the single tap is reported once, not once per bind or per refresh.
        assertEquals(1, reported.size());
    }

    /** The list row that shows the post's title "Tides". */
    private static View row(View view) {
        // Depth-first search for the first TextView containing "Tides". From that view it climbs
        // to the ancestor whose parent is the RecyclerView, which is the row that receives taps.
        // Precondition: the title sits inside a RecyclerView.
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().contains("Tides")) {
            while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
                view = (View) view.getParent();
            }
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = row(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
