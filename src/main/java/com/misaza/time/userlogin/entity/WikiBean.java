/*
 * A serializable record for one wiki entry. It holds an int id, names, icon and page urls, a post
 * id, a content id with its subtype, and the int codes backType, wikiType, isNeedToken and
 * needLogin. Every accessor stores or returns the value unchanged, so unset fields keep Java's
 * defaults: 0 for the int fields and null for the strings.
 */
package com.misaza.time.userlogin.entity;

import java.io.Serializable;

public class WikiBean implements Serializable {
    private int backType;
    private String iconUrl;
    /**
     * id is an int, while postId and contentId are Strings, so they cannot be compared or swapped
     * without converting one form to the other.
     */
    private int id;
    /**
     * isNeedToken and needLogin are separate int codes; a setter given any int stores it, and
     * neither is derived from the other.
     */
    private int isNeedToken;
    private String name;
    private String postId;
    private String url;
    private String wikiName;
    private int wikiType;
    /**
     * contentId and contentSubType belong together, matching the same pair in OpenScreenAdBean.
     */
    private String contentId;
    private int contentSubType;
    private int needLogin;

    public int getBackType() {
        return backType;
    }

    public String getContentId() {
        return contentId;
    }

    public int getContentSubType() {
        return contentSubType;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getId() {
        return id;
    }

    public int getIsNeedToken() {
        return isNeedToken;
    }

    public String getName() {
        return name;
    }

    public int getNeedLogin() {
        return needLogin;
    }

    public String getPostId() {
        return postId;
    }

    public String getUrl() {
        return url;
    }

    public String getWikiName() {
        return wikiName;
    }

    public int getWikiType() {
        return wikiType;
    }

    public void setBackType(int backType) {
        this.backType = backType;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentSubType(int contentSubType) {
        this.contentSubType = contentSubType;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsNeedToken(int isNeedToken) {
        this.isNeedToken = isNeedToken;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeedLogin(int needLogin) {
        this.needLogin = needLogin;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWikiName(String wikiName) {
        this.wikiName = wikiName;
    }

    public void setWikiType(int wikiType) {
        this.wikiType = wikiType;
    }
}
