/*
 * Opens a PostManagerDialog through XPopup on a bare FragmentActivity that is registered with
 * AppManager. It feeds the sheet a PostManagerEntity, then taps a view in the sheet. With share
 * data present, the tap must add the post id to the user's level.shares on the test server.
 * Without share data, the tap must close the sheet.
 */
package com.misaza.time.common.postmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;

import androidx.fragment.app.FragmentActivity;

import com.lxj.xpopup.XPopup;
import com.misaza.basiclib.base.AppManager;
import com.misaza.time.AppTestRule;
import com.misaza.time.R;
import com.misaza.time.common.postmanager.entity.PostManagerEntity;
import com.misaza.time.common.postmanager.entity.PostShareBean;
import com.misaza.time.common.postmanager.view.PostManagerDialog;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Sharing a post from its sheet counts the share on the server for the user's share task.
 */
@RunWith(RobolectricTestRunner.class)
public class PostShareTest {
    @Rule
    public AppTestRule app = new AppTestRule();

    @Test
    public void sharingToWeChatIsCountedOnTheServer() throws Exception {
        String token = app.loginAsKnownUser();
        // The publish answer carries the new id under data.postId, and that id is later matched
        // against the recorded share.
        long postId = app.post(token, "forum/postPublish", "gameId", "1", "gameForumId", "9104", "postType", "1",
                "postTitle", "Tides", "topics", "", "content", "[{\"contentType\":1,\"content\":\"Tides text\"}]")
                .getAsJsonObject("data").get("postId").getAsLong();

        // the user has let the app use the storage, which a share asks for
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppManager.getAppManager().addActivity(host); // on the app's stack, as the post screen that opens the sheet
        // asCustom wraps the sheet for XPopup, and its layout is only inflated after show(). That
        // is why the later findViewById is polled.
        PostManagerDialog sheet = (PostManagerDialog) new XPopup.Builder(host).asCustom(new PostManagerDialog(host));
        PostShareBean share = new PostShareBean();
        share.setPostTitle("Tides");
        PostManagerEntity post = new PostManagerEntity();
        post.setPostId(postId);
        post.setGameId(1);
        // onlyShare together with a share bean gives a sheet of share targets, which includes
        // tv_wechat.
        post.setOnlyShare(true);
        post.setShareBean(share);
        sheet.setData(post);
        sheet.show();
        app.idleUntil(() -> sheet.findViewById(R.id.tv_wechat) != null);
        sheet.findViewById(R.id.tv_wechat).performClick();

        // Read as the live list kept for the sharer, created empty if absent. The wait below only
        // ends once the server has appended to it.
        List<String> shares = app.server.store.of(app.server.store.userIdOf(token), "level.shares", java.util.ArrayList::new);
        app.idleUntil(() -> !shares.isEmpty());
        // Exactly one entry, equal to the post id as a string, so one tap counts one share of this
        // post.
        assertEquals(List.of(String.valueOf(postId)), shares);
    }

    @Test
    public void theShareActionOfASheetWithoutShareDataClosesIt() throws Exception {
        app.loginAsKnownUser();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppManager.getAppManager().addActivity(host);
        PostManagerDialog sheet = (PostManagerDialog) new XPopup.Builder(host).asCustom(new PostManagerDialog(host));
        // what a web page's sheet holds until the page sends its share data: no share bean yet
        PostManagerEntity post = new PostManagerEntity();
        post.setOnlyShare(true);
        sheet.setData(post);
        sheet.show();
        app.idleUntil(() -> sheet.findViewById(R.id.tv_share_action) != null);
        sheet.findViewById(R.id.tv_share_action).performClick();

        // isDismiss turns true once the sheet has closed. The tap alone must close it, with no
        // share bean to build a share from.
        app.idleUntil(sheet::isDismiss);
        assertTrue(sheet.isDismiss());
    }
}
