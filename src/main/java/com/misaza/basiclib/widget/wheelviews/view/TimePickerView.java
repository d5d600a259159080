/*
 * Keeps the chosen time as six Calendar field values, one per wheel, and rebuilds each wheel's
 * number range from the fields before it. values holds raw Calendar numbers, with months running 0
 * to 11, and lows holds the value at row 0 of each wheel, so a wheel's row is always its value
 * minus its low. A settle reads the rows back in syncFromWheels, which narrows the later wheels
 * through refreshFrom, and getDate turns the values into a Date.
 */
package com.misaza.basiclib.widget.wheelviews.view;

import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;
import com.misaza.basiclib.R;
import com.misaza.basiclib.widget.wheelviews.PickerOptions;

import java.util.Calendar;
import java.util.Date;

/**
 * Wheels for year, month, day, hour, minute and second (year..second of the layout). Each wheel
 * offers only the values that keep the time within the range, and the days of the chosen month.
 * The wheels start at the current time, or at the range's start or end when it lies outside.
 */
public class TimePickerView extends BasePickerView {
    /**
     * FIELDS, LABELS, the wheels and options.type all share this index order, with year at 0 and
     * second at 5.
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final WheelView[] wheels;
    private final Calendar start;
    private final Calendar end;
    private final int[] values = new int[FIELDS.length];
    private final int[] lows = new int[FIELDS.length];

    public TimePickerView(PickerOptions options) {
        super(options);
        wheels = new WheelView[]{wheel(R.id.year), wheel(R.id.month), wheel(R.id.day),
                wheel(R.id.hour), wheel(R.id.min), wheel(R.id.second)};
        start = options.startDate != null ? options.startDate : at(1900, 0, 1, 0, 0, 0);
        // Month 11 is December, since Calendar months are 0-based.
        end = options.endDate != null ? options.endDate : at(2100, 11, 31, 23, 59, 59);
        Calendar now = Calendar.getInstance();
        // now is clamped into the range, so a range lying wholly in the past starts at its end.
        Calendar first = now.before(start) ? start : now.after(end) ? end : now;
        for (int i = 0; i < FIELDS.length; i++) {
            values[i] = first.get(FIELDS[i]);
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            if (options.isCenterLabel) {
                wheels[i].setLabel(LABELS[i]);
            }
            wheels[i].setOnItemSelectedListener(index -> {
                syncFromWheels();
                if (options.timeSelectChangeListener != null) {
                    options.timeSelectChangeListener.onTimeSelectChanged(getDate());
                }
            });
        }
        // Runs only once all values are filled, since each wheel's range depends on the values
        // before it.
        refreshFrom(0);
    }

    private static Calendar at(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day, hour, minute, second);
        return calendar;
    }

    /** Sets the values the wheels from {@code first} on may take, keeping each value within them. */
    private void refreshFrom(int first) {
        // For year the inner loop is empty, so both flags stay true and the year range is always
        // start's year to end's year.
        for (int i = first; i < FIELDS.length; i++) {
            boolean atStart = true;
            boolean atEnd = true;
            for (int j = 0; j < i; j++) {
                // A field is limited only while every earlier one equals the bound's. With start
                // at month index 2, day 15, days begin at 15 only while year and month match
                // start; otherwise they begin at 1.
                atStart &= values[j] == start.get(FIELDS[j]);
                atEnd &= values[j] == end.get(FIELDS[j]);
            }
            int low = FIELDS[i] == Calendar.DAY_OF_MONTH ? 1 : 0;
            int high;
            if (FIELDS[i] == Calendar.DAY_OF_MONTH) {
                // The day maximum comes from the chosen year and month: year 2024 with month index
                // 1 gives 29.
                high = at(values[0], values[1], 1, 0, 0, 0).getActualMaximum(Calendar.DAY_OF_MONTH);
            } else {
                // getMaximum gives the field's largest legal value, which is 11, 23, 59 and 59 for
                // month through second. Year's maximum is huge, but the end bound always caps it.
                high = at(2000, 0, 1, 0, 0, 0).getMaximum(FIELDS[i]);
            }
            if (atStart) {
                low = Math.max(low, start.get(FIELDS[i]));
            }
            if (atEnd) {
                high = Math.min(high, end.get(FIELDS[i]));
            }
            // A visible wheel keeps its value clamped into range, so day 31 becomes 28 when
            // February of a common year is picked. A hidden wheel takes the lowest allowed value.
            values[i] = options.type[i] ? Math.max(low, Math.min(high, values[i])) : low;
            lows[i] = low;
            // Shift 1 shows month values 0 to 11 as 1 to 12. With isCenterLabel the label sits on
            // the wheel itself, so the items get none.
            wheels[i].setAdapter(new NumberAdapter(low, high, FIELDS[i] == Calendar.MONTH ? 1 : 0,
                    options.isCenterLabel ? "" : LABELS[i]));
            wheels[i].setCurrentItem(values[i] - low);
        }
    }

    /** Takes each wheel's row, from year on; a changed wheel resets the ranges of the later ones. */
    private void syncFromWheels() {
        for (int i = 0; i < FIELDS.length; i++) {
            // Fields are read in order so that a changed field re-ranges the later wheels before
            // they are read. Their rows then match values again and trigger nothing more.
            int value = lows[i] + wheels[i].getCurrentItem();
            if (value != values[i]) {
                values[i] = value;
                refreshFrom(i + 1);
            }
        }
    }

    private Date getDate() {
        return at(values[0], values[1], values[2], values[3], values[4], values[5]).getTime();
    }

    /** Hands the wheels' time to the builder's select listener. */
    public void returnData() {
        syncFromWheels();
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(getDate(), layout);
        }
    }

    /** The numbers from low to high, shown plus {@code shift} and followed by the label. */
    private static class NumberAdapter implements WheelAdapter<String> {
        private final int low;
        private final int high;
        private final int shift;
        private final String label;

        NumberAdapter(int low, int high, int shift, String label) {
            this.low = low;
            this.high = high;
            this.shift = shift;
            this.label = label;
        }

        @Override
        public int getItemsCount() {
            return high - low + 1;
        }

        @Override
        public String getItem(int index) {
            return (low + index + shift) + label;
        }

        @Override
        public int indexOf(String item) {
            // Reverses getItem: with low 0, shift 1 and an empty label, item "3" gives 3 - 1 - 0 =
            // 2. Text not of that form makes parseInt throw.
            return Integer.parseInt(item.substring(0, item.length() - label.length())) - shift - low;
        }
    }
}
