/*
 * A ViewPager whose height follows the measured height of the child at the index equal to the
 * current item, so it can wrap its content. onMeasure measures that child with an unbounded height
 * and then measures the pager again at exactly that height. refreshHeight posts
 * updateLayoutHeight, which repeats the measurement against the pager's current width and writes
 * the result into the layout params.
 */
package com.misaza.librarycommon.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

public class NormalWrapContentHeightViewPager extends ViewPager {
    public NormalWrapContentHeightViewPager(Context context) {
        super(context);
    }

    public NormalWrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Measures the child at the current item index at the pager's width and unbounded height,
     * stores that height in the layout params and asks for a new layout. It returns quietly when
     * no child sits at that index.
     */
    private void updateLayoutHeight(){
        View child = getChildAt(getCurrentItem());
        if (child == null) {
            return;
        }

        int wMeasureSpec = View.MeasureSpec.makeMeasureSpec(getWidth(), View.MeasureSpec.EXACTLY);
        int hMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        child.measure(wMeasureSpec, hMeasureSpec);
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = child.getMeasuredHeight();
        setLayoutParams(layoutParams);
        requestLayout();
    }

    public void refreshHeight(){
        if (getChildCount() == 0) {
            return;
        }
        // Posting defers the measurement to a later main-thread message, after pending layout
        // work, so getWidth() is read once layout has run.
        post(()-> updateLayoutHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass lets ViewPager measure and populate its children, so getChildAt can find
        // the current one.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        View child = getChildAt(getCurrentItem());

        if (child != null) {
            child.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int height = child.getMeasuredHeight();
            // The second pass fixes the pager height to the child's; a 480 px tall page makes the
            // pager exactly 480 px tall, whatever the parent offered.
            super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        }
    }
}
