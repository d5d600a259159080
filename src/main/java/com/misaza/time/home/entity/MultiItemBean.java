/*
 * Mutable carrier with a plain getter and setter for every field and no logic of its own, so
 * whoever fills it decides which fields matter for a given tap. The int and boolean fields default
 * to 0 and false when not set, which reads the same as an explicit 0 or false.
 */
package com.misaza.time.home.entity;

/**
 * What a feed row hands to its list when tapped: the post to open (no userId), or the like to send (with userId).
 */
public class MultiItemBean {
    /**
     * The post id is a long while every other id here is an int, so passing it through an int
     * would truncate it.
     */
    private long postId;
    private int gameForumId;
    private int gameId;
    private int orderType;
    private int showType;
    private int imgCount;
    private int imgWidth;
    private int imgHeight;
    private int postType;
    private int operateType;
    /**
     * Nothing here checks it; a receiver telling the two uses apart must test it for null itself.
     */
    private String userId;
    private boolean clickVoteItem;
    /**
     * reactionId and slotIndex are boxed, so null can mean not chosen, unlike the primitive
     * fields; unboxing a null one into an int throws NullPointerException.
     */
    private Integer reactionId;
    private Integer slotIndex;
    /**
     * likePreRender and likeActionSeq are only stored and read back unchanged; the class attaches
     * no meaning or range to them.
     */
    private boolean likePreRender;
    private int likeActionSeq;

    public long getPostId() {
        return postId;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }

    public int getGameForumId() {
        return gameForumId;
    }

    public void setGameForumId(int gameForumId) {
        this.gameForumId = gameForumId;
    }

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public int getImgCount() {
        return imgCount;
    }

    public void setImgCount(int imgCount) {
        this.imgCount = imgCount;
    }

    public int getImgWidth() {
        return imgWidth;
    }

    public void setImgWidth(int imgWidth) {
        this.imgWidth = imgWidth;
    }

    public int getImgHeight() {
        return imgHeight;
    }

    public void setImgHeight(int imgHeight) {
        this.imgHeight = imgHeight;
    }

    public int getPostType() {
        return postType;
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }

    public int getOperateType() {
        return operateType;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isClickVoteItem() {
        return clickVoteItem;
    }

    public void setClickVoteItem(boolean clickVoteItem) {
        this.clickVoteItem = clickVoteItem;
    }

    public Integer getReactionId() {
        return reactionId;
    }

    public void setReactionId(Integer reactionId) {
        this.reactionId = reactionId;
    }

    public Integer getSlotIndex() {
        return slotIndex;
    }

    public void setSlotIndex(Integer slotIndex) {
        this.slotIndex = slotIndex;
    }

    public boolean isLikePreRender() {
        return likePreRender;
    }

    public void setLikePreRender(boolean likePreRender) {
        this.likePreRender = likePreRender;
    }

    public int getLikeActionSeq() {
        return likeActionSeq;
    }

    public void setLikeActionSeq(int likeActionSeq) {
        this.likeActionSeq = likeActionSeq;
    }
}
