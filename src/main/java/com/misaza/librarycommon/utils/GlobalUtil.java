/*
 * Each method forwards unchanged to CommonUtils, so results, units and edge cases are those of
 * CommonUtils; this class only supplies these names.
 */
package com.misaza.librarycommon.utils;

/**
 * Sizes, counts and the app version as the list items show them.
 */
public final class GlobalUtil {

    private GlobalUtil() {
    }

    public static int dip2px(int dip) {
        return CommonUtils.dipToPx(dip);
    }

    /** A count as shown under a post: 56789 gives "5.6万". */
    public static String handlerNum(int count) {
        return CommonUtils.formatCountWanDecimal(count);
    }

    public static String getVersionName() {
        return CommonUtils.getVersionName();
    }

    public static int getScreenWidth() {
        return CommonUtils.getScreenWidth();
    }
}
