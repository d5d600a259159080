/*
 * Holds one media item of a post's content: url, pixel size, cover marker, text, an int type code
 * and video, abnormal and GIF indicators, moved in and out by plain accessors. GIF status is
 * worked out from the url on each call instead of being stored.
 */
package com.misaza.time.home.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class ImgContentEntity implements Serializable {


    /**
     * Public, and also read and written by isVideo() and setVideo(), which touch this same field.
     */
    public boolean isVideo;
    /**
     * Boxed sizes stay null until set, so unboxing either one into an int then throws
     * NullPointerException.
     */
    private Integer imgWidth;
    private Object isCover;
    private String url;
    private Integer imgHeight;
    private boolean isAbnormal;
    private int contentType;
    private String content;
    private boolean isGif;

    public boolean getAbnormal() {
        return this.isAbnormal;
    }

    public String getContent() {
        return this.content;
    }

    public int getContentType() {
        return this.contentType;
    }

    public Integer getImgHeight() {
        return this.imgHeight;
    }

    public Integer getImgWidth() {
        return this.imgWidth;
    }

    public Object getIsCover() {
        return this.isCover;
    }

    public String getUrl() {
        return this.url;
    }

    public boolean isAbnormal() {
        return this.isAbnormal;
    }

    /**
     * Lowercases the url and looks for ".gif" anywhere in it: "p/A.GIF?w=1" gives true, and a null
     * or empty url gives false.
     */
    public boolean isGif() {
        if (!TextUtils.isEmpty(url)) {
            return url.toLowerCase().contains(".gif");
        }
        return false;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setAbnormal(boolean abnormal) {
        this.isAbnormal = abnormal;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setImgHeight(Integer imgHeight) {
        this.imgHeight = imgHeight;
    }

    public void setImgWidth(Integer imgWidth) {
        this.imgWidth = imgWidth;
    }

    public void setIsCover(Object isCover) {
        this.isCover = isCover;
    }

    /**
     * Java picks this overload for int arguments, and the value is stored boxed as an Integer in
     * the Object field.
     */
    public void setIsCover(int isCover) {
        this.isCover = isCover;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }
}
