/*
 * Shows the pop_coin layout as a wrap-content PopupWindow anchored directly below a given view,
 * inflated with the application context from AppContextHolder. The transparent background
 * drawable, together with the focusable and outside-touchable settings, lets a tap outside the
 * popup dismiss it. On dismiss, setWindowAlpha sets the current activity's window back to fully
 * opaque.
 */
package com.misaza.librarycommon.ui.dialog;

import unnamed.AppContextHolder;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.misaza.basiclib.base.AppManager;
import com.misaza.librarycommon.R;

public class CoinPopup {

    /**
     * Works on whichever activity AppManager reports as current, so one must exist; the edited
     * params only take effect once they are passed back through setAttributes.
     */
    private static void setWindowAlpha(float alpha) {
        Activity mContext = AppManager.getAppManager().currentActivity();
        WindowManager.LayoutParams layoutParams = mContext.getWindow().getAttributes();
        layoutParams.alpha = alpha;
        mContext.getWindow().setAttributes(layoutParams);
    }


    /**
     * Each call builds a fresh PopupWindow and keeps no reference to it, so it closes only through
     * the user's touch.
     */
    public static void showCoinPopup(View view) {
        PopupWindow popupWindow = new PopupWindow(AppContextHolder.getContext());
        View popupView = LayoutInflater.from(AppContextHolder.getContext()).inflate(R.layout.pop_coin, null);
        // 设置弹窗的大小和布局
        popupWindow.setContentView(popupView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置点击外部可关闭弹窗
        popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // 显示弹窗
        popupWindow.showAsDropDown(view, 0, 0);
        // 关闭时恢复窗口透明度
        popupWindow.setOnDismissListener(() -> setWindowAlpha(1.0f));
    }
}
