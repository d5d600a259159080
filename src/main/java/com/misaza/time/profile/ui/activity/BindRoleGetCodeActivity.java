/*
 * Shows the gift code received in the intent, lets the user copy it, and reflects the role's
 * binding status. Each onResume asks the view model to load the status for roleBoundId.
 * refreshEvent then sets the finish text and its trailing icon according to
 * Constants.FROM_WELFARE_BIND_ROLE. Back always closes this screen, and when the view model
 * reports the role as bound it also closes the earlier bind screens.
 */
package com.misaza.time.profile.ui.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.librarycommon.common.Constants;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityBindRoleGetCodeBinding;
import com.misaza.time.profile.data.http.ProfileViewModelFactory;
import com.misaza.time.profile.ui.viewmodel.RoleGetCodeViewModel;

import unnamed.ToastHelper;

/**
 * @Describe 绑定成功获取专属兑换码
 */
public class BindRoleGetCodeActivity extends BaseActivity<ActivityBindRoleGetCodeBinding, RoleGetCodeViewModel> {
    /**
     * Id used to reload the binding status; when it is empty, onResume skips the request.
     */
    private String roleBoundId;

    @Override
    public void initData() {
        super.initData();
        String giftCode = getIntent().getStringExtra("giftCode");
        roleBoundId = getIntent().getStringExtra("roleBoundId");
        binding.codeText.setText(giftCode);
        binding.copyCodeText.setOnClickListener(v -> {
            // Copies the same code that is shown on screen, using the system clipboard service.
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(giftCode);
            ToastHelper.showShort(getString(R.string.str_copy_success_and_exchange));
        });
        TextView contentText = binding.contentText;
        SpannableString string = new SpannableString(getString(R.string.str_code_hint1));
        // Characters from offset 34 up to 42 of the hint get bold and a colour; the offsets are
        // fixed, so the string resource must be at least 42 characters long or setSpan throws.
        string.setSpan(new StyleSpan(Typeface.BOLD), 34, 42, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        string.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB822")), 34, 42, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentText.setText(string);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.refreshEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // The welfare flow shows the alternative finish text with no icon; otherwise a
                // drawable is placed to the right of the text.
                if (Constants.FROM_WELFARE_BIND_ROLE) {
                    binding.bindFinishText.setText(getString(R.string.str_bind_finish2));
                    binding.bindFinishText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                } else {
                    binding.bindFinishText.setText(getString(R.string.str_bind_finish));
                    binding.bindFinishText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.profile_role_icon_go, 0);
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // isBound decides whether the earlier bind screens also close; in both cases the key
            // is consumed.
            if (viewModel.isBound.get()) {
                AppManager.getAppManager().killActivity(BindRoleSpecifyActivity.class);
                AppManager.getAppManager().killActivity(BindRoleCreatMagicActivity.class);
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from another screen refreshes the status.
        if (!TextUtils.isEmpty(roleBoundId) && viewModel != null) {
            viewModel.loadBindStatus(roleBoundId);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_bind_role_get_code;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public RoleGetCodeViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ProfileViewModelFactory factory = ProfileViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(RoleGetCodeViewModel.class);
    }
}
