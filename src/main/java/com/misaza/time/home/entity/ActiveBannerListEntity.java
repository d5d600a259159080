/*
 * Holds one banner's image url, readable only through getUrl, and a public int placeholder that
 * callers read directly.
 */
package com.misaza.time.home.entity;

/**
 * A banner of the action row: its image url, and the placeholder drawable shown while it loads.
 */
public class ActiveBannerListEntity {
    private String url;
    public int actDefault;

    public String getUrl() {
        return url;
    }
}
