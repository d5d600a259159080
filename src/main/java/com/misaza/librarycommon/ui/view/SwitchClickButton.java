/*
 * A SwitchCompat whose toggle does nothing, so a tap leaves the checked state as it is and only
 * the click listener runs. setChecked still changes the state.
 */
package com.misaza.librarycommon.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * A switch that does not flip itself: its click listener decides, and sets the state when the
 * change went through.
 */
public class SwitchClickButton extends SwitchCompat {

    public SwitchClickButton(Context context) {
        super(context);
    }

    public SwitchClickButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void toggle() {
    }
}
