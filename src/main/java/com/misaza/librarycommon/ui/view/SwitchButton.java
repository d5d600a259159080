/*
 * Draws its own switch and keeps its state in one flag. A click calls toggle, which goes through
 * setChecked, the only place that changes the flag, redraws and notifies the listener. A
 * setChecked call from code therefore notifies too. onDraw derives the whole picture from the
 * view's current width and height on every frame.
 */
package com.misaza.librarycommon.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

/**
 * An on/off switch: a tap flips it, and each change goes to its listener. On shows a green track
 * with the knob at the end, off a grey one with the knob at the start.
 */
public class SwitchButton extends View implements Checkable {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean checked;
    private OnCheckedChangeListener listener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Made clickable so taps reach the click listener set on the next line.
        setClickable(true);
        setOnClickListener(v -> toggle());
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the current value does nothing: no redraw and no callback. A listener that sets
        // the same value again therefore does not loop.
        if (this.checked != checked) {
            this.checked = checked;
            invalidate();
            if (listener != null) {
                // Runs after the flag is updated, so isChecked inside the listener already returns
                // the new value.
                listener.onCheckedChanged(this, checked);
            }
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        track.set(0, 0, getWidth(), h);
        paint.setColor(checked ? Color.rgb(52, 199, 89) : Color.LTGRAY);
        // A corner radius of half the height makes both ends of the track full semicircles.
        canvas.drawRoundRect(track, h / 2, h / 2, paint);
        paint.setColor(Color.WHITE);
        // The knob's centre sits half a height from the chosen end, and its radius is 2 pixels
        // less than half the height. For a 60 x 30 view the centre is at x 45 when on and 15 when
        // off, with radius 13.
        canvas.drawCircle(checked ? getWidth() - h / 2 : h / 2, h / 2, h / 2 - 2, paint);
    }
}
