/*
 * Computes the display box from screen width and image size alone; nothing is stored between
 * calls.
 */
package com.misaza.librarycommon.utils;

/**
 * The box an image is shown in inside a list row.
 */
public class ImageSizeUtils {

    /** The longest side is cut to at most three times the shorter one. */
    private static final float MAX_RATIO = 3f;

    /**
     * {width, height} of the box for an image of the given size: its longer side is the screen
     * width divided by parts, the shorter one follows the image's proportions (a very long image
     * is cropped to 3:1). {0, 0} when the size is unknown.
     */
    public static int[] computeCropSize(int parts, int width, int height) {
        if (width <= 0 || height <= 0 || parts <= 0) {
            return new int[]{0, 0};
        }
        int longSide = CommonUtils.getScreenWidth() / parts;
        // Example with screen 1080 and parts 3, so longSide is 360: 1000x500 has ratio 2 and gives
        // {360, 180}; 500x2000 has 0.25 clamped to 1/3 and gives {120, 360}.
        float ratio = Math.max(1 / MAX_RATIO, Math.min(MAX_RATIO, (float) width / height));
        if (ratio >= 1) {
            return new int[]{longSide, Math.round(longSide / ratio)};
        }
        return new int[]{Math.round(longSide * ratio), longSide};
    }
}
