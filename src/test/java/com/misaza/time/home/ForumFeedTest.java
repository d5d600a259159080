package com.misaza.time.home;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.misaza.librarycommon.usercenter.entity.GameAllForumListBean;
import com.misaza.time.AppTestRule;
import com.misaza.time.home.data.http.HomeViewModelFactory;
import com.misaza.time.home.entity.PostListBean;
import com.misaza.time.home.ui.discussviewmodel.DiscussAreaViewModel;
import com.misaza.time.home.ui.fragment.DiscussAreaFragment;

import java.util.HashSet;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** J04: a forum's page lists the posts the server has in that forum, and no others. */
@RunWith(RobolectricTestRunner.class)
public class ForumFeedTest {
    @Rule
    public AppTestRule app = new AppTestRule();

    @Test
    public void forumPageListsItsPosts() throws Exception {
        String author = app.loginAsKnownUser();
        long first = HomeTestSupport.publish(app, author, 9104, "First", "");
        HomeTestSupport.publish(app, author, 9104, "Second", "");
        HomeTestSupport.publish(app, author, 9105, "Elsewhere", "");
        app.loginAsKnownUser();

        GameAllForumListBean forum = new Gson().fromJson("{id:9104,name:'Talk',forumUiType:1}", GameAllForumListBean.class);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DiscussAreaFragment page = DiscussAreaFragment.newInstance(1, forum);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ShadowLooper.idleMainLooper();

        DiscussAreaViewModel viewModel = ViewModelProviders.of(page, HomeViewModelFactory.getInstance(host.getApplication()))
                .get(DiscussAreaViewModel.class);
        app.idleUntil(() -> viewModel.postBeans.size() >= 2);
        Set<String> titles = new HashSet<>();
        for (PostListBean post : viewModel.postBeans) {
            titles.add(post.getPostTitle());
        }
        assertEquals(new HashSet<>(java.util.Arrays.asList("First", "Second")), titles);

        // the rows show those titles, and a tap on a row opens its post
        android.view.View list = page.requireView().findViewById(com.misaza.time.R.id.rv_list);
        app.idleUntil(() -> HomeTestSupport.texts(list, com.misaza.time.R.id.tvTitle).size() >= 2);
        assertEquals(titles, new HashSet<>(HomeTestSupport.texts(list, com.misaza.time.R.id.tvTitle)));
        for (android.widget.TextView title : HomeTestSupport.shown(list, com.misaza.time.R.id.tvTitle)) {
            if (title.getText().toString().equals("First")) {
                ((android.view.View) title.getParent()).performClick();
            }
        }
        assertEquals(first, app.started(com.misaza.time.home.ui.activity.PostDetailActivity.class).getExtras().getLong("postId"));
    }
}
