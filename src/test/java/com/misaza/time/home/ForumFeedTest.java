package com.misaza.time.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.misaza.librarycommon.usercenter.entity.GameAllForumListBean;
import com.misaza.time.AppTestRule;
import com.misaza.time.R;
import com.misaza.time.home.ui.activity.PostDetailActivity;
import com.misaza.time.home.ui.fragment.DiscussAreaFragment;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** J04: a forum's page shows the posts the server has in that forum, and no others; a tap on one opens it. */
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

        View list = page.requireView().findViewById(R.id.rv_list);
        app.idleUntil(() -> HomeTestSupport.texts(list, R.id.tvTitle).size() >= 2);
        assertEquals(new HashSet<>(Arrays.asList("First", "Second")), new HashSet<>(HomeTestSupport.texts(list, R.id.tvTitle)));

        for (TextView title : HomeTestSupport.shown(list, R.id.tvTitle)) {
            if (title.getText().toString().equals("First")) {
                ((View) title.getParent()).performClick();
            }
        }
        Intent opened = app.started(PostDetailActivity.class);
        assertEquals(first, opened.getExtras().getLong("postId"));
    }
}
