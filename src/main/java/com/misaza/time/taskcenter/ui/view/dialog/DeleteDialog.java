/*
 * A bottom confirmation popup with delete and cancel actions; only delete calls the listener, and
 * both actions dismiss the popup.
 */
package com.misaza.time.taskcenter.ui.view.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.misaza.time.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * 删除对话框
 */
@SuppressLint("ViewConstructor")
public class DeleteDialog extends BottomPopupView implements View.OnClickListener {
    public DeleteListener listener;

    public DeleteDialog(@NonNull Activity context, DeleteListener onClickListener) {
        super(context);
        this.listener = onClickListener;
    }

    @Override
    public void onClick(View v) {
        // Clicks are routed by view id. Delete calls the listener when one is set and then
        // dismisses, cancel only dismisses, and any other id is ignored.
        int id = v.getId();
        if (id == R.id.tvCancel) {
            dismiss();
        } else if (id == R.id.tvDelete) {
            if (listener != null) {
                listener.delete();
            }
            dismiss();
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tvDelete).setOnClickListener(this);
        findViewById(R.id.tvCancel).setOnClickListener(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_delete_layout;
    }

    public interface DeleteListener {
        void delete();
    }
}
