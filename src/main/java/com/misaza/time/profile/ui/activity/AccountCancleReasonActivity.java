/*
 * Lets the user pick one of four reasons for cancelling the account, optionally with free text,
 * and forwards the choice to AccountCanclePhoneActivity. The radio group stores the pick in
 * repostPosition and decides whether the text box can be used and whether the commit button is
 * enabled. The view model's limitExceeded state swaps the text box's length filter and re-syncs
 * the button with whether the text is empty. The commit button reads repostPosition and
 * viewModel.reasonText, so both must be set by the time it is tapped.
 */
package com.misaza.time.profile.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityAccountCancleReasonBinding;
import com.misaza.time.profile.data.http.ProfileViewModelFactory;
import com.misaza.time.profile.ui.viewmodel.AccountCancleReasonViewModel;

public class AccountCancleReasonActivity extends BaseActivity<ActivityAccountCancleReasonBinding, AccountCancleReasonViewModel> {

    /**
     * Selected reason: -1 until a radio button is checked, then 1 to 4 matching radioButton1 to
     * radioButton4; only 4 unlocks the text box.
     */
    int repostPosition = -1;

    @Override
    public void initData() {
        super.initData();
        // Tapping the wrapper focuses the text box, moves the cursor past the last character and
        // opens the soft keyboard. The wrapper is disabled for reasons 1 to 3, which blocks this
        // path.
        binding.signLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击输入框，弹出键盘
                binding.titleEdit.requestFocus();//获得焦点
                binding.titleEdit.setFocusable(true);
                binding.titleEdit.setSelection(binding.titleEdit.getText().toString().length());
                InputMethodManager m = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                m.showSoftInput(binding.titleEdit, InputMethodManager.RESULT_SHOWN);


            }
        });
        binding.reportRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == binding.radioButton1.getId()){
                    repostPosition = 1;
                    binding.signLayout.setEnabled(false);
                    binding.titleEdit.setEnabled(false);

                }else if (checkedId == binding.radioButton2.getId()){
                    repostPosition = 2;
                    binding.signLayout.setEnabled(false);
                    binding.titleEdit.setEnabled(false);

                }else if (checkedId ==binding.radioButton3.getId()){
                    repostPosition = 3;
                    binding.signLayout.setEnabled(false);
                    binding.titleEdit.setEnabled(false);
                }else if (checkedId == binding.radioButton4.getId()){
                    repostPosition = 4;
                    binding.signLayout.setEnabled(true);
                    binding.titleEdit.setEnabled(true);
                }
                // Only reason 4 with empty text disables the button; for example, picking 4 before
                // typing disables it, while picking 2 enables it whatever the box holds.
                isClickNext(repostPosition == 4 && binding.titleEdit.getText().toString().isEmpty() ? false : true);
            }
        });
        binding.commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("selectPosition", repostPosition);
                bundle.putString("reasonDetail", viewModel.reasonText);
                startActivity(AccountCanclePhoneActivity.class, bundle);
                // Finishing removes this screen from the back stack, so going back from the phone
                // screen does not land here.
                finish();
            }
        });

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.state.limitExceeded.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {

                if(aBoolean){
                    // A filter that returns null keeps input as typed, so this replaces the
                    // 100-character LengthFilter and lifts the cap.
                    binding.titleEdit.setFilters(new InputFilter[] { new InputFilter() {

                        public CharSequence filter(CharSequence src, int start,
                                                   int end, Spanned dst, int dstart, int dend) {
                            return null;
                        }
                    }
                    });

                }else{
                    // Keeps the first 100 characters, which needs the text to hold at least 100,
                    // since substring throws on shorter text. The cursor then goes to the end and
                    // LengthFilter(100) stops further growth.
                    binding.titleEdit.setText(binding.titleEdit.getText().toString().substring(0,100));
                    binding.titleEdit.setSelection(binding.titleEdit.getText().toString().length());
                    binding.titleEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(100) });
                }
                // The button is only toggled when its state disagrees with the text: empty text
                // turns it off and non-empty text turns it on.
                if(binding.titleEdit.getText().toString().isEmpty() && binding.commitButton.isEnabled()){
                    isClickNext(false);
                }else if(!binding.titleEdit.getText().toString().isEmpty() && !binding.commitButton.isEnabled()){
                    isClickNext(true);
                }

            }
        });
    }

    /**
     * Sets the enabled state, text colour and background together, so the button's look always
     * matches whether it can be tapped.
     */
    public void isClickNext(boolean isNextClick) {
        if (isNextClick) {
            binding.commitButton.setEnabled(true);
            binding.commitButton.setTextColor(ResourcesCompat.getColor(getResources(), R.color.card_bg, null));
            binding.commitButton.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_rectangle_19172c_d5cfed_22));
        } else {
            binding.commitButton.setEnabled(false);
            binding.commitButton.setTextColor(ResourcesCompat.getColor(getResources(), R.color.gray04, null));
            binding.commitButton.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_rectangle_f3f3f5_262626_22));
        }
    }

    @Override
    public AccountCancleReasonViewModel initViewModel() {
        AccountCancleReasonViewModel accountCancleBeforeViewModel = ViewModelProviders.of(this, ProfileViewModelFactory.getInstance(getApplication())).get(AccountCancleReasonViewModel.class);
        return accountCancleBeforeViewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_account_cancle_reason;
    }

    @Override
    public int initVariableId() {
        return 31;
    }
}
