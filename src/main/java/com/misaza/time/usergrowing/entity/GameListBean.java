/*
 * Read-only pair of a game id and its name. No setter or constructor argument assigns them.
 */
package com.misaza.time.usergrowing.entity;

/**
 * A game the Ali shop has products for.
 */
public class GameListBean {
    private int gameId;
    private String name;

    public int getGameId() {
        return gameId;
    }

    public String getName() {
        return name;
    }
}
