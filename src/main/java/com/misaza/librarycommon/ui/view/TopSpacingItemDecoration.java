/*
 * Puts spacing pixels above every item outside the first row of a grid with spanCount columns.
 */
package com.misaza.librarycommon.ui.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A gap above every row of a grid but the first.
 */
public class TopSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;
    private final int spanCount;

    public TopSpacingItemDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Assumes one column per item: with spanCount 2, positions 0 and 1 get no gap and
        // positions 2 onward get spacing.
        if (parent.getChildAdapterPosition(view) >= spanCount) {
            outRect.top = spacing;
        }
    }
}
