/*
 * Reorders rows without moving any views. The long-click listener records the pressed row, and the
 * next lift or cancel in onTouchEvent finds the row under the finger. On a lift over another row
 * it reports from and to to the DropListener, which has to reorder the adapter data itself.
 * Nothing is dragged or animated on screen. setDragEnabled stops new pickups but does not clear
 * one already recorded.
 */
package com.misaza.librarycommon.ui.view.dragListView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * A list whose rows are reordered by hand: a long press picks a row up, lifting the finger over
 * another row drops it there, and the drop listener moves the data.
 */
public class DragSortListView extends ListView {

    public interface DropListener {
        void drop(int from, int to);
    }

    private DropListener dropListener;
    private boolean dragEnabled = true;
    /**
     * INVALID_POSITION means no row is held. Any other value is the position picked up by the last
     * long press.
     */
    private int dragFrom = AdapterView.INVALID_POSITION;

    public DragSortListView(Context context) {
        this(context, null);
    }

    public DragSortListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemLongClickListener((parent, view, position, id) -> {
            if (!dragEnabled) {
                return false;
            }
            dragFrom = position;
            // Returning true consumes the long press, so the pressed row is not also clicked when
            // the finger lifts.
            return true;
        });
    }

    public void setDropListener(DropListener dropListener) {
        this.dropListener = dropListener;
    }

    public void setDragEnabled(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (dragFrom != AdapterView.INVALID_POSITION && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            int to = pointToPosition((int) ev.getX(), (int) ev.getY());
            int from = dragFrom;
            // Cleared on both lift and cancel, so a cancelled gesture drops nothing and the next
            // gesture starts clean.
            dragFrom = AdapterView.INVALID_POSITION;
            // No call when the finger lifts outside any row, over the starting row, or with no
            // listener set.
            if (action == MotionEvent.ACTION_UP && to != AdapterView.INVALID_POSITION && to != from && dropListener != null) {
                dropListener.drop(from, to);
            }
        }
        // Every event still goes on to ListView, so scrolling and selection keep working.
        return super.onTouchEvent(ev);
    }
}
