/*
 * Exercises the reply list against the local server in AppTestRule. An author posts and comments
 * through app.post, a second known user becomes the logged-in reader, and the screen is driven
 * through its data binding. The reply is sent only after the picked picture's upload has put a url
 * into the editor content, and the stored reply is then fetched back through the server's API. The
 * last test checks PostHtmlProcessor on its own with Jsoup, without any screen.
 */
package com.misaza.time.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.misaza.imagepicker.ImagePicker;
import com.misaza.imagepicker.bean.ImageDataBean;
import com.misaza.librarycommon.common.Constants;
import com.misaza.time.AppTestRule;
import com.misaza.time.common.ActivityApiHelper;
import com.misaza.time.databinding.ActivityReplyListBinding;
import com.misaza.time.home.ui.activity.ReplyListActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import org.jsoup.Jsoup;

import unnamed.CacheStore;
import unnamed.PostHtmlProcessor;

/**
 * A post's comment and its replies, as the reply list shows them (opened from the message
 * tab's replies, without the post's body, which the hidden strings of PostHtmlProcessor stop): a
 * reader replies to the comment with words and a picture, the picture is uploaded and the reply is
 * stored with both.
 */
@RunWith(RobolectricTestRunner.class)
public class PostDetailTest {
    @Rule
    public AppTestRule app = new AppTestRule();

    @Test
    public void readerRepliesWithWordsAndAPicture() throws Exception {
        String author = app.loginAsKnownUser();
        long postId = HomeTestSupport.publish(app, author, 9106, "Read me", "");
        String commentId = app.post(author, "forum/comment/createComment", "postId", String.valueOf(postId),
                "content", "[{\"contentType\":1,\"content\":\"First\"}]").getAsJsonObject("data").get("postCommentId").getAsString();
        // A second login replaces the author, so the screen acts as the reader.
        String reader = app.loginAsKnownUser();
        // the request key the start screen fetches, which uploads carry
        ActivityApiHelper.loadPublicKey();
        // loadPublicKey returns before the key is stored, so the cache is polled.
        app.idleUntil(() -> !CacheStore.getInstance().getString(Constants.REQUEST_KEY).isEmpty());
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");

        // as the message tab's "replies received" opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReplyListActivity.class)
                .putExtra("postId", postId).putExtra("postCommentId", Long.parseLong(commentId));
        ReplyListActivity screen = Robolectric.buildActivity(ReplyListActivity.class, intent).setup().get();
        // findBinding on any view of the layout returns the activity's binding.
        ActivityReplyListBinding binding = DataBindingUtil.findBinding(screen.findViewById(com.misaza.time.R.id.rl_title));
        // The comment row must be shown before the editor is opened.
        app.idleUntil(() -> binding.postRecyclerview.getAdapter() != null && binding.postRecyclerview.getAdapter().getItemCount() > 0);
        binding.btnEdit.performClick();
        ShadowLooper.idleMainLooper(); // the editor the tap shows is laid out
        // The editor's rows are a RecyclerView, and row 0 holds the text field the words go into.
        RecyclerView rows = binding.postContent.findViewById(com.misaza.editor.R.id.id_edit_component);
        ((EditText) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(com.misaza.editor.R.id.et_content)).setText("Well said");
        binding.ivImg.performClick();
        File picture = new File(screen.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A real 40 x 30 JPEG, so the stored reply's imgWidth can be checked against 40.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // what the picker's "next" hands back
        ImagePicker.getInstance().dispatchImagesChanged(
                Collections.singletonList(new ImageDataBean(picture.getPath(), Uri.fromFile(picture))), true);
        // Polls for up to 100 passes until the editor content holds a url, which appears once the
        // upload has returned.
        for (int i = 0; i < 100 && !binding.postContent.getEditorContent().contains("url"); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        // Send is tapped only after the url is in, so the reply carries the uploaded picture.
        binding.dialogCommentButton.performClick();

        JsonArray replies = new JsonArray();
        // The reply list is re-read from the server until it has an entry.
        for (int i = 0; i < 100 && replies.size() == 0; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            replies = app.post(reader, "forum/comment/getReplyList", "postId", String.valueOf(postId), "postCommentId", commentId,
                    "pageIndex", "1", "pageSize", "20").getAsJsonObject("data").getAsJsonArray("replys");
        }
        // The picture comes first in replyContent and the words second, even though the words were
        // typed first.
        JsonArray content = replies.get(0).getAsJsonObject().getAsJsonArray("replyContent");
        assertEquals("Well said", content.get(1).getAsJsonObject().get("content").getAsString());
        JsonObject image = content.get(0).getAsJsonObject();
        assertEquals(40, image.get("imgWidth").getAsInt());
        // The url must be one the server recorded as uploaded by the reader.
        assertTrue(app.server.isUploaded(image.get("url").getAsString(), app.server.store.userIdOf(reader)));
    }

    @Test
    public void aGifPictureOfThePostKeepsItsAddressInItsMarks() {
        // The address carries double quotes, so it is set in a single-quoted src attribute.
        String src = "https://img.example/say\"hi\".gif";
        String html = PostHtmlProcessor.processNetworkImages(
                "<div class=\"w-e_img-card\"><img class=\"w_e_network_image\" src='" + src + "'></div>");
        // Each processed image's id is its class name followed by the whole address, with the
        // quotes kept.
        assertEquals("gif-icon" + src, Jsoup.parse(html).selectFirst("img.gif-icon").id());
        assertEquals("img-load" + src, Jsoup.parse(html).selectFirst("img.img-load").id());
    }
}
