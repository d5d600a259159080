/*
 * Turns a tap on any shown view into performClick on the nearest clickable view, starting with
 * itself.
 */
package com.misaza.time;

import android.view.View;

/** Taps as a finger gives them on a screen the tests have laid out. */
public final class Taps {
    private Taps() {
    }

    /**
     * A tap on the words or icon shown by the view: the touch goes to the view itself when it takes
     * taps, else to the nearest view holding it that does, as Android passes a touch that a plain
     * text or image does not take on to its parent.
     */
    public static void tap(View shown) {
        View view = shown;
        // Climbs parents until one is clickable, so some view on the path up must be clickable.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }
}
