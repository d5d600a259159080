/*
 * Returns Object because the two results share no toast type, so the caller must tell them apart.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Makes the toast ToastHelper shows: a plain one for type 0, a {@link CustomToast} otherwise.
 */
final class ToastCreator {

    private ToastCreator() {
    }

    static Object create(Context context, CharSequence message, int duration, int type) {
        // Any nonzero type, negative ones too, gives a CustomToast.
        if (type == 0) {
            return Toast.makeText(context, message, duration);
        }
        return new CustomToast(context, message, duration);
    }
}
