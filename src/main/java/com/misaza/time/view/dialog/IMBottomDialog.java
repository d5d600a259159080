/*
 * A bottom sheet that offers report and shield actions for an IM chat. The constructor creates the
 * companion IMReportDialog up front. Each showDialog call builds a new Dialog pinned to the bottom
 * at full width. Any tap on an option runs its action and then dismisses the sheet. closeDialog
 * tears down both dialogs.
 */
package com.misaza.time.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.misaza.time.R;

public class IMBottomDialog implements View.OnClickListener {
    private Activity context;
    private Dialog dialog;
    private ClickListenerInterface clickListenerInterface;
    private TextView tv_shiled, tv_report;
    private IMReportDialog reportDialog;

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    public interface ClickListenerInterface {
        void shield();
    }

    public IMBottomDialog(Activity context) {
        this.context = context;

        // Built once here and reused by every report tap.
        reportDialog = new IMReportDialog(context);
    }

    public void showDialog() {
        // A new Dialog is created on each call, replacing the reference to the one shown before.
        dialog = new Dialog(context, R.style.basicres_LoadingDialog); // 创建自定义样式dialog
        dialog.setCanceledOnTouchOutside(true);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view_content = inflater.inflate(R.layout.dialog_im_bottom_manager, null); // 得到加载view

        tv_report = view_content.findViewById(R.id.tv_report);
        tv_shiled = view_content.findViewById(R.id.tv_shiled);
        tv_report.setOnClickListener(this);
        tv_shiled.setOnClickListener(this);
        dialog.setContentView(view_content); // 设置布局
        Window w = dialog.getWindow();
        w.setGravity(Gravity.BOTTOM); //可以设置显示的位置
        w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); //宽度占满屏
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_report:
                reportDialog.showDialog();
                break;
            // Shielding is handed to the caller's listener, which must be set first.
            case R.id.tv_shiled:
                clickListenerInterface.shield();
                break;
        }
        // The sheet closes after any option, including after it opens the report dialog.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * 关闭dialog
     */
    public void closeDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // The report dialog is closed and released here, so this instance should not be shown
        // again afterwards.
        if (reportDialog != null) {
            reportDialog.closeDialog();
            reportDialog = null;
        }
    }


}
