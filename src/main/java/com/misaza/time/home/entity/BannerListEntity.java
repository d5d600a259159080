/*
 * Serializable banner whose target is picked by contentSubType. Either contentId or h5Url gives
 * the destination, and only getters expose them.
 */
package com.misaza.time.home.entity;

import java.io.Serializable;

/**
 * A banner that opens a page by content sub type (post, topic, H5 page).
 */
public class BannerListEntity implements Serializable {
    private String id;
    private String url;
    private int contentSubType;
    private String contentId;
    private String h5Url;
    /**
     * An int left unset reads as 0.
     */
    private int isNeedToken;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public int getContentSubType() {
        return contentSubType;
    }

    public String getContentId() {
        return contentId;
    }

    public String getH5Url() {
        return h5Url;
    }

    public int getIsNeedToken() {
        return isNeedToken;
    }
}
