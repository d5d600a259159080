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

    public static void bindRecyclerView(RecyclerView recyclerView, DividerFactory.ItemDecorationCreator creator) {
        setLineManager(recyclerView, creator);
    }

    public static void initRecyclerView(RecyclerView recyclerView, DividerFactory.ItemDecorationCreator creator) {
        setLineManager(recyclerView, creator);
    }

    public static void setupRecyclerView(RecyclerView recyclerView, DividerFactory.ItemDecorationCreator creator) {
        setLineManager(recyclerView, creator);
    }

    public static void setRecyclerViewOption(RecyclerView recyclerView, DividerFactory.ItemDecorationCreator creator) {
        setLineManager(recyclerView, creator);
    }

    public static void setLayoutManager(RecyclerView recyclerView, DividerFactory.ItemDecorationCreator creator) {
        setLineManager(recyclerView, creator);
    }

    public static void setItemAnimator(RecyclerView recyclerView, DividerFactory.ItemDecorationCreator creator) {
        setLineManager(recyclerView, creator);
    }
}
