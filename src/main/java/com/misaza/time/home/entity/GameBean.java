/*
 * Serializable holder of one display line.
 */
package com.misaza.time.home.entity;

import java.io.Serializable;

/**
 * One line of a moderator duty description.
 */
public class GameBean implements Serializable {
    private String gameNameDesc;

    public String getGameNameDesc() {
        return gameNameDesc;
    }

    /**
     * The only constructor, so every instance carries its text from creation.
     */
    public GameBean(String gameNameDesc) {
        this.gameNameDesc = gameNameDesc;
    }
}
