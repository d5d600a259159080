/*
 * A mutable data holder for one open-screen ad entry. It holds a content id and subtype, an H5
 * page title and address, a name, a display time and a url, each with a getter and setter that
 * store or return the value unchanged. It implements Serializable, and every field is a String or
 * an int, so Java serialization can write the whole object with no custom code.
 */
package com.misaza.time.userlogin.entity;

import java.io.Serializable;

public class OpenScreenAdBean implements Serializable {
    private String contentId;
    private int contentSubType;
    private String h5Title;
    private String h5Url;
    /**
     * This is an int code rather than a boolean, and the setter accepts any int, so the allowed
     * values are whatever callers compare it against.
     */
    private int isNeedToken;
    private String name;
    private int showTime;
    /**
     * Unlike the other fields, url is public, so callers can read or write it directly as well as
     * through getUrl and setUrl.
     */
    public String url;

    public String getContentId() {
        return contentId;
    }

    public int getContentSubType() {
        return contentSubType;
    }

    public String getH5Title() {
        return h5Title;
    }

    public String getH5Url() {
        return h5Url;
    }

    public int getIsNeedToken() {
        return isNeedToken;
    }

    public String getName() {
        return name;
    }

    public int getShowTime() {
        return showTime;
    }

    public String getUrl() {
        return url;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentSubType(int contentSubType) {
        this.contentSubType = contentSubType;
    }

    public void setH5Title(String h5Title) {
        this.h5Title = h5Title;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public void setIsNeedToken(int isNeedToken) {
        this.isNeedToken = isNeedToken;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShowTime(int showTime) {
        this.showTime = showTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
