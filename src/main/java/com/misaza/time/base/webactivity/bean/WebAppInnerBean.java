/*
 * Carries the target of an in-app jump: the page class name and the ids and tab positions that
 * page needs, all set and read through plain getters and setters with no checks or side effects.
 */
package com.misaza.time.base.webactivity.bean;

public class WebAppInnerBean {

    /**
     * Package-private, unlike the other fields, so code in this package can reach it directly; it
     * stays null until a page name is set.
     */
    String page;// 页面名
    private long postId;// 帖子id
    private int topicId;// 专题id
    /**
     * The three position fields start at 0, and so do postId and topicId by Java default, so any
     * value a caller never sets reads back as 0.
     */
    private int gamePosition = 0;//游戏
    private int forumPosition = 0;//论坛
    private int bottomPosition = 0;//底部栏position

    /**
     * Defaults to 0 when no other user's id has been set.
     */
    private long otherUserId = 0;//查看其他用户id

    public long getOtherUserId() {
        return otherUserId;
    }

    public void setOtherUserId(long otherUserId) {
        this.otherUserId = otherUserId;
    }

    public long getPostId() {
        return postId;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public int getGamePosition() {
        return gamePosition;
    }

    public void setGamePosition(int gamePosition) {
        this.gamePosition = gamePosition;
    }

    public int getForumPosition() {
        return forumPosition;
    }

    public void setForumPosition(int forumPosition) {
        this.forumPosition = forumPosition;
    }

    public int getBottomPosition() {
        return bottomPosition;
    }

    public void setBottomPosition(int bottomPosition) {
        this.bottomPosition = bottomPosition;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }
}
