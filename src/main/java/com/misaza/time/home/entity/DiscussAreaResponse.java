/*
 * One page of a forum listing; any of the three lists may be null if absent.
 */
package com.misaza.time.home.entity;

import java.util.List;

/**
 * A page of a forum's posts, with the forum's pinned posts and banners.
 */
public class DiscussAreaResponse {
    /**
     * Public and boxed, so callers can read it directly, and it is null when absent.
     */
    public Integer hasNext;
    private List<PostListBean> postList;
    private List<TopListBean> topList;
    private List<BannerListBean> bannerList;

    public Integer getHasNext() {
        return hasNext;
    }

    public List<PostListBean> getPostList() {
        return postList;
    }

    public List<TopListBean> getTopList() {
        return topList;
    }

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }
}
