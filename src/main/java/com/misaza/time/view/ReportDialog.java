/*
 * Shows a report dialog that the user cannot cancel, in which they pick one of six reasons from a
 * radio group and submit it. showDialog stores the caller's origin tag, inflates the layout and
 * wires a listener that records the chosen reason as 1 to 6. onClick then dismisses the dialog
 * and, on submit, posts that number through EventBus under a key picked by the origin tag. The
 * listener and onClick share isHaveSelected, repostPosition and from, so showDialog must run
 * before any button press is handled.
 */
package com.misaza.time.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import unnamed.EventBus;
import com.misaza.time.R;

/**
 * @Description:    举报信息
 */
public class ReportDialog implements View.OnClickListener{

    private Context context;
    private Dialog dialog;
    private Button bt_cancel,bt_submit;
    private boolean isHaveSelected;
    private static final String TAG = "update";
    /**
     * Reason number 1 to 6, matching radio buttons rb1 to rb6; it is -1 until the first selection.
     */
    int repostPosition = -1;
    /**
     * onClick calls equals on this field, so showDialog must be given a non-null value.
     */
    private String from;

    public ReportDialog(Context context) {
        this.context = context;
    }

    public void showDialog(String from){
        this.from = from;
        // Reset on every showing, so submit needs a fresh selection each time, though
        // repostPosition keeps its earlier value until a button is checked.
        isHaveSelected = false;
        dialog = new Dialog(context, R.style.basicres_LoadingDialog);
        final View exitPiaView = LayoutInflater.from(context).inflate(
                R.layout.dialog_report, null);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        bt_cancel = (Button) exitPiaView.findViewById(R.id.bt_cancel);
        bt_submit = (Button) exitPiaView.findViewById(R.id.bt_submit);
        RadioGroup rg_check = (RadioGroup) exitPiaView.findViewById(R.id.rg_report);
        rg_check.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                isHaveSelected = true;
                // The submit text switches to the accent colour on the first selection, showing
                // that submit now responds.
                bt_submit.setTextColor(ContextCompat.getColor(context,R.color.color_5A7BEF));

                // Each branch compares against the id of a button in this inflated view; for
                // example, checking rb3 sets repostPosition to 3. An id outside rb1 to rb6 leaves
                // the previous value in place.
                if (checkedId == exitPiaView.findViewById(R.id.rb1).getId()) {
                    repostPosition = 1;
                }else if (checkedId == exitPiaView.findViewById(R.id.rb2).getId()) {
                    repostPosition = 2;
                }else if (checkedId == exitPiaView.findViewById(R.id.rb3).getId()) {
                    repostPosition = 3;
                }else if (checkedId == exitPiaView.findViewById(R.id.rb4).getId()) {
                    repostPosition = 4;
                }else if (checkedId == exitPiaView.findViewById(R.id.rb5).getId()) {
                    repostPosition = 5;
                }else if (checkedId == exitPiaView.findViewById(R.id.rb6).getId()) {
                    repostPosition = 6;
                }
            }
        });
        bt_cancel.setOnClickListener(this);
        bt_submit.setOnClickListener(this);
        dialog.setContentView(exitPiaView);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bt_cancel:
                if (dialog != null){
                    dialog.dismiss();
                }
                break;
            case R.id.bt_submit:
                // Pressing submit before any option is checked does nothing and leaves the dialog
                // open.
                if (!isHaveSelected){
                    return;
                }
                if (dialog != null){
                    dialog.dismiss();
                }
                // Only the exact tag fromPostDetail sends the number under repostPosition; any
                // other tag, including an empty one, sends it under repostReplyPosition.
                if (from.equals("fromPostDetail")){
                    EventBus.getDefault().send(repostPosition,"repostPosition");
                }else {
                    EventBus.getDefault().send(repostPosition,"repostReplyPosition");
                }
                break;
        }
    }

    public void closeDialog(){
        if (dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
    }
}
