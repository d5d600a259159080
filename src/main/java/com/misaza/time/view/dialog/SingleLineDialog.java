/*
 * Shows a confirm dialog with an optional title, a message and one or two text buttons, and
 * forwards each button tap to the ClickListenerInterface set through setClicklistener. The
 * constructor only stores the strings. The views are inflated and filled in init, which onCreate
 * calls when the dialog is first created, so view-dependent calls such as setLeftTextBoldColor
 * only take effect after that point.
 */
package com.misaza.time.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaza.time.R;
import com.lxj.xpopup.util.XPopupUtils;

public class SingleLineDialog extends Dialog {
    private Context context;
    private ClickListenerInterface clickListenerInterface;
    /**
     * These are the button labels. An empty or null cancle hides the cancel button together with
     * its divider.
     */
    private String title, content, confirm, cancle;
    private TextView tvCancle, tvConfirm;

    public SingleLineDialog(Context context, String title, String content, String confirm, String cancle) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.title = title;
        this.content = content;
        this.confirm = confirm;
        this.cancle = cancle;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.single_line_dialog, null);
        setContentView(view);
        // The cast assumes the view with id llayout sits inside a LinearLayout. Its bottom margin
        // is set to the status bar height reported by XPopupUtils.
        LinearLayout.LayoutParams paramsBtn = (LinearLayout.LayoutParams) findViewById(R.id.llayout).getLayoutParams();
        paramsBtn.setMargins(0, 0, 0, XPopupUtils.getStatusBarHeight());
        TextView tvTitle = (TextView) view.findViewById(R.id.title);
        TextView tvContent = (TextView) view.findViewById(R.id.content);
        tvConfirm = (TextView) view.findViewById(R.id.confirm);
        tvCancle = (TextView) view.findViewById(R.id.cancle);
        View viewV = view.findViewById(R.id.viewV);

        tvConfirm.setOnClickListener(new clickListener());
        tvCancle.setOnClickListener(new clickListener());
        tvTitle.setText(title);
        // TextUtils.isEmpty treats both null and "" as empty, so a missing title removes the title
        // row with GONE instead of leaving blank space.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
        }

        // With no cancel text, only the confirm button remains and the divider viewV goes with it.
        // Nothing is made visible in the other case, so the layout's own visibility applies.
        if (TextUtils.isEmpty(cancle)) {
            viewV.setVisibility(View.GONE);
            tvCancle.setVisibility(View.GONE);
        }
        tvContent.setText(content);
        tvConfirm.setText(confirm);
        tvCancle.setText(cancle);
        Window dialogWindow = getWindow();
        // Sizes the window to the full display width in pixels and to match its parent in height.
        dialogWindow.setLayout(getScreenWidth(context), ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Takes effect only after the dialog has been shown. Before init runs, the buttons are still
     * null and nothing is coloured.
     */
    public void setLeftTextBoldColor() {
        if (tvCancle != null && tvConfirm != null) {
            tvCancle.setTextColor(context.getColor(R.color.color_main_1));
            tvConfirm.setTextColor(context.getColor(R.color.color_set_15));
        }
    }

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    /**
     * A separate instance is attached to each button, and it dispatches on the clicked view's id.
     * A view with any other id is ignored.
     */
    private class clickListener implements View.OnClickListener {

        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.cancle:
                    clickListenerInterface.doCancle();
                    break;
                case R.id.confirm:
                    clickListenerInterface.doConfirm();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * doConfirm and doCancle run when the matching button is tapped. The dialog never dismisses
     * itself, so the callback decides whether to close it.
     */
    public interface ClickListenerInterface {

        void doConfirm();

        void doCancle();
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        // widthPixels follows the current orientation, so the value differs between portrait and
        // landscape.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

}
