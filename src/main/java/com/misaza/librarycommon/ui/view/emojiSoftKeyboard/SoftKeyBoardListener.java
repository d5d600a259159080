/*
 * Watches the activity's decor view on every global layout and compares the visible window height
 * with the last height it accepted. A drop of more than 200 px counts as the keyboard opening and
 * a rise of more than 200 px as it closing; either one becomes the new reference height and is
 * passed to the listener. Each call to setListener builds its own instance, which adds its own
 * layout observer.
 */
package com.misaza.librarycommon.ui.view.emojiSoftKeyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import com.misaza.librarycommon.common.Constants;

import unnamed.CacheStore;

/**
 * Tells a screen when the soft keyboard opens or closes, with its height in pixels; while
 * isSaveSoftKeyboardHeight is set, the height is kept for the emoji panel to take the same space.
 */
public class SoftKeyBoardListener {

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    public static boolean isSaveSoftKeyboardHeight = true;

    private final View rootView;
    /**
     * Last accepted visible height. It is 0 until the first layout, which only records it.
     */
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener listener;

    private SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int visibleHeight = r.height();
            // The first pass has nothing to compare with, so it stores the height and reports
            // nothing.
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = visibleHeight;
                return;
            }
            // a change of less than 200 px is a bar, not the keyboard
            int change = rootViewVisibleHeight - visibleHeight;
            if (change > 200) {
                if (isSaveSoftKeyboardHeight) {
                    CacheStore.getInstance().putInt(Constants.SOFT_KEYBOARD_HEIGHT, change);
                }
                // Only a change past the threshold moves the reference, so smaller shifts are
                // measured against the last keyboard state.
                rootViewVisibleHeight = visibleHeight;
                if (listener != null) {
                    listener.keyBoardShow(change);
                }
            } else if (-change > 200) {
                rootViewVisibleHeight = visibleHeight;
                if (listener != null) {
                    listener.keyBoardHide(-change);
                }
            }
        });
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        new SoftKeyBoardListener(activity).listener = listener;
    }
}
