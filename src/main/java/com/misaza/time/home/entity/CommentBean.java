/*
 * Holds the url of one image, read through its getter only.
 */
package com.misaza.time.home.entity;

import java.io.Serializable;

/**
 * An image of a draft comment.
 */
public class CommentBean implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }
}
