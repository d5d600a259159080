/*
 * Lets the user edit a signature of up to 20 characters. initData pre-fills the field from the
 * stored login response, makes a tap anywhere in the layout focus the field, and consumes Enter.
 * initViewObservable reacts to view-model events: it toggles the field between a pass-through
 * filter and a 20-character limit, restyles the save button when it is enabled, and returns a
 * saved signature to the caller with result code 4.
 */
package com.misaza.time.userlogin.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivitySignBinding;
import com.misaza.time.userlogin.data.http.UserViewModelFactory;
import com.misaza.time.userlogin.ui.viewmodel.SignViewModel;

public class SignActivity extends BaseActivity<ActivitySignBinding, SignViewModel> {
    @Override
    public void initData() {
        super.initData();
        viewModel.showSaveIfEdited();

        binding.signLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the layout focuses the field, puts the cursor at the end of the text and
                // forces the soft keyboard open.
                binding.editTitle.requestFocus();
                binding.editTitle.setFocusable(true);
                binding.editTitle.setSelection(binding.editTitle.getText().toString().length());
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(binding.editTitle, InputMethodManager.SHOW_FORCED);
            }
        });

        String signature = UserCenter.getInstance().getLoginResponse().getSignature();
        // Only a non-empty signature is copied into the field and the view model, and the counter
        // is set to its length, for example "hello" gives "5".
        if (!TextUtils.isEmpty(signature)) {
            binding.editTitle.setText(signature);
            viewModel.signature=signature;
            viewModel.charCount.set(String.valueOf(viewModel.signature.length()));
        }

        binding.editTitle.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                try {
                    // Enter is reported as handled so it is consumed and adds no new line; other
                    // keys return false. If reading the event throws, as when an editor action
                    // arrives with no key event, false is returned.
                    if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                        return true;
                    } else {
                        return false;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            }
        });
    }

    @Override
    public void initViewObservable() {
        viewModel.signUiEvents.textChanged.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isNoBlank) {
                // True installs a filter that accepts every input (null keeps it); since
                // setFilters replaces the array, this also removes an earlier 20-character limit.
                if (isNoBlank) {
                    InputFilter filter = new InputFilter() {
                        @Override
                        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                            return null;
                        }
                    };
                    binding.editTitle.setFilters(new InputFilter[]{filter});
                } else {
                    // False cuts the text to its first 20 characters, moves the cursor to the end
                    // and installs a 20-character limit.
                    binding.editTitle.setText(binding.editTitle.getText().toString().substring(0, 20));
                    binding.editTitle.setSelection(binding.editTitle.getText().toString().length());
                    binding.editTitle.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});

                }

            }
        });

        viewModel.signUiEvents.signatureChanged.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String sign) {
                Intent intent = new Intent();
                intent.putExtra("sign", sign);
                // The new signature goes back under the "sign" extra with result code 4 before the
                // screen closes.
                setResult(4, intent);
                finish();
            }
        });

        viewModel.signUiEvents.saveEnabled.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean enable) {
                // Enabled state always follows the event, but only enabling changes the background
                // and text colour; a disabled button keeps whatever style it already has.
                binding.postButton.setEnabled(enable);
                if (enable) {
                    binding.postButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_rectangle_brand02_20, null));
                    binding.postButton.setTextColor(ResourcesCompat.getColor(getResources(), R.color.card_bg, null));
                }
            }
        });
    }

    @Override
    public SignViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建SignViewModel
        UserViewModelFactory factory = UserViewModelFactory.getInstance(getApplication());
        // Same construction as the other screens: an activity-scoped provider using the shared
        // UserViewModelFactory.
        return ViewModelProviders.of(this, factory)
                .get(SignViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_sign;
    }

    @Override
    public int initVariableId() {
        return 31;
    }
}
