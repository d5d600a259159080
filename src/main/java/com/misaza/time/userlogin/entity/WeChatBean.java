/*
 * Holds an int isShow code and a list of DecoDrawBean game entries.
 */
package com.misaza.time.userlogin.entity;

import java.util.List;

public class WeChatBean {
    private int isShow;
    /**
     * gameList is public, so it can be read or replaced without the accessors.
     */
    public List<DecoDrawBean> gameList;

    public List<DecoDrawBean> getGameList() {
        return gameList;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setGameList(List<DecoDrawBean> gameList) {
        this.gameList = gameList;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }
}
