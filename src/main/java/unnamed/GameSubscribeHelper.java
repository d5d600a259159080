/*
 * Stores one list of already-shown recommended posts per game id, keyed as recommend_posts_
 * followed by the id, through CacheStore. Callers read the list, delete single posts by id, or
 * drop a game's whole list.
 */
package unnamed;

import android.content.Context;

import com.misaza.time.home.entity.RecommendCommonBean;

import java.util.List;

/**
 * The recommended posts already shown to this user, kept per game so that the server does not
 * recommend them again; the splash drops the ones that are too old.
 */
public class GameSubscribeHelper {

    /**
     * For example, game 7 uses the key "recommend_posts_7".
     */
    private static final String KEY_PREFIX = "recommend_posts_";

    private final Context context;

    public GameSubscribeHelper(Context context) {
        this.context = context;
    }

    public List<RecommendCommonBean> getRecommendList(int gameId) {
        return CacheStore.getList(context, KEY_PREFIX + gameId, RecommendCommonBean.class);
    }

    public void deleteRecommend(String postId, int gameId) {
        List<RecommendCommonBean> list = getRecommendList(gameId);
        // Walking backwards keeps indices valid while removing, so adjacent duplicates of the same
        // post id are all removed.
        for (int i = list.size() - 1; i >= 0; i--) {
            // A null postId matches nothing, but the list is still written back.
            if (postId != null && postId.equals(list.get(i).getPostId())) {
                list.remove(i);
            }
        }
        CacheStore.saveList(context, KEY_PREFIX + gameId, list);
    }

    /**
     * Forgets every post shown for the game.
     */
    public void deleteByGameId(int gameId) {
        // Removes the key rather than saving an empty list.
        CacheStore.removeKey(context, KEY_PREFIX + gameId);
    }
}
