/*
 * TimePickerView resyncs its clamped field values before building the date.
 */
package com.misaza.basiclib.widget.wheelviews.listener;

import java.util.Date;

/** Told the date of the time picker's wheels each time one of them settles. */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
