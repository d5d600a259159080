/*
 * Holds a banner's cover image address and post id. There are no setters, so both fields stay null
 * unless written by reflection.
 */
package com.misaza.time.profile.entity;

public class BannerTopBean {
    private String coverUrl;
    private String postId;

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getPostId() {
        return postId;
    }
}
