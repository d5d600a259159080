/*
 * Called once, by BasePickerView's constructor, after the layout is placed.
 */
package com.misaza.basiclib.widget.wheelviews.listener;

import android.view.View;

/** Handed the picker's inflated layout, to set up its own buttons and texts. */
public interface CustomListener {
    void customLayout(View v);
}
