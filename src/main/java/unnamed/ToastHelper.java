/*
 * Shows at most one toast at a time through a static holder. Each instance cancels the held toast,
 * creates a new one through ToastCreator and stores it, and displayToast then shows it.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastHelper {
    /**
     * May hold a CustomToast or a Toast. The cancel and show methods pick the call by runtime type
     * and ignore anything else.
     */
    static private Object currentToast = null;

    private ToastHelper(Context context, CharSequence message, int duration, int type) {
        if (currentToast != null) cancelToast();
        currentToast = ToastCreator.create(context, message, duration, type);
    }

    static public void showShort(CharSequence message) {
        // Null or empty messages are skipped, so the previous toast stays visible.
        if (!TextUtils.isEmpty(message))
            new ToastHelper(AppContextHolder.getContext(), message, Toast.LENGTH_SHORT, 0).displayToast();
    }

    static public void showLong(CharSequence message) {
        if (!TextUtils.isEmpty(message))
            new ToastHelper(AppContextHolder.getContext(), message, Toast.LENGTH_LONG, 0).displayToast();
    }

    public void cancelToast() {
        if (currentToast instanceof CustomToast) {
            ((CustomToast) currentToast).cancel();
        } else if (currentToast instanceof Toast) {
            ((Toast) currentToast).cancel();
        }
    }

    public void displayToast() {
        if (currentToast instanceof CustomToast) {
            ((CustomToast) currentToast).show();
        } else if (currentToast instanceof Toast) {
            ((Toast) currentToast).show();
        }
    }
}
