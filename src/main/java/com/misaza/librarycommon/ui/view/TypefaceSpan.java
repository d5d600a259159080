/*
 * A MetricAffectingSpan that sets one typeface on the paint both when drawing and when measuring
 * its text.
 */
package com.misaza.librarycommon.ui.view;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Draws its part of the text in the given font.
 */
public class TypefaceSpan extends MetricAffectingSpan {

    private final Typeface typeface;

    public TypefaceSpan(Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setTypeface(typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        // Applying the typeface while measuring too keeps widths and line breaks consistent with
        // the drawn glyphs.
        paint.setTypeface(typeface);
    }
}
