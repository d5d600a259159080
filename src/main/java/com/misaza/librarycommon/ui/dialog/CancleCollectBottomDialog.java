/*
 * Shows a bottom sheet with a single button that reports cancleCollect to the registered listener.
 * showDialog inflates and shows a new full-width Dialog anchored to the bottom each time it is
 * called. onClick forwards the tap and then dismisses the sheet, and closeDialog dismisses it only
 * if it is still showing.
 */
package com.misaza.librarycommon.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.misaza.librarycommon.R;

public class CancleCollectBottomDialog implements View.OnClickListener{

    private Activity context;
    private Dialog dialog;
    private TextView tv_cancle;
    private ClickListenerInterface clickListenerInterface;

    /**
     * Must be called before the button can be tapped, since onClick invokes the listener with no
     * null check.
     */
    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }


    public interface ClickListenerInterface {

        void cancleCollect();

    }


    public CancleCollectBottomDialog(Activity context) {
        this.context = context;
    }

    public void showDialog( ) {

        dialog = new Dialog(context, R.style.basicres_LoadingDialog);
        dialog.setCanceledOnTouchOutside(true);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_cancle_bottom_manager, null);
        tv_cancle = (TextView) inflate.findViewById(R.id.tv_cancle);

        tv_cancle.setOnClickListener(this);

        dialog.setContentView(inflate);


        Window window = dialog.getWindow();

        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog.show();

    }

    @Override
    public void onClick(View view) {
        int i = view.getId();

        if (i ==R.id.tv_cancle) {

            clickListenerInterface.cancleCollect();


        }


        // Dismissal comes after the callback, so the listener runs while the sheet is still on
        // screen.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void closeDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
