/*
 * Opens three shared dialogs on a bare Robolectric activity. The report dialog must refuse to
 * submit until a reason is picked, and then posts the choice on the EventBus under
 * "repostPosition". The option sheet must report taps through its listener in order, and the
 * confirm dialog must still show after its colours are set.
 */
package com.misaza.librarycommon.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.RadioGroup;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.EventBus;

/**
 * The shared dialogs open with their layouts and hand the user's choice back to their callers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class DialogChoiceTest {

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void reportDialogPostsTheChosenReasonOnlyOnceOneIsPicked() {
        List<Integer> posted = new ArrayList<>();
        // The test object itself is the receiver; it is neither a lifecycle owner nor a view
        // model, so nothing ends the registration except the unregister at the end.
        EventBus.getDefault().register(this, "repostPosition", Integer.class, posted::add);
        new ReportDialog(activity).showDialog("fromPostDetail");
        Dialog dialog = ShadowDialog.getLatestDialog();
        RadioGroup reasons = dialog.findViewById(R.id.rg_report);
        assertEquals(8, reasons.getChildCount());

        dialog.findViewById(R.id.bt_submit).performClick();
        // Submitting with no reason checked leaves the dialog open and posts nothing.
        assertTrue(dialog.isShowing());
        assertTrue(posted.isEmpty());

        // Checking child 1 is expected to post 8, so the posted value is not the child's index.
        reasons.getChildAt(1).performClick();
        dialog.findViewById(R.id.bt_submit).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(List.of(8), posted);
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void optionSheetHandsTheTappedOptionBack() {
        List<String> chosen = new ArrayList<>();
        // The third label is empty, which is the case where the sheet hides its third option.
        SexSelectDialog dialog = new SexSelectDialog(activity, "Save", "Discard", "", "Cancel", false);
        dialog.setClickListener(new SexSelectDialog.OnSexSelectListener() {
            @Override
            public void onFirst() {
                chosen.add("first");
            }

            @Override
            public void onSecond() {
                chosen.add("second");
            }

            @Override
            public void onThird() {
                chosen.add("third");
            }

            @Override
            public void onCancel() {
                chosen.add("cancel");
            }
        });
        dialog.show();
        dialog.findViewById(R.id.second).performClick();
        // with the third option hidden, a tap beside the options is no choice
        dialog.findViewById(R.id.rl_bg).performClick();
        dialog.findViewById(R.id.sex_cancel).performClick();
        // Only the second option and cancel are recorded; the tap on the background adds nothing.
        assertEquals(List.of("second", "cancel"), chosen);
    }

    @Test
    public void confirmDialogStillOpensWhenTheWarningColoursAreSetBeforeItIsShown() {
        CommonDialog dialog = new CommonDialog(activity, "", "Block this user?", "Block", "Not now", false);
        // The colours are set before show, while the dialog has not yet been displayed.
        dialog.setLeftTextBoldColor();
        dialog.show();
        assertTrue(dialog.isShowing());
    }
}
