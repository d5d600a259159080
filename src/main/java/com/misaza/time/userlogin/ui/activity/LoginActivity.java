/*
 * Runs the SMS-code login screen on a BaseActivity that binds ActivityLoginBinding to a
 * LoginViewModel built by UserViewModelFactory. initData wires both send buttons to sendCode,
 * which refuses to send until the agreement box is ticked. It also wires the code field so that
 * login starts once six characters are typed. The view model answers through uiEvents: showCaptcha
 * swaps to the code page, resendEnabled toggles the resend button, switchToCodeLogin returns to
 * the phone page and loginSuccess sets RESULT_OK. The phone number is re-read from its field,
 * trimmed, on every use, so the code page and the login both use whatever is typed at that moment.
 */
package com.misaza.time.userlogin.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.time.BR;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityLoginBinding;
import com.misaza.time.userlogin.data.http.UserViewModelFactory;
import com.misaza.time.userlogin.ui.viewmodel.LoginViewModel;

import unnamed.ToastHelper;

/**
 * Log in with an SMS code: the phone page sends the code once the agreement is ticked, the code
 * page logs in as soon as all six digits are in. LoginUtils opens it, for a result when the caller
 * asked for one ("loginType" 1 code, 2 after the carrier pre-fetched the number).
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {

    /**
     * Login fires only when the code field holds exactly this many characters, so any shorter or
     * longer text sends nothing.
     */
    private static final int CODE_LENGTH = 6;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public LoginViewModel initViewModel() {
        return ViewModelProviders.of(this, UserViewModelFactory.getInstance(getApplication()))
                .get(LoginViewModel.class);
    }

    @Override
    public void initData() {
        viewModel.loginType = 1;
        viewModel.sendButtonText.set(getString(R.string.str_get_verification_code));
        // Starts on the phone page. showCodePage also hides the one-tap block, and nothing in this
        // class shows it again.
        showCodePage(false);
        binding.btnLogin.setOnClickListener(v -> sendCode());
        binding.btnSendCode.setOnClickListener(v -> sendCode());
        // Back returns to the phone page without clearing the typed code; the code is cleared on
        // the next switch to the code page.
        binding.clBack.setOnClickListener(v -> showCodePage(false));
        binding.etLoginVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs after every edit. Deleting a digit gives a shorter length and does
                // nothing, and typing the sixth digit again sends login again.
                if (s.length() == CODE_LENGTH) {
                    viewModel.login(s.toString(), mobile());
                }
            }
        });
    }

    @Override
    public void initViewObservable() {
        // The emitted value is ignored: any emission shows the code page, which also clears and
        // focuses the code field.
        viewModel.uiEvents.showCaptcha.observe(this, show -> showCodePage(true));
        viewModel.uiEvents.resendEnabled.observe(this, enabled -> binding.btnSendCode.setEnabled(enabled));
        viewModel.uiEvents.switchToCodeLogin.observe(this, v -> showCodePage(false));
        // Only sets the result; the activity does not finish itself here.
        viewModel.uiEvents.loginSuccess.observe(this, v -> setResult(Activity.RESULT_OK));
    }

    private String mobile() {
        // Reads the typed number null-tolerantly and trims it; an empty field gives "" and is
        // still passed on.
        return binding.etLoginPhoneNumber.getText() == null ? "" : binding.etLoginPhoneNumber.getText().toString().trim();
    }

    private void sendCode() {
        // The agreement box gates every send from both the login and the resend buttons. Without
        // it, only a toast appears and no request is made.
        if (!binding.cbCheck.isChecked()) {
            ToastHelper.showShort(getString(R.string.str_pls_check_and_agree_protocol));
            return;
        }
        // Sends the trimmed number with fixed extra arguments (false, 0, ""). The page switch
        // happens later, when the view model emits showCaptcha.
        viewModel.sendSmsCode(mobile(), false, 0, "");
    }

    private void showCodePage(boolean codePage) {
        // The one-tap block is hidden on both pages.
        binding.clOneLogin.setVisibility(View.GONE);
        binding.clPhoneLogin.setVisibility(codePage ? View.GONE : View.VISIBLE);
        binding.clPutVerificationCode.setVisibility(codePage ? View.VISIBLE : View.GONE);
        if (codePage) {
            // Shows the number the code was sent to, as read at switch time.
            binding.tvPutVerificationCodeHint.setText(mobile());
            // Clearing fires afterTextChanged with length 0, which is below CODE_LENGTH, so no
            // login is sent.
            binding.etLoginVerificationCode.setText("");
            binding.etLoginVerificationCode.requestFocus();
        }
    }
}
