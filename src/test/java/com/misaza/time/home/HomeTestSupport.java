/*
 * Helpers the home tests share. publish and detail send requests through the rule's post method
 * with a login token and unwrap the answer's data object. shown, texts and find walk a live view
 * tree or fragment tree depth first: shown collects the visible TextViews with an id, texts turns
 * them into strings, and find returns the first fragment of a type, looking inside each fragment's
 * children before its next sibling.
 */
package com.misaza.time.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonObject;
import com.misaza.time.AppTestRule;

import java.util.ArrayList;
import java.util.List;

/** What the home tests share: posts published as another client does it, and finding a fragment. */
final class HomeTestSupport {
    /**
     * Private and empty, so the class only holds static helpers.
     */
    private HomeTestSupport() {
    }

    /** Publishes a text post in game 1 and returns its id. */
    static long publish(AppTestRule app, String token, int forumId, String title, String topics) throws Exception {
        // The content is a JSON array with one text item made of the title plus " text", so the
        // title "Guide" gives "Guide text".
        JsonObject answer = app.post(token, "forum/postPublish", "gameId", "1", "gameForumId", String.valueOf(forumId),
                "postType", "1", "postTitle", title, "topics", topics,
                "content", "[{\"contentType\":1,\"content\":\"" + title + " text\"}]");
        // If the answer has no data object or no postId, this line throws, so a refused publish
        // fails the calling test here.
        return answer.getAsJsonObject("data").get("postId").getAsLong();
    }

    /** The post's detail as the server keeps it. */
    static JsonObject detail(AppTestRule app, String token, long postId) throws Exception {
        return app.post(token, "forum/getPostDetail", "postId", String.valueOf(postId)).getAsJsonObject("data");
    }

    /** The views with the id that the screen shows under the root (e.g. the titles of a list's rows). */
    static List<TextView> shown(View root, int id) {
        List<TextView> found = new ArrayList<>();
        // isShown also requires every ancestor to be visible, so views inside a hidden parent are
        // left out.
        if (root.getId() == id && root instanceof TextView && root.isShown()) {
            found.add((TextView) root);
        }
        // The loop checks for ViewGroup on every pass, so a plain view ends the recursion; matches
        // come out in depth-first order, parent before children.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            found.addAll(shown(((ViewGroup) root).getChildAt(i), id));
        }
        return found;
    }

    /** The texts of those views. */
    static List<String> texts(View root, int id) {
        List<String> texts = new ArrayList<>();
        for (TextView view : shown(root, id)) {
            texts.add(view.getText().toString());
        }
        return texts;
    }

    /** The first fragment of the type among the manager's fragments and their children. */
    static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        // A fragment's children are searched before its later siblings, and the first match in
        // that order wins; null when nothing matches.
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T child = find(f.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
