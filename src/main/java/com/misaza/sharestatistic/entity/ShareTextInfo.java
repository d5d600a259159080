/*
 * Describes a text share with an optional thumbnail, plus the common activity, platform and
 * callback. ShareTextInfoBuilder collects the values in any order through chained calls, and
 * build() copies them into a new ShareTextInfo that offers only getters.
 */
package com.misaza.sharestatistic.entity;

import android.app.Activity;

import com.misaza.sharestatistic.inter.ISharePlatResultListener;

public class ShareTextInfo extends BaseShareInfo{

    private String text;
    private SImage thumbImage;

    public String getText() {
        return text;
    }
    public SImage getThumbImage() {
        return thumbImage;
    }

    /**
     * A builder can only be obtained from buildShareTextInfo(), because its constructor is
     * private.
     */
    public static final class ShareTextInfoBuilder {
        private String text;
        private SImage thumbImage;
        protected Activity activity;
        protected SharePlatType platType;
        protected ISharePlatResultListener callback;

        private ShareTextInfoBuilder() {
        }

        public static ShareTextInfoBuilder buildShareTextInfo() {
            return new ShareTextInfoBuilder();
        }

        public ShareTextInfoBuilder with(Activity activity) {
            this.activity = activity;
            return this;
        }

        public ShareTextInfoBuilder text(String text) {
            this.text = text;
            return this;
        }

        public ShareTextInfoBuilder platType(SharePlatType platType) {
            this.platType = platType;
            return this;
        }

        /**
         * Stores the SImage reference, not a copy, so later changes to that SImage are seen by
         * built objects.
         */
        public ShareTextInfoBuilder thumbImage(SImage thumbImage) {
            this.thumbImage = thumbImage;
            return this;
        }

        public ShareTextInfoBuilder callback(ISharePlatResultListener callback) {
            this.callback = callback;
            return this;
        }

        /**
         * Values not given stay null. build() does no checks, so a missing text or platType passes
         * through unchanged to whatever reads this object.
         */
        public ShareTextInfo build() {
            ShareTextInfo shareTextInfo = new ShareTextInfo();
            shareTextInfo.text = this.text;
            shareTextInfo.activity = this.activity;
            shareTextInfo.thumbImage = this.thumbImage;
            shareTextInfo.platType = this.platType;
            shareTextInfo.callback = this.callback;
            return shareTextInfo;
        }
    }
}
