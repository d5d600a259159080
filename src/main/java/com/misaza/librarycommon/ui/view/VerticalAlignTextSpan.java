/*
 * Replaces its characters with the same text drawn at textSize. Both measuring and drawing use a
 * copy of the line's paint at that size. The baseline is placed so the glyphs sit centred between
 * the line's top and bottom.
 */
package com.misaza.librarycommon.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

/**
 * Draws its part of the text at another size (in sp), centred on the line's height.
 */
public class VerticalAlignTextSpan extends ReplacementSpan {

    private final float textSize;

    public VerticalAlignTextSpan(Context context, int textSizeSp) {
        // Converted once with scaledDensity, so the size follows the user's font scale: 12 sp at
        // 3.0 gives 36 pixels.
        this.textSize = textSizeSp * context.getResources().getDisplayMetrics().scaledDensity;
    }

    private Paint sized(Paint paint) {
        // Works on a copy, so the line's own paint keeps its size for the rest of the text.
        Paint p = new Paint(paint);
        p.setTextSize(textSize);
        return p;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // fm is left unchanged, so the line's height comes from the surrounding text.
        return (int) sized(paint).measureText(text, start, end);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, @NonNull Paint paint) {
        Paint p = sized(paint);
        Paint.FontMetricsInt fm = p.getFontMetricsInt();
        // The line's centre minus half of (ascent + descent). With top 0, bottom 60, ascent -30
        // and descent 8, the baseline is 30 + 11 = 41.
        float baseline = (top + bottom) / 2f - (fm.descent + fm.ascent) / 2f;
        canvas.drawText(text, start, end, x, baseline, p);
    }
}
