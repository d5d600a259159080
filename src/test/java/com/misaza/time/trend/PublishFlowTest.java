package com.misaza.time.trend;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.misaza.librarycommon.usercenter.entity.GameAllForumListBean;
import com.misaza.time.AppTestRule;
import com.misaza.time.databinding.ActivityPublishBinding;
import com.misaza.time.databinding.FragmentPublishActionBinding;
import com.misaza.time.home.ui.activity.PostDetailActivity;
import com.misaza.time.trend.ui.activity.PublishActivity;
import com.misaza.time.trend.ui.fragment.PublishActionFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * J08: a trend post written in PublishActivity, opened as a forum's publish button opens it,
 * reaches the server under the user's name and opens in the post page; an empty one is not sent.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishFlowTest {
    @Rule
    public AppTestRule app = new AppTestRule();

    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void trendPostReachesTheServerAndAnEmptyOneIsNotSent() throws Exception {
        app.loginAsKnownUser();
        GameAllForumListBean forum = new Gson().fromJson("{id:1,name:'Trends',isTrend:1}", GameAllForumListBean.class);
        Intent intent = new Intent(context, PublishActivity.class)
                .putExtra("type", "publish")
                .putExtra("is_publish_type", "publish_type_action")
                .putExtra("topicList", "[\"Trends,\"]")
                .putExtra("topicList1", "[\"Trends,\"]")
                .putExtra("gameId", 1)
                .putExtra("gameForumId", 1)
                .putExtra("gameEntity", forum)
                .putExtra("fromDiscuss", true);
        PublishActivity activity = Robolectric.buildActivity(PublishActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        ActivityPublishBinding screen = DataBindingUtil.getBinding(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        PublishActionFragment page = (PublishActionFragment) activity.mFragments.get(0);
        FragmentPublishActionBinding editor = DataBindingUtil.getBinding(page.getView());
        List<JsonObject> posts = app.server.store.of("", "forum.posts", ArrayList::new);
        int before = posts.size();

        screen.btnPost.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(before, posts.size());

        editor.editContent.setText("First trend post");
        screen.btnPost.performClick();
        app.idleUntil(() -> posts.size() > before); // the app's request has reached the server
        assertEquals(before + 1, posts.size());
        JsonObject post = posts.get(posts.size() - 1);
        assertEquals("First trend post", post.get("postContent").getAsString());
        assertEquals("Tester", post.get("userName").getAsString());
        assertEquals(1, post.get("gameForumId").getAsInt());

        Intent opened = app.started(PostDetailActivity.class); // once the app has the server's answer
        assertEquals(PostDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(post.get("postId").getAsLong(), opened.getLongExtra("postId", 0));
    }
}
