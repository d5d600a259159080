/*
 * Puts a platform clear icon in the right compound-drawable slot while the field holds text, and
 * removes it when the field is empty. A text watcher keeps the icon in step with the content.
 * onTouchEvent treats a finger lifted over the right padding area, where the icon sits, as a
 * request to clear. The left, top and bottom compound drawables are kept each time the icon is
 * shown or hidden.
 */
package com.misaza.librarycommon.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * An edit field with a clear mark at its end while it holds text; a tap on the mark empties it.
 */
public class ClearEditText extends AppCompatEditText {

    private Drawable clearDrawable;

    public ClearEditText(Context context) {
        super(context);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        clearDrawable = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_close_clear_cancel);
        if (clearDrawable != null) {
            int size = (int) getTextSize();
            // A square matching the text size in pixels: 42-pixel text gives a 42 x 42 icon.
            // Bounds are needed because setCompoundDrawables uses the drawable's own bounds.
            clearDrawable.setBounds(0, 0, size, size);
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                showClear(s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The icon starts hidden and appears on the next text change that leaves text in the
        // field.
        showClear(false);
    }

    private void showClear(boolean visible) {
        Drawable[] d = getCompoundDrawables();
        // Index 2 is the right drawable. Indices 0, 1 and 3 are left, top and bottom, passed back
        // unchanged.
        setCompoundDrawables(d[0], d[1], visible ? clearDrawable : null, d[3]);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Acts only on the lift and only while the icon is shown. The hit area is the whole right
        // padding, measured back from the view's right edge.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getTotalPaddingRight()) {
            setText("");
            // Returning true keeps this lift from reaching the parent's handling, so it is not
            // treated as a normal tap.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
