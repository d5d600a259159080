package com.misaza.time.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.lifecycle.ViewModelProviders;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.misaza.time.AppTestRule;
import com.misaza.time.home.data.http.HomeViewModelFactory;
import com.misaza.time.home.ui.activity.PostDetailActivity;
import com.misaza.time.home.ui.viewmodel.PostDetailViewModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * J06: reading a post, a reader likes it, collects it and comments on it, and the server's counts
 * follow; an empty comment is not sent.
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

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostDetailActivity.class)
                .putExtra("postId", postId);
        PostDetailActivity screen = Robolectric.buildActivity(PostDetailActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        PostDetailViewModel viewModel = ViewModelProviders.of(screen, HomeViewModelFactory.getInstance(screen.getApplication()))
                .get(PostDetailViewModel.class);

        viewModel.like(false, null, "detail");
        viewModel.collectPost(1, true);
        viewModel.setCommentType("createComment");
        viewModel.submitComment("");
        viewModel.submitComment("A good read");
        ShadowLooper.idleMainLooper();

        JsonObject post = HomeTestSupport.detail(app, reader, postId);
        assertEquals(1, post.get("isLike").getAsInt());
        assertEquals(1, post.getAsJsonObject("postDetail").get("likeCount").getAsInt());
        assertEquals(1, post.getAsJsonObject("postDetail").get("collectionCount").getAsInt());
        assertEquals(1, post.getAsJsonObject("postDetail").get("commentCount").getAsInt());
        assertEquals("A good read", post.getAsJsonArray("comment").get(0).getAsJsonObject()
                .getAsJsonArray("commentContent").get(0).getAsJsonObject().get("content").getAsString());
    }
}
