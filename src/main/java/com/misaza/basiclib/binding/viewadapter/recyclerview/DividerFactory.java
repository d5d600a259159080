/*
 * Supplies ready-made ItemDecorationCreator instances that build a DividerLine in one of three
 * draw modes: BOTH, HORIZONTAL or VERTICAL. Building the decoration waits until a RecyclerView is
 * passed in, because DividerLine is constructed from that view's Context.
 */
package com.misaza.basiclib.binding.viewadapter.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

public class DividerFactory {
    /**
     * Protected so callers use the static factories, while subclasses can still extend the class.
     */
    protected DividerFactory() {
        //DO NOTHING
    }

    /**
     * 横竖分割线都显示
     */
    public static ItemDecorationCreator createBothDivider() {
        // Each call returns a new anonymous creator, and nothing is cached, so every
        // createItemDecoration call yields a separate DividerLine.
        return new ItemDecorationCreator() {
            @Override
            public RecyclerView.ItemDecoration createItemDecoration(RecyclerView recyclerView) {
                return new DividerLine(recyclerView.getContext(), DividerLine.LineDrawMode.BOTH);
            }
        };
    }

    /**
     * 横线
     */
    public static ItemDecorationCreator createHorizontalDivider() {
        return new ItemDecorationCreator() {
            @Override
            public RecyclerView.ItemDecoration createItemDecoration(RecyclerView recyclerView) {
                return new DividerLine(recyclerView.getContext(), DividerLine.LineDrawMode.HORIZONTAL);
            }
        };
    }

    /**
     * 竖线
     */
    public static ItemDecorationCreator createVerticalDivider() {
        return new ItemDecorationCreator() {
            @Override
            public RecyclerView.ItemDecoration createItemDecoration(RecyclerView recyclerView) {
                return new DividerLine(recyclerView.getContext(), DividerLine.LineDrawMode.VERTICAL);
            }
        };
    }

    /**
     * 创建 divider 的接口
     */
    public interface ItemDecorationCreator {
        /**
         * 用于创建一个ItemDecoration
         */
        RecyclerView.ItemDecoration createItemDecoration(RecyclerView recyclerView);
    }
}
