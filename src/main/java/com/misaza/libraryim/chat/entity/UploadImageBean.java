/*
 * An immutable pair of paths for one picked image, set only through the constructor.
 */
package com.misaza.libraryim.chat.entity;

import android.text.TextUtils;

/**
 * A picked image to send: its file path and the path resolved from its uri.
 */
public class UploadImageBean {
    private final String realPath;
    private final String uriPath;

    public UploadImageBean(String realPath, String uriPath) {
        this.realPath = realPath;
        this.uriPath = uriPath;
    }

    /**
     * A GIF is sent as it is, other images are compressed first.
     */
    public boolean isGif() {
        // A case-insensitive substring match on realPath, so "A.GIF" and "x.gif.jpg" both count as
        // GIF; a null or empty realPath counts as not GIF.
        return !TextUtils.isEmpty(realPath) && realPath.toLowerCase().contains(".gif");
    }

    public String getRealPath() {
        return realPath;
    }

    public String getUriPath() {
        return uriPath;
    }
}
