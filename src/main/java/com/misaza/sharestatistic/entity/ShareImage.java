/*
 * Describes one image from any of five sources: URL, file, bitmap, byte array or resource id. Each
 * constructor fills only its own source and leaves the rest null or zero. The setters allow
 * several sources to be set at once, and this class does not decide which one wins.
 */
package com.misaza.sharestatistic.entity;

import android.graphics.Bitmap;

import java.io.File;

public class ShareImage {

    private String url;
    private File file;
    private Bitmap bitmap;
    private byte[] bytes;
    /**
     * Zero means no resource id was given, since int fields default to 0.
     */
    private int resourceId;

    public ShareImage(String imageUrl) {
        this.url = imageUrl;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public String getUrl() {
        return url;
    }

    public File getFile() {
        return file;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public void setUrl(String imageUrl) {
        this.url = imageUrl;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setResourceId(int resoureId) {
        this.resourceId = resoureId;
    }

    public ShareImage(File file) {
        this.file = file;
    }

    public ShareImage(int resoureId) {
        this.resourceId = resoureId;
    }

    public ShareImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public ShareImage(byte[] bytes) {
        this.bytes = bytes;
    }
}
