/*
 * Fills a PickerOptions through chained setters, each of which stores one field and returns the
 * builder, and build hands that object to a new TimePickerView. The time select listener is fixed
 * at construction. setLayoutRes must be called before build, because the view inflates the layout
 * at once and looks up all six wheel ids in it.
 */
package com.misaza.basiclib.widget.wheelviews;

import android.content.Context;

import com.misaza.basiclib.widget.wheelviews.listener.CustomListener;
import com.misaza.basiclib.widget.wheelviews.listener.OnTimeSelectChangeListener;
import com.misaza.basiclib.widget.wheelviews.listener.OnTimeSelectListener;
import com.misaza.basiclib.widget.wheelviews.view.TimePickerView;

import java.util.Calendar;

/** Builds a date and time picker of up to six wheels in the given layout. */
public class TimePickerBuilder {
    private final PickerOptions options;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        options = new PickerOptions(context);
        options.timeSelectListener = listener;
    }

    /** With {@code notify} false the listener is kept but not told. */
    public TimePickerBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener listener, boolean notify) {
        // A false notify stores null, so the view then calls no change listener when a wheel
        // settles.
        options.timeSelectChangeListener = notify ? listener : null;
        return this;
    }

    /** Shown in a dialog of its own rather than over the activity's content. */
    public TimePickerBuilder isDialog(boolean isDialog) {
        options.isDialog = isDialog;
        return this;
    }

    /** The earliest and latest time the wheels offer. */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        // Either may be null, and the view then falls back to its own bound for that side.
        options.startDate = startDate;
        options.endDate = endDate;
        return this;
    }

    /** The layout holds the wheels year, month, day, hour, min and second. */
    public TimePickerBuilder setLayoutRes(int res, CustomListener listener) {
        options.layoutRes = res;
        options.customListener = listener;
        return this;
    }

    /** Which of year, month, day, hour, minute and second show. */
    public TimePickerBuilder setType(boolean[] type) {
        // The array is stored as passed, not copied. The view indexes it from 0 to 5, so it needs
        // six entries.
        options.type = type;
        return this;
    }

    /** False puts each wheel's unit after every row, true after the centre row only. */
    public TimePickerBuilder isCenterLabel(boolean isCenterLabel) {
        options.isCenterLabel = isCenterLabel;
        return this;
    }

    public TimePickerBuilder setDividerColor(int color) {
        options.dividerColor = color;
        return this;
    }

    public TimePickerBuilder setItemVisibleCount(int count) {
        // Passed to every wheel as is, with no check here.
        options.itemsVisibleCount = count;
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) {
        options.lineSpacingMultiplier = multiplier;
        return this;
    }

    public TimePickerBuilder setTextColorOut(int color) {
        options.textColorOut = color;
        return this;
    }

    public TimePickerBuilder setTextColorCenter(int color) {
        options.textColorCenter = color;
        return this;
    }

    /** In sp. */
    public TimePickerBuilder setContentTextSize(int size) {
        options.textSizeContent = size;
        return this;
    }

    public TimePickerBuilder setBgColor(int color) {
        options.bgColor = color;
        return this;
    }

    public TimePickerView build() {
        // Everything is read now except the listeners, which the view reads from the shared
        // options at each event. Later setter calls therefore change only those.
        return new TimePickerView(options);
    }
}
