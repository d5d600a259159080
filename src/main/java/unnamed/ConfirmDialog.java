/*
 * Builds its whole layout in code in the constructor: a centered question above a row of two text
 * buttons, cancel on the left and confirm on the right. Taps are routed through the listener
 * field, which is read only when a button is tapped, so it may be set after construction.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaza.libraryim.R;

/**
 * Asks to confirm an action: the question and a confirm and a cancel button, whose taps go to the
 * listener. The dialog stays open until the listener dismisses it.
 */
public class ConfirmDialog extends Dialog {

    private OnButtonClickListener listener;

    public interface OnButtonClickListener {
        void onConfirm();

        void onCancel();
    }

    public ConfirmDialog(Activity activity, String content, String confirm, String cancel) {
        super(activity, R.style.MyDialog);
        // 16 dp in pixels; e.g. density 2 gives 32.
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        TextView question = new TextView(activity);
        question.setText(content);
        question.setGravity(Gravity.CENTER);
        root.addView(question);
        LinearLayout buttons = new LinearLayout(activity);
        // Width 0 with weight 1 on each button splits the row evenly between them.
        buttons.addView(button(activity, cancel, () -> listener.onCancel()), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(button(activity, confirm, () -> listener.onConfirm()), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);
    }

    private TextView button(Activity activity, String text, Runnable onTap) {
        TextView button = new TextView(activity);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        // Minimum height 44 dp, e.g. 132 px at density 3.
        button.setMinHeight((int) (44 * activity.getResources().getDisplayMetrics().density));
        button.setOnClickListener(v -> {
            // With no listener set, a tap does nothing.
            if (listener != null) {
                onTap.run();
            }
        });
        return button;
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }
}
