/*
 * Replaces ImageSpan's drawing so the drawable's vertical middle meets the middle of the text's
 * ascent-to-descent band around baseline y. Only draw changes; the span's measured size still
 * comes from ImageSpan.
 */
package com.misaza.librarycommon.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * An image in a line of text, centred on the text's height rather than sitting on its baseline.
 */
public class CenterAlignImageSpan extends ImageSpan {

    public CenterAlignImageSpan(Context context, Bitmap bitmap, int verticalAlignment) {
        super(context, bitmap, verticalAlignment);
    }

    public CenterAlignImageSpan(Drawable drawable, int verticalAlignment) {
        super(drawable, verticalAlignment);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // The text's middle is y + (ascent + descent) / 2, with ascent negative. Subtracting half
        // the drawable's bottom centres it, which holds when its bounds start at 0. Example: y 40,
        // ascent -30 and descent 8 give a middle of 29, so a 20-pixel-high drawable is placed at
        // 19 and spans 19 to 39.
        int transY = (y + fm.descent + y + fm.ascent) / 2 - drawable.getBounds().bottom / 2;
        // save and restore keep the translation from carrying over to whatever the canvas draws
        // after the span.
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
