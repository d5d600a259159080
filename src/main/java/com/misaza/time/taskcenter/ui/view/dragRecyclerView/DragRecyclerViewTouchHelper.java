/*
 * Attached through an ItemTouchHelper, it moves rows in the list that AuthorPlatformAdapter
 * returns from getItems(), so the new order lives in that list.
 */
package com.misaza.time.taskcenter.ui.view.dragRecyclerView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.taskcenter.ui.adapter.AuthorPlatformAdapter;

import java.util.Collections;

/**
 * Lets the authorized platforms be dragged up and down to change their order (the first one is
 * the main platform). Rows are not swiped away.
 */
public class DragRecyclerViewTouchHelper extends ItemTouchHelper.Callback {
    private final AuthorPlatformAdapter adapter;

    public DragRecyclerViewTouchHelper(AuthorPlatformAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Up and down drag, no swipe directions, so onSwiped is never called.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        // Called once for each row passed, and each call swaps neighbours: dragging row A from 0
        // to 2 over B and C swaps (0,1) and then (1,2), giving B, C, A. getItems() must return the
        // adapter's own list, or the screen and the data drift apart.
        Collections.swap(adapter.getItems(), from, to);
        adapter.notifyItemMoved(from, to);
        // Returning true accepts the move, so the drag goes on from the new position.
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // The last row hides its divider, so the rows are bound again once the drag ends.
        adapter.notifyDataSetChanged();
    }
}
