/*
 * assistActivity attaches a layout listener to the first child of the activity's content frame.
 * The listener keeps the instance alive, so nothing else has to. Call it after setContentView,
 * because that child must exist.
 */
package com.misaza.librarycommon.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Keeps a full-screen web page's input above the soft keyboard: the content view is shrunk to the
 * part of the window the keyboard leaves visible.
 */
public final class WebKeyboardUtil {

    private final View content;
    private final FrameLayout.LayoutParams params;
    private int usableHeightPrevious;

    private WebKeyboardUtil(Activity activity) {
        FrameLayout frame = activity.findViewById(android.R.id.content);
        content = frame.getChildAt(0);
        params = (FrameLayout.LayoutParams) content.getLayoutParams();
        content.getViewTreeObserver().addOnGlobalLayoutListener(this::resize);
    }

    public static void assistActivity(Activity activity) {
        new WebKeyboardUtil(activity);
    }

    private void resize() {
        Rect r = new Rect();
        content.getWindowVisibleDisplayFrame(r);
        // r.bottom is where the visible area ends in window coordinates, i.e. the height left
        // above the keyboard.
        int usableHeight = r.bottom;
        // Only a change triggers a relayout; without this check, requestLayout would fire the
        // listener again and again. The previous value starts at 0, so the first layout always
        // applies.
        if (usableHeight != usableHeightPrevious) {
            // Example with a root of 2000: bottom 1200 leaves 800, which exceeds 500, so the
            // height becomes 1200; bottom 1950 gives MATCH_PARENT.
            int fullHeight = content.getRootView().getHeight();
            // A difference of more than a quarter of the screen is the keyboard.
            params.height = fullHeight - usableHeight > fullHeight / 4 ? usableHeight : FrameLayout.LayoutParams.MATCH_PARENT;
            content.requestLayout();
            usableHeightPrevious = usableHeight;
        }
    }
}
