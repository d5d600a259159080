/*
 * Read-only card data: title, banner image and banner text are shown, and type picks between cfgId
 * and url. cfgId is kept as a String.
 */
package com.misaza.time.taskcenter.entity;

/**
 * One card of the hot-task pager. Type 1 opens the task cfgId's detail page, type 2 opens url.
 */
public class HotTaskBean {
    private int type;
    private String cfgId;
    private String url;
    private String title;
    private String bannerUrl;
    private String bannerDesc;

    public int getType() {
        return type;
    }

    public String getCfgId() {
        return cfgId;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getBannerDesc() {
        return bannerDesc;
    }
}
