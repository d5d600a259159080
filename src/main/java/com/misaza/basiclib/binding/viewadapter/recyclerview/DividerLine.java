/*
 * Draws divider lines between the items of a RecyclerView. getItemOffsets reserves space of size
 * pixels to the right of each item, below it, or both, and onDrawOver paints rectangles into that
 * space. The mode passed in picks which sides are used.
 */
package com.misaza.basiclib.binding.viewadapter.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One-pixel lines between the items of a list: under each item, right of each item, or both.
 */
public class DividerLine extends RecyclerView.ItemDecoration {

    public enum LineDrawMode {
        HORIZONTAL, VERTICAL, BOTH
    }

    /**
     * The colour is opaque: its alpha byte is 0xFF.
     */
    private static final int LINE_COLOR = 0xFFE5E5E5;

    private final LineDrawMode mode;
    private final int size;
    private final Paint paint = new Paint();

    public DividerLine(Context context, LineDrawMode mode) {
        this.mode = mode;
        // Density is truncated to an int with a minimum of 1. For example, density 2.75 gives 2 px
        // lines and 0.75 gives 1 px.
        this.size = Math.max(1, (int) context.getResources().getDisplayMetrics().density);
        paint.setColor(LINE_COLOR);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Offsets take the form right, bottom: VERTICAL reserves right only, HORIZONTAL bottom
        // only, and BOTH reserves both sides.
        outRect.set(0, 0, mode != LineDrawMode.HORIZONTAL ? size : 0, mode != LineDrawMode.VERTICAL ? size : 0);
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (mode != LineDrawMode.VERTICAL) {
                // This line sits just below the child, inside the bottom offset reserved above.
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size, paint);
            }
            if (mode != LineDrawMode.HORIZONTAL) {
                // This line runs down the child's right edge, inside the right offset.
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom(), paint);
            }
        }
    }
}
