/*
 * Robolectric tests that drive the search screen through its data-binding views against the test
 * rule's server. A test logs in, publishes posts through the rule, types into the search box and
 * taps the button, then reads the visible titles, server endpoints or the local history store. The
 * two refusal tests open the result page on a given tab through searchAndOpenTab. They arm a
 * single refusal on the tab's endpoint, start a refresh or load-more, and check that the refresh
 * layout returns to its idle state.
 */
package com.misaza.time.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.misaza.librarycommon.database.entity.HistorySearchEntity;
import com.misaza.server.Router;
import com.misaza.time.AppTestRule;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivitySearchMainBinding;
import com.misaza.time.databinding.FragmentSearchResultBinding;
import com.misaza.time.databinding.FragmentSearchTopicBinding;
import com.misaza.time.databinding.FragmentSearchWikiBinding;
import com.misaza.time.home.ui.activity.SearchMainActivity;
import com.misaza.time.home.ui.fragment.SearchPostFragment;
import com.misaza.time.home.ui.fragment.SearchResultFragment;
import com.misaza.time.home.ui.fragment.SearchTopicFragment;
import com.misaza.time.home.ui.fragment.SearchWikiFragment;
import com.misaza.time.home.ui.searchviewmodel.SearchPostViewModel;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.DbCallback;
import unnamed.HistorySearchStore;

/**
 * An empty search searches nothing; a search finds the posts that hold the word, reaches the
 * server and is kept in the history; a refresh of the wiki tab, and a load of the next page of the
 * topic tab, end also when the server refuses them.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @Rule
    public AppTestRule app = new AppTestRule();

    @Test
    public void searchFindsPostsAndKeepsTheWord() throws Exception {
        // The post is published with the first token; the second token is the one the keyword
        // query below is sent with.
        String author = app.loginAsKnownUser();
        HomeTestSupport.publish(app, author, 9109, "Dragonfruit guide", "");
        String reader = app.loginAsKnownUser();

        SearchMainActivity screen = Robolectric.buildActivity(SearchMainActivity.class).setup().get();
        ViewGroup content = screen.findViewById(android.R.id.content);
        // setContentView puts the layout root as the first child of android.R.id.content, so this
        // returns the activity's generated binding.
        ActivitySearchMainBinding binding = DataBindingUtil.getBinding(content.getChildAt(0));
        // an empty box searches nothing: its hint only says what can be searched
        binding.ivSearchBtn.performClick();
        // Draining the main looper lets any fragment transaction the tap posted run before the
        // test asserts that no result page exists.
        ShadowLooper.idleMainLooper();
        assertNull(HomeTestSupport.find(screen.getSupportFragmentManager(), SearchResultFragment.class));
        binding.etSearchContent.setText("dragonfruit");
        binding.ivSearchBtn.performClick();
        // Repeating the wait's condition as an assertion makes the test fail here if the wait
        // ended without the title showing.
        app.idleUntil(() -> HomeTestSupport.texts(content, R.id.tvTitle).contains("Dragonfruit guide"));
        assertTrue(HomeTestSupport.texts(content, R.id.tvTitle).contains("Dragonfruit guide"));
        // Keywords are fetched for both game ids and concatenated, so the word only has to appear
        // under one of them.
        String searched = "";
        for (String game : new String[]{"888", "1"}) {
            JsonObject keywords = app.post(reader, "forum/search/cfg/keywords", "gameId", game).getAsJsonObject("data");
            searched += keywords.getAsJsonArray("keywords").toString();
        }
        assertTrue(searched.contains("dragonfruit"));

        List<String> history = new ArrayList<>();
        // Polls at most 50 rounds, 100 ms apart, about five seconds in all. It stops as soon as
        // the word is seen. Each round idles the main looper so a pending callback can be
        // delivered.
        for (int i = 0; i < 50 && !history.contains("dragonfruit"); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            HistorySearchStore.queryAll(new DbCallback<List<HistorySearchEntity>>() {
                @Override
                public void onResult(List<HistorySearchEntity> result) {
                    // Clearing first makes each delivered result replace the previous round's list
                    // instead of adding to it.
                    history.clear();
                    for (HistorySearchEntity e : result) {
                        history.add(e.getContent());
                    }
                }
            });
        }
        assertTrue(history.contains("dragonfruit"));
    }

    @Test
    public void aWikiRefreshTheServerRefusesStillEnds() throws Exception {
        app.loginAsKnownUser();
        FragmentSearchWikiBinding wiki = DataBindingUtil.getBinding(searchAndOpenTab(2, SearchWikiFragment.class).getView());
        // Advancing the main looper clock one second lets timed work from the first load run
        // before the refresh starts.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        // the server refuses the refresh once, e.g. while it is busy
        Router.Endpoint search = app.refuseOnce("forum/searchPost");
        wiki.refreshLayout.autoRefresh();
        // The router's endpoint is compared with the one refuseOnce returned, so the wait ends
        // once that endpoint is back in place after the refusal.
        app.idleUntil(() -> app.server.router.endpoint("forum/searchPost") == search);
        // After settling, RefreshState.None means the refresh finished rather than staying in its
        // refreshing state.
        AppTestRule.settle(wiki.refreshLayout);
        assertEquals(RefreshState.None, wiki.refreshLayout.getState());
    }

    @Test
    public void aTopicLoadMoreTheServerRefusesStillEnds() throws Exception {
        StringBuilder topics = new StringBuilder();
        // Builds 25 lenient-JSON topics with ids 101 to 125 and names "Dragonfruit 1" to
        // "Dragonfruit 25". A comma goes before every entry but the first.
        for (int i = 1; i <= 25; i++) {
            topics.append(i > 1 ? "," : "").append("{topicId:").append(100 + i).append(",topicName:'Dragonfruit ")
                    .append(i).append("',topicDesc:'',gameId:1,gameForumId:1}");
        }
        app.server.setConfig("topics", "[" + topics + "]");
        app.loginAsKnownUser();
        FragmentSearchTopicBinding tab = DataBindingUtil.getBinding(searchAndOpenTab(1, SearchTopicFragment.class).getView());
        // The tab shows 20 of the 25 topics, which leaves 5 for the next page so the load-more
        // below has something to fetch.
        app.idleUntil(() -> tab.recyclerView.getAdapter() != null && tab.recyclerView.getAdapter().getItemCount() == 20);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        // the server refuses the next page once, e.g. while it is busy
        Router.Endpoint search = app.refuseOnce("config/searchTopic");
        // autoLoadMore returns true only when it actually started a load, so the refusal is really
        // exercised.
        assertTrue(tab.refreshLayout.autoLoadMore());
        app.idleUntil(() -> app.server.router.endpoint("config/searchTopic") == search);
        AppTestRule.settle(tab.refreshLayout);
        assertEquals(RefreshState.None, tab.refreshLayout.getState());
    }

    /** Searches "dragonfruit" and opens the result tab at the position, once its page is shown. */
    private <T extends Fragment> T searchAndOpenTab(int position, Class<T> page) throws InterruptedException {
        // Callers pass position 1 for the topic tab and 2 for the wiki tab.
        SearchMainActivity screen = Robolectric.buildActivity(SearchMainActivity.class).setup().get();
        ViewGroup content = screen.findViewById(android.R.id.content);
        ActivitySearchMainBinding binding = DataBindingUtil.getBinding(content.getChildAt(0));
        binding.etSearchContent.setText("dragonfruit");
        binding.ivSearchBtn.performClick();
        // The result page appears only after the search runs, so the test waits for it before
        // switching its view pager.
        app.idleUntil(() -> HomeTestSupport.find(screen.getSupportFragmentManager(), SearchResultFragment.class) != null);
        SearchResultFragment result = HomeTestSupport.find(screen.getSupportFragmentManager(), SearchResultFragment.class);
        ((FragmentSearchResultBinding) DataBindingUtil.getBinding(result.getView())).viewPager.setCurrentItem(position);
        // Both the fragment and its view are required, because the caller reads the binding from
        // getView().
        app.idleUntil(() -> HomeTestSupport.find(screen.getSupportFragmentManager(), page) != null
                && HomeTestSupport.find(screen.getSupportFragmentManager(), page).getView() != null);
        return HomeTestSupport.find(screen.getSupportFragmentManager(), page);
    }
}
