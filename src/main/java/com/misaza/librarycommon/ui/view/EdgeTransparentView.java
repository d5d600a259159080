/*
 * A FrameLayout with only pass-through constructors. It lays out and draws exactly as its parent
 * class, with no edge effect of its own.
 */
package com.misaza.librarycommon.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * A frame around the feed pager.
 */
public class EdgeTransparentView extends FrameLayout {

    public EdgeTransparentView(Context context) {
        super(context);
    }

    public EdgeTransparentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
