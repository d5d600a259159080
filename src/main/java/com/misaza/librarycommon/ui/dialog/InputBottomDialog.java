/*
 * Bottom-sheet text input built on XPopup's BottomPopupView with the common_input_bottom layout.
 * onCreate pre-fills the field with any given text, wires a close icon, and switches the confirm
 * button between enabled and disabled colors as the text changes. Confirming passes the text to
 * InputListener.onConfirm and dismisses. onDismiss then calls onDismissed, so a confirm is
 * followed by onDismissed as well.
 */
package com.misaza.librarycommon.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.librarycommon.R;
import com.lxj.xpopup.core.BottomPopupView;

@SuppressLint({"ViewConstructor"})

public class InputBottomDialog extends BottomPopupView {
    private final InputListener listener;
    private String inputText;
    // Kept for the color lookups in the text watcher.
    private Context context;
    public InputBottomDialog(@NonNull Context context, String haveInputText, InputListener onClickListener) {
        super(context);
        this.context = context;
        this.listener = onClickListener;
        this.inputText = haveInputText;

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.common_input_bottom;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EditText et = findViewById(R.id.et);
        RoundTextView rtOk = findViewById(R.id.rt_ok);
        // The cursor moves to the end of the prefilled text; this is skipped for null or empty
        // text.
        if (!TextUtils.isEmpty(inputText)) {
            et.setText(inputText);
            et.setSelection(inputText.length());
        }
        findViewById(R.id.ivClose).setOnClickListener(view -> dismiss());
        // The watcher is added after the prefill, so the setText above does not run its check;
        // until the first edit, the button keeps the state the layout gives it.
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Whitespace-only text counts as empty, so "   " keeps the button disabled.
                if (TextUtils.isEmpty(editable.toString().trim())) {
                    rtOk.setEnabled(false);
                    rtOk.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.gray04, null));
                    rtOk.getDelegate().setBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.gray06, null));
                } else {
                    rtOk.setEnabled(true);
                    rtOk.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.card_bg, null));
                    rtOk.getDelegate().setBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.btn_h_bg, null));
                }
            }
        });
        rtOk.setOnClickListener(view -> {
            confirm(et, view);
        });
    }

    private void confirm(EditText et, View view) {
        if (listener != null) {
            // Sends the untrimmed text, so leading and trailing spaces reach the listener.
            listener.onConfirm(et.getText().toString());
        }
        dismiss();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (listener != null) {
            listener.onDismissed();
        }
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    public interface InputListener {
        void onDismissed();

        void onConfirm(String text);
    }
}
