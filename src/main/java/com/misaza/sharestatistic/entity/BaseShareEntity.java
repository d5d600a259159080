/*
 * Share request fields common to every entity: the launching activity, the result callback and the
 * target platform. Each subclass's builder fills them, and they are read through these getters.
 */
package com.misaza.sharestatistic.entity;

import android.app.Activity;

import unnamed.ShareResultCallback;

public abstract class BaseShareEntity {

    protected Activity activity;
    protected ShareResultCallback callback;
    protected SharePlatType platformType;

    public Activity getActivity() {
        return activity;
    }

    public ShareResultCallback getCallback() {
        return callback;
    }

    public SharePlatType getPlatformType() {
        return platformType;
    }

}
