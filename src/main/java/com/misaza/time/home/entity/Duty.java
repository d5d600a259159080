/*
 * Serializable moderator record with getters and setters for each field.
 */
package com.misaza.time.home.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A moderator duty and the games it is held in.
 */
public class Duty implements Serializable {
    private String moderName;
    private int type;
    /**
     * Kept by reference: setGameList stores the caller's list and getGameList returns that same
     * list, so a change on either side is shared.
     */
    private ArrayList<WhichGame> gameList;

    public String getModerName() {
        return moderName;
    }

    public void setModerName(String moderName) {
        this.moderName = moderName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ArrayList<WhichGame> getGameList() {
        return gameList;
    }

    public void setGameList(ArrayList<WhichGame> gameList) {
        this.gameList = gameList;
    }
}
