/*
 * Holds every setting of a wheel picker in public fields that a builder fills and the picker view
 * reads. The builder hands this same instance to the view without copying. Styling and layout
 * fields count only when the view's constructor reads them, while the listener fields are read at
 * each event and so follow later changes.
 */
package com.misaza.basiclib.widget.wheelviews;

import android.content.Context;
import android.graphics.Color;

import com.misaza.basiclib.widget.wheelviews.listener.CustomListener;
import com.misaza.basiclib.widget.wheelviews.listener.OnOptionsSelectChangeListener;
import com.misaza.basiclib.widget.wheelviews.listener.OnOptionsSelectListener;
import com.misaza.basiclib.widget.wheelviews.listener.OnTimeSelectChangeListener;
import com.misaza.basiclib.widget.wheelviews.listener.OnTimeSelectListener;

import java.util.Calendar;

/** What a picker builder collects for the picker it builds. */
public class PickerOptions {
    public final Context context;
    /**
     * Must name a layout before building, because BasePickerView inflates it in its constructor.
     */
    public int layoutRes;
    public CustomListener customListener;
    public boolean isDialog;
    public int outSideColor = Color.TRANSPARENT;
    public boolean outSideCancelable = true;
    public int bgColor = Color.WHITE;
    public int dividerColor = Color.LTGRAY;
    public int textSizeContent = 18;
    public int textColorCenter = Color.DKGRAY;
    public int textColorOut = Color.GRAY;
    public int itemsVisibleCount = 7;
    public float lineSpacingMultiplier = 2.0f;

    public OnOptionsSelectListener optionsSelectListener;
    public OnOptionsSelectChangeListener optionsSelectChangeListener;
    /**
     * The row the first options wheel starts at.
     */
    public int option1;

    public OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    /** Year, month, day, hour, minute, second: which wheels show. */
    public boolean[] type = {true, true, true, false, false, false};
    /**
     * A null start or end makes TimePickerView use its own default bound for that side.
     */
    public Calendar startDate;
    public Calendar endDate;
    public boolean isCenterLabel = true;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
