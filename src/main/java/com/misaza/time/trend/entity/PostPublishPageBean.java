/*
 * Body of getPostPublishPage, holding only the draft count, an int that reads 0 if never set.
 */
package com.misaza.time.trend.entity;

public class PostPublishPageBean {
    private int postDraftCount;

    public int getPostDraftCount() {
        return postDraftCount;
    }

    public void setPostDraftCount(int postDraftCount) {
        this.postDraftCount = postDraftCount;
    }
}
