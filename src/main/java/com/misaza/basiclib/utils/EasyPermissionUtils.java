/*
 * Checks runtime permissions and requests the missing ones, keeping the listener in a static map
 * keyed by request code until the activity forwards the result. requestPermissionsResult either
 * answers at once or stores the listener and asks the system. onRequestPermissionsResult removes
 * the listener by the same code and reports granted or denied.
 */
package com.misaza.basiclib.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks for runtime permissions: the listener hears at once when all are held, otherwise after the
 * user answers (the activity hands the answer on through {@link #onRequestPermissionsResult}).
 */
public final class EasyPermissionUtils {

    public interface OnPermissionListener {
        void onPermissionGranted();

        void onPermissionDenied();
    }

    private static final Map<Integer, OnPermissionListener> LISTENERS = new HashMap<>();

    private EasyPermissionUtils() {
    }

    public static void requestPermissionsResult(Activity activity, int requestCode, String[] permissions,
                                                OnPermissionListener listener) {
        // Every permission must already be held. An empty array counts as granted.
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            listener.onPermissionGranted();
            return;
        }
        // A second request with the same code made before the answer arrives replaces the first
        // listener, which then never hears back.
        LISTENERS.put(requestCode, listener);
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions,
                                                  int[] grantResults) {
        // Removing the entry means each listener is told at most once. An unknown code, or one
        // already answered, is ignored.
        OnPermissionListener listener = LISTENERS.remove(requestCode);
        if (listener == null) {
            return;
        }
        // An empty result array, which Android sends when the request is interrupted, counts as
        // denied. Otherwise every entry must be granted.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            listener.onPermissionGranted();
        } else {
            listener.onPermissionDenied();
        }
    }
}
