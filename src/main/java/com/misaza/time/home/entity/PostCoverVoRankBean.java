/*
 * A Serializable cover image record with a url, width, height and abnormal flag: the same fields
 * as PostCoverVoBean, and no GIF check.
 */
package com.misaza.time.home.entity;

import java.io.Serializable;

public class PostCoverVoRankBean implements Serializable {

    /**
     * Both sizes are primitive ints, so missing values read as 0 rather than null.
     */
    private int imgHeight;
    private String url;
    private int imgWidth;
    private boolean isAbnormal;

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
