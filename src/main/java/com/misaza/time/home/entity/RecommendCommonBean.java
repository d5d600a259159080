/*
 * Bundles a game id, a post id and a time value; the three-argument constructor fills all three,
 * while the no-argument one leaves gameId at 0 and postId and currentTime null.
 */
package com.misaza.time.home.entity;

public class RecommendCommonBean {

    public RecommendCommonBean() {
    }

    public RecommendCommonBean(int gameId, String postId,Long currentTime) {
        this.gameId = gameId;
        this.postId = postId;
        this.currentTime = currentTime;
    }

    private int gameId;
    /**
     * A boxed Long, so the constructor accepts null and getCurrentTime can return it.
     */
    private Long currentTime;
    public String postId;

    public Long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(Long currentTime) {
        this.currentTime = currentTime;
    }

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }
}
