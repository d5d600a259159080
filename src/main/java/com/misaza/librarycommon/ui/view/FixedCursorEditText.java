/*
 * An AppCompatEditText that only forwards its two constructors, so cursor placement and input
 * behave exactly as in the parent class.
 */
package com.misaza.librarycommon.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An edit field for a role name or code.
 */
public class FixedCursorEditText extends AppCompatEditText {

    public FixedCursorEditText(Context context) {
        super(context);
    }

    public FixedCursorEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
