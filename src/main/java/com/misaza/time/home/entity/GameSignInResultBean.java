/*
 * Serializable result that is built in two steps.
 */
package com.misaza.time.home.entity;

import java.io.Serializable;

/**
 * The answer of a game sign-in; the view model adds the sign-in type and the game before handing it on.
 */
public class GameSignInResultBean implements Serializable {
    /**
     * Set after parsing through its setter; both fields stay 0 until the setters run.
     */
    private int gameSignInType;
    private int gameId;

    public int getGameSignInType() {
        return gameSignInType;
    }

    public void setGameSignInType(int gameSignInType) {
        this.gameSignInType = gameSignInType;
    }

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }
}
