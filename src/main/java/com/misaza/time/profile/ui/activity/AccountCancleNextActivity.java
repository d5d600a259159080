/*
 * Shows one of two states, chosen by the "recanted" boolean extra. When the extra is true, the
 * screen shows the cancel-now text, the extra description and the recant button; otherwise it
 * shows the confirm text and the commit button. While resumed, it turns home, recent-apps and
 * userPresent signals into one "ShowNextDialog" event. That event opens a non-cancelable dialog
 * leading to AccountCanclePhoneActivity. In recanted mode, no event is posted at all.
 */
package com.misaza.time.profile.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.librarycommon.ui.dialog.ErrorDialog;
import com.misaza.librarycommon.ui.view.ScreenStatusController;
import com.misaza.librarycommon.ui.view.ScreenStatusListener;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityAccountCancleNextBinding;
import com.misaza.time.profile.data.http.ProfileViewModelFactory;
import com.misaza.time.profile.ui.viewmodel.AccountCancleNextViewModel;

import unnamed.BindingConsumer;
import unnamed.EventBus;

public class AccountCancleNextActivity extends BaseActivity<ActivityAccountCancleNextBinding, AccountCancleNextViewModel> {

    private int selectPosition;
    private String reasonDetail;
    /**
     * Read once in initData; when true, it suppresses both dialog triggers.
     */
    private boolean isRecanted;

    boolean isCloseDialog = false;

    private ScreenStatusController mScreenStatusController;

    /**
     * Handles ACTION_CLOSE_SYSTEM_DIALOGS and acts only when its reason extra is "homekey" or
     * "recentapps".
     */
    private BroadcastReceiver mHomeKeyEventReceiver = new BroadcastReceiver() {
        String SYSTEM_REASON = "reason";
        String SYSTEM_HOME_KEY = "homekey";
        String SYSTEM_RECENT_APPS = "recentapps";

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra(SYSTEM_REASON);
                // Both guards are checked when the key event arrives, before the one-second delay;
                // isCloseDialog is set only when the delayed post runs.
                if (!isRecanted && !isCloseDialog) {
                    if (TextUtils.equals(reason, SYSTEM_HOME_KEY) || TextUtils.equals(reason, SYSTEM_RECENT_APPS)) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                EventBus.getDefault().send(true, "ShowNextDialog");
                                isCloseDialog = true;
                            }
                        }, 1000);
                    }
                }
            }
        }
    };

    @Override
    public void initData() {
        super.initData();
        // Requires the launching intent to carry extras; getInt gives 0 for an absent
        // selectPosition.
        selectPosition = getIntent().getExtras().getInt("selectPosition");
        reasonDetail = getIntent().getExtras().getString("reasonDetail");
        viewModel.selectPosition = selectPosition;
        viewModel.reasonDetail = reasonDetail;
        // A missing extra defaults to false, which gives the commit layout. For example, with
        // recanted=true, desc shows str_account_cancel_now, cancleDesc and btnRecanted appear, and
        // btnCommit is gone.
        isRecanted = getIntent().getBooleanExtra("recanted", false);
        // Each branch sets all four views explicitly, so the result does not depend on the
        // visibility defaults in the layout.
        if (isRecanted) {
            binding.desc.setText(getString(R.string.str_account_cancel_now));
            binding.cancleDesc.setVisibility(View.VISIBLE);
            binding.btnRecanted.setVisibility(View.VISIBLE);
            binding.btnCommit.setVisibility(View.GONE);
        } else {
            binding.desc.setText(getString(R.string.cancle_sure));
            binding.cancleDesc.setVisibility(View.GONE);
            binding.btnRecanted.setVisibility(View.GONE);
            binding.btnCommit.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public AccountCancleNextViewModel initViewModel() {
        return ViewModelProviders.of(this, ProfileViewModelFactory.getInstance(getApplication())).get(AccountCancleNextViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_account_cancle_next;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Mirrors onResume, so the receiver and screen listener are live only while this activity
        // is in the foreground.
        if (mHomeKeyEventReceiver != null) {
            unregisterReceiver(mHomeKeyEventReceiver);
        }
        if (mScreenStatusController != null) {
            mScreenStatusController.stopListen();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver(mHomeKeyEventReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        // A fresh controller is made on every resume, replacing the one stopped in onPause.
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
                // Posts without delay, unlike the key path, and is skipped in recanted mode or
                // once a post has already happened.
                if (!isCloseDialog && !isRecanted) {
                    EventBus.getDefault().send(true, "ShowNextDialog");
                    isCloseDialog = true;
                }
            }
        });
        // The "ShowNextDialog" tag must match the posts from the receiver and userPresent. Each
        // resume drops the earlier subscription before making a new one.
        EventBus.getDefault().unsubscribe(this, "ShowNextDialog");
        EventBus.getDefault().register(this, "ShowNextDialog", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean ShowDialog) {
                // Same dialog as on the description screen: empty title, phone-number message, not
                // cancelable.
                ErrorDialog errorDialog = new ErrorDialog(AccountCancleNextActivity.this, "", getString(R.string.str_pls_check_phone_number), getString(R.string.confirm));
                errorDialog.show();
                errorDialog.setCancelable(false);
                errorDialog.setClickListener(new ErrorDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Passes position and detail to AccountCanclePhoneActivity but not the
                        // recanted flag, then resets isCloseDialog and finishes.
                        Bundle bundle = new Bundle();
                        bundle.putInt("selectPosition", selectPosition);
                        bundle.putString("reasonDetail", reasonDetail);
                        startActivity(AccountCanclePhoneActivity.class, bundle);
                        errorDialog.dismiss();
                        isCloseDialog = false;
                        finish();
                    }
                });
            }
        });
    }

}
