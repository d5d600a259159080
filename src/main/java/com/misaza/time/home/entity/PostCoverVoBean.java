/*
 * Describes a cover image by its url, pixel width and height, and an abnormal flag; unlike
 * PostCoverVoEntity it is not Serializable and has no GIF check.
 */
package com.misaza.time.home.entity;

public class PostCoverVoBean {
    private int imgHeight;
    private String url;
    private int imgWidth;
    private boolean isAbnormal;


    /**
     * Read under the name getAbnormal; this class has no isAbnormal accessor.
     */
    public boolean getAbnormal() {
        return isAbnormal;
    }

    public int getImgHeight() {
        return imgHeight;
    }

    public int getImgWidth() {
        return imgWidth;
    }

    public String getUrl() {
        return url;
    }

    public void setAbnormal(boolean abnormal) {
        isAbnormal = abnormal;
    }

    public void setImgHeight(int imgHeight) {
        this.imgHeight = imgHeight;
    }

    public void setImgWidth(int imgWidth) {
        this.imgWidth = imgWidth;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
