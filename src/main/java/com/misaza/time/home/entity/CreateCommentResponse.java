/*
 * Holds the result of creating a comment.
 */
package com.misaza.time.home.entity;

/**
 * The comment just created, its id, and the style of the reward toast when the comment earned one.
 */
public class CreateCommentResponse {
    private String postCommentId;
    private PostCommentListBean comment;
    /**
     * Kept as a raw string; it is null when the comment earned nothing.
     */
    private String styleJson;

    public String getPostCommentId() {
        return postCommentId;
    }

    public PostCommentListBean getComment() {
        return comment;
    }

    public String getStyleJson() {
        return styleJson;
    }
}
