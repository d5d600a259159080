/*
 * Plain data holder for one grid cell: an image with size, local path and url, or the add tile
 * with its drawable id. Field names double as the keys Gson reads in
 * ImageEditor.setImgListContent.
 */
package com.misaza.time.view.imageeditor;

public class ImageItem {
    private int imgWidth;
    private int imgHeight;
    private String imgPath;
    private int addResId;
    /**
     * Kind of cell, read through getType: the adapter uses 0 for images and 1 for the add tile.
     */
    private int contentType;
    private String url;

    public int getWidth() {
        return imgWidth;
    }

    public void setWidth(int imgWidth) {
        this.imgWidth = imgWidth;
    }

    public int getHeight() {
        return imgHeight;
    }

    public void setHeight(int imgHeight) {
        this.imgHeight = imgHeight;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public int getAddResId() {
        return addResId;
    }

    public void setAddResId(int addResId) {
        this.addResId = addResId;
    }

    public int getType() {
        return contentType;
    }

    public void setType(int contentType) {
        this.contentType = contentType;
    }

    public String getImgUrl() {
        return url;
    }

    public void setImgUrl(String url) {
        this.url = url;
    }
}
