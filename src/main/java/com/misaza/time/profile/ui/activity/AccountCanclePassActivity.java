/*
 * This is the password-check step of account cancellation. It takes the chosen reason position and
 * detail text from the intent and hands them to its view model. The user can then either open a
 * web page for users without a password or reveal the password field. While the page is in the
 * foreground, a home/recent-apps broadcast receiver and a screen-unlock listener can each post a
 * "ShowPassDialog" event, and the shared isCloseDialog flag stops further sends until the dialog
 * is confirmed. The subscribed handler shows a dialog whose confirm button opens the SMS step with
 * the same reason extras and closes this page.
 */
package com.misaza.time.profile.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.librarycommon.ui.dialog.ErrorDialog;
import com.misaza.librarycommon.ui.view.ScreenStatusController;
import com.misaza.librarycommon.ui.view.ScreenStatusListener;
import com.misaza.time.R;
import com.misaza.time.common.webactivity.InternalTokenWebActivity;
import com.misaza.time.databinding.ActivityAccountCanclePassBinding;
import com.misaza.time.profile.data.http.ProfileViewModelFactory;
import com.misaza.time.profile.ui.viewmodel.AccountCanclePassViewModel;

import unnamed.AppContextHolder;
import unnamed.BindingConsumer;
import unnamed.EventBus;
//注销账号密码校验页面
public class AccountCanclePassActivity extends BaseActivity<ActivityAccountCanclePassBinding, AccountCanclePassViewModel> {


    /**
     * Reason data from the previous screen is kept in fields so that both exits, the web page and
     * the SMS step, can forward it unchanged.
     */
    private String reasonDetail;
    private int selectPosition = 0;//选中的原因的位置

    /**
     * Set when a ShowPassDialog event is sent and cleared on confirm. The unlock listener and the
     * home-key receiver both check it, so neither sends another event while a dialog is pending.
     */
    boolean isCloseDialog = false;

    //监听锁屏
    private ScreenStatusController mScreenStatusController;

    @Override
    public void initData() {
        super.initData();
        // getExtras() must return non-null, so the caller has to start this page with extras. A
        // missing selectPosition reads as 0 and a missing reasonDetail as null.
        selectPosition = getIntent().getExtras().getInt("selectPosition");
        reasonDetail = getIntent().getExtras().getString("reasonDetail");

        viewModel.selectPosition = selectPosition;
        viewModel.reasonDetail = reasonDetail;

        // This route finishes the page after starting the web activity, so going back from the web
        // page does not return here.
        binding.rlPassNoLogin.setOnClickListener(v -> {
            Intent intent = new Intent(AppContextHolder.getContext(), InternalTokenWebActivity.class);
            intent.putExtra("url", "https://app.example:8022/passcancel.html?needNav=1");
            intent.putExtra("from", "fromAccountCanclePass");
            intent.putExtra("selectPosition", selectPosition);
            intent.putExtra("reasonDetail", reasonDetail);
            startActivity(intent);
            finish();

        });

        // Choosing the password route shows the description block and disables both route buttons,
        // so the choice cannot be changed afterwards on this page.
        binding.rlPassLogin.setOnClickListener(v -> {
                    binding.rlDesc.setVisibility(View.VISIBLE);
                    binding.rlPassNoLogin.setEnabled(false);
                    binding.rlPassLogin.setEnabled(false);

                }
        );


        //点击后让密码框获取焦点并弹出键盘
        binding.rlSign.setOnClickListener(v -> {

            binding.editTitle.requestFocus();
            binding.editTitle.setFocusable(true);

            //光标移到末尾
            binding.editTitle.setSelection(binding.editTitle.getText().toString().length());
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(binding.editTitle, InputMethodManager.SHOW_FORCED);
        });


        // The submit button's enabled state and its colours are switched together from the view
        // model's submitEnabled value, so the look always matches whether it can be tapped.
        viewModel.state.submitEnabled.observe(this, aBoolean -> {
            if (aBoolean) {
                binding.btnRequestCancle.setEnabled(true);
                binding.btnRequestCancle.setTextColor(ContextCompat.getColor(this, R.color.card_bg));
                binding.btnRequestCancle.setBackgroundResource(R.drawable.shape_rectangle_19172c_d5cfed_22);
            } else {
                binding.btnRequestCancle.setTextColor(ContextCompat.getColor(this, R.color.gray04));
                binding.btnRequestCancle.setBackgroundResource(R.drawable.shape_rectangle_f3f3f5_262626_22);
                binding.btnRequestCancle.setEnabled(false);
            }

        });

        // Enter is consumed by returning true, so it does nothing in the field. Any other key
        // returns false and keeps default handling. A call without a KeyEvent lands in the catch
        // and also returns false.
        binding.editTitle.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                try {
                    if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                        return true;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // When true, a filter that returns null (accept the input unchanged) replaces the filters
        // and lifts the cap. When false, the text is cut to its first 50 characters, the cursor
        // moves to the end, and a 50-character LengthFilter is restored.
        viewModel.state.limitExceeded.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    //解除出入50个字符的限制
                    InputFilter filter = new InputFilter() {
                        @Override
                        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                            return null;
                        }
                    };
                    binding.editTitle.setFilters(new InputFilter[]{filter});
                } else {
                    binding.editTitle.setText(binding.editTitle.getText().toString().substring(0, 50));
                    binding.editTitle.setSelection(binding.editTitle.getText().toString().length());
                    binding.editTitle.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This pairs with the registration in onResume, so the receiver is registered only while
        // the page is in the foreground.
        if (mHomeKeyEventReceiver != null) {
            unregisterReceiver(mHomeKeyEventReceiver);
        }
        if (mScreenStatusController != null)
            mScreenStatusController.stopListen();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //监听按home键事件
        registerReceiver(mHomeKeyEventReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));

        //监听锁屏事件
        mScreenStatusController = new ScreenStatusController(this);
        // A new controller is built on every resume. The one stopped in onPause is not reused.
        mScreenStatusController.startListen();
        mScreenStatusController.setScreenStatusListener(new ScreenStatusListener() {
            @Override
            public void onScreenOn() {

            }

            @Override
            public void onScreenOff() {

            }

            @Override
            public void userPresent() {
                // Unlocking the screen raises the dialog only when none is pending, and the flag
                // is set right away so later unlocks are ignored.
                if (!isCloseDialog) {
                    //app进入后台或者锁屏事件，发送消息给界面显示dialog提示
                    EventBus.getDefault().send(true, "ShowPassDialog");
                    isCloseDialog = true;
                }

            }
        });

        // The subscription for this tag is dropped before registering again, since onResume runs
        // on every return to the foreground.
        EventBus.getDefault().unsubscribe(this, "ShowPassDialog");
        EventBus.getDefault().register(this, "ShowPassDialog", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean ShowDialog) {
                // The dialog cannot be cancelled, so the only way out is confirm, which moves on
                // to the SMS check.
                ErrorDialog dialog = new ErrorDialog(AccountCanclePassActivity.this, "", AccountCanclePassActivity.this.getString(R.string.str_pls_check_phone_number), getString(R.string.confirm));
                dialog.show();
                dialog.setCancelable(false);
                dialog.setClickListener(new ErrorDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {

                        Bundle bundle = new Bundle();
                        bundle.putInt("selectPosition", selectPosition);
                        bundle.putString("reasonDetail", reasonDetail);
                        //跳转到短信验证页面
                        startActivity(AccountCanclePhoneActivity.class, bundle);
                        dialog.dismiss();

                        // Clearing the flag lets a later background or unlock event raise the
                        // dialog again.
                        isCloseDialog = false;
                        finish();
                    }
                });

            }
        });

    }

    @Override

    public AccountCanclePassViewModel initViewModel() {
        // The view model comes from the shared profile factory bound to the application, so it
        // lasts across configuration changes of this activity.
        return ViewModelProviders.of(this, ProfileViewModelFactory.getInstance(getApplication())).get(AccountCanclePassViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_account_cancle_pass;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    //home键监听接收者
    private BroadcastReceiver mHomeKeyEventReceiver = new BroadcastReceiver() {
        String SYSTEM_REASON = "reason";
        String SYSTEM_HOME_KEY = "homekey";
        String SYSTEM_RECENT_APPS = "recentapps";

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            // Only the home-key and recent-apps reasons lead to the dialog; other reasons for
            // closing system dialogs are ignored. The send runs 1000 ms later, and the flag is set
            // in that delayed step, not on receipt.
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra(SYSTEM_REASON);
                if (!isCloseDialog) {
                    if (TextUtils.equals(reason, SYSTEM_HOME_KEY) || TextUtils.equals(reason, SYSTEM_RECENT_APPS)) {
                        //home key处理点,在一秒钟执行弹窗事件

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //app进入后台或者前台事件，发送消息给界面显示dialog提示
                                EventBus.getDefault().send(true, "ShowPassDialog");
                                isCloseDialog = true;
                            }

                        }, 1000);

                    }
                }
            }
        }
    };
}
