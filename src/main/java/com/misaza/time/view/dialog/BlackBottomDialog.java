/*
 * Bottom sheet with one button that sets or clears whether a user is blacklisted. showDialog
 * builds and shows the sheet and stores the current state. onClick reads that state: it either
 * reports an unblock at once or asks for confirmation in a MoreLineDialog before reporting a
 * block, then closes the sheet. Results go through the ClickListenerInterface from
 * setClicklistener, which has to be set before the button is tapped.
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

public class BlackBottomDialog implements View.OnClickListener {
    private Dialog dialog;
    private Activity context;
    private ClickListenerInterface clickListenerInterface;
    private TextView tv_black;
    /**
     * Current state passed to showDialog; 1 and 3 count as blacklisted, any other value as not
     * blacklisted.
     */
    public int isBlackUser;

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    public BlackBottomDialog(Activity context) {
        this.context = context;
    }

    /**
     * Builds a new full-width Dialog anchored to the bottom on every call. For example isBlack 3
     * labels the button with noblack_user, while 0 or 2 label it with black_user.
     */
    public void showDialog(int isBlack) {
        dialog = new Dialog(context, R.style.basicres_LoadingDialog);
        dialog.setCanceledOnTouchOutside(true);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_black_bottom_manager, null);

        tv_black = (TextView) inflate.findViewById(R.id.tv_black);

        tv_black.setOnClickListener(this);

        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        isBlackUser = isBlack;
        tv_black.setText(isBlack == 1 || isBlack == 3 ? context.getResources().getString(R.string.noblack_user) : context.getResources().getString(R.string.black_user));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_black:
                // Already blacklisted: unblock with black(0) at once. Otherwise a confirmation
                // opens, and black(1) is sent only from its confirm button.
                if (isBlackUser == 1 || isBlackUser == 3) {
                    clickListenerInterface.black(0);
                } else {
                    final MoreLineDialog moreLineDialog = new MoreLineDialog(context, "", context.getString(R.string.black_desc),
                            context.getString(R.string.sure_black_user), context.getString(R.string.i_think));
                    moreLineDialog.show();
                    moreLineDialog.setLeftTextBoldColor();
                    moreLineDialog.setClicklistener(new MoreLineDialog.ClickListenerInterface() {
                        @Override
                        public void doConfirm() {
                            moreLineDialog.dismiss();
                            clickListenerInterface.black(1);
                        }

                        @Override
                        public void doCancle() {
                            moreLineDialog.dismiss();
                        }
                    });
                }

                break;
        }
        // Runs after every click, so the sheet closes while the separate confirmation dialog stays
        // open.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void closeDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface ClickListenerInterface {
        void black(int isBlack);
    }

}
