/*
 * Draws over the list after its rows. Among the rows currently laid out, the last tagged header
 * whose top is at or above 0 is drawn again at the top edge. Only laid-out children are searched,
 * so nothing is pinned when no tagged row sits at or above the top.
 */
package com.misaza.librarycommon.ui.view.sticky;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps a list's section header at the top while its section scrolls under it: a row whose view
 * is tagged STICKY_TAG starts a section, and the last such row above the top edge is drawn there,
 * pushed up by the next header as it arrives.
 */
public class StickyItemDecoration extends RecyclerView.ItemDecoration {

    public static final String STICKY_TAG = "sticky";

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        View pinned = null;
        View next = null;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!STICKY_TAG.equals(child.getTag())) {
                continue;
            }
            // Children run from top to bottom, so the last match here is the nearest header above
            // the edge, and the first tagged row below the edge ends the loop.
            if (child.getTop() <= 0) {
                pinned = child;
            } else {
                next = child;
                break;
            }
        }
        if (pinned == null) {
            return;
        }
        // Example: a pinned header 60 px tall with the next header's top at 40 gives offset -20,
        // which slides the pinned copy up. With the next header at 100 the offset stays 0.
        int offset = next != null ? Math.min(0, next.getTop() - pinned.getHeight()) : 0;
        canvas.save();
        canvas.translate(pinned.getLeft(), offset);
        pinned.draw(canvas);
        canvas.restore();
    }
}
