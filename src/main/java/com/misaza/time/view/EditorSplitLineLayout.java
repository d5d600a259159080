/*
 * Compound view that inflates a fixed layout into itself and reports taps on its two image views
 * to one listener. Each constructor inflates the same layout. The click handlers are attached in
 * onFinishInflate, once the children exist. Each tap hands the listener a new ImageBean built from
 * a fixed image address and the numbers 345 and 30, and taps are ignored while no listener is set.
 */
package com.misaza.time.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.misaza.entity.ImageBean;
import com.misaza.time.R;

public class EditorSplitLineLayout extends ConstraintLayout {

    public EditorSplitLineLayout(Context context) {
        super(context);
        initView(context);
    }

    public EditorSplitLineLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EditorSplitLineLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // attachToRoot is true, so the children become children of this view and initData can find
        // them with findViewById.
        LayoutInflater.from(context).inflate(R.layout.editor_line_layout, this, true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The framework calls this after this view is inflated from XML, so the child views
        // already exist when the handlers are attached.
        initData();
    }

    /**
     * Null until setOnLineClickListener is called; while null, both handlers do nothing.
     */
    private OnLineClickListener mOnLineClickListener;

    private void initData() {
        findViewById(R.id.iv1).setOnClickListener(v -> {
            if (mOnLineClickListener != null) {
                // A new ImageBean is built on every tap; the second handler differs only in its
                // image address.
                mOnLineClickListener.onClick(new ImageBean("https://cdn.example/app/material/line1.png", 345, 30));
            }
        });
        findViewById(R.id.iv2).setOnClickListener(v -> {
            if (mOnLineClickListener != null) {
                mOnLineClickListener.onClick(new ImageBean("https://cdn.example/app/material/line2.png", 345, 30));
            }
        });
    }

    public void setOnLineClickListener(OnLineClickListener onLineClickListener) {
        mOnLineClickListener = onLineClickListener;
    }

    public interface OnLineClickListener {
        void onClick(ImageBean imageBean);
    }

}
