/*
 * Thin wrappers over android.util.Log, so app logging passes through one place with a tag and a
 * message.
 */
package unnamed;

import android.util.Log;

/**
 * The app's log output.
 */
public final class AppLogger {

    private AppLogger() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
