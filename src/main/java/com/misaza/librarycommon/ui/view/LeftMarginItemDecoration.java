/*
 * Converts the two dp margins to pixels once, at construction. Each item then gets only a left
 * offset: firstMargin for adapter position 0 and spacing for every other.
 */
package com.misaza.librarycommon.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal row: the first item starts after firstMarginDp, the others after spacingDp.
 */
public class LeftMarginItemDecoration extends RecyclerView.ItemDecoration {

    private final int firstMargin;
    private final int spacing;

    public LeftMarginItemDecoration(Context context, int firstMarginDp, int spacingDp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Rounded to whole pixels: at density 2.75, 16 dp gives 44 pixels and 10 dp gives 28 (27.5
        // rounded up).
        this.firstMargin = Math.round(firstMarginDp * density);
        this.spacing = Math.round(spacingDp * density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // No right offset is set, so the last item has no trailing margin.
        outRect.left = parent.getChildAdapterPosition(view) == 0 ? firstMargin : spacing;
    }
}
