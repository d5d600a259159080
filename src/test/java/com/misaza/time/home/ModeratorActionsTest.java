/*
 * Checks the post management sheet against the moderator rights the server's store holds for the
 * signed-in user. Each test logs users in and publishes through the server. It grants rights by
 * writing a moderator JSON into the store under the store's lock, and startTheApp then loads them
 * again. sheet opens the sheet for a fixed post in game 1, row finds a row by its string, and tap
 * presses it, confirms the dialog and waits for a toast. The post's detail is then read back from
 * the server to see the change.
 */
package com.misaza.time.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lxj.xpopup.XPopup;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.ClickThrottle;
import com.misaza.time.AppTestRule;
import com.misaza.time.R;
import com.misaza.time.Taps;
import com.misaza.time.common.postmanager.entity.PostManagerEntity;
import com.misaza.time.common.postmanager.view.PostManagerDialog;
import com.misaza.time.profile.ui.activity.BlackUserBottomActivity;
import com.misaza.time.userlogin.ui.activity.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.CacheStore;
import unnamed.PostManagerCallback;

/**
 * The post sheet offers the lock to a moderator of the game (whose rights the app loads at
 * its start) and not to others; a moderator's lock and hide run on the server, and the same sheet
 * shows the post again.
 */
@RunWith(RobolectricTestRunner.class)
public class ModeratorActionsTest {
    @Rule
    public AppTestRule app = new AppTestRule();

    @Test
    public void lockWorksForAModeratorOnly() throws Exception {
        String author = app.loginAsKnownUser();
        long postId = HomeTestSupport.publish(app, author, 9107, "Lock me", "");

        // A second user without rights becomes the signed-in user; for them only report may show,
        // not lock.
        app.loginAsKnownUser();
        startTheApp();
        PostManagerDialog sheet = sheet(postId);
        assertNotNull(row(R.string.report));
        assertNull(row(R.string.lock));
        sheet.dismiss();

        String moderator = app.loginAsKnownUser();
        // The server also reads this store while it answers, so the write holds its lock. The JSON
        // grants lock and hide in game 1.
        synchronized (app.server.store) {
            app.server.store.user(app.server.store.userIdOf(moderator)).moderator = JsonParser.parseString(
                    "{gamePermission:{'1':{isModeratorOfficial:1,permissionCodes:{'1':['postLock','postHide']}}},"
                            + "userPermission:{},canPostVideo:0}").getAsJsonObject();
        }
        // Needed again after the rights change, because the app loads rights at its start;
        // startTheApp clears the saved rights first, so its wait sees the new ones.
        startTheApp();
        sheet = sheet(postId);
        tap(R.string.lock);
        assertEquals(1, HomeTestSupport.detail(app, author, postId).getAsJsonObject("postDetail").get("isLock").getAsInt());

        // The same sheet object is shown again after each action; after a hide it offers un_hide,
        // and the next tap uses that to set isHide back to 0.
        sheet.show();
        tap(R.string.hide);
        assertEquals(1, HomeTestSupport.detail(app, author, postId).getAsJsonObject("postDetail").get("isHide").getAsInt());
        sheet.show();
        tap(R.string.un_hide);
        assertEquals(0, HomeTestSupport.detail(app, author, postId).getAsJsonObject("postDetail").get("isHide").getAsInt());
    }

    @Test
    public void aPostMovedToAnotherGameGoesToTheForumPickedInThatGame() throws Exception {
        String author = app.loginAsKnownUser();
        long postId = HomeTestSupport.publish(app, author, 9107, "Move me", "");

        String moderator = app.loginAsKnownUser();
        // Move rights in both game 1 and game 2, so the picker offers game 2 as a target.
        synchronized (app.server.store) {
            app.server.store.user(app.server.store.userIdOf(moderator)).moderator = JsonParser.parseString(
                    "{gamePermission:{'1':{isModeratorOfficial:1,permissionCodes:{'1':['postMove']}},"
                            + "'2':{isModeratorOfficial:1,permissionCodes:{'1':['postMove']}}},"
                            + "userPermission:{},canPostVideo:0}").getAsJsonObject();
        }
        startTheApp();
        sheet(postId);
        Taps.tap(row(R.string.move));
        ShadowLooper.idleMainLooper();
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView games = picker.findViewById(R.id.rv_game);
        // The game rows follow moveGameIdList, so the index of "2" in that list is the row to tap;
        // for example, a list ["1","2"] taps the second row.
        Taps.tap(games.getChildAt(UserCenter.getInstance().moveGameIdList.indexOf("2")));
        ShadowLooper.idleMainLooper();
        // The count taken before confirming lets the wait end on this answer's toast, not on an
        // older one.
        int toasts = ShadowToast.shownToastCount();
        picker.findViewById(R.id.admin_move_sure).performClick();
        app.idleUntil(() -> ShadowToast.shownToastCount() > toasts);
        // Confirming with only a game chosen must leave the post where it was, in game 1.
        assertEquals(1, HomeTestSupport.detail(app, author, postId).getAsJsonObject("postDetail").get("gameId").getAsInt());

        // The forum list now holds game 2's forums; its first row is expected to be forum 3 on the
        // server.
        RecyclerView forums = picker.findViewById(R.id.rv_plate);
        Taps.tap(forums.getChildAt(0));
        int shown = ShadowToast.shownToastCount();
        picker.findViewById(R.id.admin_move_sure).performClick();
        app.idleUntil(() -> ShadowToast.shownToastCount() > shown);
        JsonObject moved = HomeTestSupport.detail(app, author, postId).getAsJsonObject("postDetail");
        assertEquals(2, moved.get("gameId").getAsInt());
        assertEquals(3, moved.get("gameForumId").getAsInt());
    }

    @Test
    public void userSheetSentAgainAfterARefusalKeepsTheChosenBlock() throws Exception {
        // The first login only yields a user id to block; the second login, the moderator, stays
        // signed in for the sheet.
        String other = app.server.store.userIdOf(app.loginAsKnownUser());
        String moderator = app.loginAsKnownUser();
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), BlackUserBottomActivity.class)
                .putExtra("userId", other);
        BlackUserBottomActivity sheet = Robolectric.buildActivity(BlackUserBottomActivity.class, intent).setup().get();
        RecyclerView rows = sheet.findViewById(R.id.rv_list);
        app.idleUntil(() -> rows.getChildCount() > 1);
        // row 0 is the recommended entry, row 1 the first hot game
        rows.getChildAt(1).findViewById(R.id.recom_switch).performClick();
        // The count is taken before sending, so the wait ends on the toast that answers this send.
        int toasts = ShadowToast.shownToastCount();
        // This first send is expected to be refused. The wait ends on its toast, and the screen
        // stays open for the second send.
        sheet.findViewById(R.id.btn_sure).performClick();
        app.idleUntil(() -> ShadowToast.shownToastCount() > toasts);

        synchronized (app.server.store) {
            // Rights are granted only now, between the refused send and the next one, so the next
            // send must still carry the switch chosen before.
            app.server.store.user(app.server.store.userIdOf(moderator)).moderator = JsonParser.parseString(
                    "{gamePermission:{'1':{isModeratorOfficial:0}},userPermission:{},canPostVideo:0}").getAsJsonObject();
        }
        // ClickThrottle is reset so that the second press, right after the first, is handled.
        ClickThrottle.reset();
        sheet.findViewById(R.id.btn_sure).performClick();
        // The sheet finishes itself once the send succeeds, and the wait ends on that.
        app.idleUntil(sheet::isFinishing);
        JsonObject firstHot = app.post(moderator, "forum/moderator/black/getUserPage", "blackUserId", other)
                .getAsJsonObject("data").getAsJsonArray("hots").get(0).getAsJsonObject();
        // isBlack 1 on the first hot game shows that the block chosen before the refusal was sent
        // again.
        assertEquals(1, firstHot.get("isBlack").getAsInt());
    }

    /** The user starts the app, whose start loads the user's moderator rights and the games from the server. */
    private void startTheApp() throws InterruptedException {
        // Clearing the saved rights first makes the wait end only after the splash start has
        // loaded them anew; the game name list must also be filled for the move picker.
        UserCenter.getInstance().saveModeratorData(null);
        Robolectric.buildActivity(SplashActivity.class).setup();
        app.idleUntil(() -> !CacheStore.getInstance("moderator_data").getString("moderator_data_key").isEmpty()
                && !UserCenter.getInstance().getAllGameNameList().isEmpty());
    }

    /** The post's sheet, opened as the post screen opens it. */
    private PostManagerDialog sheet(long postId) {
        // A bare activity hosts the popup. The entity carries what the post screen passes: the
        // post in game 1, forum 9107, where publish put it.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PostManagerEntity post = new PostManagerEntity();
        post.setPostId(postId);
        post.setGameId(1);
        post.setGameForumId(9107);
        post.setPostDetailType(1);
        // An empty callback is enough because the tests check results on the server, not in a
        // calling screen.
        PostManagerDialog sheet = (PostManagerDialog) new XPopup.Builder(activity)
                .asCustom(new PostManagerDialog(activity, new PostManagerCallback() {
                }));
        sheet.setData(post);
        sheet.show();
        // Runs the popup's pending layout so its rows exist before row searches them.
        ShadowLooper.idleMainLooper();
        return sheet;
    }

    /** Taps the sheet's row that shows the action's word, confirms and waits for the answer's toast. */
    private void tap(int action) throws InterruptedException {
        int toasts = ShadowToast.shownToastCount();
        Taps.tap(row(action));
        // Every action asks for confirmation in a dialog, whose confirm button comes from the
        // common library's layout.
        ShadowDialog.getLatestDialog().findViewById(com.misaza.librarycommon.R.id.confirm).performClick();
        app.idleUntil(() -> ShadowToast.shownToastCount() > toasts);
    }

    /** The text in the open sheet that shows the action's word; null when the sheet has none. */
    private TextView row(int action) {
        // Idles first so that a sheet just shown or refreshed has laid out its rows; the latest
        // dialog is taken to be the open sheet.
        ShadowLooper.idleMainLooper();
        return find(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                org.robolectric.RuntimeEnvironment.getApplication().getString(action));
    }

    private static TextView find(View view, String word) {
        // contentEquals compares against the view's CharSequence directly, so styled text matches
        // too; the first match in depth-first order is returned.
        if (view instanceof TextView && word.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), word);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
