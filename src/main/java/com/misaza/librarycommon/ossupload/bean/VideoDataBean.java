/*
 * Mutable holder describing one local video: its URI, name, file path, thumbnail, destination
 * path, id, size, dimensions, duration, bitrate, orientation and index. OssUploadUtil reads only
 * the file path from it when queueing an upload. Every field has a plain getter and setter, and
 * print writes a multi-line summary to the debug log.
 */
package com.misaza.librarycommon.ossupload.bean;

import android.net.Uri;
import android.util.Log;

public class VideoDataBean {

    private Uri videoUri;

    private String videoName;

    private String videoPath;

    private String videoThumb;

    private String ossDestPath;

    private String videoId;

    private long videoSize;

    private int index;

    /**
     * Width and height default to 100 when neither the constructor nor a setter supplies a value.
     */
    private int videoWidth = 100;

    private int videoHeight = 100;

    private int videoDuration;

    private long bitrate;   //比特率

    private String orientation;   //视频旋转方向

    /**
     * With this constructor every reference starts null and every number starts at 0, except width
     * and height, which start at 100.
     */
    public VideoDataBean() {
    }

    /**
     * Fields other than these five stay null or 0.
     */
    public VideoDataBean(String videoPath, String ossDestPath, String videoThumb, int width, int height) {
        this.videoPath = videoPath;
        this.ossDestPath = ossDestPath;
        this.videoThumb = videoThumb;
        this.videoWidth = width;
        this.videoHeight = height;
    }

    public long getBitrate() {
        return bitrate;
    }

    public int getIndex() {
        return index;
    }

    public String getOrientation() {
        return orientation;
    }

    public String getOssDestPath() {
        return ossDestPath;
    }

    public int getVideoDuration() {
        return videoDuration;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoName() {
        return videoName;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public long getVideoSize() {
        return videoSize;
    }

    public String getVideoThumb() {
        return videoThumb;
    }

    public Uri getVideoUri() {
        return videoUri;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    /**
     * Logs only the path, destination path, thumbnail, height, width and size; the name, id, URI,
     * duration, bitrate, orientation and index are left out.
     */
    public void print() {
        Log.d("VideoDataBean", "video path = " + videoPath + "\nossDestPath = " + ossDestPath + "\ncover path = " + videoThumb + "\nheight = " + videoHeight + "\nwidth = " + videoWidth + "\nvideo size = " + videoSize);
    }

    public void setBitrate(long bitrate) {
        this.bitrate = bitrate;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public void setOssDestPath(String ossDestPath) {
        this.ossDestPath = ossDestPath;
    }

    public void setVideoDuration(int videoDuration) {
        this.videoDuration = videoDuration;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public void setVideoSize(long videoSize) {
        this.videoSize = videoSize;
    }

    public void setVideoThumb(String videoThumb) {
        this.videoThumb = videoThumb;
    }

    public void setVideoUri(Uri videoUri) {
        this.videoUri = videoUri;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }
}
