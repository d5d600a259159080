package com.misaza.time.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.misaza.imagepicker.ImagePicker;
import com.misaza.imagepicker.bean.ImageDataBean;
import com.misaza.librarycommon.common.Constants;
import com.misaza.time.AppTestRule;
import com.misaza.time.common.ActivityApiHelper;
import com.misaza.time.databinding.ActivityPostDetailBinding;
import com.misaza.time.home.data.http.HomeViewModelFactory;
import com.misaza.time.home.ui.activity.PostDetailActivity;
import com.misaza.time.home.ui.viewmodel.PostDetailViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import unnamed.CacheStore;

/**
 * J06: reading a post, a reader likes it, collects it and comments on it, and the server's counts
 * follow; an empty comment is not sent. A picture picked for a comment is uploaded and sent with it.
 */
@RunWith(RobolectricTestRunner.class)
public class PostDetailTest {
    @Rule
    public AppTestRule app = new AppTestRule();

    @Test
    public void readerLikesCollectsAndComments() throws Exception {
        String author = app.loginAsKnownUser();
        long postId = HomeTestSupport.publish(app, author, 9106, "Read me", "");
        String reader = app.loginAsKnownUser();

        PostDetailActivity screen = open(postId);
        PostDetailViewModel viewModel = ViewModelProviders.of(screen, HomeViewModelFactory.getInstance(screen.getApplication()))
                .get(PostDetailViewModel.class);

        viewModel.like(false, null, "detail");
        viewModel.collectPost(1, true);
        viewModel.setCommentType("createComment");
        viewModel.submitComment("");
        viewModel.submitComment("A good read");

        JsonObject post = detailWhen(reader, postId, p -> p.get("isLike").getAsInt() == 1
                && p.get("isCollect").getAsInt() == 1 && p.getAsJsonArray("comment").size() > 0);
        assertEquals(1, post.getAsJsonObject("postDetail").get("likeCount").getAsInt());
        assertEquals(1, post.getAsJsonObject("postDetail").get("collectionCount").getAsInt());
        assertEquals(1, post.getAsJsonObject("postDetail").get("commentCount").getAsInt());
        assertEquals("A good read", post.getAsJsonArray("comment").get(0).getAsJsonObject()
                .getAsJsonArray("commentContent").get(0).getAsJsonObject().get("content").getAsString());
    }

    @Test
    public void pictureCommentIsUploadedAndSent() throws Exception {
        String author = app.loginAsKnownUser();
        long postId = HomeTestSupport.publish(app, author, 9106, "Show me", "");
        String reader = app.loginAsKnownUser();
        // the request key the start screen fetches, which uploads carry
        ActivityApiHelper.loadPublicKey();
        app.idleUntil(() -> !CacheStore.getInstance().getString(Constants.REQUEST_KEY).isEmpty());
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");

        PostDetailActivity screen = open(postId);
        ActivityPostDetailBinding binding = DataBindingUtil.findBinding(screen.findViewById(com.misaza.time.R.id.rv_list));
        binding.btnEdit.performClick();
        binding.ivImg.performClick();
        File picture = new File(screen.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // what the picker's "next" hands back
        ImagePicker.getInstance().dispatchImagesChanged(
                Collections.singletonList(new ImageDataBean(picture.getPath(), Uri.fromFile(picture))), true);
        for (int i = 0; i < 100 && !binding.postContent.getEditorContent().contains("url"); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        binding.dialogCommentBt.performClick();

        JsonObject image = detailWhen(reader, postId, p -> p.getAsJsonArray("comment").size() > 0)
                .getAsJsonArray("comment").get(0).getAsJsonObject().getAsJsonArray("commentContent").get(0).getAsJsonObject();
        assertEquals(40, image.get("imgWidth").getAsInt());
        assertTrue(app.server.isUploaded(image.get("url").getAsString(), app.server.store.userIdOf(reader)));
    }

    /** The post's screen once the post has loaded (its skeleton gone). */
    private PostDetailActivity open(long postId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostDetailActivity.class)
                .putExtra("postId", postId);
        PostDetailActivity screen = Robolectric.buildActivity(PostDetailActivity.class, intent).setup().get();
        app.idleUntil(() -> screen.findViewById(com.misaza.time.R.id.rv_list) != null);
        return screen;
    }

    /** The post's detail once the app's requests have brought it to the state (ten seconds at most). */
    private JsonObject detailWhen(String token, long postId, Predicate<JsonObject> state) throws Exception {
        JsonObject post = HomeTestSupport.detail(app, token, postId);
        for (int i = 0; i < 100 && !state.test(post); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            post = HomeTestSupport.detail(app, token, postId);
        }
        return post;
    }
}
