/*
 * Shows a bottom-anchored sheet with a report option and a block or unblock option, then passes
 * the user's choice back through ClickListenerInterface. show builds a new Dialog on each call,
 * labels the block option from the flag it is given, and stores that flag in isShielded. onClick
 * reads isShielded to pick a path and then closes the sheet. dismiss closes both the sheet and the
 * report dialog.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.misaza.librarycommon.ui.dialog.ReportDialog;
import com.misaza.libraryim.R;

public class BottomManagerDialog implements View.OnClickListener {
    // 定义全局变量
    private Dialog dialog;
    private Activity activity;
    private TextView tvReport;
    private TextView tvShield;
    private ClickListenerInterface clickListener;
    private ReportDialog reportDialog;
    /**
     * Set by show and read by onClick: when false, the user must confirm before blocking; when
     * true, unblocking goes through at once.
     */
    public boolean isShielded;

    // 构造函数
    public BottomManagerDialog(Activity activity) {
        this.activity = activity;
        // Created once per instance and reused by every show call until dismiss releases it.
        reportDialog = new ReportDialog(activity);

    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // reportDialog is released and set to null here, so reporting needs a new
        // BottomManagerDialog after dismiss.
        if (reportDialog != null) {
            reportDialog.dismissDialog();
            reportDialog = null;
        }
    }


    // 设置点击监听器
    public void setClickListener(ClickListenerInterface clickListener) {
        this.clickListener = clickListener;
    }

    // 点击监听器接口
    public interface ClickListenerInterface {
        /**
         * onClick passes 1 after the user confirms a block and 0 for an unblock.
         */
        void onSelect(int type);  // 仅定义一个方法
    }

    // 显示对话框
    public void show(boolean isShiledUser) {
        // 创建对话框
        dialog = new Dialog(activity, R.style.basicres_LoadingDialog);
        dialog.setCanceledOnTouchOutside(true);  // 点击外部关闭对话框

        // 加载对话框布局
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_im_bottom_manager, null);
        tvReport = view.findViewById(R.id.tv_report);
        tvShield = view.findViewById(R.id.tv_shiled);

        // 设置按钮的点击事件监听器
        tvReport.setOnClickListener(this);
        tvShield.setOnClickListener(this);

        // 设置对话框的内容视图
        dialog.setContentView(view);

        // 配置对话框的窗口参数
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the sheet spans the full width and is
        // only as tall as its content.
        window.setLayout(-1, -2);  // 设置宽度和高度

        // 显示对话框
        dialog.show();

        // Stored here so that a later click acts on the same state the label showed.
        this.isShielded = isShiledUser;

        // 根据isShield的值设置提示文字
        tvShield.setText(activity.getResources().getString(isShiledUser ? R.string.bottom_unshiled : R.string.bottom_shiled));
        // 设置上面的图片
        tvShield.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(activity, isShiledUser ? R.drawable.msg_shiled_rest : R.drawable.msg_shiled), null, null);

    }

    // 按钮点击事件
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_report) {
            // 开始举报流程
            reportDialog.showDialog("IMBottomDialog");
        } else if (id == R.id.tv_shiled) {
            if(!isShielded){
                // setClickListener must have been called before this point, because the confirm
                // callback calls clickListener directly.
                ConfirmDialog confirmDialog = new ConfirmDialog(activity, activity.getString(R.string.shiled_user),"确定","取消");
                confirmDialog.show();
                confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                    @Override
                    public void onConfirm() {
                        confirmDialog.dismiss();
                        // The listener is told only on confirm; cancel just closes the
                        // confirmation.
                        clickListener.onSelect(1);
                    }

                    @Override
                    public void onCancel() {
                        confirmDialog.dismiss();
                    }
                });
            }else {
                // 直接取消屏蔽
                clickListener.onSelect(0);
            }

        }

        // 关闭对话框
        if (dialog != null) {
            // The sheet closes after any click, even while the ConfirmDialog or the report dialog
            // it opened stays on screen.
            dialog.dismiss();
        }
    }
}
