/*
 * Lets the user pick one of six report reasons from a radio group and sends the chosen index over
 * the event bus. showDialog records where the report came from, clears the selection flag and
 * builds a new dialog that cannot be cancelled. The radio listener keeps repostPosition up to
 * date. On submit, onClick sends the index tagged "repostPosition" when the origin is the
 * post-detail screen and "repostReplyPosition" otherwise.
 */
package com.misaza.time.view.dialog;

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

public class ReportDialog implements View.OnClickListener {
    private static final String TAG = "update";

    private boolean isHaveSelected;

    private Context context;
    private Button bt_cancel;
    private Button bt_submit;
    private Dialog dialog;
    private String from;

    public ReportDialog(Context context) {
        this.context = context;
    }

    /**
     * from must not be null, because submit calls from.equals on it.
     */
    public void showDialog(String from) {
        this.from = from;
        // This reset makes submit ignored until a reason is chosen in this showing. repostPosition
        // is not reset and keeps its old value until a new option is checked.
        isHaveSelected = false;
        dialog = new Dialog(context, R.style.basicres_LoadingDialog);
        //设置布局
        View dialogExitPiaView = LayoutInflater.from(context).inflate(R.layout.dialog_report, null);

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        //找控件
        bt_cancel = (Button) dialogExitPiaView.findViewById(R.id.bt_cancel);
        bt_submit = (Button) dialogExitPiaView.findViewById(R.id.bt_submit);

        RadioGroup rg_report = (RadioGroup) dialogExitPiaView.findViewById(R.id.rg_report);
        rg_report.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                isHaveSelected = true;
                // The submit text changes color at the first choice, which marks that it now
                // responds.
                bt_submit.setTextColor(ContextCompat.getColor(context, R.color.color_post_detail_15));

                // Maps the checked id to 1 through 6 for rb1 through rb6. Any other id leaves the
                // previous value.
                if (i == dialogExitPiaView.findViewById(R.id.rb1).getId()) {
                    repostPosition = 1;
                } else if (i == dialogExitPiaView.findViewById(R.id.rb2).getId()) {
                    repostPosition = 2;
                } else if (i == dialogExitPiaView.findViewById(R.id.rb3).getId()) {
                    repostPosition = 3;
                } else if (i == dialogExitPiaView.findViewById(R.id.rb4).getId()) {
                    repostPosition = 4;
                } else if (i == dialogExitPiaView.findViewById(R.id.rb5).getId()) {
                    repostPosition = 5;
                } else if (i == dialogExitPiaView.findViewById(R.id.rb6).getId()) {
                    repostPosition = 6;
                }
            }
        });

        bt_cancel.setOnClickListener(this);
        bt_submit.setOnClickListener(this);
        dialog.setContentView(dialogExitPiaView);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * Holds -1 until a reason is checked.
     */
    int repostPosition = -1;

    /**
     * 点击事件
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_cancel:
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            case R.id.bt_submit:

                // With no reason chosen, submit does nothing and the dialog stays open.
                if (!isHaveSelected) {
                    return;
                }

                if (dialog != null) {
                    dialog.dismiss();
                }

                // For example, origin "fromPostDetail" with rb3 checked sends 3 under
                // "repostPosition". Any other origin sends under "repostReplyPosition".
                if (from.equals("fromPostDetail")) {
                    //帖子详情举报
                    EventBus.getDefault().send(repostPosition, "repostPosition");
                } else {
                    //评论举报
                    EventBus.getDefault().send(repostPosition, "repostReplyPosition");
                }

                break;
        }
    }

    /**
     * 关闭dialog
     */
    public void closeDialog() {
        // Does nothing if the dialog was never built or is already hidden.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

}
