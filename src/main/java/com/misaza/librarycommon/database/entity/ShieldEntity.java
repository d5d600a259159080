/*
 * Plain holder of two string ids with getters and setters; without Room annotations it is not a
 * table by itself.
 */
package com.misaza.librarycommon.database.entity;

/**
 * A blocked post: the post and its author.
 */
public class ShieldEntity {

    private String postId;
    private String userId;

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
