/*
 * Maps string keys to GameDetail permission records and carries a separate video-publishing flag;
 * the map is stored by reference and stays null until set.
 */
package com.misaza.librarycommon.common;

import java.util.Map;

public class GameModeratorPermissions {
    private Map<String, GameDetail> gameModeratorPermissions;
    private boolean isCanPublishVideo;

    public Map<String, GameDetail> getGameModeratorPermissions() {
        return gameModeratorPermissions;
    }

    public boolean isCanPublishVideo() {
        return isCanPublishVideo;
    }

    public void setCanPublishVideo(boolean canPublishVideo) {
        isCanPublishVideo = canPublishVideo;
    }

    public void setGameModeratorPermissions(Map<String, GameDetail> gameModeratorPermissions) {
        this.gameModeratorPermissions = gameModeratorPermissions;
    }
}
