/*
 * Creates one RoundViewDelegate bound to this layout during construction and hands it out through
 * getDelegate, where callers style the background. Both constructors pass through the two-argument
 * one.
 */
package com.misaza.librarycommon.ui.view.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.misaza.basiclib.widget.roundview.RoundViewDelegate;

/**
 * A frame layout whose rounded background colours are set through its delegate.
 */
public class RoundFrameLayout extends FrameLayout {

    private final RoundViewDelegate delegate;

    public RoundFrameLayout(Context context) {
        this(context, null);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RoundViewDelegate(this);
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }
}
