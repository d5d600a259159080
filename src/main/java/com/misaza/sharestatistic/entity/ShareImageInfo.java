/*
 * Describes an image share: optional text, one or more images and a thumbnail, plus the common
 * activity, platform and callback. ShareImageInfoBuilder collects these values, and its build()
 * copies every collected field into a new object that has getters but no setters.
 */
package com.misaza.sharestatistic.entity;

import android.app.Activity;

import com.misaza.sharestatistic.inter.ISharePlatResultListener;

public class ShareImageInfo extends BaseShareInfo {
    private String text;
    private SImage[] shareImages;
    private SImage thumbImage;

    public String getText() {
        return text;
    }

    public SImage[] getShareImages() {
        return shareImages;
    }

    public SImage getThumbImage() {
        return thumbImage;
    }

    public static final class ShareImageInfoBuilder {
        String text;
        SImage[] shareImages;
        SImage thumbImage;
        protected Activity activity;
        protected SharePlatType platType;
        protected ISharePlatResultListener callback;

        private ShareImageInfoBuilder() {
        }

        public static ShareImageInfoBuilder buildShareImageInfo() {
            return new ShareImageInfoBuilder();
        }

        public ShareImageInfoBuilder text(String text) {
            this.text = text;
            return this;
        }

        /**
         * As varargs, shareImages() with no arguments stores an empty array, while passing an
         * existing array stores that same array, so later changes to it show up in built objects.
         */
        public ShareImageInfoBuilder shareImages(SImage... shareImages) {
            this.shareImages = shareImages;
            return this;
        }

        public ShareImageInfoBuilder thumbImage(SImage thumbImage) {
            this.thumbImage = thumbImage;
            return this;
        }

        public ShareImageInfoBuilder with(Activity activity) {
            this.activity = activity;
            return this;
        }

        public ShareImageInfoBuilder platType(SharePlatType platType) {
            this.platType = platType;
            return this;
        }

        public ShareImageInfoBuilder callback(ISharePlatResultListener callback) {
            this.callback = callback;
            return this;
        }

        /**
         * Each call returns a fresh object holding the builder's current values. Fields never set
         * stay null, and the image array is shared, not copied.
         */
        public ShareImageInfo build() {
            ShareImageInfo shareImageInfo = new ShareImageInfo();
            shareImageInfo.thumbImage = this.thumbImage;
            shareImageInfo.shareImages = this.shareImages;
            shareImageInfo.text = this.text;
            shareImageInfo.activity = this.activity;
            shareImageInfo.callback = this.callback;
            shareImageInfo.platType = this.platType;
            return shareImageInfo;
        }
    }
}
