/*
 * Share request for plain text with an optional thumbnail image. The nested Builder collects the
 * text, thumbnail, activity, callback and platform through chained calls. build copies them into a
 * new entity, and any field never set stays null.
 */
package com.misaza.sharestatistic.entity;

import android.app.Activity;

import unnamed.ShareResultCallback;

public class ShareTextEntity extends BaseShareEntity{

    private String text;
    private ShareImage thumbImage;

    public String getText() {
        return text;
    }

    public ShareImage getThumbImage() {
        return thumbImage;
    }


    /**
     * Declared final with a private constructor, so create is the only way to obtain a builder.
     */
    public static final class Builder {

        protected Activity activity;
        protected ShareResultCallback callback;
        protected SharePlatType platformType;
        private String text;
        private ShareImage thumbImage;

        private Builder() {
        }

        public static Builder create() {
            return new Builder();
        }

        /**
         * Nothing is validated here. A null text or platform passes straight through
         * ShareClient.shareText to the bridge.
         */
        public ShareTextEntity build() {
            ShareTextEntity putShareTextEntity = new ShareTextEntity();
            putShareTextEntity.callback = this.callback;
            putShareTextEntity.activity = this.activity;
            putShareTextEntity.platformType = this.platformType;
            putShareTextEntity.thumbImage = this.thumbImage;
            putShareTextEntity.text = this.text;
            return putShareTextEntity;
        }

        public Builder callback(ShareResultCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder platformType(SharePlatType platType) {
            this.platformType = platType;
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
