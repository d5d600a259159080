/*
 * A bottom sheet that switches the app between light, dark and system-following appearance. Each
 * of the three options sets AppCompat's default night mode and saves "light", "dark" or "system"
 * under Constants.UI_MODE. It also sets Constants.CHANGE_MODE to true and recreates the host
 * activity so the new mode takes effect. Cancel only closes the sheet.
 */
package com.misaza.time.view.dialog;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import com.misaza.time.R;
import com.misaza.time.app.Constants;
import unnamed.CacheStore;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * 自己定义dialog
 */
public class SelectUiModeDialog extends BottomPopupView implements View.OnClickListener {
    /**
     * The activity that is recreated after a mode change.
     */
    private Activity mActivity;

    public SelectUiModeDialog(Activity activity) {
        super(activity);
        mActivity = activity;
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
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.tv_cancel) {
            // 仅关闭弹窗
        } else if (id == R.id.tv_light) {
            // The mode is set before recreate, so the recreated activity starts with the new night
            // mode.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            CacheStore.getInstance().put(Constants.UI_MODE, "light");
            CacheStore.getInstance().putBoolean(Constants.CHANGE_MODE, true);
            mActivity.recreate();

        } else if (id == R.id.tv_dark) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            CacheStore.getInstance().put(Constants.UI_MODE, "dark");
            CacheStore.getInstance().putBoolean(Constants.CHANGE_MODE, true);
            mActivity.recreate();


        } else if (id == R.id.tv_system) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
            CacheStore.getInstance().put(Constants.UI_MODE, "system");
            CacheStore.getInstance().putBoolean(Constants.CHANGE_MODE, true);
            mActivity.recreate();
        }
        // This runs for every id, cancel included, so any handled tap closes the popup.
        dismiss();
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.ui_mode_select_dialog;
    }
}
