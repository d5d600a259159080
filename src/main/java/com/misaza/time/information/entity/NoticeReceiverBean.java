/*
 * Filled from JSON through its setters. imgWidth and imgHeight matter only for contentType 2 and
 * stay 0 otherwise.
 */
package com.misaza.time.information.entity;

/**
 * What a notice says the sender wrote (NoticeVosBean.noticeNewTitle, as JSON): text (contentType
 * 1), an image (2, with its size in pixels) or plain text shown as is (-1).
 */
public class NoticeReceiverBean {
    private int contentType;
    private String content;
    private String url;
    /**
     * 0 when absent, so a caller that computes an aspect ratio from these must guard against
     * dividing by zero.
     */
    private int imgWidth;
    private int imgHeight;
    private boolean abnormal;
    /**
     * Boxed, unlike abnormal, so an absent value stays null; unboxing it without a check throws
     * NullPointerException.
     */
    private Boolean hasNextContent;

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getImgWidth() {
        return imgWidth;
    }

    public void setImgWidth(int imgWidth) {
        this.imgWidth = imgWidth;
    }

    public int getImgHeight() {
        return imgHeight;
    }

    public void setImgHeight(int imgHeight) {
        this.imgHeight = imgHeight;
    }

    public boolean isAbnormal() {
        return abnormal;
    }

    public void setAbnormal(boolean abnormal) {
        this.abnormal = abnormal;
    }

    /** Whether more content follows the first piece; null when the server didn't say. */
    public Boolean getHasNextContent() {
        return hasNextContent;
    }

    public void setHasNextContent(Boolean hasNextContent) {
        this.hasNextContent = hasNextContent;
    }
}
