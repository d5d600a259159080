/*
 * Shows error_dialog with a title, a message and one confirm button labelled by the caller. It
 * follows the same order as the other single-button dialogs: the constructor stores the strings,
 * and initView inflates and fills the views from onCreate. The window is three quarters of the
 * screen width, rounded down by integer division, with wrap-content height and a transparent
 * window background. A tap on the confirm button is the only event it reports, through
 * OnConfirmListener.
 */
package com.misaza.librarycommon.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misaza.librarycommon.R;

public class ErrorDialog extends Dialog {

    /**
     * Null until setClickListener runs, and it has to be set before the confirm button is tapped.
     */
    private OnConfirmListener listener;

    private Context context;
    private String content;
    private String confirmText;
    private String title;


    public ErrorDialog(Context context, String title, String content, String confirm) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.title = title;
        this.content = content;
        this.confirmText = confirm;
    }

    /**
     * Returns the width in pixels that the context's display metrics report.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.error_dialog, null);
        setContentView(view);

        TextView titleView = (TextView) view.findViewById(R.id.title);
        TextView contentView = (TextView) view.findViewById(R.id.content);
        TextView confirmButton = (TextView) view.findViewById(R.id.confirm);
        //为确认按钮添加事件
        confirmButton.setOnClickListener(new ClickHandler());
        //传入值设置
        titleView.setText(title);
        contentView.setText(content);
        confirmButton.setText(confirmText);

        // For example, a 720-pixel-wide screen gives 720 / 4 = 180, and 180 * 3 = 540 pixels of
        // width.
        getWindow().setLayout(getScreenWidth(context) / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

    //设置按钮监听事件方法
    public void setClickListener(OnConfirmListener clickListenerInterface) {
        this.listener = clickListenerInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置对话框
        initView();
    }

    private class ClickHandler implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Clicks on any other view registered with this handler are ignored.
            if (v.getId() == R.id.confirm) {
                listener.onConfirm();
            }
        }
    }
}
