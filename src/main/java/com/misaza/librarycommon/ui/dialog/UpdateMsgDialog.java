/*
 * Shows a message and a single confirm button in a dialog three quarters of the screen wide,
 * passing the tap to an OnConfirmListener. The constructor keeps the texts, and onCreate applies
 * them through initViews.
 */
package com.misaza.librarycommon.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.misaza.librarycommon.R;

public class UpdateMsgDialog extends Dialog {

    private Context context;
    private OnConfirmListener listener;
    private String message;

    private String confirmText;

    public UpdateMsgDialog(@NonNull Context context, String content, String confirm) {
        super(context, R.style.MyDialog);

        this.context = context;
        this.message = content;
        this.confirmText = confirm;

    }

    /**
     * Reads the width in pixels from the display metrics of the given context's resources.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public void initViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.update_msg_dialog, null);
        setContentView(view);
        TextView content = view.findViewById(R.id.content);
        TextView confirm = view.findViewById(R.id.confirm);
        confirm.setOnClickListener(new ConfirmClickListener());

        content.setText(message);
        confirm.setText(confirmText);

        // Division comes before multiplication, so a 1080-pixel screen gives 810 pixels. The
        // transparent background leaves only the inflated layout visible.
        getWindow().setLayout(getScreenWidth(context)/4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public void setClickListener(OnConfirmListener clickListenerInterface) {
        this.listener = clickListenerInterface;
    }

    public interface OnConfirmListener {

        void onConfirm();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private class ConfirmClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            int id = v.getId();
            if (id == R.id.confirm) {
                // setClickListener must be called before the button is tapped; the dialog stays
                // open unless the listener closes it.
                listener.onConfirm();
            }
        }
    }
}
