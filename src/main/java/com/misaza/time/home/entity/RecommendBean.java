/*
 * Holds one page of a recommendation feed: a list of posts, banner and top lists, two integer
 * indexes and a hasNext marker. Every method is a plain accessor; the class neither combines nor
 * checks its fields.
 */
package com.misaza.time.home.entity;

import java.util.List;

/**
 * 文件描述：推荐详情bean
 */
public class RecommendBean {
    /**
     * newIndex and recIndex are primitive ints that read 0 when unset.
     */
    private int newIndex;
    private List<PostListBean> postVoList;

    /**
     * A public Integer, so it may be null as well as any integer, and this class does not
     * interpret its value.
     */
    public Integer hasNext;
    private int recIndex;
    private List<BannerListBean> bannerList;
    private List<TopListBean> topList;

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public Integer getHasNext() {
        return hasNext;
    }

    public void setHasNext(Integer hasNext) {
        this.hasNext = hasNext;
    }

    public void setBannerList(List<BannerListBean> bannerList) {
        this.bannerList = bannerList;
    }

    public int getNewIndex() {
        return newIndex;
    }

    public void setNewIndex(int newIndex) {
        this.newIndex = newIndex;
    }

    public List<PostListBean> getPostVoList() {
        return postVoList;
    }

    public void setPostVoList(List<PostListBean> postVoList) {
        this.postVoList = postVoList;
    }

    public int getRecIndex() {
        return recIndex;
    }

    public void setRecIndex(int recIndex) {
        this.recIndex = recIndex;
    }

    public List<TopListBean> getTopList() {
        return topList;
    }

    public void setTopList(List<TopListBean> topList) {
        this.topList = topList;
    }
}
