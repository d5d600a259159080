/*
 * Holds a dress item's name and description as public fields, plus its picture address and three
 * int codes that are readable only through getters.
 */
package com.misaza.time.usergrowing.entity;

import java.io.Serializable;

/**
 * The dress item shown by the "how to get it" dialog.
 */
public class AssetInnerContentBean implements Serializable {
    public String name;
    public String description;
    private String url;
    /**
     * type, scene and rarity read 0 when unset.
     */
    private int type;
    private int scene;
    private int rarity;

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }

    public int getScene() {
        return scene;
    }

    public int getRarity() {
        return rarity;
    }
}
