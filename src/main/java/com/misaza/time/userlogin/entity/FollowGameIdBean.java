/*
 * Wraps the followed games' list, returned as stored and null until set.
 */
package com.misaza.time.userlogin.entity;

import java.util.List;

/**
 * The games the user follows.
 */
public class FollowGameIdBean {
    private List<UserGameListBean> userGameList;

    public List<UserGameListBean> getUserGameList() {
        return userGameList;
    }
}
