/*
 * Holds one piece of reply content: text, a URL, a content type code, image width and height, and
 * a flag for whether the content is in violation. Besides plain accessors, isGif classifies the
 * URL by looking for a gif extension in it.
 */
package com.misaza.time.home.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class ReplyContentBean implements Serializable {

    private String url;
    public String content;
    public int contentType;
    public int imgWidth, imgHeight;//图片设置的宽度和高度
    private boolean isAbnormal = false;// 内容是否违规

    public String getUrl() {
        return url;
    }

    /**
     * Reads the isAbnormal field, which setAbnomal writes and which starts false.
     */
    public boolean isAbnomal() {
        return isAbnormal;
    }

    public void setAbnomal(boolean abnomal) {
        isAbnormal = abnomal;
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

    /**
     * Returns true when url is non-null, non-empty and contains ".gif" anywhere after
     * lower-casing, so "a.GIF" and "b.gif?w=100" both match; a null or empty url returns false
     * before toLowerCase is called.
     */
    public boolean isGif(){
        if (!TextUtils.isEmpty(url) && url.toLowerCase().contains(".gif")){
            return  true;
        }else {
            return false;
        }
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }
}
