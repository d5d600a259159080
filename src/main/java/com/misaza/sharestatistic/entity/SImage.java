/*
 * Describes one image by its source. Each constructor fills just one of URL, local file, resource
 * id, bitmap or byte array and leaves the rest null, or 0 for the id. The setters can fill more
 * sources later, so one instance may carry several at once.
 */
package com.misaza.sharestatistic.entity;

import android.graphics.Bitmap;

import java.io.File;

public class SImage {
    private String imageUrl;
    private File localFile;
    /**
     * Stays 0 when the image was built from another source.
     */
    private int resoureId;
    private Bitmap bitmap;
    private byte[] bytes;

    public SImage(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public SImage(File localFile) {
        this.localFile = localFile;
    }

    public SImage(int resoureId) {
        this.resoureId = resoureId;
    }

    public SImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public SImage(byte[] bytes) {
        this.bytes = bytes;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public File getLocalFile() {
        return localFile;
    }

    public void setLocalFile(File localFile) {
        this.localFile = localFile;
    }

    public int getResoureId() {
        return resoureId;
    }

    public void setResoureId(int resoureId) {
        this.resoureId = resoureId;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }
}
