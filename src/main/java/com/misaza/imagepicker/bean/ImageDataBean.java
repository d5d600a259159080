/*
 * A plain mutable record with a getter and a setter for each field, except url, which can only be
 * set. clone returns a shallow field-by-field copy through Object.clone, so the copy shares the
 * original's Uri and String objects.
 */
package com.misaza.imagepicker.bean;

import android.net.Uri;

/**
 * An image of the media store as the picker hands it on: its file path and content uri, size in
 * bytes and pixels, its adapter position (index) and its number in the selection (selectIndex,
 * from 1). url is set when an already uploaded image is handed back to the picker.
 */
public class ImageDataBean implements Cloneable {

    private String imagePath;
    private Uri imageUri;
    /**
     * Held as a long, so a size above the int limit of about 2 GB still fits.
     */
    private long imageSize;
    private int width;
    private int height;
    private int index;
    private int selectIndex;
    private String url;

    /**
     * Leaves every field null or 0, so selectIndex 0 sits below the first selection number, 1.
     */
    public ImageDataBean() {
    }

    /**
     * Sets only the path and uri; the byte size, pixel size and both positions stay 0 until the
     * setters fill them.
     */
    public ImageDataBean(String imagePath, Uri imageUri) {
        this.imagePath = imagePath;
        this.imageUri = imageUri;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
    }

    public long getImageSize() {
        return imageSize;
    }

    public void setImageSize(long imageSize) {
        this.imageSize = imageSize;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
