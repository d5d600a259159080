/*
 * Screen for binding a role with a role id and a verification code. All the button logic sits in
 * refreshConfirmClickableState, which reruns on resume and on the view model's clearEvent and
 * sendCodeEvent. verifyEvent moves focus to the code field, and enableEvent shows or hides the
 * clear icon.
 */
package com.misaza.time.profile.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityBindRoleMailBinding;
import com.misaza.time.profile.data.http.ProfileViewModelFactory;
import com.misaza.time.profile.ui.viewmodel.BindRoleMailViewModel;

/**
 * Title: BindRoleAcewarMailActivity
 * <p>
 * Description:绑定角色页面
 */
public class BindRoleAcewarMailActivity extends BaseActivity<ActivityBindRoleMailBinding, BindRoleMailViewModel> {
    /**
     * Enables the commit button only when the code field is non-empty after trimming and the role
     * id field holds at least one character, untrimmed. For example, a code of three spaces keeps
     * the button disabled, while a role id of one space counts.
     */
    private void refreshConfirmClickableState() {
        boolean canSubmit = !TextUtils.isEmpty(binding.loginVerificationCodeEdit.getText().toString().trim())
                && binding.roleIdEdit.length() > 0;
        if (canSubmit) {
            binding.commitButton.setTextColor(ContextCompat.getColor(this, R.color.card_bg));
            binding.commitButton.setEnabled(true);
            binding.commitButton.setBackgroundResource(R.drawable.button_login_bg2);
        } else {
            binding.commitButton.setTextColor(ContextCompat.getColor(this, R.color.gray04));
            binding.commitButton.setBackgroundResource(R.drawable.button_login_bg);
            binding.commitButton.setEnabled(false);
        }
    }


    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // The event's value is ignored: any emission makes the code field focusable, including by
        // touch, and focuses it.
        viewModel.events.verifyEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean ignored) {
                binding.loginVerificationCodeEdit.setFocusable(true);
                binding.loginVerificationCodeEdit.setFocusableInTouchMode(true);
                binding.loginVerificationCodeEdit.requestFocus();
            }
        });
        viewModel.events.enableEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean visible) {
                if (visible) {
                    binding.clearIcon.setVisibility(View.VISIBLE);
                } else {
                    binding.clearIcon.setVisibility(View.GONE);
                }
            }
        });
        // This event and sendCodeEvent carry no payload that is used; they only prompt a recheck
        // of both fields.
        viewModel.events.clearEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void ignored) {
                refreshConfirmClickableState();
            }
        });
        viewModel.events.sendCodeEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean sending) {
                refreshConfirmClickableState();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rechecks on each resume so the button reflects the fields' current content, including on
        // first display.
        refreshConfirmClickableState();
    }

    @Override
    public BindRoleMailViewModel initViewModel() {
        BindRoleMailViewModel bindRoleMailViewModel = ViewModelProviders.of(this, ProfileViewModelFactory.getInstance(getApplication())).get(BindRoleMailViewModel.class);
        return bindRoleMailViewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_bind_role_mail;
    }

    @Override
    public int initVariableId() {
        return 31;
    }
}
