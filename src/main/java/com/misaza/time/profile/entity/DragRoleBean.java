/*
 * Immutable: all three fields are final and set once by the constructor, and the class is
 * Serializable so instances can be put in a Bundle.
 */
package com.misaza.time.profile.entity;

import java.io.Serializable;

/**
 * A game of the user's bound roles, as the drag-sort screen lists it.
 */
public class DragRoleBean implements Serializable {
    private final String gameIcon;
    private final int gameId;
    private final String gameName;

    public DragRoleBean(String gameIcon, int gameId, String gameName) {
        this.gameIcon = gameIcon;
        this.gameId = gameId;
        this.gameName = gameName;
    }

    public String getGameIcon() {
        return gameIcon;
    }

    public int getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }
}
