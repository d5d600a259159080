/*
 * Collects what a web page is given about the app and the user. This covers a token, status bar
 * and title heights, needNav, a color mode, and the user's gender, avatar url, id, name and
 * signature. Every field is private with a plain getter and setter; ints start at 0 and strings at
 * null. needNav here has no initializer, so it starts at 0, whereas WebAppInnerBean.needNav starts
 * at 1.
 */
package com.misaza.time.common.webactivity.bean;

public  class WebInfoBean {
    private String token;
    /**
     * Heights are stored as given, with no unit conversion in this class; whatever unit the caller
     * uses is passed through unchanged.
     */
    private int statusBarHeight;
    private int statusTitleHeight;
    private int needNav;
    private String colorMode;

    private int userGender;
    private String userHeadUrl;
    private String userId;
    private String userName;
    private String userSignature;

    public String getColorMode() {
        return colorMode;
    }

    public void setColorMode(String colorMode) {
        this.colorMode = colorMode;
    }

    public int getUserGender() {
        return userGender;
    }

    public void setUserGender(int userGender) {
        this.userGender = userGender;
    }

    public String getUserHeadUrl() {
        return userHeadUrl;
    }

    public void setUserHeadUrl(String userHeadUrl) {
        this.userHeadUrl = userHeadUrl;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserSignature() {
        return userSignature;
    }

    public void setUserSignature(String userSignature) {
        this.userSignature = userSignature;
    }

    public int getNeedNav() {
        return needNav;
    }

    public void setNeedNav(int needNav) {
        this.needNav = needNav;
    }

    public int getStatusTitleHeight() {
        return statusTitleHeight;
    }

    public void setStatusTitleHeight(int statusTitleHeight) {
        this.statusTitleHeight = statusTitleHeight;
    }

    public int getStatusBarHeight() {
        return statusBarHeight;
    }

    public void setStatusBarHeight(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
