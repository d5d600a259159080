/*
 * Report form. It builds one radio-style row per reason string; tapping a row records a numeric
 * reason code and turns the submit button on. A text watcher keeps the trimmed free text and a
 * length counter up to date. Submit passes the code and the text to the view model's reportUser. A
 * soft-keyboard listener shows a divider and scrolls the form to the bottom while the keyboard is
 * up.
 */
package com.misaza.libraryim.chat.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.widget.roundview.RoundViewDelegate;
import com.misaza.librarycommon.R;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.SoftKeyBoardListener;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.libraryim.BR;
import com.misaza.libraryim.chat.http.chat.ChatViewModelFactory;
import com.misaza.libraryim.chat.ui.viewmodel.ReportViewModel;
import com.misaza.libraryim.databinding.ActivityReportBinding;

public class ReportActivity extends BaseActivity<ActivityReportBinding, ReportViewModel> {

    /**
     * Eight reason strings; their order in this array fixes each row's reason code.
     */
    private final int[] reportReasonId = new int[]{R.string.report_reason1, R.string.report_reason2, R.string.report_reason3,
            R.string.report_reason4, R.string.report_reason5, R.string.report_reason6,
            R.string.report_reason7, R.string.report_reason8};

    /**
     * Holds -1 until a row is tapped. Submit stays disabled until then, so a click from the UI
     * never sends -1.
     */
    int repostPosition = -1;

    /**
     * Trimmed text from the edit box; it stays empty if the user never types.
     */
    String reason = "";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return com.misaza.libraryim.R.layout.activity_report;
    }

    @Override
    public void initData() {
        super.initData();

        viewModel.remark = getIntent().getStringExtra("otherUserId");
        viewModel.userId = getIntent().getStringExtra("serverMid");
        // Submit starts disabled; only a reason row's click enables it.
        binding.submitButton.setEnabled(false);

        // Stops the parent scroll view from taking the touch, so the edit box can scroll its own
        // text. Returning false leaves normal EditText handling in place.
        binding.editText.setOnTouchListener((v, event) -> {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });

        for (int i = 0; i < reportReasonId.length; i++) {
            RadioButton radioButton = new RadioButton(this);
            // Rows at index 3 and 4 are 60dp tall and the rest 40dp.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    CommonUtils.dipToPx(i == 3 || i == 4 ? 60 : 40));
            radioButton.setLayoutParams(layoutParams);
            radioButton.setButtonDrawable(null);// 隐藏默认的单选按钮
            radioButton.setBackground(null);
            // The checkbox drawable goes on the row's right side at 20dp square.
            // setCompoundDrawables needs the bounds set first, or the drawable has no size.
            Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.checkbox_style2, null);
            if (drawable != null) {
                int size = CommonUtils.dipToPx(20);
                drawable.setBounds(0, 0, size, size);
                radioButton.setCompoundDrawables(null, null, drawable, null);
            }
            radioButton.setText(reportReasonId[i]);
            radioButton.setTextColor(ResourcesCompat.getColor(getResources(), R.color.gray01, null));
            radioButton.setTextSize(14);
            radioButton.setCompoundDrawablePadding(CommonUtils.dipToPx(16));
            // Copy of the loop index, because the lambda needs an effectively final value.
            int pos = i;
            // Each tap restyles submit as active: text colour, background colour and no stroke.
            radioButton.setOnClickListener(view -> {
                binding.submitButton.setEnabled(true);
                binding.submitButton.setTextColor(ResourcesCompat.getColor(getResources(), R.color.card_bg, null));
                RoundViewDelegate delegate = binding.submitButton.getDelegate();
                delegate.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.btn_h_bg, null));
                delegate.setStrokeWidth(0);
                // The reason code is the row index plus 7, so the first reason sends 7 and the
                // eighth sends 14.
                repostPosition = pos + 7;
            });
            binding.reportGroup.addView(radioButton);
        }

        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                binding.divider.setVisibility(View.VISIBLE);
                // The 100 ms delay lets the layout resize for the keyboard before scrolling;
                // this::scrollToBottom is the listener's own private method.
                new Handler().postDelayed(this::scrollToBottom, 100);
            }

            @Override
            public void keyBoardHide(int height) {
                binding.divider.setVisibility(View.GONE);
            }

            private void scrollToBottom() {
                // Scrolls to the content's full measured height. ScrollView clamps the value to
                // the last scrollable position, so this lands at the bottom.
                binding.scrollView.scrollTo(0, binding.scrollView.getChildAt(0).getMeasuredHeight());
            }
        });

        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                // Example: typing "  hi " stores "hi", and the counter shows 2/200.
                reason = s.toString().trim();
                binding.tvLength.setText(reason.length() + "/200");
            }
        });
        // Sends the current code and text. The text may be empty, since only a reason is needed to
        // enable submit.
        binding.submitButton.setOnClickListener(view -> viewModel.reportUser(repostPosition, reason));
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

    }

    @Override
    public ReportViewModel initViewModel() {
        ChatViewModelFactory factory = ChatViewModelFactory.getInstance(this.getApplication());
        return ViewModelProviders.of(this, factory).get(ReportViewModel.class);
    }
}
