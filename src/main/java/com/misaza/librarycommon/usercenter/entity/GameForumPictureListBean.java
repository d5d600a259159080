/*
 * Describes a forum section in the picture list of a game config. Its fields match the forum
 * beans, but it has no isTrend field and stores forumType as a primitive int. All accessors are
 * plain, with no validation.
 */
package com.misaza.librarycommon.usercenter.entity;

import java.io.Serializable;

public class GameForumPictureListBean implements Serializable {

    private int forumDataType;

    private int forumUiType;

    /**
     * A primitive int here, while the other forum beans use Integer. A missing value reads as 0
     * rather than null, and getForumType never returns null.
     */
    private int forumType;

    private String name;

    private int id;

    private int isOfficial;

    /**
     * Only the white icon address carries a comment. Both icon addresses are stored as plain
     * strings that stay null when unset.
     */
    private String iconUrl;
    // 白色Icon地址
    private String iconWhiteUrl;

    /**
     * Stored as a plain int with no check on its value.
     */
    private int isSpecial;

    public int getForumDataType() {
        return forumDataType;
    }

    public int getForumType() {
        return forumType;
    }

    public int getForumUiType() {
        return forumUiType;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getIconWhiteUrl() {
        return iconWhiteUrl;
    }

    public int getId() {
        return id;
    }

    public int getIsOfficial() {
        return isOfficial;
    }

    public int getIsSpecial() {
        return isSpecial;
    }

    public String getName() {
        return name;
    }

    public void setForumDataType(int forumDataType) {
        this.forumDataType = forumDataType;
    }

    public void setForumType(int forumType) {
        this.forumType = forumType;
    }

    public void setForumUiType(int forumUiType) {
        this.forumUiType = forumUiType;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setIconWhiteUrl(String iconWhiteUrl) {
        this.iconWhiteUrl = iconWhiteUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsOfficial(int isOfficial) {
        this.isOfficial = isOfficial;
    }

    public void setIsSpecial(int isSpecial) {
        this.isSpecial = isSpecial;
    }

    public void setName(String name) {
        this.name = name;
    }
}
