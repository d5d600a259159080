/*
 * Shows a bottom popup, using the chat_bottom_dialog layout, that asks the user to confirm an
 * action on another user. The title is picked from dialogType when the view is created. The
 * confirm button runs the listener and then closes the popup, and the cancel button only closes
 * it.
 */
package com.misaza.libraryim.chat.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.misaza.libraryim.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * The lint warning is suppressed because the view can only be built with a dialog type and a
 * listener, not through the standard view constructors.
 */
@SuppressLint("ViewConstructor")
public class ChatBottomDialog extends BottomPopupView {

    private final ConfirmListener listener;
    private int dialogType;

    public ChatBottomDialog(@NonNull Context context, int dialogType, ConfirmListener onclickListener) {
        super(context);
        this.dialogType = dialogType;
        this.listener = onclickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.chat_bottom_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.tvSure).setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
        });

        findViewById(R.id.tvCancel).setOnClickListener(v -> dismiss());

        // type 1 asks to confirm shielding, any other type asks to confirm blacklisting
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(dialogType == 1 ? R.string.shiled_user1 : R.string.black_desc1);
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
