/*
 * Read-only holder of the user's data, a more-pages flag and either list, depending on which
 * request filled it.
 */
package com.misaza.time.profile.entity;

import com.misaza.time.home.entity.PostListBean;

import java.util.List;

/**
 * A user's page (/user/mine, /user/mineV2): the user, and one page of their posts or comment
 * notices (user/notice/mine).
 */
public class ProfileResponse {
    /**
     * mine is public and also has a getter.
     */
    public MineBean mine;
    /**
     * Boxed Integer: null when absent, and unboxing it then throws NullPointerException.
     */
    private Integer hasNext;
    private List<PostListBean> postList;
    private List<NoticeVosBean> noticeVos;

    public MineBean getMine() {
        return mine;
    }

    public Integer getHasNext() {
        return hasNext;
    }

    public List<PostListBean> getPostList() {
        return postList;
    }

    public List<NoticeVosBean> getNoticeVos() {
        return noticeVos;
    }
}
