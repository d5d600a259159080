/*
 * TimePickerView.returnData calls it with the built date and the inflated layout.
 */
package com.misaza.basiclib.widget.wheelviews.listener;

import android.view.View;

import java.util.Date;

/** Told the date of the time picker's wheels when the picker returns its data. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
