/*
 * Confirm/cancel dialog laid out from delete_dialog, with an optional title, a message and two
 * buttons, which reports taps through ClickListenerInterface. The constructor only stores the
 * strings. init, run from onCreate on first show, builds the views, hides the title when it is
 * empty, and hides the cancel button and its divider when the cancel text is empty. Taps never
 * dismiss the dialog, so the listener's callbacks must.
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

/**
 * 描述:通用Dialog
 */
public class DeleteDialog extends Dialog {

    private Context context;
    private String title;
    private String content,confirm,cancle;
    private ClickListenerInterface clickListenerInterface;

    public DeleteDialog(Context context, String title, String content,String confirm,String cancle) {
        super(context,R.style.MyDialog);
        this.context = context;
        this.title = title;
        this.content = content;
        this.confirm = confirm;
        this.cancle = cancle;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        init();
    }

    public void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.delete_dialog, null);
        setContentView(view);

        View llayout = findViewById(R.id.llayout);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) llayout.getLayoutParams();
        // Bottom margin on llayout equals the status bar height in pixels.
        lp.setMargins(0,0,0,XPopupUtils.getStatusBarHeight());
        TextView tvTitle = (TextView) view.findViewById(R.id.title);
        TextView tvContent = (TextView) view.findViewById(R.id.content);
        TextView tvConfirm = (TextView) view.findViewById(R.id.confirm);
        TextView tvCancle = (TextView) view.findViewById(R.id.cancle);
        View viewV = view.findViewById(R.id.viewV);
        tvConfirm.setOnClickListener(new clickListener());
        tvCancle.setOnClickListener(new clickListener());

        tvTitle.setText(title);
        // Null and empty titles both count as empty, so either one removes the title view from the
        // layout.
        if (TextUtils.isEmpty(title)){
            tvTitle.setVisibility(View.GONE);
        }else {
            tvTitle.setVisibility(View.VISIBLE);
        }

        //如果取消按钮文字为空,则不显示
        if(TextUtils.isEmpty(cancle)){
            viewV.setVisibility(View.GONE);
            tvCancle.setVisibility(View.GONE);
        }

        tvContent.setText(content);

        tvConfirm.setText(confirm);
        tvCancle.setText(cancle);


        //设置比例大小
        getWindow().setLayout(getScreenWidth(context), WindowManager.LayoutParams.MATCH_PARENT);

    }


    /**
     * The listener must be set before the first tap, since clicks call it without a null check.
     */
    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }


    public interface ClickListenerInterface {

        void doConfirm();
        void doCancle();
    }


    private class clickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Both buttons share this handler class and are told apart by view id; any other id is
            // ignored.
            int i = v.getId();
            if (i ==R.id.confirm) {
                clickListenerInterface.doConfirm();

            } else if (i ==R.id.cancle) {
                clickListenerInterface.doCancle();

            }
        }
    }



    /**
     * 获取屏幕的宽度
     */
    public static int getScreenWidth(Context mContext) {
        // Returns the display width in pixels, which init uses as the window width, with full
        // height.
        return mContext.getResources().getDisplayMetrics().widthPixels;
    }

}
