/*
 * Shows creative_talent_dialog with caller-supplied content text and a confirm label, pinned to
 * the top of the window. The rl_top block is pushed down by a 160dp top margin, which
 * CommonUtils.dipToPx converts to pixels. As with the sibling dialogs, the constructor stores the
 * strings, initView runs from onCreate, and only the confirm button forwards to OnConfirmListener.
 */
package com.misaza.librarycommon.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaza.librarycommon.R;
import com.misaza.librarycommon.utils.CommonUtils;

public class CreativeTalentDialog extends Dialog {

    /**
     * Null until setClickListener is called, and it has to be set before confirm is tapped.
     */
    private OnConfirmListener listener;

    private Context context;
    private String content;
    private String confirmText;


    public CreativeTalentDialog(Context context, String content, String confirm) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.content = content;
        this.confirmText = confirm;
    }

    public void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.creative_talent_dialog, null);
        setContentView(view);

        TextView contentView = (TextView) view.findViewById(R.id.content);
        TextView confirmButton = (TextView) view.findViewById(R.id.confirm);
        //为确认按钮添加事件
        confirmButton.setOnClickListener(new ClickHandler());
        RelativeLayout rlTop = view.findViewById(R.id.rl_top);
        //传入值设置
        contentView.setText(content);
        confirmButton.setText(confirmText);
        // Because the window gravity is at the top, the 160dp margin set below is measured from
        // the top edge of the window.
        getWindow().setGravity(Gravity.TOP);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlTop.getLayoutParams();
        params.topMargin = CommonUtils.dipToPx(160f);
        // Passing the params back is what makes rl_top request a new layout with the changed
        // margin.
        rlTop.setLayoutParams(params);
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
