/*
 * Holds one entry of a ranking: the author's name and avatar URL, a post id and a cover object,
 * each stored and returned unchanged by its accessor.
 */
package com.misaza.time.home.entity;

import java.io.Serializable;

public class RankListEntity implements Serializable{
    public String getUserName() {
        return userName;
    }

    public Long getPostId() {
        return postId;
    }

    public PostCoverVoRankBean getPostCoverVo() {
        return postCoverVo;
    }

    private String userName;
    /**
     * A Long wrapper, so postId is null until set, and unboxing it into a long before then throws
     * NullPointerException.
     */
    private Long postId;
    private PostCoverVoRankBean postCoverVo;
    private String userHeadUrl;

    public String getUserHeadUrl() {
        return userHeadUrl;
    }

    public void setUserHeadUrl(String userHeadUrl) {
        this.userHeadUrl = userHeadUrl;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPostId(Long postId) {
        this.postId = postId;
    }

    public void setPostCoverVo(PostCoverVoRankBean postCoverVo) {
        this.postCoverVo = postCoverVo;
    }
}
