/*
 * Plain holder for one row of the notification list. After construction only the unread count can
 * change, so a row's badge can be updated in place.
 */
package com.misaza.time.information.entity;

import android.graphics.drawable.Drawable;

/**
 * One entry of the notification list (received likes, received replies): its icon, its title and
 * how many of its notices are unread.
 */
public class MessageBean {
    private final Drawable drawable;
    private final String title;
    private int unReadCount;

    public MessageBean(Drawable drawable, String title, int unReadCount) {
        this.drawable = drawable;
        this.title = title;
        this.unReadCount = unReadCount;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public String getTitle() {
        return title;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }
}
