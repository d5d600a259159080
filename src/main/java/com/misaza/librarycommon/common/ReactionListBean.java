/*
 * Read-only holder of one reaction, with getters only for its four fields, and Serializable so it
 * can travel whole in a Bundle.
 */
package com.misaza.librarycommon.common;

import java.io.Serializable;

/**
 * One reaction the user can give: its id, name, icon and animation.
 */
public class ReactionListBean implements Serializable {

    private int id;
    private String name;
    private String iconUrl;
    private String aniUrl;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getAniUrl() {
        return aniUrl;
    }
}
