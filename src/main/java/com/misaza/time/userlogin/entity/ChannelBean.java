/*
 * Read-only pair of a gameId and the url its channel opens; an unset gameId reads 0.
 */
package com.misaza.time.userlogin.entity;

/**
 * The AI helper channel of one game: the page it opens.
 */
public class ChannelBean {
    private int gameId;
    private String url;

    public int getGameId() {
        return gameId;
    }

    public String getUrl() {
        return url;
    }
}
