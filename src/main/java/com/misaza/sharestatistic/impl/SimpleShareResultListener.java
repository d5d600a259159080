/*
 * Result listener that shows a short toast for success, error and cancel, and nothing on start,
 * using the context ShareInit holds.
 */
package com.misaza.sharestatistic.impl;

import android.content.Context;
import android.widget.Toast;

import com.misaza.sharestatistic.R;
import com.misaza.sharestatistic.ShareInit;
import com.misaza.sharestatistic.entity.SharePlatType;
import com.misaza.sharestatistic.inter.ISharePlatResultListener;

/**
 * Tells the user how a share ended with a toast.
 */
public class SimpleShareResultListener implements ISharePlatResultListener {

    @Override
    public void onStart(SharePlatType platType) {
    }

    @Override
    public void onSuccess(SharePlatType platType) {
        toast(R.string.share_str_share_success);
    }

    @Override
    public void onError(SharePlatType platType, Throwable t) {
        toast(R.string.share_str_share_error);
    }

    @Override
    public void onCancel(SharePlatType platType) {
        toast(R.string.share_str_share_cancel);
    }

    private void toast(int resId) {
        // If ShareInit holds no context, no toast is shown and nothing fails.
        Context context = ShareInit.getInstance().getContext();
        if (context != null) {
            // Toast.makeText needs a thread with a Looper, so these callbacks are expected to
            // arrive on the main thread.
            Toast.makeText(context, context.getString(resId), Toast.LENGTH_SHORT).show();
        }
    }
}
