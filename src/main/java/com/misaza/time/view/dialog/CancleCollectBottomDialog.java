/*
 * Bottom sheet with a single uncollect button. Each call to showDialog creates and shows a new
 * full-width Dialog anchored to the bottom. A tap on the button calls cancleCollect on the
 * listener set through setClicklistener and then closes the sheet.
 */
package com.misaza.time.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.misaza.time.R;

public class CancleCollectBottomDialog implements View.OnClickListener {
    private Dialog dialog;
    private Activity context;
    private ClickListenerInterface clickListenerInterface;
    private TextView tv_cancle;

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    public CancleCollectBottomDialog(Activity context) {
        this.context = context;
    }

    public void showDialog() {
        dialog = new Dialog(context, R.style.basicres_LoadingDialog);
        dialog.setCanceledOnTouchOutside(true);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_cancle_bottom_manager, null);

        tv_cancle = (TextView) inflate.findViewById(R.id.tv_cancle);

        tv_cancle.setOnClickListener(this);

        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // Every click reaches the dismiss below, so the sheet closes after the callback returns.
        // The listener must be set before the tap.
        switch (v.getId()) {
            case R.id.tv_cancle://取消收藏
                clickListenerInterface.cancleCollect();
                break;
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Closes the sheet only if it was built and is still showing, so it can be called before
     * showDialog or more than once.
     */
    public void closeDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface ClickListenerInterface {
        void cancleCollect();
    }

}
