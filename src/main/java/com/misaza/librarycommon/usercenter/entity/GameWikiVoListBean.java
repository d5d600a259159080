/*
 * Describes one wiki entry of a game: name, icon, type, target address, post id and an extra
 * parameter object.
 */
package com.misaza.librarycommon.usercenter.entity;

import java.io.Serializable;

public class GameWikiVoListBean implements Serializable {
    private String iconUrl;
    /**
     * Holds its own postId and topicId, so a post id can come both from this bean's postId and
     * from param. The class does not reconcile the two.
     */
    private GameWikiVoListParamBean param;
    /**
     * An int code whose meaning is not defined in this class. It stays 0 when unset.
     */
    private int wikiType;
    private String postId;
    private String url;
    private String wikiName;
    /**
     * Kept as a raw string. Its format is not interpreted here.
     */
    private String toAppAndroid;
    private int id;

    public String getIconUrl() {
        return iconUrl;
    }

    public int getId() {
        return id;
    }

    public GameWikiVoListParamBean getParam() {
        return param;
    }

    public String getPostId() {
        return postId;
    }

    public String getToAppAndroid() {
        return toAppAndroid;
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

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setParam(GameWikiVoListParamBean param) {
        this.param = param;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setToAppAndroid(String toAppAndroid) {
        this.toAppAndroid = toAppAndroid;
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
