/*
 * Pairs the comment tip list with the post tip list. Both stay null until set, so callers must
 * handle null as well as empty.
 */
package com.misaza.librarycommon.usercenter.entity;

import java.util.List;

public class TipsBean {
    private List<CommentTipsBean> commentTips;
    private List<PostTipsBean> postTips;

    public List<CommentTipsBean> getCommentTips() {
        return commentTips;
    }

    public List<PostTipsBean> getPostTips() {
        return postTips;
    }

    public void setCommentTips(List<CommentTipsBean> commentTips) {
        this.commentTips = commentTips;
    }

    public void setPostTips(List<PostTipsBean> postTips) {
        this.postTips = postTips;
    }
}
