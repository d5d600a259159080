/*
 * Serializable and read-only: a long post id and a title, each with a getter only.
 */
package com.misaza.time.home.entity;

import java.io.Serializable;

/**
 * A post pinned to the top of a forum.
 */
public class TopListBean implements Serializable {
    private long postId;
    private String postTitle;

    public long getPostId() {
        return postId;
    }

    public String getPostTitle() {
        return postTitle;
    }
}
