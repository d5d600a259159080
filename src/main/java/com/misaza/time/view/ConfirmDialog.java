/*
 * Shows a single-button message dialog: the constructor stores title, content and button text, and
 * onCreate inflates the layout, fills the three text views and sizes the window. Tapping the
 * button calls doConfirm on the listener given through setClicklistener. The dialog does not
 * dismiss itself on that tap.
 */
package com.misaza.time.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misaza.time.R;

public class ConfirmDialog extends Dialog {

    private Context context;
    private String title, content, confirm;

    public ConfirmDialog(Context context, String title, String content, String confirm) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.title = title;
        this.content = content;
        this.confirm = confirm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is built in onCreate, so the stored strings are read only when the dialog is
        // first created.
        init();
    }

    public void init() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.error_dialog, null);
        setContentView(view);


        TextView tv_title = (TextView) view.findViewById(R.id.title);
        TextView tv_content = (TextView) view.findViewById(R.id.content);
        TextView tv_confirm = (TextView) view.findViewById(R.id.confirm);
        tv_confirm.setOnClickListener(new clickListener());

        tv_title.setText(title);
        tv_content.setText(content);
        tv_confirm.setText(confirm);
        // Width is three quarters of the screen, divided first as integers: 1080 pixels gives 1080
        // / 4 * 3 = 810. The window background is then set to transparent.
        this.getWindow().setLayout(getScreenWidth(context) / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }


    private ClickListenerInterface clickListenerInterface;

    public interface ClickListenerInterface {
        void doConfirm();
    }

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    private class clickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // The confirm view is the only one given this listener, so this is the only case.
                case R.id.confirm:
                    clickListenerInterface.doConfirm();
                    break;
            }
        }
    }

    /**
     * Full display width in pixels, read from the given context's resources.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
