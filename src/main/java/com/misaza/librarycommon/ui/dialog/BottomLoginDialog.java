/*
 * Shows a bottom-anchored, full-width dialog with a commit button and a text view that displays
 * caller-supplied spanned content with tappable links. The constructor only stores the activity
 * and the content. showDialog builds and shows a fresh Dialog. Tapping the button reports to the
 * registered OnCommitListener and then closes the dialog.
 */
package com.misaza.librarycommon.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.misaza.librarycommon.R;

public class BottomLoginDialog implements View.OnClickListener {

    private Activity activity;
    private Dialog dialog;

    /**
     * Nothing is inflated here, so the public content field can still be replaced until showDialog
     * reads it.
     */
    public BottomLoginDialog(Activity activity, SpannableStringBuilder content) {

        this.activity = activity;
        this.content = content;
    }

    private OnCommitListener commitListener;

    public void setCommitListener(OnCommitListener clickListenerInterface) {
        this.commitListener = clickListenerInterface;
    }

    public SpannableStringBuilder content;

    /**
     * 提交监听器
     */
    public interface OnCommitListener {
        void onCommit();
    }

    public void showDialog() {
        // Each call creates a new Dialog and overwrites the field, so onClick dismisses only the
        // most recent one.
        dialog = new Dialog(activity, R.style.basicres_LoadingDialog);
        dialog.setCanceledOnTouchOutside(true);
        View waitView = LayoutInflater.from(activity).inflate(R.layout.dialog_bottom_login, null);
        Button commitButton = waitView.findViewById(R.id.btn_commit);
        commitButton.setOnClickListener(this);

        TextView contentView = waitView.findViewById(R.id.content);
        // LinkMovementMethod makes clickable spans in the content respond to taps. The transparent
        // highlight color stops a tapped link from showing a colored selection box.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        contentView.setHighlightColor(ContextCompat.getColor(activity, R.color.common_transparent));
        contentView.setText(content);

        dialog.setContentView(waitView);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);

        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_commit) {
            // setCommitListener must have been called before the button is tapped; the listener
            // runs first, then the dialog closes.
            commitListener.onCommit();
            if(null != dialog){
                dialog.dismiss();
            }

        }

    }
}
