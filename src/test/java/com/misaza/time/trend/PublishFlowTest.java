package com.misaza.time.trend;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.misaza.librarycommon.usercenter.entity.GameAllForumListBean;
import com.misaza.time.AppTestRule;
import com.misaza.time.databinding.ActivityPublishBinding;
import com.misaza.time.databinding.FragmentPublishActionBinding;
import com.misaza.time.home.data.http.HomeViewModelFactory;
import com.misaza.time.home.entity.PostListBean;
import com.misaza.time.home.ui.activity.PostDetailActivity;
import com.misaza.time.home.ui.discussviewmodel.DiscussAreaViewModel;
import com.misaza.time.home.ui.fragment.DiscussAreaFragment;
import com.misaza.time.trend.ui.activity.PublishActivity;
import com.misaza.time.trend.ui.fragment.PublishActionFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * J08: a trend post written in PublishActivity, opened as a forum's publish button opens it,
 * opens in the post page and shows in its forum's feed under the user's name; an empty one is not
 * sent.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishFlowTest {
    @Rule
    public AppTestRule app = new AppTestRule();

    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void trendPostShowsInTheFeedAndAnEmptyOneIsNotSent() throws Exception {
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

        screen.btnPost.performClick();
        editor.editContent.setText("First trend post");
        screen.btnPost.performClick();
        Intent opened = app.started(PostDetailActivity.class);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DiscussAreaFragment feed = DiscussAreaFragment.newInstance(1, forum);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        DiscussAreaViewModel feedModel = ViewModelProviders.of(feed, HomeViewModelFactory.getInstance(context))
                .get(DiscussAreaViewModel.class);
        app.idleUntil(() -> !feedModel.postBeans.isEmpty());
        assertEquals(1, feedModel.postBeans.size());
        PostListBean post = feedModel.postBeans.get(0);
        assertEquals("First trend post", post.getPostContent());
        assertEquals("Tester", post.getUserName());
        assertEquals(post.getPostId(), opened.getLongExtra("postId", 0));
    }
}
