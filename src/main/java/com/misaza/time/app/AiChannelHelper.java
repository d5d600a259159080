/*
 * Static helpers that read cached app state. The AI checks read the global switch and the channel
 * map from CacheStore on every call, parsing the map's JSON each time, so new values take effect
 * at once. openAiSearchPage builds a web URL from the channel and starts the token web activity.
 * The shield and official-forum checks scan the stored shield rows and the cached game config one
 * entry at a time.
 */
package com.misaza.time.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.database.entity.ShieldEntity;
import com.misaza.librarycommon.usercenter.entity.GameAllForumListBean;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.misaza.time.BuildConfig;
import com.misaza.time.common.webactivity.InternalTokenWebActivity;
import com.misaza.time.userlogin.entity.ChannelBean;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import unnamed.AppContextHolder;
import unnamed.CacheStore;
import unnamed.ShieldDao;

/**
 * What the app knows about the AI helper (the channels that ActivityApiHelper.loadAiChannelList
 * stores, one per game) and about shielded posts and official forums.
 */
public class AiChannelHelper {

    /**
     * Decimal form, e.g. 12 becomes "12", the same form used for lookups in the channel map.
     */
    public static String gameIdToString(int gameId) {
        return String.valueOf(gameId);
    }

    /**
     * The AI helper is on for everyone while the server's switch is on.
     */
    public static boolean isAiMessageEnabled() {
        return CacheStore.getInstance().getBoolean(Constants.AI_ALL_SWITCH);
    }

    /**
     * The AI search shows for a game that has a channel of its own.
     */
    public static boolean isAiSearchEnabled(int gameId) {
        // Both conditions must hold: with the switch on and a map key "12", game 12 gets the
        // search, while game 13 without a key does not.
        return isAiMessageEnabled() && channels().containsKey(String.valueOf(gameId));
    }

    /**
     * The game's channel page, else the AI helper's own site.
     */
    public static String getAiChannelUrl(int gameId) {
        ChannelBean channel = channels().get(String.valueOf(gameId));
        if (channel != null && !TextUtils.isEmpty(channel.getUrl())) {
            return channel.getUrl();
        }
        // Used when the game has no channel or its channel URL is empty.
        return BuildConfig.BASE_H5_AI_HELP_URL;
    }

    /**
     * Opens the game's AI page with the search: where it comes from, which result tab and the
     * words typed.
     */
    public static void openAiSearchPage(Activity activity, String gameId, String source, String searchType,
                                        String keyword) {
        // An empty gameId falls back to 0 for the lookup, but the original empty string still goes
        // into the query; text that is not a number makes parseInt throw NumberFormatException.
        int id = TextUtils.isEmpty(gameId) ? 0 : Integer.parseInt(gameId);
        // appendQueryParameter encodes each value and keeps any query the channel URL already has.
        String url = Uri.parse(getAiChannelUrl(id)).buildUpon()
                .appendQueryParameter("gameId", gameId)
                .appendQueryParameter("source", source)
                .appendQueryParameter("searchType", searchType)
                .appendQueryParameter("keyword", keyword)
                .build().toString();
        Intent intent = new Intent(activity, InternalTokenWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("from", "ai");
        activity.startActivity(intent);
    }

    public static boolean isPostShielded(long postId) {
        String id = String.valueOf(postId);
        // The id is compared as text, e.g. 42 against "42", across every stored row on each call.
        for (ShieldEntity shield : ShieldDao.queryAll()) {
            if (id.equals(shield.getPostId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * A forum that only official moderators may manage.
     */
    public static boolean isOfficialForum(int forumId) {
        for (GameConfigResponse game : CacheStore.getList(AppContextHolder.getContext(), Constants.GAME_CONFIG, GameConfigResponse.class)) {
            if (game.getGameAllForumList() == null) {
                continue;
            }
            for (GameAllForumListBean forum : game.getGameAllForumList()) {
                if (forum.getId() == forumId) {
                    // The first forum with a matching id decides, taken in game order, and only an
                    // isOfficial value of 1 counts.
                    return forum.getIsOfficial() == 1;
                }
            }
        }
        return false;
    }

    private static Map<String, ChannelBean> channels() {
        String json = CacheStore.getInstance().getString(Constants.AI_CHANNEL_MAP);
        if (TextUtils.isEmpty(json)) {
            return Collections.emptyMap();
        }
        Map<String, ChannelBean> map = GsonUtils.fromJson(json, new TypeToken<Map<String, ChannelBean>>() {
        }.getType());
        // Gson gives null for JSON such as "null", which becomes an empty map here.
        return map == null ? Collections.<String, ChannelBean>emptyMap() : map;
    }
}
