/*
 * Collects the settings for an options picker into one PickerOptions object, created with the
 * context and the select listener. Every setter writes one field and returns the builder so calls
 * can be chained. build hands that same object to a new OptionsPickerView.
 */
package com.misaza.basiclib.widget.wheelviews;

import android.content.Context;

import com.misaza.basiclib.widget.wheelviews.listener.CustomListener;
import com.misaza.basiclib.widget.wheelviews.listener.OnOptionsSelectChangeListener;
import com.misaza.basiclib.widget.wheelviews.listener.OnOptionsSelectListener;
import com.misaza.basiclib.widget.wheelviews.view.OptionsPickerView;

/** Builds a picker of up to three option wheels in the given layout. */
public class OptionsPickerBuilder {
    private final PickerOptions options;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        // The select listener is fixed here. The other listeners come through setters.
        options = new PickerOptions(context);
        options.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setOptionsSelectChangeListener(OnOptionsSelectChangeListener listener) {
        options.optionsSelectChangeListener = listener;
        return this;
    }

    /** The layout holds the wheels options1..options3; the listener sets up the rest of it. */
    public OptionsPickerBuilder setLayoutRes(int res, CustomListener listener) {
        options.layoutRes = res;
        options.customListener = listener;
        return this;
    }

    public OptionsPickerBuilder setItemVisibleCount(int count) {
        // Stored as given; no range check is made here.
        options.itemsVisibleCount = count;
        return this;
    }

    public OptionsPickerBuilder setOutSideColor(int color) {
        options.outSideColor = color;
        return this;
    }

    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) {
        options.outSideCancelable = cancelable;
        return this;
    }

    public OptionsPickerBuilder setDividerColor(int color) {
        options.dividerColor = color;
        return this;
    }

    /** In sp. */
    public OptionsPickerBuilder setContentTextSize(int size) {
        options.textSizeContent = size;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int color) {
        options.textColorCenter = color;
        return this;
    }

    public OptionsPickerBuilder setTextColorOut(int color) {
        options.textColorOut = color;
        return this;
    }

    public OptionsPickerBuilder setBgColor(int color) {
        options.bgColor = color;
        return this;
    }

    /** The row of the first wheel selected when the picker opens. */
    public OptionsPickerBuilder setSelectOptions(int option1) {
        // Only option1 is set by this builder; option2 and option3 are never written here.
        options.option1 = option1;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        // Each call makes a new view over the same PickerOptions. Two views built from one builder
        // therefore share their settings, as well as any later setter call made on the builder.
        return new OptionsPickerView<>(options);
    }
}
