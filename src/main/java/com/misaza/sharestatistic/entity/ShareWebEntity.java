/*
 * Share request for a web page: the page URL plus a ShareWebMedia with title, thumbnail and
 * description. The nested Builder is obtained only through create and gathers these along with the
 * inherited activity, callback and platform. build copies them into a new entity.
 */
package com.misaza.sharestatistic.entity;

import android.app.Activity;

import unnamed.ShareResultCallback;

public class ShareWebEntity extends BaseShareEntity{

    private String url; /* 网页url */
    /**
     * ShareWebMedia has its own url field. This entity keeps a separate one, and no code here
     * keeps the two in step.
     */
    private ShareWebMedia media;

    public String getUrl() {
        return url;
    }

    public ShareWebMedia getMedia() {
        return media;
    }


    public static final class Builder {

        protected Activity activity;
        protected ShareResultCallback callback;
        protected SharePlatType platformType;
        private String url;
        private ShareWebMedia media;

        private Builder() {
        }

        public static Builder create() {
            return new Builder();
        }

        /**
         * No defaults are filled in, so an unset platform stays null in the entity.
         */
        public ShareWebEntity build() {
            ShareWebEntity putShareWebEntity = new ShareWebEntity();
            putShareWebEntity.callback = this.callback;
            putShareWebEntity.url = this.url;
            putShareWebEntity.activity = this.activity;
            putShareWebEntity.platformType = this.platformType;
            putShareWebEntity.media = this.media;
            return putShareWebEntity;
        }

        public Builder callback(ShareResultCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder platformType(SharePlatType platType) {
            this.platformType = platType;
            return this;
        }

        public Builder url(String shareUrl) {
            this.url = shareUrl;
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
