/*
 * Builds a confirm/cancel dialog from delete_dialog, where both the title and the cancel button
 * are optional. The constructor keeps the texts. initView, called from onCreate, lifts the llayout
 * block by the status-bar height, fills the texts and sizes the window to the screen width and
 * full height. A null or zero-length title hides the title view, and a null or zero-length cancel
 * label hides both the cancel button and the viewV divider, leaving confirm alone. Clicks on
 * confirm and cancle reach OnDialogClickListener, which must be set before either is tapped.
 */
package com.misaza.librarycommon.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaza.librarycommon.R;
import com.lxj.xpopup.util.XPopupUtils;

public class DeleteDialog2 extends Dialog {

    private OnDialogClickListener listener;
    private Context context;
    private String content;
    private String confirmText;
    private String cancelText;
    private String title;

    public DeleteDialog2(Context context, String title, String content, String confirm, String cancle) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.title = title;
        this.content = content;
        this.confirmText = confirm;
        this.cancelText = cancle;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.delete_dialog, null);
        setContentView(view);

        // Looked up through the dialog rather than through view; this works because setContentView
        // has just attached the inflated tree.
        View llayout = findViewById(R.id.llayout);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) llayout.getLayoutParams();
        // The bottom margin comes from XPopupUtils.getStatusBarHeight(). The params are changed in place before the first
        // layout, so no setLayoutParams call is needed.
        linearParams.setMargins(0, 0, 0, XPopupUtils.getStatusBarHeight());

        TextView titleView = (TextView) view.findViewById(R.id.title);
        TextView contentView = (TextView) view.findViewById(R.id.content);
        TextView confirmButton = (TextView) view.findViewById(R.id.confirm);
        TextView CancleButton = (TextView) view.findViewById(R.id.cancle);
        View bottomLine = view.findViewById(R.id.viewV);

        //为确认按钮添加事件
        confirmButton.setOnClickListener(new ClickHandler());
        CancleButton.setOnClickListener(new ClickHandler());

        titleView.setText(title);
        // TextUtils.isEmpty treats null and zero-length strings alike, so either one hides the
        // title.
        if (TextUtils.isEmpty(title)){
            titleView.setVisibility(View.GONE);
        }else {
            titleView.setVisibility(View.VISIBLE);
        }
        // There is no else branch, so both views keep the visibility the layout declares when a
        // label is given. For example, passing null as cancle leaves a single confirm button with
        // no divider.
        if (TextUtils.isEmpty(cancelText)){
            bottomLine.setVisibility(View.GONE);
            CancleButton.setVisibility(View.GONE);
        }
        contentView.setText(content);
        confirmButton.setText(confirmText);
        // The text is set even when the button is hidden; a null label just leaves the button
        // blank.
        CancleButton.setText(cancelText);

        getWindow().setLayout(getScreenWidth(context), WindowManager.LayoutParams.MATCH_PARENT);
    }

    private class ClickHandler implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            // Only the confirm and cancle ids call back, and any other id is ignored.
            if (id == R.id.confirm) {
                listener.onConfirm();
            } else if (id == R.id.cancle) { //取消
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
