/*
 * Holds the share request in read-only fields with no setters or constructor arguments. An unset
 * text stays null and an unset content or action type stays 0.
 */
package com.misaza.librarycommon.ui.webactivity.bean;

/**
 * What a web page asks to share: title, description, image, link, and its content and action type.
 */
public class WebShareBean {

    private String title;
    private String desc;
    private String imgUrl;
    private String link;
    private int contentType;
    private int actionType;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLink() {
        return link;
    }

    public int getContentType() {
        return contentType;
    }

    public int getActionType() {
        return actionType;
    }
}
