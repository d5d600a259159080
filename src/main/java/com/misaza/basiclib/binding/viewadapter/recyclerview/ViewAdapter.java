/*
 * Adds one item decoration, made by the given creator for this RecyclerView, to the list. A null
 * creator leaves the list unchanged.
 */
package com.misaza.basiclib.binding.viewadapter.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list adapters of the layouts: divider lines from a {@link DividerFactory} creator (none when
 * the layout gives none).
 */
public class ViewAdapter {

    public static void setLineManager(RecyclerView recyclerView, DividerFactory.ItemDecorationCreator creator) {
        if (creator != null) {
            recyclerView.addItemDecoration(creator.createItemDecoration(recyclerView));
        }
    }
}
