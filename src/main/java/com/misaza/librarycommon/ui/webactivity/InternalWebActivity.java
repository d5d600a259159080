/*
 * Shows an in-app page from the "url" and "title" extras, with a back arrow that closes it at
 * once. When the fromAccountCanclePass extra is true, leaving for Home or recent apps, or
 * unlocking the screen, sends one "ShowH5Dialog" event. Its handler shows a non-cancelable prompt
 * whose confirm button sends a ReasonBean with the selectPosition and reasonDetail extras on
 * "ToAccountCanclePhoneActivity" and closes the page. The Home receiver and screen listener are
 * set up in onResume and released in onPause, so they are live only while the page is in front.
 */
package com.misaza.librarycommon.ui.webactivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseViewModel;
import unnamed.BindingConsumer;
import unnamed.EventBus;
import com.misaza.librarycommon.BR;
import com.misaza.librarycommon.R;
import com.misaza.librarycommon.databinding.ActivityUserLevelDescriptionBinding;
import com.misaza.librarycommon.ui.dialog.ConfirmDialog;
import com.misaza.librarycommon.ui.view.ScreenStatusController;
import com.misaza.librarycommon.ui.view.ScreenStatusListener;
import com.misaza.time.common.webactivity.bean.ReasonBean;

//内部链接
public class InternalWebActivity extends BaseActivity<ActivityUserLevelDescriptionBinding, BaseViewModel> {
    /**
     * Stops a second prompt: it is set when the event is sent and cleared on confirm, so after
     * pressing Home the later unlock sends nothing.
     */
    boolean isCloseDialog = false;
    private ScreenStatusController mScreenStatusController;
    private boolean fromAccountCanclePass; //账号注销密码
    private int selectPosition;
    private String reasonDetail;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_user_level_description;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.tvTitle.setText(getIntent().getStringExtra("title"));
        binding.webView.loadUrl(getIntent().getStringExtra("url"));
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        fromAccountCanclePass = getIntent().getBooleanExtra("fromAccountCanclePass", false);
        // Bundle.getInt gives 0 and getString gives null when these extras are absent; both are
        // only passed back in the ReasonBean.
        selectPosition = getIntent().getExtras().getInt("selectPosition");
        reasonDetail = getIntent().getExtras().getString("reasonDetail");
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (binding instanceof ActivityUserLevelDescriptionBinding) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                int nightModeFlags =
                        getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
                    binding.webView.getSettings().setForceDark(WebSettings.FORCE_DARK_ON);
                } else {
                    binding.webView.getSettings().setForceDark(WebSettings.FORCE_DARK_OFF);
                }
            }
        }
        //账号注销直接返回减重新验证身份
        registerReceiver(mHomeKeyEventReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        // A new controller is made on each resume and stopped in onPause, so screen events are
        // heard only in the foreground.
        mScreenStatusController = new ScreenStatusController(this);
        mScreenStatusController.startListen();
        mScreenStatusController.setScreenStatusListener(new ScreenStatusListener() {
            @Override
            public void onScreenOn() {

            }

            @Override
            public void onScreenOff() {//灭屏
            }

            @Override
            public void userPresent() {
                // Unlocking the device counts like leaving the page: in the cancellation flow, the
                // first unlock with no pending prompt raises one.
                if (!isCloseDialog && fromAccountCanclePass) {
                    EventBus.getDefault().send(true, "ShowH5Dialog");
                    isCloseDialog = true;
                }
            }
        });
        //重新跳转弹窗
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this, "ShowH5Dialog", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean ShowDialog) {
                ConfirmDialog confirmDialog = new ConfirmDialog(InternalWebActivity.this, "", "请重新验证手机号", "确定");
                confirmDialog.show();
                confirmDialog.setCancelable(false);
                confirmDialog.setClicklistener(new ConfirmDialog.ClickListenerInterface() {
                    @Override
                    public void doConfirm() {
                        confirmDialog.dismiss();
                        isCloseDialog = false;
                        // Confirming clears the guard before finishing and hands the saved
                        // cancellation reason on to the phone-verification step.
                        ReasonBean reasonBean = new ReasonBean();
                        reasonBean.setReasonDetail(reasonDetail);
                        reasonBean.setSelectPosition(selectPosition);
                        EventBus.getDefault().send(reasonBean, "ToAccountCanclePhoneActivity");
                        finish();
                    }
                });
            }
        });

    }

    /**
     * Listens for the system-dialog-close broadcast, whose "reason" extra is "homekey" for Home
     * and "recentapps" for the recent-apps list. Other reasons are ignored, as is any broadcast
     * outside the cancellation flow or while a prompt is pending.
     */
    private BroadcastReceiver mHomeKeyEventReceiver = new BroadcastReceiver() {
        String SYSTEM_REASON = "reason";
        String SYSTEM_HOME_KEY = "homekey";
        String SYSTEM_HOME_KEY_LONG = "recentapps";

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra(SYSTEM_REASON);
                if (!fromAccountCanclePass) {
                    //非账号注销流程
                    return;
                }
                if (isCloseDialog) {
                    return;
                }
                if (TextUtils.equals(reason, SYSTEM_HOME_KEY)) {
                    //表示按了home键,程序到了后台
                    EventBus.getDefault().send(true, "ShowH5Dialog");
                    isCloseDialog = true;
                } else if (TextUtils.equals(reason, SYSTEM_HOME_KEY_LONG)) {
                    //表示长按home键,显示最近使用的程序列表
                    EventBus.getDefault().send(true, "ShowH5Dialog");
                    isCloseDialog = true;
                }
            }
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        if (mHomeKeyEventReceiver != null) {
            unregisterReceiver(mHomeKeyEventReceiver);
        }
        if (mScreenStatusController != null) {
            mScreenStatusController.stopListen();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, so no ShowH5Dialog event reaches a finishing
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
