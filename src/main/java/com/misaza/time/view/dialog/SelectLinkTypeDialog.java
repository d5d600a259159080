/*
 * A partial-shadow popup with two choices that report a type code to the caller's listener: 1 for
 * iv_card and 0 for iv_font. The popup dismisses only after the listener has been called, so with
 * a null listener taps do nothing and it stays open.
 */
package com.misaza.time.view.dialog;

import android.content.Context;
import android.view.View;

import com.misaza.time.R;
import com.lxj.xpopup.impl.PartShadowPopupView;

public class SelectLinkTypeDialog extends PartShadowPopupView {
    public OnViewClickListener mOnViewClickListener;

    public SelectLinkTypeDialog(Context context, OnViewClickListener onViewClickListener) {
        super(context);
        this.mOnViewClickListener = onViewClickListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.iv_card).setOnClickListener(view -> {
            if (mOnViewClickListener != null) {
                mOnViewClickListener.click(1);
                dismiss();
            }
        });

        findViewById(R.id.iv_font).setOnClickListener(view -> {
            if (mOnViewClickListener != null) {
                mOnViewClickListener.click(0);
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_bubble_attach_popup;
    }

    /**
     * Receives 1 or 0, as set by the two click handlers in onCreate.
     */
    public interface OnViewClickListener {
        void click(int type);
    }
}
