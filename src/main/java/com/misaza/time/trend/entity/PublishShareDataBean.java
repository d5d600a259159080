/*
 * Serializable holder for the share details of a publish: a type code, title, content, image and
 * game id, set and read through plain accessors. Because every field is an int or a String, Java
 * serialization needs nothing more, and the bean can travel as an Intent or Bundle extra.
 */
package com.misaza.time.trend.entity;

import java.io.Serializable;

public class PublishShareDataBean implements Serializable {
    /**
     * A bare int whose codes are defined by the code that sets it; 0 when never set.
     */
    private int publishType;
    private String publishShareTitle;
    private String publishShareContent;
    private String publishShareImage;
    private int gameId;

    public int getGameId() {
        return gameId;
    }

    public String getPublishShareContent() {
        return publishShareContent;
    }

    public String getPublishShareImage() {
        return publishShareImage;
    }

    public String getPublishShareTitle() {
        return publishShareTitle;
    }

    public int getPublishType() {
        return publishType;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setPublishShareContent(String publishShareContent) {
        this.publishShareContent = publishShareContent;
    }

    public void setPublishShareImage(String publishShareImage) {
        this.publishShareImage = publishShareImage;
    }

    public void setPublishShareTitle(String publishShareTitle) {
        this.publishShareTitle = publishShareTitle;
    }

    public void setPublishType(int publishType) {
        this.publishType = publishType;
    }
}
