/*
 * Centered confirm dialog on XPopup's CenterPopupView. It is filled through data binding with the
 * title, message and confirm-button label given to the constructor. An exchange image appears only
 * when showExchangeButton is true. Tapping the image or the confirm button calls the matching
 * ExchangeListener method and then dismisses. Without a listener those two taps do nothing, while
 * cancel always just dismisses.
 */
package com.misaza.librarycommon.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.misaza.librarycommon.R;
import com.misaza.librarycommon.databinding.ShopExchangeDialogBinding;
import com.lxj.xpopup.core.CenterPopupView;

@SuppressLint({"ViewConstructor"})
public class ShopExchangeDialog extends CenterPopupView {
    private final ExchangeListener listener;
    private final String title;
    private final String content;
    private final String rightButtonText;
    private final boolean showExchangeButton;

    public ShopExchangeDialog(@NonNull Context context, String title, String content, String rightBt, boolean isShowExchangeBtn, ExchangeListener onClickListener) {
        super(context);
        this.title = title;
        this.content = content;
        this.rightButtonText = rightBt;
        this.showExchangeButton = isShowExchangeBtn;
        this.listener = onClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.shop_exchange_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ShopExchangeDialogBinding binding = DataBindingUtil.bind(getPopupImplView());
        // DataBindingUtil.bind returns null when the view is not a data-binding layout; the dialog
        // then shows the layout unchanged, with no text and no click handlers.
        if (binding == null) return;
        binding.titleText.setText(title);
        binding.contentText.setText(content);
        binding.confirmButton.setText(rightButtonText);
        binding.exchangeImage.setVisibility(showExchangeButton ? VISIBLE : GONE);
        binding.exchangeImage.setOnClickListener(view -> {
            if (listener != null) {
                listener.onExchangeClick();
                // Dismissal sits inside the null check, so the dialog stays open after this tap
                // when no listener is set.
                dismiss();
            }
        });

        binding.confirmButton.setOnClickListener(view -> {
            if (listener != null) {
                listener.onRightClick();
                dismiss();
            }
        });
        binding.cancelButton.setOnClickListener(view -> dismiss());
    }

    public interface ExchangeListener {
        void onRightClick();

        void onExchangeClick();
    }
}
