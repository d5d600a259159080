/*
 * Robolectric test of PickerDialogUtils.showPicker with three server types and row 1 preselected,
 * after which the wheel is moved and OK clicked. The listener copies its four arguments into an
 * array that the assertions read once the click returns. The picker's views are looked up in the
 * activity's content view, both to drive them and to check they are gone afterwards.
 */
package com.misaza.basiclib.widget.wheelviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.ViewGroup;

import com.contrarywind.view.WheelView;
import com.misaza.basiclib.R;
import com.misaza.librarycommon.common.ServerTypeBean;
import com.misaza.librarycommon.ui.view.PickerDialogUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The server-type picker: it opens on the given row over the screen, and its OK button hands the
 * row the wheel stands on, with that type's name and id, to the listener and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class OptionsPickerTest {

    @Test
    public void okHandsTheWheelsRowToTheListenerAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<ServerTypeBean> types = new ArrayList<>();
        for (String name : new String[]{"Official", "Channel", "Test"}) {
            ServerTypeBean bean = new ServerTypeBean();
            bean.setServerTypeName(name);
            // Ids come from the list size before each add, so Official, Channel and Test get 10,
            // 11 and 12.
            bean.setServerTypeId(10 + types.size());
            types.add(bean);
        }
        // An array because the lambda cannot assign locals; the slots follow the listener's
        // argument order.
        Object[] picked = new Object[4];
        ViewGroup content = activity.findViewById(android.R.id.content);

        // The first argument, 7, is expected back unchanged as the listener's first value, and the
        // last argument, 1, is the row the wheel opens on.
        new PickerDialogUtils(activity).showPicker(7, (index1, value1, index2, index3) -> {
            picked[0] = index1;
            picked[1] = value1;
            picked[2] = index2;
            picked[3] = index3;
        }, types, 1);
        WheelView wheel = content.findViewById(R.id.options1);
        assertEquals(1, wheel.getCurrentItem());

        // Row 2 is "Test", so the listener should see id 12.
        wheel.setCurrentItem(2);
        content.findViewById(R.id.tv_sure).performClick();
        assertEquals(7, picked[0]);
        assertEquals("Test", picked[1]);
        assertEquals(12, picked[2]);
        assertEquals(2, picked[3]);
        // Null shows that OK removed the picker's views from the content view.
        assertNull(content.findViewById(R.id.options1));
    }
}
