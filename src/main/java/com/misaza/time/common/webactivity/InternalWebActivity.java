/*
 * Shows an in-app web page whose title and address come from the "title" and "url" intent extras.
 * When the "fromAccountCanclePass" extra is true, the page watches for the Home or recent-apps key
 * and for the device being unlocked, while it is resumed. The first such event posts a
 * "ShowH5Dialog" message, and isCloseDialog blocks further posts until the dialog is confirmed.
 * The consumer registered under that tag shows a dialog that cannot be cancelled. Its confirm
 * button sends a ReasonBean, built from the selectPosition and reasonDetail extras, under
 * "ToAccountCanclePhoneActivity" and then finishes the screen. The receiver and screen listener
 * are started in onResume and stopped in onPause.
 */
package com.misaza.time.common.webactivity;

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
import com.misaza.time.databinding.ActivityUserLevelDescriptionBinding;
import com.misaza.librarycommon.ui.dialog.ErrorDialog;
import com.misaza.librarycommon.ui.view.ScreenStatusController;
import com.misaza.librarycommon.ui.view.ScreenStatusListener;
import com.misaza.time.R;
import com.misaza.time.common.webactivity.bean.ReasonBean;

import unnamed.EventBus;
import unnamed.BindingConsumer;
public class InternalWebActivity extends BaseActivity<ActivityUserLevelDescriptionBinding, BaseViewModel> {
    /**
     * A new controller is created on every onResume and stopped in onPause.
     */
    private ScreenStatusController mScreenStatusController;
    private boolean fromAccountCanclePass;
    /**
     * Set when a ShowH5Dialog message is posted and cleared when its dialog is confirmed. Home,
     * recent-apps and unlock together therefore post at most one message in that window.
     */
    boolean isCloseDialog = false;
    private int selectPosition;
    private String reasonDetail;
    /**
     * Keeps the EventBus registration in onResume to a single call across repeated resumes.
     */
    private boolean isH5DialogObserved = false;

    @Override
    public void initData() {
        super.initData();

        binding.tvTitle.setText(getIntent().getStringExtra("title"));
        String url = getIntent().getStringExtra("url");


        binding.webView.loadUrl(url);


        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Defaults to false, which turns off both the key trigger and the unlock trigger.
        fromAccountCanclePass = getIntent().getBooleanExtra("fromAccountCanclePass", false);

        // These two values are used only to fill the ReasonBean sent when the dialog is confirmed.
        selectPosition = getIntent().getExtras().getInt("selectPosition");
        reasonDetail = getIntent().getExtras().getString("reasonDetail");


    }

    @Override
    protected void onPause() {
        super.onPause();
        // Balances the registerReceiver call in onResume, so the receiver and the screen listener
        // run only between resume and pause.
        if (mHomeKeyEventReceiver != null)
            unregisterReceiver(mHomeKeyEventReceiver);
        if (mScreenStatusController != null)
            mScreenStatusController.stopListen();
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_user_level_description;
    }

    @Override
    public int initVariableId() {
        return 23;
    }

    /**
     * Press Home key or recent apps key
     * 按 Home 键或最近任务键
     */
    private BroadcastReceiver mHomeKeyEventReceiver = new BroadcastReceiver() {
        // Extra key and reason values compared against the reason carried by
        // ACTION_CLOSE_SYSTEM_DIALOGS.
        String SYSTEM_REASON = "reason";
        String SYSTEM_HOME_KEY = "homekey";
        String SYSTEM_HOME_KEY_LONG = "recentapps";


        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra(SYSTEM_REASON);
                // For example, pressing Home and then recent-apps posts only once, because the
                // first press sets isCloseDialog.
                if (fromAccountCanclePass && !isCloseDialog) {
                    if (TextUtils.equals(reason, SYSTEM_HOME_KEY) || TextUtils.equals(reason, SYSTEM_HOME_KEY_LONG)) {
                        //短按Home键
                        //长按Home键 或者 activity切换键
                        EventBus.getDefault().send(true, "ShowH5Dialog");
                        isCloseDialog = true;

                    }
                }
            }
        }
    };


    @Override
    protected void onResume() {
        super.onResume();
        // 深色适配
        if (binding instanceof ActivityUserLevelDescriptionBinding) {
            // Same night-mode mapping as the external page: forced dark on when the system is in
            // night mode, off otherwise, and only on Q or later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                    binding.webView.getSettings().setForceDark(WebSettings.FORCE_DARK_ON);
                } else {
                    binding.webView.getSettings().setForceDark(WebSettings.FORCE_DARK_OFF);
                }
            }
        }


        // Registered on each resume and unregistered in onPause, so the two calls stay paired.
        registerReceiver(mHomeKeyEventReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        // 创建屏幕监听者
        mScreenStatusController = new ScreenStatusController(this);
        mScreenStatusController.startListen();
        // 设置屏幕的监听状态
        mScreenStatusController.setScreenStatusListener(new ScreenStatusListener() {
            @Override
            public void onScreenOn() {
                // 开屏
            }

            @Override
            public void onScreenOff() {
            }

            @Override
            public void userPresent() {
                // 解锁

                if (!isCloseDialog && fromAccountCanclePass) {
                    EventBus.getDefault().send(true, "ShowH5Dialog");
                    isCloseDialog = true;
                }
            }
        });


        // Without this flag, every resume would call register again for the same tag.
        if (!isH5DialogObserved) {
        isH5DialogObserved = true;
        EventBus.getDefault().register(this, "ShowH5Dialog", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(final Boolean showH5Dialog) {

                ErrorDialog dialog = new ErrorDialog(InternalWebActivity.this, "", "请重新验证手机号", "确定");
                dialog.show();
                // With setCancelable(false), back presses and outside taps don't close the dialog,
                // so confirming is the only way out.
                dialog.setCancelable(false);

                dialog.setClickListener(new ErrorDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        dialog.dismiss();
                        // Clearing the flag would let a later trigger post again, though finish
                        // follows right after.
                        isCloseDialog = false;
                        ReasonBean reasonBean = new ReasonBean();
                        reasonBean.setReasonDetail(reasonDetail);
                        reasonBean.setSelectPosition(selectPosition);
                        // Passes the two extras read in initData on to the
                        // "ToAccountCanclePhoneActivity" consumer before this screen closes.
                        EventBus.getDefault().send(reasonBean, "ToAccountCanclePhoneActivity");
                        finish();


                    }
                });


            }
        });
        }


    }


}
