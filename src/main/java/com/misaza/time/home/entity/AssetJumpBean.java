/*
 * Serializable, so a jump target can be carried whole between screens. With no setters, its
 * private fields are filled only by reflection or deserialization.
 */
package com.misaza.time.home.entity;

import java.io.Serializable;

/**
 * Where a dress-up asset can be had: a jump by content sub type to a post, a page, the dress shop category or an H5 page.
 */
public class AssetJumpBean implements Serializable {
    private int contentSubType;
    private String contentId;
    private String h5Url;
    /**
     * An int rather than a boolean, so a value never set reads as 0.
     */
    private int needLogin;
    private String name;
    /**
     * The two category levels are read together; both stay 0 when the jump is not to a category.
     */
    private int categoryFstId;
    private int categorySndId;

    public int getContentSubType() {
        return contentSubType;
    }

    public String getContentId() {
        return contentId;
    }

    public String getH5Url() {
        return h5Url;
    }

    public int getNeedLogin() {
        return needLogin;
    }

    public String getName() {
        return name;
    }

    public int getCategoryFstId() {
        return categoryFstId;
    }

    public int getCategorySndId() {
        return categorySndId;
    }
}
