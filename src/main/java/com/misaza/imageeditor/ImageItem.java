/*
 * Mutable data holder for one editor entry. It is either an image, with local path, url, size and
 * cover flag, or an add tile identified by its type and drawable resource. Field names match the
 * JSON keys that ImageEditor writes and that Gson reads back.
 */
package com.misaza.imageeditor;

import android.text.TextUtils;

public class ImageItem {


    private String imgPath; //本地图片路径
    private int isCover; //是否封面
    /**
     * Read and written through getType and setType; holds TYPE_IMAGE, TYPE_ADD, or 2 after a JSON
     * round trip.
     */
    private int contentType;
    private int imgHeight;
    private int imgWidth;
    private int addResId; //添加按钮的图片资源
    /**
     * Starts at -1 until setHashCode assigns a value.
     */
    private int hashCode = -1;
    private String url;
    private int status = 0;

    public int getAddResId() {
        return addResId;
    }

    public void setAddResId(int addResId) {
        this.addResId = addResId;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getImgUrl() {
        return url;
    }

    public void setImgUrl(String imgUrl) {
        this.url = imgUrl;
    }

    public int getIsCover() {
        return isCover;
    }

    public void setIsCover(int isCover) {
        this.isCover = isCover;
    }

    public int getType() {
        return contentType;
    }

    public void setType(int contentType) {
        this.contentType = contentType;
    }

    public int getHeight() {
        return imgHeight;
    }

    public void setHeight(int height) {
        this.imgHeight = height;
    }

    public int getWidth() {
        return imgWidth;
    }

    public void setWidth(int width) {
        this.imgWidth = width;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Case-insensitive search for ".gif" anywhere in the local path. A null or empty path returns
     * false, and the url is never checked.
     */
    public boolean isGif() {
        return !TextUtils.isEmpty(imgPath) && imgPath.toLowerCase().contains(".gif");
    }

    public int getHashCode() {
        return hashCode;
    }

    public void setHashCode(int hashCode) {
        this.hashCode = hashCode;
    }
}
