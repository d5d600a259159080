/*
 * Lazily created singleton whose two share methods hand the info to the platform that ShareInit
 * holds at the moment of the call.
 */
package com.misaza.sharestatistic;

import com.misaza.sharestatistic.entity.ShareImageInfo;
import com.misaza.sharestatistic.entity.ShareUrlInfo;

/**
 * Entry for the share calls of the ShareInit set-up: each goes to the platform that ShareInit.init()
 * installed.
 */
public class ShareApi {

    /**
     * The JVM initializes Holder on the first getInstance call, so the instance is created once
     * and only when first needed, without locking.
     */
    private static class Holder {
        private static final ShareApi INSTANCE = new ShareApi();
    }

    public static ShareApi getInstance() {
        return Holder.INSTANCE;
    }

    private ShareApi() {
    }

    public void shareImage(ShareImageInfo info) {
        ShareInit.getInstance().getPlat().shareImage(info);
    }

    public void shareUrl(ShareUrlInfo info) {
        ShareInit.getInstance().getPlat().shareUrl(info);
    }
}
