/*
 * Same check as ClickThrottle but with a fixed one-second interval and its own timestamp, so the
 * two never block each other.
 */
package com.misaza.librarycommon.utils;

import android.os.SystemClock;

/**
 * Guards actions that open a screen (login, jumps): one per second at most.
 */
public final class ClickThrottle2 {

    private static final long INTERVAL_MS = 1000;
    private static long lastTime;

    private ClickThrottle2() {
    }

    /** True, and counted, when a second has passed since the last action let through. */
    public static synchronized boolean tryAcquire() {
        long now = SystemClock.elapsedRealtime();
        // A call exactly 1000 ms after the last pass is let through; elapsedRealtime ignores
        // wall-clock changes.
        if (lastTime != 0 && now - lastTime < INTERVAL_MS) {
            return false;
        }
        lastTime = now;
        return true;
    }
}
