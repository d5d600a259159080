/*
 * A full-width dialog with a title, a message and confirm/cancel buttons, whose texts are fixed
 * when it is constructed. onCreate calls init, which inflates the layout, fills the views, hides
 * the title or cancel button when their text is empty, and stretches the window to the screen
 * width. Button taps are passed through the inner clickListener to the ClickListenerInterface set
 * by setClicklistener.
 */
package com.misaza.time.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaza.time.R;
import com.lxj.xpopup.util.XPopupUtils;

public class FollowDialog extends Dialog {


    /**
     * Texts captured by the constructor and applied to the views in init.
     */
    private String title, content, confirm, cancle;
    private Context context;
    private ClickListenerInterface clickListenerInterface;

    public interface ClickListenerInterface {
        void doConfirm();

        void doCancle();
    }

    public FollowDialog(Context context, String title, String content, String confirm, String cancle) {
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

    /**
     * Runs from onCreate, so the views exist only once the dialog is first shown.
     */
    public void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.follow_dialog, null);
        setContentView(view);

        LinearLayout llayout = findViewById(R.id.llayout);
        // 底部留出状态栏高度
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) llayout.getLayoutParams();
        // The bottom margin equals the status bar height, so the content sits that far above the
        // bottom edge.
        lp.setMargins(0, 0, 0, XPopupUtils.getStatusBarHeight());

        TextView mTitle = view.findViewById(R.id.title);
        TextView mContent = view.findViewById(R.id.content);
        TextView mConfirm = view.findViewById(R.id.confirm);
        TextView mCancle = view.findViewById(R.id.cancle);
        View viewV = view.findViewById(R.id.viewV);
        mConfirm.setOnClickListener(new clickListener());
        mCancle.setOnClickListener(new clickListener());
        mTitle.setText(title);
        if (TextUtils.isEmpty(title)) {
            mTitle.setVisibility(View.GONE);
        } else {
            mTitle.setVisibility(View.VISIBLE);
        }
        // An empty cancel text hides both the cancel button and the divider viewV, which leaves a
        // single confirm button.
        if (TextUtils.isEmpty(cancle)) {
            viewV.setVisibility(View.GONE);
            mCancle.setVisibility(View.GONE);
        }
        mContent.setText(content);
        mConfirm.setText(confirm);
        mCancle.setText(cancle);

        Window dialogWindow = this.getWindow();
        // Width is the screen width in pixels as reported by getScreenWidth, and height matches
        // the parent.
        dialogWindow.setLayout(getScreenWidth(context), WindowManager.LayoutParams.MATCH_PARENT);

    }

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        return screenWidth;
    }

    /**
     * One new instance is attached to each button, and the clicked view's id picks the callback.
     */
    private class clickListener implements View.OnClickListener {


        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.confirm:
                    // setClicklistener must be called before either button is tapped, since the
                    // callback field is dereferenced here without a check.
                    clickListenerInterface.doConfirm();
                    break;
                case R.id.cancle:
                    clickListenerInterface.doCancle();
                    break;
            }
        }

    }

}
