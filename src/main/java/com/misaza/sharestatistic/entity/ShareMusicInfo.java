/*
 * Describes a music share: the URL the music plays from, a description object and the URL to jump
 * to, plus the activity, platform and callback that every share request carries.
 * ShareMusicInfoBuilder gathers these through chained setters started by buildShareMusicInfo(),
 * and build() copies them into a new instance that exposes getters only.
 */
package com.misaza.sharestatistic.entity;

import android.app.Activity;

import com.misaza.sharestatistic.inter.ISharePlatResultListener;

public class ShareMusicInfo extends BaseShareInfo {
    private String musicPlayUrl;
    private SDescription withDesc;
    private String targetJumpUrl;

    public String getMusicPlayUrl() {
        return musicPlayUrl;
    }
    public SDescription getWithDesc() {
        return withDesc;
    }
    public String getTargetJumpUrl() {
        return targetJumpUrl;
    }

    /**
     * The builder can be reused, because build() reads its fields without clearing them, so later
     * calls start from the values already set.
     */
    public static final class ShareMusicInfoBuilder {
        private String musicPlayUrl;
        private SDescription withDesc;
        private String targetJumpUrl;
        /**
         * These three mirror the protected fields of BaseShareInfo, which build() can assign
         * directly because both classes share a package.
         */
        protected Activity activity;
        protected SharePlatType platType;
        protected ISharePlatResultListener callback;

        private ShareMusicInfoBuilder() {
        }

        public static ShareMusicInfoBuilder buildShareMusicInfo() {
            return new ShareMusicInfoBuilder();
        }

        public ShareMusicInfoBuilder musicPlayUrl(String musicPlayUrl) {
            this.musicPlayUrl = musicPlayUrl;
            return this;
        }

        public ShareMusicInfoBuilder withDesc(SDescription withDesc) {
            this.withDesc = withDesc;
            return this;
        }

        public ShareMusicInfoBuilder targetJumpUrl(String targetJumpUrl) {
            this.targetJumpUrl = targetJumpUrl;
            return this;
        }

        public ShareMusicInfoBuilder with(Activity activity) {
            this.activity = activity;
            return this;
        }

        public ShareMusicInfoBuilder platType(SharePlatType platType) {
            this.platType = platType;
            return this;
        }

        public ShareMusicInfoBuilder callback(ISharePlatResultListener callback) {
            this.callback = callback;
            return this;
        }

        /**
         * No field is checked, so any value left unset, such as targetJumpUrl, comes out as null
         * in the result.
         */
        public ShareMusicInfo build() {
            ShareMusicInfo shareMusicInfo = new ShareMusicInfo();
            shareMusicInfo.withDesc = this.withDesc;
            shareMusicInfo.musicPlayUrl = this.musicPlayUrl;
            shareMusicInfo.targetJumpUrl = this.targetJumpUrl;
            shareMusicInfo.activity = this.activity;
            shareMusicInfo.callback = this.callback;
            shareMusicInfo.platType = this.platType;
            return shareMusicInfo;
        }
    }
}
