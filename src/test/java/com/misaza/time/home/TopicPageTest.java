package com.misaza.time.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.lifecycle.ViewModelProviders;
import org.robolectric.RuntimeEnvironment;

import com.misaza.time.AppTestRule;
import com.misaza.time.home.data.http.HomeViewModelFactory;
import com.misaza.time.home.ui.activity.HomeDiscusAreaActivity;
import com.misaza.time.home.ui.discussviewmodel.TopicListViewModel;
import com.misaza.time.home.ui.fragment.TopicListFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** J05: a topic's page lists the posts of that topic only. */
@RunWith(RobolectricTestRunner.class)
public class TopicPageTest {
    @Rule
    public AppTestRule app = new AppTestRule();

    @Test
    public void topicPageListsTheTopicsPosts() throws Exception {
        String author = app.loginAsKnownUser();
        HomeTestSupport.publish(app, author, 1, "Guide J05", "1");
        HomeTestSupport.publish(app, author, 1, "Picture J05", "2");
        app.loginAsKnownUser();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeDiscusAreaActivity.class)
                .putExtra("topicId", 1);
        HomeDiscusAreaActivity page = Robolectric.buildActivity(HomeDiscusAreaActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        TopicListFragment list = HomeTestSupport.find(page.getSupportFragmentManager(), TopicListFragment.class);
        TopicListViewModel viewModel = ViewModelProviders.of(list, HomeViewModelFactory.getInstance(page.getApplication()))
                .get(TopicListViewModel.class);
        app.idleUntil(() -> !viewModel.postBeans.isEmpty());
        java.util.List<String> titles = new java.util.ArrayList<>();
        for (com.misaza.time.home.entity.PostListBean post : viewModel.postBeans) {
            titles.add(post.getPostTitle());
        }
        assertTrue(titles.contains("Guide J05"));
        assertFalse(titles.contains("Picture J05"));
    }
}
