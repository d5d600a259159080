/*
 * Screen for binding a game role by name: it passes the gameId extra to the view model and reacts
 * to two of its events. validEvent switches the request button and the clear icon between active
 * and inactive looks. overLimitEvent swaps the name box's length filter and shortens long text for
 * display. The name box is emptied on every resume, so typed text does not survive leaving and
 * returning.
 */
package com.misaza.time.profile.ui.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityBindRoleAcrwarBinding;
import com.misaza.time.profile.data.http.ProfileViewModelFactory;
import com.misaza.time.profile.ui.viewmodel.BindRoleAcewarViewModel;

/**
 * Title: BindRoleAcewarActivity
 * <p>
 * Description:绑定角色页面
 */
public class BindRoleAcewarActivity extends BaseActivity<ActivityBindRoleAcrwarBinding, BindRoleAcewarViewModel> {
    private String gameId;

    @Override
    public void initData() {
        super.initData();

        // A missing "gameId" extra gives null, which still reaches the view model.
        gameId = getIntent().getStringExtra("gameId");
        viewModel.setGameId(gameId);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Button colour, background, enabled state and clear icon all change together, so an
        // active button always shows the clear icon.
        viewModel.events.validEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean visible) {
                if (visible) {
                    binding.btnRequestCancel.setTextColor(getColor(R.color.card_bg));
                    binding.btnRequestCancel.setEnabled(true);
                    binding.btnRequestCancel.setBackgroundResource(R.drawable.button_login_bg2);
                    binding.ivClear.setVisibility(View.VISIBLE);
                } else {
                    binding.btnRequestCancel.setTextColor(getColor(R.color.gray04));
                    binding.btnRequestCancel.setBackgroundResource(R.drawable.button_login_bg);
                    binding.btnRequestCancel.setEnabled(false);
                    binding.ivClear.setVisibility(View.GONE);
                }
            }
        });

        viewModel.events.overLimitEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    // A filter that returns null accepts input unchanged, which removes the
                    // 64-character cap while the limit is exceeded.
                    binding.editTitle.setFilters(new InputFilter[]{new InputFilter() {

                        public CharSequence filter(CharSequence src, int start,
                                                   int end, Spanned dst, int dstart, int dend) {
                            return null;
                        }
                    }
                    });
                    // A trimmed length of exactly 64 is shown as the first 33 characters plus
                    // "...", 36 in total, with the cursor at the start. Text that already holds
                    // "..." only has its cursor reset.
                    if (binding.editTitle.getText().toString().trim().length() == 64) {
                        binding.editTitle.setText(binding.editTitle.getText().toString().substring(0, 33) + "...");
                        binding.editTitle.setSelection(0);
                    } else if (binding.editTitle.getText().toString().contains("...")) {
                        binding.editTitle.setSelection(0);
                    } else {
                        binding.editTitle.setSelection(binding.editTitle.getText().toString().length());
                    }

                } else {
                    // Cuts the text to 64 characters, which requires at least 64 to be present,
                    // then restores LengthFilter(64) and puts the cursor at the start.
                    binding.editTitle.setText(binding.editTitle.getText().toString().substring(0, 64));
                    binding.editTitle.setFilters(new InputFilter[]{new InputFilter.LengthFilter(64)});
                    binding.editTitle.setSelection(0);
                }
            }
        });

        binding.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Null text is shown as empty, so this clears the box.
                binding.editTitle.setText(null);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so text typed before leaving the screen is
        // gone when the user comes back.
        binding.editTitle.setText("");
    }

    @Override
    public BindRoleAcewarViewModel initViewModel() {
        BindRoleAcewarViewModel bindRoleAcewarViewModel = ViewModelProviders.of(this, ProfileViewModelFactory.getInstance(getApplication())).get(BindRoleAcewarViewModel.class);
        return bindRoleAcewarViewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_bind_role_acrwar;
    }

    @Override
    public int initVariableId() {
        return 31;
    }
}
