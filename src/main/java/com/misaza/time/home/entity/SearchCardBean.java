/*
 * Holds one search result card: its picture, name and module type and description, plus jump, id,
 * web-page and flag fields that callers read. It has only plain getters and setters with no
 * checks, and needNav is the only field with a non-zero default.
 */
package com.misaza.time.home.entity;

public class SearchCardBean {

    private             String   picUrl;               //    图片地址
    private             int      moduleType;
    private             String   moduleDesc;
    private             String   name;                 //    模块名字
    /**
     * id and postId are boxed and stay null until set, while gameId is a primitive that reads 0.
     */
    private             Long     id;
    private             int      jumpType;
    /**
     * Read through isLast() and written through setLast(boolean); the setter name drops the "is"
     * prefix, as setLookMore does for isLookMore.
     */
    private             boolean  isLast;
    private             int      gameId;
    private             int      isNeedToken;
    private             String   h5Url;
    /**
     * Read and written through getTitle and setTitle, not through accessors named after h5Title.
     */
    private             String   h5Title;
    private             Long     postId;
    private             boolean  isLookMore;
    /**
     * Starts at 1, so a card built without a call to setNeedNav reads 1 from getNeedNav; every
     * other int field in the class starts at 0.
     */
    private             int      needNav = 1;

    public int getGameId() {
        return gameId;
    }

    public String getH5Url() {
        return h5Url;
    }

    public Long getId() {
        return id;
    }

    public int getIsNeedToken() {
        return isNeedToken;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getModuleDesc() {
        return moduleDesc;
    }

    public int getModuleType() {
        return moduleType;
    }

    public String getName() {
        return name;
    }

    public int getNeedNav() {
        return needNav;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public Long getPostId() {
        return postId;
    }

    public String getTitle() {
        return h5Title;
    }

    public boolean isLast() {
        return isLast;
    }

    public boolean isLookMore() {
        return isLookMore;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsNeedToken(int isNeedToken) {
        this.isNeedToken = isNeedToken;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public void setLookMore(boolean lookMore) {
        isLookMore = lookMore;
    }

    public void setModuleDesc(String moduleDesc) {
        this.moduleDesc = moduleDesc;
    }

    public void setModuleType(int moduleType) {
        this.moduleType = moduleType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeedNav(int needNav) {
        this.needNav = needNav;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPostId(Long postId) {
        this.postId = postId;
    }

    public void setTitle(String title) {
        h5Title = title;
    }
}
