/*
 * One static timestamp serves every caller, so a click let through anywhere holds back all others
 * for the interval.
 */
package com.misaza.librarycommon.utils;

import android.os.SystemClock;

/**
 * Lets a click through only when the given interval has passed since the last one let through.
 */
public final class ClickThrottle {

    private static long lastTime;

    private ClickThrottle() {
    }

    public static synchronized boolean isIntervalElapsed(int intervalMs) {
        long now = SystemClock.elapsedRealtime();
        // Zero means no click has passed yet. With 500 ms, clicks at 1000 and 1600 pass; one at
        // 1300 fails and leaves the stamp unchanged.
        if (lastTime != 0 && now - lastTime < intervalMs) {
            return false;
        }
        lastTime = now;
        return true;
    }

    /** The next click goes through whatever the interval. */
    public static synchronized void reset() {
        lastTime = 0;
    }
}
