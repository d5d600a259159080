/*
 * Builds a comma-separated string of game ids from a list of game configs after dropping entries
 * whose game id repeats. joinGameIds first deduplicates the caller's list in place, then refills
 * the shared static gameIdList and joins it. Because gameIdList is cleared on each call, it holds
 * only the ids from the latest call.
 */
package com.misaza.librarycommon.usercenter;

import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;

import java.util.ArrayList;
import java.util.List;

public class GameIdListUtils {

    public static List<String> gameIdList = new ArrayList<>();

    public static String joinGameIds(List<GameConfigResponse> sourceFollowList) {
        gameIdList.clear();
        List<GameConfigResponse> followList = removeDuplicateGames(sourceFollowList);
        for (int i = 0; i < followList.size(); i++) {
            int gameId = followList.get(i).getGameId();
            gameIdList.add(String.valueOf(gameId));
        }

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < gameIdList.size(); i++) {
            if (i != gameIdList.size() - 1) {
                sb.append(gameIdList.get(i)).append(",");
            }else {
                sb.append(gameIdList.get(i));
            }
        }
        return sb.toString();
    }

    public static List removeDuplicateGames(List<GameConfigResponse> list) {
        for (int i = 0; i < list.size() - 1; i++) {
            // j runs from the end down, so a removal never shifts an element that is still to be
            // checked; the first occurrence is kept, e.g. ids [5, 7, 5] become [5, 7].
            for (int j = list.size() - 1; j > i; j--) {
                if (list.get(j).getGameId() == list.get(i).getGameId()) {
                    list.remove(j);
                }
            }
        }
        return list;
    }

}
