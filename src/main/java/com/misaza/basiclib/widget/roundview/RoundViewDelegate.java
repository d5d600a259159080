/*
 * Builds a rounded background for one view from five settings. Every setter stores its value and
 * calls setBgSelector, which replaces the view's background with newly made drawables. The
 * settings start at zero, so a view given only a colour has square corners and no stroke.
 */
package com.misaza.basiclib.widget.roundview;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

/**
 * Paints a view's rounded background: fill colour, pressed colour and stroke, redrawn whenever
 * one of them is set.
 */
public class RoundViewDelegate {

    private final View view;
    private int backgroundColor;
    private int backgroundPressColor;
    private int strokeWidth;
    private int strokeColor;
    private float cornerRadius;

    public RoundViewDelegate(View view) {
        this.view = view;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        setBgSelector();
    }

    public void setBackgroundPressColor(int backgroundPressColor) {
        this.backgroundPressColor = backgroundPressColor;
        setBgSelector();
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        setBgSelector();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        setBgSelector();
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        setBgSelector();
    }

    /**
     * Each call makes a new GradientDrawable, so the normal and pressed shapes share radius and
     * stroke but differ in fill colour.
     */
    private GradientDrawable shape(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(cornerRadius);
        drawable.setStroke(strokeWidth, strokeColor);
        return drawable;
    }

    private void setBgSelector() {
        // A press colour of 0 means no pressed state, and the view gets one plain shape.
        if (backgroundPressColor == 0) {
            view.setBackground(shape(backgroundColor));
            return;
        }
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_pressed}, shape(backgroundPressColor));
        // The empty state set matches any state. It must be added after the pressed one, because
        // StateListDrawable uses the first entry that matches.
        states.addState(new int[]{}, shape(backgroundColor));
        view.setBackground(states);
    }
}
