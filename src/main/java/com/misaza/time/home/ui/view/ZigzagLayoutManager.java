/*
 * Places items left to right in spanCount equal-width slots across the RecyclerView width. After
 * every spanCount items it wraps to a new row, with 8dp between rows. Every cell uses the first
 * item's measured size, so each item starts at the left edge of its slot.
 */
package com.misaza.time.home.ui.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarycommon.utils.CommonUtils;

public class ZigzagLayoutManager extends RecyclerView.LayoutManager {

  private static final int DEFAULT_SPAN_COUNT = 7;

  private int spanCount = DEFAULT_SPAN_COUNT;

  public ZigzagLayoutManager(int spanCount) {
    setSpanCount(spanCount);
  }

  @Override
  public RecyclerView.LayoutParams generateDefaultLayoutParams() {
    return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  @Override
  public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
    detachAndScrapAttachedViews(recycler);

    int itemCount = getItemCount();
    if (itemCount == 0) return;

    View firstView = recycler.getViewForPosition(0);
    measureChildWithMargins(firstView, 0, 0);
    int itemWidth = getDecoratedMeasuredWidth(firstView);
    int itemHeight = getDecoratedMeasuredHeight(firstView);

    // Integer division. Example: width 700 with 7 columns gives 100px slots. Any remainder pixels
    // stay unused at the right edge.
    int spanWidth = getWidth() / spanCount; // 每列宽度

    int row = 0;
    int col = 0;
    for (int i = 0; i < itemCount; i++) {
      View child = recycler.getViewForPosition(i);
      addView(child);
      measureChildWithMargins(child, 0, 0);
      // An item wider than its slot overlaps the next column, because only the slot start moves.
      int left = col * spanWidth;
      int top = row * (CommonUtils.dipToPx(8.0F) + itemHeight); // 每行之间相隔 8dp


      layoutDecorated(child, left, top, left + itemWidth, top + itemHeight);

      if (++col >= spanCount) {
        col = 0;
        row++;
      }
    }
  }

  /**
   * Zero or negative values are rejected because the width is divided by spanCount.
   */
  public void setSpanCount(int spanCount) {
    if (spanCount <= 0) throw new IllegalArgumentException("Span count must be greater than 0");
    this.spanCount = spanCount;
  }
}
