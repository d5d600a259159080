/*
 * Confirm/cancel dialog with an optional title and a message, which reports taps through
 * ClickListenerInterface. The constructor only stores the texts. The views are built in init,
 * which onCreate runs when the dialog is first shown, so setLeftTextBoldColor has an effect only
 * after show(). Neither button dismisses the dialog, so the listener's callbacks must do that.
 */
package com.misaza.librarycommon.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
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
public class CommonDialog extends Dialog {

    private Context context;
    private String title;
    private String content,confirm,cancle;
    private ClickListenerInterface clickListenerInterface;
    private TextView tvConfirm;
    private TextView tvCancle;

    /**
     * When true, init forces the message onto one centered line. When false, the layout's own
     * wrapping and gravity are kept.
     */
    private boolean singleLine;

    public CommonDialog(Context context, String title, String content,String confirm,String cancle,boolean singleLine) {
        super(context,R.style.MyDialog);
        this.context = context;
        this.title = title;
        this.content = content;
        this.confirm = confirm;
        this.cancle = cancle;
        this.singleLine = singleLine;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.single_line_dialog, null);
        setContentView(view);

        View llayout = findViewById(R.id.llayout);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) llayout.getLayoutParams();
        // Gives llayout a bottom margin equal to the status bar height in pixels.
        lp.setMargins(0,0,0,XPopupUtils.getStatusBarHeight());
        TextView tvTitle = (TextView) view.findViewById(R.id.title);
        TextView tvContent = (TextView) view.findViewById(R.id.content);

        if(singleLine){
            tvContent.setSingleLine();
            // This branch runs only when singleLine is true, so the gravity here always resolves
            // to CENTER.
            tvContent.setGravity(singleLine ? Gravity.CENTER : Gravity.START);
        }

        tvConfirm = (TextView) view.findViewById(R.id.confirm);
        tvCancle = (TextView) view.findViewById(R.id.cancle);
        View viewV = view.findViewById(R.id.viewV);
        tvConfirm.setOnClickListener(new clickListener());
        tvCancle.setOnClickListener(new clickListener());

        tvTitle.setText(title);
        if (TextUtils.isEmpty(title)){
            tvTitle.setVisibility(View.GONE);
        }else {
            tvTitle.setVisibility(View.VISIBLE);
        }

        //如果取消按钮文字为空,则不显示
        if(TextUtils.isEmpty(cancle)){
            // The divider is hidden along with the button, so with null or empty cancel text only
            // the confirm button remains.
            viewV.setVisibility(View.GONE);
            tvCancle.setVisibility(View.GONE);
        }

        tvContent.setText(content);

        tvConfirm.setText(confirm);
        tvCancle.setText(cancle);

        //设置比例大小
        getWindow().setLayout(getScreenWidth(context), WindowManager.LayoutParams.MATCH_PARENT);
    }

    /***************************
     * 强调警示颜色
     ******************************/
    public void setLeftTextBoldColor() {
        // Both buttons stay null until init has run, so a call before show() does nothing.
        if (tvCancle != null && tvConfirm != null) {
            tvCancle.setTextColor(context.getColor(R.color.color_main_1));
            tvConfirm.setTextColor(context.getColor(R.color.color_set_15));
        }
    }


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
            // The listener must be set before either button is tapped, because it is called here
            // without a null check. Ids other than confirm and cancle are ignored.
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
        // Width of the current display in pixels. init uses it so the dialog window spans the full
        // screen width.
        return mContext.getResources().getDisplayMetrics().widthPixels;
    }

}
