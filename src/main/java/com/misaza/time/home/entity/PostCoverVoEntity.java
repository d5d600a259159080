/*
 * A Serializable cover image record: url, width, height, an abnormal flag, and a GIF test derived
 * from the url.
 */
package com.misaza.time.home.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class PostCoverVoEntity implements Serializable {

    private int imgHeight;
    private String url;
    private int imgWidth;
    private boolean isAbnormal;
    private boolean isGif;//是否为gif图


    public boolean getAbnormal() {
        return isAbnormal;
    }

    /**
     * Returns 0 when no height was set.
     */
    public int getImgHeight() {
        return imgHeight;
    }

    public int getImgWidth() {
        return imgWidth;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Works from url alone on every call: a url containing ".GIF" in any letter case yields true,
     * and a null or empty url yields false.
     */
    public boolean isGif(){
        if (!TextUtils.isEmpty(url)) {
            return url.toLowerCase().contains(".gif");
        }
        return false;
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
