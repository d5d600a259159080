/*
 * Tracks one image picked for upload by its file path and URI path, with an optional compressed
 * file name and compressed URI path. The compressed fields are filled later through setters or,
 * for the name only, the three-argument constructor. isGif decides the format from realPath alone.
 */
package com.misaza.time.trend.entity;

import android.text.TextUtils;

public class UploadImageBean {
    private String realPath;//file路径
    private String uriPath;//uri路径

    public UploadImageBean(String realPath, String uriPath) {
        this.realPath = realPath;
        this.uriPath = uriPath;
    }



    public boolean isGif(){
        // Case-insensitive substring check on realPath: "/img/A.GIF" gives true, and so does
        // "x.gif.png" because ".gif" appears anywhere; a null or empty realPath gives false before
        // toLowerCase runs, and uriPath is never checked.
        return (!TextUtils.isEmpty(realPath) && realPath.toLowerCase().contains(".gif"));
    }

    public String getRealPath() {
        return realPath;
    }

    public String getUriPath() {
        return uriPath;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }

    public void setUriPath(String uriPath) {
        this.uriPath = uriPath;
    }

   private String compressFileName;//压缩后的图片名称

    public String getCompressFileName() {
        return compressFileName;
    }

    public String getCompressUriPath() {
        return compressUriPath;
    }

    public void setCompressFileName(String compressFileName) {
        this.compressFileName = compressFileName;
    }

    public void setCompressUriPath(String compressUriPath) {
        this.compressUriPath = compressUriPath;
    }

    private String compressUriPath;//压缩 uri路径

    //带 compressFileName 的构造函数
    public UploadImageBean(String realPath, String uriPath, String compressFileName) {
        this.realPath = realPath;
        this.uriPath = uriPath;
        this.compressFileName = compressFileName;
    }


}
