/*
 * Describes a game forum section in Serializable form. Its fields mirror GameAllForumListBean and
 * add gameId and gameName, but it has no selection flag and no topic list. Values pass through
 * plain accessors with no checks, so unset strings stay null and unset ints stay 0.
 */
package com.misaza.librarycommon.usercenter.entity;

import java.io.Serializable;

/**
 * @Description 论坛 实体
 */
public class GameForumListBean implements Serializable {
    // 1:Post post里面的discussForumld跟id相匹配，走默认类型 2:Post post里面的discussForumld跟id相匹配，走二级分类接口
    private int forumDataType;
    // 1:不需要再添加新的按钮 2:需要在当前位置添加一个逻辑按钮，放在第一位
    private int forumUiType;
    // 1 推荐 2 攻略 3 官方
    private Integer forumType;
    /**
     * Ties the section to its game directly, unlike GameAllForumListBean, which has no game
     * fields.
     */
    private int gameId;
    private String gameName;
    // 板块名称
    private String name;
    // 版块id
    private int id;
    // 1官方版块 0为游戏自定义版块
    private int isOfficial;
    // 板块icon
    private String iconUrl;
    // 白色Icon地址
    private String iconWhiteUrl;
    // 大类 1现在 0归档
    private int isSpecial;
    // 是否是动态版面 1为动态版面 0为默认版面
    private int isTrend;

    public int getForumDataType() {
        return forumDataType;
    }

    public Integer getForumType() {
        return forumType;
    }

    public int getForumUiType() {
        return forumUiType;
    }

    public int getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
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

    public int getIsTrend() {
        return isTrend;
    }

    public String getName() {
        return name;
    }

    public void setForumDataType(int forumDataType) {
        this.forumDataType = forumDataType;
    }

    public void setForumType(Integer forumType) {
        this.forumType = forumType;
    }

    public void setForumUiType(int forumUiType) {
        this.forumUiType = forumUiType;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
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

    public void setIsTrend(int isTrend) {
        this.isTrend = isTrend;
    }

    public void setName(String name) {
        this.name = name;
    }
}
