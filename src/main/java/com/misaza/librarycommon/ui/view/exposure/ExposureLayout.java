/*
 * Checks its own visibility before every draw, through a pre-draw listener that is registered only
 * while the view is attached. It calls the callback when the visible part reaches showRatio of its
 * area. The shown flag limits this to one call per stay in sight; the flag is cleared when the
 * visible part drops below the ratio, when the view is detached, or when a new callback is set.
 */
package com.misaza.librarycommon.ui.view.exposure;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * A frame that reports once when at least showRatio of its area is on screen (an item's exposure);
 * it reports again after it left the screen and came back.
 */
public class ExposureLayout extends FrameLayout {

    private float showRatio = 0.5f;
    private IExposureCallback callback;
    private boolean shown;
    /**
     * Returns true so the draw goes ahead; the listener only observes.
     */
    private final ViewTreeObserver.OnPreDrawListener check = () -> {
        checkExposure();
        return true;
    };

    public ExposureLayout(Context context) {
        super(context);
    }

    public ExposureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShowRatio(float showRatio) {
        this.showRatio = showRatio;
    }

    public void setExposureCallback(IExposureCallback callback) {
        this.callback = callback;
        shown = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(check);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(check);
        shown = false;
        super.onDetachedFromWindow();
    }

    private void checkExposure() {
        Rect visible = new Rect();
        // Multiplied as long so that large sizes cannot overflow int.
        long area = (long) getWidth() * getHeight();
        // A zero area, or a view entirely off screen (getLocalVisibleRect returns false), counts
        // as out of sight. Example: a 100 x 200 px view with ratio 0.5 needs at least 10000
        // visible pixels.
        boolean inSight = area > 0 && getLocalVisibleRect(visible)
                && (long) visible.width() * visible.height() >= showRatio * area;
        if (inSight && !shown) {
            shown = true;
            if (callback != null) {
                callback.show();
            }
        } else if (!inSight) {
            shown = false;
        }
    }
}
