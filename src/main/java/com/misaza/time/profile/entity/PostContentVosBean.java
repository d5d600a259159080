/*
 * Holds one piece of a post's content: a content type, text, a URL, a nested ContentLinkBean, and
 * image fields for path, width, height and a cover flag. Values come and go only through plain
 * getters and setters, with no checks or defaults. Because the class is Serializable, serializing
 * an instance succeeds only if ContentLinkBean is Serializable too whenever contentLink is set.
 */
package com.misaza.time.profile.entity;

import java.io.Serializable;

public class PostContentVosBean implements Serializable {

    private ContentLinkBean contentLink;
    /**
     * The int fields start at 0 and their getters return 0 until a setter runs, so a bean read
     * before filling reports zero size, type and cover flag.
     */
    private int contentType;
    private int imgHeight;
    /**
     * imgPath is public, so code can assign it directly as well as through setImgPath.
     */
    public String imgPath;
    private int imgWidth;
    private int isCover;
    private String url;
    private String content;

    public String getContent() {
        return content;
    }

    public ContentLinkBean getContentLink() {
        return contentLink;
    }

    public int getContentType() {
        return contentType;
    }

    public int getImgHeight() {
        return imgHeight;
    }

    public String getImgPath() {
        return imgPath;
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

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentLink(ContentLinkBean contentLink) {
        this.contentLink = contentLink;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setImgHeight(int imgHeight) {
        this.imgHeight = imgHeight;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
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
