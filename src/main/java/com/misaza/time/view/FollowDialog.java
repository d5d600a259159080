/*
 * Shows a two-button prompt with an optional title: the constructor stores the title, content and
 * both button texts, and onCreate builds the view, fills it and sizes the window. Both buttons go
 * through one click class to doConfirm or doCancle on the listener from setClicklistener. Neither
 * tap dismisses the dialog here.
 */
package com.misaza.time.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misaza.time.R;

public class FollowDialog extends Dialog {

    private Context context;
    private String title, content, confirm, cancle;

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

    public void init() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.follow_dialog, null);
        setContentView(view);


        TextView tv_title = (TextView) view.findViewById(R.id.title);
        TextView tv_content = (TextView) view.findViewById(R.id.content);
        TextView tv_confirm = (TextView) view.findViewById(R.id.confirm);
        TextView tv_cancle = (TextView) view.findViewById(R.id.cancle);
        // Each button gets its own instance of the listener class, and the view id decides which
        // callback runs.
        tv_confirm.setOnClickListener(new clickListener());
        tv_cancle.setOnClickListener(new clickListener());
        tv_title.setText(title);
        // An empty or null title hides the title view, so only the content and the buttons show.
        if(TextUtils.isEmpty(title)){
            tv_title.setVisibility(View.GONE);
        }else{
            tv_title.setVisibility(View.VISIBLE);
        }
        tv_content.setText(content);
        tv_confirm.setText(confirm);
        tv_cancle.setText(cancle);
        // Three quarters of the screen width, divided first as integers, e.g. 1440 / 4 * 3 = 1080
        // pixels, with a transparent window background.
        this.getWindow().setLayout(getScreenWidth(context) / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }


    private ClickListenerInterface clickListenerInterface;

    public interface ClickListenerInterface {
        void doConfirm();
        void doCancle();
    }

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    /**
     * Both button ids are handled; a tap from any other view with this listener does nothing.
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

    /**
     * Display width in pixels, read from the given context's resources.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
