/*
 * Shows a non-cancellable report dialog with six radio options and cancel and submit buttons.
 * showDialog builds a new Dialog on each call and clears the selection flag. The radio listener
 * records the chosen option as 1 to 6 and recolours the submit button. onClick dismisses on
 * cancel, and on submit only once an option has been picked.
 */
package com.misaza.time.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import com.misaza.time.R;

/*
    举报
*/
public class IMReportDialog implements View.OnClickListener {

     /**
      * Stays -1 until a radio is checked; showDialog does not reset it, so a second showing starts
      * with the previous value.
      */
     int repostPosition = -1;
     private Context context;
     private Dialog dialog;
     private Button bt_cancel;
     private Button bt_submit;
     private boolean isHaveSelected;

    public IMReportDialog(Context context) {
        this.context = context;
    }

     public void showDialog(){
         isHaveSelected = false;
        dialog = new Dialog(context, R.style.basicres_LoadingDialog);
        View dialogReportView = LayoutInflater.from(context).inflate(R.layout.im_dialog_report, null);
        // Neither the back key nor an outside tap closes the dialog; only the buttons or
        // closeDialog do.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        bt_cancel = dialogReportView.findViewById(R.id.bt_cancel);
        bt_submit = dialogReportView.findViewById(R.id.bt_submit);

        RadioGroup rg_report = dialogReportView.findViewById(R.id.rg_report);
        rg_report.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                isHaveSelected = true;
                bt_submit.setTextColor(ContextCompat.getColor(context,R.color.color_post_detail_15));
                // An id that matches none of rb1 to rb6 leaves repostPosition unchanged, although
                // isHaveSelected is still set.
                if(checkedId == dialogReportView.findViewById(R.id.rb1).getId()){
                    repostPosition = 1;
                }else if(checkedId == dialogReportView.findViewById(R.id.rb2).getId()){
                    repostPosition = 2;
                }else if(checkedId == dialogReportView.findViewById(R.id.rb3).getId()){
                    repostPosition = 3;
                }else if(checkedId == dialogReportView.findViewById(R.id.rb4).getId()){
                    repostPosition = 4;
                }else if(checkedId == dialogReportView.findViewById(R.id.rb5).getId()){
                    repostPosition = 5;
                }else if(checkedId == dialogReportView.findViewById(R.id.rb6).getId()){
                    repostPosition = 6;
                }
            }
        });
        bt_cancel.setOnClickListener(this);
        bt_submit.setOnClickListener(this);

        dialog.setContentView(dialogReportView);
        // -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height.
        dialog.getWindow().setLayout(-1, -2);
        dialog.show();

    }


    @Override
    public void onClick(View view) {
        switch(view.getId())
        {
            case R.id.bt_cancel:
                if (null != dialog) dialog.dismiss();
                break;

            case R.id.bt_submit:
                // Submitting with no option chosen returns and leaves the dialog open.
                if(!isHaveSelected){
                    ////Todo 提示未选择
                    return;
                }
                if (null != dialog) dialog.dismiss();
                break;

            default:
                break;
        }
    }

    /**
     * Does nothing if showDialog was never called or the dialog is already closed.
     */
    public void closeDialog() {
        if (null != dialog && dialog.isShowing()) dialog.dismiss();
    }
}
