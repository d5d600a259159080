/*
 * Probes the package manager for two known push service package names and returns true on the
 * first one that is installed.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Whether the device has the HeyTap push service (the OPPO/OnePlus/realme system push app).
 */
public final class PushAvailability {
    private static final String[] SERVICE_PACKAGES = {"com.heytap.mcs", "com.coloros.mcs"};

    private PushAvailability() {
    }

    public static boolean isSupported(Context context) {
        PackageManager pm = context.getPackageManager();
        // getPackageInfo throws NameNotFoundException when a package is absent, so a throw moves
        // on to the next name. Leaving the loop means neither name is installed.
        for (String name : SERVICE_PACKAGES) {
            try {
                pm.getPackageInfo(name, 0);
                return true;
            } catch (PackageManager.NameNotFoundException ignored) {
                // try the next package name
            }
        }
        return false;
    }
}
