/*
 * Only contentType, content and imgHeight can be set from code; the other fields have neither
 * getter nor setter in this class.
 */
package com.misaza.time.trend.entity;

/**
 * One content block of a picture post as it is sent: the image editor's JSON fields plus the
 * text block put in front of them (content type "1" for text, "2" for an image).
 */
public class ImageItem {
    private String contentType;
    private String content;
    private String url;
    private String imgPath;
    private int imgWidth;
    private int imgHeight;
    private int isCover;

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImgHeight(int imgHeight) {
        this.imgHeight = imgHeight;
    }
}
