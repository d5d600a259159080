/*
 * One page of comments plus a flag telling whether more pages exist.
 */
package com.misaza.time.home.entity;

import java.util.List;

/**
 * A page of a post's comments.
 */
public class CommentListResponse {
    /**
     * An Integer, so it is null when absent, and unboxing it to int would then throw.
     */
    private Integer hasNext;
    private List<PostCommentListBean> postCommentList;

    public Integer getHasNext() {
        return hasNext;
    }

    public List<PostCommentListBean> getPostCommentList() {
        return postCommentList;
    }
}
