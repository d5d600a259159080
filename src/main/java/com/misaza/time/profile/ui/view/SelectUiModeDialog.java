/*
 * Bottom popup for choosing light, dark or follow-system appearance. A choice dismisses the popup,
 * stores the chosen mode under Constants.UI_MODE in CacheStore and sets Constants.CHANGE_MODE to
 * true. Then, 500 ms later, it sets AppCompatDelegate's default night mode and recreates the host
 * activity so the theme takes effect.
 */
package com.misaza.time.profile.ui.view;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;

import com.misaza.librarycommon.common.Constants;
import com.misaza.time.R;
import com.lxj.xpopup.core.BottomPopupView;

import unnamed.CacheStore;

public class SelectUiModeDialog extends BottomPopupView implements View.OnClickListener {

    /**
     * Host activity that is recreated after a mode change.
     */
    private Activity activity;

    public SelectUiModeDialog(@NonNull Activity context) {
        super(context);
        this.activity = context;
    }

    // 应用浅色模式
    private void applyLightMode() {
        // For light mode the CacheStore writes happen here, inside the delayed call, whereas dark
        // and system write them in onClick before scheduling.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        CacheStore.getInstance().putString(Constants.UI_MODE, "light");
        CacheStore.getInstance().putBoolean(Constants.CHANGE_MODE, true);
        activity.recreate();
    }

    // 应用深色模式
    private void applyDarkMode() {
        // setDefaultNightMode is process-wide, so it affects every AppCompat activity, and
        // recreate rebuilds this one with the new theme.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        activity.recreate();
    }

    private void applySystemMode() {
        // 设置为跟随系统模式
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        // 重新创建Activity以应用主题变化
        activity.recreate();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_light:
                dismiss();
                // The mode switch is posted on a new Handler with a 500 ms delay, so it runs after
                // the click handler and dismiss() have returned.
                new Handler().postDelayed(() -> applyLightMode(), 500);
                break;
            case R.id.tv_dark:
                dismiss();
                CacheStore.getInstance().putString(Constants.UI_MODE, "dark");
                CacheStore.getInstance().putBoolean(Constants.CHANGE_MODE, true);
                new Handler().postDelayed(() -> applyDarkMode(), 500);
                break;
            case R.id.tv_system:
                dismiss();
                CacheStore.getInstance().putString(Constants.UI_MODE, "system");
                CacheStore.getInstance().putBoolean(Constants.CHANGE_MODE, true);
                new Handler().postDelayed(() -> applySystemMode(), 500);
                break;

        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_light).setOnClickListener(this);
        findViewById(R.id.tv_dark).setOnClickListener(this);
        findViewById(R.id.tv_system).setOnClickListener(this);

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.ui_mode_select_dialog;
    }
}
