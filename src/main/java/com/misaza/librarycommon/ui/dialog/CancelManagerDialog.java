/*
 * Bottom sheet with a single cancel item. show builds and displays a new full-width dialog on each
 * call. Tapping the item calls OnCancelListener.onCancel and then closes the sheet; tapping
 * outside closes it without notifying the listener.
 */
package com.misaza.librarycommon.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.misaza.librarycommon.R;

public class CancelManagerDialog implements View.OnClickListener {

    private Activity activity;
    private Dialog dialog;
    private OnCancelListener listener;
    private TextView tvCancel;

    public CancelManagerDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * Does nothing if show has not run or the sheet is already closed.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void setListener(OnCancelListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog = new Dialog(activity, R.style.basicres_LoadingDialog);
        dialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_cancle_bottom_manager, null);
        tvCancel = view.findViewById(R.id.tv_cancle);
        tvCancel.setOnClickListener(this);

        dialog.setContentView(view);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog.show();

    }

    @Override
    public void onClick(View v) {
        // Only the cancel item has this click listener, so each click notifies the listener first
        // and then dismisses the sheet.
        if (v.getId() == R.id.tv_cancle) {
            listener.onCancel();
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public interface OnCancelListener {
        void onCancel();
    }
}
