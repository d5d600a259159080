/*
 * Shows up to three list wheels from the layout and reports their rows: on every settle to the
 * change listener, and on returnData to the select listener. The wheels get items only through
 * setNPicker. row reads visibility, so a hidden wheel always reports 0 whatever it holds.
 */
package com.misaza.basiclib.widget.wheelviews.view;

import android.view.View;

import com.contrarywind.view.WheelView;
import com.misaza.basiclib.R;
import com.misaza.basiclib.widget.wheelviews.PickerOptions;

import java.util.List;

/**
 * Up to three independent option wheels (options1..options3 of the layout); a wheel without items
 * is hidden and reports row 0.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView[] wheels;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        // All three ids must exist in the layout, even when only one wheel is used.
        wheels = new WheelView[]{wheel(R.id.options1), wheel(R.id.options2), wheel(R.id.options3)};
        for (WheelView wheel : wheels) {
            // Any wheel settling reports the rows of all three, not just the index it was given.
            wheel.setOnItemSelectedListener(index -> {
                if (options.optionsSelectChangeListener != null) {
                    options.optionsSelectChangeListener.onOptionsSelectChanged(row(0), row(1), row(2));
                }
            });
        }
    }

    /** The items of the three wheels; null leaves a wheel out. */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        // List<?> is used because Java cannot create an array of List<T>.
        List<?>[] lists = {options1Items, options2Items, options3Items};
        for (int i = 0; i < wheels.length; i++) {
            if (lists[i] == null) {
                wheels[i].setVisibility(View.GONE);
            } else {
                wheels[i].setVisibility(View.VISIBLE);
                wheels[i].setAdapter(new ListAdapter<>(lists[i]));
            }
        }
        // Only the first wheel is moved to a configured row, option1 from the options.
        wheels[0].setCurrentItem(options.option1);
    }

    private int row(int i) {
        return wheels[i].getVisibility() == View.VISIBLE ? wheels[i].getCurrentItem() : 0;
    }

    /** Hands the wheels' rows to the builder's select listener. */
    public void returnData() {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(row(0), row(1), row(2), layout);
        }
    }
}
