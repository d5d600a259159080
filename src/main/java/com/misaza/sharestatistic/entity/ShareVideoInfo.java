/*
 * Describes a video share: text, the network URL of the video and a description object, together
 * with the common activity, platform and callback. ShareVideoInfoBuilder gathers these through
 * chained calls started by buildShareVideoInfo(), and build() copies them into a new
 * ShareVideoInfo that exposes getters only.
 */
package com.misaza.sharestatistic.entity;

import android.app.Activity;

import com.misaza.sharestatistic.inter.ISharePlatResultListener;

public class ShareVideoInfo extends BaseShareInfo{
    private String text;
    /**
     * Kept as a plain string; nothing here checks that it is a well-formed URL.
     */
    private String netVideoUrl;
    private SDescription withDesc;

    public String getText() {
        return text;
    }

    public String getNetVideoUrl() {
        return netVideoUrl;
    }

    public SDescription getWithDesc() {
        return withDesc;
    }

    /**
     * The constructor is private, so get a builder from buildShareVideoInfo(). build() does not
     * clear the builder, so one builder can make several requests that share values.
     */
    public static final class ShareVideoInfoBuilder {
        private String text;
        private String netVideoUrl;
        private SDescription withDesc;
        protected Activity activity;
        protected SharePlatType platType;
        protected ISharePlatResultListener callback;

        private ShareVideoInfoBuilder() {
        }

        public static ShareVideoInfoBuilder buildShareVideoInfo() {
            return new ShareVideoInfoBuilder();
        }

        public ShareVideoInfoBuilder text(String text) {
            this.text = text;
            return this;
        }

        public ShareVideoInfoBuilder netVideoUrl(String netVideoUrl) {
            this.netVideoUrl = netVideoUrl;
            return this;
        }

        public ShareVideoInfoBuilder withDesc(SDescription withDesc) {
            this.withDesc = withDesc;
            return this;
        }

        public ShareVideoInfoBuilder with(Activity activity) {
            this.activity = activity;
            return this;
        }

        public ShareVideoInfoBuilder platType(SharePlatType platType) {
            this.platType = platType;
            return this;
        }

        public ShareVideoInfoBuilder callback(ISharePlatResultListener callback) {
            this.callback = callback;
            return this;
        }

        /**
         * Unset fields come out null, because no field is required or checked here.
         */
        public ShareVideoInfo build() {
            ShareVideoInfo shareVideoInfo = new ShareVideoInfo();
            shareVideoInfo.netVideoUrl = this.netVideoUrl;
            shareVideoInfo.text = this.text;
            shareVideoInfo.withDesc = this.withDesc;
            shareVideoInfo.activity = this.activity;
            shareVideoInfo.callback = this.callback;
            shareVideoInfo.platType = this.platType;
            return shareVideoInfo;
        }
    }
}
