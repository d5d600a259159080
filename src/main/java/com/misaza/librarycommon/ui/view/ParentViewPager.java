/*
 * A ViewPager whose swiping can be switched off and on at run time through setCanTouchEventStatus.
 * While it is off, the pager neither intercepts nor handles touches, so child views get them all.
 */
package com.misaza.librarycommon.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A pager whose swiping the screen turns off while a page needs the touches itself.
 */
public class ParentViewPager extends ViewPager {

    /**
     * Starts true, so the pager behaves normally until switched off.
     */
    private boolean canTouch = true;

    public ParentViewPager(Context context) {
        super(context);
    }

    public ParentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanTouchEventStatus(boolean canTouch) {
        this.canTouch = canTouch;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Short-circuits: with canTouch false, the parent's handler is not called at all.
        return canTouch && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return canTouch && super.onTouchEvent(ev);
    }
}
