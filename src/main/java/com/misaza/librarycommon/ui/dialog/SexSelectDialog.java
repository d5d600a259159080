/*
 * Presents up to three caller-labelled options and a cancel entry in a full-screen dialog window,
 * forwarding each tap to an OnSexSelectListener. onCreate builds the views through initViews, so
 * the texts and the third option's visibility come from the constructor values. None of the click
 * handlers dismiss the dialog; closing it is left to the listener.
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

import androidx.annotation.NonNull;

import com.misaza.librarycommon.R;

public class SexSelectDialog extends Dialog {

    private Context context;

    private OnSexSelectListener listener;

    private String firstText;
    private String secondText;
    private String thirdText;
    private String cancelText;

    /**
     * When false, the third option is GONE and taps on the background root are ignored.
     */
    private boolean thirdVisible;

    public SexSelectDialog(@NonNull Context context,  String first,String second,String third,String cancel,boolean visibility) {
        super(context, R.style.MyDialog);

        this.context = context;
        this.firstText = first;
        this.secondText = second;
        this.thirdText = third;
        this.cancelText = cancel;
        this.thirdVisible = visibility;

    }

    /**
     * Reads the width in pixels from the display metrics of the given context's resources.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public void initViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.sex_bottom_dialog, null);
        setContentView(view);
        RelativeLayout root = view.findViewById(R.id.rl_bg);
        TextView first = view.findViewById(R.id.first);
        TextView second = view.findViewById(R.id.second);
        TextView third = view.findViewById(R.id.third);
        TextView cancel = view.findViewById(R.id.sex_cancel);

        first.setOnClickListener(new OptionClickListener());
        second.setOnClickListener(new OptionClickListener());
        third.setOnClickListener(new OptionClickListener());
        cancel.setOnClickListener(new OptionClickListener());
        // The background root shares the same handler, so its taps are routed through the rl_bg
        // branch.
        root.setOnClickListener(new OptionClickListener());

        first.setText(firstText);
        second.setText(secondText);
        third.setText(thirdText);
        cancel.setText(cancelText);

        third.setVisibility(thirdVisible?View.VISIBLE:View.GONE);

        // Full screen width and MATCH_PARENT height, so the inflated layout spans the whole
        // window.
        getWindow().setLayout(getScreenWidth(context), WindowManager.LayoutParams.MATCH_PARENT);
    }

    public void setClickListener(OnSexSelectListener clickListenerInterface) {
        this.listener = clickListenerInterface;
    }

    public interface OnSexSelectListener {

        void onFirst();

        void onSecond();

        void onThird();

        void onCancel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private class OptionClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.first) {
                // The listener must be set through setClickListener before any tap.
                listener.onFirst();
            } else if (id == R.id.second) {
                listener.onSecond();
            } else if (id == R.id.third) {
                listener.onThird();
            } else if (id == R.id.sex_cancel) {
                listener.onCancel();
            } else if (id == R.id.rl_bg) {
                // Background taps count as cancel only while the third option is shown; otherwise
                // they do nothing.
                if(thirdVisible){
                    listener.onCancel();
                }

            }
        }
    }
}
