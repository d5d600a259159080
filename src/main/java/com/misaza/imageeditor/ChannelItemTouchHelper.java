/*
 * An ItemTouchHelper callback that drags rows of a ChannelEditorAdapter up or down and rewrites
 * the adapter's channel list in place as the row passes each neighbour. onMove can run many times
 * during one drag. The moved flag gathers those calls, so clearView, which runs once when the
 * finger lifts, sends a single full refresh and one listener call. Swipes are turned off.
 */
package com.misaza.imageeditor;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

/**
 * Long-press drag that reorders the followed game channels. When a drag that moved a channel ends,
 * the adapter's listener hears that the order changed.
 */
public class ChannelItemTouchHelper extends ItemTouchHelper.Callback {

    private final ChannelEditorAdapter adapter;
    /**
     * Set by any accepted move during the current drag and cleared in clearView, so a long press
     * released without moving triggers nothing.
     */
    private boolean moved;

    public ChannelItemTouchHelper(ChannelEditorAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Only vertical drags are allowed; the swipe flags are 0, so onSwiped is never reached.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        // A holder that is being removed or is not yet laid out reports NO_POSITION, and the move
        // is refused.
        if (from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION) {
            return false;
        }
        // Adjacent swaps shift each row in between by one instead of exchanging the two ends:
        // dragging from 1 to 3 in [A,B,C,D] gives [A,C,D,B], which matches notifyItemMoved(1,3).
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(adapter.getChannelList(), i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(adapter.getChannelList(), i, i - 1);
            }
        }
        // Reports the same single move that the list just made, so RecyclerView animates it
        // without rebinding rows.
        adapter.notifyItemMoved(from, to);
        moved = true;
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (moved) {
            moved = false;
            // Rebinds every row, so only the row now last hides its divider.
            adapter.notifyDataSetChanged();
            adapter.notifyListenerCleared();
        }
    }
}
