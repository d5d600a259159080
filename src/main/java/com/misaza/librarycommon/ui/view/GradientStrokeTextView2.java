/*
 * Outlined text view that draws a thick rounded outline by running the text layout once with a
 * stroke paint, then lets TextView draw the fill. At construction it pads each side by half the
 * stroke width.
 */
package com.misaza.librarycommon.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 带描边的文字控件：先用独立的 Paint 画一遍纯色描边，再由 TextView 正常画填色文字。
 */
public class GradientStrokeTextView2 extends AppCompatTextView {

    private static final float STROKE_WIDTH_DP = 5f;
    /**
     * Stroke width in px, worked out once from 5 dp.
     */
    private float strokeWidth;
    private static final int STROKE_COLOR = Color.parseColor("#19172C");

    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GradientStrokeTextView2(Context context) {
        super(context);
        init();
    }

    public GradientStrokeTextView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GradientStrokeTextView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                STROKE_WIDTH_DP, getResources().getDisplayMetrics());
        // 四周内边距各加半个描边宽度，给外描边留出空间
        int h = (int) Math.ceil(strokeWidth / 2f);
        // Example: at density 3 the stroke is 15 px, half is 7.5, and ceil adds 8 px per side on
        // top of any XML padding.
        setPadding(getPaddingLeft() + h, getPaddingTop() + h,
                getPaddingRight() + h, getPaddingBottom() + h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 描边沿用文字画笔的字号、字体等属性，去掉 shader 后改为圆角描边
        strokePaint.set(getPaint());
        strokePaint.setShader(null);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        // Round joins and caps keep the thick outline from spiking at sharp glyph corners.
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setColor(STROKE_COLOR);
        Layout layout = getLayout();
        if (layout != null) {
            // The layout draws with the view's own text paint, so the stroke settings are copied
            // into it first. Before a layout exists, no outline is drawn.
            getPaint().set(strokePaint);
            canvas.save();
            // Layout coordinates start at the text area, so the canvas shifts by the total
            // padding, which includes the padding added in init.
            canvas.translate(getTotalPaddingLeft(), getTotalPaddingTop());
            layout.draw(canvas);
            canvas.restore();
        }

        // 填色：纯色填充
        getPaint().setShader(null);
        // Sets the shared paint back to FILL after the stroke pass left it at STROKE.
        getPaint().setStyle(Paint.Style.FILL);

        super.onDraw(canvas);
    }
}
