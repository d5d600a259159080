/*
 * Lets a TextView with clickable spans still pass ordinary taps to its container. Touches on links
 * are handled by LinkMovementMethod, and other releases trigger the parent's click. getInstance
 * lazily creates the one shared instance.
 */
package com.misaza.librarycommon.utils;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

/**
 * @Description 用于SpannableString的超链接中添加单击事件时，自动处理其父控件的onClick事件
 */
public class ParentClickLinkMovementMethod extends LinkMovementMethod {

    private static ParentClickLinkMovementMethod instance;

    public static ParentClickLinkMovementMethod getInstance() {
        if (instance == null) {
            instance = new ParentClickLinkMovementMethod();
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        //能否处理MotionEvent，若能处理则返回true
        boolean dispatchTouchEvent = super.onTouchEvent(widget, buffer, event);
        //若dispatchTouchEvent 是false，抬起时执行父控件的点击事件。
        if (!dispatchTouchEvent && event.getAction() == MotionEvent.ACTION_UP) {
            // Only ACTION_UP forwards, so one tap gives one parent click. Only the direct parent
            // is clicked, and only if it is a ViewGroup.
            ViewParent parent = widget.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).performClick();
            }
        }
        // Returns the base result unchanged, so the TextView's own touch handling stays as the
        // base class decided.
        return dispatchTouchEvent;
    }
}
