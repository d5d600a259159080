/*
 * Runs the email-binding screen. The confirm view is enabled only when the mail field has
 * non-whitespace text and the code field has at least one character. refreshConfirmClickableState
 * applies that rule, and it runs on resume and whenever the view model's uiChange events report a
 * text or state change. Other uiChange events move focus to the mail field and show or hide a
 * hint.
 */
package com.misaza.time.profile.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityBindRoleMailBinding;
import com.misaza.time.profile.data.http.ProfileViewModelFactory;
import com.misaza.time.profile.ui.viewmodel.BindRoleMailViewModel;

/**
 * 绑定邮箱
 */
public class BindRoleMailActivity extends BaseActivity<ActivityBindRoleMailBinding, BindRoleMailViewModel> {
    /**
     * The mail is trimmed before the check, but the code length counts spaces. So a mail of "  "
     * disables the view, while a code of " " passes.
     */
    private void refreshConfirmClickableState() {
        if (TextUtils.isEmpty(binding.etMail.getText().toString().trim())
                || binding.etCode.length() <= 0) {
            binding.tvConfirm.setTextColor(ContextCompat.getColor(this, R.color.color_login_5));
            binding.tvConfirm.setBackgroundResource(R.drawable.button_login_bg);
            binding.tvConfirm.setEnabled(false);
        } else {
            binding.tvConfirm.setTextColor(ContextCompat.getColor(this, R.color.color_login_9));
            binding.tvConfirm.setEnabled(true);
            binding.tvConfirm.setBackgroundResource(R.drawable.btn_login_bg);
        }
    }

    @Override
    public void initData() {
        super.initData();
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiChange.requestFocusEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Focusability is switched on first, since requestFocus has no effect on a view
                // that cannot take focus.
                binding.etMail.setFocusable(true);
                binding.etMail.setFocusableInTouchMode(true);
                binding.etMail.requestFocus();
            }
        });

        viewModel.uiChange.showHintEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // false uses GONE rather than INVISIBLE, so the hint frees its space in the
                // layout.
                if (aBoolean) {
                    binding.tvHint.setVisibility(View.VISIBLE);
                } else {
                    binding.tvHint.setVisibility(View.GONE);
                }
            }
        });

        viewModel.uiChange.textChangedEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                refreshConfirmClickableState();
            }
        });

        viewModel.uiChange.stateChangedEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                refreshConfirmClickableState();
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Recomputes the state when the screen returns, so the confirm view matches the fields
        // even if no event has fired.
        refreshConfirmClickableState();
    }


    @Override
    public BindRoleMailViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel，与ViewModelProviders工具类关联
        ProfileViewModelFactory factory = ProfileViewModelFactory.getInstance(this.getApplication());
        return ViewModelProviders.of(this, factory).get(BindRoleMailViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_bind_role_mail;
    }

    @Override
    public int initVariableId() {
        return 23;
    }

}
