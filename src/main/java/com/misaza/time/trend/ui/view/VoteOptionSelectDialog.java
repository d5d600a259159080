/*
 * Bottom popup listing vote options through VoteOptionSelectAdapter. dialogType 1 gives the
 * max-number title, and any other value the max-time title. A picked option goes to the listener
 * unless it equals the current optionType, and the popup closes 300 ms after any pick.
 */
package com.misaza.time.trend.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.R;
import com.misaza.time.trend.ui.adapter.VoteOptionSelectAdapter;
import com.lxj.xpopup.core.BottomPopupView;

@SuppressLint("ViewConstructor")
public class VoteOptionSelectDialog extends BottomPopupView {
    private final Context context;
    private final int dialogType;
    /**
     * Holds the constructor's maxNum, which is passed on to the adapter.
     */
    private final int CurNum;
    private final String optionType;
    private final OptionSelectListener listener;

    public VoteOptionSelectDialog(@NonNull Context context, int dialogType, int maxNum, String optionType, OptionSelectListener listener) {
        super(context);
        this.context = context;
        this.dialogType = dialogType;
        this.CurNum = maxNum;
        this.optionType = optionType;
        this.listener = listener;
    }

    private void pickOption(RecyclerView rvOptions, String option, int num) {
        // An empty option is always reported. With optionType "5", picking "5" is not reported.
        if (listener != null && (option.isEmpty() || !option.equals(optionType))) {
            listener.onOptionSelected(option, num);
        }
        // Scheduled on every pick, whether or not the listener was called.
        rvOptions.postDelayed(this::dismiss, 300);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());

        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(dialogType == 1 ? R.string.str_max_num : R.string.str_max_time);

        RecyclerView rvOptions = findViewById(R.id.rv_options);

        VoteOptionSelectAdapter adapter = new VoteOptionSelectAdapter(context, dialogType, CurNum, optionType,
                (option, num) -> pickOption(rvOptions, option, num));

        rvOptions.setAdapter(adapter);
        // For type 1, optionType must be a numeric string. Values of 4 or more scroll to value -
        // 3, so "6" scrolls to position 3. Values below 4 do not scroll.
        if (dialogType == 1 && (Integer.parseInt(optionType) - 1) >= 3) {
            rvOptions.scrollToPosition(Integer.parseInt(optionType) - 3);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_vote_option_select;
    }

    public interface OptionSelectListener {
        void onOptionSelected(String option, int num);
    }
}
