/*
 * Mutable holder of the card details attached to web, music and video shares: title, thumbnail
 * image, description and an optional URL. The three-argument constructor leaves url null. Every
 * field can be changed afterwards through setters.
 */
package com.misaza.sharestatistic.entity;

public class ShareWebMedia {

    private String title;
    /**
     * Exposed as getThumbImage and setThumbImage. The assignments below write it without "this."
     * because the parameter name differs in case.
     */
    private ShareImage ShareImage;
    private String description;

    private String url;

    public ShareWebMedia(String title, com.misaza.sharestatistic.entity.ShareImage shareImage, String description, String url) {
        this.title = title;
        ShareImage = shareImage;
        this.description = description;
        this.url = url;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public com.misaza.sharestatistic.entity.ShareImage getThumbImage() {
        return ShareImage;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setThumbImage(com.misaza.sharestatistic.entity.ShareImage shareImage) {
        ShareImage = shareImage;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ShareWebMedia(String title, com.misaza.sharestatistic.entity.ShareImage shareImage, String description) {
        this.title = title;
        ShareImage = shareImage;
        this.description = description;
    }
}
