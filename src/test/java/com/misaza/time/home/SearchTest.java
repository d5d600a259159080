/*
 * Checks search end to end on the search screen. An empty query must open no result fragment. A
 * real query must show the published title among the rows, and the server's keyword lists for game
 * 888 or game 1 must hold the word. The local history store must end up with the word too; it
 * answers through a callback, so it is polled with sleeps and looper idling.
 */
package com.misaza.time.home;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.misaza.librarycommon.database.entity.HistorySearchEntity;
import com.misaza.time.AppTestRule;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivitySearchMainBinding;
import com.misaza.time.home.ui.activity.SearchMainActivity;
import com.misaza.time.home.ui.fragment.SearchPostFragment;
import com.misaza.time.home.ui.fragment.SearchResultFragment;
import com.misaza.time.home.ui.searchviewmodel.SearchPostViewModel;

import java.util.ArrayList;
import java.util.List;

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
 * server and is kept in the history.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @Rule
    public AppTestRule app = new AppTestRule();

    @Test
    public void searchFindsPostsAndKeepsTheWord() throws Exception {
        String author = app.loginAsKnownUser();
        HomeTestSupport.publish(app, author, 9109, "Dragonfruit guide", "");
        String reader = app.loginAsKnownUser();

        SearchMainActivity screen = Robolectric.buildActivity(SearchMainActivity.class).setup().get();
        ViewGroup content = screen.findViewById(android.R.id.content);
        ActivitySearchMainBinding binding = DataBindingUtil.getBinding(content.getChildAt(0));
        // an empty box searches nothing: its hint only says what can be searched
        binding.ivSearchBtn.performClick();
        ShadowLooper.idleMainLooper();
        // find also walks child fragments, so null here means no result fragment exists anywhere
        // on the screen.
        assertNull(HomeTestSupport.find(screen.getSupportFragmentManager(), SearchResultFragment.class));
        binding.etSearchContent.setText("dragonfruit");
        binding.ivSearchBtn.performClick();
        // The match is expected to ignore case: the query is lower case and the title is
        // capitalised.
        app.idleUntil(() -> HomeTestSupport.texts(content, R.id.tvTitle).contains("Dragonfruit guide"));
        assertTrue(HomeTestSupport.texts(content, R.id.tvTitle).contains("Dragonfruit guide"));
        String searched = "";
        // The keyword lists of both games are joined into one string, so the word counts as
        // reached if either game logged it.
        for (String game : new String[]{"888", "1"}) {
            JsonObject keywords = app.post(reader, "forum/search/cfg/keywords", "gameId", game).getAsJsonObject("data");
            searched += keywords.getAsJsonArray("keywords").toString();
        }
        assertTrue(searched.contains("dragonfruit"));

        List<String> history = new ArrayList<>();
        // Up to 50 rounds of 100 ms. Each round queries the store again, and the callback replaces
        // the list with the latest result, so the loop ends once the word appears.
        for (int i = 0; i < 50 && !history.contains("dragonfruit"); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            HistorySearchStore.queryAll(new DbCallback<List<HistorySearchEntity>>() {
                @Override
                public void onResult(List<HistorySearchEntity> result) {
                    history.clear();
                    for (HistorySearchEntity e : result) {
                        history.add(e.getContent());
                    }
                }
            });
        }
        assertTrue(history.contains("dragonfruit"));
    }
}
