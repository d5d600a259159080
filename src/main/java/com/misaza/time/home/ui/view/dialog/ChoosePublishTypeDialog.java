/*
 * Shows a bottom popup with two publish choices and a close button, and forwards each choice to a
 * PublishTypeListener. onCreate binds the inflated popup view and attaches the three click
 * handlers. The two choices call the listener without dismissing the popup, while close dismisses
 * it. The listener comes from setChoosePublishTypeListener and must be set before either choice is
 * tapped, because the handlers call it directly.
 */
package com.misaza.time.home.ui.view.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.misaza.time.R;
import com.misaza.time.databinding.DialogChoosePublishTypeBinding;
import com.lxj.xpopup.core.BottomPopupView;

import org.jetbrains.annotations.NotNull;

/**
 * 发布类型选择Dialog
 */
@SuppressLint("ViewConstructor")
public class ChoosePublishTypeDialog extends BottomPopupView {

    private PublishTypeListener listener;

    public void setChoosePublishTypeListener(PublishTypeListener listener) {
        this.listener = listener;
    }

    public ChoosePublishTypeDialog(@NonNull @NotNull Activity context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_choose_publish_type;
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        DialogChoosePublishTypeBinding binding = DataBindingUtil.bind(getPopupImplView());
        // If the popup view has no binding, no click handlers are attached and the buttons do
        // nothing.
        if (null == binding) {
            return;
        }

        binding.publishTypeActionRl.setOnClickListener(v -> onFirstTypeClick(v));
        binding.publishTypeArticleRl.setOnClickListener(v -> onSecondTypeClick(v));
        binding.closeBtn.setOnClickListener(v -> onCloseClick(v));
    }

    private void onFirstTypeClick(View view) {
        listener.onFirstTypeSelected();
    }


    private void onSecondTypeClick(View view) {
        listener.onSecondTypeSelected();
    }

    private void onCloseClick(View view) {
        dismiss();
    }


    public interface PublishTypeListener {
        void onFirstTypeSelected();

        void onSecondTypeSelected();
    }


}
