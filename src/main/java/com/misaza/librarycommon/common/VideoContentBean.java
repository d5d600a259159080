/*
 * Serializable video record holding a cover link, the cover's width and height, and a video link.
 */
package com.misaza.librarycommon.common;

import java.io.Serializable;

/**
 * 视频bean对象
 */
public class VideoContentBean implements Serializable {

    /**
     * Width and height are Integer, so either can be null; a caller that unboxes them, for example
     * to work out an aspect ratio, must check first.
     */
    private Integer coverHeight;

    private String coverUrl;

    private Integer coverWidth;

    private String videoUrl;

    public Integer getCoverHeight() {
        return coverHeight;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public Integer getCoverWidth() {
        return coverWidth;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setCoverHeight(Integer coverHeight) {
        this.coverHeight = coverHeight;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setCoverWidth(Integer coverWidth) {
        this.coverWidth = coverWidth;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
