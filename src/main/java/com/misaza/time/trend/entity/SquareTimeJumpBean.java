/*
 * Describes where a tap should lead: a content ID and subtype, or an H5 URL with its title, plus a
 * needLogin int. SquareTimeBean uses it for its background, intro and strategy targets; it repeats
 * SquareNewBean's navigation fields without the name or icon.
 */
package com.misaza.time.trend.entity;

public class SquareTimeJumpBean {

    private String contentId;
    private int contentSubType;
    private String h5Title;
    private String h5Url;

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

    public int getNeedLogin() {
        return needLogin;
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

    public void setNeedLogin(int needLogin) {
        this.needLogin = needLogin;
    }

    private int needLogin;

}
