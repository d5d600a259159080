/*
 * Read-only apart from setIsLike, so a like can be reflected on a held response without touching
 * the other flags.
 */
package com.misaza.time.home.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A post with the viewer's state (liked, collected, following the author, reaction), its first comments and its hot comments.
 */
public class PostDetailResponse implements Serializable {
    private PostDetailBean postDetail;
    /**
     * The viewer flags are ints rather than booleans, so callers compare them with a value instead
     * of reading true or false.
     */
    private int isLike;
    private int isCollect;
    private int isFollow;
    /**
     * reactionId and hasNext are boxed and stay null when not filled, so unboxing them needs a
     * null check first.
     */
    private Integer reactionId;
    private Integer hasNext;
    private List<PostCommentListBean> comment;
    private List<PostCommentListBean> newHotCommentList;

    public PostDetailBean getPostDetail() {
        return postDetail;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public Integer getReactionId() {
        return reactionId;
    }

    public Integer getHasNext() {
        return hasNext;
    }

    public List<PostCommentListBean> getComment() {
        return comment;
    }

    public List<PostCommentListBean> getNewHotCommentList() {
        return newHotCommentList;
    }
}
