/*
 * Screen that asks its view model to load games when it starts and finishes on btnClose. It also
 * follows the system dark setting: when the stored UI mode is neither "light" nor "dark", a
 * night-mode change sets the AppCompat default night mode to match and recreates the activity. A
 * stored fixed mode is left alone.
 */
package com.misaza.time.profile.ui.activity;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.librarycommon.common.Constants;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityWeChatBinding;
import com.misaza.time.profile.data.http.ProfileViewModelFactory;
import com.misaza.time.profile.ui.viewmodel.WeChatViewModel;

import unnamed.CacheStore;

public class WeChatActivity extends BaseActivity<ActivityWeChatBinding, WeChatViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_we_chat;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public WeChatViewModel initViewModel() {
        ProfileViewModelFactory factory = ProfileViewModelFactory.getInstance(this.getApplication());
        return ViewModelProviders.of(this, factory).get(WeChatViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();

        // Loading is started before the close button is wired; the results reach the screen
        // through the binding.
        viewModel.loadWeChatGames();
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * This callback runs only for configuration changes the activity declares it handles;
     * otherwise the system recreates the activity itself.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 判断当前设备的模式
        int currentSystemConfig = newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        // 获取缓存中的值
        String currentConfig = CacheStore.getInstance().getString(Constants.UI_MODE);
        // 当当前配置不是为固定模式的时候
        if (!currentConfig.equals("light") && !currentConfig.equals("dark")) {
            // 判断系统的模式
            switch (currentSystemConfig) {
                // Example: the system switches to dark, the masked bits equal UI_MODE_NIGHT_YES,
                // MODE_NIGHT_YES is set and the screen is rebuilt; an undefined night value
                // matches neither case and changes nothing.
                case Configuration.UI_MODE_NIGHT_NO:
                    // 切换到白色模式
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                    // recreate rebuilds the activity so its layout and resources load under the
                    // new night mode.
                    recreate();
                    break;
                case Configuration.UI_MODE_NIGHT_YES:
                    // 切换到黑色模式
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    recreate();
                    break;
            }
        }
    }

    @Override
    public void initViewObservable() {
    }
}
