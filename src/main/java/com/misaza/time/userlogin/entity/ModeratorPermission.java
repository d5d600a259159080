/*
 * Groups two maps, one from string keys to GamePermission objects and one from string keys to
 * lists of permission strings, and only stores and returns them.
 */
package com.misaza.time.userlogin.entity;

import java.util.List;
import java.util.Map;

public class ModeratorPermission {
    // 版主权限
    private Map<String, GamePermission> gamePermission;
    // 用户权限
    private Map<String, List<String>> userPermission;

    public Map<String, GamePermission> getGamePermission() {
        return gamePermission;
    }

    public Map<String, List<String>> getUserPermission() {
        return userPermission;
    }

    /**
     * Setters keep the given maps by reference, so later edits by the caller show through.
     */
    public void setGamePermission(Map<String, GamePermission> gamePermission) {
        this.gamePermission = gamePermission;
    }

    public void setUserPermission(Map<String, List<String>> userPermission) {
        this.userPermission = userPermission;
    }
}
