/*
 * Serializable piece of comment content, read only through getters, with one derived check.
 */
package com.misaza.time.home.entity;

import java.io.Serializable;
import android.text.TextUtils;

/**
 * One part of a comment: text (contentType 1) or an image (contentType 2) with its size; abnormal marks content taken down.
 */
public class CommentContentBean implements Serializable {
    private int contentType;
    private String content;
    private String url;
    private int imgWidth;
    private int imgHeight;
    private boolean abnormal;

    public int getContentType() {
        return contentType;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public int getImgWidth() {
        return imgWidth;
    }

    public int getImgHeight() {
        return imgHeight;
    }

    public boolean isAbnormal() {
        return abnormal;
    }

    /**
     * Lowercases the url and looks for ".gif" anywhere in it: "a/B.GIF?x=1" gives true, and a null
     * or empty url gives false.
     */
    public boolean isGif() {
        return !TextUtils.isEmpty(url) && url.toLowerCase().contains(".gif");
    }
}
