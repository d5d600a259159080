/*
 * Confirmation dialog whose title, message and two button labels come from the constructor. The
 * layout is built in onCreate through init, so the texts are applied when the dialog is first
 * shown. Taps on confirm or cancel go to the ClickListenerInterface, and the dialog does not
 * dismiss itself on either tap.
 */
package com.misaza.time.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaza.time.R;
import com.lxj.xpopup.util.XPopupUtils;

public class DeleteDialog extends Dialog{

    private Context context;
    private ClickListenerInterface clickListenerInterface;
    private String title,content, confirm,cancle;

    public interface ClickListenerInterface {
        public void doConfirm() ;
        public void doCancle();
    }

    public DeleteDialog(Context context,String title,String content,String confirm,String cancle) {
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
     * Called from onCreate, which Dialog runs once, so changing the text fields after the first
     * show does not reach the views.
     */
    public void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.delete_dialog,null);
        setContentView(view);
        LinearLayout llayout = findViewById(R.id.llayout);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llayout.getLayoutParams();
        // Adds a bottom margin equal to the status bar height to the root layout.
        layoutParams.setMargins(0,0,0, XPopupUtils.getStatusBarHeight());
        TextView tv_title = (TextView) view.findViewById(R.id.title);
        TextView tv_content = (TextView) view.findViewById(R.id.content);
        TextView tv_confirm = (TextView) view.findViewById(R.id.confirm);
        TextView tv_cancel = (TextView) view.findViewById(R.id.cancle);
        View viewV=view.findViewById(R.id.viewV);

        tv_confirm.setOnClickListener(new clickListener());
        tv_cancel.setOnClickListener(new clickListener());

        tv_title.setText(title);
        // An empty or null title hides the title view.
        if(TextUtils.isEmpty(title))
            tv_title.setVisibility(View.GONE);
        else
            tv_title.setVisibility(View.VISIBLE);
        // An empty or null cancel label hides both the cancel button and its divider, leaving a
        // single-button dialog.
        if(TextUtils.isEmpty(cancle))
        {
            viewV.setVisibility(View.GONE);
            tv_cancel.setVisibility(View.GONE);
        }
        tv_content.setText(content);
        tv_confirm.setText(confirm);
        tv_cancel.setText(cancle);
        // The window spans the full screen width in pixels and matches the parent's height.
        getWindow().setLayout(getScreenWidth(context), ViewGroup.LayoutParams.MATCH_PARENT);
    }
    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    /**
     * Display width in pixels from the context's resources, for example 1080 on a screen 1080
     * pixels wide.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Each button gets its own instance. Each instance dispatches by id to doConfirm or doCancle
     * and leaves the dialog open, so setClicklistener must be called before either button is
     * tapped.
     */
    private class clickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.confirm:
                    clickListenerInterface.doConfirm();
                    break;
                case R.id.cancle:
                    clickListenerInterface.doCancle();
                    break;
            }

        }
    }

}
