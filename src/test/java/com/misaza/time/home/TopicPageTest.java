/*
 * Robolectric tests of a forum feed fragment hosted in a bare FragmentActivity. One test publishes
 * posts under topics, taps a post's topic tag to capture the started intent, and builds the topic
 * page from it. The test then checks that the page lists only posts of that topic. The other test
 * adds the feed hidden, shows it in a second transaction, and waits for its post to appear.
 */
package com.misaza.time.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.misaza.librarycommon.usercenter.entity.GameAllForumListBean;
import com.misaza.time.AppTestRule;
import com.misaza.time.R;
import com.misaza.time.home.ui.activity.HomeDiscusAreaActivity;
import com.misaza.time.home.ui.fragment.DiscussAreaFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * A tap on a post's topic opens the topic's page, which lists the posts of that topic only. A feed
 * added hidden loads its posts when it is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicPageTest {
    @Rule
    public AppTestRule app = new AppTestRule();

    @Test
    public void topicPageListsTheTopicsPosts() throws Exception {
        String author = app.loginAsKnownUser();
        // The last argument is the post's topic; the page opened below must show only the post of
        // topic 1.
        HomeTestSupport.publish(app, author, 9105, "Guide", "1");
        HomeTestSupport.publish(app, author, 9105, "Picture", "2");
        // A third login follows the publishing, so the feed is read with a token other than the
        // author's.
        app.loginAsKnownUser();

        // Gson parses this lenient JSON, with unquoted keys and single quotes, into the forum bean
        // the feed needs.
        GameAllForumListBean forum = new Gson().fromJson("{id:9105,name:'Talk',forumUiType:1}", GameAllForumListBean.class);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DiscussAreaFragment feed = DiscussAreaFragment.newInstance(1, forum);
        // commitNow makes the view exist synchronously, so requireView below does not throw.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        View rows = feed.requireView().findViewById(R.id.rv_list);
        // The wait is on the tag, not only the title, because the row can show its title before
        // its topic tags.
        app.idleUntil(() -> tagOf(rows, "Guide") != null);
        tagOf(rows, "Guide").performClick();
        Intent topic = app.started(HomeDiscusAreaActivity.class);
        assertEquals(1, topic.getExtras().getInt("topicId"));

        // The topic page is built from the exact intent the tap started, so it receives the same
        // extras.
        HomeDiscusAreaActivity page = Robolectric.buildActivity(HomeDiscusAreaActivity.class, topic).setup().get();
        ShadowLooper.idleMainLooper();
        View list = page.findViewById(R.id.viewPager);
        app.idleUntil(() -> !HomeTestSupport.texts(list, R.id.tvTitle).isEmpty());
        assertTrue(HomeTestSupport.texts(list, R.id.tvTitle).contains("Guide"));
        // The post published under topic 2 must be absent, which shows the page filters by topic.
        assertTrue(!HomeTestSupport.texts(list, R.id.tvTitle).contains("Picture"));
    }

    @Test
    public void aFeedAddedHiddenLoadsItsPostsWhenShown() throws Exception {
        String author = app.loginAsKnownUser();
        HomeTestSupport.publish(app, author, 9106, "Hidden guide", "1");

        GameAllForumListBean forum = new Gson().fromJson("{id:9106,name:'Talk',forumUiType:1}", GameAllForumListBean.class);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DiscussAreaFragment feed = DiscussAreaFragment.newInstance(1, forum);
        // Adding and hiding in one transaction creates the fragment already hidden. Only the
        // second commit makes it visible.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).hide(feed).commitNow();
        host.getSupportFragmentManager().beginTransaction().show(feed).commitNow();
        View rows = feed.requireView().findViewById(R.id.rv_list);
        app.idleUntil(() -> HomeTestSupport.texts(rows, R.id.tvTitle).contains("Hidden guide"));
        assertTrue(HomeTestSupport.texts(rows, R.id.tvTitle).contains("Hidden guide"));
    }

    /** The first topic tag on the row of the post with the title; null until the row shows one. */
    private static View tagOf(View rows, String title) {
        // Scans only the title views HomeTestSupport.shown returns for the list.
        for (TextView shown : HomeTestSupport.shown(rows, R.id.tvTitle)) {
            // The tags sit in the first child of the home_topics view inside the title's parent
            // row.
            ViewGroup tags = (ViewGroup) ((ViewGroup) ((View) shown.getParent()).findViewById(R.id.home_topics)).getChildAt(0);
            // A row whose title matches but has no tags yet is skipped, so the caller's wait keeps
            // polling until a tag is drawn.
            if (shown.getText().toString().equals(title) && tags.getChildCount() > 0) {
                return tags.getChildAt(0);
            }
        }
        return null;
    }
}
