/*
 * Settings screen that binds ActivitySettingBinding to SettingViewModel. initData reads the
 * passed-in profile data, shows the cache size and wires the row click handlers.
 * initViewObservable turns view-model events into confirm dialogs for account closure and logout,
 * an update check and a contact-service screen. One AppUpdater, built in initData, is shared by
 * the update-check observer, onActivityResult and onDestroy. Both the close button and the back
 * key finish with result 20071, and onResume refreshes the UI mode label from CacheStore.
 */
package com.misaza.time.profile.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.database.entity.MessageInboxEntity;
import com.misaza.librarycommon.ui.dialog.SingleLineDialog;
import com.misaza.librarycommon.upgrade.AppUpdater;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.CacheUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivitySettingBinding;
import com.misaza.time.profile.data.http.ProfileViewModelFactory;
import com.misaza.time.profile.entity.MineBean;
import com.misaza.time.profile.ui.view.SelectUiModeDialog;
import com.misaza.time.profile.ui.viewmodel.SettingViewModel;
import com.misaza.time.userlogin.utils.LoginUtils;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import unnamed.CacheStore;
import unnamed.EventBus;
import unnamed.MessageInboxQuery;
import unnamed.ResultCallback;
import unnamed.ToastHelper;

public class SettingActivity extends BaseActivity<ActivitySettingBinding, SettingViewModel> {

    /**
     * Built in initData; the observer and onDestroy check it for null before use.
     */
    private AppUpdater appUpdater;

    /**
     * Request code that onActivityResult matches, together with RESULT_OK, before it installs the
     * downloaded APK.
     */
    public static final int INSTALL_APP_PROGRESS = 301;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public SettingViewModel initViewModel() {
        ProfileViewModelFactory factory = ProfileViewModelFactory.getInstance(this.getApplication());
        // The factory is a per-Application singleton; ViewModelProviders keeps one
        // SettingViewModel for this activity across configuration changes.
        return ViewModelProviders.of(this, factory).get(SettingViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // getSerializableExtra returns null when the "mineData" extra is absent, and that null is
        // passed on to setMineData unchanged.
        MineBean userBeans = (MineBean) getIntent().getSerializableExtra("mineData");
        if (viewModel != null) {
            viewModel.setMineData(userBeans);
        }
        appUpdater = new AppUpdater.Builder().setActivity(this).setFlag("update_settinf").build();
        String cache = CacheUtils.getTotalCacheSize(this);
        binding.tvCache.setText(cache);
        binding.tvClearCache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SingleLineDialog dialog = new SingleLineDialog(SettingActivity.this, "", getString(R.string.str_ask_clear_cache), getString(R.string.confirm), getString(R.string.cancel), true);
                dialog.show();
                dialog.setClickListener(new SingleLineDialog.OnDialogClickListener() {
                    @Override
                    public void onConfirm() {
                        // Cache is cleared before the label and toast change, so the label shows
                        // zero only after clearAllCache has returned.
                        CacheUtils.clearAllCache(SettingActivity.this);
                        binding.tvCache.setText(getString(R.string.str_0_M));
                        ToastHelper.showShort(getString(R.string.str_clear_cache_success));
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });

            }
        });
        binding.tvUiMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Popup closes on the back key or on a touch outside it; the mode choice itself
                // lives in SelectUiModeDialog.
                new XPopup.Builder(SettingActivity.this).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom
                        (new SelectUiModeDialog(SettingActivity.this)).show();
            }
        });
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same result code as the back-key path in onKeyDown, so the caller sees one
                // result however the screen is closed.
                setResult(20071);
                finish();
            }
        });
        binding.tvShield.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(SettingShiledActivity.class);
            }
        });
        binding.tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public void initViewObservable() {
        viewModel.uiEvents.eventA.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {

                // Unlike the cache and logout dialogs, this one passes false as its last argument;
                // its confirm button copies a string resource rather than closing the account.
                SingleLineDialog dialog = new SingleLineDialog(SettingActivity.this, "", getResources().getString(R.string.close_account_content), getResources().getString(R.string.copy_email), getResources().getString(R.string.cancel), false);
                dialog.show();
                dialog.setClickListener(new SingleLineDialog.OnDialogClickListener() {
                    @Override
                    public void onConfirm() {
                        ClipboardUtils.copyText(getResources().getString(R.string.company_email));
                        ToastHelper.showShort(getResources().getString(R.string.copy_success));
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });

            }
        });

        viewModel.uiEvents.eventB.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {

                SingleLineDialog dialog = new SingleLineDialog(SettingActivity.this, "", getResources().getString(R.string.logout_content), getResources().getString(R.string.confirm_text), getResources().getString(R.string.cancel), true);
                dialog.show();
                dialog.setClickListener(new SingleLineDialog.OnDialogClickListener() {
                    @Override
                    public void onConfirm() {
                        // The user id is read now, before logoutAction runs below. The query and
                        // delete complete through callbacks, so the steps after this block do not
                        // wait for the messages to be deleted.
                        MessageInboxQuery.queryByUserId(UserCenter.getInstance().getUserId(), new ResultCallback<List<MessageInboxEntity>>() {
                            @Override
                            public void onResult(List<MessageInboxEntity> important) {
                                MessageInboxQuery.deleteMessages(important,
                                        new ResultCallback<Integer>() {
                                            @Override
                                            public void onResult(Integer important) {


                                            }
                                        });

                            }
                        });

                        // Sends true under the "isLogout" key before any cached data is cleared.
                        EventBus.getDefault().send(true,"isLogout");

                        CacheStore.getInstance().clear();

                        // The head URL key is removed explicitly, right after clear().
                        CacheStore.getInstance().remove("SET_HEAD_URL");

                        LoginUtils.logoutAction(true);
                        // Overwrites the game config with an empty list, so a later read gets an
                        // empty list rather than what the logged-out user had stored.
                        CacheStore.saveList(getApplication(), Constants.HAVE_GAME_CONFIG,new ArrayList<>());
                        dialog.dismiss();
                        // Runs last, after the dialog is dismissed and all the local logout state
                        // above has been reset.
                        LoginUtils.oneLogin();
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });

            }
        });
        viewModel.loginRequestedEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    if (appUpdater != null) {
                        appUpdater.checkUpdate(new AppUpdater.UpdateCallback() {
                            @Override
                            public void onComplete() {

                            }
                        });
                    }
                    viewModel.loginRequestedEvent.setValue(false);
                }
            }
        });

        viewModel.uiEvents.eventC.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                startActivity(ContactServiceActivity.class);

            }
        });
    }

    /**
     * canRequestPackageInstalls exists only from API 26, which this annotation records.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the result and the request code must match; any other result falls through to the
        // superclass call only.
        if (resultCode == RESULT_OK && requestCode == INSTALL_APP_PROGRESS) {
            boolean b = getPackageManager().canRequestPackageInstalls();
            // When install permission is still denied, only a toast is shown and the APK is left
            // as it is.
            if (b) {
                appUpdater.installDownloadedApk();
            } else {
                ToastHelper.showShort(getString(R.string.str_no_permission_install_apk));
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (appUpdater != null) {
            // Closes any updater dialog so that none is left tied to the destroyed activity.
            appUpdater.dismissDialog();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        //这是进入退回键监听
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Handles only the down event of the back key: it finishes with result 20071 and
            // returns true so the superclass does not also handle it; every other key goes to
            // super.onKeyDown.
            setResult(20071);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The check is false when binding is null, so the label is then left untouched.
        if (binding instanceof ActivitySettingBinding) {
            // 获取缓存中的值
            String currentConfig = CacheStore.getInstance().getString(Constants.UI_MODE);
            // "light" maps to the light label, "dark" to the dark label, and any other stored
            // value, empty included, to the follow-system label. Because this runs on every
            // resume, the label matches the stored value each time the screen returns to the
            // foreground.
            binding.tvCurrentMode.setText(
                    currentConfig.equals("light") ? R.string.str_light_mode :
                            (currentConfig.equals("dark") ? R.string.str_dark_mode : R.string.str_flow_system)
            );
        }
    }
}
