package com.misaza.time.taskcenter.entity;

import java.util.List;

/**
 * One page of video details, with a cursor and a hasNext flag for requesting further pages.
 */
public class AuthVideoListBean {
    /**
     * The field is public and also has accessors, so it can be changed without going through
     * setCursor.
     */
    public String cursor;
    private boolean hasNext;
    private List<AuthVideoDetailBean> videoList;

    public String getCursor() {
        return cursor;
    }

    public List<AuthVideoDetailBean> getVideoList() {
        return videoList;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setVideoList(List<AuthVideoDetailBean> videoList) {
        this.videoList = videoList;
    }
}
