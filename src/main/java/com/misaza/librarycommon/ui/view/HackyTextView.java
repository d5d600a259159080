/*
 * An AppCompatTextView that only forwards its two constructors. It adds no behaviour, so text and
 * spans render exactly as in the parent class.
 */
package com.misaza.librarycommon.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text of a comment or reply, shown with its emoji.
 */
public class HackyTextView extends AppCompatTextView {

    public HackyTextView(Context context) {
        super(context);
    }

    public HackyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
