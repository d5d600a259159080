/*
 * Shared fields of the share requests below: the launching activity, the target platform and the
 * result listener. There are no setters, so builders in this package assign these fields directly.
 */
package com.misaza.sharestatistic.entity;

import android.app.Activity;

import com.misaza.sharestatistic.inter.ISharePlatResultListener;

public abstract class BaseShareInfo {
    protected Activity activity;
    protected SharePlatType platType;
    protected ISharePlatResultListener callback;

    public Activity getActivity() {
        return activity;
    }

    public SharePlatType getPlatType() {
        return platType;
    }

    public ISharePlatResultListener getCallback() {
        return callback;
    }
}
