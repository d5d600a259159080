/*
 * Holds a game entry. gameId and url are read-only, while gameName and iconUrl have setters, so a
 * caller can fill or replace them after parsing.
 */
package com.misaza.time.userlogin.entity;

/**
 * A game that the WeChat entry lists.
 */
public class DecoDrawBean {
    private int gameId;
    private String gameName;
    private String iconUrl;
    private String url;

    public int getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    /**
     * Overwrites the parsed value; the bean keeps only the last one set.
     */
    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getUrl() {
        return url;
    }
}
