/*
 * Shows a titled web page taken from intent extras. When the page is opened with
 * fromAccountCanclePass, the user must verify their phone again after leaving the app. Pressing
 * home or recents, seen through the close-system-dialogs broadcast, or unlocking the screen sends
 * a ShowH5Dialog event. The event's handler shows a dialog that cannot be cancelled, then opens
 * AccountCanclePhoneActivity and closes this page. The receiver and screen listener are registered
 * in onResume and released in onPause. The event subscription is made again on each resume and
 * removed in onDestroy.
 */
package com.misaza.time.base.webactivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import unnamed.BindingConsumer;
import unnamed.EventBus;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityUserLevelDescriptionBinding;
import com.misaza.time.profile.ui.activity.AccountCanclePhoneActivity;
import com.misaza.time.usergrowing.data.http.UserGrowingViewModelFactory;
import com.misaza.time.usergrowing.ui.viewmodel.UserLevelDescriptionViewModel;
import com.misaza.librarycommon.ui.view.ScreenStatusController;
import com.misaza.librarycommon.ui.view.ScreenStatusListener;
import com.misaza.time.view.dialog.ConfirmDialog;

public class InternalWebActivity extends BaseActivity<ActivityUserLevelDescriptionBinding, UserLevelDescriptionViewModel> {
    private boolean fromAccountCanclePass;
    private ScreenStatusController mScreenStatusController;
    /**
     * Becomes true once a ShowH5Dialog event has been sent, so neither trigger sends another one.
     * It is reset when the user confirms the dialog.
     */
    boolean isCloseDialog = false;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_user_level_description;
    }

    @Override
    public int initVariableId() {
        return 20;
    }

    @Override
    public UserLevelDescriptionViewModel initViewModel() {
        return ViewModelProviders.of(this, UserGrowingViewModelFactory.getInstance(this.getApplication())).get(UserLevelDescriptionViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        binding.tvTitle.setText(getIntent().getStringExtra("title"));
        binding.webView.loadUrl(getIntent().getStringExtra("url"));
        fromAccountCanclePass = getIntent().getBooleanExtra("fromAccountCanclePass", false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(binding instanceof ActivityUserLevelDescriptionBinding) {
            // The force-dark setting only exists from Android Q onward. It is reapplied on every
            // resume so the web content follows the current night mode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                int currentMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                if(currentMode == Configuration.UI_MODE_NIGHT_YES) {
                    binding.webView.getSettings().setForceDark(2);
                }else{
                    binding.webView.getSettings().setForceDark(0);
                }
            }
        }

        //注册广播监听是否为离开和再回来操作
        registerReceiver(mHomeKeyEventReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        // A new controller is made on each resume, and onPause stops listening.
        mScreenStatusController = new ScreenStatusController(this);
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
                // An unlock triggers the dialog only in the account-cancellation flow and only
                // while no dialog event is pending.
                if (!isCloseDialog && fromAccountCanclePass) {
                    EventBus.getDefault().send(true, "ShowH5Dialog");
                    isCloseDialog = true;
                }
            }
        });

        // Unregistering before registering keeps a single ShowH5Dialog handler across repeated
        // resumes.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this, "ShowH5Dialog", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean showDialog) {
                ConfirmDialog confirmDialog = new ConfirmDialog(InternalWebActivity.this, "", "请重新验证手机号","确定");
                confirmDialog.show();
                confirmDialog.setCancelable(false);//设置点击返回键和点击外部不能取消
                confirmDialog.setClicklistener(new ConfirmDialog.ClickListenerInterface() {
                    @Override
                    public void doConfirm() {
                        //跳转重新验证
                        startActivity(AccountCanclePhoneActivity.class);
                        // Confirming opens the phone re-verification screen, clears the flag and
                        // closes this page, so the dialog has no other way out.
                        confirmDialog.dismiss();
                        isCloseDialog = false;
                        finish();
                    }
                });

            }
        });
    }

    /**
     * 监听home键
     */
    private BroadcastReceiver mHomeKeyEventReceiver = new BroadcastReceiver() {
        String SYSTEM_REASON = "reason";
        String SYSTEM_HOME_KEY = "homekey";//Home   key
        String SYSTEM_HOME_KEY_LONG = "recentapps";//long   press   Home   key  or   "Recent   Apps"   switch   button
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra(SYSTEM_REASON);
                // Home or recents triggers the dialog only under the same flow and flag conditions
                // as an unlock.
                if (fromAccountCanclePass && !isCloseDialog && (TextUtils.equals(reason, SYSTEM_HOME_KEY) || TextUtils.equals(reason, SYSTEM_HOME_KEY_LONG))) {
                    // The event is sent after a one-second delay, and isCloseDialog is set only
                    // when the delayed task runs.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            EventBus.getDefault().send(true, "ShowH5Dialog");
                            isCloseDialog = true;
                        }
                    }, 1000);

                }
            }
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        // This balances the registration in onResume, so each resume leaves exactly one receiver
        // registered.
        if(mHomeKeyEventReceiver != null) {
            unregisterReceiver(mHomeKeyEventReceiver);
        }
        if(mScreenStatusController != null) {
            mScreenStatusController.stopListen();
        }

    }

    @Override
    protected void onDestroy() {
        // The event subscription is removed here rather than in onPause, so a pending ShowH5Dialog
        // can still reach the activity while it is in the background.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
