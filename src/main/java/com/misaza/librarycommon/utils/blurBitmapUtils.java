/*
 * Blurs by scaling down and back up rather than by a filter pass; the input bitmap is not
 * modified.
 */
package com.misaza.librarycommon.utils;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * A blurred copy of a bitmap, for a backdrop behind a popup.
 */
public final class blurBitmapUtils {

    private static final int SCALE = 8;

    private blurBitmapUtils() {
    }

    /** Shrinks the image eight times and stretches it back with filtering, which blurs it. */
    public static Bitmap blurBitmap(Context context, Bitmap image) {
        // Example: 1080x1920 becomes 135x240 and is scaled back. The floor of 1 keeps images under
        // 8 pixels from a zero size, which createScaledBitmap rejects.
        int width = Math.max(1, image.getWidth() / SCALE);
        int height = Math.max(1, image.getHeight() / SCALE);
        Bitmap small = Bitmap.createScaledBitmap(image, width, height, true);
        return Bitmap.createScaledBitmap(small, image.getWidth(), image.getHeight(), true);
    }
}
