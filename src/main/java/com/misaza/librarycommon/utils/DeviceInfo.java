/*
 * Returns fields of android.os.Build through static calls. Only getBrand changes the value,
 * lowercasing it with the default locale.
 */
package com.misaza.librarycommon.utils;

public class DeviceInfo {
    public static String getBoard() {
        return android.os.Build.BOARD;
    }

    public static String getBrand() {
        return android.os.Build.BRAND.toLowerCase();
    }
    public static String getDevice() {
        return android.os.Build.DEVICE;
    }
    public static String getFingerprint() {
        return android.os.Build.FINGERPRINT;
    }
    public static String getManufacturer() {
        return android.os.Build.MANUFACTURER;
    }
    public static String getModel() {
        return android.os.Build.MODEL;
    }
    public static String getProduct() {
        return android.os.Build.PRODUCT;
    }
}
