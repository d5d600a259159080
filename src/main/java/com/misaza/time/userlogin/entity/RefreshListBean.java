/*
 * One serializable entry of a RecommendConfig refresh list: a numeric game id, a post id kept as a
 * String, and a refresh hour, all with plain accessors.
 */
package com.misaza.time.userlogin.entity;

import java.io.Serializable;

public class RefreshListBean implements Serializable {
    private int gameId;
    private String postId;
    /**
     * No range is enforced, so any int, including negatives or values above 23, is stored as
     * given.
     */
    private int refreshHour;

    public int getGameId() {
        return gameId;
    }

    public String getPostId() {
        return postId;
    }

    public int getRefreshHour() {
        return refreshHour;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setRefreshHour(int refreshHour) {
        this.refreshHour = refreshHour;
    }

}
