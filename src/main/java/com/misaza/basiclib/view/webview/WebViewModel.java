/*
 * Toolbar view model for the web screen; updateTitle forwards only non-empty titles to
 * setTitleText, so a null or "" title keeps the current toolbar text.
 */
package com.misaza.basiclib.view.webview;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.misaza.basiclib.base.ToolbarViewModel;

public class WebViewModel extends ToolbarViewModel {

    public WebViewModel(@NonNull Application application) {
        super(application);
    }



    public void updateTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            setTitleText(title);
        }
    }

    @Override
    public void backClicked() {
        super.backClicked();
    }
}
