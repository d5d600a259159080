/*
 * Adds horizontal spacing around items in a RecyclerView row, given spaceSize as the number of
 * items per row. Each item is taken to be 72dp wide, and the screen width left after the items is
 * split into gaps. Four items get 16dp outer margins with the rest shared evenly. Two or three
 * items get equal gaps on both sides. One item gets only a 16dp left margin. Any other count gets
 * fixed 4dp gaps with 16dp at the row's ends.
 */
package com.misaza.time.common;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarycommon.utils.CommonUtils;

public class MovePostSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int spaceSize;

    public MovePostSpaceItemDecoration(int spaceSize) {
        this.spaceSize = spaceSize;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent,
                               @NonNull RecyclerView.State state) {

        // Uses the full screen width, not the RecyclerView's width, so the gaps assume the list
        // spans the screen.
        int displayWidth = CommonUtils.getScreenWidth();
        //除去item宽度后剩余的宽度
        int extraWidth = displayWidth - spaceSize * CommonUtils.dipToPx(72);
        //计算间隔宽度
        if (spaceSize == 4) {
            // Example: a 1080px screen where 72dp is 216px and 16dp is 48px leaves 216px, giving
            // (216 - 96) / 6 = 20px. Position 0 gets left 48 and right 20, position 3 gets left 20
            // and right 48, and the others get 20 on each side.
            int gap = (extraWidth - CommonUtils.dipToPx(16) * 2) / 6;
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.left = CommonUtils.dipToPx(16);
                outRect.right = gap;
            } else if (parent.getChildAdapterPosition(view) == 3) {
                outRect.right = CommonUtils.dipToPx(16);
                outRect.left = gap;
            } else {
                outRect.left = gap;
                outRect.right = gap;
            }
        } else if (spaceSize < 4 && spaceSize > 1) {
            // For three items on that screen, 1080 - 648 = 432px, so each side gets 432 / 6 =
            // 72px.
            int gap = extraWidth / (spaceSize * 2);
            outRect.left = gap;
            outRect.right = gap;
        } else if (spaceSize == 1){
            outRect.left = CommonUtils.dipToPx(16);
        }else {

            // Handles counts of 0 and above 4; the last item is found at position spaceSize - 1.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.left = CommonUtils.dipToPx(16);
                outRect.right = CommonUtils.dipToPx(4);
            } else if (parent.getChildAdapterPosition(view) == spaceSize - 1) {
                outRect.left = CommonUtils.dipToPx(4);
                outRect.right = CommonUtils.dipToPx(16);
            } else {
                outRect.left = CommonUtils.dipToPx(4);
                outRect.right = CommonUtils.dipToPx(4);
            }
        }
    }
}
