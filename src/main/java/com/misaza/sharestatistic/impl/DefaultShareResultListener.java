/*
 * Adapter from Umeng's UMShareListener to ISharePlatResultListener: each callback converts the
 * Umeng platform with plat.exchangeThirdPlatToSharePlat and forwards it to the matching listener
 * method.
 */
package com.misaza.sharestatistic.impl;

import com.misaza.sharestatistic.inter.ISharePlatResultListener;
import com.misaza.sharestatistic.inter.IShareToPlat;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Hands the Umeng share results on to the caller's listener, with the platform converted back to a
 * SharePlatType.
 */
public class DefaultShareResultListener implements UMShareListener {

    private final IShareToPlat<SHARE_MEDIA> plat;
    private final ISharePlatResultListener listener;

    /**
     * listener may be null, in which case every callback does nothing; plat is used only when a
     * listener is present.
     */
    public DefaultShareResultListener(IShareToPlat<SHARE_MEDIA> plat, ISharePlatResultListener listener) {
        this.plat = plat;
        this.listener = listener;
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {
        if (listener != null) {
            listener.onStart(plat.exchangeThirdPlatToSharePlat(platform));
        }
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        if (listener != null) {
            // Umeng reports a finished share as onResult, and the listener receives it as
            // onSuccess.
            listener.onSuccess(plat.exchangeThirdPlatToSharePlat(platform));
        }
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        if (listener != null) {
            // The throwable is passed on unchanged.
            listener.onError(plat.exchangeThirdPlatToSharePlat(platform), t);
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        if (listener != null) {
            listener.onCancel(plat.exchangeThirdPlatToSharePlat(platform));
        }
    }
}
