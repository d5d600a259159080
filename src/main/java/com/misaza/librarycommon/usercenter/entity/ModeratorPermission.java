/*
 * Groups a user's moderator permissions: per-game GamePermission entries under string keys,
 * user-level permission code lists, and a video posting flag.
 */
package com.misaza.librarycommon.usercenter.entity;

import java.util.List;
import java.util.Map;

public class ModeratorPermission {
    /**
     * The meaning of the string keys is not defined here. A lookup for an absent key on this map
     * returns null.
     */
    private Map<String, GamePermission> gamePermission;
    private Map<String, List<String>> userPermission;
    /**
     * Starts at 0, so it stays 0 when no value is assigned.
     */
    private int canPostVideo = 0;

    public int getCanPostVideo() {
        return canPostVideo;
    }

    public Map<String, GamePermission> getGamePermission() {
        return gamePermission;
    }

    public Map<String, List<String>> getUserPermission() {
        return userPermission;
    }

    public void setCanPostVideo(int canPostVideo) {
        this.canPostVideo = canPostVideo;
    }

    public void setGamePermission(Map<String, GamePermission> gamePermission) {
        this.gamePermission = gamePermission;
    }

    public void setUserPermission(Map<String, List<String>> userPermission) {
        this.userPermission = userPermission;
    }
}
