/*
 * Describes one entry of a per-game forum list, where typeId tells which content the entry
 * carries: FORUM_TYPE_GAME_NAME pairs with gameName and FORUM_TYPE_DATA pairs with
 * gameForumListBeans. Nothing in the class ties typeId to which of the two fields is filled, so a
 * reader should branch on typeId before touching either one.
 */
package com.misaza.librarycommon.usercenter.entity;

import java.util.List;

/**
 *
 * 游戏具体的板块列表实体
 */

public class AllGameForumListBean {

    public static final int FORUM_TYPE_GAME_NAME = 1;

    public static final int FORUM_TYPE_DATA = 2;

    /**
     * 1为 游戏名字列表 2为 游戏板块数据
     */
    private int typeId;

    private List<GameForumListBean> gameForumListBeans;

    public List<GameForumListBean> getGameForumListBeans() {
        return gameForumListBeans;
    }

    public String getGameName() {
        return gameName;
    }

    private String gameName;

    public int getTypeId() {
        return typeId;
    }

    public void setGameForumListBeans(List<GameForumListBean> gameForumListBeans) {
        this.gameForumListBeans = gameForumListBeans;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}
