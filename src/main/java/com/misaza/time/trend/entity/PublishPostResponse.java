/*
 * A mutable holder: postId can be both read and set.
 */
package com.misaza.time.trend.entity;

/**
 * Data of a successful publish: the id of the new post.
 */
public class PublishPostResponse {
    private String postId;

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }
}
