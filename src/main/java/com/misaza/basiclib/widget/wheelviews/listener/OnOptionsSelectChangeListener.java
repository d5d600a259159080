/*
 * Each of OptionsPickerView's three wheels triggers it with all three rows.
 */
package com.misaza.basiclib.widget.wheelviews.listener;

/** Told the rows of the options picker's wheels each time one of them settles. */
public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
