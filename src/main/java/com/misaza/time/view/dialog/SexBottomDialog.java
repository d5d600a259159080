/*
 * A bottom dialog with up to three option rows and a cancel row, whose texts come from the
 * constructor. Taps go to the ClickListenerInterface given to setClicklistener. That listener must
 * be set before the dialog is shown, since every click calls it without a null check. One boolean
 * shows or hides the third row, picks the first row's color, and decides whether tapping the
 * background counts as cancel.
 */
package com.misaza.time.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaza.time.R;

public class SexBottomDialog extends Dialog {

    private Context context;
    /**
     * These hold the row texts, and cancle is the text of the cancel row.
     */
    private String first, second, third, cancle;
    /**
     * When true, the third row shows, the first row uses color_set_4 and background taps cancel.
     * When false, the third row is hidden, the first row uses color_main_1 and background taps are
     * ignored.
     */
    private boolean isVibilty;

    public SexBottomDialog(Context context, String first, String second, String third,
                           String cancel, boolean isVisibility) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.first = first;
        this.second = second;
        this.third = third;
        this.cancle = cancel;
        this.isVibilty = isVisibility;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view is built in onCreate, which Dialog calls before the dialog first appears.
        init();

    }

    public void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.sex_bottom_dialog, null);
        setContentView(view);
        RelativeLayout rl_bg = view.findViewById(R.id.rl_bg);

        TextView firstView = view.findViewById(R.id.first);
        TextView secondView = view.findViewById(R.id.second);
        TextView thirdView = view.findViewById(R.id.third);
        TextView cancelView = view.findViewById(R.id.sex_cancel);

        // Each row gets its own listener instance, and all of them share one switch on the view
        // id.
        firstView.setOnClickListener(new clickListener());
        secondView.setOnClickListener(new clickListener());
        thirdView.setOnClickListener(new clickListener());
        cancelView.setOnClickListener(new clickListener());
        rl_bg.setOnClickListener(new clickListener());

        firstView.setText(first);
        secondView.setText(second);
        thirdView.setText(third);
        cancelView.setText(cancle);

        thirdView.setVisibility(isVibilty ? View.VISIBLE : View.GONE);
        firstView.setTextColor(isVibilty ? context.getResources().getColor(R.color.color_set_4) :
                context.getResources().getColor(R.color.color_main_1));

        // The window is as wide as the screen in pixels and as tall as its parent, so the rl_bg
        // background covers it.
        getWindow().setLayout(getScreenWidth(context), ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private class clickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.first:
                    clickListenerInterface.doFirst();
                    break;
                case R.id.second:
                    clickListenerInterface.doSecond();
                    break;
                case R.id.third:
                    clickListenerInterface.doThird();
                    break;
                case R.id.sex_cancel:
                    clickListenerInterface.doCancle();
                    break;
                // A background tap cancels only when the third row is visible.
                case R.id.rl_bg:
                    if (isVibilty) {
                        clickListenerInterface.doCancle();
                    }
                    break;
            }
        }
    }

    private ClickListenerInterface clickListenerInterface;

    public interface ClickListenerInterface {

        void doFirst();

        void doSecond();

        void doThird();

        void doCancle();
    }

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    /**
     * Returns the display width in pixels from the context's resources, for example 1080 on a
     * screen 1080 pixels wide.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

}
