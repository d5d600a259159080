/*
 * Read-only cover and title of a contributed video.
 */
package com.misaza.time.taskcenter.entity;

import android.text.TextUtils;

/**
 * The contributed video as the platform describes it.
 */
public class PlatformContentBean {
    private String cover;
    private String title;

    public String getCover() {
        return cover;
    }

    public String getTitle() {
        return title;
    }

    /**
     * TextUtils.isEmpty is true for both a null and an empty title, so one check covers both.
     */
    public boolean isTitleEmpty() {
        return TextUtils.isEmpty(title);
    }
}
