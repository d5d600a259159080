/*
 * Gives the adapter's last item a bottom offset of bottomSpacing pixels and leaves every other
 * item's offsets unchanged.
 */
package com.misaza.librarycommon.ui.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves space below the last item of a list.
 */
public class BottomSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int bottomSpacing;

    public BottomSpacingItemDecoration(int bottomSpacing) {
        this.bottomSpacing = bottomSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // Compared with the adapter's current count: with 5 items only position 4 gets the space.
        // After an append, the old last item loses the space on its next layout. With no adapter,
        // nothing is offset.
        if (adapter != null && parent.getChildAdapterPosition(view) == adapter.getItemCount() - 1) {
            outRect.bottom = bottomSpacing;
        }
    }
}
