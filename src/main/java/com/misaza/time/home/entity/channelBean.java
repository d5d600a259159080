/*
 * Holds a user's game list as GameConfigResponse entries, with one plain getter and setter and no
 * other logic.
 */
package com.misaza.time.home.entity;

import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;

import java.util.List;

public class channelBean {
    private List<GameConfigResponse> userGameList;

    public List<GameConfigResponse> getUserGameList() {
        return userGameList;
    }

    public void setUserGameList(List<GameConfigResponse> userGameList) {
        this.userGameList = userGameList;
    }
}
