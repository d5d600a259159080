/*
 * A mutable holder with a getter and a setter for each field, so it can be filled piece by piece.
 * Every field is a String and stays null until its setter runs.
 */
package com.misaza.libraryim.chat.entity;

/**
 * What IM starts with after login: the user, the token its requests and socket carry, and the app.
 */
public class IMInitBean {

    private String userId;
    /**
     * versionName, appId and devCode are stored exactly as given; nothing here checks or formats
     * them.
     */
    private String versionName;
    /**
     * Nothing in this bean copies or masks the token; the getter returns the stored reference
     * itself.
     */
    private String token;
    private String headUrl;
    private String appId;
    private String devCode;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getDevCode() {
        return devCode;
    }

    public void setDevCode(String devCode) {
        this.devCode = devCode;
    }
}
