/*
 * Carries one news item for the square: content ID and subtype, item ID, name, icon URL, an H5 URL
 * with its title, a description and a needLogin value. All members are plain accessors, and two
 * pairs of them share one field.
 */
package com.misaza.time.trend.entity;

public class SquareNewBean {

    private String contentId;
    private int contentSubType;
    private String id;
    private String name;
    private String iconUrl;

    private String h5Url;

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public String getH5Title() {
        return h5Title;
    }

    public void setH5Title(String h5Title) {
        this.h5Title = h5Title;
    }

    private String h5Title;
    private String description;

    /**
     * Stored as an int rather than a boolean and 0 when the field is unset; this class does not
     * interpret its values.
     */
    private int needLogin;

    public String getContentId() {
        return contentId;
    }

    public int getContentSubType() {
        return contentSubType;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Alias of getIconUrl: both read iconUrl, so a value set through setPic is returned by
     * getIconUrl and the reverse.
     */
    public String getPic() {
        return iconUrl;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentSubType(int contentSubType) {
        this.contentSubType = contentSubType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPic(String pic) {
        this.iconUrl = pic;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getNeedLogin() {
        return needLogin;
    }

    public void setNeedLogin(int needLogin) {
        this.needLogin = needLogin;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
