/*
 * Shows the pre-login screen with a phone-login button and a press-back-twice-to-exit rule. An int
 * "code" extra picks the login path: non-zero uses the activity held in Constants.preLoginActivity
 * together with that code and then clears the reference, while zero starts the inner login with no
 * activity and code -1.
 */
package com.misaza.time.userlogin.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.librarycommon.common.Constants;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityPreLoginBinding;
import com.misaza.time.userlogin.utils.LoginUtils;
import com.umeng.analytics.MobclickAgent;

import unnamed.ToastHelper;

public class PreLoginActivity extends BaseActivity<ActivityPreLoginBinding, BaseViewModel> {

    /**
     * Time in milliseconds of the last back press that showed the toast; starting at 0 makes the
     * first press always show it.
     */
    private long firstTime = 0;

    @Override
    public void initData() {
        super.initData();
        // Read once here; the click lambda captures this value.
        int code = getIntent().getIntExtra("code", 0);
        binding.tvLoginPhone.setOnClickListener(view -> {
            if (code != 0) {
                Activity activity = Constants.preLoginActivity.get();
                // Once the reference has been cleared, for example after a first tap, further taps
                // on this path do nothing.
                if (activity != null) {
                    LoginUtils.oneLoginInner(true, activity, code);
                    //清除预登录界面的引用
                    Constants.preLoginActivity.clear();
                }
            } else {
                LoginUtils.oneLoginInner(false, null, -1);
            }
        });
    }

    @Override
    public BaseViewModel initViewModel() {
        return super.initViewModel();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        try {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                long secondTime = System.currentTimeMillis();
                // Example: a press at 5000 ms shows the toast and stores 5000; a press at 6500
                // (gap 1500, not over 2000) exits; a press at 7500 instead (gap 2500) would show
                // the toast again.
                if (secondTime - firstTime > 2000) {
                    ToastHelper.showShort(getString(R.string.str_back_and_quit));
                    firstTime = secondTime;
                } else {
                    // Exit order: report the process kill to the analytics agent, close every
                    // managed activity, then end the VM.
                    MobclickAgent.onKillProcess(this);
                    AppManager.getAppManager().killAll();
                    System.exit(0);
                }
                // Back-down is consumed in both branches, so the default back handling never runs
                // here.
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } catch (Exception e) {
            // Any exception is rethrown wrapped as an unchecked RuntimeException.
            throw new RuntimeException(e);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_pre_login;
    }

    @Override
    public int initVariableId() {
        return 31;
    }
}
