/*
 * Getter-only apart from hasNext and gameForumId, which are public and can also be read or written
 * directly.
 */
package com.misaza.time.home.entity;

import java.util.List;

/**
 * A page of the replies to one comment, with the comment itself and the post it belongs to.
 */
public class ReplyListResponse {
    /**
     * hasNext is a boxed Integer here and may be null, while the user and post search pages use a
     * boolean.
     */
    public Integer hasNext;
    public int gameForumId;
    private int gameId;
    private int postType;
    private PostCommentBean postComment;
    private List<ReplyVosBean> replys;

    public Integer getHasNext() {
        return hasNext;
    }

    public int getGameForumId() {
        return gameForumId;
    }

    public int getGameId() {
        return gameId;
    }

    public int getPostType() {
        return postType;
    }

    public PostCommentBean getPostComment() {
        return postComment;
    }

    public List<ReplyVosBean> getReplys() {
        return replys;
    }
}
