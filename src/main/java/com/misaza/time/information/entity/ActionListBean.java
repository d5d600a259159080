/*
 * Holds one entry of an action notice list as plain state with a getter and setter per field; no
 * accessor checks, converts or defaults a value, so each getter returns exactly what was last set.
 */
package com.misaza.time.information.entity;

public class ActionListBean {
    /**
     * createTime is kept as a String, so any ordering or formatting of it is left to the caller.
     */
    private String createTime;
    private String description;
    private String img;
    /**
     * Until setIsRead is called this reads 0, the int default, while every String field here
     * starts as null.
     */
    private int isRead;
    private String title;
    /**
     * url, contentId and contentSubType are public, so code can read or write them directly as
     * well as through the accessors, and both paths touch the same field.
     */
    public String url;
    private String userId;
    private String userNoticeAccountBulletinId;
    private String userNoticeAccountId;

    public String contentId;
    public int contentSubType;

    public String getContentId() {
        return contentId;
    }

    public int getContentSubType() {
        return contentSubType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public String getImg() {
        return img;
    }

    public int getIsRead() {
        return isRead;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserNoticeAccountBulletinId() {
        return userNoticeAccountBulletinId;
    }

    public String getUserNoticeAccountId() {
        return userNoticeAccountId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentSubType(int contentSubType) {
        this.contentSubType = contentSubType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserNoticeAccountBulletinId(String userNoticeAccountBulletinId) {
        this.userNoticeAccountBulletinId = userNoticeAccountBulletinId;
    }

    public void setUserNoticeAccountId(String userNoticeAccountId) {
        this.userNoticeAccountId = userNoticeAccountId;
    }
}
