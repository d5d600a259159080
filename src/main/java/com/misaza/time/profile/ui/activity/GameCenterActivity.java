/*
 * Game center screen: initData starts loading the game list in GameCenterViewModel and wires two
 * buttons. Close finishes the activity; go-home finishes it and sends the jump_to_main event
 * through EventBus. onConfigurationChanged follows the system night mode only when the cached UI
 * mode is neither light nor dark, setting the app's default night mode and recreating the
 * activity.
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
import com.misaza.time.databinding.ActivityGameCenterBinding;
import com.misaza.time.profile.data.http.ProfileViewModelFactory;
import com.misaza.time.profile.ui.viewmodel.GameCenterViewModel;

import unnamed.CacheStore;
import unnamed.EventBus;
public class GameCenterActivity extends BaseActivity<ActivityGameCenterBinding, GameCenterViewModel> {

    @Override
    public GameCenterViewModel initViewModel() {
        ProfileViewModelFactory factory = ProfileViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(GameCenterViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_game_center;
    }

    @Override
    public void initData() {
        super.initData();
        // Loading starts once per setup; initViewObservable observes nothing here.
        viewModel.loadGameCenterList();

        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        binding.goHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event is sent after finish is called; finish only schedules the close, so
                // the send still runs.
                GameCenterActivity.this.finish();
                //跳转到首页
                EventBus.getDefault().send("", "jump_to_main");
            }
        });
    }
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Masking keeps only the night-mode bits of uiMode, which the switch below compares.
        int currentNightMode = newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        String current_dark = CacheStore.getInstance().getString(Constants.UI_MODE);

        // A stored light or dark choice overrides the system, so configuration changes leave the
        // mode alone.
        if (current_dark.equals("light") || current_dark.equals("dark")){}
        else {
            // Values other than NIGHT_NO and NIGHT_YES, such as NIGHT_UNDEFINED, match no case and
            // change nothing.
            switch (currentNightMode) {

                case Configuration.UI_MODE_NIGHT_NO:
                    // 浅色模式，用户选择跟随系统，当系统发生变化时，设置APP的dark mode为对应模式
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                    // recreate rebuilds the screen so the newly set default night mode takes
                    // effect.
                    recreate();
                    break;
                case Configuration.UI_MODE_NIGHT_YES:
                    // 深色模式，用户选择跟随系统，当系统发生变化时，设置APP的dark mode为对应模式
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
