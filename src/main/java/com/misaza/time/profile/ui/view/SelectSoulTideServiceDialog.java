/*
 * Bottom popup offering two service options and a cancel button. When a listener is set, each
 * option reports a display string and a mode code to it, and every button dismisses the popup.
 */
package com.misaza.time.profile.ui.view;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.misaza.time.R;
import com.lxj.xpopup.core.BottomPopupView;

import unnamed.AppContextHolder;

public class SelectSoulTideServiceDialog extends BottomPopupView implements View.OnClickListener {

    /**
     * May be null; onClick checks it before each call.
     */
    private ServiceSelectListener listener;
    private final Activity activity;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_service_1:
                if (listener != null) {
                    // Option 1 reports mode "101" with a string taken from the app context, and
                    // option 2 reports mode "102" with one taken from the activity.
                    listener.onServiceSelected(AppContextHolder.getContext().getString(R.string.str_soul_tide_service_xinyue), "101");
                }
                dismiss();
                break;
            case R.id.tv_service_2:
                if (listener != null) {
                    listener.onServiceSelected(activity.getString(R.string.str_soul_tide_service_luna_new), "102");
                }
                dismiss();
                break;
        }
    }

    public interface ServiceSelectListener {
        /**
         * toastStr carries the option's string-resource text and reqMode its code string.
         */
        void onServiceSelected(String toastStr, String reqMode);
    }

    public SelectSoulTideServiceDialog(@NonNull Activity context, ServiceSelectListener listener) {
        super(context);
        this.activity = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        // All three buttons share this class's onClick, which dispatches by view id.
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_service_1).setOnClickListener(this);
        findViewById(R.id.tv_service_2).setOnClickListener(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.select_soul_tide_service_dialog;
    }
}
