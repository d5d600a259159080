/*
 * Getter-only; hasNext is a primitive boolean, so an unset value reads as false.
 */
package com.misaza.time.home.entity;

import java.util.List;

/**
 * A page of posts found by a keyword, with the wiki cards and the posts configured for the keyword.
 */
public class SearchPostBean {
    private boolean hasNext;
    private List<PostListBean> postList;
    /**
     * postSearchCfgs holds the same PostListBean type as postList but is a separate list that may
     * be null on its own.
     */
    private List<PostListBean> postSearchCfgs;
    private List<SearchCardBean> cardList;

    public boolean isHasNext() {
        return hasNext;
    }

    public List<PostListBean> getPostList() {
        return postList;
    }

    public List<PostListBean> getPostSearchCfgs() {
        return postSearchCfgs;
    }

    public List<SearchCardBean> getCardList() {
        return cardList;
    }
}
