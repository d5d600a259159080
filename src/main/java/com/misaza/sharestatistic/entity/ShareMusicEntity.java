/*
 * Share request for music: a music URL, a target URL and a ShareWebMedia giving title, thumbnail
 * and description. The entity's fields are private and have no setters, so the nested Builder
 * fills them. build copies whatever was set, plus the activity, callback and platform inherited
 * from BaseShareEntity, and unset values stay null.
 */
package com.misaza.sharestatistic.entity;

import android.app.Activity;

import unnamed.ShareResultCallback;

public class ShareMusicEntity extends BaseShareEntity {

    private String musicUrl;
    private String targetUrl;
    private ShareWebMedia media;

    public String getMusicUrl() {
        return musicUrl;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public ShareWebMedia getMedia() {
        return media;
    }


    /**
     * The builder's fields mirror the entity's. build can write the protected activity, callback
     * and platform fields of BaseShareEntity because both classes share a package.
     */
    public static final class Builder {

        protected Activity activity;
        protected ShareResultCallback callback;
        protected SharePlatType platformType;
        private String musicUrl;
        private String targetUrl;
        private ShareWebMedia media;

        private Builder() {
        }

        public static Builder create() {
            return new Builder();
        }

        public ShareMusicEntity build() {
            ShareMusicEntity putShareMusicEntity = new ShareMusicEntity();
            putShareMusicEntity.callback = this.callback;
            putShareMusicEntity.media = this.media;
            putShareMusicEntity.musicUrl = this.musicUrl;
            putShareMusicEntity.activity = this.activity;
            putShareMusicEntity.platformType = this.platformType;
            putShareMusicEntity.targetUrl = this.targetUrl;
            return putShareMusicEntity;
        }

        public Builder callback(ShareResultCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder musicUrl(String musicPlayUrl) {
            this.musicUrl = musicPlayUrl;
            return this;
        }

        public Builder platformType(SharePlatType platType) {
            this.platformType = platType;
            return this;
        }

        public Builder targetUrl(String targetJumpUrl) {
            this.targetUrl = targetJumpUrl;
            return this;
        }

        public Builder activity(Activity activity) {
            this.activity = activity;
            return this;
        }


        /**
         * The media object is kept by reference. Changing it later through its setters also
         * changes what the built entity returns.
         */
        public Builder media(ShareWebMedia withDesc) {
            this.media = withDesc;
            return this;
        }

    }
}
