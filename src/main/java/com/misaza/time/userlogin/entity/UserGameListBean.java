/*
 * Holds one followed game's id and name behind read-only getters. Being Serializable, the whole
 * object can be put into a Bundle or an Intent.
 */
package com.misaza.time.userlogin.entity;

import java.io.Serializable;

/**
 * A game the user follows.
 */
public class UserGameListBean implements Serializable {
    private int gameId;
    private String gameName;

    public int getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }
}
