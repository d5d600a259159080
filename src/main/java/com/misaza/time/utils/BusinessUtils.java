/*
 * Converts dp to pixels with the system display density. For example, 10 dp at density 2.75 gives
 * 27.5, which Math.round turns into 28.
 */
package com.misaza.time.utils;

import android.content.res.Resources;

/**
 * Sizes of the app's own screens.
 */
public class BusinessUtils {

    /**
     * Density-independent pixels to pixels, rounded.
     */
    public static int dp2px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
