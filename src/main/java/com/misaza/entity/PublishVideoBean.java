/*
 * Holds the cover size, cover URL, video id and video URL of a published video, and lets Android
 * pass it between components inside a Parcel. writeToParcel writes the five fields in a fixed
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 * The public constructor sets four fields and leaves videoUrl null until setVideoUrl is called.
 */
package com.misaza.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PublishVideoBean implements Parcelable{

    /**
     * Android calls this when rebuilding beans from a Parcel; createFromParcel hands the Parcel to
     * the protected constructor, and newArray gives a typed array of the requested size filled
     * with nulls.
     */
    public static final Creator<PublishVideoBean> CREATOR = new Creator<PublishVideoBean>() {
        @Override
        public PublishVideoBean createFromParcel(Parcel in) {
            return new PublishVideoBean(in);
        }

        @Override
        public PublishVideoBean[] newArray(int size) {
            return new PublishVideoBean[size];
        }
    };
    private int coverHeight;
    private String coverUrl;
    private int coverWidth;
    private String videoId;
    private String videoUrl;

    /**
     * videoUrl is not a parameter, so a bean built here carries a null video URL and writes it to
     * a Parcel as a null string.
     */
    public PublishVideoBean(int coverHeight, String coverUrl, int coverWidth, String videoId) {
        this.coverHeight = coverHeight;
        this.coverUrl = coverUrl;
        this.coverWidth = coverWidth;
        this.videoId = videoId;
    }

    public int getCoverHeight() {
        return coverHeight;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getCoverWidth() {
        return coverWidth;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setCoverHeight(int coverHeight) {
        this.coverHeight = coverHeight;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setCoverWidth(int coverWidth) {
        this.coverWidth = coverWidth;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public int describeContents() {
        // Zero declares that the bean holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This write order must match the read order in the Parcel constructor; swapping any two
        // writes without the matching reads would load values into the wrong fields.
        parcel.writeInt(this.coverHeight);
        parcel.writeString(this.coverUrl);
        parcel.writeInt(this.coverWidth);
        parcel.writeString(this.videoId);
        parcel.writeString(this.videoUrl);
    }

    protected PublishVideoBean(Parcel in) {
        this.coverHeight = in.readInt();
        this.coverUrl = in.readString();
        this.coverWidth = in.readInt();
        this.videoId = in.readString();
        this.videoUrl = in.readString();
    }
}
