/*
 * Called from OptionsPickerView.returnData, with the inflated layout as the view.
 */
package com.misaza.basiclib.widget.wheelviews.listener;

import android.view.View;

/** Told the rows of the options picker's wheels when the picker returns its data. */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
