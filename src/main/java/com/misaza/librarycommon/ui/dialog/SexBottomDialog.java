/*
 * Bottom chooser with up to three options and a cancel button, each reported through its own
 * ClickListenerInterface callback. The constructor stores the labels and the isVibilty flag, and
 * init, run from onCreate on first show, fills the sex_bottom_dialog views. isVibilty decides
 * three things together: whether the third option is shown, the color of the first option, and
 * whether a tap on the rl_bg background counts as cancel. No tap dismisses the dialog by itself.
 */
package com.misaza.librarycommon.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaza.librarycommon.R;

/**
 * 自定义的底部选择框
 */
public class SexBottomDialog extends Dialog {

    private Context context;
    private String first;
    private String second,third,cancle;
    private ClickListenerInterface clickListenerInterface;
    /**
     * True colors the first option with color_set_4. False uses color_main_1.
     */
    private boolean isVibilty;

    public SexBottomDialog(Context context, String first, String second,String third, String cancle, boolean isVibilty) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.first = first;
        this.second = second;
        this.third = third;
        this.cancle = cancle;
        this.isVibilty = isVibilty;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        init();
    }

    public void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.sex_bottom_dialog, null);
        setContentView(view);
        RelativeLayout rl_bg = (RelativeLayout) view.findViewById(R.id.rl_bg);
        TextView tvFirst = (TextView) view.findViewById(R.id.first);
        TextView tvSecond = (TextView) view.findViewById(R.id.second);
        TextView tvThird = (TextView) view.findViewById(R.id.third);
        TextView tvCancle = (TextView) view.findViewById(R.id.sex_cancel);
        tvFirst.setOnClickListener(new clickListener());
        tvSecond.setOnClickListener(new clickListener());
        tvThird.setOnClickListener(new clickListener());
        tvCancle.setOnClickListener(new clickListener());
        rl_bg.setOnClickListener(new clickListener());

        tvFirst.setText(first);
        tvSecond.setText(second);
        tvThird.setText(third);
        tvCancle.setText(cancle);
        // GONE rather than INVISIBLE, so with the flag false the third row takes no space.
        tvThird.setVisibility(isVibilty ? View.VISIBLE :View.GONE);
        tvFirst.setTextColor(isVibilty ? context.getResources().getColor(R.color.color_set_4) : context.getResources().getColor(R.color.color_main_1));


        //设置比例大小
        getWindow().setLayout(getScreenWidth(context), WindowManager.LayoutParams.MATCH_PARENT);
    }


    /**
     * Set this before the dialog is shown, since every handled tap calls the listener without a
     * null check.
     */
    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }


    public interface ClickListenerInterface {
        void doFirst();
        void doSecond();
        void doThird();
        void doCancle();
    }


    private class clickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The first, second, third and sex_cancel ids each map to one of the four callbacks.
            // rl_bg falls through to doCancle only when isVibilty is true; otherwise a background
            // tap does nothing.
            int i = v.getId();
            if (i == R.id.first) {
                clickListenerInterface.doFirst();

            } else if (i == R.id.second) {
                clickListenerInterface.doSecond();

            } else if (i == R.id.third) {
                clickListenerInterface.doThird();

            }else if(i ==R.id.sex_cancel){
                clickListenerInterface.doCancle();
            }else if(i ==R.id.rl_bg && isVibilty){
                clickListenerInterface.doCancle();
            }
        }
    }



    /**
     * 获取屏幕的宽度
     */
    public static int getScreenWidth(Context mContext) {
        // Width of the display in pixels, applied in init as the dialog window width.
        return mContext.getResources().getDisplayMetrics().widthPixels;
    }

}
