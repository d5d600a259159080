/*
 * This is the SMS-verification step of account cancellation. It shows the stored mobile number
 * with its middle digits masked, formats the typed number with spaces, and enables the send-code
 * and commit buttons based on what the fields hold. Text watchers fire verifyEvent and codeEvent
 * on the view model state, and their observers re-run refreshConfirmClickableState. The commit
 * button is therefore enabled only while both fields hold non-blank text. getEditText strips the
 * spaces before the number goes to sendCode or verifyCode, and the agreement checkbox writes
 * viewModel.counting, which the commit handler checks before verifying.
 */
package com.misaza.time.profile.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.ClickThrottle;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.common.webactivity.InternalTokenWebActivity;
import com.misaza.time.databinding.ActivityAccountCanclePhoneBinding;
import com.misaza.time.profile.data.http.ProfileViewModelFactory;
import com.misaza.time.profile.ui.viewmodel.AccountCanclePhoneViewModel;

import unnamed.AppContextHolder;
import unnamed.ToastHelper;

//注销账号短信验证页面
public class AccountCanclePhoneActivity extends BaseActivity<ActivityAccountCanclePhoneBinding, AccountCanclePhoneViewModel> {

    private void initListener() {

        // The number is sent with the display spaces removed, as returned by getEditText(true).
        binding.tvLoginSendVerification.setOnClickListener((v) -> {
            //获取只包含数字的账号电话
            String etMobile = getEditText(true);
            viewModel.sendCode(etMobile);
        });


        // Clicks within 1000 ms of the last accepted one are ignored. After that, an empty code
        // does nothing and a code shorter than 6 characters shows a hint. If the agreement is
        // unchecked (counting is false), a prompt is shown instead of verifying.
        binding.loginCommit.setOnClickListener(v -> {

            //如果验证码框为空，不处理点击事件
            if (ClickThrottle.isIntervalElapsed(1000)) {
                if (!TextUtils.isEmpty(getEditText(false))) {
                    //如果验证码少于6位
                    if (getEditText(false).length() < 6) {
                        ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_input_6_verify_code));
                    } else {
                        //验证是否同意协议
                        if (!viewModel.counting) {
                            ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_pls_check_and_agree_protocol));
                        } else {
                            //校验验证码
                            viewModel.verifyCode(getEditText(false), getEditText(true));

                        }

                    }

                }
            }

        });

        // counting mirrors the checkbox state and is the only agreement state the commit handler
        // reads.
        binding.cbCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                viewModel.counting = true;
                binding.cbCheck.setBackgroundResource(R.drawable.agreement_selected_checkbox_16);
            } else {
                viewModel.counting = false;
                binding.cbCheck.setBackgroundResource(R.drawable.agreement_un_checkbox_16);
            }
        });


        CommonUtils.setNoSpaceFilter(binding.etLoginPhoneNumber);
        binding.etLoginPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    // 清空按钮显示
                    binding.phoneEditHint.setVisibility(View.VISIBLE);
                } else {
                    // 清空按钮隐藏
                    binding.phoneEditHint.setVisibility(View.GONE);
                }

                // setText re-enters this watcher. Because the texts are compared first, the second
                // pass finds the text already formatted and does not set it again. The cursor is
                // then placed at the position computed from this edit rather than where setText
                // leaves it.
                if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(s.toString().trim())) {
                    StringBuilder sb = CommonUtils.formatCardNumber(s);
                    int cursorPosition = CommonUtils.adjustCursorPosition(sb, start, before, count);
                    if (!sb.toString().equals(s.toString())) {
                        //插入空格与否后，加个比较，如果sb与输入框不相同，才更新
                        binding.etLoginPhoneNumber.setText(sb.toString());
                    }
                    //同步光标位置
                    binding.etLoginPhoneNumber.setSelection(cursorPosition);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The digit count plus two separators must reach 13. So 11 digits give 13 and
                // enable sending, while 10 digits give 12 and disable it. While the button text
                // contains the reacquire string a countdown is running, so the button is left as
                // it is; input that is too short disables it in all cases.
                if (getEditText(true).trim().length() + 2 >= 13) {//11位手机号，+2为两个空格
                    if (!viewModel.sendButtonText.get().contains(AppContextHolder.getContext().getString(R.string.str_reacquire))) {
                        viewModel.sendEnabled.set(true);//验证码获取 可操作，重新获取倒计时中不改变
                        viewModel.sendButtonColor.set(ContextCompat.getColor(BaseApplication.getInstance(), R.color.multicolor_link));
                    }
                } else {
                    viewModel.sendEnabled.set(false);//验证码获取 不可操作
                    viewModel.sendButtonColor.set(ContextCompat.getColor(BaseApplication.getInstance(), R.color.gray04));
                }
                // This fires the verifyEvent observer, which refreshes the commit button from both
                // fields.
                viewModel.state.verifyEvent.call();
            }
        });

        binding.etLoginVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    // 清空按钮显示
                    binding.verificationEditHint.setVisibility(View.VISIBLE);
                } else {
                    // 清空按钮隐藏
                    binding.verificationEditHint.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Code edits take the same refresh path through codeEvent.
                viewModel.state.codeEvent.call();

            }
        });
    }

    /**
     * 刷新下一步可点击状态。
     */
    private void refreshConfirmClickableState() {

        // Both checks trim first, so a field holding only spaces counts as empty and keeps commit
        // disabled.
        boolean etMobile = TextUtils.isEmpty(binding.etLoginPhoneNumber.getText().toString().trim());

        boolean etCode = TextUtils.isEmpty(binding.etLoginVerificationCode.getText().toString().trim());


        if ((etMobile) || (etCode)) {
            binding.loginCommit.setTextColor(ContextCompat.getColor(this, R.color.gray04));
            binding.loginCommit.setBackgroundResource(R.drawable.shape_rectangle_f3f3f5_262626_22);
            binding.loginCommit.setEnabled(false);
        } else {
            binding.loginCommit.setTextColor(ContextCompat.getColor(this, R.color.card_bg));
            binding.loginCommit.setEnabled(true);
            binding.loginCommit.setBackgroundResource(R.drawable.shape_rectangle_19172c_d5cfed_22);
        }
    }


    private String getEditText(boolean isPhone) {
        if (isPhone) {
            if (binding.etLoginPhoneNumber.getText() != null) {
                String inputStr = binding.etLoginPhoneNumber.getText().toString();
                //去除手机格式
                String[] etMobileSpaces = inputStr.split(" ");
                // Splitting on spaces and joining the pieces removes every space. For example "138
                // 1234 5678" becomes "13812345678"; runs of spaces only add empty pieces, which
                // join to nothing.
                StringBuilder stringBuilder = new StringBuilder();
                for (String etMobileSpace : etMobileSpaces) {
                    stringBuilder.append(etMobileSpace);
                }
                return stringBuilder.toString();
            }
        } else {
            if (binding.etLoginVerificationCode.getText() != null) {
                return binding.etLoginVerificationCode.getText().toString().trim();
            }
        }
        // This is reached only when the requested field's text is null.
        return "";
    }

    @Override
    public void initData() {
        super.initData();

        // Extras must be present. A missing position reads as 0 and a missing detail as null, and
        // both are passed to the view model for the verify request.
        int selectPosition = getIntent().getExtras().getInt("selectPosition");
        String reasonDetail = getIntent().getExtras().getString("reasonDetail");

        viewModel.selectPosition = selectPosition;
        viewModel.reasonDetail = reasonDetail;

        //获取本地用户的手机号，以*号隐藏4位

        String mimdileNumB = UserCenter.getInstance().getMobile();
        // The middle four digits of each 3+4+4 digit run are masked, so "13812345678" is shown as
        // "138****5678". Text without such a run is shown as is, and an empty number leaves the
        // view unchanged.
        if (!TextUtils.isEmpty(mimdileNumB))
            binding.tvSecrtPhone.setText(mimdileNumB.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));

        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
        // Both spans cover characters 7 to 12 of the account_cancle text (the end index 13 is
        // exclusive). The clickable span opens the agreement page and the colour span paints the
        // same range.
        spanBuilder.append(getApplication().getString(R.string.account_cancle));
        //账号注销协议的点击事件
        spanBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AppContextHolder.getContext(), InternalTokenWebActivity.class);
                intent.putExtra("url", "https://app.example:8022/logoutAgreement.html?needNav=1");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // The link is drawn in the paint's link colour with no underline.
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
            //设置起始位置+终止位置，还有该部分span应用的时机
        }, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置颜色
        spanBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(BaseApplication.getInstance(), R.color.multicolor_link)), 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvDes.setText(spanBuilder);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        binding.tvDes.setMovementMethod(LinkMovementMethod.getInstance());
        //将linkText的点击效果去除
        binding.tvDes.setHighlightColor(ContextCompat.getColor(this, R.color.transparent));

        initListener();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Both field events lead to the same refresh, which reads the fields directly, so the
        // Boolean payload is not used.
        viewModel.state.verifyEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                refreshConfirmClickableState();
            }
        });

        viewModel.state.codeEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                refreshConfirmClickableState();
            }
        });

        viewModel.state.loadingEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Commit is disabled while a request is loading and re-enabled when the loading
                // value turns false.
                binding.loginCommit.setEnabled(!aBoolean);
            }
        });
    }



    @Override
    public AccountCanclePhoneViewModel initViewModel() {
        return ViewModelProviders.of(this, ProfileViewModelFactory.getInstance(getApplication())).get(AccountCanclePhoneViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_account_cancle_phone;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

}
