/*
 * Read-only holder for one game entry: seven fields, each with a getter and no setter, and
 * Serializable so the whole object can go into an Intent extra or a Bundle.
 */
package com.misaza.librarycommon.common;

import java.io.Serializable;

/**
 * One game of the game centre list: its ids, name, description, logo, package to launch and page URL.
 */
public class GameCenterBean implements Serializable {

    /**
     * id is an int while gameId is a String, so they are two separate keys and can't be compared
     * with each other.
     */
    private int id;
    private String gameId;
    private String name;
    private String desc;
    private String packageName;
    private String url;
    private String logo;

    public int getId() {
        return id;
    }

    public String getGameId() {
        return gameId;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getUrl() {
        return url;
    }

    public String getLogo() {
        return logo;
    }
}
