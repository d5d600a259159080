/*
 * Shadowed popup with two link styles. Tapping the card icon reports type 1 and the font icon type
 * 0 to LinkTypeListener, then the popup closes.
 */
package com.misaza.time.trend.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

import com.misaza.time.R;
import com.lxj.xpopup.impl.PartShadowPopupView;

@SuppressLint("ViewConstructor")
public class SelectLinkTypeDialog extends PartShadowPopupView {

    public SelectLinkTypeDialog(@NonNull Context context, LinkTypeListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * A public, mutable field set by the constructor. While it is null, neither icon reacts and
     * the popup stays open.
     */
    public LinkTypeListener listener;

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.iv_card).setOnClickListener(v -> {
            if (listener != null) {
                listener.onTypeSelected(1);
                dismiss();
            }
        });
        findViewById(R.id.iv_font).setOnClickListener(v -> {
            if (listener != null) {
                listener.onTypeSelected(0);
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_bubble_attach_popup;
    }

    public interface LinkTypeListener {
        void onTypeSelected(int type);
    }
}
