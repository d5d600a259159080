/*
 * Opens BottomManagerDialog on a plain Activity and records each integer its click listener
 * receives. When the sheet is shown as unshielded, tapping tv_shiled opens a confirm dialog, and 1
 * is reported only after the confirm. When the sheet is shown as shielded, it offers unshielding
 * and reports 0 at once. withText finds the confirm button by its label in the dialog's view tree.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.libraryim.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class BottomManagerDialogTest {

    private static TextView withText(View view, String text) {
        // contentEquals compares the CharSequence text directly, so styled text matches without
        // turning it into a String first.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        // Depth-first in child order; the first match wins, and null means no view in the tree
        // carries that text.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void shieldingAsksFirstAndUnshieldingDoesNot() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BottomManagerDialog sheet = new BottomManagerDialog(activity);
        List<Integer> picked = new ArrayList<>();
        sheet.setClickListener(picked::add);

        sheet.show(false);
        TextView shield = ShadowDialog.getLatestDialog().findViewById(R.id.tv_shiled);
        assertEquals(activity.getString(R.string.bottom_shiled), shield.getText().toString());
        shield.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Nothing is reported while the confirm dialog waits.
        assertEquals(List.of(), picked);
        withText(confirm.getWindow().getDecorView(), "确定").performClick();
        assertEquals(List.of(1), picked);

        // Reusing the same sheet, show(true) switches it to the shielded state, so the same view
        // now carries the unshield label.
        sheet.show(true);
        shield = ShadowDialog.getLatestDialog().findViewById(R.id.tv_shiled);
        assertEquals(activity.getString(R.string.bottom_unshiled), shield.getText().toString());
        shield.performClick();
        assertEquals(List.of(1, 0), picked);
    }
}
