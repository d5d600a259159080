/*
 * Shows a confirm/cancel alert for one failed message. The listener set beforehand gets the
 * message's local id, or a cancel.
 */
package unnamed;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.misaza.libraryim.R;

/**
 * Asks whether a message that failed to send should be sent again, and hands its local id to the
 * listener when confirmed.
 */
public class ResendDialog {

    private final Activity activity;
    /**
     * The listener is optional and may change: it is read when a button is pressed, not when show
     * is called, so a later setListener still takes effect.
     */
    private ResendListener listener;

    public interface ResendListener {
        void onResend(String localMsgId);

        void cancel();
    }

    public ResendDialog(Activity activity) {
        this.activity = activity;
    }

    public void setListener(ResendListener listener) {
        this.listener = listener;
    }

    /**
     * Each call builds a new dialog. The positive button captures localMsgId, so several open
     * dialogs each resend their own message.
     */
    public void show(String localMsgId) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.str_resend_msg)
                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                    if (listener != null) {
                        listener.onResend(localMsgId);
                    }
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    if (listener != null) {
                        listener.cancel();
                    }
                })
                .show();
    }
}
