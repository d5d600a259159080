/*
 * Shows a non-cancelable bottom sheet listing eight report reasons as radio buttons. It sends the
 * chosen reason, as a numeric code, on EventBus under a tag chosen by where the dialog was opened
 * from. Picking a reason sets hasSelection and restyles the submit button as active; until then
 * submit does nothing. showDialog must run before any click, since it stores the origin string
 * that onClick compares.
 */
package com.misaza.librarycommon.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.basiclib.widget.roundview.RoundViewDelegate;
import com.misaza.librarycommon.R;
import com.misaza.librarycommon.utils.CommonUtils;

import unnamed.EventBus;
//举报
@SuppressLint("SetTextI18n")
public class ReportDialog implements View.OnClickListener {
    private static final String UPDATE_TAG = "update";
    private final Context context;

    private boolean hasSelection;

    private Dialog dialog;

    /**
     * Display order of the reason strings; onReasonChecked turns the chosen position into the code
     * that is sent.
     */
    private final int[] reasonResIds = {R.string.report_reason1,R.string.report_reason2,R.string.report_reason3,
            R.string.report_reason4,R.string.report_reason5,R.string.report_reason6,R.string.report_reason7,R.string.report_reason8};


    private RoundTextView submitButton;

    private String from;

    /**
     * -1 until a reason is picked; submit is gated by hasSelection, not by this value.
     */
    int selectedPosition = -1;

    @SuppressLint("HandlerLeak")
    public ReportDialog(Context context) {
        this.context = context;

    }

    private void onReasonChecked(int finalI, View radioButton) {
        hasSelection = true;
        // Switches the submit button to active colors and removes its stroke once a reason is
        // chosen.
        submitButton.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.card_bg, null));
        RoundViewDelegate delegate = submitButton.getDelegate();
        delegate.setBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.btn_h_bg, null));
        delegate.setStrokeWidth(0);

        // Codes start at 7: the first reason sends 7 and the eighth sends 14.
        selectedPosition = finalI+7;

    }

    public void dismissDialog() {
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }

    }

    public void showDialog(String from) {
        this.from = from;
        // Resets the gate for every new showing. selectedPosition keeps its old value, but it
        // cannot be sent until a new pick sets hasSelection again.
        hasSelection = false;

        dialog = new Dialog(context, R.style.basicres_LoadingDialog);
        @SuppressLint("InflateParams") View waitView = LayoutInflater.from(context).inflate(R.layout.dialog_report, null);

        //只能点击操作按钮操作弹窗
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        TextView cancel = waitView.findViewById(R.id.bt_cancel);
        //提交
        submitButton = waitView.findViewById(R.id.bt_submit);

        RadioGroup radioGroup = waitView.findViewById(R.id.rg_report);

        for (int i =0;i< reasonResIds.length;i++){

            RadioButton radioButton = new RadioButton(context);
            // Rows at positions 3 and 4 are 60dp tall, all others 40dp.
            radioButton.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.dipToPx(i==3||i==4?60:40)));
            radioButton.setButtonDrawable(null);
            radioButton.setBackground(null);
            Drawable rightDrawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.checkbox_style2, null);
            radioButton.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
            radioButton.setText(reasonResIds[i]);
            radioButton.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.gray01, null));
            radioButton.setTextSize(14);
            radioButton.setCompoundDrawablePadding(CommonUtils.dipToPx(16));

            int index = i;
            // index is captured per iteration, so each button reports its own position.
            radioButton.setOnClickListener(view -> onReasonChecked(index,view));

            radioGroup.addView(radioButton);
        }


        cancel.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        dialog.setContentView(waitView);
        Window dialogWindow = dialog.getWindow();


        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.bt_cancel) {
            if (null != dialog) {
                dialog.dismiss();
            }

        } else if (i == R.id.bt_submit) {

            // Taps are ignored until a reason has been picked, and the dialog stays open.
            if (!hasSelection){
                return;
            }

            if (null != dialog) {
                dialog.dismiss();
            }

            // from must be non-null here. An origin other than the three listed dismisses the
            // dialog without sending any event.
            if (from.equals("fromPostDetail")){//原贴界面
                EventBus.getDefault().send(selectedPosition, "repostPosition");
            }else if (from.equals("fromReplyList")){//回复界面
                EventBus.getDefault().send(selectedPosition, "repostReplyPosition");
            } else if (from.equals("IMBottomDialog")) {
                EventBus.getDefault().send(selectedPosition, "imRepostPosition");
            }



        }

    }
}
