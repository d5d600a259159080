/*
 * Three getters over fields that nothing in this class assigns; styleJson stays a raw string, and
 * the id is a boxed Long that may be null.
 */
package com.misaza.time.home.entity;

/**
 * The reply just created, and the style of the reward toast when the reply earned one.
 */
public class ReplayCommentResponse {
    private Long postCommentReplyId;
    private ReplyVosBean reply;
    private String styleJson;

    public Long getPostCommentReplyId() {
        return postCommentReplyId;
    }

    public ReplyVosBean getReply() {
        return reply;
    }

    public String getStyleJson() {
        return styleJson;
    }
}
