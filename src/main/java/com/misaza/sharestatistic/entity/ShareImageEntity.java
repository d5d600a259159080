/*
 * Share request for one or more images, with optional text and a thumbnail. The entity's fields
 * are private and have no setters, so the nested Builder fills them. Its chained calls collect
 * values, and build copies them into a new entity together with the inherited activity, callback
 * and platform.
 */
package com.misaza.sharestatistic.entity;

import android.app.Activity;

import unnamed.ShareResultCallback;

public class ShareImageEntity extends BaseShareEntity {

    private ShareImage thumbImage;
    /**
     * Holds the array passed to the varargs builder method as is. It is null when images was never
     * called and empty when images was called with no arguments.
     */
    private ShareImage[] images;
    private String text;

    public ShareImage[] getImages() {
        return images;
    }

    public String getText() {
        return text;
    }

    public ShareImage getThumbImage() {
        return thumbImage;
    }


    public static final class Builder {

        protected Activity activity;
        protected ShareResultCallback callback;
        protected SharePlatType platformType;
        String text;
        ShareImage[] images;
        ShareImage thumbImage;

        private Builder() {
        }

        public static Builder create() {
            return new Builder();
        }

        public ShareImageEntity build() {
            // Each build call creates a fresh entity, so one builder can produce several. The
            // arrays and objects are shared by reference, not copied.
            ShareImageEntity putShareImageEntity = new ShareImageEntity();
            putShareImageEntity.callback = this.callback;
            putShareImageEntity.thumbImage = this.thumbImage;
            putShareImageEntity.images = this.images;
            putShareImageEntity.activity = this.activity;
            putShareImageEntity.platformType = this.platformType;
            putShareImageEntity.text = this.text;
            return putShareImageEntity;
        }

        public Builder callback(ShareResultCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder platformType(SharePlatType platType) {
            this.platformType = platType;
            return this;
        }

        public Builder images(ShareImage... shareImages) {
            this.images = shareImages;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder thumbImage(ShareImage thumbImage) {
            this.thumbImage = thumbImage;
            return this;
        }

        public Builder activity(Activity activity) {
            this.activity = activity;
            return this;
        }

    }
}
