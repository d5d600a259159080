/*
 * Carries one page of profile posts, pairing the postList with a hasNext marker.
 */
package com.misaza.time.profile.entity;

import com.misaza.time.home.entity.PostListBean;

import java.util.List;

public class ProfileLoadResponse {

    /**
     * Both fields are boxed or reference types, so either can be null; unboxing a null hasNext
     * into an int throws NullPointerException.
     */
    public Integer hasNext;
    public List<PostListBean> postList;

    public Integer getHasNext() {
        return hasNext;
    }

    public List<PostListBean> getPostList() {
        return postList;
    }

    public void setHasNext(Integer hasNext) {
        this.hasNext = hasNext;
    }

    public void setPostList(List<PostListBean> postList) {
        this.postList = postList;
    }
}
