/*
 * GradientDrawable filled with one colour, whose corner radii are given separately.
 */
package com.misaza.basiclib.widget.roundview;

import android.graphics.drawable.GradientDrawable;

/**
 * A background of one colour with its own radius at each corner, in pixels: top left, top right,
 * bottom right, bottom left.
 */
public class RoundedBackground extends GradientDrawable {

    public RoundedBackground(int color, float topLeft, float topRight, float bottomRight, float bottomLeft) {
        setColor(color);
        // setCornerRadii takes an x and a y radius for each corner, so each value is repeated to
        // make circular corners: topLeft 8 becomes 8, 8.
        setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight,
                bottomLeft, bottomLeft});
    }
}
