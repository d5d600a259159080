/*
 * Wraps a list of BindGameBean entries; the list is null until setGameList stores one, and is not
 * copied.
 */
package com.misaza.time.profile.entity;

import java.util.List;

public class BindGamEntity {

    private List<BindGameBean> gameList;


    public List<BindGameBean> getGameList() {
        return gameList;
    }

    public void setGameList(List<BindGameBean> gameList) {
        this.gameList = gameList;
    }



}
