/*
 * RelativeLayout that owns a RoundViewDelegate created with itself. Callers set colours, stroke
 * and radius through getDelegate, and the rounded background is built only once one of those
 * setters runs.
 */
package com.misaza.basiclib.widget.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A relative layout whose rounded background colours are set through its delegate.
 */
public class RoundRelativeLayout extends RelativeLayout {

    private final RoundViewDelegate delegate;

    public RoundRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RoundViewDelegate(this);
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }
}
