/*
 * Share request for a video at a network URL, with accompanying text and a ShareWebMedia holding
 * title, thumbnail and description. The nested Builder gathers these plus the inherited activity,
 * callback and platform. build copies each value into a new entity without checks, leaving unset
 * ones null.
 */
package com.misaza.sharestatistic.entity;

import android.app.Activity;

import unnamed.ShareResultCallback;

public class ShareVideoEntity extends BaseShareEntity{

    private ShareWebMedia media;
    /**
     * Set only through netVideoUrl on the builder. The entity has no setter, so the value is fixed
     * after build.
     */
    private String netVideoUrl;
    private String text;

    public String getNetVideoUrl() {
        return netVideoUrl;
    }

    public String getText() {
        return text;
    }

    public ShareWebMedia getMedia() {
        return media;
    }


    public static final class Builder {

        protected Activity activity;
        protected ShareResultCallback callback;
        protected SharePlatType platformType;
        private String text;
        private String netVideoUrl;
        private ShareWebMedia media;

        private Builder() {
        }

        public static Builder create() {
            return new Builder();
        }

        /**
         * Calling build twice on one builder gives two entities that share the same media object,
         * since only the reference is copied.
         */
        public ShareVideoEntity build() {
            ShareVideoEntity putShareVideoEntity = new ShareVideoEntity();
            putShareVideoEntity.callback = this.callback;
            putShareVideoEntity.netVideoUrl = this.netVideoUrl;
            putShareVideoEntity.text = this.text;
            putShareVideoEntity.activity = this.activity;
            putShareVideoEntity.platformType = this.platformType;
            putShareVideoEntity.media = this.media;
            return putShareVideoEntity;
        }

        public Builder callback(ShareResultCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder netVideoUrl(String netVideoUrl) {
            this.netVideoUrl = netVideoUrl;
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


        public Builder activity(Activity activity) {
            this.activity = activity;
            return this;
        }


        public Builder media(ShareWebMedia withDesc) {
            this.media = withDesc;
            return this;
        }

    }
}
