/*
 * Shows a centered dialog with three yes/no marks for three completion flags passed to the
 * constructor, and a confirm button that calls an OnConfirmListener. onCreate calls initViews,
 * which inflates the layout, picks a yes or no drawable for each image from its flag, and sizes
 * the window. The public flags are read only in initViews, so changes to them take effect only
 * when initViews runs again.
 */
package com.misaza.librarycommon.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.misaza.librarycommon.R;

public class ApplyStandDialog extends Dialog {

    private Activity activity;
    public boolean isCompleteCreateContent;
    public boolean isCompleteCreateElite;
    public boolean isCompleteEtiquetteAnswer;
    private OnConfirmListener listener;

    public ApplyStandDialog(Activity activity, boolean isCompleteCreateContent, boolean isCompleteCreateElite, boolean isCompleteEtiquetteAnswer) {
        super(activity);
        this.activity = activity;
        this.isCompleteCreateContent = isCompleteCreateContent;
        this.isCompleteCreateElite = isCompleteCreateElite;
        this.isCompleteEtiquetteAnswer = isCompleteEtiquetteAnswer;
    }


    /**
     * Width of the current display in physical pixels, taken from the context's resources.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public void initViews() {
        View view = LayoutInflater.from(activity).inflate(R.layout.apply_stand_dialog, null);
        setContentView(view);
        TextView confirm = view.findViewById(R.id.confirm);
        confirm.setOnClickListener(new ConfirmClickListener());

        ImageView iv1 = view.findViewById(R.id.iv1);
        ImageView iv2 = view.findViewById(R.id.iv2);
        ImageView iv3 = view.findViewById(R.id.iv3);
        iv1.setBackground(isCompleteCreateContent ? activity.getDrawable(R.drawable.apply_yes) : activity.getDrawable(R.drawable.apply_no));
        iv2.setBackground(isCompleteCreateElite ? activity.getDrawable(R.drawable.apply_yes) : activity.getDrawable(R.drawable.apply_no));
        iv3.setBackground(isCompleteEtiquetteAnswer ? activity.getDrawable(R.drawable.apply_yes) : activity.getDrawable(R.drawable.apply_no));


        // Three quarters of the screen width, with the division done first: 1080 px gives 1080 / 4
        // * 3 = 810. The transparent window background lets the layout's own shape show.
        getWindow().setLayout(getScreenWidth(activity) / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private class ConfirmClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The confirm tap only notifies the listener; the dialog is not dismissed here, so
            // closing it is left to the listener.
            if (v.getId() == R.id.confirm) {
                listener.onConfirm();
            }
        }

    }

    public interface OnConfirmListener {
        void onConfirm();
    }

}
