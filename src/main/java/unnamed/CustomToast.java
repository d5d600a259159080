/*
 * Wraps one Toast centered on screen, which this instance can show and later cancel.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * A toast shown in the middle of the screen.
 */
final class CustomToast {

    private final Toast toast;

    CustomToast(Context context, CharSequence message, int duration) {
        toast = Toast.makeText(context, message, duration);
        // Centers the toast with no offset.
        toast.setGravity(Gravity.CENTER, 0, 0);
    }

    void show() {
        toast.show();
    }

    void cancel() {
        toast.cancel();
    }
}
