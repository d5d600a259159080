package com.misaza.librarycommon.ui.view.sticky;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.TreeSet;

/**
 * Keeps a list's section header at the top while its section scrolls under it: a row whose view
 * is tagged STICKY_TAG starts a section, and the last such row above the top edge is drawn there,
 * pushed up by the next header as it arrives. A header row that has scrolled off (and been
 * recycled) is drawn from a view of its own that the adapter binds at the header's position.
 */
public class StickyItemDecoration extends RecyclerView.ItemDecoration {

    public static final String STICKY_TAG = "sticky";

    /** The adapter positions of the rows seen tagged, and not seen untagged since. */
    private final TreeSet<Integer> headers = new TreeSet<>();
    private View header;
    private int headerPosition = RecyclerView.NO_POSITION;

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        View pinned = null;
        View next = null;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!STICKY_TAG.equals(child.getTag())) {
                headers.remove(position);
                continue;
            }
            if (position != RecyclerView.NO_POSITION) {
                headers.add(position);
            }
            if (child.getTop() <= 0) {
                pinned = child;
            } else {
                next = child;
                break;
            }
        }
        if (pinned == null && parent.getChildCount() > 0) {
            Integer above = headers.lower(parent.getChildAdapterPosition(parent.getChildAt(0)));
            pinned = above != null ? headerAt(parent, above) : null;
        }
        if (pinned == null) {
            return;
        }
        int offset = next != null ? Math.min(0, next.getTop() - pinned.getHeight()) : 0;
        canvas.save();
        canvas.translate(pinned.getLeft(), offset);
        pinned.draw(canvas);
        canvas.restore();
    }

    /** The header row at the position, bound by the adapter and laid out to the list's width. */
    private View headerAt(RecyclerView parent, int position) {
        if (header == null || headerPosition != position) {
            RecyclerView.Adapter adapter = parent.getAdapter();
            RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
            adapter.bindViewHolder(holder, position);
            header = holder.itemView;
            headerPosition = position;
            ViewGroup.LayoutParams params = header.getLayoutParams();
            int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            header.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), 0,
                            params != null ? params.height : ViewGroup.LayoutParams.WRAP_CONTENT));
            header.layout(parent.getPaddingLeft(), 0, parent.getPaddingLeft() + header.getMeasuredWidth(),
                    header.getMeasuredHeight());
        }
        return header;
    }
}
