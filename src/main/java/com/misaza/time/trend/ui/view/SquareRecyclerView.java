/*
 * RecyclerView that re-decides on every move event whether its parent may intercept touches. The
 * decision uses the offset from the last down position.
 */
package com.misaza.time.trend.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向滑动超过阈值时禁止父视图拦截触摸事件
 */
public class SquareRecyclerView extends RecyclerView {
    /**
     * Compared directly against event coordinates, so this is 40 pixels, not dp.
     */
    private static final int TOUCH_SLOP = 40;
    private float downX;
    private float downY;

    public SquareRecyclerView(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                // Down at (100,100) and a move to (150,110) gives dx 50 > dy 10 and 50 > 40, so
                // the parent is barred. A later move to (130,100) gives dx 30 ≤ 40, so the parent
                // may intercept again.
                if (Math.abs(dx) <= Math.abs(dy) || Math.abs(dx) <= TOUCH_SLOP) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        // The decision only sets the parent flag. The event is still handled by RecyclerView.
        return super.onTouchEvent(event);
    }

    public SquareRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
