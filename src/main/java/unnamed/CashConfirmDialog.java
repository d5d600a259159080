/*
 * Builds the rule dialog from a layout each time it is shown, putting the rule text and the
 * confirm label on it. A confirm tap closes the dialog and then calls the listener set beforehand.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.misaza.librarycommon.R;

/**
 * Shows the withdrawal rules before the cash-out form opens; confirming closes it and tells the
 * listener.
 */
public class CashConfirmDialog {

    private final Activity activity;
    private final String rule;
    private OnConfirmListener listener;

    public CashConfirmDialog(Activity activity, String rule) {
        this.activity = activity;
        this.rule = rule;
    }

    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public void showDialog() {
        // Each call builds a new dialog, so calling twice shows two.
        Dialog dialog = new Dialog(activity, R.style.MyDialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.update_msg_dialog, null);
        ((TextView) view.findViewById(R.id.content)).setText(rule);
        TextView confirm = view.findViewById(R.id.confirm);
        confirm.setText(R.string.confirm);
        confirm.setOnClickListener(v -> {
            // Dismissed before the listener runs, so whatever the listener opens is not covered by
            // this dialog.
            dialog.dismiss();
            // Read at tap time, so a listener set after showDialog still gets the call; with none,
            // confirm only closes.
            if (listener != null) {
                listener.onConfirm();
            }
        });
        dialog.setContentView(view);
        dialog.show();
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
