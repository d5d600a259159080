/*
 * Holds the video id, upload address and upload auth for one video upload. The class gives getters
 * only and has no setters.
 */
package com.misaza.librarycommon.ossupload.bean;

/**
 * The upload address and credentials the server hands out for one video upload.
 */
public class VodTokenBean {

    private String videoId;
    private String uploadAddress;
    private String uploadAuth;

    public String getVideoId() {
        return videoId;
    }

    public String getUploadAddress() {
        return uploadAddress;
    }

    public String getUploadAuth() {
        return uploadAuth;
    }
}
