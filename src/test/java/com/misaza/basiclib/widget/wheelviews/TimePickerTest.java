/*
 * Builds a dialog time picker over a range that ends in the past, so the wheels open at the
 * range's end. The test checks that each wheel offers only the values the range allows, moves the
 * month wheel, and reads the returned date through the listener. Other wheels keep their positions
 * when the month changes, which makes the returned day and hour predictable.
 */
package com.misaza.basiclib.widget.wheelviews;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.contrarywind.view.WheelView;
import com.misaza.basiclib.R;
import com.misaza.basiclib.widget.wheelviews.view.TimePickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.Date;

/**
 * The time picker as the vote and contribution screens build it: the wheels offer only times in
 * the range, the days of the chosen month, and OK hands on the time they stand on.
 */
@RunWith(RobolectricTestRunner.class)
public class TimePickerTest {

    @Test
    public void wheelsKeepToTheRangeAndOkHandsOnTheirTime() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Calendar start = Calendar.getInstance();
        start.set(2024, Calendar.JANUARY, 20, 10, 30, 0);
        Calendar end = Calendar.getInstance();
        end.set(2024, Calendar.MARCH, 5, 8, 15, 0);
        Date[] picked = new Date[1];
        // The callback stores the date in a one-slot array because the lambda cannot assign a
        // local.
        TimePickerView picker = new TimePickerBuilder(activity, (date, v) -> picked[0] = date)
                .isDialog(true)
                .setRangDate(start, end)
                .setLayoutRes(R.layout.layout_choose_contribute_time, v -> { })
                .setType(new boolean[]{true, true, true, true, true, false})
                .build();
        // With isDialog(true) the wheels live in the dialog container, so show() must come before
        // the lookups.
        picker.show();
        WheelView year = picker.getDialogContainerLayout().findViewById(R.id.year);
        WheelView month = picker.getDialogContainerLayout().findViewById(R.id.month);
        WheelView day = picker.getDialogContainerLayout().findViewById(R.id.day);
        WheelView hour = picker.getDialogContainerLayout().findViewById(R.id.hour);

        // today is after the range: the wheels start at its end
        assertEquals(1, year.getAdapter().getItemsCount());
        // The months January to March 2024.
        assertEquals(3, month.getAdapter().getItemsCount());
        // The days 1 to 5 of March, because the range ends on 5 March.
        assertEquals(5, day.getAdapter().getItemsCount());
        // The hours 0 to 8, because the range ends at 8:15.
        assertEquals(9, hour.getAdapter().getItemsCount());

        // Index 1 is February, since the month wheel starts at January.
        month.setCurrentItem(1);
        // returnData() delivers the current wheel positions to the callback synchronously.
        picker.returnData();
        Calendar got = Calendar.getInstance();
        got.setTime(picked[0]);
        assertEquals(Calendar.FEBRUARY, got.get(Calendar.MONTH));
        // The day wheel stays at index 4 and the hour wheel at index 8, giving 5 February, 8
        // o'clock.
        assertEquals(5, got.get(Calendar.DAY_OF_MONTH));
        assertEquals(8, got.get(Calendar.HOUR_OF_DAY));
        // February lies wholly inside the range and 2024 is a leap year, so the day wheel now
        // offers all 29 days.
        assertEquals(29, day.getAdapter().getItemsCount());
    }
}
