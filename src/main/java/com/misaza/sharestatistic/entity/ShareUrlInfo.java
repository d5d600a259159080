/*
 * Describes a link share: the URL to share and a description object, alongside the common
 * activity, platform and callback. ShareUrlInfoBuilder is started with buildShareUrlInfo(), each
 * of its setters returns the builder for chaining, and build() copies the values into a new
 * ShareUrlInfo.
 */
package com.misaza.sharestatistic.entity;

import android.app.Activity;

import com.misaza.sharestatistic.inter.ISharePlatResultListener;

public class ShareUrlInfo extends BaseShareInfo {
    private String shareUrl;
    private SDescription withDesc;

    public String getShareUrl() {
        return shareUrl;
    }

    public SDescription getWithDesc() {
        return withDesc;
    }

    /**
     * Keeps its own copies of the base fields instead of extending BaseShareInfo, and hands them
     * over in build().
     */
    public static final class ShareUrlInfoBuilder {
        private String shareUrl;
        private SDescription withDesc;
        protected Activity activity;
        protected SharePlatType platType;
        protected ISharePlatResultListener callback;


        private ShareUrlInfoBuilder() {
        }

        public static ShareUrlInfoBuilder buildShareUrlInfo() {
            return new ShareUrlInfoBuilder();
        }

        public ShareUrlInfoBuilder shareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
            return this;
        }

        public ShareUrlInfoBuilder withDesc(SDescription withDesc) {
            this.withDesc = withDesc;
            return this;
        }

        public ShareUrlInfoBuilder with(Activity activity) {
            this.activity = activity;
            return this;
        }

        public ShareUrlInfoBuilder platType(SharePlatType platType) {
            this.platType = platType;
            return this;
        }

        public ShareUrlInfoBuilder callback(ISharePlatResultListener callback) {
            this.callback = callback;
            return this;
        }

        /**
         * Each build() makes a new object from the current builder values. Calling it again after
         * changing a setter yields a second, independent request, and fields never set stay null.
         */
        public ShareUrlInfo build() {
            ShareUrlInfo shareUrlInfo = new ShareUrlInfo();
            shareUrlInfo.shareUrl = this.shareUrl;
            shareUrlInfo.withDesc = this.withDesc;
            shareUrlInfo.activity = this.activity;
            shareUrlInfo.callback = this.callback;
            shareUrlInfo.platType = this.platType;
            return shareUrlInfo;
        }
    }
}
