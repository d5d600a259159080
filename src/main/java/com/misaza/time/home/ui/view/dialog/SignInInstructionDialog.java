/*
 * Bottom popup that shows the sign-in rules text, filling a string resource with the total retry
 * count and the cost per retry given to the constructor.
 */
package com.misaza.time.home.ui.view.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.misaza.time.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * 签到规则说明
 */
@SuppressLint("ViewConstructor")
public class SignInInstructionDialog extends BottomPopupView {

    private int totalRetryTimes;
    private int retryCost;
    private Context context;

    public SignInInstructionDialog(@NonNull Context context, int totalRetryTimes, int retryCost) {
        super(context);
        this.context = context;
        this.totalRetryTimes = totalRetryTimes;
        this.retryCost = retryCost;
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvInstruction = findViewById(R.id.tv_instruction);
        // The format arguments go in the order totalRetryTimes, then retryCost, so the resource
        // must take two placeholders in that order; for example, 3 and 20 fill the first and
        // second placeholder.
        tvInstruction.setText(String.format(context.getString(R.string.str_sign_in_instruction_data), totalRetryTimes, retryCost));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_sign_in_instruction;
    }

}
