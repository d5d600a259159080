/*
 * Lays out every adapter item in a fixed-column grid where each cell takes the first item's
 * measured size. Full rows start at the left edge, and a partial last row is centered
 * horizontally. dividerWidth serves as both the column gap and the row gap. When all items fit in
 * one row, that row is shifted down by singleRowOffset.
 */
package com.misaza.time.home.ui.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarycommon.utils.CommonUtils;

public class CenterGridLayoutManager extends RecyclerView.LayoutManager {

  private static final int DEFAULT_SPAN_COUNT = 4;

  private int spanCount = DEFAULT_SPAN_COUNT;
  /**
   * Defaults to 21dp converted to pixels. It is applied only when the grid has exactly one row.
   */
  private int singleRowOffset = CommonUtils.dipToPx(21.0F);
  private int dividerWidth = 0;

  public CenterGridLayoutManager(int spanCount, int dividerWidth) {
    setSpanCount(spanCount);
    this.dividerWidth = dividerWidth;
  }

  @Override
  public RecyclerView.LayoutParams generateDefaultLayoutParams() {
    return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
  }


  public void setSingleRowOffset(int singleRowOffset) {
    this.singleRowOffset = singleRowOffset;
  }

  @Override
  public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
    detachAndScrapAttachedViews(recycler);

    int itemCount = getItemCount();
    if (itemCount == 0) return;

    // Only the first item is measured for cell size. Larger items are still placed on this grid
    // pitch.
    View firstView = recycler.getViewForPosition(0);
    measureChildWithMargins(firstView, 0, 0);
    int itemWidth = getDecoratedMeasuredWidth(firstView);
    int itemHeight = getDecoratedMeasuredHeight(firstView);

    // Example: 10 items at 4 columns gives 3 rows, and the last row starts at index 8. With 8
    // items the start index equals itemCount, so no item takes the centered branch.
    int rowCount = (itemCount / spanCount) + (itemCount % spanCount == 0 ? 0 : 1); // 总行数
    int lastRowStartIndex = itemCount % spanCount == 0 ? itemCount : (rowCount - 1) * spanCount; // 最后一行的起始位置

    int row = 0;
    int col = 0;

    for (int i = 0; i < itemCount; i++) {
      View child = recycler.getViewForPosition(i);
      addView(child);
      measureChildWithMargins(child, 0, 0);

      int left, top, right, bottom;

      if (i < lastRowStartIndex) {
        // 普通行
        left = col * itemWidth;
        if(col>0){
          left= left+col*dividerWidth;
        }
      } else {
        // 最后一行：居中排列
        int remainingItems = itemCount - lastRowStartIndex;
        // Example: 2 items left, item width 100, divider 10, parent width 500 gives totalWidth 210
        // and startX 145. The items then land at 145 and 255.
        int totalWidth = itemWidth * remainingItems + (remainingItems-1)*dividerWidth;
        int startX = (getWidth() - totalWidth) / 2;
        left = startX + (i - lastRowStartIndex) * itemWidth;
        if(i-lastRowStartIndex!=0){
          left = left + (i - lastRowStartIndex)*dividerWidth;
        }

      }

      // The row pitch is item height plus dividerWidth, so the divider also separates rows.
      top = row * ((dividerWidth + itemHeight));
      right = left + itemWidth;
      bottom = top + itemHeight;
      if(rowCount==1){
        top = top + singleRowOffset;
        bottom = bottom + singleRowOffset;
      }

      layoutDecorated(child, left, top, right, bottom);

      col++;
      if (col >= spanCount) {
        col = 0;
        row++;
      }
    }
  }

  /**
   * Zero or negative values are rejected because spanCount is used as a divisor and modulus during
   * layout.
   */
  public void setSpanCount(int spanCount) {
    if (spanCount <= 0) throw new IllegalArgumentException("Span count must be greater than 0");
    this.spanCount = spanCount;
  }
}
