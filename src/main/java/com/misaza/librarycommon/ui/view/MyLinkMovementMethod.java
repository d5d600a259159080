/*
 * Link movement method that fires a ClickableSpan only on a quick tap. A press over a link
 * highlights it and records the time. A release over a link clicks it only when less than 500 ms
 * have passed. One shared instance serves every text view that uses it, so the recorded time is
 * shared as well.
 */
package com.misaza.librarycommon.ui.view;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * 只有按下后在 CLICK_DELAY 内抬起才响应链接点击，长按不触发
 * mTvCheckClick.setMovementMethod(MyLinkMovementMethod.getInstance());
 */
public class MyLinkMovementMethod extends LinkMovementMethod {

    private long lastClickTime;
    private static final long CLICK_DELAY = 500L;
    /**
     * Created on the first call to getInstance.
     */
    private static MyLinkMovementMethod sInstance;

    public static MyLinkMovementMethod getInstance() {
        if (sInstance == null)
            sInstance = new MyLinkMovementMethod();

        return sInstance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP
                || action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Turns view coordinates into layout coordinates by removing the padding and adding
            // the scroll offset.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();
            x += widget.getScrollX();
            y += widget.getScrollY();
            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);
            // A zero-length range at the touched offset returns the spans that cover that
            // character.
            ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);
            if (links.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    // Example: a press at 1000 ms and a release at 1300 ms gives 300 < 500, so the
                    // link clicks. A release at 1600 ms gives 600: no click, but the event is
                    // still consumed.
                    if (System.currentTimeMillis() - lastClickTime < CLICK_DELAY)
                        links[0].onClick(widget);
                } else if (action == MotionEvent.ACTION_DOWN) {
                    // Highlights the link's text range while it is pressed.
                    Selection.setSelection(buffer,
                            buffer.getSpanStart(links[0]),
                            buffer.getSpanEnd(links[0]));
                    lastClickTime = System.currentTimeMillis();
                }
                return true;
            } else {
                // A press or release outside any link clears the highlight and passes the event on
                // to default handling.
                Selection.removeSelection(buffer);
            }
        }

        // Move, cancel and other actions go straight to default handling.
        return super.onTouchEvent(widget, buffer, event);
    }

}
