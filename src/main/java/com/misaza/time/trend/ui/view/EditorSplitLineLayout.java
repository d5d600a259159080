/*
 * Offers four divider-line images that the user can tap to insert. The layout is inflated into
 * this view, and onFinishInflate wires each of the four image views to its own handler. Each tap
 * builds a new ImageBean with that line's image address and the same numbers 345 and 30, and hands
 * it to the registered LineClickListener. If no listener is set, taps do nothing.
 */
package com.misaza.time.trend.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misaza.entity.ImageBean;
import com.misaza.time.R;

public class EditorSplitLineLayout extends ConstraintLayout {

    /**
     * Set by setOnLineClickListener; EditorMoreOptionLayout registers itself here to relay the
     * chosen line.
     */
    private LineClickListener lineClickListener;

    public EditorSplitLineLayout(@NonNull Context context) {
        super(context);
        initView(context);
    }

    private void bindView() {
        // Click handlers follow view order: iv1 to iv4 map to the first through fourth line image.
        findViewById(R.id.iv1).setOnClickListener(this::onClick1);
        findViewById(R.id.iv2).setOnClickListener(this::onClick2);
        findViewById(R.id.iv3).setOnClickListener(this::onClick3);
        findViewById(R.id.iv4).setOnClickListener(this::onClick4);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.editor_line_layout, this, true);
    }

    private void onClick1(View view) {
        if (lineClickListener != null) {
            // A new bean is created on each tap, so the receiver never shares one instance between
            // inserts.
            lineClickListener.onLineClick(new ImageBean("https://cdn.example/app/material/line1.png", 345, 30));
        }
    }

    private void onClick2(View view) {
        if (lineClickListener != null) {
            lineClickListener.onLineClick(new ImageBean("https://cdn.example/app/material/line2.png", 345, 30));
        }
    }

    private void onClick3(View view) {
        if (lineClickListener != null) {
            lineClickListener.onLineClick(new ImageBean("https://cdn.example/app/material/line_3.png", 345, 30));
        }
    }

    private void onClick4(View view) {
        if (lineClickListener != null) {
            lineClickListener.onLineClick(new ImageBean("https://cdn.example/app/material/line_4.png", 345, 30));
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must follow super so the four image views exist.
        bindView();
    }

    public void setOnLineClickListener(LineClickListener onClickListener) {
        this.lineClickListener = onClickListener;
    }

    /**
     * Receives one ImageBean per tap; the layout does not remember which line was chosen.
     */
    public interface LineClickListener {
        void onLineClick(ImageBean imageBean);
    }

    public EditorSplitLineLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EditorSplitLineLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

}
