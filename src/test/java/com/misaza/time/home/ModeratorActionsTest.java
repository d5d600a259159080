package com.misaza.time.home;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.google.gson.JsonParser;
import com.misaza.time.AppTestRule;
import com.misaza.time.common.postmanager.entity.PostManagerBean;
import com.misaza.time.common.postmanager.entity.PostManagerEntity;
import com.misaza.time.common.postmanager.view.PostManagerViewModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.PostManagerCallback;

/**
 * J07: the post sheet's lock runs on the server for a moderator of the game and not for others; a
 * moderator's hide hides the post and the same sheet shows it again.
 */
@RunWith(RobolectricTestRunner.class)
public class ModeratorActionsTest {
    @Rule
    public AppTestRule app = new AppTestRule();

    @Test
    public void lockWorksForAModeratorOnly() throws Exception {
        String author = app.loginAsKnownUser();
        long postId = HomeTestSupport.publish(app, author, 9107, "Lock me", "");

        app.loginAsKnownUser();
        fromTheSheet(sheet(postId), "postLock");
        assertEquals(0, HomeTestSupport.detail(app, author, postId).getAsJsonObject("postDetail").get("isLock").getAsInt());

        String moderator = app.loginAsKnownUser();
        synchronized (app.server.store) {
            app.server.store.user(app.server.store.userIdOf(moderator)).moderator = JsonParser.parseString(
                    "{gamePermission:{'1':{isModeratorOfficial:1,permissionCodes:{'1':['postLock','postHide']}}},"
                            + "userPermission:{},canPostVideo:0}").getAsJsonObject();
        }
        fromTheSheet(sheet(postId), "postLock");
        assertEquals(1, HomeTestSupport.detail(app, author, postId).getAsJsonObject("postDetail").get("isLock").getAsInt());

        PostManagerViewModel sheet = sheet(postId);
        fromTheSheet(sheet, "postHide");
        assertEquals(1, HomeTestSupport.detail(app, author, postId).getAsJsonObject("postDetail").get("isHide").getAsInt());
        fromTheSheet(sheet, "postHide");
        assertEquals(0, HomeTestSupport.detail(app, author, postId).getAsJsonObject("postDetail").get("isHide").getAsInt());
    }

    /** The post sheet of the post, as the post screen opens it. */
    private PostManagerViewModel sheet(long postId) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PostManagerEntity post = new PostManagerEntity();
        post.setPostId(postId);
        post.setGameId(1);
        post.setGameForumId(9107);
        post.setPostDetailType(1);
        return new PostManagerViewModel(activity, post, new PostManagerCallback() {
        });
    }

    /** Picks the action in the sheet, confirms and waits for the answer's toast. */
    private void fromTheSheet(PostManagerViewModel sheet, String action) throws InterruptedException {
        int toasts = ShadowToast.shownToastCount();
        sheet.itemClick.execute(new PostManagerBean(action, 0, action));
        ShadowDialog.getLatestDialog().findViewById(com.misaza.librarycommon.R.id.confirm).performClick();
        app.idleUntil(() -> ShadowToast.shownToastCount() > toasts);
    }
}
