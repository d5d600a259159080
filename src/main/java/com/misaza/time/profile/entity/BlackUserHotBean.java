/*
 * Per-game entry with an int id, a name and an int isBlack flag. All three fields are public, so
 * the accessors and direct field access use the same storage, and the ints read 0 when unset.
 */
package com.misaza.time.profile.entity;

public class BlackUserHotBean {

    public int gameId;
    public int isBlack;
    public String name;

    public int getGameId() {
        return gameId;
    }


    public int getIsBlack() {
        return isBlack;
    }

    public String getName() {
        return name;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setIsBlack(int isBlack) {
        this.isBlack = isBlack;
    }

    public void setName(String name) {
        this.name = name;
    }
}
