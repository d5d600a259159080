/*
 * Screen-wide confirm dialog showing a title, message and confirm and cancel labels given to the
 * constructor. init runs from onCreate and inflates the layout. It hides the title when the title
 * is empty, and hides the cancel button and viewV when the cancel label is empty. It then sizes
 * the window to screen width and full height. Button taps go to the ClickListenerInterface given
 * to setClicklistener, which must be set before a tap arrives.
 */
package com.misaza.time.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaza.time.R;
import com.lxj.xpopup.util.XPopupUtils;

public class MoreLineDialog extends Dialog {

    private Context context;
    private String title;
    private String content;
    private String confirm;
    private String cancle;
    private ClickListenerInterface clickListenerInterface;
    private TextView tvConfirm;
    private TextView tvCancle;

    public MoreLineDialog(Context context, String title, String content, String confirm, String cancle) {
        super(context, R.style.MyDialog);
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
        View view = LayoutInflater.from(context).inflate(R.layout.more_line_dialog, null);
        setContentView(view);
        View llayout = findViewById(R.id.llayout);
        ((LinearLayout.LayoutParams) llayout.getLayoutParams()).setMargins(0, 0, 0, XPopupUtils.getStatusBarHeight());
        TextView tvTitle = view.findViewById(R.id.title);
        TextView tvContent = view.findViewById(R.id.content);
        tvConfirm = view.findViewById(R.id.confirm);
        tvCancle = view.findViewById(R.id.cancle);
        View viewV = view.findViewById(R.id.viewV);
        tvConfirm.setOnClickListener(new clickListener());
        tvCancle.setOnClickListener(new clickListener());

        tvTitle.setText(title);
        if (TextUtils.isEmpty(title)){
            tvTitle.setVisibility(View.GONE);
        }else {
            tvTitle.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(cancle)) {
            viewV.setVisibility(View.GONE);
            tvCancle.setVisibility(View.GONE);
        }
        tvContent.setText(content);
        tvConfirm.setText(confirm);
        tvCancle.setText(cancle);
        // -1 is MATCH_PARENT, so the height fills the screen.
        getWindow().setLayout(getScreenWidth(context), -1); //宽度填充满屏
    }

    /**
     * Only takes effect after init has run, since both text views are null before onCreate.
     */
    public void setLeftTextBoldColor() {
        if (tvCancle != null && tvConfirm != null){
            tvCancle.setTextColor(context.getColor(R.color.color_main_1));
            tvConfirm.setTextColor(context.getColor(R.color.color_set_15));
        }
    }

    /**
     * One instance per button; the view id decides which callback runs, and the interface is
     * called without a null check.
     */
    private class clickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.cancle:
                    clickListenerInterface.doCancle();
                    break;
                case R.id.confirm:
                    clickListenerInterface.doConfirm();
                    break;
            }
        }

    }

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    public interface ClickListenerInterface {

        void doConfirm();

        void doCancle();

    }

    /**
     * 获取屏幕的宽度
     *
     * @param context 上下文
     * @return 屏幕宽度的像素数
     */

    public static int getScreenWidth(Context context) {

        // widthPixels follows the current orientation, so the value changes when the screen
        // rotates.
        Resources resources = context.getResources();

        DisplayMetrics dm = resources.getDisplayMetrics();

        int width = dm.widthPixels;

        return width;

    }
}
