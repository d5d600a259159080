/*
 * Creates one RoundViewDelegate bound to this linear layout during construction and returns it
 * from getDelegate, where callers style the background. Both constructors share the two-argument
 * path.
 */
package com.misaza.librarycommon.ui.view.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.misaza.basiclib.widget.roundview.RoundViewDelegate;

/**
 * A linear layout whose rounded background colours are set through its delegate.
 */
public class RoundLinearLayout extends LinearLayout {

    private final RoundViewDelegate delegate;

    public RoundLinearLayout(Context context) {
        this(context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RoundViewDelegate(this);
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }
}
