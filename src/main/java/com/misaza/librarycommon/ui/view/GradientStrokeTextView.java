/*
 * Text view that paints a thin outline under its text and fills the glyphs with a fixed two-color
 * vertical gradient. On each draw it first strokes the text with its own paint. It then puts the
 * gradient on the view's paint and lets the normal TextView drawing fill on top.
 */
package com.misaza.librarycommon.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class GradientStrokeTextView extends AppCompatTextView {

    /**
     * Kept apart from the view's paint so the stroke style does not carry into the fill pass.
     */
    private Paint strokePaint;
    private LinearGradient textShader;

    public GradientStrokeTextView(Context context) {
        super(context);
        init();
    }

    public GradientStrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GradientStrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);        //描边
        strokePaint.setStrokeWidth(1);               //描边宽度
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(Color.parseColor("#372815"));       //描边颜色
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Synced on every draw so that size or typeface changes are picked up.
        strokePaint.setTextSize(getTextSize());
        strokePaint.setTypeface(getTypeface());

        // Draws the whole text as one run at the left padding and the baseline, underneath the
        // fill that is drawn later.
        canvas.drawText(getText().toString(), getPaddingLeft(), getBaseline(), strokePaint);

        // The gradient spans from y 0 to the view height at the first draw and is reused after
        // that.
        if (null == textShader) {
            textShader = new LinearGradient(0, 0, 0, getHeight(), new int[]{Color.parseColor("#FFF6D8"),Color.parseColor("#C37B26")}, new float[]{0, 1}, Shader.TileMode.CLAMP);
        }
        // Full alpha and FILL style make the fill pass opaque and solid.
        getPaint().setAlpha(255);
        getPaint().setShader(textShader);
        getPaint().setStyle(Paint.Style.FILL);
        super.onDraw(canvas);
    }

}
