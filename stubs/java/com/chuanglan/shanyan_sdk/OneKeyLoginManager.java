// Stand-in for Shanyan one-key login (com.chuanglan.shanyan_sdk), which no registry serves. The
// carriers' one-key login service is not part of this build, so a pre-fetch answers 1023
// (not available) and the app falls back to SMS login.
package com.chuanglan.shanyan_sdk;

import android.content.Context;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;

public final class OneKeyLoginManager {
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();
    private static final int NOT_AVAILABLE = 1023;

    private OneKeyLoginManager() {
    }

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    /** Drops a cached pre-fetch; none is ever cached here. */
    public void clearScripCache(Context context) {
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        // The listener is called at once, on the caller's thread, before getPhoneInfo returns; the
        // real pre-fetch answers later, after a network round trip.
        listener.getPhoneInfoStatus(NOT_AVAILABLE, "one-key login is not available in this build");
    }
}
