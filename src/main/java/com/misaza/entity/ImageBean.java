/*
 * A mutable holder passed between the picker and the editors, with a getter and a setter for every
 * field. The empty constructor leaves every field null or 0 until the setters fill it. The
 * three-argument constructor fills only url and the pixel size, for an image that is already
 * online.
 */
package com.misaza.entity;

/**
 * An image handed to the editors: the local path of the picked file, the url once it is uploaded
 * (or a remote image's url), and its size in pixels.
 */
public class ImageBean {

    private String url;
    private String path;
    private int width;
    private int height;
    private String compressFileName;

    /**
     * For a picked file, which fills path, the size and later url through the setters once the
     * upload finishes.
     */
    public ImageBean() {
    }

    /**
     * Builds an image known only by its url, so path and compressFileName stay null.
     */
    public ImageBean(String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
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

    public String getCompressFileName() {
        return compressFileName;
    }

    public void setCompressFileName(String compressFileName) {
        this.compressFileName = compressFileName;
    }
}
