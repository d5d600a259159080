/*
 * Shows a bottom sheet with one button whose label and action depend on the user state passed to
 * showDialog, and reports the result through ClickListenerInterface.black. showDialog builds a
 * fresh Dialog on each call and stores that state in isBlackUser for onClick to read. Any tap on
 * the button closes the sheet. On the confirming path a separate CommonDialog stays open and fires
 * black(1) only when the user confirms.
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

public class BlackBottomDialog implements View.OnClickListener{

    private Activity context;
    private Dialog dialog;
    private TextView tv_black;
    private ClickListenerInterface clickListenerInterface;
    /**
     * For example, 3 gives the noblack_user label and a tap calls black(0) at once. 0 or 2 gives
     * the black_user label, and a tap first asks for confirmation.
     */
    public int isBlackUser;        //是否是拉黑用户

    /**
     * Must be set before the button is tapped, since both onClick and the confirm callback call it
     * without a null check.
     */
    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }


    public interface ClickListenerInterface {

        void black(int isBlackUser);

    }


    public BlackBottomDialog(Activity context) {
        this.context = context;
    }

    public void showDialog( int isBlackUser) {

        dialog = new Dialog(context, R.style.basicres_LoadingDialog);
        dialog.setCanceledOnTouchOutside(true);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_black_bottom_manager, null);
        tv_black = (TextView) inflate.findViewById(R.id.tv_black);

        tv_black.setOnClickListener(this);
        dialog.setContentView(inflate);


        Window window = dialog.getWindow();

        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog.show();

        // onClick reads this field again, so each showDialog call replaces the state that the next
        // tap acts on.
        this.isBlackUser = isBlackUser;

        tv_black.setText((isBlackUser == 1 ||  isBlackUser == 3) ? context.getResources().getString(R.string.noblack_user) : context.getResources().getString(R.string.black_user));

    }

    @Override
    public void onClick(View view) {
        int i = view.getId();

        if (i ==R.id.tv_black) {

            if(isBlackUser == 1 ||  isBlackUser == 3){
                clickListenerInterface.black(0);

            }else {
                CommonDialog commonDialog = new CommonDialog(context, "", context.getString(R.string.black_desc), context.getString(R.string.sure_black_user), context.getString(R.string.i_think), false);
                commonDialog.show();
                // Comes after show() because CommonDialog finds its buttons only once it is shown;
                // an earlier call would change nothing.
                commonDialog.setLeftTextBoldColor();
                commonDialog.setClicklistener(new CommonDialog.ClickListenerInterface() {
                    @Override
                    public void doConfirm() {

                        commonDialog.dismiss();
                        clickListenerInterface.black(1);
                    }

                    @Override
                    public void doCancle() {

                        commonDialog.dismiss();

                    }
                });
            }



        }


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
