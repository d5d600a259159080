/*
 * Screen where the user types a title for binding a role, with its state driven by the view model.
 * Two LiveData flags from the view model toggle the confirm button, the clear icon and the title's
 * length limit. The game id from the launching intent is handed to the view model in initData, and
 * the text field is emptied on every resume.
 */
package com.misaza.time.profile.ui.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityBindRoleStarBinding;
import com.misaza.time.profile.data.http.ProfileViewModelFactory;
import com.misaza.time.profile.ui.viewmodel.BindRoleStarViewModel;

public class BindRoleStarActivity extends BaseActivity<ActivityBindRoleStarBinding, BindRoleStarViewModel> {

    private String gameId;

    @Override
    public void initData() {
        super.initData();
        // getStringExtra yields null when the caller passes no "gameId" extra, and that null is
        // forwarded to the view model unchanged.
        gameId = getIntent().getStringExtra("gameId");

        viewModel.setGameId(gameId);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.events.buttonEnabled.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Unboxes the Boolean, so the view model must not post null here. The enabled
                // state pairs card_bg text with button_login_bg2 and shows the clear icon; the
                // disabled state pairs gray04 with button_login_bg and hides the icon.
                if (aBoolean) {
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

        viewModel.events.lengthValid.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // Pass-through filter: accepts input unchanged
                    InputFilter inputFilter = new InputFilter() {
                        @Override
                        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                            return null;
                        }
                    };

                    // Replacing the filter array drops the 30-character LengthFilter set by the
                    // other branch, and the cursor is then moved to the end of the text.
                    binding.editTitle.setFilters(new InputFilter[]{inputFilter});
                    binding.editTitle.setSelection(binding.editTitle.getText().toString().length());

                } else {
                    // Expects at least 30 characters in the field here. It keeps the first 30,
                    // then installs a LengthFilter so typing cannot go past 30, and puts the
                    // cursor back at position 0.
                    binding.editTitle.setText(binding.editTitle.getText().toString().substring(0, 30));

                    binding.editTitle.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
                    binding.editTitle.setSelection(0);
                }
            }
        });

        binding.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.editTitle.setText(null);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Clears the title whenever the activity returns to the foreground, so text typed before
        // leaving the screen is not kept.
        binding.editTitle.setText("");
    }

    @Override
    public BindRoleStarViewModel initViewModel() {
        ProfileViewModelFactory factory = ProfileViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(BindRoleStarViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_bind_role_star;
    }

    @Override
    public int initVariableId() {
        // Binding variable id shared by every activity in these files.
        return 31;
    }
}
