/*
 * An ItemTouchHelper callback shared by ImageEditorAdapter and ThreeImageEditorAdapter. Both
 * constructors keep the adapter and the list its getItems returned, and onMove reorders that list
 * in place. Every accepted move records its target in toPosition. clearView runs once per released
 * drag, hands the last target to the adapter's cover check, and resets toPosition to -1.
 */
package com.misaza.imageeditor;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * Long-press drag that reorders the images of an image editor grid or strip. The add tile, always
 * the last item, neither moves nor lets an image pass it. When a drag ends the adapter looks up
 * where its cover went, and its listener hears that the order changed.
 */
public class MyItemTouchHelper extends ItemTouchHelper.Callback {

    private final RecyclerView.Adapter<?> adapter;
    private final List<ImageItem> items;
    /**
     * -1 means no move has happened in the current drag; otherwise it holds the position where the
     * dragged image last landed.
     */
    private int toPosition = -1;

    public MyItemTouchHelper(Context context, ImageEditorAdapter adapter) {
        this.adapter = adapter;
        // The swaps in onMove act on this list, the one that the adapter's getItems returned.
        this.items = adapter.getItems();
    }

    public MyItemTouchHelper(Context context, ThreeImageEditorAdapter adapter) {
        this.adapter = adapter;
        this.items = adapter.getItems();
    }

    /** Every item but the last, the add tile. */
    private boolean isImage(int position) {
        // With 4 items (3 images and the add tile), positions 0 to 2 pass and 3 fails. An empty
        // list makes size()-1 equal -1, so nothing passes, and NO_POSITION (-1) always fails.
        return position >= 0 && position < items.size() - 1;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Returning 0 for the add tile means it can't be picked up at all.
        if (!isImage(viewHolder.getAdapterPosition())) {
            return 0;
        }
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        // Refusing the add tile as a target keeps an image from being dropped beyond the last
        // image.
        if (!isImage(from) || !isImage(to)) {
            return false;
        }
        // Same shifting of the images in between as a single notifyItemMoved: from 2 to 0 in
        // [A,B,C,+] gives [C,A,B,+].
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(items, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(items, i, i - 1);
            }
        }
        adapter.notifyItemMoved(from, to);
        // Only the last target counts; later steps of the same drag overwrite the earlier ones.
        toPosition = to;
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (toPosition == -1) {
            return;
        }
        // Any adapter that is not an ImageEditorAdapter is cast to ThreeImageEditorAdapter, which
        // holds because the two constructors accept only these two types.
        if (adapter instanceof ImageEditorAdapter) {
            ((ImageEditorAdapter) adapter).notifyCoverState(toPosition);
        } else {
            ((ThreeImageEditorAdapter) adapter).resolveCover(toPosition);
        }
        // Reset so that the next drag starts with no move recorded.
        toPosition = -1;
    }
}
