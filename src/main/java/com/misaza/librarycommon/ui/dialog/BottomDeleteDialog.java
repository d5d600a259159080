/*
 * Shows a full-screen dialog from delete_bottom_dialog, with a title passed in at construction.
 * The constructor only stores the context and title. initView inflates and fills the views, and
 * onCreate runs it when the dialog is first shown. Confirm clicks reach onConfirm, while the
 * cancel button and taps on the rl_bg background both reach onCancel, so setClickListener must be
 * called before the user can tap anything.
 */
package com.misaza.librarycommon.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaza.librarycommon.R;

public class BottomDeleteDialog extends Dialog {

    /**
     * Receives every click that ClickHandler routes; it stays null until setClickListener runs.
     */
    private OnDialogClickListener listener;
    private Context context;
    private String title;

    public BottomDeleteDialog(Context context, String title) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.title = title;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.delete_bottom_dialog, null);
        setContentView(view);

        TextView titleView = (TextView) view.findViewById(R.id.title);
        TextView confirmButton = (TextView) view.findViewById(R.id.confirm);
        TextView cancleButton = (TextView) view.findViewById(R.id.cancel);
        RelativeLayout bgView = (RelativeLayout) view.findViewById(R.id.rl_bg);

        //为确认按钮添加事件
        confirmButton.setOnClickListener(new ClickHandler());
        cancleButton.setOnClickListener(new ClickHandler());
        bgView.setOnClickListener(new ClickHandler());

        titleView.setText(title);

        // Width is the display width in pixels and height matches the parent, so the window and
        // the rl_bg layout span the screen.
        getWindow().setLayout(getScreenWidth(context), WindowManager.LayoutParams.MATCH_PARENT);
    }

    private class ClickHandler implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Any id other than confirm, cancel or rl_bg falls through with no callback.
            int id = v.getId();
            if (id == R.id.confirm) {
                listener.onConfirm();
            } else if (id == R.id.cancel || id == R.id.rl_bg) { //取消
                listener.onCancel();
            }
        }
    }

    //设置按钮监听事件方法
    public void setClickListener(OnDialogClickListener clickListenerInterface) {
        this.listener = clickListenerInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置对话框
        initView();
    }

    public interface OnDialogClickListener {
        void onConfirm();

        void onCancel();
    }
}
