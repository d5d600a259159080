/*
 * Shows a bottom-anchored dialog where an admin types an amount to add and an amount to subtract,
 * and reports the net score as input changes. Every edit in either field recomputes add minus
 * subtract and passes it, with the ranking and current-score views, to the registered
 * AdjustScoreListener so the caller can render a preview. Confirm builds the final score string,
 * hands it to onConfirm and dismisses; cancel only dismisses. setAdjustScoreListener must be
 * called before showDialog, and showDialog must run before dismissDialog, because that is where
 * context is stored.
 */
package com.misaza.librarycommon.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.librarycommon.R;

import unnamed.AppContextHolder;

/**
 * @description : 管理员-调整排名分数弹窗类
 */
public class AdminAdjustScoreDialog implements View.OnClickListener {

    private Context context;
    private Dialog dialog;
    private TextView rankingText;
    private TextView currentScoreText;
    private AppCompatEditText addNumEdit;
    private AppCompatEditText subtractNumEdit;

    /**
     * onScoreChanged receives the net score as text plus the two views the caller should update;
     * onConfirm receives the value chosen on confirm.
     */
    public interface AdjustScoreListener {
        void onConfirm(String score);
        void onScoreChanged(String score,TextView topText,TextView currentScoreText);
    }

    /**
     * Both input fields live in the dialog's window, so the window token of whichever field is
     * passed hides the keyboard for either one.
     */
    private void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private AdjustScoreListener listener;

    /**
     * Tapping the row around a field moves focus into that field and raises the keyboard.
     */
    private void onAddClick(View view) {
        focusEditText(addNumEdit);
    }

    private void onSubtractClick(View view) {
        focusEditText(subtractNumEdit);
    }

    /**
     * Net score is num minus num2: add 5 and subtract 8 gives "-3". Unlike the call in showDialog,
     * this path tolerates a missing listener.
     */
    private void notifyScoreChanged(int num,int num2) {
        int score = num - num2;
        if (listener != null) {
            listener.onScoreChanged(String.valueOf(score),rankingText,currentScoreText);
        }
    }

    /**
     * The caret is moved to the end so typing appends to the existing digits. The keyboard is
     * shown through the application context's input method service.
     */
    private void focusEditText(AppCompatEditText editText) {
        editText.requestFocus();
        editText.setFocusable(true);
        editText.setSelection(editText.getText().toString().length());
        ((InputMethodManager)AppContextHolder.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }

    public void dismissDialog() {
        hideKeyboard(addNumEdit);
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void setAdjustScoreListener(AdjustScoreListener adjustScoreListener) {
        listener = adjustScoreListener;
    }

    /**
     * A null context returns before anything is built, so the fields stay null and the listener
     * gets no call.
     */
    public void showDialog(Context context) {
        if (null == context) {
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_admin_adjust_score, null, false);
        this.context = context;
        TextView cancelTv = view.findViewById(R.id.admin_adjust_cancel);
        TextView sureTv = view.findViewById(R.id.admin_adjust_sure);
        currentScoreText = view.findViewById(R.id.current_score_num);
        ConstraintLayout addCl = view.findViewById(R.id.add_cl);
        ConstraintLayout subtractCl = view.findViewById(R.id.subtract_cl);
        rankingText = view.findViewById(R.id.adjust_ranking_num);
        addNumEdit = view.findViewById(R.id.add_num_tv);
        subtractNumEdit = view.findViewById(R.id.subtract_num_tv);

        sureTv.setOnClickListener(this);
        cancelTv.setOnClickListener(this);

        dialog = new Dialog(context, R.style.basicres_LoadingDialog);
        // Touches outside do not close the dialog. setCancelable is not called here, so the back
        // key still can.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.windowAnimations = R.style.DialogFromBottomIn;
        // Full width and content height, pinned to the bottom with the slide-in animation style
        // set just above.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        dialog.show();

        // Seeds the preview with "0" before any input. There is no null check, so a listener must
        // already be set.
        listener.onScoreChanged("0",rankingText,currentScoreText);

        addCl.setOnClickListener(this::onAddClick);
        subtractCl.setOnClickListener(this::onSubtractClick);

        // Both watchers yield the same result: each reads its own Editable plus the other field's
        // current text, and an empty field counts as 0. Clearing add while subtract holds "4"
        // reports "-4".
        addNumEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                String addText = s.toString().trim();
                String subtractText = subtractNumEdit.getText().toString().trim();
                if(!TextUtils.isEmpty(addText)) {
                    int num = Integer.parseInt(addText);
                    if(!TextUtils.isEmpty(subtractText)) {
                        int num2 = Integer.parseInt(subtractText);
                        notifyScoreChanged(num,num2);
                    } else {
                        notifyScoreChanged(num,0);
                    }
                } else {
                    if(!TextUtils.isEmpty(subtractText)) {
                        int num = Integer.parseInt(subtractText);
                        notifyScoreChanged(0,num);
                    } else {
                        notifyScoreChanged(0,0);
                    }
                }
            }
        });
        // Mirror of the add watcher, with the roles of the two fields swapped.
        subtractNumEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                String subtractText = s.toString().trim();
                String addText = addNumEdit.getText().toString().trim();
                if(!TextUtils.isEmpty(subtractText)) {
                    int num2 = Integer.parseInt(subtractText);
                    if(!TextUtils.isEmpty(addText)) {
                        int num = Integer.parseInt(addText);
                        notifyScoreChanged(num,num2);
                    } else {
                        notifyScoreChanged(0,num2);
                    }
                } else {
                    if(!TextUtils.isEmpty(addText)) {
                        int num = Integer.parseInt(addText);
                        notifyScoreChanged(num,0);
                    } else {
                        notifyScoreChanged(0,0);
                    }
                }
            }
        });
    }

    /**
     * Handles only cancel and confirm; the add and subtract rows use their own method references.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.admin_adjust_cancel) {
            dismissDialog();
        } else if (view.getId() == R.id.admin_adjust_sure) {
            String score = "";
            // Both filled: the difference is computed, so "10" and "3" give "7". Only add filled:
            // its text is passed as typed. Only subtract filled: "-" is prefixed, so "4" becomes
            // "-4". Neither filled: the dialog closes without calling onConfirm.
            if(ObjectUtils.isNotEmpty(addNumEdit.getText()) && ObjectUtils.isNotEmpty(subtractNumEdit.getText())) {
                String addText = addNumEdit.getText().toString();
                String subtractText = subtractNumEdit.getText().toString();
                score = score + (Integer.parseInt(addText) - Integer.parseInt(subtractText));
            } else if(ObjectUtils.isNotEmpty(addNumEdit.getText())) {
                score = addNumEdit.getText().toString();
            } else if(ObjectUtils.isNotEmpty(subtractNumEdit.getText())) {
                score = "-" + subtractNumEdit.getText();
            } else {
                dismissDialog();
                return;
            }
            // The listener must be set here as well, since it is called without a null check.
            listener.onConfirm(score);
            dismissDialog();
        }
    }
}
