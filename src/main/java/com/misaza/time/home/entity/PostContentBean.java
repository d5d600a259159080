/*
 * Holds one piece of a post's content, tagged with an int type code: text, an image with its size
 * and cover flag, a link, or a video. Any field may be set whatever the type code is, and GIF
 * status is derived from the url on each call.
 */
package com.misaza.time.home.entity;

import android.text.TextUtils;

import com.misaza.entity.ContentLink;
import com.misaza.entity.PublishVideoBean;

import java.io.Serializable;

public class PostContentBean implements Serializable {
    private int contentType;//帖子内容类型
    private String content;
    private ContentLink contentLink;
    /**
     * Primitive ints, so an unset size reads as 0; ImgContentEntity keeps its sizes boxed instead.
     */
    private int imgHeight;
    private int imgWidth;
    private boolean isAbnormal;
    /**
     * An int here, whereas ImgContentEntity stores its cover flag as an Object.
     */
    private int isCover;//是否为封面
    private String url;
    private PublishVideoBean contentVideo;//帖子视频

    public boolean getAbnormal() {
        return isAbnormal;
    }

    public String getContent() {
        return content;
    }

    public ContentLink getContentLink() {
        return contentLink;
    }

    public int getContentType() {
        return contentType;
    }

    public PublishVideoBean getContentVideo() {
        return contentVideo;
    }

    public int getImgHeight() {
        return imgHeight;
    }

    public int getImgWidth() {
        return imgWidth;
    }

    public int getIsCover() {
        return isCover;
    }

    public String getUrl() {
        return url;
    }

    /**
     * True when the lowercased url contains ".gif" anywhere, so "b.Gif" and "c.gif?w=2" both
     * match; a null or empty url gives false.
     */
    public boolean isGif() {
        if (!TextUtils.isEmpty(url)) {
            return url.toLowerCase().contains(".gif");
        }
        return false;
    }

    public void setAbnormal(boolean abnormal) {
        isAbnormal = abnormal;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentLink(ContentLink contentLink) {
        this.contentLink = contentLink;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setContentVideo(PublishVideoBean contentVideo) {
        this.contentVideo = contentVideo;
    }

    public void setImgHeight(int imgHeight) {
        this.imgHeight = imgHeight;
    }

    public void setImgWidth(int imgWidth) {
        this.imgWidth = imgWidth;
    }

    public void setIsCover(int isCover) {
        this.isCover = isCover;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
