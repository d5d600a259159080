/*
 * One bindable game's id, name and icon, each read-only.
 */
package com.misaza.time.profile.entity;

/**
 * A game whose roles can be bound (role/gameList).
 */
public class BindGameBean {
    private int gameId;
    private String gameName;
    private String gameIcon;
    /**
     * gameDefault is public and has no getter, unlike the private read-only fields above it.
     */
    public int gameDefault;

    public int getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public String getGameIcon() {
        return gameIcon;
    }
}
