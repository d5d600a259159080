/*
 * Plain mutable holder for navigation data: a target page string, post, topic and other-user ids,
 * and three tab positions. Each field is read and written through a getter and setter with no
 * checks.
 */
package com.misaza.librarycommon.ui.webactivity.bean;

public class WebAppInnerBean {

    /**
     * The three positions and the user id start at 0, the same as Java's default, so an unset bean
     * reports 0 for each.
     */
    private int gamePosition = 0;
    private int forumPosition = 0;
    private int bottomPosition = 0;
    private long otherUserId = 0;



    /**
     * Package-private, unlike the other fields, so classes in this package can read it without the
     * getter. It stays null until setPage is called.
     */
    String page;
    //帖子id
    private long postId;
    //圈子id
    private int topicId;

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

    public int getForumPosition() {
        return forumPosition;
    }

    public void setGamePosition(int gamePosition) {
        this.gamePosition = gamePosition;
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
