/*
 * Adds space pixels above every item except adapter position 0, so adjacent rows are separated by
 * exactly one gap.
 */
package com.misaza.librarycommon.ui.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A gap between the rows of a list, none above the first.
 */
public class RecyclerViewSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public RecyclerViewSpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The first item and views with no adapter position (-1) get no offset.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = space;
        }
    }
}
