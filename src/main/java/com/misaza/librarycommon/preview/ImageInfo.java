/*
 * Plain holder for one image's URL, abnormal flag, numeric type, width and height, each with a
 * getter and a setter.
 */
package com.misaza.librarycommon.preview;

public class ImageInfo {
    private String url;
    private boolean abnormal;
    private int type;
    private int imageWidth;
    private int imageHeight;

    public ImageInfo() {
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public boolean isAbnormal() {
        return abnormal;
    }

    public void setAbnormal(boolean abnormal) {
        this.abnormal = abnormal;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Leaves width and height at 0 until their setters are called.
     */
    public ImageInfo(String url, boolean abnormal, int type) {
        this.url = url;
        this.abnormal = abnormal;
        this.type = type;
    }
}
