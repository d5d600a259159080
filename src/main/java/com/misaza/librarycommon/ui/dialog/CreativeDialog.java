/*
 * Shows a message dialog from creative_dialog with a title, body text and a single confirm button
 * whose label comes from the caller. The constructor stores the three strings, and initView
 * applies them when onCreate runs on first show. Only a tap on the confirm id reaches
 * OnConfirmListener; nothing in the class dismisses the dialog itself, so the listener is where
 * closing is handled.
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

public class CreativeDialog extends Dialog {

    /**
     * Must be set through setClickListener before the confirm button can be tapped.
     */
    private OnConfirmListener listener;

    private Context context;
    private String content;
    private String confirmText;
    private String title;


    public CreativeDialog(Context context, String title, String content, String confirm) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.title = title;
        this.content = content;
        this.confirmText = confirm;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.creative_dialog, null);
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

        // The integer division runs first: on a 1081-pixel-wide screen, 1081 / 4 = 270, and 270 *
        // 3 = 810, so the width is three quarters rounded down. The height wraps the content.
        getWindow().setLayout(getScreenWidth(context) / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);
        // With a transparent window background, only what the inflated layout draws is visible
        // around the content.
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
            if (v.getId() == R.id.confirm) {
                listener.onConfirm();
            }
        }
    }
}
