/*
 * Holds a product's cover picture, set all at once by the constructor. The class has no setters.
 */
package com.misaza.time.usergrowing.entity;

import java.io.Serializable;

/**
 * A product's cover picture: its address and its size in pixels (0 when unknown).
 */
public class ImgCoverBean implements Serializable {
    private int imgWidth;
    private int imgHeight;
    private String url;

    /**
     * For an unknown size, construct with ImgCoverBean(0, 0, url). Callers must then avoid a ratio
     * such as imgHeight / imgWidth, which divides by zero.
     */
    public ImgCoverBean(int imgWidth, int imgHeight, String url) {
        this.imgWidth = imgWidth;
        this.imgHeight = imgHeight;
        this.url = url;
    }

    public int getImgWidth() {
        return imgWidth;
    }

    public int getImgHeight() {
        return imgHeight;
    }

    public String getUrl() {
        return url;
    }
}
