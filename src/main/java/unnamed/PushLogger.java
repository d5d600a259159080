/*
 * Logs at debug level, under one fixed tag or under a tag the caller gives.
 */
package unnamed;

import android.util.Log;

/**
 * Log output of the HeyTap push glue.
 */
public final class PushLogger {
    private static final String TAG = "mcssdk";

    private PushLogger() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
